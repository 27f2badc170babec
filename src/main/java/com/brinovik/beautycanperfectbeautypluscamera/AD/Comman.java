/*
 * Ad helpers for screens: a connectivity check that delegates to CommonUtilities.isOnline, and
 * AMNative, which requests one native ad and switches two caller-supplied containers by the
 * outcome. Each AMNative call makes a fresh request and sets visibility again, so calling it on
 * every visit keeps the ad area in step with the network.
 */
package com.brinovik.beautycanperfectbeautypluscamera.AD;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.brinovik.beautycanperfectbeautypluscamera.CommonUtilities;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class Comman {

    public static boolean isNetworkConnected(Context context) {
        return CommonUtilities.isOnline(context);
    }

    /** Loaded, the native ad shows in view_image in place of blur_image; failed, both hide. */
    public static void AMNative(Activity activity, final RelativeLayout view_image, final RelativeLayout blur_image, final TemplateView template) {
        new AdLoader.Builder(activity, CommonUtilities.ADMOB_MEDIUM_RECTANGLE)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The ad is bound before view_image turns visible, so the area is filled
                        // when it appears.
                        template.setNativeAd(nativeAd);
                        view_image.setVisibility(View.VISIBLE);
                        blur_image.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Both containers go, so nothing of the ad area stays on screen when no ad
                        // loads, such as when offline.
                        view_image.setVisibility(View.GONE);
                        blur_image.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
