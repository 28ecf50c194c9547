/*
 * Click handler for the editor's background button; it delegates to MainActivity.loadBackgrounds,
 * which EditorTest shows filling and revealing the asset strip.
 */
package unnamed;

import android.view.View;

import com.dornera.textonphoto.MainActivity;

public class BackgroundButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackgroundButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadBackgrounds();
    }
}
