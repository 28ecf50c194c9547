/*
 * Once the ad closes, saves the image under the name "SLTextOnPhoto" if write-storage permission
 * is granted. Otherwise it flags a pending action on the activity and requests the required
 * permissions. A load failure only defers to the superclass.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.google.android.gms.ads.AdListener;
import com.dornera.textonphoto.MainActivity;

public class MainAdListener extends AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (this.activity.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                 this.activity.saveImage("SLTextOnPhoto");
        } else {
            // The flag is set before the request starts, so it is already true by the time the
            // permission result arrives.
            this.activity.hasPendingAction = true;
            this.activity.requestPermissionsIfNeeded(this.activity.requiredPermissions, this.activity.permissionRequestCode);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

}
