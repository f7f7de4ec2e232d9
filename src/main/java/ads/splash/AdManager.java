/*
 * Reads ad settings from a JSON string cached in SharedPreferences under "response", copies them
 * into static fields and into separate preference keys, then preloads and shows banner, native,
 * interstitial and rewarded ads from the Google Mobile Ads SDK and the Audience Network SDK. For
 * each ad kind, a caller-facing method builds a list of platform names from the stored
 * "app_howShowAd" mode and tries the head of that list. On failure, an advance method drops the
 * head and tries the next name. Loaded flags pair each preloaded ad with a loader that refills it
 * after use. The activity, the prefs, the settings and the pending close listener are static, so
 * getInstance must have set the activity, and the settings must have been parsed, before any load
 * runs.
 */
package ads.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;

import com.syvifen.gbnstorysaver.gbtool.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * One instance is kept in the static field instance and reached through getInstance. The
 * constructor is also public, and each construction parses the settings again into the shared
 * static fields.
 */
public class AdManager {

    /**
     * Starts at -1 so the first pre-increment yields 0, which makes the first alternate-mode
     * banner call pick the first entry of the alternate list.
     */
    public static int bannerRotation = -1;
    /**
     * Native rotation counter, shared by showCachedNative and showNativeWithIds. It starts at -1
     * for the same reason as bannerRotation, so the first call uses index 0.
     */
    public static int nativeRotation = -1;

    /**
     * Counts every showInterstitial call, including skipped ones, and is checked against
     * callInterval. Starting at -1 makes the first call index 0, and 0 % n is 0, so the first call
     * always passes the interval gate.
     */
    public static int interstitialCallIndex = -1;
    /**
     * Counts only the interstitial calls that passed the gate. It selects the alternate-mode
     * platform, so skipped calls do not move the rotation.
     */
    public static int interstitialShowIndex = -1;

    /**
     * Platform names still to try for the current banner request. Index 0 is the one in progress,
     * and advanceBanner removes it on failure. The list is rebuilt on every loadBannerAd call.
     */
    public ArrayList<String> bannerSequence = new ArrayList<>();
    /**
     * Same role for native ads, rebuilt by showCachedNative and showNativeWithIds and consumed by
     * advanceNative.
     */
    public ArrayList<String> nativeSequence = new ArrayList<>();
    /**
     * Same role for interstitials, rebuilt by showInterstitial and consumed by
     * advanceInterstitial.
     */
    public ArrayList<String> interstitialSequence = new ArrayList<>();

    /**
     * Static, so it is overwritten both by getInstance and by the constructor. Every load, view
     * and dialog uses whichever activity was set last.
     */
    public static Activity activity;
    public static AdManager instance;
    /**
     * Set in the constructor. The static isVersionListed reads it, so an instance must have been
     * constructed before that call.
     */
    public static SharedPreferences prefs;

    // settings read from the cached "response" JSON
    public static String privacyPolicyLink = "";
    public static int needInternet;
    public static int updateAppDialogStatus;
    public static String versionCode = "";
    public static int redirectOtherAppStatus;
    public static String newPackageName = "";
    /**
     * Defaults to 1 so ads are allowed before any settings are parsed. A parsed 0 makes
     * loadBannerAd, loadNativeAd, showCachedNative and showNativeWithIds return early, and makes
     * showInterstitial close straight away.
     */
    public static int adShowStatus = 1;

    /**
     * When 1, showInterstitialAd shows a two-second progress dialog before the interstitial
     * appears. It is kept only in this field and is not copied to preferences.
     */
    public static int dialogBeforeAdShow;
    /**
     * Parsed mode value. The sequence builders read the preference copy "app_howShowAd" rather
     * than this field: 0 means use adPlatformSequence in order, and 1 means rotate through
     * alternateAdShow.
     */
    public static int howShowAd = 0;
    public static String adPlatformSequence = "";
    public static String alternateAdShow = "";

    public static String atmeLink = "";
    public static int btnShow;
    public static int mainClickCountSwitch;
    public static int innerClickCountSwitch;
    public static String premium = "";
    public static String selected = "";
    public static String baseHost = "";
    public static String baseCarrierId = "";

    //Admob
    public static int admobShowStatus = 0;
    public static String admobAppId = "";
    public static String admobInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobNativeBannerId = "";
    public static String admobRewardedVideoId = "";
    //Facebook audience network
    public static int fbShowStatus = 0;
    public static String fbInterstitialId = "";
    public static String fbBannerId = "";
    public static String fbNativeBannerId = "";
    public static String fbNativeId = "";

    /**
     * Banner unit id passed to loadBannerAd and used for direct Admob banner requests.
     * showBannerAd calls isEmpty on it, so loadBannerAd must have set it first.
     */
    public String admobUnitId;
    /**
     * Audience Network banner unit id from loadBannerAd. It needs the same precondition as
     * admobUnitId.
     */
    public String fbBannerUnitId;

    /**
     * Called when an interstitial flow ends: after the ad is dismissed or fails to show, when the
     * call is skipped, or when every platform has been tried.
     */
    public interface AdClosedListener {
        void onClosed();
    }

    /**
     * In the shown code onResult is called only on dismissal of a rewarded ad, and
     * interstitialShown is always passed as false.
     */
    public interface RewardListener {
        void onResult(boolean rewardEarned, boolean interstitialShown);
    }

    /**
     * Listener of the interstitial flow in progress. notifyClosed and the skip paths call it and
     * then null it, so each registration fires at most once. initAndShow also fires a pending one
     * after proceeding.
     */
    public static AdClosedListener closedListener = null;
    /**
     * Recreated on every showInterstitialAd call. It is shown only when dialogBeforeAdShow is 1.
     */
    public Dialog loadingDialog;

    /**
     * Reset to false whenever a rewarded ad loads, set to true by the reward callback, and
     * reported to the caller's listener on dismissal.
     */
    public boolean rewardEarned;
    /**
     * Preloaded Audience Network banner. loadFbBanner replaces it on each request, and its load
     * callback compares identity with this field.
     */
    public AdView fbBanner;
    /**
     * These flags mean the matching preloaded ad holds a filled ad. Show paths clear a flag after
     * using its ad and call the loader to refill it. While a flag is true, its loader returns at
     * once.
     */
    public boolean admobBannerLoaded;
    public boolean fbBannerLoaded;
    public boolean fbNativeLoaded;
    public boolean nativeBannerLoaded;


