/*
 * Shows the daily dish page: onCreate binds the views, sets the title and back button, then asks
 * the server for the page address through HttpMethods.daily. When the response has code 200, its
 * msg field is taken as the URL and loaded into an AgentWeb built inside mLlWeb.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;

/**
 * 每日一菜
 */

public class DailyActivity extends AppCompatActivity {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("每日一菜");

        BaseObserver observer = new BaseObserver(this, true, "正在加载") {
            @Override
            public void onSuccess(Object responseResult, Context context) {
            }

            // The raw response is handled here instead of the default onNext handling.
            @Override
            public void onNext(Object o) {
                // Dismisses the loading dialog before checking the result, so the dialog closes
                // for any response code.
                HttpUiTips.dismissDialog(DailyActivity.this);
                // The cast assumes daily() delivers a ResponseResult; any other type would throw
                // ClassCastException.
                ResponseResult responseResult = (ResponseResult) o;
                // Any code other than 200 leaves the page blank, with no message.
                if (responseResult.getCode() == 200) {
                    // Here msg carries the page URL rather than a text message.
                    String url = responseResult.getMsg();
                    ALog.e("url=" + url);
                    AgentWeb.with(DailyActivity.this)
                            .setAgentWebParent(mLlWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 。
                            .useDefaultIndicator()// 使用默认进度条
                            .defaultProgressBarColor() // 使用默认进度条颜色
                            .createAgentWeb()
                            .ready()
                            .go(url);
                }
            }
        };
        HttpMethods.getInstence().daily(observer);
    }
}
