/*
 * Robolectric tests that exercise two classes of the ads library from inside its own package. The
 * first test builds a wrapper around a view that is both a WebView and an mv, then verifies which
 * calls reach that view. The second sends a request through an IBinder, first answered by a local
 * Binder and then by mocked binders that throw.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsSdkTest {

    @Test
    public void nkWrapsAnAdWebView() {
        // useConstructor builds the WebView with the test application as its context.
        // extraInterfaces lets the same mock be cast to mv. CALLS_REAL_METHODS runs WebView's own
        // code, while mv's abstract methods get Mockito's default answers.
        WebView webView = mock(WebView.class, withSettings().useConstructor(RuntimeEnvironment.getApplication())
                .extraInterfaces(mv.class).defaultAnswer(CALLS_REAL_METHODS));
        mv adWebView = (mv) webView;
        nk wrapper = new nk(adWebView);
        wrapper.a("event");
        // A call with a string is expected to be handed on unchanged to the wrapped mv.
        verify(adWebView).a("event");
        wrapper.loadUrl("about:blank");
        verify(webView).loadUrl("about:blank");
        wrapper.L();
        // After L, the test expects the wrapper's second child to be a TextView reading "Test Ad".
        assertEquals("Test Ad", ((TextView) wrapper.getChildAt(1)).getText().toString());
        wrapper.K();
        // After K, the test expects the wrapper's background color to be 0 and the same color to
        // have been set on the web view.
        assertEquals(0, ((ColorDrawable) wrapper.getBackground()).getColor());
        verify(webView).setBackgroundColor(0);
    }

    @Test
    public void qiSendsTheRequestThroughTheBinder() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The Binder checks the interface token, then reads an int that must be 1 followed
                // by the string, taking null otherwise. Its reply joins the transaction code and
                // the request, so "1 hello" shows that code 1 and the request "hello" were sent.
                data.enforceInterface("com.google.android.gms.gass.internal.IGassService");
                String request = data.readInt() == 1 ? data.readString() : null;
                reply.writeNoException();
                zh.a(reply, new qf(code + " " + request));
                return true;
            }
        };
        assertEquals("1 hello", new qi(service).a(new qd("hello")).a);

        // The binder's exceptions reach the caller unchanged
        for (Exception thrown : new Exception[] {new RemoteException(), new IllegalStateException()}) {
            IBinder binder = mock(IBinder.class);
            // The stub matches transaction code 1 and flags 0. assertSame then requires the very
            // instance thrown, for both the checked RemoteException and the unchecked
            // IllegalStateException.
            when(binder.transact(eq(1), any(), any(), eq(0))).thenThrow(thrown);
            try {
                new qi(binder).a(new qd("hello"));
                // fail throws an AssertionError, which is an Error rather than an Exception, so
                // the catch below does not swallow it.
                fail();
            } catch (Exception e) {
                assertSame(thrown, e);
            }
        }
    }
}