    /**
     * Static cache appended to by loadNativeAd. showCachedNative reads its entries in turn through
     * adIndex.
     */
    public static ArrayList<com.google.android.gms.ads.nativead.NativeAd> admobNativeAdsCache = new ArrayList<>();
    /**
     * Static cache filled through a NativeAdsManager in showCachedNative and read in turn through
     * adIndex.
     */
    public static ArrayList<NativeAd> fbNativeAds = new ArrayList<>();

    //admob
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    /**
     * Null until a load succeeds. It is set back to null once the ad has been shown, so
     * loadAdmobInterstitial's null check lets a new load through.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;

    public com.google.android.gms.ads.AdView admobBanner;

    //facebook audience network
    public InterstitialAd fbInterstitial;
    /**
     * Preloaded Audience Network native ad. Each loadFbNative call replaces it, and stale
     * callbacks are dropped by an identity check.
     */
    public NativeAd fbNativeAd;
    public NativeBannerAd fbNativeBanner;



    /**
     * Requests an interstitial only while none is held, so calls made while an ad is loaded do
     * nothing. Because the field stays null until the callback arrives, a call during a pending
     * load starts a second request.
     */
    public final void loadAdmobInterstitial(String platform_id) {
        if (admobInterstitial == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads against the static activity, so getInstance must have set it before this call.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, platform_id, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            admobInterstitial = interstitialAd;
                            Log.e("applog", "loadAdmobInterstitial : onAdLoaded");

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("applog", "loadAdmobInterstitial : onAdFailedToLoad : " + loadAdError.getMessage());
                            // Leaving the field null on failure lets the next call try again.
                            admobInterstitial = null;
                        }
                    });
        }
    }


    /**
     * Preloads one banner into admobBanner unless the previous one is still marked loaded. The
     * view placed by a show call stays in its container, because each call here creates a new
     * view.
     */
    public final void loadAdmobBanner() {
        if (admobBannerLoaded) return;


        // The final local lets the anonymous listener compare the view from this request with
        // whatever admobBanner holds when the callback arrives.
        final com.google.android.gms.ads.AdView banner = admobBanner = new com.google.android.gms.ads.AdView(activity);
        // SMART_BANNER lets the SDK size the banner to the screen width.
        admobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        admobBanner.setAdUnitId(admobBannerId);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        admobBanner.loadAd(adRequest);
        admobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded() {
                // A late callback from an earlier request leaves the newer banner unmarked.
                if (banner == admobBanner) admobBannerLoaded = true;
            }
        });
    }

    /**
     * Preloads one native ad into admobNativeAd and sets admobNativeLoaded on success. A failure
     * is only logged, so the flag stays false and the next call retries.
     */
    public final void loadAdmobNative() {
        if (admobNativeLoaded) return;

        AdLoader.Builder builder = new AdLoader.Builder(activity, admobNativeId);
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                admobNativeAd = nativeAd;
                admobNativeLoaded = true;
            }
        });

        // Video assets in the native ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("applog", "googleNativeAdonAdFailedToLoad: " + adError);
            }

            @Override
            public void onAdOpened() {
            }
        }).build();
        // The request carries a fixed test-device id in addition to the unit id given to the
        // builder.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }


    /**
     * Builds a new NativeAd on each call unless one is already marked loaded. Overwriting
     * fbNativeAd is what makes the identity check in onAdLoaded drop callbacks from older objects.
     */
    public final void loadFbNative() {
        if (fbNativeLoaded) return;

        fbNativeAd = new NativeAd(activity, fbNativeId);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (fbNativeAd == null || fbNativeAd != ad) {
                    // callback belongs to an older request
                    return;
                }
                fbNativeLoaded = true;

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        fbNativeAd.loadAd(
                fbNativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


    /**
     * Preloads an Audience Network banner using the same pattern as loadAdmobBanner: a fresh view
     * per request and a flag set only for the current view.
     */
    public final void loadFbBanner() {
        if (fbBannerLoaded) return;

        // BANNER_HEIGHT_50 requests a fixed 50dp-high banner.
        this.fbBanner = new AdView(activity, fbBannerId, AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback; one from an earlier request leaves the newer banner unmarked.
                if (fbBanner == ad) fbBannerLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        this.fbBanner.loadAd(
                fbBanner.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Shows a banner for one platform name. It uses that platform's preload if ready, or else the
     * other platform's preload, or else a direct one-off request using the unit ids from
     * loadBannerAd. A disabled or unmatched platform, an empty unit id, or a failed direct request
     * passes control to advanceBanner for the next name. Whenever an ad is placed, textView, which
     * acts as a placeholder, is hidden.
     */
    public final void showBannerAd(String platform, ViewGroup adContainer, TextView textView) {
        if (platform.equals("Admob") && admobShowStatus == 1) {
            // An empty Admob unit id skips to the next platform instead of making a request.
            if (admobUnitId.isEmpty() || admobShowStatus == 0) {
                advanceBanner(adContainer,textView);
                return;
            }

            // The preload is placed here, then the flag reset and the reload after this branch
            // make sure the same view is not offered again.
            if (admobBannerLoaded) {
                admobBannerShown = admobBanner;

                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (adContainer != null && admobBannerShown != null) {
                    // A view can have only one parent, so the container that last got a banner is
                    // emptied first. This frees a preloaded view that is re-added elsewhere.
                    if (AdManager.this.adContainer != null)
                        AdManager.this.adContainer.removeAllViews();

                    adContainer.removeAllViews();
                    adContainer.addView(admobBannerShown);
                    // Remembered so the next banner call can empty this container.
                    this.adContainer = adContainer;
                }
            } else if (fbBannerLoaded) {
                // The Admob preload is not ready, so the ready Audience Network preload is used
                // instead.
                shownBanner = fbBanner;

                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (adContainer != null && shownBanner != null) {
                    if (AdManager.this.adContainer != null)
                        AdManager.this.adContainer.removeAllViews();
                    adContainer.removeAllViews();
                    adContainer.addView(shownBanner);
                    this.adContainer = adContainer;
                }
                // The return skips the Admob flag reset below. The unused Admob state is left as
                // it was, and only the Audience Network preload is refilled.
                fbBannerLoaded = false;
                loadFbBanner();
                return;
            } else {
                // nothing preloaded, request a banner directly
                com.google.android.gms.ads.AdView bannerAd = new com.google.android.gms.ads.AdView(activity);
                bannerAd.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                bannerAd.setAdUnitId(admobUnitId);

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                bannerAd.loadAd(adRequest);
                bannerAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        // A failed direct request moves on to the next platform in bannerSequence.
                        advanceBanner(adContainer, textView);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        if (adContainer != null && bannerAd != null) {
                            if (AdManager.this.adContainer != null)
                                AdManager.this.adContainer.removeAllViews();

                            adContainer.removeAllViews();
                            adContainer.addView(bannerAd);
                            AdManager.this.adContainer = adContainer;
                        }
                    }
                });
            }
            // Reached after the Admob preload was used or a direct request was started. Clearing
            // the flag lets loadAdmobBanner build and load a new preload.
            admobBannerLoaded = false;
            loadAdmobBanner();

        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1) {
            if (fbBannerUnitId.isEmpty() || fbShowStatus == 0) {
                advanceBanner(adContainer,textView);
                return;
            }

            if (fbBannerLoaded) {
                shownBanner = fbBanner;

                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (adContainer != null && shownBanner != null) {
                    if (AdManager.this.adContainer != null)
                        AdManager.this.adContainer.removeAllViews();
                    adContainer.removeAllViews();
                    adContainer.addView(shownBanner);
                    this.adContainer = adContainer;
                }
            } else if (admobBannerLoaded) {
                admobBannerShown = admobBanner;

                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (adContainer != null && admobBannerShown != null) {
                    if (AdManager.this.adContainer != null)
                        AdManager.this.adContainer.removeAllViews();

                    adContainer.removeAllViews();
                    adContainer.addView(admobBannerShown);
                    this.adContainer = adContainer;
                }
                // Only the Admob preload was used, so only it is refilled. The return keeps the
                // Audience Network flag reset below from running.
                admobBannerLoaded = false;
                loadAdmobBanner();
                return;
            } else {
                // nothing preloaded, request a banner directly
                AdView bannerAd = new AdView(activity, fbBannerUnitId, AdSize.BANNER_HEIGHT_50);

                AdListener listener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Ad error callback
                        advanceBanner(adContainer,textView);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        if (adContainer != null && bannerAd != null) {
                            if (AdManager.this.adContainer != null)
                                AdManager.this.adContainer.removeAllViews();

                            adContainer.removeAllViews();
                            adContainer.addView(bannerAd);
                            AdManager.this.adContainer = adContainer;
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };


                bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(listener).build());
            }
            // Clears the Audience Network flag and starts a new preload, mirroring the Admob
            // branch.
            fbBannerLoaded = false;
            loadFbBanner();

        } else {
            // The platform is disabled or its name matches neither branch, so the next name is
            // tried.
            advanceBanner(adContainer,textView);
        }
    }

    /**
     * Shows a native ad for one platform name into adContainer through AdViewBinder. Like
     * showBannerAd, it prefers the named platform's preload, then the other platform's preload,
     * then a direct request. Failures advance through nativeSequence. The unit ids come from
     * showNativeWithIds or showCachedNative, so one of those must have set them first.
     */
    public final void showNativeAd(String platform, ViewGroup adContainer, TextView textView) {
        if (platform.equals("Admob") && admobShowStatus == 1){
            if (admobNativeUnitId.isEmpty() || admobShowStatus == 0){
                advanceNative(adContainer,textView);
                return;
            }
            // The preloaded native ad is bound here. The reset and reload after this branch refill
            // it for the next call.
            if(admobNativeLoaded) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                new AdViewBinder(activity).bindAdmobNative(admobNativeAd, adContainer);
            } else if (fbNativeLoaded){
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                // The Admob native preload is missing, so the ready Audience Network one is bound.
                // Only that one is then refilled, and the return keeps the Admob reset below from
                // running.
                new AdViewBinder(activity).bindFacebookNative(fbNativeAd, adContainer);
                fbNativeLoaded = false;
                loadFbNative();
                return;
            } else {

                // Direct request with the caller's native unit id. The result is bound straight
                // into the container and is not stored.
                AdLoader.Builder builder = new AdLoader.Builder(activity, admobNativeUnitId);
                builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {

                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        new AdViewBinder(activity).bindAdmobNative(nativeAd, adContainer);
                    }
                });

                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);

                builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // A failed direct native request moves on to the next platform in
                        // nativeSequence.
                        advanceNative(adContainer,textView);
                    }
                });
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
            // Clears the Admob native flag and starts a new preload after the preload was used or
            // the direct request began.
            admobNativeLoaded = false;
            loadAdmobNative();
        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1){
            if (fbNativeUnitId.isEmpty() ||  fbShowStatus == 0){
                advanceNative(adContainer,textView);
                return;
            }
            if (fbNativeLoaded) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                new AdViewBinder(activity).bindFacebookNative(fbNativeAd, adContainer);
            } else if(admobNativeLoaded) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                // The Audience Network native preload is missing, so the ready Admob one is bound.
                // Only the Admob preload is refilled.
                new AdViewBinder(activity).bindAdmobNative(admobNativeAd, adContainer);
                admobNativeLoaded = false;
                loadAdmobNative();
                return;
            } else {
                // A fresh object for this request only. Its listener compares each callback's ad
                // with this object, so callbacks for any other ad are ignored.
                NativeAd fbNativeAdTemp = new NativeAd(activity, fbNativeUnitId);

                NativeAdListener nativeAdListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }


                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Only errors for this request's ad move on to the next platform.
                        if(ad != fbNativeAdTemp)
                            return;
                        advanceNative(adContainer,textView);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (fbNativeAdTemp == null || fbNativeAdTemp != ad) {
                            // callback belongs to an older request
                            return;
                        }

                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        new AdViewBinder(activity).bindFacebookNative(fbNativeAdTemp, adContainer);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };

                // Request an ad
                fbNativeAdTemp.loadAd(
                        fbNativeAdTemp.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }
            // Clears the Audience Network native flag and starts a new preload after the preload
            // was used or the direct request began.
            fbNativeLoaded = false;
            loadFbNative();

        }else{
            // The platform is disabled or unmatched, so the next native name is tried.
            advanceNative(adContainer,textView);
        }
    }

    /**
     * Parses the cached "response" JSON when it is non-empty. An empty string leaves every static
     * setting at its earlier value or default. A missing key or a wrong type throws into the
     * catch, so the fields assigned before that key keep their new values and the later ones keep
     * their old values.
     */
    public AdManager(Activity activity) {
        this.activity = activity;
        // The preference file is named after the app package and is private to the app.
        // initAndShow and isVersionListed read this same file.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        String json = prefs.getString("response", "");
        if (!json.isEmpty()) {
            try {

                JSONObject jsonObject = new JSONObject(json);

                // APP_SETTINGS holds the app-wide switches. PLACEMENT, read below, holds each
                // platform's show status and unit ids.
                JSONObject appSettings = jsonObject.getJSONObject("APP_SETTINGS");


                privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                needInternet = appSettings.getInt("app_needInternet");
                updateAppDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
                versionCode = appSettings.getString("app_versionCode");
                redirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
                newPackageName = appSettings.getString("app_newPackageName");
                dialogBeforeAdShow = appSettings.getInt("app_dialogBeforeAdShow");
                adShowStatus = appSettings.getInt("app_adShowStatus");
                howShowAd = appSettings.getInt("app_howShowAd");
                adPlatformSequence = appSettings.getString("app_adPlatformSequence");
                alternateAdShow = appSettings.getString("app_alernateAdShow");
                atmeLink = appSettings.getString("app_atmeLink");
                btnShow = appSettings.getInt("app_btnShow");
                mainClickCountSwitch = appSettings.getInt("app_mainClickCntSwAd");
                innerClickCountSwitch = appSettings.getInt("app_innerClickCntSwAd");
                premium = appSettings.getString("premium");
                selected = appSettings.getString("selected");
                baseHost = appSettings.getString("BASE_HOST");
                baseCarrierId = appSettings.getString("BASE_CARRIER_ID");

                // Writes the parsed settings back under their own keys. The sequence builders and
                // isVersionListed read these copies, so they only change once every APP_SETTINGS
                // key above has parsed.
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
                editor.putString("app_versionCode", versionCode);
                editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor.putString("app_newPackageName", newPackageName);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", howShowAd);
                editor.putString("app_adPlatformSequence", adPlatformSequence);
                editor.putString("app_alernateAdShow", alternateAdShow);
                editor.putString("app_atmeLink", atmeLink);
                editor.putInt("app_btnShow", btnShow);
                editor.putInt("app_mainClickCntSwAd", mainClickCountSwitch);
                editor.putInt("app_innerClickCntSwAd", innerClickCountSwitch);
                editor.putString("premium", premium);
                editor.putString("selected", selected);
                editor.putString("BASE_HOST", baseHost);
                editor.putString("BASE_CARRIER_ID", baseCarrierId);
                // commit writes synchronously, so the copies are readable as soon as the
                // constructor returns.
                editor.commit();

                // If APP_SETTINGS fails to parse, this block is never reached and the placement
                // ids keep their previous values.
                JSONObject admob = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobShowStatus = admob.getInt("ad_showAdStatus");

                admobAppId = admob.getString("AppID");
                admobBannerId = admob.getString("Banner1");
                admobInterstitialId = admob.getString("Interstitial1");
                admobNativeId = admob.getString("Native1");
                admobNativeBannerId = admob.getString("NativeBanner1");
                admobRewardedVideoId = admob.getString("RewardedVideo1");


                JSONObject fb = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                fbShowStatus = fb.getInt("ad_showAdStatus");

                fbBannerId = fb.getString("Banner1");
                fbNativeBannerId = fb.getString("NativeBanner1");
                fbInterstitialId = fb.getString("Interstitial1");
                fbNativeId = fb.getString("Native1");


            } catch (Exception ex) {
                // Parse failures are only logged. Construction still succeeds with whatever fields
                // were set.
                Log.e("rrrrr", ex.getMessage());
            }
        }
    }

    /**
     * Parses the cached settings again, as the constructor does, and also stores "app_openAd". It
     * then picks one outcome: redirect to another package, ask for an update, or proceed. Only the
     * proceed outcome initialises the ad SDKs, starts the interstitial and native preloads, and
     * fires a pending close listener.
     */
    public void initAndShow(AdStateListener adStateListener, int currentVersionCode){
        String json = prefs.getString("response", "");
        if (!json.isEmpty()) {
            try {

                JSONObject jsonObject = new JSONObject(json);

                JSONObject appSettings = jsonObject.getJSONObject("APP_SETTINGS");

                privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                needInternet = appSettings.getInt("app_needInternet");
                updateAppDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
                versionCode = appSettings.getString("app_versionCode");
                redirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
                newPackageName = appSettings.getString("app_newPackageName");
                dialogBeforeAdShow = appSettings.getInt("app_dialogBeforeAdShow");
                adShowStatus = appSettings.getInt("app_adShowStatus");
                howShowAd = appSettings.getInt("app_howShowAd");
                adPlatformSequence = appSettings.getString("app_adPlatformSequence");
                alternateAdShow = appSettings.getString("app_alernateAdShow");
                atmeLink = appSettings.getString("app_atmeLink");
                btnShow = appSettings.getInt("app_btnShow");
                mainClickCountSwitch = appSettings.getInt("app_mainClickCntSwAd");
                innerClickCountSwitch = appSettings.getInt("app_innerClickCntSwAd");
                premium = appSettings.getString("premium");
                selected = appSettings.getString("selected");
                baseHost = appSettings.getString("BASE_HOST");
                baseCarrierId = appSettings.getString("BASE_CARRIER_ID");

                SharedPreferences.Editor editor = prefs.edit();

                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
                editor.putString("app_versionCode", versionCode);
                editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor.putString("app_newPackageName", newPackageName);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", howShowAd);
                editor.putString("app_adPlatformSequence", adPlatformSequence);
                editor.putString("app_alernateAdShow", alternateAdShow);
                editor.putString("app_atmeLink", atmeLink);
                editor.putInt("app_btnShow", btnShow);
                editor.putInt("app_mainClickCntSwAd", mainClickCountSwitch);
                editor.putInt("app_innerClickCntSwAd", innerClickCountSwitch);
                editor.putString("premium", premium);
                editor.putString("selected", selected);
                editor.putString("BASE_HOST", baseHost);
                editor.putString("BASE_CARRIER_ID", baseCarrierId);
                // "app_openAd" is read and stored only here. It is kept as a string preference and
                // not held in a field.
                editor.putString("app_openAd", appSettings.getString("app_openAd"));
                editor.commit();

                JSONObject admob = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobShowStatus = admob.getInt("ad_showAdStatus");

                admobAppId = admob.getString("AppID");
                admobBannerId = admob.getString("Banner1");
                admobInterstitialId = admob.getString("Interstitial1");
                admobNativeId = admob.getString("Native1");
                admobNativeBannerId = admob.getString("NativeBanner1");
                admobRewardedVideoId = admob.getString("RewardedVideo1");

                JSONObject fb = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                fbShowStatus = fb.getInt("ad_showAdStatus");

                fbBannerId = fb.getString("Banner1");
                fbNativeBannerId = fb.getString("NativeBanner1");
                fbInterstitialId = fb.getString("Interstitial1");
                fbNativeId = fb.getString("Native1");

            } catch (Exception ex) {
                Log.e("rrrrr", ex.getMessage());
            }
        }

        // The redirect target comes from the preference copy. It matches newPackageName only if
        // the commit above ran in this call or an earlier one.
        if (redirectOtherAppStatus == 1) {
            String newPackage = prefs.getString("app_newPackageName", "");
            adStateListener.onRedirect(newPackage);
        } else {
            // An update prompt needs both the status switch and the current version code in the
            // listed versions. For example, status 1 with list "12,13" and version 13 calls
            // onUpdate.
            if (updateAppDialogStatus == 1 && isVersionListed(currentVersionCode)) {
                // Builds the Play Store details link for this app's own package.
                String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                adStateListener.onUpdate(link);
            } else {
                // onProceed runs before the SDKs are initialised, so the caller's code runs before
                // any preload starts.
                adStateListener.onProceed();

                if (admobShowStatus == 1) {
                    // The initialisation callback is empty. The interstitial and native loads
                    // start right after without waiting for it.
                    MobileAds.initialize(activity, initializationStatus -> {
                    });
                    loadAdmobInterstitial(admobInterstitialId);
                    // Fills the static admobNativeAdsCache that showCachedNative reads.
                    loadNativeAd(activity, admobNativeId);
                }
                if (fbShowStatus == 1) {
                    AudienceNetworkAds.initialize(activity);
                    fbInterstitial = new InterstitialAd(activity, fbInterstitialId);
                    // Both SDKs can be initialised in the same call when both show statuses are 1.
                    fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialListener(this)).build());
                }
                // A close listener left by an earlier interstitial flow is fired once, then
                // cleared.
                if(closedListener !=  null){
                    closedListener.onClosed();
                    closedListener = null;
                }
            }
        }
    }


    /**
     * The last container that received a banner. showBannerAd empties it before placing the next
     * one.
     */
    public ViewGroup adContainer;
    public AdView shownBanner;
    public com.google.android.gms.ads.AdView admobBannerShown;

    /**
     * Stores the caller's banner unit ids for direct requests and returns if there is no connected
     * network or ads are switched off. Otherwise it builds bannerSequence and starts with its
     * first name. Any other mode value or an empty list leaves the sequence empty and shows
     * nothing.
     */
    public void loadBannerAd(ViewGroup adContainer, TextView textView, String admobId, String fbId) {
        this.admobUnitId = admobId;
        this.fbBannerUnitId = fbId;
        // getActiveNetworkInfo returns null when no network is active, which the null check treats
        // as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (!isConnected) return;

        if (adShowStatus == 0)
            return;

        // Each banner call moves the rotation on, which picks the first platform in alternate mode.
        bannerRotation++;

        // Read from the preference copies written during parsing, not from the static fields.
        int howShow = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alternateAdShow = prefs.getString("app_alernateAdShow", "");
        bannerSequence = new ArrayList<>();

        // Mode 0 uses the full order as stored. For example, "Admob,Facebookaudiencenetwork" tries
        // Admob first, then the Audience Network platform.
        if (howShow == 0 && !adPlatformSequence.isEmpty()) {
            String[] all = adPlatformSequence.split(",");
            for(int i = 0; i < all.length; i++){
                bannerSequence.add(all[i]);
            }

        } else if (howShow == 1 && !alternateAdShow.isEmpty()) {
            // alternate mode: the platform picked by the call count comes first
            String[] all = alternateAdShow.split(",");

            // Picks the one alternate entry whose index equals the rotation modulo the list
            // length. For example, with "Admob,Facebookaudiencenetwork" and bannerRotation 3, 3 %
            // 2 = 1 picks Facebookaudiencenetwork.
            for (int i = 0; i <= 10; i++) {
                if (bannerRotation % all.length == i) {
                    bannerSequence.add(all[i]);
                }
            }
            // Appends each entry of adPlatformSequence that differs from the chosen head. For
            // example, head Facebookaudiencenetwork with sequence "Admob,Facebookaudiencenetwork"
            // gives [Facebookaudiencenetwork, Admob]. Nothing is appended if no head was chosen.
            String[] fallbacks = adPlatformSequence.split(",");
            for (int i = 0; i < fallbacks.length; i++) {
                if(bannerSequence.size() != 0) {
                    if (!bannerSequence.get(0).equals(fallbacks[i]))
                        bannerSequence.add(fallbacks[i]);
                }

            }
        }

        if(bannerSequence.size() != 0)
            showBannerAd(bannerSequence.get(0), adContainer, textView);
    }

    /**
     * Drops the failed head and tries the next banner platform. When the list runs out it stops,
     * leaving the placeholder text as it was.
     */
    public final void advanceBanner(ViewGroup adContainer, TextView textView) {
        if(bannerSequence.size() != 0) {
            bannerSequence.remove(0);
            if (bannerSequence.size() != 0)
                showBannerAd(bannerSequence.get(0), adContainer, textView);
        }
    }

    /**
     * Drops the failed head and tries the next interstitial platform. When none are left,
     * notifyClosed runs so the caller's flow continues even though no ad was shown.
     */
    public final void advanceInterstitial() {
        if(interstitialSequence.size() != 0) {
            interstitialSequence.remove(0);
            if (interstitialSequence.size() != 0)
                showInterstitialAd(interstitialSequence.get(0));
            else notifyClosed();
        } else notifyClosed();
    }

    /**
     * Drops the failed head and tries the next native platform. When the list runs out it stops
     * without notice.
     */
    public final void advanceNative(ViewGroup adContainer, TextView textView) {
        if(nativeSequence.size() != 0) {
            nativeSequence.remove(0);
            if (nativeSequence.size() != 0)
                showNativeAd(nativeSequence.get(0), adContainer, textView);
        }
    }

    /**
     * Requests one Admob native ad and adds it to the static cache. It is skipped when ads are
     * off, Admob is off, the unit id is empty, or videoRequested is true. The parameter
     * admobUnitId is used here, not the banner field of the same name.
     */
    public void loadNativeAd(Activity activity, String admobUnitId) {

        if (adShowStatus == 0)
            return;

        if (admobShowStatus == 1) {
            if (!admobUnitId.isEmpty() && !videoRequested) {

                AdLoader.Builder builder = new AdLoader.Builder(activity, admobUnitId);
                builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        // Each loaded ad is appended, so repeated calls grow the cache that
                        // showCachedNative reads.
                        admobNativeAdsCache.add(nativeAd);
                    }
                });

                builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        videoRequested = false;
                    }
                });
                // Default options: unlike loadAdmobNative, no video settings are passed.
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

            }
        }
    }

    /**
     * Shows a native ad from the static caches, using the same sequence rules as the other native
     * path. It makes no direct request for the current call. When both caches are empty, it leaves
     * textView visible, and on the Audience Network path it starts a five-ad load for later calls.
     * textView must be non-null, because it is used without a check.
     */
    public void showCachedNative(LinearLayout layout, TextView textView) {
        // Copies the parsed native ids into the fields that showNativeAd and advanceNative use
        // later.
        AdManager.this.admobNativeUnitId = admobNativeId;
        AdManager.this.fbNativeUnitId = fbNativeId;

        if (adShowStatus == 0)
            return;

        // Shares nativeRotation with showNativeWithIds, so calls to either path move the same
        // alternate position.
        nativeRotation++;

        int howShow = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alternateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeSequence = new ArrayList<>();

        if (howShow == 0 && !adPlatformSequence.isEmpty()) {
            String[] all = adPlatformSequence.split(",");
            for(int i = 0; i < all.length; i++){
                nativeSequence.add(all[i]);
            }

        } else if (howShow == 1 && !alternateAdShow.isEmpty()) {
            // alternate mode: the platform picked by the call count comes first
            String[] all = alternateAdShow.split(",");

            for (int i = 0; i <= 10; i++) {
                if (nativeRotation % all.length == i) {
                    nativeSequence.add(all[i]);
                }
            }
            String[] fallbacks = adPlatformSequence.split(",");
            for (int i = 0; i < fallbacks.length; i++) {
                if(nativeSequence.size() != 0) {
                    if (!nativeSequence.get(0).equals(fallbacks[i]))
                        nativeSequence.add(fallbacks[i]);
                }

            }
        }

        // Names equal to "Unity" in any letter case are removed before a platform is chosen.
        for (int i = 0; i < nativeSequence.size(); i++) {
            if (nativeSequence.get(i).equalsIgnoreCase("Unity")) {
                nativeSequence.remove(i);
            }
        }

        if(nativeSequence.size() != 0) {
            if (nativeSequence.get(0).equals("Admob") && admobShowStatus == 1) {

                // Wraps adIndex back to 0 when it runs past the cache. For example, with 3 cached
                // ads and adIndex 3, it becomes 0 and shows the first ad again.
                if(admobNativeAdsCache.size() > 0) {
                    if (admobNativeAdsCache.size() > 0 && adIndex > admobNativeAdsCache.size()-1)
                        adIndex = 0;

                    textView.setVisibility(View.GONE);
                    com.google.android.gms.ads.nativead.NativeAd ad = admobNativeAdsCache.get(adIndex);
                    new AdViewBinder(activity).bindAdmobNative(ad, layout);
                } else if(fbNativeAds.size() > 0){
                    if (fbNativeAds.size() > 0 && adIndex > fbNativeAds.size()-1)
                        adIndex = 0;

                    textView.setVisibility(View.GONE);
                    NativeAd ad = fbNativeAds.get(adIndex);
                    new AdViewBinder(activity).bindFacebookNative(ad, layout);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    return;
                }
                // Moves to the next cached ad for the following call.
                adIndex++;
            } else if (nativeSequence.get(0).equals("Facebookaudiencenetwork") && fbShowStatus == 1) {

                if (fbNativeAds.size() > 0) {
                    if (fbNativeAds.size() > 0 && adIndex > fbNativeAds.size()-1)
                        adIndex = 0;

                    textView.setVisibility(View.GONE);
                    NativeAd ad = fbNativeAds.get(adIndex);
                    new AdViewBinder(activity).bindFacebookNative(ad, layout);
                } else  if(admobNativeAdsCache.size() > 0) {
                    if (admobNativeAdsCache.size() > 0 && adIndex > admobNativeAdsCache.size() - 1)
                        adIndex = 0;

                    textView.setVisibility(View.GONE);
                    com.google.android.gms.ads.nativead.NativeAd ad = admobNativeAdsCache.get(adIndex);
                    new AdViewBinder(activity).bindAdmobNative(ad, layout);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    // Nothing is cached, so up to 5 Audience Network ads are requested in the
                    // background. This call shows none and keeps the placeholder visible.
                    NativeAdsManager manager = new NativeAdsManager(activity, fbNativeId, 5);
                    manager.setListener( new NativeAdsManager.Listener() {
                        @Override
                        public void onAdsLoaded() {
                            // keep the loaded ads for the next calls
                            int count = manager.getUniqueNativeAdCount();
                            // Adds one ad per unique loaded ad, as counted by the manager, to
                            // fbNativeAds.
                            for (int i = 0; i < count; i++) {
                                fbNativeAds.add(manager.nextNativeAd());
                            }
                        }

                        @Override
                        public void onAdError(AdError adError) {

                        }
                    });
                    manager.loadAds();

                    return;
                }
                adIndex++;
            }
        }
    }

    /**
     * Position in the native caches, shared by both caches and advanced after each ad is shown.
     */
    public int adIndex = 0;

    /**
     * Registers the close listener and shows an interstitial on only some calls. Skipped calls,
     * switched-off ads and unusable settings call the listener right away. Otherwise it builds
     * interstitialSequence, using the same rules as banners but rotated by interstitialShowIndex,
     * and tries its head.
     */
    public void showInterstitial(AdClosedListener closedListener, int callInterval) {
        AdManager.closedListener = closedListener;

        // With callInterval 3, call indexes 0 and 3 show an ad, while 1 and 2 close at once. A
        // callInterval of 0 lets every call through.
        interstitialCallIndex++;
        // only every callInterval-th call shows an ad
        if (adShowStatus == 0 || (callInterval != 0 && interstitialCallIndex % callInterval != 0)) {
            // The listener passed in must be non-null here, since it is called directly.
            closedListener.onClosed();
            AdManager.closedListener = null;
            return;
        }

        // Moves only on calls that passed the gate, so the alternate rotation steps once per shown
        // attempt.
        interstitialShowIndex++;
        int howShow = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alternateAdShow = prefs.getString("app_alernateAdShow", "");

        interstitialSequence = new ArrayList<>();

        if (howShow == 0 && !adPlatformSequence.isEmpty()) {
            String[] all = adPlatformSequence.split(",");
            for (int i = 0; i < all.length; i++) {
                interstitialSequence.add(all[i]);
            }
        } else if (howShow == 1 && !alternateAdShow.isEmpty()) {
            String[] all = alternateAdShow.split(",");

            for (int i = 0; i <= 10; i++) {
                if (interstitialShowIndex % all.length == i) {
                    interstitialSequence.add(all[i]);
                }
            }
            String[] fallbacks = adPlatformSequence.split(",");
            for (int i = 0; i < fallbacks.length; i++) {
                if(interstitialSequence.size() != 0) {
                    if (!interstitialSequence.get(0).equals(fallbacks[i]))
                        interstitialSequence.add(fallbacks[i]);
                }
            }
        } else {
            if(AdManager.closedListener !=  null){
                AdManager.closedListener.onClosed();
                AdManager.closedListener = null;
            }
        }

        if(interstitialSequence.size() != 0)
            showInterstitialAd(interstitialSequence.get(0));
    }


    /**
     * Shows one platform's interstitial. Admob is used only when an interstitial is already held.
     * The Audience Network path needs fbInterstitial created and loaded. Every other case,
     * including Admob with no ad held, moves on through advanceInterstitial. A non-cancelable
     * progress dialog is built on each call but shown only when dialogBeforeAdShow is 1.
     */
    public final void showInterstitialAd(String platform) {

        loadingDialog = new Dialog(activity);
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
        loadingDialog.setContentView(loadingView);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        if (platform.equals("Admob") && admobShowStatus == 1 && admobInterstitial!=null) {

            CountDownTimer timer;
            if (dialogBeforeAdShow == 1) {
                loadingDialog.show();
                CircularProgressIndicator circularProgress = loadingView.findViewById(R.id.circular_progress);
                circularProgress.setProgress(0,100);

                // A 2-second countdown ticking every 10 ms, with the ad shown when it finishes.
                timer = new CountDownTimer(2000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Maps the time left onto 0 to 100. For example, 2000 ms left gives 2000 /
                        // 10 / 2 = 100, and 1000 ms left gives 50, so the indicator counts down to
                        // 0.
                        long millis = millisUntilFinished / 10;
                        long timeToProgress = millis / 2;
                        circularProgress.setProgress(timeToProgress, 100);
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.dismiss();
                        Log.e("applog", "interstitial1");
                        admobInterstitial.show(activity);
                        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal ends the flow for the caller and tops up the preload.
                                notifyClosed();
                                loadAdmobInterstitial(admobInterstitialId);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // A failed show also ends the flow, so the caller is not left
                                // waiting.
                                notifyClosed();
                                loadAdmobInterstitial(admobInterstitialId);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field as soon as the ad appears lets
                                // loadAdmobInterstitial fetch a replacement while this ad is on
                                // screen.
                                admobInterstitial = null;
                                loadAdmobInterstitial(admobInterstitialId);
                            }
                        });
                    }
                };
            } else {
                Log.e("applog", "interstitial1");
                admobInterstitial.show(activity);
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        notifyClosed();
                        loadAdmobInterstitial(admobInterstitialId);
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        notifyClosed();
                        loadAdmobInterstitial(admobInterstitialId);
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        admobInterstitial = null;
                        loadAdmobInterstitial(admobInterstitialId);
                    }
                });

                // While admobInterstitial is still set, this call does nothing because of the null
                // check in loadAdmobInterstitial.
                loadAdmobInterstitial(admobInterstitialId);

                return;
            }

            // The timer is assigned only in the dialog branch, since the other branch returns
            // before this point.
            timer.start();

        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1) {
            // fbInterstitial is null when Audience Network was off at initAndShow, so the next
            // platform is tried.
            if(fbInterstitial == null){
                advanceInterstitial();
                return;
            }

            // Not loaded yet: a new load starts for later calls, and this call moves to the next
            // platform.
            if (!fbInterstitial.isAdLoaded()) {
                fbInterstitial.loadAd();
                advanceInterstitial();
                return;
            }

            if (dialogBeforeAdShow == 1) {
                loadingDialog.show();
                CircularProgressIndicator circularProgress = loadingView.findViewById(R.id.circular_progress);
                circularProgress.setProgress(0,100);


                // Same 2-second countdown and progress formula as the Admob path, but with 100 ms
                // ticks.
                CountDownTimer timer = new CountDownTimer(2000, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long millis = millisUntilFinished / 10;
                        long timeToProgress = millis / 2;
                        circularProgress.setProgress(timeToProgress, 100);
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.dismiss();
                        fbInterstitial.show();
                    }
                };

                timer.start();

                return;
            }

            // Show the interstitial ad
            fbInterstitial.show();
        } else {
            advanceInterstitial();
        }
    }

    /**
     * Calls and clears the pending close listener, so a second call in the same flow does nothing.
     */
    public void notifyClosed() {
        if(closedListener != null) {
            closedListener.onClosed();
            closedListener = null;
        }
    }

    /**
     * Native unit ids used by showNativeAd's empty checks and direct requests. showNativeWithIds
     * or showCachedNative must set them first.
     */
    public String admobNativeUnitId;
    public String fbNativeUnitId;

    public boolean admobNativeLoaded;

    /**
     * Held rewarded ad. It is null until a load succeeds and set back to null on dismissal.
     */
    public RewardedAd rewardedAd;

    public ArrayList<com.google.android.gms.ads.nativead.NativeAd> admobNativeAds = new ArrayList<>();

    /**
     * Caller-facing entry for native ads with explicit unit ids. It stores the ids, builds
     * nativeSequence with the same rules as showCachedNative, and passes the head to showNativeAd.
     * Unlike loadBannerAd, it does not check connectivity.
     */
    public void showNativeWithIds(ViewGroup adContainer, TextView textView, String admobNativeUnitId, String fbNativeUnitId) {
        this.admobNativeUnitId = admobNativeUnitId;
        this.fbNativeUnitId = fbNativeUnitId;

        if (adShowStatus == 0)
            return;

        // The native paths share nativeRotation for their alternate-mode position.
        nativeRotation++;

        int howShow = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alternateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeSequence = new ArrayList<>();

        if (howShow == 0 && !adPlatformSequence.isEmpty()) {
            // Mode 0: the full platform order as stored, for example [Admob,
            // Facebookaudiencenetwork].
            String[] all = adPlatformSequence.split(",");
            for(int i = 0; i < all.length; i++){
                nativeSequence.add(all[i]);
            }

        } else if (howShow == 1 && !alternateAdShow.isEmpty()) {
            String[] all = alternateAdShow.split(",");

            for (int i = 0; i <= 10; i++) {
                // Picks the alternate entry at nativeRotation modulo the list length. For example,
                // nativeRotation 2 with two entries picks index 0.
                if (nativeRotation % all.length == i) {
                    nativeSequence.add(all[i]);
                }
            }
            String[] fallbacks = adPlatformSequence.split(",");
            for (int i = 0; i < fallbacks.length; i++) {
                if(nativeSequence.size() != 0) {
                    if (!nativeSequence.get(0).equals(fallbacks[i]))
                        nativeSequence.add(fallbacks[i]);
                }

            }
        }

        // Names equal to "Unity" in any letter case are dropped, as in showCachedNative.
        for(int i = 0; i < nativeSequence.size();i++){
            if(nativeSequence.get(i).equalsIgnoreCase("Unity")){
                nativeSequence.remove(i);
            }
        }

        if(nativeSequence.size() != 0)
            showNativeAd(nativeSequence.get(0), adContainer, textView);

    }

    /**
     * Reads the stored switch and version list, not the static fields. It returns true only when
     * the switch is 1 and some comma-separated entry equals the version's decimal string exactly.
     * For example, "12,13" matches 13, but "12, 13" does not, because the entries are not trimmed.
     */
    public static boolean isVersionListed(int currentVersionCode) {
        if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
            String[] versionList = prefs.getString("app_versionCode", "").split(",");

            try {
                if (Arrays.asList(versionList).contains("" + currentVersionCode))
                    return true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Always stores the given activity, even when the instance already exists, so later loads and
     * dialogs use the latest activity. The instance itself is created only on the first call.
     */
    public static AdManager getInstance(Activity activity) {
        AdManager.activity = activity;
        if (instance == null)
            instance = new AdManager(activity);

        return instance;
    }

    //rewarded
    public boolean videoRequested = false;
    /**
     * With show false, only loads a rewarded ad for later. With show true, shows the held ad at
     * once, or loads one while a full-screen dialog is shown and shows it on success. The caller's
     * listener hears the outcome only on dismissal, and a load failure just closes the dialog.
     */
    public void showRewarded(boolean show, RewardListener rewardListener) {

        // Starts a background load when nothing is held. Its callback only stores the ad and
        // resets rewardEarned.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, admobRewardedVideoId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            Log.e("applog", "googleRewardAdonAdFailedToLoad: " + loadAdError);
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            rewardEarned = false;
                            Log.d("applog", "Ad was loaded.");

                        }
                    });

        }
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d("applog", "Ad was dismissed.");
                // Clearing the held ad before reporting prevents the same ad being shown twice.
                rewardedAd = null;
                RewardListener listener = rewardListener;
                if(listener != null) {
                    listener.onResult(rewardEarned, false);
                }
                // Starts loading the next rewarded ad without showing it.
                showRewarded(false, null);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                // Called when ad fails to show.
                Log.d("applog", "Ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.

                Log.d("applog", "Ad was shown.");
            }
        };

        OnUserEarnedRewardListener userEarnedRewardListener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Read on dismissal as the reward the caller's listener is told of.
                rewardEarned = true;
            }
        };
        if (rewardedAd == null) {
            Dialog progressDialog = null;
            // A translucent, non-cancelable dialog that fills the screen until the load callback
            // dismisses it.
            if(show) {
                progressDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                progressDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_video_ad_loading, null));
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            final Dialog progressDialogTemp = progressDialog;
            RewardedAd.load(activity, admobRewardedVideoId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            Log.d("applog", loadAdError.getMessage());
                            // On failure, the dialog is dismissed and the caller's listener is not
                            // called.
                            if(progressDialogTemp != null && progressDialogTemp.isShowing()) {
                                progressDialogTemp.dismiss();
                            }
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            rewardEarned = false;
                            Log.d("applog", "Ad was loaded.");
                            if(progressDialogTemp != null && progressDialogTemp.isShowing()) {
                                progressDialogTemp.dismiss();
                            }
                            rewardEarned = false;
                            // The ad is shown only when the caller asked for it. Otherwise it
                            // stays held for a later call.
                            if(show) {
                                Log.e("applog", "mRewardedVideoAd");
                                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                                rewardedAd.show(activity, userEarnedRewardListener);
                            }
                        }
                    });

        } else {
            // An ad is already held, so it is shown at once when requested, with no loading
            // dialog.
            if(show) {
                Log.e("applog", "mRewardedVideoAd");
                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                rewardedAd.show(activity, userEarnedRewardListener);
            }
        }
    }

}
