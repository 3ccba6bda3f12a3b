/*
 * Wraps another mv view in a FrameLayout and offers the same mv interface, passing nearly every
 * call straight to the wrapped view b. The constructor reuses b's context and builds the lt object
 * c from b's r() context, with this frame passed twice. When b's w() object exists, the
 * constructor stores this frame in its field a, then adds b as a child. Only a few methods differ:
 * l() and m() report the frame's own measured size, K() clears both backgrounds, L() lays a label
 * over the content, a() returns c, and C() and onPause() also call c before forwarding.
 */
package com.google.android.gms.internal;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.R;
import com.google.android.gms.ads.internal.overlay.d;

import java.util.Map;

import org.json.JSONObject;

@ayn
final class nk extends FrameLayout implements mv {
    /**
     * Color.argb(0, 0, 0, 0) is 0, a fully transparent colour; K() gives it to both the frame and
     * b so that neither paints a background.
     */
    private static final int TRANSPARENT = Color.argb(0, 0, 0, 0);
    /**
     * Must also be a View, since the constructor casts it for addView, and must be non-null, since
     * the constructor calls getContext() on it.
     */
    private final mv b;
    /**
     * Created once in the constructor and returned unchanged by a(); C() and onPause() call into
     * it, but onResume() does not.
     */
    private final lt c;

    public nk(mv adWebView) {
        super(adWebView.getContext());
        // b is assigned first because building c on the next line and the w() lookup both read it.
        this.b = adWebView;
        this.c = new lt(this.b.r(), this, this);
        mw parent = this.b.w();
        // When w() returns null nothing is registered, and the frame still wraps b.
        if (parent != null) {
            parent.a = this;
        }
        // addView without layout params gives b MATCH_PARENT in both directions, and as the first
        // child it draws beneath any label that L() adds later.
        addView((View) this.b);
    }

    /**
     * Unless a comment says otherwise, each method below passes its arguments to b and returns b's
     * result unchanged.
     */
    @Override
    public final int A() {
        return this.b.A();
    }

    @Override
    public final boolean B() {
        return this.b.B();
    }

    @Override
    public final void C() {
        // Unlike the plain forwarding methods, C() also calls c, and it does so before b.C().
        this.c.c();
        this.b.C();
    }

    @Override
    public final boolean D() {
        return this.b.D();
    }

    @Override
    public final boolean E() {
        return this.b.E();
    }

    @Override
    public final boolean F() {
        return this.b.F();
    }

    @Override
    public final void G() {
        this.b.G();
    }

    @Override
    public final void H() {
        this.b.H();
    }

    @Override
    public final OnClickListener I() {
        return this.b.I();
    }

    @Override
    public final anj J() {
        return this.b.J();
    }

    @Override
    public final void K() {
        // Both backgrounds are cleared, because a transparent b would otherwise show the frame's
        // own background through it.
        setBackgroundColor(TRANSPARENT);
        this.b.setBackgroundColor(TRANSPARENT);
    }

    @Override
    public final void L() {
        TextView textView = new TextView(getContext());
        Resources resources = com.google.android.gms.ads.internal.au.i().v();
        // When au.i().v() gives null, the fixed "Test Ad" text stands in for string s7.
        textView.setText(resources != null ? resources.getString(R.string.s7) : "Test Ad");
        textView.setTextSize(15.0f);
        textView.setTextColor(Color.WHITE);
        // setTextSize(float) uses scaled pixels, but setPadding takes raw pixels, so this padding
        // does not grow with the user's font scale.
        textView.setPadding(5, 0, 5, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.DKGRAY);
        gradientDrawable.setCornerRadius(8.0f);
        // setBackground exists only from API 16; older devices get the same rounded dark-grey
        // drawable through the deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(gradientDrawable);
        } else {
            textView.setBackgroundDrawable(gradientDrawable);
        }
        // Each call adds a new label, pinned top-centre and sized to its text; no earlier label is
        // removed.
        addView(textView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // bringChildToFront moves the label to the end of the child order, so it is drawn over b.
        bringChildToFront(textView);
    }

    @Override
    public final lt a() {
        // The one getter answered by this frame rather than by b.
        return this.c;
    }

    @Override
    public final void a(int i) {
        this.b.a(i);
    }

    @Override
    public final void a(Context context) {
        this.b.a(context);
    }

    @Override
    public final void a(com.google.android.gms.ads.internal.overlay.c overlayController) {
        this.b.a(overlayController);
    }

    @Override
    public final void a(d overlay) {
        this.b.a(overlay);
    }

    @Override
    public final void a(afp value) {
        this.b.a(value);
    }

    @Override
    public final void a(anj adSize) {
        this.b.a(adSize);
    }

    @Override
    public final void a(np value) {
        this.b.a(value);
    }

