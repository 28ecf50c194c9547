/*
 * Each row is a TextView built in code and bound to a Typeface loaded from its font file; a tap
 * hands that typeface to FontSelectListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Horizontal strip of the fonts in assets/Fonts, each name drawn in its own typeface.
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {
    public final Context context;
    public final String[] fontFiles;
    public final FontSelectListener listener;

    public FontAdapter(Context context, String[] fontFiles, FontSelectListener listener) {
        this.context = context;
        this.fontFiles = fontFiles;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(20);
        view.setPadding(24, 8, 24, 8);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String name = fontFiles[position];
        // Loaded again on every bind under the Fonts/ prefix, so the array must hold bare file
        // names from that asset folder.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Fonts/" + name);
        TextView view = (TextView) holder.itemView;
        // Only the ".ttf" extension is stripped for display: "Roboto.ttf" shows as "Roboto", while
        // other extensions stay.
        view.setText(name.replace(".ttf", ""));
        view.setTypeface(typeface);
        // The lambda captures the typeface built in this bind, so a recycled row reports the font
        // it currently shows.
        view.setOnClickListener(v -> listener.onFontSelected(typeface));
    }

    @Override
    public int getItemCount() {
        return fontFiles == null ? 0 : fontFiles.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
