/*
 * Shows a page from HttpConfig.Base_Pay_URL for the id passed in the launching Intent inside a
 * plain WebView, then trims that page with injected JavaScript. onCreate configures the WebView,
 * builds the query URL, loads and logs it, and attaches a WebViewClient. Each time a page finishes
 * loading, that client first defines a hideOther function in the page and then calls it, using two
 * javascript: URLs in that order.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ALog;

public class WebSuActivity extends AppCompatActivity{

    private WebView webview;
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_su);
        webview = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        // JavaScript has to be on, or the javascript: URLs loaded in onPageFinished would not run.
        webSettings.setJavaScriptEnabled(true);//允许使用js
        // The wide viewport together with overview mode scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A missing "id" extra yields 0, and that 0 is still sent in the query string.
        id = getIntent().getLongExtra("id", 0);
        webview.loadUrl(HttpConfig.Base_Pay_URL+"uorigin/query.do?id="+id);
        ALog.e("Web", HttpConfig.Base_Pay_URL+"uorigin/query.do?id="+id);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script finds elements by tag index and by class-name index, so it depends on
                // the page's exact structure. If an indexed element is absent, the script throws
                // at that statement and the later removals don't happen.
                String js = "javascript:"+
                        "function hideOther() {" +
                        "document.getElementsByTagName('body')[0].innerHTML;" +

                        "document.getElementsByTagName('div')[0].style.display='none';" +
                        "document.getElementsByTagName('div')[3].style.display='none';" +
                        "document.getElementsByClassName('dropdown')[0].style.display='none';" +
                        "document.getElementsByClassName('min')[0].remove();" +
                        "var divs = document.getElementsByTagName('div');" +
                        "var lastDiv = divs[divs.length-1];" +
                        "lastDiv.remove();" +
                        "document.getElementsByClassName('showme')[0].remove();" +
                        "document.getElementsByClassName('nei-t3')[1].remove();" +
                        "}";
                // This load only defines hideOther; the next load calls it, so the two must stay
                // in this order.
                view.loadUrl(js);
                view.loadUrl("javascript:hideOther();");
            }
        });
    }
}
