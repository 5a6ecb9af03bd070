/*
 * Shows one web page whose address and title arrive as the "URL" and "Title" intent extras.
 * Loading starts from a post on the refresh layout, so it runs after the layout pass, with the
 * spinner on. The chrome client turns the spinner off at 100% progress and on at any lower value,
 * and links are opened inside the same WebView.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.b.c.h;

public class WebviewAcitivity extends h {
    public String url;
    public WebView webView;
    public String title = "";
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_acitivity);
        url = getIntent().getStringExtra("URL");
        // A missing title extra gives null, which the TextView shows as empty text.
        title = getIntent().getStringExtra("Title");

        findViewById(R.id.imBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView textView = findViewById(R.id.TVTitle);
        textView.setText(title);
        webView = findViewById(R.id.webView1);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        refreshLayout.post(new Runnable() {
            @Override
            public void run() {

                refreshLayout.setRefreshing(true);
                loadPage(url);


            }
        });


        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.h() {
                }
        );

    }

    /**
     * Both clients are set before loadUrl, so the progress callbacks for this load reach the
     * spinner.
     */
    public void loadPage(String url) {
        webView.setWebViewClient(new WebViewClientImpl());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100; only exactly 100 hides the spinner, so each new
                // page turns it on again.
                if (progress == 100) {

                    refreshLayout.setRefreshing(false);

                } else {
                    refreshLayout.setRefreshing(true);

                }
            }

        });
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);

    }

    public class WebViewClientImpl extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
