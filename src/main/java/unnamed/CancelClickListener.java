/*
 * Click handler that sends RESULT_CANCELED through the text screen's sendResult without applying
 * attributes, unlike OkayClickListener; MainActivity then adds no sticker.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class CancelClickListener implements View.OnClickListener {
    public final TextStickerActivity activity;

    public CancelClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendResult(Activity.RESULT_CANCELED);
    }
}
