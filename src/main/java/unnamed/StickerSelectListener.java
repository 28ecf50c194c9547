/*
 * Receives a pick from the sticker grid and ends the collection screen through finishWithResult
 * with RESULT_OK and the file name, which the editor then gets as its result.
 */
package unnamed;

import android.app.Activity;

import com.dornera.textonphoto.stickergrid.StickerCollectionActivity;

public class StickerSelectListener implements AssetItemAdapter.OnAssetPicked {
    public final StickerCollectionActivity activity;

    public StickerSelectListener(StickerCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAssetPicked(String name) {
        activity.finishWithResult(Activity.RESULT_OK, name);
    }
}
