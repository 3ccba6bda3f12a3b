// Stand-in for the Google Mobile Ads SDK's web view client.
package com.google.android.gms.internal;

public class mw {
    public mv a;
}
