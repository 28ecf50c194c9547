/*
 * Inflates its layout into itself and looks up the outlined text and the delete control; tapping
 * the delete control detaches the sticker from its parent. Touch handling moves the view by the
 * finger's raw screen delta since the previous event.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dornera.textonphoto.TextStickerView.CustomStrokeText;
import com.slframes.photoframe.textonphoto.R;

/**
 * A text sticker on the canvas: outlined text with a delete control shown while it is selected.
 * Dragging moves it.
 */
public class TextStickerView extends FrameLayout {
    public CustomStrokeText textView;
    public View deleteControl;
    /**
     * Raw screen coordinates of the last touch event, the reference point for the next move delta.
     */
    public float lastX;
    public float lastY;

    public TextStickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.text_sticker_view, this, true);
        textView = findViewById(R.id.text_sticker_text);
        deleteControl = findViewById(R.id.text_sticker_delete);
        deleteControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(TextStickerView.this);
            }
        });
    }

    public void showControls() {
        deleteControl.setVisibility(VISIBLE);
    }

    public void hideControls() {
        deleteControl.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are used because local ones shift as the view itself moves; a finger
            // going from rawX 100 to 130 moves the sticker 30 pixels right.
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        // Updated on every event, DOWN included, so the first MOVE measures from where the touch
        // began.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning the default result means the rest of the gesture arrives only while the view
        // is clickable, as it becomes once a click listener is set.
        return super.onTouchEvent(event);
    }
}
