/*
 * Live preview for the color dialog: recolors the text input as each color is picked, but unlike
 * ColorApplyListener it leaves the stored textColor unchanged.
 */
package unnamed;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class ColorSelectListener implements ColorDialogBuilder.OnColorSelectListener {
    public final TextStickerActivity activity;

    public ColorSelectListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.textInput.setTextColor(color);
    }
}
