/*
 * Shows the start screen: onCreate loads a banner ad with a placeholder image and an interstitial
 * ad, then wires the start, gallery, about, rate and share buttons to listener objects that each
 * receive this activity. The public methods open other screens or apps. The rate, share and
 * more-apps methods each log an Answers analytics event before starting their intent. The
 * interstitial is created before its load listener is attached. adsEnabled and interstitialAd are
 * public, so code that holds this activity can read them.
 */
package com.dornera.textonphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.RatingEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.google.android.gms.ads.InterstitialAd;
import com.slframes.photoframe.textonphoto.R;

import unnamed.AboutClickListener;
import unnamed.AdHelper;
import unnamed.AdLoadListener;
import unnamed.GalleryClickListener;
import unnamed.RateClickListener;
import unnamed.ShareClickListener;
import unnamed.StartClickListener;

public class SplashscreenActivity extends AppCompatActivity {

    public boolean adsEnabled = true;
    /**
     * Assigned in onCreate and null before then.
     */
    public InterstitialAd interstitialAd;

    /**
     * Opens the gallery of saved pictures; no result is expected back.
     */
    public void openGallery() {
        startActivity(new Intent(this, CustomGallery.class));
    }

    /**
     * Logs a rating event first, then opens the app's store page with a generic VIEW intent, so
     * any app that handles that link can open it.
     */
    public void rateApp() {
        Answers.getInstance().logRating(new RatingEvent());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.slframes.photoframe.textonphoto"));
        startActivity(intent);
    }

    /**
     * Builds a plain-text SEND intent and wraps it in a chooser, so the user picks the target app
     * each time even if a default is set.
     */
    public void shareApp() {
        Answers.getInstance().logShare(new ShareEvent());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing App Message");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Write urdu poetry on your photos, Check it out  https://play.google.com/store/apps/details?id=com.slframes.photoframe.textonphoto");
        startActivity(Intent.createChooser(sharingIntent, "Share App With your Friend"));
    }

    /**
     * The link is the more_apps_link string formatted with pub_name. setPackage limits the VIEW
     * intent to the package named in rate_us_app_package, so startActivity throws
     * ActivityNotFoundException when no activity in that package can handle it.
     */
    public void openMoreApps() {
        Answers.getInstance().logContentView(new ContentViewEvent());
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(String.format(getString(R.string.more_apps_link), getString(R.string.pub_name))));
        intent.setPackage(getString(R.string.rate_us_app_package));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        AdHelper.loadBannerWithPlaceholder(findViewById(R.id.adView), getApplicationContext(), findViewById(R.id.imageViewIDBannerPlaceHolder));
        // Built on the application context; its load listener is attached below, after the start
        // button is wired.
        this.interstitialAd = AdHelper.getInstance().createInterstitial(getApplicationContext());
        findViewById(R.id.startButtonID).setOnClickListener(new StartClickListener(this));
        this.interstitialAd.setAdListener(new AdLoadListener(this));
        findViewById(R.id.galleryButtonID).setOnClickListener(new GalleryClickListener(this));
        findViewById(R.id.aboutButtonID).setOnClickListener(new AboutClickListener(this));
        findViewById(R.id.rateButtonId).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.shareButtonID).setOnClickListener(new ShareClickListener(this));
    }
}
