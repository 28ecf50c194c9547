/*
 * Applies a picked asset to the editor: the type string given at construction is compared with the
 * activity's adapter names to choose the folder and the target image view.
 */
package unnamed;

import com.dornera.textonphoto.MainActivity;

/**
 * A picked background goes behind everything on the canvas, a picked frame over it.
 */
public class AssetSelectionListener implements AssetItemAdapter.OnAssetPicked {
    public final MainActivity activity;
    public final String type;

    public AssetSelectionListener(MainActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAssetPicked(String name) {
        // A type that matches neither name does nothing, and an unreadable asset sets a null
        // drawable, which clears the view.
        if (type.equals(activity.backgroundAdapterName)) {
            activity.userImageView.setImageDrawable(AssetItemAdapter.openAsset(activity, activity.backgroundsFolder + "/" + name));
        } else if (type.equals(activity.frameAdapterName)) {
            activity.frameImageView.setImageDrawable(AssetItemAdapter.openAsset(activity, activity.framesFolder + "/" + name));
        }
    }
}
