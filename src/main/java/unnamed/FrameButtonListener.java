/*
 * Click handler for the editor's frame button; it delegates to MainActivity.loadFrames, after
 * which picks from the strip go to the frame view.
 */
package unnamed;

import android.view.View;

import com.dornera.textonphoto.MainActivity;

public class FrameButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public FrameButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadFrames();
    }
}
