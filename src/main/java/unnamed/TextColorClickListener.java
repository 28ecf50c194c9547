/*
 * Opens the color picker tagged TEXT_COLOR, the one tag ColorApplyListener acts on, so an applied
 * color becomes the text color.
 */
package unnamed;

import android.view.View;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class TextColorClickListener implements View.OnClickListener {
    public final TextStickerActivity activity;

    public TextColorClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showColorPicker(ColorApplyListener.TEXT_COLOR);
    }
}
