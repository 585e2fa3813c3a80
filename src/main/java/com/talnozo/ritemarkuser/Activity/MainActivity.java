package com.talnozo.ritemarkuser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.talnozo.ritemarkuser.Base.BaseActivity;
import com.talnozo.ritemarkuser.Fragment.HomeFragment;
import com.talnozo.ritemarkuser.Fragment.ShopCartFragment;
import com.talnozo.ritemarkuser.Fragment.ShopFragment;
import com.talnozo.ritemarkuser.Fragment.UserFragment;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.IListener;
import com.talnozo.ritemarkuser.Retrofit.IlistenerActivity;
import com.talnozo.ritemarkuser.Utils.ActivityManage;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.MyToast;

/**
 * 主界面: the tabs 首页, 商城, 购物车 and 我的 above the bottom bar. It is kept in ActivityManage under
 * its class name, so that the order screens can choose a tab by its title before they bring it
 * back. The cart tab's title carries the cart's goods count. A scanned trace code opens its
 * origin page.
 */
public class MainActivity extends BaseActivity implements IListener, IlistenerActivity {

    private static final String[] TITLES = {"首页", "商城", "购物车", "我的"};
    private static final int CART = 2;

    private final Fragment[] mFragments = new Fragment[TITLES.length];
    private RadioGroup mMainRgTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityManage.addActivityToCache(getClass().getName(), this);
        mMainRgTab = findViewById(R.id.main_rg_tab);
        // Every tab is added hidden; a tab loads its data when it is first shown. After a restart
        // the tabs the fragment manager kept are taken again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TITLES.length; i++) {
            mFragments[i] = getSupportFragmentManager().findFragmentByTag(TITLES[i]);
            if (mFragments[i] == null) {
                mFragments[i] = newTab(i);
                transaction.add(R.id.main_fl_content, mFragments[i], TITLES[i]);
            }
            transaction.hide(mFragments[i]);
        }
        transaction.commit();
        mMainRgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        notifyPage(TITLES[0]);
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ShopFragment();
            case CART:
                return new ShopCartFragment();
            default:
                return new UserFragment();
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        // Other screens choose a tab while this one is stopped.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Chooses the tab with this title ("首页", "商城", "购物车", "我的").
     */
    @Override
    public void notifyPage(String title) {
        for (int i = 0; i < TITLES.length; i++) {
            if (TITLES[i].equals(title)) {
                ((RadioButton) mMainRgTab.getChildAt(i)).setChecked(true);
            }
        }
    }

    /**
     * The cart's goods count, shown on the cart tab; 0 shows none.
     */
    @Override
    public void notifyActivity(int num) {
        ((RadioButton) mMainRgTab.getChildAt(CART)).setText(num > 0 ? TITLES[CART] + "(" + num + ")" : TITLES[CART]);
    }

    /**
     * The QR scan that the home tab starts: a goods' trace code is its origin id, alone or at the
     * end of its page's address (…?id=12).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            String code = result.getContents();
            try {
                long id = Long.parseLong(code.substring(code.lastIndexOf('=') + 1).trim());
                Intent intent = new Intent(this, WebSuActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            } catch (NumberFormatException e) {
                MyToast.showToast(this, "无法识别的二维码：" + code);
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case 1048592://去购物车
                notifyPage(TITLES[CART]);
                startActivity(new Intent(this, MainActivity.class));
                break;
            case 1048593://退出登录
                // A new cart tab, so that the goods of the user who left are not shown.
                Fragment cart = newTab(CART);
                getSupportFragmentManager().beginTransaction().remove(mFragments[CART])
                        .add(R.id.main_fl_content, cart, TITLES[CART]).hide(cart).commitAllowingStateLoss();
                mFragments[CART] = cart;
                break;
        }
    }
}
