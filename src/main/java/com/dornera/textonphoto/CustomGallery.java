/*
 * Grid screen listing every file in the SLTextOnPhoto folder at the external storage root, the
 * same folder MainActivity saves into, three per row through GalleryAdapter. Loading needs read
 * access. When hasReadPermission holds, onCreate loads at once; otherwise it requests permission
 * under code 1, and onRequestPermissionsResult loads after a grant. When the folder is missing,
 * unreadable or empty, a toast shows and the activity finishes.
 */
package com.dornera.textonphoto;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.slframes.photoframe.textonphoto.R;

import java.io.File;

import unnamed.GalleryAdapter;

public class CustomGallery extends AppCompatActivity {

    public RecyclerView galleryGrid;
    public GalleryAdapter galleryAdapter;


    /**
     * Below Android M, permissions are granted at install time, so it returns true without
     * checking.
     */
    public final boolean hasReadPermission() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public void loadImages() {
        String path = Environment.getExternalStorageDirectory() + File.separator + "SLTextOnPhoto";
        File directory = new File(path);
        // listFiles returns null when the path is not a directory or cannot be read, and an empty
        // array for an empty folder; both cases end the screen.
        File[] files = directory.listFiles();


        if (files != null) {
            galleryGrid = findViewById(R.id.image_gallery_grid_view);

            if (files.length > 0) {

                // A new adapter is built on each call, so every reload shows the folder as it is
                // now.
                galleryAdapter = new GalleryAdapter(this, files);

                galleryGrid.setLayoutManager(new GridLayoutManager(CustomGallery.this, 3));

                galleryGrid.setAdapter(galleryAdapter);
            } else {

                Toast.makeText(this, "No Logo created yet :(", Toast.LENGTH_SHORT).show();
                finish();

            }
        } else {
            Toast.makeText(this, "No Logo created yet :(", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_gallery);

        if (!hasReadPermission()) {
            String[] permissionStr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, permissionStr, 1);
            Toast.makeText(getApplicationContext(), "Please Allow Read Permission", Toast.LENGTH_LONG).show();
        } else {
            // onResume runs right after onCreate, so with permission already held the folder is
            // listed twice on first start.
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant of the first result loads the grid; a denial leaves it empty with no
        // further message.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            }
        }
    }

    /**
     * Runs every time the screen comes back to the front, so files saved or deleted elsewhere show
     * up. Without the permission it waits for onRequestPermissionsResult.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasReadPermission()) {
            loadImages();
        }
    }

}
