/*
 * Main editing screen where the user composes an image inside saveImageView from an asset
 * background or frame, asset stickers, text stickers and a photo that is picked and then cropped
 * with UCrop. Buttons get listener objects built with this activity. Results from the sticker,
 * text, pick and crop screens return through onActivityResult, matched by request code, which adds
 * stickers to stickerView or userStickerView and reruns setupStickers. Any options menu item hides
 * the asset strip, hides text-sticker controls, then shows a loaded interstitial or saves the
 * layout as a PNG and opens CustomGallery. Request 201 resumes a crop held in pendingCropUri.
 */
package com.dornera.textonphoto;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.slframes.photoframe.textonphoto.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import unnamed.OpenTextStickerListener;
import unnamed.MainButtonClickListener;
import unnamed.MainAdListener;
import unnamed.AssetSelectionListener;
import unnamed.TextStickerView;
import unnamed.StickerTextView;
import unnamed.AppConfig;
import unnamed.AdHelper;
import unnamed.AssetItemAdapter;
import unnamed.StickerItem;
import unnamed.DeleteIconEvent;
import unnamed.FlipIconEvent;
import unnamed.TextStickerClickListener;
import unnamed.TextOperationListener;
import unnamed.CanvasClickListener;
import unnamed.ScaleIconEvent;
import unnamed.BackgroundButtonListener;
import unnamed.FrameButtonListener;
import unnamed.StickerButtonListener;

public class MainActivity extends AppCompatActivity {
    public static final String TAG = MainActivity.class.getName();
    /**
     * Root of the composed image: its children are what saveImage captures, what
     * clearStickerSelection scans and what addTextSticker appends to.
     */
    public RelativeLayout saveImageView;
    public ImageView userImageView;
    public ImageView addStickerButton;
    public ImageView addPhotoButton;
    public ImageView addTextButton;
    public ImageView addFrameButton;
    public ImageView addBackgroundButton;
    public ImageView frameImageView;
    public RecyclerView recyclerView;
    /**
     * Holds only the most recent text sticker from addTextSticker; earlier ones stay reachable
     * only as children of saveImageView.
     */
    public TextStickerView textSticker;
    public StickerTextView stickerTextView;
    public StickerTextView userTextView;
    /**
     * Picked image URI kept while the read-permission request 201 is answered;
     * onRequestPermissionsResult reads it to start the crop.
     */
    public Uri pendingCropUri;
    public AssetItemAdapter assetAdapter;

    /**
     * onActivityResult treats a result under this code as a picked image and reads it with
     * CropImage.getPickImageResultUri.
     */
    private static final int CROP_IMAGE_CODE = 200;
    /**
     * UCrop's start(this) reports the crop result under this code.
     */
    public static final int cropCode = UCrop.REQUEST_CROP;

    /**
     * Code for the storage request made from the options menu; onRequestPermissionsResult compares
     * against it to tell that request from 201.
     */
    public int permissionRequestCode = 100;
    public String[] requiredPermissions = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public InterstitialAd interstitialAd;

    /**
     * onActivityResult matches these codes against results from the sticker picker and the text
     * editor; the static accessors below expose them through an instance.
     */
    public int stickerRequestCode = 1337;
    public int textRequestCode = 1338;
    /**
     * Folder names under assets read by listAssets; the adapter names are passed to
     * AssetSelectionListener as the type of the list being shown.
     */
    public String backgroundsFolder = "Backgrounds";
    public String framesFolder = "Frames";
    public String backgroundAdapterName = "bg_adapter";
    public String frameAdapterName = "frame_adapter";

    /**
     * Static accessors that read instance state, so callers reach these values through an instance
     * passed in.
     */
    public static int getStickerRequestCode(MainActivity instance) {
        return instance.stickerRequestCode;
    }

    public static int getTextRequestCode(MainActivity instance) {
        return instance.textRequestCode;
    }

    public static String getTag() {
        return TAG;
    }

    public static void openImagePickerFor(MainActivity instance) {
        instance.openImagePicker();
    }

    /**
     * Two sticker layers: stickerView receives asset stickers from the picker, and userStickerView
     * receives the cropped user photo.
     */
    public StickerView stickerView;
    public StickerView userStickerView;

    /**
     * Event time of the last back press that showed the exit toast; onKeyDown compares the next
     * press against it.
     */
    public long lastBackPressTime;
    public boolean hasPendingAction = false;

