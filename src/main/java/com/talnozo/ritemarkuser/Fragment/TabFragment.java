/*
 * Shows a vertical goods list grouped into sections by second-level goods type, with a horizontal
 * tab strip that jumps to each section. initData builds mdata from the goods request, adding a
 * section header row (item type 2) before each new type and one goods row (item type 3) per item,
 * and records each header's mdata index in mList_position. initBanner fills the banner inside the
 * list's header view. The same GalleryTabAdapter drives the strip in the header view and the
 * mCommonRvTab overlay, so both show one selection. Tab clicks call smoothMoveToPosition, and the
 * scroll listener finishes the move and shows or hides the overlay.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Activity.ComunityDetailActivity;
import com.talnozo.ritemarkuser.Activity.GoodDetailActivity;
import com.talnozo.ritemarkuser.Adapter.GalleryTabAdapter;
import com.talnozo.ritemarkuser.Adapter.ShopGoodsAdapter;
import com.talnozo.ritemarkuser.Model.Advert;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.Model.MyShopGoods;
import com.talnozo.ritemarkuser.Model.ShopClassify;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.GlideImageLoader;
import com.talnozo.ritemarkuser.Utils.PopupWindowUtils;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.BaseFragment;
import com.talnozo.ritemarkuser.Widget.HeaderTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends BaseFragment {

  Unbinder unbinder;

  @BindView(R.id.main_recycler)
  RecyclerView mMainRecycler;
  @BindView(R.id.common_rv_tab)
  RecyclerView mCommonRvTab;

  private Banner mBanner;
  private RecyclerView mCommonRvTabStart;

  HeaderTabLayout mHeaderView;
  int mPosition;
  private int mFtailType;
  /**
   * goodstypeid comes from the arguments and is sent to both requests; the other two are working
   * values of the initData loop: the type of the current item and the type of the last section
   * opened.
   */
  private long goodstypeid, currentGoodsTypeId, mGoodsTypeId;
  private List<Goods> mdata = new ArrayList<>();
  private List<String> imageUrl = new ArrayList<>();

  private ShopGoodsAdapter mAdapter;
  private GalleryTabAdapter mGalleryAdapter;

  private List<ShopClassify> mItems = new ArrayList<>();
  private List<String> mTabs = new ArrayList<>();

  /**
   * Screen Y of mCommonRvTab, measured in onScrollStateChanged and compared with the header's
   * distance in onScrolled.
   */
  int imageY = 0;
  private LinearLayoutManager manager;
  /**
   * When true, the next scroll callback aligns the row at mIndex with the top of the list and
   * clears the flag.
   */
  private boolean move = false;
  private int mIndex = 0;
  private int mSelectedPos = 0;
  /**
   * mTabPosition holds the response index where each section starts; mList_position holds the
   * mdata index of each section header, in the same order as mTabs.
   */
  private List<Integer> mTabPosition = new ArrayList<>();
  private List<Integer> mList_position = new ArrayList<>();
  /**
   * True only when initData built at least one tab; both scroll callbacks do nothing otherwise.
   */
  private boolean tab_exist = false;

  //向上滑动
  private boolean mShouldScroll = false;
  /**
   * Target saved when smoothMoveToPosition is asked for a row below the visible ones; the next
   * scroll state change calls it again to align that row.
   */
  private int mToPosition;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // rootView is kept across view recreation, so binding and both requests run only on the first
    // call, and a returning fragment keeps its loaded list.
    if (rootView == null) {
      Log.i("TAB", "onCreateView");
      rootView = inflater.inflate(R.layout.fragment_tab, container, false);
      unbinder = ButterKnife.bind(this, rootView);
      mPosition = getArguments().getInt("position");
      mFtailType = getArguments().getInt("ftailtype");
      goodstypeid = getArguments().getLong("goodstypeid");
      // initView must run first: it creates the adapters, mHeaderView and mBanner that the request
      // callbacks of initData and initBanner use.
      initView();
      initData();
      initBanner();
    }
    Log.i("DFragment", "onCreateView");
    return rootView;
  }

  @Override
  protected void onFragmentVisibleChange(boolean isVisible) {
    super.onFragmentVisibleChange(isVisible);
    if (isVisible) {
      if (falga) {

      }
    }
  }

  private void initView() {

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mCommonRvTab.setLayoutManager(layoutManager);
    mGalleryAdapter = new GalleryTabAdapter(getActivity(), mItems);
    mCommonRvTab.setAdapter(mGalleryAdapter);

    //头
    mHeaderView = new HeaderTabLayout(getActivity());
    mBanner = mHeaderView.getBanner();

    mCommonRvTabStart = mHeaderView.getCommonRvTab();
    LinearLayoutManager startLayoutManager = new LinearLayoutManager(getActivity());
    startLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mCommonRvTabStart.setLayoutManager(startLayoutManager);
    mCommonRvTabStart.setAdapter(mGalleryAdapter);

    mGalleryAdapter.setOnItemClickLitener(new GalleryTabAdapter.OnItemClickLitener() {

      @Override
      public void onItemClick(View view, int position) {
        // A different tab moves the selection flag and scrolls to its section; clicking the
        // already selected tab only re-marks it, and only when it is tab 0.
        if (mSelectedPos != position) {
          mItems.get(mSelectedPos).setSelected(false);
          mGalleryAdapter.notifyItemChanged(mSelectedPos);
          mSelectedPos = position;
          mItems.get(mSelectedPos).setSelected(true);
          mGalleryAdapter.notifyItemChanged(mSelectedPos);
          // mList_position maps a tab index to the mdata row of that tab's section header. The
          // list's header view sits above mdata, so that row's layout position is one more. mIndex
          // keeps that position for later alignment.
          smoothMoveToPosition(mMainRecycler, mList_position.get(position) + 1);
          mIndex = mList_position.get(position) + 1;

        } else if (mSelectedPos == 0) {
          mItems.get(mSelectedPos).setSelected(true);
          mGalleryAdapter.notifyItemChanged(mSelectedPos);
        }
      }
    });

    manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mMainRecycler.setLayoutManager(manager);
    mAdapter = new ShopGoodsAdapter(getActivity(), mdata);
    // The header view sits above the mdata rows, which is why tab targets add one to the mdata
    // index.
    mAdapter.addHeaderView(mHeaderView);
    mMainRecycler.setAdapter(mAdapter);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only rows with a nonzero goods id open the detail screen; initData sets no id on the
        // section header rows.
        if (mdata.get(position).getGoodsid() != 0) {
          Intent intent = new Intent();
          intent.setClass(getActivity(), GoodDetailActivity.class);
          // This position is the mdata index, which counts section header rows too.
          intent.putExtra("position", position);
          intent.putExtra("goodsid", mdata.get(position).getGoodsid());
          intent.putExtra("TabName", mdata.get(position).getBusinessgoodstype().getGoodstypename());
          startActivity(intent);
        }
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          // The cart icon needs a logged-in user; it then fetches that item's details and shows
          // them in a popup through getGoodsData.
          case R.id.item_iv_cart:
            boolean login = Utils.checkLogin(getActivity());
            if (login) {
              getGoodsData(mdata.get(position).getGoodsid());
            }

            break;
          default:
            break;
        }
      }
    });


    // This listener is handed to each popup created in getGoodsData.
    listener = new PopupWindowUtils.OnPopWindowClickListener() {
      @Override
      public void onPopWindowClickListener(View view, long number) {

      }
    };

    mMainRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (tab_exist) {
          // Second half of smoothMoveToPosition's far-target case: the earlier scroll has brought
          // the target into view, so this call aligns it with the top.
          if (mShouldScroll) {
            mShouldScroll = false;
            smoothMoveToPosition(recyclerView, mToPosition);
          }
          int[] location = new int[2];
          mCommonRvTab.getLocationOnScreen(location);//获取在屏幕上的绝对坐标
          imageY = location[1];
          if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
            move = false;
            // Converts a layout position to an attached child index; with mIndex 7 and first
            // visible position 4, child 3's top is scrolled away.
            int childIndex = mIndex - manager.findFirstVisibleItemPosition();
            if (0 <= childIndex && childIndex < mMainRecycler.getChildCount()) {
              int top = mMainRecycler.getChildAt(childIndex).getTop();
              mMainRecycler.smoothScrollBy(0, top);

            }

          }
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (tab_exist) {
          if (mHeaderView == null) {
            return;
          }

          int distanceY = mHeaderView.getDistanceY();
          // The overlay strip is shown while the header's reported distance is at most imageY, and
          // hidden with its Y reset to 0 otherwise.
          if (distanceY <= imageY) {
            mCommonRvTab.setVisibility(View.VISIBLE);
          } else {
            mCommonRvTab.setY(0);
            mCommonRvTab.setVisibility(View.GONE);
          }

          if (move) {
            move = false;
            int childIndex = mIndex - manager.findFirstVisibleItemPosition();
            if (0 <= childIndex && childIndex < mMainRecycler.getChildCount()) {
              int top = mMainRecycler.getChildAt(childIndex).getTop();
              // Unlike the idle-state branch, this aligns at once with scrollBy rather than
              // animating.
              mMainRecycler.scrollBy(0, top);
            }

          }
        }
      }
    });

  }

  private void initData() {
    BaseObserver<List<Goods>> observer = new BaseObserver<List<Goods>>(getActivity(), true, "") {
      @Override
      public void onSuccess(List<Goods> goods, Context context) {
        // An empty response leaves the previous rows, tabs and adapters unchanged.
        if (goods.size() > 0) {
          mdata.clear();
          mItems.clear();
          mTabs.clear();

          // Example: types 5, 5, 8 give mdata [header 5, item 0, item 1, header 8, item 2],
          // mList_position [0, 3] and mTabPosition [0, 2]; position always holds the index of the
          // last row added. Types 0 and -1 never open a section, so such items join the preceding
          // section, or appear before any header if they come first.
          mGoodsTypeId = goods.get(0).getGoodstypesecond().getGoodstypeid();
          int position = -1;
          for (int i = 0; i < goods.size(); i++) {
            currentGoodsTypeId = goods.get(i).getGoodstypesecond().getGoodstypeid();

            if (i == 0) {
              if (currentGoodsTypeId != 0 && currentGoodsTypeId != -1) {
                mTabs.add(goods.get(i).getGoodstypesecond().getGoodstypename());
                mTabPosition.add(i);
                mGoodsTypeId = currentGoodsTypeId;
                Goods header = new Goods();
                header.setItemType(2);
                header.setGoodsimg1(goods.get(i).getGoodstypesecond().getImgurl());
                mdata.add(header);
                mGoodsTypeId = currentGoodsTypeId;
                position++;
                mList_position.add(position);
              }

              Goods row = goods.get(i);
              row.setItemType(3);
              position++;
              mdata.add(row);

            } else {
              if (currentGoodsTypeId != 0 && currentGoodsTypeId != -1 && currentGoodsTypeId != mGoodsTypeId) {
                mTabs.add(goods.get(i).getGoodstypesecond().getGoodstypename());
                mTabPosition.add(i);
                mGoodsTypeId = currentGoodsTypeId;
                Goods header = new Goods();
                header.setItemType(2);
                header.setGoodsimg1(goods.get(i).getGoodstypesecond().getImgurl());
                mdata.add(header);
                mGoodsTypeId = currentGoodsTypeId;
                position++;
                mList_position.add(position);
              }

              Goods row = goods.get(i);
              row.setItemType(3);
              position++;
              mdata.add(row);

            }

          }

          // With no tabs, both strips are hidden and tab_exist keeps the scroll listener idle.
          if (mTabs.size() == 0) {
            tab_exist = false;
            mCommonRvTab.setVisibility(View.GONE);
            mCommonRvTabStart.setVisibility(View.GONE);
          } else {
            tab_exist = true;
            for (int i = 0; i < mTabs.size(); i++) {
              ShopClassify shopClass = new ShopClassify();
              shopClass.setName(mTabs.get(i));
              // mSelectedPos keeps its earlier value, 0 at first, so that tab starts selected.
              if (i == mSelectedPos) {
                shopClass.setSelected(true);
              } else {
                shopClass.setSelected(false);
              }

              mItems.add(shopClass);
            }
            mGalleryAdapter.notifyDataSetChanged();
          }
          mAdapter.notifyDataSetChanged();
          // Marks the data as loaded; onFragmentVisibleChange checks this flag.
          falga = true;

        }

      }
    };
    HttpMethods.getInstence().getRoundGoodsList(observer, goodstypeid, mFtailType);
  }

  private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
    // firstItem and lastItem are the layout positions of the first and last attached children.
    int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
    int lastItem = mRecyclerView.getChildLayoutPosition(
        mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

    // Above the visible rows, smoothScrollToPosition brings the target in at the top, so no
    // alignment follows.
    if (position < firstItem) {
      mRecyclerView.smoothScrollToPosition(position);
    } else if (position <= lastItem) {
      // Visible target: scrolling by its child's top aligns it with the list top; with rows 3 to 9
      // visible and target 6, child 3's top is used.
      int movePosition = position - firstItem;
      if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
        int top = mRecyclerView.getChildAt(movePosition).getTop();
        mRecyclerView.smoothScrollBy(0, top);
      }
    } else {
      // Below the visible rows, smoothScrollToPosition stops once the target reaches the bottom
      // edge, so the move is finished later in onScrollStateChanged.
      mRecyclerView.smoothScrollToPosition(position);
      mToPosition = position;
      mShouldScroll = true;
    }
  }

  private PopupWindowUtils.OnPopWindowClickListener listener;

  private void getGoodsData(long goodsid) {
    // Shows the loading message while the details load, then builds the cart popup from the
    // response.
    BaseObserver<Goods> observer = new BaseObserver<Goods>(getActivity(), true, "努力加载中....  ") {
      @Override
      public void onSuccess(Goods goods, Context context) {
        new PopupWindowUtils(getActivity(), listener, goods).show();
      }
    };
    HttpMethods.getInstence().getGoodsDetail(observer, goodsid);
  }

  private void initBanner() {

    BaseObserver<MyShopGoods> observer = new BaseObserver<MyShopGoods>(getActivity()) {
      @Override
      public void onSuccess(MyShopGoods myShopGoods, Context context) {
        final List<Advert> adverts = myShopGoods.getAdvertLists();
        // With no adverts, the banner gets no images and is never started.
        if (adverts.size() > 0) {
          imageUrl.clear();
          for (int i = 0; i < adverts.size(); i++) {
            imageUrl.add(adverts.get(i).getAdvertpic());
          }
          // The click handler uses this response's adverts: type 1 opens goods detail and type 2
          // opens community detail with urlid; a null urlid or any other type does nothing.
          mBanner.setOnBannerListener(new OnBannerListener() {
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

          // Pages change every 3000 ms.
          mBanner.setImages(imageUrl)
              .setImageLoader(new GlideImageLoader())
              .setDelayTime(3000)
              .start();
        }

      }
    };
    HttpMethods.getInstence().getRoundGoodsBanner(observer, goodstypeid, mFtailType);

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view is kept in rootView and shown again, so its bound fields stay.
  }

  @Override
  public void onStart() {
    super.onStart();
    // mBanner is set in initView during the first onCreateView, before onStart runs; autoplay
    // pauses in onStop.
    mBanner.startAutoPlay();
  }

  @Override
  public void onStop() {
    super.onStop();
    mBanner.stopAutoPlay();
  }
}
