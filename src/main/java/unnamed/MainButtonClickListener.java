/*
 * On any click, calls MainActivity.openImagePickerFor with the activity given at construction.
 */
package unnamed;

import android.view.View;

import com.dornera.textonphoto.MainActivity;

public class MainButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openImagePickerFor(activity);
    }

}
