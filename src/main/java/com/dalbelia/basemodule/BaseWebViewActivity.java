/*
 * Shows one web page in a screen. init finds the WebView and progress bar by the subclass's ids,
 * enables JavaScript and DOM storage, wires the clients and loads getUrl(); onDestroy then
 * releases the WebView.
 */
package com.dalbelia.basemodule;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 网页展示: loads getUrl() in the layout's WebView, links stay inside it, and the progress bar
 * follows loading and hides when done. Back closes the screen.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    protected WebView webView;
    protected ProgressBar progressBar;

    public abstract int getWebViewId();

    public abstract int getProgressBarId();

    public abstract String getUrl();

    @Override
    public void init() {
        webView = findViewById(getWebViewId());
        progressBar = findViewById(getProgressBarId());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes link navigations load in this WebView instead of an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // For example 40 shows the bar at 40, while 100 hides it.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getUrl());
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed first, while the activity still holds it.
        webView.destroy();
        super.onDestroy();
    }
}
