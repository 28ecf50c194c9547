/*
 * Lists the entries of the "Stickers" asset folder and shows them in a three-column RecyclerView
 * grid, or shows a text view instead when the folder is empty. onCreate must look up the grid and
 * the empty-state view before calling loadStickers, because loadStickers uses both.
 * finishWithResult ends the activity and hands the chosen sticker path back to the caller under
 * the "PATH_SELECTED_STICKER" extra.
 */
package com.dornera.textonphoto.stickergrid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.slframes.photoframe.textonphoto.R;

import java.io.IOException;

import unnamed.AdHelper;
import unnamed.StickerGridAdapter;
import unnamed.StickerSelectListener;

public class StickerCollectionActivity extends AppCompatActivity {
    public String assetPath = "Stickers";
    public RecyclerView recyclerView;
    public String[] stickers;
    public StickerGridAdapter adapter;

    public final void loadStickers() {
        // AssetManager.list returns entry names relative to the folder, not full paths.
        stickers = listAssets(assetPath);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        // Three columns and 50 pixels of spacing; the spacing is applied to the left and top of
        // each cell by GridSpacingDecoration below.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 50, true));
        adapter = new StickerGridAdapter(stickers, new StickerSelectListener(StickerCollectionActivity.this));
        // With no stickers the adapter is never attached, so the grid is hidden rather than left
        // blank.
        if (stickers.length == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    public void finishWithResult(int resultCode, String stickerPath) {
        Intent intent = new Intent();
        // The path extra is added only on RESULT_OK; any other code returns an intent with no
        // extras.
        if (resultCode == Activity.RESULT_OK) {
            intent.putExtra("PATH_SELECTED_STICKER", stickerPath);
        }
        setResult(resultCode, intent);
        finish();
    }

    public TextView emptyView;

    /**
     * Returns null when listing throws IOException, because the exception is printed and
     * swallowed.
     */
    public String[] listAssets(String path) {
        String[] files = null;
        try {
            files = getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return files;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_collection);
        AdView mAdView = findViewById(R.id.adView);
        AdHelper.loadBanner(mAdView, getApplicationContext());

        recyclerView = findViewById(R.id.sticker_recycler_view);
        emptyView = findViewById(R.id.text_view);
        loadStickers();
    }

    class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int spacing;
        public int screenWidth;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;

            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With spanCount 3, every valid position maps to 0, 1 or 2, so each cell gets 50 left
            // and 50 top (position 7 gives 7 % 3 = 1). A view without an adapter position yields
            // -1, -1 % 3 is -1, no case matches, and its offsets stay 0.
            switch (parent.getChildAdapterPosition(view) % spanCount) {
                case 0:
                case 1:
                case 2:
                    outRect.left = spacing;
                    outRect.top = spacing;
                    break;
            }
        }
    }
}
