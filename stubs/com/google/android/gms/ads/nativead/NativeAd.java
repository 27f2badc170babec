// Stand-in for the Google Mobile Ads SDK: it reaches no ad service.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getHeadline() {
        return "Stand-in ad";
    }
}
