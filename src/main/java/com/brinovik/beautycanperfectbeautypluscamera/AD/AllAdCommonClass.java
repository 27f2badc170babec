/*
 * Lets a screen put an interstitial ahead of its next step with one static call. AdShowActivityQue
 * requests an ad, and only after it loads attaches a full-screen callback and shows it. Every
 * outcome ends in the same MyListener, so the caller's step runs whether or not an ad appeared. No
 * ad is cached, so each call makes a new request.
 */
package com.brinovik.beautycanperfectbeautypluscamera.AD;

import android.app.Activity;

import com.brinovik.beautycanperfectbeautypluscamera.CommonUtilities;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AllAdCommonClass {

    public interface MyListener {
        void callback();
    }

    /** Shows an interstitial; callback() runs once, when it closes or fails to load or show. */
    public static void AdShowActivityQue(final Activity activity, final MyListener listener) {
        InterstitialAd.load(activity, CommonUtilities.ADMOB_INTERTITIAL, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Attached before show() so that closing the ad reaches the listener.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.callback();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.callback();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No ad means no wait: the step runs at once.
                listener.callback();
            }
        });
    }
}
