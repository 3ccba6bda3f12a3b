// Stand-in for a Google Mobile Ads SDK type.
package com.google.android.gms.ads.internal.overlay;

public class d {
}
