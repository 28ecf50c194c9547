/*
 * Shows categorised Urdu poetry in nine swipeable tabs. onCreate loads the meher font and attaches
 * PoemPagerAdapter to the ViewPager and to the TabLayout. For each page the adapter builds, it
 * replaces the shared shairi list with a fresh one and fills it line by line from the matching
 * asset through readPoemFile. It then hands that list and the font to PoemFragmentFactory. Because
 * shairi is swapped before every load, each page keeps its own list, and readPoemFile needs shairi
 * set beforehand.
 */
package com.dornera.textonphoto.keyboardactivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.slframes.photoframe.textonphoto.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import unnamed.PoemFragmentFactory;

public class ShairyButtonTab extends AppCompatActivity {

    public ArrayList<String> shairi;
    public PoemPagerAdapter poemPagerAdapter;
    public ViewPager mViewPager;
    public Typeface typeface;

    /**
     * Forwards to readPoemFile on the given activity.
     */
    public static void loadPoemsFor(ShairyButtonTab tab, String type) {
        tab.readPoemFile(type);
    }

    // Reads every line of the "<name>.slapps" asset into the current poem list.
    public final void readPoemFile(String poemFile) {
        BufferedReader reader = null;
        try {
            InputStream stream = getAssets().open(poemFile + ".slapps");
            reader = new BufferedReader(new InputStreamReader(stream));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                this.shairi.add(line);
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            // reader is still null when opening the asset throws, so there is nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shairi_tabs);
        this.typeface = Typeface.createFromAsset(getAssets(), "Fonts/meher.ttf");
        this.poemPagerAdapter = new PoemPagerAdapter(getSupportFragmentManager());
        // The ViewPager id comes from the Material library's R class, not the app's.
        this.mViewPager = findViewById(com.google.android.material.R.id.container);
        this.mViewPager.setAdapter(this.poemPagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.mViewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shairi_tabs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; any other item gets the default handling.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class PoemPagerAdapter extends FragmentPagerAdapter {
        public PoemPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment for a position yet, so each
         * asset file is read when its page is first created. Positions follow the same order as
         * the tab titles; for example, position 2 loads maan.slapps and appears under the third
         * title.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "sufi");
            } else if (position == 1) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "siyasat");
            } else if (position == 2) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "maan");
            } else if (position == 3) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "judai");
            } else if (position == 4) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "islam");
            } else if (position == 5) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "ishq");
            } else if (position == 6) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "ghum");
            } else if (position == 7) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "baywafa");
            } else if (position == 8) {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "barish");
            } else {
                ShairyButtonTab.this.shairi = new ArrayList<>();
                ShairyButtonTab.loadPoemsFor(ShairyButtonTab.this, "baap");
            }
            return PoemFragmentFactory.newInstance(position, ShairyButtonTab.this.shairi, ShairyButtonTab.this.typeface);
        }

        @Override
        public int getCount() {
            return 9;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same order as the files in getItem; any position outside the
            // switch gives null.
            switch (position) {
                case 0:
                    return "صوفی شاعری";
                case 1:
                    return "سیاست شاعری";
                case 2:
                    return "ماں شاعری";
                case 3:
                    return "جدائی شاعری";
                case 4:
                    return "اسلام شاعری";
                case 5:
                    return "عشق شاعری";
                case 6:
                    return "غمگین شاعری";
                case 7:
                    return "بے وفا شاعری";
                case 8:
                    return "بارش شاعری";
                case 9:
                    return "باپ شاعری";
                default:
                    return null;
            }
        }
    }
}
