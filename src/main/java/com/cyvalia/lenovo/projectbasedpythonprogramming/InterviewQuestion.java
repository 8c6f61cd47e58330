/*
 * Shows the bundled interview.html page in a WebView with JavaScript on, under an action bar
 * titled Interview Questions; onCreate sets the layout and the title before DisplayActivity loads
 * the page.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class InterviewQuestion extends AppCompatActivity {
    WebView web1;
    private ActionBar actionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_question);

        // The activity theme must provide an action bar, because getSupportActionBar returns null
        // otherwise and setTitle would throw.
        actionBar=getSupportActionBar();
        actionBar.setTitle("Interview Questions");
        DisplayActivity();

    }
    private void DisplayActivity() {

        // web1 must exist in activity_interview_question, which setContentView has already
        // inflated.
        web1=findViewById(R.id.web1);
        web1.loadUrl("file:///android_asset/www/interview.html");
        web1.getSettings().setJavaScriptEnabled(true);
        // This keeps link taps inside this WebView. Returning true tells the WebView that the
        // loadUrl call has already started the navigation.
        web1.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


}
