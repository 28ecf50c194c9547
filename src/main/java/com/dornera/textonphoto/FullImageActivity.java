/*
 * Full-screen viewer for one saved image, whose path arrives in the launching intent under the key
 * from R.string.string_IMAGE_PATH. onCreate loads the file through the ImageLoader singleton with
 * an ImageLoadListener and wires the delete and share buttons to onClick. Delete runs
 * DeleteImageTask: onPreExecute shows a blocking spinner, doInBackground deletes imageFile, and
 * onPostExecute dismisses the spinner, toasts the outcome and, on success, leaves via
 * onBackPressed. Share hands a FileProvider content URI for imageFile to a chooser.
 */
package com.dornera.textonphoto;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.slframes.photoframe.textonphoto.R;

import java.io.File;

import unnamed.ImageLoadListener;

public class FullImageActivity extends AppCompatActivity implements View.OnClickListener {


    public ImageView fullImageView;
    /**
     * Set once in onCreate and shared by the image load, the delete task and the share intent.
     */
    public File imageFile;
    public ProgressDialog progressDialog;
    public ImageLoader imageLoader;

    /**
     * The null check covers a call made before any showProgress.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates a new dialog on each call and drops the old reference; it is not cancelable, so the
     * user cannot dismiss it while the delete runs.
     */
    public void showProgress(@NonNull String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void shareImage() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(getString(R.string.share_image_type));
        // The authority string has to match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException; the content URI lets the receiving app
        // read a file this app owns.
        Uri uri = FileProvider.getUriForFile(
                this, "com.slframes.photoframe.textonphoto", imageFile);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, getString(R.string.string_share_with)));
    }

    @SuppressLint("StaticFieldLeak")
    class DeleteImageTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            // File.delete returns false instead of throwing when the file cannot be removed, and
            // that value routes onPostExecute to the failure toast.
            return imageFile.delete();
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            dismissProgress();
            if (isSuccess) {
                Toast.makeText(
                        FullImageActivity.this,
                        getString(R.string.string_image_delete_success),
                        Toast.LENGTH_SHORT
                ).show();
                // Leaves this screen, since the file it shows is gone.
                onBackPressed();
            } else {
                Toast.makeText(
                        FullImageActivity.this,
                        getString(R.string.string_went_wromg),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress(getString(R.string.string_please_wait));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonDeleteImageID:
                new DeleteImageTask().execute();
                break;
            case R.id.buttonShareImageID:
                shareImage();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);


        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and new File(null) then throws
        // NullPointerException.
        imageFile = new File(intent.getStringExtra(getString(R.string.string_IMAGE_PATH)));

        if (!imageFile.exists()) {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            finish();
        }

        Uri savedImageUri = Uri.fromFile(imageFile);
        // ImageLoader is a process-wide singleton that has to be initialised with a configuration
        // before loadImage is called.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(FullImageActivity.this).build();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_launcher_foreground)        // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        fullImageView = findViewById(R.id.fullScreenImageViewID);
        // The image is requested by its file URI string, and the listener is built with this
        // activity.
        imageLoader.loadImage(savedImageUri.toString(), new ImageLoadListener(this));
        findViewById(R.id.buttonDeleteImageID).setOnClickListener(this);
        findViewById(R.id.buttonShareImageID).setOnClickListener(this);
    }
}
