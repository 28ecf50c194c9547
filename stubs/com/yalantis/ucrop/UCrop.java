// Stand-in for the crop-screen launcher.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private Uri source, destination;
    private Options options = new Options();

    public static UCrop of(Uri source, Uri destination) {
        UCrop u = new UCrop();
        u.source = source;
        u.destination = destination;
        return u;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Only the four colours reach the crop screen; uCrop itself puts every option into the intent,
     * so the free-style crop, scale, grid and frame settings set on Options are ignored in this
     * stub.
     */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class)
                .putExtra("source", source).putExtra("output", destination)
                .putExtra("toolbar", options.toolbarColor).putExtra("statusBar", options.statusBarColor)
                .putExtra("widget", options.activeWidgetColor).putExtra("root", options.rootViewBackgroundColor), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra("output");
    }

    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra("error");
    }

    public static class Options {
        boolean freeStyleCrop, brightness, contrast, saturation, sharpness;
        float maxScale;
        int gridColor, frameColor, frameWidth, toolbarColor, statusBarColor, activeWidgetColor, rootViewBackgroundColor;

        public void setFreeStyleCropEnabled(boolean v) { freeStyleCrop = v; }
        public void setBrightnessEnabled(boolean v) { brightness = v; }
        public void setContrastEnabled(boolean v) { contrast = v; }
        public void setSaturationEnabled(boolean v) { saturation = v; }
        public void setSharpnessEnabled(boolean v) { sharpness = v; }
        public void setMaxScaleMultiplier(float v) { maxScale = v; }
        public void setCropGridColor(int v) { gridColor = v; }
        public void setCropFrameColor(int v) { frameColor = v; }
        public void setCropFrameStrokeWidth(int v) { frameWidth = v; }
        public void setToolbarColor(int v) { toolbarColor = v; }
        public void setStatusBarColor(int v) { statusBarColor = v; }
        public void setActiveWidgetColor(int v) { activeWidgetColor = v; }
        public void setRootViewBackgroundColor(int v) { rootViewBackgroundColor = v; }
    }
}
