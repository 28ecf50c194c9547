/*
 * Builds ad requests for banners and interstitials, and each load call sends a fresh empty
 * AdRequest. The placeholder variant hides the banner first and registers its listener before
 * loading, so the swap to the banner happens only once a load succeeds.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Creates and loads the app's banners and interstitials.
 */
public class AdHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    public static final AdHelper instance = new AdHelper();

    public static AdHelper getInstance() {
        return instance;
    }

    /**
     * The load only starts here and finishes asynchronously, which is why StartClickListener
     * checks isLoaded before calling show.
     */
    public InterstitialAd createInterstitial(Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static void loadBanner(AdView adView, Context context) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The placeholder shows until the banner has loaded; then the banner takes its place.
     */
    public static void loadBannerWithPlaceholder(final AdView adView, Context context, final View placeholder) {
        adView.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
        // The listener is set before loading, so a fast load cannot report onAdLoaded before
        // anyone is listening.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                placeholder.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
            }
        });
        loadBanner(adView, context);
    }
}
