// Stand-in for the Google Mobile Ads SDK's service registry.
package com.google.android.gms.ads.internal;

import android.content.res.Resources;

public class au {
    private static final au instance = new au();

    public static au i() {
        return instance;
    }

    // The SDK's own Resources: there are none here
    public Resources v() {
        return null;
    }
}
