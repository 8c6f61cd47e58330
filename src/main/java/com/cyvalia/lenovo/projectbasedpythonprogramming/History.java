/*
 * Opens a WebView on the bundled history.html page from the app's assets, and a default
 * WebViewClient keeps link taps inside this screen.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class History extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        class MyBrowser extends WebViewClient {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        WebView wv=findViewById(R.id.web1);
        // A WebViewClient that does not override shouldOverrideUrlLoading lets the WebView load
        // tapped links itself.
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl("file:///android_asset/www/history.html");


    }
}