    /**
     * The loop does not stop after a request, so each denied entry triggers its own request for
     * the full array, all answered under requestCode.
     */
    public void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (checkPermission(permission) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        }
    }

    public int checkPermission(String permission) {
        return (ContextCompat.checkSelfPermission(this, permission));
    }

    /**
     * Applies one fixed option set to a UCrop builder and returns it, so both crop starts, after
     * the pick and after permission 201, look alike. The options enable free-form cropping and
     * brightness, contrast, saturation and sharpness controls, allow zoom up to 5x, draw a yellow
     * grid and a yellow frame of stroke width 5, and use the primary colour for the toolbar,
     * status bar, widgets and background.
     */
    public final UCrop configureCrop(@NonNull UCrop cropImage) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setBrightnessEnabled(true);
        options.setContrastEnabled(true);
        options.setSaturationEnabled(true);
        options.setSharpnessEnabled(true);
        options.setMaxScaleMultiplier(5f);
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);
        options.setCropFrameStrokeWidth(5);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setRootViewBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        return cropImage.withOptions(options);
    }

    /**
     * Only logs: when UCrop.getError returns null nothing is logged, and the user sees no message
     * in either case.
     */
    public final void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(getTag(), "handleCropError: ", cropError);
        }
    }

    /**
     * Hides the asset strip first so it does not stay open behind the picker; the pick result
     * later arrives in onActivityResult.
     */
    public final void openImagePicker() {
        hideWithFade(recyclerView);
        CropImage.startPickImageActivity(MainActivity.this);
    }

    /**
     * Acts only on GONE views; INVISIBLE or already VISIBLE views are left as they are, so
     * repeated calls do not restart the 1000 ms decelerating fade-in.
     */
    public void showWithFade(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);

            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            fadeIn.setDuration(1000);

            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(fadeIn);
            view.setAnimation(animation);
        }
    }

    /**
     * Acts only on VISIBLE views. Visibility becomes GONE at once, so the layout collapses
     * immediately while the 100 ms fade starts after a 100 ms offset.
     */
    public void hideWithFade(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setStartOffset(100);
            fadeOut.setDuration(100);

            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(fadeOut);
            view.setAnimation(animation);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Scans only direct children of saveImageView and hides the controls of text stickers so a
     * save does not capture them; other children are skipped.
     */
    public void clearStickerSelection() {
        for (int i = 0; i < saveImageView.getChildCount(); i++) {
            if (saveImageView.getChildAt(i) instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) saveImageView.getChildAt(i);
                textStickerView.hideControls();
            }
        }
    }

    /**
     * The two loaders differ only in folder and type name: assetAdapter is cleared, then replaced
     * by the adapter that setupAssetList builds.
     */
    public void loadBackgrounds() {
        assetAdapter = null;

        String[] backgrounds = listAssets(backgroundsFolder);
        setupAssetList(backgrounds, backgroundsFolder, backgroundAdapterName);
    }

    public void loadFrames() {
        assetAdapter = null;

        String[] frames = listAssets(framesFolder);
        setupAssetList(frames, framesFolder, frameAdapterName);
    }

    /**
     * Shows the strip, gives it a fresh horizontal layout manager on each call and binds a new
     * AssetItemAdapter whose AssetSelectionListener carries the type string.
     */
    public void setupAssetList(String[] objects, String folder, String type) {
        showWithFade(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        assetAdapter = new AssetItemAdapter(
                getApplicationContext(), folder, objects,
                new AssetSelectionListener(MainActivity.this, type)
        );

        recyclerView.setAdapter(assetAdapter);
    }

    /**
     * Builds a text sticker with AppConfig's current colour and typeface and a black outline of
     * width 8, appends it above saveImageView's existing children and attaches a click listener.
     * Every text sticker gets id 1.
     */
    public final void addTextSticker(String text) {
        textSticker = new TextStickerView(this);
        textSticker.textView.setStrokeWidth(8);
        textSticker.textView.setStrokeColor(Color.BLACK);
        textSticker.textView.setTextColor(AppConfig.getInstance().getTextColor());
        textSticker.textView.setText(text);
        textSticker.textView.setTypeface(AppConfig.getInstance().getTypeface());
        textSticker.setId(1);
        saveImageView.addView(textSticker);
        textSticker.setOnClickListener(new TextStickerClickListener(MainActivity.this));

    }

    /**
     * Returns the entry names in the asset folder, or null when listing throws IOException; an
     * empty array means the folder exists but has no entries.
     */
    public String[] listAssets(String path) {
        String[] assets = null;
        try {
            assets = getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return assets;
    }

    /**
     * Called from onCreate and after each added sticker, so the icons are rebuilt every time;
     * stickerView is left unlocked and constrained.
     */
    public void setupStickers() {
        setupStickerIcons();
        stickerView.b();
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
    }

    /**
     * Three control icons, delete, scale and flip, each a StickerItem made from a drawable with
     * its own event. Only stickerView receives them; userStickerView is just unlocked and
     * constrained.
     */
    public void setupStickerIcons() {
        StickerItem delete = new StickerItem(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_ic_close_white_18dp),
                0
        );
        delete.setIconEvent(new DeleteIconEvent());

        StickerItem scale = new StickerItem(
                ContextCompat.getDrawable(getApplicationContext(),
                        R.drawable.sticker_ic_scale_white_18dp),
                3
        );
        scale.setIconEvent(new ScaleIconEvent());

        StickerItem flip = new StickerItem(
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_ic_flip_white_18dp),
                1
        );
        flip.setIconEvent(new FlipIconEvent());


        stickerView.setIcons(Arrays.asList(delete, scale, flip));

        userStickerView.setLocked(false);
        userStickerView.setConstrained(true);
    }

    /**
     * Locks both sticker layers and hides text controls so the capture shows no handles. It then
     * renders saveImageView through its drawing cache and writes a PNG into folder under the
     * external storage root. On success it registers the file with the media store and opens
     * CustomGallery.
     */
    public void saveImage(String folder) {
        if (stickerView != null) {
            stickerView.setLocked(true);
            userStickerView.setLocked(true);
        }
        if (userTextView != null) {
            userTextView.setControlItemsHidden(true);
        }
        // The drawing cache has to be enabled before getDrawingCache returns the rendered view.
        saveImageView.setDrawingCacheEnabled(true);
        saveImageView.getDrawingCache();
        Bitmap layoutBitmap = saveImageView.getDrawingCache();

        //get directory
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + folder);

        // mkdir creates only the last level, which is enough because the parent is the storage
        // root; its result is not checked, so a failure shows up when the output stream opens.
        if (!dir.exists()) {
            //creating the directory
            dir.mkdir();
        }
        //filename
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy_HHmmss");
        Date now = new Date();
        String fileName = "MML_" + formatter.format(now) + ".png";

        File finalImg = new File(dir.getAbsolutePath() + File.separator + fileName);

        // The quality value 100 is ignored for PNG, which is lossless. On any exception a toast
        // shows and the method returns before the media scan and the gallery start.
        try (FileOutputStream out = new FileOutputStream(finalImg)) {
            layoutBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            saveImageView.setDrawingCacheEnabled(false);

        } catch (Exception e) {
            Toast.makeText(this, "Failed to save image...", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(this, "Image Saved...", Toast.LENGTH_SHORT).show();
        scanImageIntoGallery(getApplicationContext(), finalImg);
        Intent intent = new Intent(MainActivity.this, CustomGallery.class);

        startActivity(intent);
    }

    /**
     * Copies the file into the MediaStore images table through insertImage, then broadcasts a
     * media-scan request for the file's URI. A missing file throws IllegalArgumentException, and a
     * FileNotFoundException from insertImage becomes IllegalStateException; both are unchecked and
     * reach the caller.
     */
    public static void scanImageIntoGallery(@NonNull Context context,
                                            @NonNull File bmp) {

        if (bmp == null || !bmp.exists()) {
            throw new IllegalArgumentException("bmp should not be null");
        }
        try {
            MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bmp.getAbsolutePath(),
                    bmp.getName(),
                    null);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("File couldn't be found");
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(bmp)));

    }

    /**
     * Each branch is tested on its own; at most one request code matches per call, and the final
     * error check runs for any request whose result code is UCrop.RESULT_ERROR.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == stickerRequestCode && resultCode == RESULT_OK) {
            String pathSelectedSticker = intent.getStringExtra("PATH_SELECTED_STICKER");

            try {
                // get input stream
                InputStream ims = getAssets().open("Stickers/" + pathSelectedSticker);
                // load image as Drawable
                Drawable d = Drawable.createFromStream(ims, pathSelectedSticker);
                ims.close();
                StickerItem sticker = new StickerItem(d, 17);
                stickerView.addSticker(sticker);
                setupStickers();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        if (requestCode == textRequestCode && resultCode == RESULT_OK) {
            // The sticker shows whatever text AppConfig holds at this moment, not anything carried
            // in the result intent.
            addTextSticker(AppConfig.getInstance().getText());
        }

        if (requestCode == CROP_IMAGE_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, intent);

            // When reading the URI needs a storage permission not yet granted, the URI waits in
            // pendingCropUri and request 201 asks for READ_EXTERNAL_STORAGE; below M no request is
            // made, so the crop does not start.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                pendingCropUri = imageUri;

                String[] permissions = new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                };

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissions, 201);
                }
            } else {
                // Crop output always goes to the same Selected_image.png in the cache directory,
                // replacing the previous crop.
                configureCrop(
                        UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), "Selected_image.png")))
                ).start(this);
            }
        }
        // Loads the cropped file into a Drawable and adds it to userStickerView. If the stream
        // cannot be opened, the error is printed and createFromStream is still called with null.
        if (requestCode == cropCode && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(intent);
            InputStream inputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Drawable d = Drawable.createFromStream(inputStream, resultUri.toString());
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            StickerItem sticker = new StickerItem(d, 17);
            userStickerView.addSticker(sticker);
            setupStickers();
        }

        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    /**
     * Order matters: views are looked up before setupStickers, which uses stickerView and
     * userStickerView, and the interstitial is created first because its listener is set at the
     * end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitialAd = AdHelper.getInstance().createInterstitial(getApplicationContext());

        saveImageView = findViewById(R.id.saveImageViewId);
        addStickerButton = findViewById(R.id.add_sticker_button_id);
        addPhotoButton = findViewById(R.id.add_photo_button_id);
        addTextButton = findViewById(R.id.add_text_button_id);
        findViewById(R.id.back_button_id);
        addBackgroundButton = findViewById(R.id.add_background_button_id);
        addFrameButton = findViewById(R.id.add_frame_button_id);
        userImageView = findViewById(R.id.userImageViewID);
        frameImageView = findViewById(R.id.frameImageViewID);
        recyclerView = findViewById(R.id.recyclerViewID);
        findViewById(R.id.add_panel_view_id);

        stickerView = findViewById(R.id.stickerViewID);
        userStickerView = findViewById(R.id.userStickerViewID);
        setupStickers();

        // userTextView is not assigned in this method, so this block runs only if it was set
        // beforehand.
        if (userTextView != null)

        {
            Toast.makeText(this, "Hello", Toast.LENGTH_SHORT).show();
            userTextView.setOperationListener(new TextOperationListener(MainActivity.this));
        }

        // Each listener is constructed with this activity and works through its public fields and
        // helpers.
        saveImageView.setOnClickListener(new CanvasClickListener(MainActivity.this));

        addBackgroundButton.setOnClickListener(new BackgroundButtonListener(MainActivity.this));

        addFrameButton.setOnClickListener(new FrameButtonListener(MainActivity.this));
        addStickerButton.setOnClickListener(new StickerButtonListener(MainActivity.this));
        addTextButton.setOnClickListener(new OpenTextStickerListener(MainActivity.this));
        addPhotoButton.setOnClickListener(new MainButtonClickListener(MainActivity.this));
        interstitialAd.setAdListener(new MainAdListener(MainActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Back has to be pressed twice within 2000 ms to leave. The first press shows a toast and
     * stores its time; a later press less than 2000 ms after it opens SplashscreenActivity and
     * finishes. Example: a press at 50000 ms followed by one at 51200 ms gives 1200 < 2000, so the
     * activity exits; a second press at 52500 ms gives 2500, so the toast shows again and the
     * stored time updates. Other keys return false, so default handling continues.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getDownTime() - lastBackPressTime < 2000) {
                    Intent mIntent = new Intent(MainActivity.this, SplashscreenActivity.class);
                    startActivity(mIntent);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Press again to exit.", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = event.getEventTime();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Every menu item is treated as a save request. When an ad is loaded, this method shows it and
     * does not save.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hideWithFade(recyclerView);
        clearStickerSelection();

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Only WRITE_EXTERNAL_STORAGE is checked here. When it is missing, a request is made
            // and the user has to pick the item again, because the permission result does not call
            // saveImage.
            if (checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveImage("SLTextOnPhoto");
            } else {
                requestPermissionsIfNeeded(requiredPermissions, permissionRequestCode);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For request 100 on M or above with read permission held, nothing further happens. Request
     * 201 fails the first test because its code differs, so it reaches the second branch, which
     * starts the crop of pendingCropUri only when the first result was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        boolean isPermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                requestCode == permissionRequestCode &&
                checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (isPermissionGranted) {
            // Storage permission granted; nothing more to do here.
        } else if (requestCode == 201) {
            if (pendingCropUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                configureCrop(
                        UCrop.of(pendingCropUri, Uri.fromFile(new File(getCacheDir(), "Selected_image.png")))
                ).start(MainActivity.this);

            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }
}
