/*
 * Lets the user rate and review one order. onCreate reads the order's id and number from the
 * launching Intent, and initView wires the widgets and then calls initData, which fetches the
 * order's goods into a vertical list. The star bar keeps a whole-number score in mark, and the
 * button sends the typed text with that score through postComment, which closes the screen once
 * the request succeeds. Widget fields are filled by ButterKnife in onCreate, so binding must
 * happen before initView touches them.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Adapter.MyCommentAdapter;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.OrderInfoList;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.MyToast;
import com.talnozo.ritemarkuser.Widget.StarBar;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends AppCompatActivity {
    Unbinder unbinder;
    StarBar mStarBar;
    RecyclerView mRecyclerView;
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    Button but_comment;
    EditText mEditText;

    private MyCommentAdapter mAdapter;
    private LinearLayoutManager manager;
    /**
     * Replaced rather than filled when the order info arrives, so the adapter ends up holding the
     * list taken from the response.
     */
    private List<OrderInfoList> mdata = new ArrayList<>();
    /**
     * Defaults to 0 when the Intent lacks the "orderid" extra; it is used both to load the goods
     * and to post the review.
     */
    private long orderid;
    /**
     * Defaults to 0 when the Intent lacks the "orderno" extra; only the goods lookup uses it.
     */
    private long orderno;
    /**
     * Stays 0 until the user touches the stars, so a review sent without rating carries a score of
     * 0.
     */
    private int mark = 0;
    private String comment_context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Must run before initView, which dereferences every bound view.
        unbinder = ButterKnife.bind(this, this);
        Intent it = getIntent();
        orderid = it.getLongExtra("orderid", 0L);
        orderno = it.getLongExtra("orderno", 0L);
        initView();
        mStarBar.setIntegerMark(true);
    }

    private void initView() {
        manager = new LinearLayoutManager(this);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentActivity.this.finish();
            }
        });
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mCommonTvCenter.setText("评论");
        but_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment_context = mEditText.getText().toString();
                // Only an exactly empty text is refused; otherwise the text kept in
                // comment_context is what postComment sends.
                if (comment_context.equals("")) {
                    MyToast.showToast(CommentActivity.this, "请输入评论");
                    return;
                }
                postComment();
            }
        });
        mStarBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // The float score is cut to an int, e.g. 3.0 gives 3 and 2.5 would give 2.
                CommentActivity.this.mark = (int) mark;
            }
        });
        initData();
    }

    private void initData() {
        mdata.clear();
        BaseObserver<List<OrderInfo>> observer = new BaseObserver<List<OrderInfo>>(this, true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<OrderInfo> OrderInfos, Context mContext) {
                // Only the first OrderInfo's order lines are shown, so the reply must hold at
                // least one entry.
                mdata = OrderInfos.get(0).getOrderlist();
                // A new adapter is built for each reply instead of updating an existing one, since
                // none exists before this point.
                mAdapter = new MyCommentAdapter(R.layout.comment_goods, mdata);
                mRecyclerView.setAdapter(mAdapter);
            }
        };
        HttpMethods.getInstence().getOrderInfo(observer, orderid, orderno);
    }

    private void postComment() {
        BaseObserver<String> ovservable = new BaseObserver<String>(this, true, "努力加载中。。。") {
            @Override
            public void onSuccess(String s, Context mContext) {
                MyToast.showToast(CommentActivity.this,"评论成功");
                CommentActivity.this.finish();
            }
        };
        // Sends the order id (not the order number), the current user's id from UserState, the
        // text and the integer score.
        HttpMethods.getInstence().postComment(ovservable, orderid, UserState.getUserSate().getUserid(), comment_context, mark);
    }

}
