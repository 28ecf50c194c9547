package unnamed;

/**
 * The sticker grid: one cell per file of assets/Stickers.
 */
public class StickerGridAdapter extends AssetItemAdapter {
    public StickerGridAdapter(String[] names, StickerSelectListener listener) {
        super(null, "Stickers", names, listener);
    }
}
