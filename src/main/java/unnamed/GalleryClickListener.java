/*
 * Click handler on the splash screen that forwards to SplashscreenActivity.openGallery and holds
 * no state besides the activity.
 */
package unnamed;

import android.view.View;

import com.dornera.textonphoto.SplashscreenActivity;

public class GalleryClickListener implements View.OnClickListener {
    public final SplashscreenActivity activity;

    public GalleryClickListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openGallery();
    }
}
