/*
 * Shows the image files of one assets folder, reading each into a Drawable when its cell is bound
 * and reporting taps by bare file name. It reuses GalleryAdapter.Cell as its holder, and its
 * static cell factory and asset reader are also used by GalleryAdapter and AssetSelectionListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One picture per file of an asset folder; a tap hands the file name to the listener.
 */
public class AssetItemAdapter extends RecyclerView.Adapter<GalleryAdapter.Cell> {
    public interface OnAssetPicked {
        void onAssetPicked(String name);
    }

    public final String folder;
    public final String[] names;
    public final OnAssetPicked listener;

    public AssetItemAdapter(Context context, String folder, String[] names, OnAssetPicked listener) {
        this.folder = folder;
        this.names = names;
        this.listener = listener;
    }

    public static ImageView newCell(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        // Converts 96 density-independent pixels to pixels; for example, density 2.0 gives a
        // 192-pixel square cell, and the int cast truncates any fraction.
        int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    /**
     * Null when the asset can't be read.
     */
    public static Drawable openAsset(Context context, String path) {
        // Try-with-resources closes the stream whether decoding returns normally or the open
        // throws.
        try (InputStream stream = context.getAssets().open(path)) {
            return Drawable.createFromStream(stream, path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    @Override
    public GalleryAdapter.Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GalleryAdapter.Cell(newCell(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryAdapter.Cell cell, int position) {
        final String name = names[position];
        // The path is rebuilt as folder/name because the listener only receives the name. Decoding
        // runs on every bind, and a null drawable just leaves the cell empty.
        cell.image.setImageDrawable(openAsset(cell.image.getContext(), folder + "/" + name));
        cell.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final local captures this position's name, so the click reports the file
                // that was shown when the cell was bound.
                listener.onAssetPicked(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null names array counts as empty instead of throwing.
        return names == null ? 0 : names.length;
    }
}
