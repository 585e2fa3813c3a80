/*
 * onCreate sets the layout, makes the back icon close the screen and has AgentWeb fill ll_web with
 * a web view under its default progress bar, loading the article address built from
 * HttpConfig.Base_URL and the extra.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.R;

/**
 * An article's web page (the one ComunityDetailActivity shows), opened by a home banner of urltype 2
 * with the article id under the extra named "".
 */
public class MyWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        findViewById(R.id.common_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra is read as a string; if it is absent, getStringExtra gives null and the
        // address ends in id=null.
        AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(HttpConfig.Base_URL + "/a/article/detail.do?id=" + getIntent().getStringExtra(""));
    }
}
