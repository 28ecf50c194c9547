/*
 * On click, calls hideWithFade on the activity's recycler view. It then starts TextStickerActivity
 * for a result, using the request code that MainActivity.getTextRequestCode returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dornera.textonphoto.MainActivity;
import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class OpenTextStickerListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenTextStickerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideWithFade(activity.recyclerView);
        activity.startActivityForResult(new Intent(activity, TextStickerActivity.class), MainActivity.getTextRequestCode(activity));
    }
}
