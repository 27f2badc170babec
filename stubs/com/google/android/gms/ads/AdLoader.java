// Stand-in for the Google Mobile Ads SDK: it reaches no ad service.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private Context context;
    private NativeAd.OnNativeAdLoadedListener onLoaded;
    private AdListener listener;

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            loader.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            loader.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }

    /**
     * Unlike the real SDK's asynchronous network fetch, this stub calls back at once, judged only
     * by connectivity.
     */
    public void loadAd(AdRequest request) {
        if (request.isServedIn(context)) {
            onLoaded.onNativeAdLoaded(new NativeAd());
        } else {
            listener.onAdFailedToLoad(new LoadAdError());
        }
    }
}
