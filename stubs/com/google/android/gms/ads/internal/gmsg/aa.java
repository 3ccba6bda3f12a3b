// Stand-in for a Google Mobile Ads SDK type (the SDK is not served).
package com.google.android.gms.ads.internal.gmsg;

public interface aa<T> {
}
