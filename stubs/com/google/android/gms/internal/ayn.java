// Stand-in for the Google Mobile Ads SDK's class marker annotation.
package com.google.android.gms.internal;

public @interface ayn {
}
