/*
 * Builds a full-screen popup that shows a QR code for a share link carrying the stored user id,
 * plus a button that opens PopupWindowShareChoose and closes this popup. The constructor inflates
 * and fills the layout first, then sets size, focus, animation, background and the touch handler,
 * so show can be called right after construction. A release above or below the my_line view
 * dismisses the popup.
 */
package com.talnozo.ritemarkuser.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.talnozo.ritemarkuser.R;

public class PopupWindowShare extends PopupWindow {

    /**
     * Root of the inflated layout. It is set in initViewSetting and must exist before initView
     * uses it as content and attaches the touch listener.
     */
    private View mMenuView;
    /**
     * Assigned before initView runs in the constructor, because initViewSetting reads it for
     * preferences and resources.
     */
    private Activity activity;

    private WXShare wxShare;

    public PopupWindowShare(Activity context) {
        this.activity = context;
        initView(context);
    }

    public void show(){
        //获取需要在其中安放pop的父视图
        //获得顶层布局的父布局  这个布局里面不包含通知栏
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int winHeight = activity.getWindow().getDecorView().getHeight();
        // Anchors the popup to the activity's decor view, centered with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initView(final Activity context){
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

            // Compares the release point's y with my_line's top and bottom. For example, if
            // my_line spans 400 to 900, a release at y 300 or 950 dismisses the popup, while one
            // at 600 keeps it open. Returning true consumes every touch, including moves and
            // downs.
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.my_line).getTop();
                int height_bootom = mMenuView.findViewById(R.id.my_line).getBottom();
                int y=(int)event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                    if (y>height_bootom){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void initViewSetting(final Activity context){
        //加载弹出窗体布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_papu_shares, null);


        // Falls back to 0 when no user id is stored, so the link then carries 0.
        long userid = PreferencesUtils.getLong(activity,"userid",0);
        ImageView imageView = (ImageView) mMenuView.findViewById(R.id.popu_iv_QRCode);
        // Encodes the link into a QR bitmap with size argument 500, using the ic_share image as
        // the logo.
        Bitmap bitmap = QRCode.createQRCodeWithLogo("http://www.shop.example/u/index.do?extendcode=" + userid,500
                , BitmapFactory.decodeResource(activity.getResources(),R.mipmap.ic_share));
        imageView.setImageBitmap(bitmap);
        final Button shareButton = (Button) mMenuView.findViewById(R.id.shares_but);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new chooser on the activity, then dismisses this popup.
                new PopupWindowShareChoose(activity).show();
                dismiss();
            }
        });
    }
}
