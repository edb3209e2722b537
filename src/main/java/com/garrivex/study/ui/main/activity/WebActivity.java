/*
 * Shows one web page in a WebView, taking the address and an optional title from the launching
 * Intent's "url" and "title" extras. onCreate reads the extras and closes the screen when no
 * address is given. It then configures the WebView in bindView and starts the load. The fields
 * hasError and isTitleNotSet are shared between onCreate and the WebView callbacks: the first is
 * reset as each page starts and set on a load error, and the second decides whether the page's own
 * title may fill the action bar.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainWebBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;

import dev.droidx.kit.util.LogUtil;

public class WebActivity extends BaseActivity {

    /**
     * Binding for the inflated layout; bindView and loadUrl reach the WebView through it, so it
     * must be set before either runs.
     */
    private ActivityMainWebBinding dataBinding;
    /**
     * Set by onReceivedError and cleared in onPageStarted; onPageFinished reads it to choose
     * between blanking the page and showing its title.
     */
    boolean hasError;
    /**
     * True only when the Intent carried no non-empty title; only then may the page title from
     * onReceivedTitle or onPageFinished fill the action bar.
     */
    boolean isTitleNotSet;

    String url;
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_main_web);
        if (getSupportActionBar() != null) {
            // Cleared at once so no default label shows while loading; a supplied title replaces
            // it below.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }

        // An empty or absent address, including when there is no Intent, ends the screen; the
        // return keeps bindView and loadUrl from running.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(title)) {
            isTitleNotSet = false;
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
            }
        } else {
            isTitleNotSet = true;
        }


        // The clients are installed before loadUrl so the first page's start, error and title
        // callbacks reach them.
        bindView();
        loadUrl(url);

    }


    private void bindView() {
        WebView webView = dataBinding.webview;

        // Any exception from the settings calls is only logged, so the page still loads with
        // whatever settings took effect.
        try {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setDomStorageEnabled(true);

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
        } catch (Exception e) {
            LogUtil.x(e);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("WebActivity.shouldOverrideUrlLoading url: " + url);
                // Returning false lets the WebView follow each link itself, inside this screen.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.i("WebActivity","onPageFinished");

                if (hasError) {
                    // After an error the title is blanked rather than taking the failed page's
                    // title.
                    setNavTitle("");
                    // clear the page content after a load error
                    view.loadUrl("javascript:document.body.innerHTML=\"\"");
                } else {
                    if (isTitleNotSet) {
                        setNavTitle(view.getTitle());
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resetting here keeps an error from an earlier load from blanking a later,
                // successful page.
                hasError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtil.i("WebActivity","onReceivedError: " + errorCode);
                hasError = true;
                // Blanks the body at once; onPageFinished does it again once loading ends.
                view.loadUrl("javascript:document.body.innerHTML=\"\"");
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles can arrive here before onPageFinished; both paths leave a title given by
                // the Intent in place.
                if (isTitleNotSet) {
                    setNavTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
    }

    /**
     * Null-checked because a theme without an action bar makes getSupportActionBar return null.
     */
    private void setNavTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    private void loadUrl(String url) {
        LogUtil.i("WebActivity.loadUrl: " + url );
        dataBinding.webview.loadUrl(url);
    }

}
