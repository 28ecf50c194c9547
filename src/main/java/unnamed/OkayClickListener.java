/*
 * Confirm handler: it calls applyTextAttributes before sendResult(RESULT_OK), so whatever that
 * records is in place before the result reaches the editor.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class OkayClickListener implements View.OnClickListener {
    public final TextStickerActivity activity;

    public OkayClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyTextAttributes();
        activity.sendResult(Activity.RESULT_OK);
    }
}
