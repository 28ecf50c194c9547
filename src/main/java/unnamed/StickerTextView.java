/*
 * Adds a stored operation listener and a boolean toggle over TextStickerView's show and hide of
 * the controls.
 */
package unnamed;

import android.content.Context;

/**
 * A text sticker that reports its operations to a listener.
 */
public class StickerTextView extends TextStickerView {
    public TextOperationListener operationListener;

    public StickerTextView(Context context) {
        super(context);
    }

    /**
     * true hides the delete control and false shows it, so callers can pass a selection state
     * straight in.
     */
    public void setControlItemsHidden(boolean hidden) {
        if (hidden) {
            hideControls();
        } else {
            showControls();
        }
    }

    public void setOperationListener(TextOperationListener listener) {
        operationListener = listener;
    }
}
