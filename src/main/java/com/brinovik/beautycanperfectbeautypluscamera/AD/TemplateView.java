/*
 * A FrameLayout with one TextView built in code; setNativeAd copies the ad's headline into it, and
 * a later call replaces the text.
 */
package com.brinovik.beautycanperfectbeautypluscamera.AD;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad's headline.
 */
public class TemplateView extends FrameLayout {

    private final TextView headline;

    /**
     * The two-argument constructor lets layouts inflate this view from XML.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
    }
}
