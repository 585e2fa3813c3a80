/*
 * Builds the shop home page: the layout is inflated and bound once, then initView wires the tiles
 * and the horizontal tab strip, and initBanner requests two advert lists and fills a top and a
 * bottom banner from them. initView must run before initBanner because it assigns mBanner and
 * mBannerBottom, which both response handlers use. Tapping a banner item opens goods detail or
 * community detail depending on the advert's urltype. Six tiles act only when the login check
 * passes, while the three link tiles open WebActivity without it. onStart and onStop start and
 * stop banner rotation with the fragment's lifecycle.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnozo.ritemarkuser.Activity.ComunityDetailActivity;
import com.talnozo.ritemarkuser.Activity.DailyActivity;
import com.talnozo.ritemarkuser.Activity.GoodDetailActivity;
import com.talnozo.ritemarkuser.Activity.ImageActivity;
import com.talnozo.ritemarkuser.Activity.IntegralActivity;
import com.talnozo.ritemarkuser.Activity.ShoGoodsActivity;
import com.talnozo.ritemarkuser.Activity.SignActivity;
import com.talnozo.ritemarkuser.Activity.WebActivity;
import com.talnozo.ritemarkuser.Adapter.GalleryAdapter;
import com.talnozo.ritemarkuser.Model.Advert;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.GlideImageLoader;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopContentFragment extends BaseFragment implements View.OnClickListener{


    /**
     * View fields are set by ShopContentFragment_ViewBinding during ButterKnife.bind and set back
     * to null by its unbind, so they are only usable after onCreateView has bound them.
     */
    RecyclerView mRecycler;
    RelativeLayout mRlHomeMoney;
    RelativeLayout mRlHomeShare;
    RelativeLayout mRlHomeSigned;
    RelativeLayout mRlHomeLicai;
    RelativeLayout mRlHomeVip;
    RelativeLayout mRlHomeJifen;
    LinearLayout mLlHome1;
    LinearLayout mLlHome2;
    LinearLayout mLlHome3;
    RelativeLayout mTvBottomLine;


    private Unbinder unbinder;
    /**
     * Labels for the tab strip; a label's list index is the position passed to the item click
     * listener and is mapped to the "position" extra there.
     */
    private List<String> mTabs = new ArrayList<>();
    private GalleryAdapter mAdapter;
    /**
     * The two banners are not in the binding class; initView looks them up with findViewById.
     */
    Banner mBanner;
    Banner mBannerBottom;
    /**
     * Picture URLs are reused across responses and cleared before each refill, so a second
     * response replaces the images rather than appending to them.
     */
    private List<String>mBannerImages=new ArrayList<>();
    private List<String>mBottomBannerImages=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is kept between calls, so inflation, binding, listener setup and both banner
        // requests happen only on the first call; later calls return the cached view unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shop, container, false);
            unbinder = ButterKnife.bind(this, rootView);

            initView();
            initBanner();
        }
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if(isVisible){
            if(falga){
            }

        }
    }

    private void initBanner() {

        // Handles the top banner response; the BaseObserver is created with the hosting activity.
        BaseObserver<List<Advert>> adveobserver=new BaseObserver<List<Advert>>(getActivity()) {
            @Override
            public void onSuccess(final List<Advert> adverts, Context context) {

                // Records that the top banner data has arrived; onFragmentVisibleChange reads
                // falga.
                falga=true;
                // An empty list leaves the banner as it was, keeping any earlier images and click
                // listener.
                if(adverts.size()>0) {
                    mBannerImages.clear();
                    for (int i = 0; i < adverts.size(); i++) {
                        mBannerImages.add(adverts.get(i).getAdvertpic());
                    }

                    // The listener captures this response's adverts list, so a click position
                    // indexes the same list the images were built from. For example, with adverts
                    // [A (urltype 1), B (urltype 2)], a tap on position 0 opens GoodDetailActivity
                    // with goodsid set to A's urlid, and a tap on position 1 opens
                    // ComunityDetailActivity with id set to B's urlid.
                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {

                            Intent intent = new Intent();
                            // A null urlid means no navigation, and any urltype other than 1 or 2
                            // also does nothing.
                            if (adverts.get(position).getUrlid() != null) {
                                if (adverts.get(position).getUrltype() == 1) {
                                    intent.setClass(getActivity(), GoodDetailActivity.class);
                                    intent.putExtra("goodsid", adverts.get(position).getUrlid());
                                    startActivity(intent);
                                } else if (adverts.get(position).getUrltype() == 2) {
                                    intent.setClass(getActivity(), ComunityDetailActivity.class);
                                    intent.putExtra("id", adverts.get(position).getUrlid());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    // Pages are loaded through GlideImageLoader and held for 3000 ms each; unlike
                    // the bottom banner, isAutoPlay is not turned off here.
                    mBanner.setImages(mBannerImages).setImageLoader(new GlideImageLoader()).setDelayTime(3000).start();
                }
            }
        };
        // The two banner requests differ only in this second argument: 0L here and -1L for the
        // bottom banner.
        HttpMethods.getInstence().getBanner(adveobserver,0L);

        /*BottomBanner*/

        BaseObserver<List<Advert>> bottomadveobserver=new BaseObserver<List<Advert>>(getActivity()) {
            @Override
            public void onSuccess(final List<Advert> adverts, Context context) {

                // This follows the same rules as the top handler: an empty list changes nothing,
                // and clicks navigate by urltype only when urlid is non-null. This handler does
                // not set falga.
                if(adverts.size()>0) {

                    mBottomBannerImages.clear();
                    for (int i = 0; i < adverts.size(); i++) {
                        mBottomBannerImages.add(adverts.get(i).getAdvertpic());
                    }

                    mBannerBottom.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {

                            Intent intent = new Intent();
                            if (adverts.get(position).getUrlid() != null) {
                                if (adverts.get(position).getUrltype() == 1) {
                                    intent.setClass(getActivity(), GoodDetailActivity.class);
                                    intent.putExtra("goodsid", adverts.get(position).getUrlid());
                                    startActivity(intent);
                                } else if (adverts.get(position).getUrltype() == 2) {
                                    intent.setClass(getActivity(), ComunityDetailActivity.class);
                                    intent.putExtra("id", adverts.get(position).getUrlid());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    mBannerBottom.setImages(mBottomBannerImages).setImageLoader(new GlideImageLoader()).setDelayTime(3000).
                            isAutoPlay(false).start();
                }
            }
        };
        // The two requests are issued one after the other without waiting, so either response may
        // be handled first; each one touches only its own banner and list.
        HttpMethods.getInstence().getBanner(bottomadveobserver,-1L);
    }

    /**
     * This fragment is registered as the click listener for nine views, and onClick tells them
     * apart by view id.
     */
    private void initView() {

        mRlHomeJifen.setOnClickListener(this);
        mRlHomeLicai.setOnClickListener(this);
        mRlHomeShare.setOnClickListener(this);
        mRlHomeSigned.setOnClickListener(this);
        mRlHomeMoney.setOnClickListener(this);
        mRlHomeVip.setOnClickListener(this);

        mLlHome1.setOnClickListener(this);
        mLlHome2.setOnClickListener(this);
        mLlHome3.setOnClickListener(this);

        mBanner=rootView.findViewById(R.id.banner);
        mBannerBottom=rootView.findViewById(R.id.banner_bottom);

        // Index 0 is the home tab, which the item click listener ignores because this fragment is
        // that page.
        mTabs.add("首页");
        mTabs.add("周边菜场");
        mTabs.add("同城配送");
        mTabs.add("特快专递");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new GalleryAdapter(getActivity(), mTabs);
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                if(position != 0 ){
                    Intent it = new Intent(getActivity(), ShoGoodsActivity.class);

                    // The tab index is remapped before it is sent as "position": 1 becomes 2, 2
                    // becomes 1, and 3 stays 3. For example, tapping index 2 starts
                    // ShoGoodsActivity with position 1 and title mTabs.get(2).
                    switch (position) {

                        case 1 :
                            it.putExtra("position",2);
                            break;
                        case 2 :
                            it.putExtra("position",1);
                            break;
                        case 3 :
                            it.putExtra("position",3);
                            break;
                    }
                    it.putExtra("title",mTabs.get(position));
                    startActivity(it);
                }

            }
        });
    }
    @Override
    public void onClick(View view) {

        // The login check runs once per click, before the switch, even for the three link tiles
        // that ignore its result. When it is false, the six login-gated tiles do nothing here.
        boolean  login=Utils.checkLogin(getActivity());
        switch (view.getId()) {
            case R.id.rl_home_share:
                if(login){
                    Intent intent = new Intent(getActivity(), DailyActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
            case R.id.rl_home_signed:
                if(login){
                    startActivity(new Intent(getActivity(), SignActivity.class));
                }

                break;
            case R.id.rl_home_money:
                if(login){
                    // The money, licai and vip tiles all open ImageActivity and differ only in the
                    // type extra: 0, 1 and 2.
                    Intent intent_share = new Intent(getActivity(), ImageActivity.class);
                    intent_share.putExtra("type", 0);
                    startActivity(intent_share);
                }
                break;
            case R.id.rl_home_licai:
                if(login){
                    Intent intent_li = new Intent(getActivity(), ImageActivity.class);
                    intent_li.putExtra("type", 1);
                    startActivity(intent_li);
                }
                break;
            case R.id.rl_home_vip:
                if(login){
                    Intent intent_vip = new Intent(getActivity(), ImageActivity.class);
                    intent_vip.putExtra("type", 2);
                    startActivity(intent_vip);
                }
                break;
            case R.id.rl_home_jifen:
                if(login){
                    startActivity(new Intent(getActivity(), IntegralActivity.class));
                }
                break;
            // The three link tiles open WebActivity with type 1, 2 or 3 and are not gated on
            // login.
            case R.id.ll_home_1:
                Intent intent1=new Intent(getActivity(),WebActivity.class);
                intent1.putExtra("type",1);
                startActivity(intent1);
                break;
            case R.id.ll_home_2:
                Intent intent2=new Intent(getActivity(),WebActivity.class);
                intent2.putExtra("type",2);
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                Intent intent3=new Intent(getActivity(),WebActivity.class);
                intent3.putExtra("type",3);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBanner and mBannerBottom are assigned in onCreateView, which the fragment lifecycle
        // runs before onStart.
        mBanner.startAutoPlay();
        mBannerBottom.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Rotation is stopped to match the startAutoPlay calls in onStart.
        mBanner.stopAutoPlay();
        mBannerBottom.stopAutoPlay();
    }
}
