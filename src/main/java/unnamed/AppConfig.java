/*
 * Keeps text attributes in one lazily created instance, so values set before switching screens are
 * still there when read back, until they are overwritten. Fields start at Java defaults: null text
 * and typeface, zero colors and sizes.
 */
package unnamed;

import android.graphics.Typeface;

// Shared text settings handed from TextStickerActivity to MainActivity.
public class AppConfig {
    private static AppConfig instance;
    /**
     * EditorTest sets this directly before it delivers a text result to MainActivity.
     */
    private String text;
    private int textColor;
    private int textSize;
    private int shadowColor;
    private int shadowSize;
    private Typeface typeface;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
