/*
 * Sticker button in the editor: it hides the asset strip, then starts the sticker collection for a
 * result under the request code MainActivity provides, which EditorTest checks against the started
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dornera.textonphoto.MainActivity;
import com.dornera.textonphoto.stickergrid.StickerCollectionActivity;

public class StickerButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public StickerButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideWithFade(activity.recyclerView);
        activity.startActivityForResult(new Intent(activity, StickerCollectionActivity.class), MainActivity.getStickerRequestCode(activity));
    }
}
