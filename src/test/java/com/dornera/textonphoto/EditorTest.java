/*
 * Robolectric tests that drive MainActivity through its buttons, child-activity results and menu
 * items, then check views, files, toasts and logs. setUp gives each test a freshly set-up
 * activity. The helpers click the first row of a strip after flushing the main looper, pop and
 * check the next intent started for a result, and feed touches to the sticker view. Child screens
 * are built from their own launch intents so that their results can be handed back through
 * receiveResult or onActivityResult.
 */
package com.dornera.textonphoto;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.*;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;
import com.dornera.textonphoto.stickergrid.StickerCollectionActivity;
import com.slframes.photoframe.textonphoto.R;
import com.yalantis.ucrop.UCropActivity;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.*;
import unnamed.AppConfig;
import unnamed.TextStickerView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private MainActivity a;

    @Before
    public void setUp() {
        // setup runs the whole create-to-resume lifecycle, so views are laid out and listeners
        // wired before any test step.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void clickFirst(RecyclerView rv) {
        // Idling the main looper lets the RecyclerView finish its layout; without it, position 0
        // has no holder yet and the lookup returns null.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Pops the next intent started for a result, so each call checks the following one. A null
     * class skips the component check, as for a chooser intent, which names no component.
     */
    private IntentForResult started(Class<?> c, int code) {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        if (c != null) assertEquals(c.getName(), r.intent.getComponent().getClassName());
        assertEquals(code, r.requestCode);
        return r;
    }

    private void touch(int action, float[] p) {
        // A zero-time event at the given view coordinates; ACTION_DOWN followed by ACTION_UP at
        // one point counts as a tap.
        a.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0], p[1], 0));
    }

    @Test
    public void backgroundAndFrameStripsFillTheirViews() {
        a.addBackgroundButton.performClick();
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        clickFirst(a.recyclerView);
        // The first background lands in userImageView while frameImageView stays empty, which
        // shows that each strip writes only to its own view.
        assertNotNull(a.userImageView.getDrawable());
        assertNull(a.frameImageView.getDrawable());
        // The frame button refills the same recyclerView, so clickFirst now picks a frame.
        a.addFrameButton.performClick();
        clickFirst(a.recyclerView);
        assertNotNull(a.frameImageView.getDrawable());
    }

    @Test
    public void pickedStickerAppearsAndItsDeleteIconRemovesIt() {
        a.addStickerButton.performClick();
        IntentForResult r = started(StickerCollectionActivity.class, MainActivity.getStickerRequestCode(a));
        StickerCollectionActivity s = Robolectric.buildActivity(StickerCollectionActivity.class, r.intent).setup().get();
        assertEquals(3, ((GridLayoutManager) s.recyclerView.getLayoutManager()).getSpanCount());
        clickFirst(s.recyclerView);
        // Picking a sticker finishes the grid with RESULT_OK, and its result intent is then handed
        // back to the editor by hand.
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertEquals(1, a.stickerView.getStickerCount());
        float[] p = {0, 0};
        // Expects the delete icon at the sticker's top-left corner: mapping the local origin (0,0)
        // through the current sticker's matrix gives that corner in view coordinates for the tap.
        a.stickerView.current.matrix.mapPoints(p);
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_UP, p);
        assertEquals(0, a.stickerView.getStickerCount());
    }

    @Test
    public void textResultAddsOutlinedStickerAndTapsSelectIt() {
        a.addTextButton.performClick();
        IntentForResult r = started(TextStickerActivity.class, MainActivity.getTextRequestCode(a));
        // Counting the children first lets the test find the new text sticker at index n.
        int n = a.saveImageView.getChildCount();
        // A cancelled result with null data must add nothing.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        assertEquals(n, a.saveImageView.getChildCount());
        // The text travels through the shared AppConfig, not the result intent, so an empty Intent
        // is enough for RESULT_OK.
        AppConfig.getInstance().setText("Hello");
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
        TextStickerView t = (TextStickerView) a.saveImageView.getChildAt(n);
        assertEquals("Hello", t.textView.getText().toString());
        // New text stickers get a black outline 8 pixels wide.
        assertEquals(Color.BLACK, t.textView.getStrokeColor());
        assertEquals(8f, t.textView.getStrokeWidth(), 0);
        // The strip is shown first so that the canvas tap's hiding of it can be seen.
        a.addBackgroundButton.performClick();
        // The canvas tap hides the strip and every sticker's delete control; tapping the sticker
        // afterwards selects it again.
        a.saveImageView.performClick();
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertEquals(View.GONE, t.deleteControl.getVisibility());
        t.performClick();
        assertEquals(View.VISIBLE, t.deleteControl.getVisibility());
    }

    private void pick(File f) {
        a.addPhotoButton.performClick();
        // Request code 200 is the photo chooser; the -1 passed below is RESULT_OK, and the data
        // URI points at the given file.
        IntentForResult r = started(null, 200);
        assertEquals(Intent.ACTION_CHOOSER, r.intent.getAction());
        shadowOf(a).receiveResult(r.intent, -1, new Intent().setData(Uri.fromFile(f)));
    }

    private void crop() {
        // 69 is uCrop's request code; the crop activity is built from the launched intent, and its
        // result goes straight to onActivityResult.
        Intent i = started(UCropActivity.class, 69).intent;
        Activity c = Robolectric.buildActivity(UCropActivity.class, i).setup().get();
        a.onActivityResult(69, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    @Test
    public void pickedPhotoIsCroppedIntoUserStickerView() throws Exception {
        // A real 40x30 PNG in the cache directory gives the crop something it can decode, so
        // exactly one sticker ends up in userStickerView.
        File f = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        pick(f);
        crop();
        assertEquals(1, a.userStickerView.getStickerCount());
    }

    @Test
    public void unreadablePickAsksPermissionThenCropErrorIsOnlyLogged() {
        // A missing file makes the editor request storage permission under code 201 instead of
        // going straight to cropping.
        pick(new File(a.getCacheDir(), "none.png"));
        assertEquals(201, shadowOf(a).getLastRequestedPermission().requestCode);
        String[] p = {READ_EXTERNAL_STORAGE};
        // -1 is PERMISSION_DENIED, which brings up the cancelling toast.
        a.onRequestPermissionsResult(201, p, new int[]{-1});
        assertEquals("Cancelling, required permissions are not granted", ShadowToast.getTextOfLatestToast());
        // Drops the next queued intent started for a result, so that crop() reads the one the
        // grant launches.
        shadowOf(a).getNextStartedActivityForResult();
        // 0 is PERMISSION_GRANTED; the crop that follows fails on the missing file, adds no
        // sticker and logs an exception under MainActivity.TAG.
        a.onRequestPermissionsResult(201, p, new int[]{0});
        crop();
        assertEquals(0, a.userStickerView.getStickerCount());
        assertNotNull(ShadowLog.getLogsForTag(MainActivity.TAG).get(0).throwable);
    }

    @Test
    public void saveAfterAdWritesCanvasPngElseAsksPermission() throws IOException {
        shadowOf(a.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        RoboMenuItem item = new RoboMenuItem(R.id.action_save);
        // With permissions granted, the checks that follow expect the ad to be no longer loaded
        // and exactly one PNG in SLTextOnPhoto on external storage.
        a.onOptionsItemSelected(item);
        assertFalse(a.interstitialAd.isLoaded());
        File dir = new File(Environment.getExternalStorageDirectory(), "SLTextOnPhoto");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The name is MML_, eight digits, an underscore and six digits, then .png.
        assertTrue(files[0].getName().matches("MML_\\d{8}_\\d{6}\\.png"));
        Bitmap b = BitmapFactory.decodeFile(files[0].getPath());
        // The PNG matches the canvas view's size and its corner pixel is white, so the saved image
        // is the canvas as it is drawn.
        assertEquals(a.saveImageView.getWidth(), b.getWidth());
        assertEquals(a.saveImageView.getHeight(), b.getHeight());
        assertEquals(Color.WHITE, b.getPixel(0, 0));
        // A successful save opens the saved-pictures gallery.
        assertEquals(CustomGallery.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        files[0].delete();
        shadowOf(a.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // With permissions denied, saving requests them under code 100 and writes nothing.
        a.onOptionsItemSelected(item);
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(0, dir.list().length);
        // Putting a plain file where the directory was makes the next save fail to write, even
        // with permission granted.
        assertTrue(dir.delete() && dir.createNewFile());
        shadowOf(a.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        shadowOf(a).clearNextStartedActivities();
        a.onOptionsItemSelected(item);
        assertEquals("Failed to save image...", ShadowToast.getTextOfLatestToast());
        // A failed save shows the failure toast and starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinTwoSecondsOpensSplash() {
        // Event times are in milliseconds: the second press at 11500 comes 1.5 seconds after the
        // first at 10000, inside the two-second window, so the activity finishes and the splash
        // screen starts.
        a.dispatchKeyEvent(new KeyEvent(10000, 10000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        assertEquals("Press again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(11500, 11500, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        assertTrue(a.isFinishing());
        assertEquals(SplashscreenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
