/*
 * Shows a web page in an embedded WebView, loading the address given in the "url" extra of the
 * launching Intent. onCreate binds the views first and then configures and loads the page. A
 * WebViewClient shows the progress bar when each page starts and hides it when the page finishes.
 * The back key steps back through the WebView's history before it closes the screen, while the
 * on-screen back button closes it at once.
 */
package com.example.up_data.login.privacy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.example.up_data.R;

public class contact_us_activity extends AppCompatActivity {

    /**
     * Set in initViews and read by loadContactUsPage and onBackPressed, so initViews has to run
     * before either of them.
     */
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_activity);

        initViews();
        loadContactUsPage();
    }

    private void initViews() {
        webView = findViewById(R.id.contact_us_activity_webView);
        progressBar = findViewById(R.id.contact_us_activity_progressBar);
        ImageView backBtn = findViewById(R.id.contact_us_activity_back_btn);

        backBtn.setOnClickListener(v -> {
            finish();
        });
    }

    private void loadContactUsPage() {
        // 配置WebView
        WebSettings webSettings = webView.getSettings();
        // Pages that depend on scripts or on localStorage need these two settings, and the next
        // two fit a wide page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // 获取URL并加载
        Intent intent = getIntent();
        // With no Intent, nothing is loaded and the WebView stays blank.
        if (intent == null) {
            return;
        }

        // A missing extra becomes an empty string, so loadUrl is never handed a null from this
        // branch.
        String contactUrl = intent.hasExtra("url") ? intent.getStringExtra("url") : "";
        webView.loadUrl(contactUrl);
    }

    @Override
    public void onBackPressed() {
        // Each back press pops one page of the WebView's history, and the activity finishes only
        // once no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
