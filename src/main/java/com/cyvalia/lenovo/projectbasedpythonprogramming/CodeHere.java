package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class CodeHere extends AppCompatActivity {
    WebView web1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_here);
        DisplayActivity();

    }
    private void DisplayActivity() {
        web1=findViewById(R.id.web1);
        web1.loadUrl("https://www.programiz.com/python-programming/online-compiler/");
        web1.getSettings().setJavaScriptEnabled(true);
        // Without a client, tapped links would leave the app for an external browser. Returning
        // true tells this WebView that the loadUrl call has already started the navigation.
        web1.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


}
