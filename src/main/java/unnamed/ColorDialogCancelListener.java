/*
 * Dialog button handler that only dismisses the color dialog and leaves the activity's stored
 * textColor untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class ColorDialogCancelListener implements DialogInterface.OnClickListener {
    public final TextStickerActivity activity;

    public ColorDialogCancelListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
