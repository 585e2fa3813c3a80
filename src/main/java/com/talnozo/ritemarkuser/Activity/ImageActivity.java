/*
 * Shows one of three promotional screens, chosen by the int extra "type" from the launching
 * intent. Each screen sets a title and an image, and wires the single button: type 1 opens
 * MakeMoneyActivity, type 2 opens OpenVIPActivity, and any other value shows a share popup, but
 * only after a login check passes. Views are bound in onCreate before initView uses them.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PopupWindowShare;
import com.talnozo.ritemarkuser.Utils.Utils;

public class ImageActivity extends AppCompatActivity {

    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    ImageView mImageView;
    Button but_1;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        // Adjusts the status bar right after binding, before any content is configured.
        ActivityUtils.StatusBarLightMode(this);

        // A missing extra gives 0, which falls into the share branch below. Any value other than 1
        // or 2 also does.
        type = getIntent().getIntExtra("type",0);

        initView();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The button gets only the listener of the branch that matches, so its action is fixed for
        // the life of the screen.
        if (type==1){
            mCommonTvCenter.setText("消费理财");
            mImageView.setImageResource(R.mipmap.ic_home_xiaofeilicai);
            but_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ImageActivity.this,MakeMoneyActivity.class));
                }
            });
        }else if (type==2){
            mCommonTvCenter.setText("会员优惠");
            mImageView.setImageResource(R.mipmap.ic_home_vip);
            but_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ImageActivity.this,OpenVIPActivity.class));
                }
            });
        }else{
            mCommonTvCenter.setText("分享有礼");
            mImageView.setImageResource(R.mipmap.ic_home_share);
            but_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share popup opens only when Utils.checkLogin returns true. Otherwise the
                    // click does nothing further here.
                    boolean isCheck = Utils.checkLogin(ImageActivity.this);
                    if (isCheck) {
                        PopupWindowShare sharePopup = new PopupWindowShare(ImageActivity.this);
                        sharePopup.show();
                    }
                }
            });
        }
    }
}
