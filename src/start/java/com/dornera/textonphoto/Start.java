/*
 * main stores the start target in a system property and runs the single Phone test through JUnit
 * so Robolectric can provide the Android environment; the test reads the property back. Either
 * branch yields a root view that is then drawn into a bitmap, so that view must already be
 * measured and laid out.
 */
package com.dornera.textonphoto;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.tortevia.crystalkeyboard.services.CrystalKeyboard;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The phone's part under Robolectric, apart from the tests: starts the app from its launcher
 * activity (or, given "keyboard", the input method), prints the clickable views and writes a PNG
 * under target/.
 */
public class Start {
    public static void main(String[] args) {
        // Any argument other than "keyboard", including the default "app", takes the activity
        // branch; the value also names the output file.
        System.setProperty("start", args.length > 0 ? args[0] : "app");
        // Running through JUnitCore, instead of calling start directly, lets RobolectricTestRunner
        // set up the Android runtime first.
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the test passed; failure traces have already gone to
        // stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Phone {
        @Test
        public void start() throws Exception {
            View screen;
            if ("keyboard".equals(System.getProperty("start"))) {
                CrystalKeyboard keyboard = Robolectric.setupService(CrystalKeyboard.class);
                // The input view is created outside any window, so it is measured and laid out by
                // hand, with the width fixed at 720 pixels and the height left to the content.
                screen = keyboard.onCreateInputView();
                screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
            } else {
                // The application (ApplicationSingleton) is created first, as the manifest declares it.
                Context app = RuntimeEnvironment.getApplication();
                // Resolves the launcher activity from the manifest instead of naming it, so the
                // run follows whatever the app declares as its entry point.
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
                // A launcher entry that is not an Activity subclass fails here with
                // ClassCastException.
                Class<? extends android.app.Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(android.app.Activity.class);
                // setup drives create, start, resume and visibility, so the decor view has a size
                // by the time it is drawn.
                screen = Robolectric.buildActivity(type, main).setup().get().getWindow().getDecorView();
                System.out.println("Started " + type.getName() + " in " + app.getClass().getName());
                printClickable(screen);
            }
            // createBitmap throws on a zero width or height, so a view that laid out empty stops
            // the run here.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative: target/ must exist under the working directory, or
            // FileOutputStream throws and the run fails.
            String file = "target/start-" + System.getProperty("start") + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + file);
        }

        static void printClickable(View view) {
            // Views without an id are skipped because getResourceEntryName needs a real resource
            // id; views that are not TextViews print an empty label, as in "action_save: ".
            if (view.isClickable() && view.getId() != View.NO_ID) {
                String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
                System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + text);
            }
            // Recurses depth-first through every child, so the output lists clickable views in
            // layout order.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printClickable(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
