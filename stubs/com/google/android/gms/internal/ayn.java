// Stand-in for the Google Mobile Ads SDK's class marker annotation (the SDK is not served).
package com.google.android.gms.internal;

public @interface ayn {
}
