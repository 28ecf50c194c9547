// Stands in for the flying-sticker library's sticker view.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.StickerItem;

public class StickerView extends FrameLayout {
    final List<StickerItem> stickers = new ArrayList<>();
    List<StickerItem> icons = new ArrayList<>();
    public StickerItem current, icon;
    boolean locked, constrained, moving;
    float lastX, lastY;
    final Paint paint = new Paint();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setIcons(List<StickerItem> icons) {
        this.icons = icons;
    }

    public StickerView addSticker(StickerItem s) {
        float w = s.w, h = s.h, vw = getWidth(), vh = getHeight();
        float k = vw > 0 && vh > 0 ? Math.min(1, Math.min(vw / w, vh / h)) : 1;
        s.matrix.setScale(k, k);
        s.matrix.postTranslate((vw - w * k) / 2, (vh - h * k) / 2);
        stickers.add(s);
        current = s;
        invalidate();
        return this;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public void b() {
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void removeCurrent() {
        stickers.remove(current);
        current = null;
    }

    public void flipCurrent() {
        current.flipped = !current.flipped;
    }

    public void scaleCurrent(MotionEvent e) {
        float[] c = {current.w / 2f, current.h / 2f};
        current.matrix.mapPoints(c);
        double d0 = Math.hypot(lastX - c[0], lastY - c[1]);
        float k = (float) (Math.hypot(e.getX() - c[0], e.getY() - c[1]) / d0);
        if (d0 > 0) current.matrix.postScale(k, k, c[0], c[1]);
    }

    void place() {
        float[] p = {0, 0, current.w, 0, 0, current.h, current.w, current.h};
        current.matrix.mapPoints(p);
        for (StickerItem i : icons) {
            i.matrix.setTranslate(p[i.gravity * 2] - i.w / 2f, p[i.gravity * 2 + 1] - i.h / 2f);
        }
    }

    @Override
    protected void dispatchDraw(Canvas c) {
        super.dispatchDraw(c);
        for (StickerItem s : stickers) s.draw(c);
        if (locked || current == null) return;
        c.save();
        c.concat(current.matrix);
        c.drawRect(0, 0, current.w, current.h, paint);
        c.restore();
        place();
        for (StickerItem i : icons) i.draw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (locked) return false;
        float x = e.getX(), y = e.getY();
        // Only single-pointer actions are handled; the flying-sticker library's view also zooms
        // and rotates with a second finger.
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) {
            icon = null;
            moving = false;
            if (current != null) {
                place();
                for (StickerItem i : icons) if (i.contains(x, y)) icon = i;
            }
            for (StickerItem s : stickers) {
                if (icon == null && s.contains(x, y)) {
                    current = s;
                    moving = true;
                }
            }
            if (icon != null) icon.event.onActionDown(this, e);
            else if (!moving) return false;
        } else if (a == MotionEvent.ACTION_MOVE && icon != null) {
            icon.event.onActionMove(this, e);
        } else if (a == MotionEvent.ACTION_MOVE && moving) {
            current.matrix.postTranslate(x - lastX, y - lastY);
            RectF r = new RectF(0, 0, current.w, current.h);
            current.matrix.mapRect(r);
            if (constrained) current.matrix.postTranslate(Math.max(-r.left, Math.min(0, getWidth() - r.right)),
                    Math.max(-r.top, Math.min(0, getHeight() - r.bottom)));
        } else if (a == MotionEvent.ACTION_UP && icon != null) {
            icon.event.onActionUp(this, e);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