    @Override
    public final void a(oq value) {
        this.b.a(value);
    }

    @Override
    public final void a(String str) {
        this.b.a(str);
    }

    @Override
    public final void a(String str, com.google.android.gms.ads.internal.gmsg.aa<? super mv> handler) {
        this.b.a(str, handler);
    }

    @Override
    public final void a(String str, Map<String, ?> map) {
        this.b.a(str, map);
    }

    @Override
    public final void a(String str, JSONObject json) {
        this.b.a(str, json);
    }

    @Override
    public final void a(boolean flag) {
        this.b.a(flag);
    }

    @Override
    public final void a(boolean flag, int i) {
        this.b.a(flag, i);
    }

    @Override
    public final void a(boolean flag, int i, String str) {
        this.b.a(flag, i, str);
    }

    @Override
    public final void a(boolean flag, int i, String str, String str2) {
        this.b.a(flag, i, str, str2);
    }

    @Override
    public final np b() {
        return this.b.b();
    }

    @Override
    public final void b(int i) {
        this.b.b(i);
    }

    @Override
    public final void b(d overlay) {
        this.b.b(overlay);
    }

    @Override
    public final void b(String str) {
        this.b.b(str);
    }

    @Override
    public final void b(String str, com.google.android.gms.ads.internal.gmsg.aa<? super mv> handler) {
        this.b.b(str, handler);
    }

    @Override
    public final void b(String str, JSONObject json) {
        this.b.b(str, json);
    }

    @Override
    public final void b(boolean flag) {
        this.b.b(flag);
    }

    @Override
    public final amk c() {
        return this.b.c();
    }

    @Override
    public final void c(boolean flag) {
        this.b.c(flag);
    }

    @Override
    public final Activity d() {
        return this.b.d();
    }

    @Override
    public final void d(boolean flag) {
        this.b.d(flag);
    }

    @Override
    public final void destroy() {
        // destroy only forwards: it does not call c and does not detach b from this frame.
        this.b.destroy();
    }

    @Override
    public final com.google.android.gms.ads.internal.bq e() {
        return this.b.e();
    }

    @Override
    public final void e(boolean flag) {
        this.b.e(flag);
    }

    @Override
    public final void e_() {
        this.b.e_();
    }

    @Override
    public final void f() {
        this.b.f();
    }

    @Override
    public final void f_() {
        this.b.f_();
    }

    @Override
    public final String i() {
        return this.b.i();
    }

    @Override
    public final aml j() {
        return this.b.j();
    }

    @Override
    public final jo k() {
        return this.b.k();
    }

    @Override
    public final int l() {
        // l() and m() read the frame's measurements, not b's; both stay 0 until the frame has been
        // through a measure pass.
        return getMeasuredHeight();
    }

    @Override
    public final void loadData(String str, String str2, String str3) {
        this.b.loadData(str, str2, str3);
    }

    @Override
    public final void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5) {
        this.b.loadDataWithBaseURL(str, str2, str3, str4, str5);
    }

    @Override
    public final void loadUrl(String str) {
        this.b.loadUrl(str);
    }

    @Override
    public final int m() {
        return getMeasuredWidth();
    }

    @Override
    public final WebView n() {
        return this.b.n();
    }

    @Override
    public final void o() {
        this.b.o();
    }

    @Override
    public final void onPause() {
        // onPause calls c.b() before pausing b, while onResume below has no matching call on c and
        // only forwards.
        this.c.b();
        this.b.onPause();
    }

    @Override
    public final void onResume() {
        this.b.onResume();
    }

    @Override
    public final void p() {
        this.b.p();
    }

    @Override
    public final void q() {
        this.b.q();
    }

    @Override
    public final Context r() {
        return this.b.r();
    }

    @Override
    public final d s() {
        return this.b.s();
    }

    @Override
    public final void setOnClickListener(OnClickListener onClickListener) {
        // Both listener setters attach to b, not to this frame itself.
        this.b.setOnClickListener(onClickListener);
    }

    @Override
    public final void setOnTouchListener(OnTouchListener onTouchListener) {
        this.b.setOnTouchListener(onTouchListener);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        this.b.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        this.b.setWebViewClient(webViewClient);
    }

    @Override
    public final void stopLoading() {
        this.b.stopLoading();
    }

    @Override
    public final d t() {
        return this.b.t();
    }

    @Override
    public final oq u() {
        return this.b.u();
    }

    @Override
    public final String v() {
        return this.b.v();
    }

    @Override
    public final mw w() {
        return this.b.w();
    }

    @Override
    public final boolean x() {
        return this.b.x();
    }

    @Override
    public final rc y() {
        return this.b.y();
    }

    @Override
    public final boolean z() {
        return this.b.z();
    }
}
