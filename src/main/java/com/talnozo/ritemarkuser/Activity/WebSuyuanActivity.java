/*
 * Shows a web page for an item id in an AgentWeb view placed inside the ll_web layout, under a
 * shared title bar whose back icon closes the screen. onCreate binds the views with ButterKnife,
 * sets the light status bar mode and reads the "id" extra, then calls initView. initView builds
 * the URL from HttpConfig.Base_URL and starts loading it. onDestroy passes the end of the
 * lifecycle on to AgentWeb.
 */
package com.talnozo.ritemarkuser.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.talnozo.ritemarkuser.Base.HttpConfig;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;

public class WebSuyuanActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    private String url;
    private long id;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(WebSuyuanActivity.this);
        // A missing "id" extra yields 0, which is still sent in the URL.
        id = getIntent().getLongExtra("id",0);
        initView();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTvCenter.setText("双溯源");
        // Base_URL is joined with a path that starts with "/", so the result depends on whether
        // Base_URL already ends with a slash.
        url = HttpConfig.Base_URL + "/goods/originurl.do?id=" + id;
        ALog.e("weburl",url);
        // AgentWeb adds its own web view to mLlWeb, filling it in both directions with the default
        // progress indicator; go(url) starts the load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWeb,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAgentWeb is assigned in initView during onCreate; telling it about the destroy lets it
        // release its web view along with the activity.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
