// Stand-in for the Google Mobile Ads SDK's video host of an ad web view.
package com.google.android.gms.internal;

import android.content.Context;
import android.view.ViewGroup;

public class lt {
    public lt(Context context, ViewGroup parent, mv webView) {
    }

    public void b() {
    }

    public void c() {
    }
}
