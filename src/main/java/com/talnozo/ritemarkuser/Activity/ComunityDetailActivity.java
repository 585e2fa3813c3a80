/*
 * Shows one article as a web page inside mLlWeb. onCreate binds the views and reads the id and
 * type extras before calling initView. initView sets the title by type and loads a URL built from
 * HttpConfig.Base_URL and the id into an AgentWeb view. onDestroy clears the web cache and passes
 * the destroy event on to AgentWeb.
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

public class ComunityDetailActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    private String id;
    /**
     * 1 selects one title, and any other value, including the default 0, selects the other.
     */
    private int type=0;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comunity_detail);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        // The article rows send the id as a String, the banners as a Long. When the extra is
        // absent the URL ends in "id=null".
        id=String.valueOf(getIntent().getSerializableExtra("id"));
        // Read before initView, which chooses the title from it.
        type=getIntent().getIntExtra("type",0);
        initView();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if(type==1){
            mCommonTvCenter.setText("文化教育");
        }else{
            mCommonTvCenter.setText("字画鉴赏");
        }

        // The web view fills mLlWeb; with id 42 the page loaded is Base_URL followed by
        // /a/article/detail.do?id=42.
        mAgentWeb=AgentWeb.with(this)
                .setAgentWebParent(mLlWeb,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(HttpConfig.Base_URL + "/a/article/detail.do?id="+id);
        // Logs the same URL that was loaded.
        ALog.e("Longss" + HttpConfig.Base_URL + "/a/article/detail.do?id="+id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAgentWeb is only set in initView, so onDestroy relies on onCreate having reached it;
        // the cache is cleared before AgentWeb receives onDestroy.
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
