/*
 * Bottom-anchored, full-screen popup offering two share targets. Each target sends the same link,
 * built with the current user's id, plus a title and a description through one WXShare instance,
 * passing 0 for the first target and 1 for the second. initViewSetting inflates the layout and
 * wires the WXShare listener and both click handlers before initView sets the window properties
 * and the touch handler. The touch handler dismisses on releases above or below popu_layout.
 * Unlike PopupWindowShare, the user id here comes from UserState rather than from stored
 * preferences.
 */
package com.talnozo.ritemarkuser.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;

public class PopupWindowShareChoose extends PopupWindow {

    private View mMenuView;
    private Activity activity;
    /**
     * Created once per popup in initViewSetting and shared by both share buttons.
     */
    private WXShare wxShare;

    public PopupWindowShareChoose(Activity context) {
        this.activity = context;
        initView(context);
    }

    public void show() {
        //获取需要在其中安放pop的父视图
        //获得顶层布局的父布局  这个布局里面不包含通知栏
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = activity.getWindow().getDecorView().getHeight();
        // Anchors to the bottom of the decor view, lifted by the part of the window below the
        // visible frame. For example, a decor height of 1920 and a visible bottom of 1776 give an
        // offset of 144, so the popup sits above the hidden strip.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rect.bottom);
    }

    private void initView(final Activity context) {
        initViewSetting(context);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.dialog_style);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Uses popu_layout's vertical bounds as the inside area. Only releases above or
                // below it close the popup; releases beside it horizontally do not.
                int height = mMenuView.findViewById(R.id.popu_layout).getTop();
                int height_bootom = mMenuView.findViewById(R.id.popu_layout).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                    if (y > height_bootom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void initViewSetting(final Activity context) {
        //加载弹出窗体布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_popu_share_choose, null);
        wxShare = new WXShare(activity);
        // All three callbacks are empty, so a share's outcome does not change this popup, which
        // stays open after a share button is pressed.
        wxShare.setListener(new WXShare.OnResponseListener() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
        LinearLayout shareFriends = mMenuView.findViewById(R.id.popu_share_choose1);
        shareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument, 0, selects this button's target. The user id is read from
                // UserState at click time, so the link reflects the user state at that moment.
                wxShare.shareUrl(0,activity, "http://www.shop.example/u/index.do?extendcode="+UserState.getUserSate().getUserid(), "示例商城", "放心，安心，舒心！");
            }
        });
        LinearLayout shareMoments = mMenuView.findViewById(R.id.popu_share_choose2);
        shareMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same call as the first button, except that it passes target 1.
                wxShare.shareUrl(1,activity, "http://www.shop.example/u/index.do?extendcode="+UserState.getUserSate().getUserid(), "示例商城", "放心，安心，舒心！");
            }
        });
    }
}
