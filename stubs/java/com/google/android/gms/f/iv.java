package com.google.android.gms.f;

import android.content.Context;
import android.webkit.WebView;

/**
 * Plain stand-in for the Google Mobile Ads SDK's ad web view (short name iv), only what jj and jq
 * call: it loads a page (a script URL, inline HTML or a URL) and a() destroys it. Listeners and
 * message handlers are taken and never called.
 */
class iv extends WebView {
    iv(Context context) {
        super(context);
    }

    void a(jk listener) {
    }

    void a(String path, Object handler) {
    }

    /** Loads a page that runs the script at url. */
    void a(String url) {
        loadData("<html><head><script src=\"" + url + "\"></script></head><body></body></html>",
                "text/html", "UTF-8");
    }

    void b(String url) {
        loadUrl(url);
    }

    void c(String html) {
        loadData(html, "text/html", "UTF-8");
    }

    void a() {
        destroy();
    }
}
