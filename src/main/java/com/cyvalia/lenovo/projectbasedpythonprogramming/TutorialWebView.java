/*
 * Shows one local HTML page from the app's assets in a WebView, choosing the file from the "url"
 * extra of the launching intent. onCreate first checks connectivity and, if offline, shows a
 * dialog whose OK button closes the activity. The page is loaded either way. Links clicked in the
 * page are loaded in the same WebView.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class TutorialWebView extends AppCompatActivity {
    String url;
    Context ctx=this;
    WebView webb1;
dataclass storage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_web_view);
        if(!isconnected(ctx))
        {
            buildNoInternetDialog(ctx).show();
        }
        storage=new dataclass(ctx);
        displayActivity();
    }

    /**
     * Requires the launching intent to carry extras; getExtras() returns null when there are none,
     * and the following call then throws NullPointerException.
     */
    private void displayActivity() {
        webb1 = findViewById(R.id.webb1);
        url= getIntent().getExtras().getString("url");
        String link="file:///android_asset/www/"+url;
        webb1.loadUrl(link);
        webb1.getSettings().setJavaScriptEnabled(true);

        webb1.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                view.loadUrl(link);

                return true;
            }

        });

    }

    /**
     * The same connectivity test as in TutorialContainer: it returns true only when an active
     * network is connected or connecting.
     */
    public boolean isconnected(Context cc) {
        ConnectivityManager connect = (ConnectivityManager) cc.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connect.getActiveNetworkInfo();
        if (network != null && network.isConnectedOrConnecting()) {
            android.net.NetworkInfo mobile = connect.getActiveNetworkInfo();
            android.net.NetworkInfo wifi = connect.getActiveNetworkInfo();
            if (wifi != null && wifi.isConnectedOrConnecting()) {
                return true;
            } else if (mobile != null && mobile.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    public AlertDialog.Builder buildNoInternetDialog(Context c) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(c);
        dialog.setTitle("No Internet Connection!");

        dialog.setIcon(R.mipmap.nointernet);

        dialog.setMessage("You need to have mobile data or wifi to access this App.");
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return dialog;
    }
}
