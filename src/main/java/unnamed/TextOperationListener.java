/*
 * Holds the editor for StickerTextView's operation-listener slot and defines no callbacks.
 */
package unnamed;

import com.dornera.textonphoto.MainActivity;

public class TextOperationListener {
    public final MainActivity activity;

    public TextOperationListener(MainActivity activity) {
        this.activity = activity;
    }
}
