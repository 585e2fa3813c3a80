/*
 * Shows a server page for one service channel. onCreate reads "type", takes the bar title from
 * TITLES, and loads the page built from the base address and the type into an AgentWeb view that
 * fills mLlWeb.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.R;

/**
 * The shop front's three service tiles: "type" 1 同城配送, 2 周边菜场, 3 特快专递 (the channels'
 * ftailtype). Shows the server's page on that channel's shops and their delivery terms.
 */
public class WebActivity extends AppCompatActivity {
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    LinearLayout mLlWeb;
    /**
     * Indexed by type. Slot 0 is empty and is the one used when the extra is missing.
     */
    private static final String[] TITLES = {"", "同城配送", "周边菜场", "特快专递"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // The default of 0 gives an empty title and a page request with type=0.
        int type = getIntent().getIntExtra("type", 0);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText(TITLES[type]);
        // Example: type 2 loads Base_URL + "/page/service?type=2".
        AgentWeb.with(this)
                .setAgentWebParent(mLlWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(HttpConfig.Base_URL + "/page/service?type=" + type);
    }
}
