// Stand-in for the Google Mobile Ads SDK's AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    // The ad opened
    public void b() {
    }

    // The ad closed
    public void c() {
    }
}
