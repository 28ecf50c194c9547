/*
 * Robolectric tests drive the splash screen's buttons and check where each one leads:
 * crash-reporting and banner start-up, the start button gated by an interstitial, the
 * saved-pictures gallery and its full-image viewer, the how-to screen, and the store, share and
 * more-apps links. The helpers build an activity through its lifecycle, click a view and read the
 * next started intent. A test chains screens by feeding the intent one activity started into the
 * build of the next. The gallery tests share the SLTextOnPhoto folder on emulated external
 * storage.
 */
package com.dornera.textonphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.content.Intent.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.*;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import com.slframes.photoframe.textonphoto.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashGalleryTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.slframes.photoframe.textonphoto";

    <T extends Activity> T build(Class<T> c, Intent i) {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views exist and click listeners are wired before a test touches them.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    SplashscreenActivity splash() {
        return build(SplashscreenActivity.class, null);
    }

    Intent go(Activity a, int id, Class<?> c) {
        // getNextStartedActivity pops the intent from the shadow's queue, so each go call consumes
        // exactly the activity its click started; passing a null class skips the target check for
        // implicit intents.
        a.findViewById(id).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        if (c != null) assertEquals(c, shadowOf(i).getIntentClass());
        return i;
    }

    /**
     * Both gallery tests work in this folder, which galleryWithoutPicturesCloses expects not to
     * exist yet.
     */
    final File dir = new File(Environment.getExternalStorageDirectory(), "SLTextOnPhoto");

    CustomGallery gallery(SplashscreenActivity s) {
        // The permission is granted before the click, so the gallery built from the returned
        // intent sees READ_EXTERNAL_STORAGE as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return build(CustomGallery.class, go(s, R.id.galleryButtonID, CustomGallery.class));
    }

    @Test
    public void startReportsCrashesShowsBanner() throws Exception {
        // The CrashReporting line may be logged from another thread, so the loop polls up to 100
        // times at 20 ms, about two seconds, before the first entry is read.
        for (int k = 0; k < 100 && ShadowLog.getLogsForTag("CrashReporting").isEmpty(); k++) Thread.sleep(20);
        assertTrue(ShadowLog.getLogsForTag("CrashReporting").get(0).msg.startsWith("loaded "));
        assertEquals("Crashlytics started", ShadowLog.getLogsForTag("Crashlytics").get(0).msg);
        SplashscreenActivity a = splash();
        // The stub AdView reports onAdLoaded as soon as loadAd is called, so the splash screen
        // hides the placeholder and shows the banner.
        assertEquals(View.GONE, a.findViewById(R.id.imageViewIDBannerPlaceHolder).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void startShowsLoadedAdElseEditor() {
        SplashscreenActivity a = splash();
        assertTrue(a.interstitialAd.isLoaded());
        // The stub interstitial opens and closes at once on show(), so MainActivity is started
        // from the close path and the ad is spent.
        go(a, R.id.startButtonID, MainActivity.class);
        assertFalse(a.interstitialAd.isLoaded());
        // Only one activity was started for the first click, so showing the ad did not also start
        // the editor directly.
        assertNull(shadowOf(a).getNextStartedActivity());
        // With no loaded ad, the click starts MainActivity directly.
        go(a, R.id.startButtonID, MainActivity.class);
        a.interstitialAd.loadAd(null);
        a.adsEnabled = false;
        // With ads disabled, the editor starts even though an ad is loaded, and the ad stays
        // unshown.
        go(a, R.id.startButtonID, MainActivity.class);
        assertTrue(a.interstitialAd.isLoaded());
    }

    @Test
    public void galleryWithoutPicturesCloses() {
        SplashscreenActivity s = splash();
        // Without the storage permission the gallery does not close, unlike the two opens below.
        assertFalse(build(CustomGallery.class, go(s, R.id.galleryButtonID, null)).isFinishing());
        String none = "No Logo created yet :(";
        assertTrue(gallery(s).isFinishing());
        assertEquals(none, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An empty folder closes the gallery with the same toast as a missing one.
        assertTrue(dir.mkdirs());
        assertTrue(gallery(s).isFinishing());
        assertEquals(none, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryListsViewerShowsSharesDeletes() throws Exception {
        dir.mkdirs();
        // Two 8 by 6 PNGs give the adapter exactly two files; the width 8 is checked again once
        // the viewer decodes the image.
        for (int n = 0; n < 2; n++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + ".png"))) {
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        CustomGallery g = gallery(splash());
        assertEquals(2, g.galleryGrid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) g.galleryGrid.getLayoutManager()).getSpanCount());
        // The first file is read before the click so the viewer's path extra can be compared with
        // it.
        File file = g.galleryAdapter.files[0];
        g.galleryGrid.getChildAt(0).performClick();
        Intent i = shadowOf(g).getNextStartedActivity();
        assertEquals(FullImageActivity.class, shadowOf(i).getIntentClass());
        assertEquals(file.getAbsolutePath(), i.getStringExtra(g.getString(R.string.string_IMAGE_PATH)));
        FullImageActivity f = build(FullImageActivity.class, i);
        // The image is not set synchronously, so the loop idles the main looper for up to about
        // two seconds until a drawable appears.
        for (int k = 0; k < 100 && f.fullImageView.getDrawable() == null; k++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(8, f.fullImageView.getDrawable().getIntrinsicWidth());
        f.findViewById(R.id.buttonShareImageID).performClick();
        Intent c = shadowOf(f).getNextStartedActivity();
        assertEquals(ACTION_CHOOSER, c.getAction());
        // The chooser wraps the send intent, whose stream extra must be a content URI under the
        // app's authority rather than a file path.
        Object u = ((Intent) c.getParcelableExtra(EXTRA_INTENT)).getParcelableExtra(EXTRA_STREAM);
        assertTrue(u.toString().startsWith("content://com.slframes.photoframe.textonphoto/"));
        // Running AsyncTask work inline on the caller's thread makes the delete finish inside the
        // click, and idling the looper then delivers its main-thread result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        f.findViewById(R.id.buttonDeleteImageID).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(file.exists());
        assertEquals(f.getString(R.string.string_image_delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(f.isFinishing());
        // A viewer opened on the deleted path finishes straight away.
        assertTrue(build(FullImageActivity.class, i).isFinishing());
    }

    @Test
    public void aboutBackAndDone() {
        Intent i = go(splash(), R.id.aboutButtonID, HowtoActivity.class);
        // The activity is built twice because the back click already finished the first instance.
        HowtoActivity h = build(HowtoActivity.class, i);
        h.findViewById(R.id.back_button_id).performClick();
        assertTrue(h.isFinishing());
        h = build(HowtoActivity.class, i);
        go(h, R.id.done_button_id, MainActivity.class);
        assertTrue(h.isFinishing());
    }

    @Test
    public void rateShareMoreAppsOpenLinks() {
        SplashscreenActivity a = splash();
        Intent i = go(a, R.id.rateButtonId, null);
        assertEquals(ACTION_VIEW, i.getAction());
        assertEquals(STORE, i.getDataString());
        i = go(a, R.id.shareButtonID, null);
        assertEquals(ACTION_CHOOSER, i.getAction());
        i = i.getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertTrue(i.getStringExtra(EXTRA_TEXT).endsWith(STORE));
        // More apps is called directly, and it must target the developer page inside the Play
        // Store package.
        a.openMoreApps();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/dev?id=SLFrames", i.getDataString());
        assertEquals("com.android.vending", i.getPackage());
    }
}
