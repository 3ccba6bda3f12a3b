// Stand-in for the Google Mobile Ads SDK's web view client (the SDK is not served).
package com.google.android.gms.internal;

public class mw {
    public mv a;
}
