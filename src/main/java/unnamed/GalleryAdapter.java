/*
 * Lists saved image files in a grid of square cells made by AssetItemAdapter.newCell, decoding
 * each file downscaled when it is bound. A tap sends the file's absolute path to FullImageActivity
 * under the extra key read from a string resource.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.textonphoto.CustomGallery;
import com.dornera.textonphoto.FullImageActivity;
import com.slframes.photoframe.textonphoto.R;

import java.io.File;

/**
 * One square cell per saved picture; a tap opens it in FullImageActivity.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Cell> {
    public final CustomGallery activity;
    public final File[] files;

    public GalleryAdapter(CustomGallery activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @NonNull
    @Override
    public Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Cell(AssetItemAdapter.newCell(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Cell cell, int position) {
        final File file = files[position];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 keeps every fourth pixel in each direction: a 4000x3000 photo loads
        // as 1000x750, about a sixteenth of the memory.
        options.inSampleSize = 4;
        // A file that cannot be decoded gives a null bitmap and an empty cell.
        cell.image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
        cell.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FullImageActivity.class);
                intent.putExtra(activity.getString(R.string.string_IMAGE_PATH), file.getAbsolutePath());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    /**
     * Holder shared with AssetItemAdapter; it keeps the ImageView typed so binders need no cast
     * from itemView.
     */
    public static class Cell extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Cell(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
