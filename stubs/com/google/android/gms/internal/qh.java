// Stand-in for the Google Mobile Ads SDK's GASS service interface (the SDK is not served).
package com.google.android.gms.internal;

public interface qh {
    qf a(qd request);
}
