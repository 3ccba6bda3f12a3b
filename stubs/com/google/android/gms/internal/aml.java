// Stand-in for a Google Mobile Ads SDK type.
package com.google.android.gms.internal;

public class aml {
}
