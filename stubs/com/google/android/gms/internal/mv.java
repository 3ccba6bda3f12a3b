// Stand-in for the Google Mobile Ads SDK's ad web view type, and the empty SDK types it and nk use.
package com.google.android.gms.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.bq;
import com.google.android.gms.ads.internal.gmsg.aa;
import com.google.android.gms.ads.internal.overlay.c;
import com.google.android.gms.ads.internal.overlay.d;

import java.util.Map;

import org.json.JSONObject;

public interface mv {
    int A();
    boolean B();
    void C();
    boolean D();
    boolean E();
    boolean F();
    void G();
    void H();
    OnClickListener I();
    anj J();
    void K();
    void L();
    lt a();
    void a(int i);
    void a(Context context);
    void a(c overlayController);
    void a(d overlay);
    void a(afp value);
    void a(anj adSize);
    void a(np value);
    void a(oq value);
    void a(String str);
    void a(String str, aa<? super mv> handler);
    void a(String str, Map<String, ?> map);
    void a(String str, JSONObject json);
    void a(boolean flag);
    void a(boolean flag, int i);
    void a(boolean flag, int i, String str);
    void a(boolean flag, int i, String str, String str2);
    np b();
    void b(int i);
    void b(d overlay);
    void b(String str);
    void b(String str, aa<? super mv> handler);
    void b(String str, JSONObject json);
    void b(boolean flag);
    amk c();
    void c(boolean flag);
    Activity d();
    void d(boolean flag);
    void destroy();
    bq e();
    void e(boolean flag);
    void e_();
    void f();
    void f_();
    Context getContext();
    String i();
    aml j();
    jo k();
    int l();
    void loadData(String str, String str2, String str3);
    void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5);
    void loadUrl(String str);
    int m();
    WebView n();
    void o();
    void onPause();
    void onResume();
    void p();
    void q();
    Context r();
    d s();
    void setBackgroundColor(int color);
    void setOnClickListener(OnClickListener onClickListener);
    void setOnTouchListener(OnTouchListener onTouchListener);
    void setWebChromeClient(WebChromeClient webChromeClient);
    void setWebViewClient(WebViewClient webViewClient);
    void stopLoading();
    d t();
    oq u();
    String v();
    mw w();
    boolean x();
    rc y();
    boolean z();
}

@interface ayn {
}

class afp {
}

class amk {
}

class aml {
}

class anj {
}

class jo {
}

class np {
}

class oq {
}

class rc {
}
