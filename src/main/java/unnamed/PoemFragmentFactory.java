/*
 * Creates list fragments for the collection screen's tabs. The factory packs a tab's lines into
 * arguments and sets the typeface that every fragment draws with, and the fragment turns the lines
 * into a right-aligned list. Tapping a line ends the host activity with that line as its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

// Builds the per-tab fragment listing one poem file's lines.
public class PoemFragmentFactory {
    public static Fragment newInstance(int position, ArrayList<String> lines, Typeface typeface) {
        PoemFragment fragment = new PoemFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putStringArrayList("lines", lines);
        fragment.setArguments(args);
        // Because this is static, the typeface from the last factory call applies to every tab,
        // including fragments created earlier.
        PoemFragment.typeface = typeface;
        return fragment;
    }

    public static class PoemFragment extends Fragment {
        // All tabs share one typeface, so a static survives fragment recreation.
        public static Typeface typeface;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Lines are read back from the arguments, which the system restores when it recreates
            // the fragment.
            ArrayList<String> lines = getArguments().getStringArrayList("lines");
            ListView list = new ListView(getContext());
            list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, lines) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // super.getView inflates or reuses simple_list_item_1, whose root is a
                    // TextView, so the cast holds.
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTypeface(typeface);
                    view.setTextSize(20);
                    view.setGravity(Gravity.RIGHT);
                    return view;
                }
            });
            list.setOnItemClickListener((parent, view, position, id) -> {
                Activity activity = getActivity();
                // The chosen line goes back as the "collection_item" extra with RESULT_OK, and
                // finish delivers it to the caller that started this activity for a result.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("collection_item", lines.get(position)));
                activity.finish();
            });
            return list;
        }
    }
}
