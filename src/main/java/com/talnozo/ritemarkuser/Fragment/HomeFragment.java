/*
 * Builds the app's home screen: a list fed by HomeAdapter, an advert banner, a location label, a
 * search entry and a music toggle. onCreateView inflates and binds the layout once, and initView
 * wires up the list, the music icon and the location lookup. The home data request runs in
 * initData only when the fragment turns visible while falga is still false. A successful reply
 * sets falga, appends the returned article to mList and fills the banner. The music icon's tag
 * holds the play state and is kept in step with the saved preference in initView, onStart and
 * onClick.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.talnozo.ritemarkuser.Activity.CommunityActivity;
import com.talnozo.ritemarkuser.Activity.CommunityNoteActivity;
import com.talnozo.ritemarkuser.Activity.ComunityDetailActivity;
import com.talnozo.ritemarkuser.Activity.GoodDetailActivity;
import com.talnozo.ritemarkuser.Activity.HomeMaintainActivity;
import com.talnozo.ritemarkuser.Activity.ImageActivity;
import com.talnozo.ritemarkuser.Activity.MoreCalligraphyActivity;
import com.talnozo.ritemarkuser.Activity.MySuggestActivitys;
import com.talnozo.ritemarkuser.Activity.MyWebViewActivity;
import com.talnozo.ritemarkuser.Activity.OneKeyPaymentActivity;
import com.talnozo.ritemarkuser.Activity.ScanActivity;
import com.talnozo.ritemarkuser.Activity.SearchActivity;
import com.talnozo.ritemarkuser.Activity.SignActivity;
import com.talnozo.ritemarkuser.Adapter.HomeAdapter;
import com.talnozo.ritemarkuser.Amap.AMapLocUtils;
import com.talnozo.ritemarkuser.Amap.SeaechTextAddressActivity;
import com.talnozo.ritemarkuser.Model.Advert;
import com.talnozo.ritemarkuser.Model.Article;
import com.talnozo.ritemarkuser.Model.HomeData;
import com.talnozo.ritemarkuser.MyService.MusicService;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Retrofit.IListener;
import com.talnozo.ritemarkuser.Retrofit.OnHomeItemOnclick;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.FragmentManage;
import com.talnozo.ritemarkuser.Utils.GlideImageLoader;
import com.talnozo.ritemarkuser.Utils.MyToast;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页界面
 *
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener, IListener {
    /**
     * Holds what ButterKnife.bind returned in onCreateView; it is the object that can clear the
     * four bound view fields again.
     */
    Unbinder unbinder;

    //头部地址
    @BindView(R.id.common_tv_main_head_location)
    TextView mCommonTvMainHeadLocation;

    @BindView(R.id.home_recycler)
    RecyclerView home_recyclerView;
    @BindView(R.id.common_iv_right_music)
    ImageView image_control_Music;

    @BindView(R.id.common_et_home_search)
    TextView mCommonEtHomeSearch;
    private HomeAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * One intent is reused for every start of MusicService, and onClick overwrites its "control"
     * extra before each send.
     */
    private Intent mIntent;///音乐播放

    /**
     * Rows shown by HomeAdapter: two placeholders of item types 0 and 1 added in initView, then
     * the type 2 article appended on a successful load, so that article lands at position 2.
     */
    List<Article> mList = new ArrayList<>();
    private List<String> mBannerImages = new ArrayList<>();
    private Banner mBanner;
    /**
     * Adverts of the last load, read by position in the banner click listener; positions match
     * mBannerImages because both are filled from the same list in the same order.
     */
    private List<Advert> advert_list;
    /**
     * Saved user id, 0 when none is stored.
     */
    private long userid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ALog.e("onCreateView", "HomeFragment");
        // rootView survives view recreation, so inflating, binding and initView run only the first
        // time; later calls return the same view with the same adapter and listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.home_fragment, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            mCommonEtHomeSearch.setOnClickListener(this);
            userid = PreferencesUtils.getLong(getActivity(), "userid", 0L);
            initView();
        }
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only a switch to visible loads anything, and falga turns true only in onSuccess, so a
        // failed load is tried again the next time the fragment becomes visible.
        if (isVisible) {
            //如果是可见切换状态的话，先判断是否已获取数据
            if (!falga) {
                //未获取过数据才去初始化布局
                initData();
            }
        }
    }

    private void initView() {
        mIntent = new Intent(getActivity(), MusicService.class);
        mManager = new LinearLayoutManager(getActivity());
        home_recyclerView.setLayoutManager(mManager);
        home_recyclerView.setNestedScrollingEnabled(false);
        image_control_Music.setOnClickListener(this);
        // Icon and tag start from the saved music preference: false shows the stop icon and tags
        // false, true shows the play icon and tags true.
        if (!PreferencesUtils.getMusicStart(getActivity())) {
            image_control_Music.setImageResource(R.mipmap.common_icon_music_stop);
            image_control_Music.setTag(false);

        } else {
            image_control_Music.setImageResource(R.mipmap.common_icon_music);
            image_control_Music.setTag(true);
        }
        mBanner = rootView.findViewById(R.id.home_banner);
        /***Recycler填充数据**/
        for (int i = 0; i < 1; i++) {
            Article article = new Article();
            article.setItemType(0);
            mList.add(article);
            Article article_1 = new Article();
            article_1.setItemType(1);
            mList.add(article_1);
        }

        mAdapter = new HomeAdapter(mList, getActivity(), new OnHomeItemOnclick() {
            @Override
            public void gvitemOnclick(int position) {
                // Positions 0 to 7 each open one entry, and any other position does nothing; every
                // entry except scanning (6) first passes Utils.checkLogin.
                switch (position) {
                    case 0:
                        if (Utils.checkLogin(getActivity())) {
                            startActivity(new Intent(getActivity(), OneKeyPaymentActivity.class));
                        }
                        break;
                    case 1:
                        if (Utils.checkLogin(getActivity())) {
                            startActivity(new Intent(getActivity(), CommunityNoteActivity.class));
                        }
                        break;
                    case 2:
                        if (Utils.checkLogin(getActivity())) {
                            Intent intent = new Intent(getActivity(), HomeMaintainActivity.class);
                            Bundle bundle = new Bundle();
                            // HomeMaintainActivity here and MySuggestActivitys in case 4 both get
                            // a Bundle under "b" holding p = 1.
                            bundle.putInt("p", 1);
                            intent.putExtra("b", bundle);
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if (Utils.checkLogin(getActivity())) {
                            Intent intent_share = new Intent(getActivity(), ImageActivity.class);
                            intent_share.putExtra("type", 0);
                            startActivity(intent_share);
                        }
                        break;
                    case 4:
                        if (Utils.checkLogin(getActivity())) {
                            Intent intent = new Intent(getActivity(), MySuggestActivitys.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("p", 1);
                            intent.putExtra("b", bundle);
                            startActivity(intent);
                        }
                        break;
                    case 5:
                        if (Utils.checkLogin(getActivity())) {
                            startActivity(new Intent(getActivity(), CommunityActivity.class));
                        }
                        break;
                    case 6:
                        // Starts a QR-only scan through ZXing's IntentIntegrator with ScanActivity
                        // as the capture screen and camera 0; because it is built on
                        // getActivity(), the scan result is delivered to the activity, not to this
                        // fragment.
                        IntentIntegrator intentIntegrator= new IntentIntegrator(getActivity());
                        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
                        intentIntegrator.setPrompt("请扫描二维码");//底部的提示文字
                        intentIntegrator.setCameraId(0);//前置或者后置摄像头
                        intentIntegrator.setBarcodeImageEnabled(true);
                        intentIntegrator.setCaptureActivity(ScanActivity.class);
                        intentIntegrator.initiateScan();
                        break;
                    case 7:
                        if (Utils.checkLogin(getActivity())) {
                            startActivity(new Intent(getActivity(), SignActivity.class));
                        }
                        break;
                }
            }

            @Override
            public void moreitemOnclick() {
                // The "more" link opens MoreCalligraphyActivity with no login check.
                startActivity(new Intent(getActivity(), MoreCalligraphyActivity.class));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped article. The two rows above the articles (types 0 and 1) have
                // taps of their own and open nothing here.
                if (mList.get(position).getItemType() != 2) {
                    return;
                }
                Intent intent = new Intent();
                // The article id goes to ComunityDetailActivity as a string under "id".
                Long articleId = mList.get(position).getArticleid();
                intent.putExtra("id", articleId + "");
                intent.setClass(getActivity(), ComunityDetailActivity.class);
                startActivity(intent);
            }
        });
        home_recyclerView.setAdapter(mAdapter);
        // Location lookup starts only after the list is wired, and it fills the header label when
        // a fix arrives.
        initlocation();
    }

    /***
     * home界面接口
     * **/
    private void initData() {
        // Read on every load, so that a load asked again after logging in sends the new id.
        userid = PreferencesUtils.getLong(getActivity(), "userid", 0L);
        BaseObserver<HomeData> observer = new BaseObserver<HomeData>(getActivity(), true, "数据加载中") {
            @Override
            public void onSuccess(HomeData data, Context mContext) {
                falga = true;
                if (data != null) {
                    // Type 2 is the third item kind after the two placeholders. A home with no
                    // article yet adds no row.
                    if (data.getArticle() != null) {
                        data.getArticle().setItemType(2);
                        mList.add(data.getArticle());
                    }
                    // Hands the adapter the same mList instance, so the two placeholders stay
                    // first and the new article follows them.
                    mAdapter.setNewData(mList);

                    // Old image urls are dropped before refilling, so the banner shows only this
                    // reply's adverts, in the order of getListAdsTop.
                    mBannerImages.clear();
                    advert_list = data.getListAdsTop();
                    for (int i = 0; i < data.getListAdsTop().size(); i++) {
                        mBannerImages.add(data.getListAdsTop().get(i).getAdvertpic());
                    }

                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Intent intent = new Intent();
                            ALog.e("getUrltype", "Urlid" + advert_list.get(position).getUrlid() + "Urltype" + advert_list.get(position).getUrltype());
                            // Routing by advert: a null urlid does nothing; urltype 1 opens the
                            // goods page with urlid as "goodsid"; urltype 2 opens the web view;
                            // any other type does nothing.
                            if (advert_list.get(position).getUrlid() != null) {
                                if (advert_list.get(position).getUrltype() == 1) {
                                    intent.setClass(getActivity(), GoodDetailActivity.class);
                                    intent.putExtra("goodsid", advert_list.get(position).getUrlid());
                                    startActivity(intent);
                                } else if (advert_list.get(position).getUrltype() == 2) {
                                    intent.setClass(getActivity(), MyWebViewActivity.class);
                                    intent.putExtra("", advert_list.get(position).getUrlid() + "");
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    // Images load through GlideImageLoader and the banner rotates every 3000 ms.
                    mBanner.setImages(mBannerImages)
                            .setImageLoader(new GlideImageLoader())
                            .setDelayTime(3000)

                            .start();

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only error 500 with the message "用户不存在" adds the login prompt; other failures
                // are left to BaseObserver's handling.
                if (errorCode == 500 && msg.equals("用户不存在")) {
                    MyToast.showToast(getActivity(), "请先登录");
                }
            }
        };
        // Sends the freshly read userid, which is 0 when no user is stored.
        HttpMethods.getInstence().getHomeInfo(observer, userid);
    }


    @Override
    public void notifyPage(String community) {

    }


    @Override
    public void onStart() {
        super.onStart();
        // The tag follows the saved state, as the icon does, so the next tap flips it.
        image_control_Music.setTag(PreferencesUtils.getMusicStart(getActivity()));
        // Autoplay is restarted on every onStart.
        mBanner.startAutoPlay();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_et_home_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.common_iv_right_music://播放音乐
                // Tag true means music is on: the tap sends "关", shows the stop icon and saves
                // false; tag false sends "开", shows the play icon and saves true.
                if ((boolean) image_control_Music.getTag()) {
                    mIntent.putExtra("control", "关");
                    image_control_Music.setImageResource(R.mipmap.common_icon_music_stop);
                    image_control_Music.setTag(false);
                    PreferencesUtils.putMusicStart(getActivity(), false);
                } else {
                    mIntent.putExtra("control", "开");
                    image_control_Music.setImageResource(R.mipmap.common_icon_music);
                    image_control_Music.setTag(true);
                    PreferencesUtils.putMusicStart(getActivity(), true);
                }
                // The service is started on every tap; the control extra just written tells
                // MusicService which way to switch.
                getActivity().startService(mIntent);
                break;

        }
    }


    private void initlocation() {
        new AMapLocUtils().getLonLat(getActivity(), new AMapLocUtils.LonLatListener() {
            @Override
            public void getLonLat(final AMapLocation aMapLocation) {
                ALog.e("当前经度" + aMapLocation.getLongitude()
                        + "\n当前纬度：" + aMapLocation.getLatitude()
                        + "\n当前区:" + aMapLocation.getDistrict()
                        + "\n当前城市：" + aMapLocation.getProvince() + aMapLocation.getCity()
                        + aMapLocation.getAddress() + "的" + aMapLocation.getAoiName() + "首饰"
                        + aMapLocation.getDescription() + "来了" + aMapLocation.getPoiName());
                // A null or empty AOI name shows "定位"; otherwise the label joins the AOI name and
                // the location description.
                if (aMapLocation.getAoiName() == null || aMapLocation.getAoiName().equals("")) {
                    mCommonTvMainHeadLocation.setText("定位");
                } else {
                    mCommonTvMainHeadLocation.setText(aMapLocation.getAoiName() + aMapLocation.getDescription());
                }
                // The listener is set only once a location arrives and keeps that fix, so the
                // picker opens with its latitude, longitude, city and the label's current text.
                mCommonTvMainHeadLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /****记录当前界面***/
                        FragmentManage.addFragmentToCache(getClass().getName(), HomeFragment.this);
                        Intent intent = new Intent(getActivity(), SeaechTextAddressActivity.class);
                        intent.putExtra("lat", aMapLocation.getLatitude());
                        intent.putExtra("lon", aMapLocation.getLongitude());
                        intent.putExtra("city", aMapLocation.getCity());
                        intent.putExtra("login", mCommonTvMainHeadLocation.getText().toString());
                        // The picker is started with request code 100.
                        startActivityForResult(intent, 100);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing beyond the base class handles results here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Tells BaseFragment this fragment takes events, which receiveEvent below handles.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Only events with code 1048624 are handled; their data, cast to String, replaces the
        // location label text.
        if (event.getCode() == 1048624) {
            mCommonTvMainHeadLocation.setText((String) event.getData());
        }
    }


}
