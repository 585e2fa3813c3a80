/*
 * Shows one community culture entry as a web page: onCreate binds the views, reads the entry id
 * from the launching Intent, and initView builds an AgentWeb inside mLlWeb that loads the detail
 * page for that id and the stored user id. The AgentWeb instance is kept in a field so onDestroy
 * can pass the teardown on to it.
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
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

/**
 * 小区文化详情
 */
public class ComunityNoteDetailActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    private long id;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comunity_detail);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        // A missing "id" extra yields 0, and that 0 is still sent in the URL.
        id = getIntent().getLongExtra("id",0);

        initView();

    }

    private void initView() {
        // Falls back to 0 when no user id has been stored, so the URL then ends with &userid=0.
        long userid = PreferencesUtils.getLong(this, "userid", 0);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("小区文化");
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 。
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .createAgentWeb()
                .ready()
                .go(HttpConfig.Base_URL + "/a/community/comart_detail.do?id=" + id + "&userid="+userid);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAgentWeb is assigned during onCreate through initView, so it is non-null by the time
        // this runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
