/*
 * Click handler on the text screen that opens the ShairyButtonTab collection for a result under
 * request code 108; PoemFragment returns the chosen line as the "collection_item" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dornera.textonphoto.keyboardactivity.ShairyButtonTab;
import com.dornera.textonphoto.keyboardactivity.TextStickerActivity;

public class CollectionClickListener implements View.OnClickListener {
    public final TextStickerActivity activity;

    public CollectionClickListener(TextStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, ShairyButtonTab.class), 108);
    }
}
