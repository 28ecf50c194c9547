/*
 * TextView that can draw an outline around its text. When stroke is on, onDraw paints the text
 * once as a stroke in strokeColor, then again as a normal fill on top. Stroke settings come from
 * the StrokedTextAttrs XML attributes or from the setters. The setters only store values and do
 * not ask the view to redraw.
 */
package com.dornera.textonphoto.TextStickerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.slframes.photoframe.textonphoto.R;

public class CustomStrokeText extends TextView {
    /**
     * Only the XML attribute sets this flag; no setter is shown.
     */
    public boolean strokeEnabled = false;
    /**
     * This default of -1 (opaque white) applies only with the one-argument constructor; inflated
     * views get black from readStyledAttributes.
     */
    public int strokeColor = -1;
    public float strokeWidth = 8.0f;

    public CustomStrokeText(Context context) {
        super(context);
    }

    public CustomStrokeText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readStyledAttributes(context, attributeSet);
    }

    public CustomStrokeText(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readStyledAttributes(context, attributeSet);
    }

    /**
     * Both XML constructors call this. recycle releases the TypedArray, so it must follow the last
     * read.
     */
    public final void readStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextAttrs);
        strokeEnabled = a.getBoolean(R.styleable.StrokedTextAttrs_textStroke, false);
        strokeColor = a.getColor(R.styleable.StrokedTextAttrs_textStrokeColor, Color.BLACK);
        strokeWidth = a.getFloat(R.styleable.StrokedTextAttrs_textStrokeWidth, 8.0f);
        a.recycle();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    // Draws the outline pass in the stroke color first, then the normal text on top.
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        if (strokeEnabled) {
            // The colour list is saved because setTextColor replaces it; restoring it after the
            // stroke pass makes the second pass fill in the normal colour.
            ColorStateList states = getTextColors();
            setTextColor(strokeColor);
            getPaint().setStrokeJoin(Paint.Join.ROUND);
            getPaint().setStrokeCap(Paint.Cap.ROUND);
            getPaint().setPathEffect(new CornerPathEffect(0.0f));
            getPaint().setDither(true);
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);
            super.onDraw(canvas);
            // Style goes back to FILL for the second pass. The round join, cap and width stay on
            // the paint but have no effect on a fill.
            getPaint().setStyle(Paint.Style.FILL);
            setTextColor(states);
        }
        super.onDraw(canvas);
    }
}
