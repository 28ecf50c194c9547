/*
 * Applies a color confirmed in the dialog to the text screen, keyed by a tag so one class can
 * serve more than one color target.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class ColorApplyListener implements ColorDialogBuilder.OnColorApplyListener {
    public static final String TEXT_COLOR = "text_color";
    public final TextStickerActivity activity;
    public final String tag;

    public ColorApplyListener(TextStickerActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onApply(DialogInterface dialog, int color) {
        // Only the text-color tag stores the color and recolors the input; any other tag just
        // closes the dialog.
        if (TEXT_COLOR.equals(tag)) {
            activity.textColor = color;
            activity.textInput.setTextColor(color);
        }
        dialog.dismiss();
    }
}
