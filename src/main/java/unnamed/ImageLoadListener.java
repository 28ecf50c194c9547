/*
 * Universal Image Loader callback: once the full image has loaded, it puts the bitmap into the
 * viewer's fullImageView and ignores the view passed in. Failures and cancels fall to the empty
 * defaults of SimpleImageLoadingListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.dornera.textonphoto.FullImageActivity;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageLoadListener extends SimpleImageLoadingListener {
    public final FullImageActivity activity;

    public ImageLoadListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        activity.fullImageView.setImageBitmap(loadedImage);
    }
}
