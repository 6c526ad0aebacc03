// AdMob stand-in: no ad loads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the real SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
