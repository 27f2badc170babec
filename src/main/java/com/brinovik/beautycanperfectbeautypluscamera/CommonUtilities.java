/*
 * Holds process-wide static state shared between screens, a set of fixed identifier strings, and a
 * connectivity check. gallery_photo, imgpath and uri are mutable statics that one screen writes
 * and another reads, so a writer must set them before starting the reader, and they keep their
 * values until overwritten.
 */
package com.brinovik.beautycanperfectbeautypluscamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class CommonUtilities {

    /**
     * Written by Activity_main from a capture or pick just before the editor opens; it keeps a
     * reference to the last bitmap until replaced.
     */
    public static Bitmap gallery_photo;

    public static String imgpath = "";

    public static Uri uri;

    public static final String START_APP="YOUR_STARTAPP_APP_ID";

    public static final String FB_NATIVE = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static final String FB_INTERSTITIAL = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String FB_NATIVE_BANNER = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";

    public static final String ADMOB_MEDIUM_RECTANGLE = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    public static final String ADMOB_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static final String ADMOB_SMALLNATIVE = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";

    public static final String DESIGN_ID="07";
    public static final String DAID="204";

    public static final String TestDeviceID="";
    public static final String TestDeviceFB="";

    /**
     * True when the active network is connected or still connecting; with no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
