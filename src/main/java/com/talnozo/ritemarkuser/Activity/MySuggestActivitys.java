/*
 * Shows the stored user's feedback entries page by page, lets the user post replies to them, and
 * opens the feedback editor. initView wires the header buttons and the adapter, then calls
 * getData, which requests page pageindex and appends the results to mData, the list the adapter
 * displays. The load-more listener increments pageindex before each further request, and a failed
 * request rolls it back. A successful reply, or either of two event codes, clears mData, resets
 * pageindex to 1 and reloads. When the server reports that the user has no bound community, a
 * dialog offers to open the profile editor.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.MySuggestAdapter;
import com.talnozo.ritemarkuser.Base.BaseActivity;
import com.talnozo.ritemarkuser.Model.SuggestInfo;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Retrofit.OnPostCommentOnclick;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MySuggestActivitys extends BaseActivity {

    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    @BindView(R.id.recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.line_bg)
    LinearLayout line_bg;
    private MySuggestAdapter mAdapter;

    /**
     * Accumulates entries across all loaded pages; the adapter is handed this same list on every
     * successful load.
     */
    private List<SuggestInfo> mData = new ArrayList<>();
    /**
     * One-based number of the page requested next.
     */
    private int pageindex = 1;
    /**
     * Set only by the load-more listener and never cleared, so after the first scroll-triggered
     * load an empty page always ends loading.
     */
    private boolean isLoadMore = false;

    /**
     * Read from preferences with 0 as the default and sent with every request.
     */
    private Long userid;
    /**
     * Comes from the launch bundle and is passed to getOpinion unchanged.
     */
    private int personal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggest);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        userid = PreferencesUtils.getLong(this, "userid", 0L);

        Intent intent = getIntent();
        // The launching intent must carry a bundle extra "b" holding an int "p"; without the
        // bundle, getInt is called on null.
        Bundle b = intent.getBundleExtra("b");
        personal = b.getInt("p");
        ALog.e("personal", personal);

        initView();
    }

    private void initView() {

        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCommonIvRight.setVisibility(View.VISIBLE);
        mCommonIvRight.setImageResource(R.mipmap.icon_home_edit);
        mCommonIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MySuggestActivitys.this, OpinionActivity.class));
            }
        });

        mCommonTvCenter.setText("意见反馈");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);

        // Reply input in each row is routed back to postComment, which owns the network call and
        // the reload.
        mAdapter = new MySuggestAdapter(R.layout.item_suggest, userid, mData, this, new OnPostCommentOnclick() {
            @Override
            public void postcomment(String conten, Long parentid, EditText editText) {
               postComment(conten, parentid, editText);
            }
        });

        mRecycler.setAdapters(mAdapter);
        // For example, once page 1 is shown, reaching the end of the list sets pageindex to 2 and
        // fetches page 2 onto the end of mData.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                pageindex++;
                getData();
            }
        }, mRecycler);

        getData();
    }

    private void postComment(String content, Long parentid, EditText editText) {

        // A successful reply clears the input and rebuilds the list from page 1, so the new
        // comment appears in the reloaded data.
        BaseObserver observer = new BaseObserver(MySuggestActivitys.this, false, "数据加载中") {
            @Override
            public void onSuccess(Object object, Context context) {
                Toast.makeText(MySuggestActivitys.this, "评论成功", Toast.LENGTH_SHORT).show();
                editText.setText("");
                mData.clear();
                pageindex = 1;
                getData();
            }
        };

        HttpMethods.getInstence().postComment(observer, userid, content, parentid);
    }

    private void getData() {

        BaseObserver<List<SuggestInfo>> observer = new BaseObserver<List<SuggestInfo>>(MySuggestActivitys.this, true,"数据加载中") {
            @Override
            public void onSuccess(List<SuggestInfo> data, Context context) {
                HttpUiTips.dismissDialog(context);
                // A non-empty page is appended and the whole accumulated list is handed back to
                // the adapter. An empty page after a load-more request tells the adapter there is
                // nothing further.
                if (data.size()>0) {

                    for (SuggestInfo suggest: data){
                        mData.add(suggest);
                    }
                    mAdapter.setNewData(mData);
                } else {
                    if (isLoadMore) {
                        mAdapter.loadMoreEnd();
                    }
                }
                // The background switches to the no-data image whenever nothing has accumulated,
                // including when the first page comes back empty.
                if (mData.size()==0){
                    line_bg.setBackgroundResource(R.mipmap.no_data);
                } else {
                    line_bg.setBackgroundResource(R.mipmap.wite_bg);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Only this exact server message opens the binding dialog; every failure still
                // runs the page rollback below.
                if (message.equals("用户没有绑定小区！")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(MySuggestActivitys.this);
                    builder.setTitle("没有绑定小区！");
                    builder.setMessage("是否绑定");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Accepting the dialog fetches the current user's profile and opens
                            // the edit screen with it and type 1.
                            BaseObserver<UserInfo> baseObserver = new BaseObserver<UserInfo>(MySuggestActivitys.this, true, "正在获取个人信息") {
                                @Override
                                public void onSuccess(UserInfo userInfo, Context context) {
                                    Intent intent = new Intent(MySuggestActivitys.this, ChangeUserInfoActivity.class);
                                    intent.putExtra("userinfo", userInfo);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            };
                            HttpMethods.getInstence().getUserInfo(baseObserver, userid);


                        }
                    });
                    builder.show();
                }
                // Rolls back the increment made before the failed request, so the next load-more
                // asks for the same page again. For example, if page 3 fails, pageindex returns to
                // 2 and the next load-more requests 3. If the first load fails, pageindex drops
                // from 1 to 0, and the next increment brings it back to 1.
                if (pageindex > 0){
                    pageindex--;
                }
                mAdapter.loadMoreFail();
            }
        };
        HttpMethods.getInstence().getOpinion(observer, userid, pageindex, personal);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Either event code triggers a full reload from page 1 with the old entries discarded.
        if((event.getCode() == 1048624) || (event.getCode() == 1048608)){
            pageindex = 1;
            mData.clear();
            getData();
        }
    }
}
