/*
 * Searches goods by keyword. onCreate fills fixed hot tags and loads history tags from the local
 * search database, and a tap on a tag or the search button runs search(). search() saves the key
 * to history, clears the shown results and asks the server; on success initView hides the
 * hot/history panel and shows a result list with a new adapter. Emptying the search box brings the
 * panel back. Tapping a result opens its detail screen, and its cart icon fetches that goods item
 * into a popup. mdata is shared state: the adapter reads it and the item clicks index it.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.CommerciaAdapter;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PopupWindowUtils;
import com.talnozo.ritemarkuser.Utils.SearchDataBase;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @描述 搜索界面
 */

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 返回键
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * 搜索框
     */
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * 搜索
     */
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * 热门搜索的布局
     */
    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout mIdFlowlayoutHot;
    /**
     * 历史搜索的布局
     */
    @BindView(R.id.id_flowlayout_history)
    TagFlowLayout mIdFlowlayoutHistory;
    /**
     * 商品列表
     */
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * 删除历史记录
     */
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    /**
     * 热门历史搜索的布局
     */
    @BindView(R.id.ll)
    LinearLayout mLinearLayout;
    /**
     * 热门搜索的布局
     */
    @BindView(R.id.ll_hot)
    LinearLayout mLlHot;
    /**
     * Hot-search tags, filled with fixed words in onCreate.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * History tags; searchHistory clears and refills this same list object, so adapters built over
     * it earlier also see the new rows.
     */
    private List<String> mList_history = new ArrayList<>();
    /**
     * Current search results; onSuccess replaces the reference, which is why initView builds a new
     * adapter over the new list.
     */
    private List<Goods> mdata = new ArrayList<>();
    private CommerciaAdapter mAdapter;
    /**
     * Passed to the goods popup; it is set only in initView, which runs before any cart icon
     * exists to be tapped.
     */
    private PopupWindowUtils.OnPopWindowClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        //沉浸式状态栏
        ActivityUtils.StatusBarLightMode(this);
        //黄油刀生成的类和view绑定
        ButterKnife.bind(this);
        //点击监听
        mIvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mLlDelete.setOnClickListener(this);
        mList.add("牛肉");
        mList.add("羊肉");
        mList.add("猪肉");
        mList.add("火锅");
        mList.add("带鱼");
        mList.add("坚果");
        mList.add("茶具");
        searchHistory();
        initFlowLayout(mIdFlowlayoutHot, mList);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box restores the panel; typing new text neither searches nor
                // hides the old results.
                if (s.length() == 0) {
                    mLlHot.setVisibility(View.VISIBLE);
                    mRecycler.setVisibility(View.GONE);
                }
            }
        });
    }

    private void searchHistory() {
        //如果历史记录的数据为空，则新建一个
        if (mList_history == null) {
            mList_history = new ArrayList<>();
        }
        //先清空历史数据
        mList_history.clear();
        //查询数据库
        Cursor cursor = SearchDataBase.getInstances(SearchActivity.this).queryLimit(0, 10);
        // The delete row is hidden when there is no history to clear.
        if (cursor.getCount() == 0) {
            mLlDelete.setVisibility(View.GONE);
        } else {
            mLlDelete.setVisibility(View.VISIBLE);
        }
        // Binding the cleared list first leaves the history tags empty when the query returns no
        // rows, as right after deleting history; otherwise the second call below rebinds with the
        // rows.
        initFlowLayout(mIdFlowlayoutHistory, mList_history);
        if (cursor.moveToFirst()) {
            do {
                //遍历Cursor对象，获取相应的数据
                String message = cursor.getString(cursor.getColumnIndex("message"));
                String date = cursor.getString(cursor.getColumnIndex("date"));
                // Only the message becomes a tag; the date is read just for the log.
                mList_history.add(message);
                ALog.e("数据库查询的数据", "message=:" + message + "\n" +
                        "date=:" + date);
            } while (cursor.moveToNext());
            ALog.e("数据库查询的数据", "数据数量=:" + mList_history.size());
            initFlowLayout(mIdFlowlayoutHistory, mList_history);
        }
        cursor.close();
    }

    /**
     * Runs after each successful search: it switches visibility, then builds a new adapter over
     * the current mdata with an empty view, so a result list of size zero shows the search_empty
     * layout.
     */
    private void initView() {
        mLlHot.setVisibility(View.GONE);
        mRecycler.setVisibility(View.VISIBLE);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.search_empty, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mAdapter = new CommerciaAdapter(R.layout.item_rv_shop, mdata);
        mAdapter.setEmptyView(emptyView);
        mRecycler.setAdapter(mAdapter);
        //给RecycleView设置Item监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A goodsid of 0 is treated as no goods, and the tap does nothing.
                if (mdata.get(position).getGoodsid() != 0) {
                    Intent intent = new Intent();
                    intent.setClass(SearchActivity.this, GoodDetailActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("goodsid", mdata.get(position).getGoodsid());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cart icon inside a row reacts; other child clicks are ignored.
                if (view.getId() == R.id.item_iv_cart) {
                    getGoodsData(mdata.get(position).getGoodsid());
                }
            }
        });
        // The popup's click callback does nothing in this screen.
        listener = new PopupWindowUtils.OnPopWindowClickListener() {
            @Override
            public void onPopWindowClickListener(View view, long number) {
            }
        };
    }


    /**
     * Tags and clicks use the list passed in. Each call creates a new adapter and replaces the
     * click listener.
     */
    private void initFlowLayout(TagFlowLayout flowLayout, List<String> tags) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        TagAdapter tagAdapter = new TagAdapter(tags) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Each tag is inflated from item_flow_layout with the flow layout as parent but
                // not attached; the flow layout adds it itself.
                TextView textView = (TextView) inflater.inflate(R.layout.item_flow_layout, flowLayout, false);
                textView.setText(tags.get(position));
                return textView;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击标签触发事件
                mEtSearch.setText(tags.get(position));
                //开始搜索
                search();
                return true;
            }

        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search://搜索
                search();
                break;
            case R.id.ll_delete://删除搜索历史
                // Removes the database file named Search.db, then searchHistory queries again so
                // the tags and the delete row are refreshed.
                deleteDatabase("Search.db");
                //更新历史数据
                searchHistory();

                break;
        }
    }

    /**
     * 搜索的方法
     */
    private void search() {
        // Because of trim, a key of only spaces counts as empty and shows the prompt instead of
        // searching.
        String key = mEtSearch.getText().toString().trim();
        if (key == null || key.isEmpty()) {
            Toast.makeText(this, "请输入搜索关键词", Toast.LENGTH_SHORT).show();
        } else {
            //保存搜索历史
            saveSearchHistory(key);
            mdata.clear();
            // After a search the adapter shows this list, so it is told, and no row of the old
            // results stays to be tapped if this search fails.
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            //去服务器获取数据
            BaseObserver<List<Goods>> observer = new BaseObserver<List<Goods>>(this,true,"数据加载中。。。") {
                @Override
                public void onSuccess(List<Goods> goods, Context context) {
                    // The server list replaces mdata as a whole; initView then points a new
                    // adapter at it.
                    mdata = goods;
                    initView();
                }
            };
            HttpMethods.getInstence().searchGoods(observer,key);
        }

    }

    /**
     * 方法说明 保存搜索历史
     */
    private void saveSearchHistory(String key) {
        // Any queried row with the same message is deleted before the insert, so searching 火锅
        // twice leaves one 火锅 row with the newer time, provided the old row is among the ten
        // returned.
        Cursor cursor = SearchDataBase.getInstances(this).queryLimit(0, 10);
        if (cursor.moveToFirst()) {
            do {
                //遍历Cursor对象，获取相应的数据
                String message = cursor.getString(cursor.getColumnIndex("message"));
                String date = cursor.getString(cursor.getColumnIndex("date"));
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                if (key.equals(message)) {
                    SearchDataBase.getInstances(this).delete(id);
                }
                ALog.e("数据库查询的数据", "message=:" + message + "\n" +
                        "date=:" + date);
            } while (cursor.moveToNext());
        }
        cursor.close();
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        // The stored time uses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = calendar.getTime();
        String date = simpleDateFormat.format(now);
        //写入数据库
        SearchDataBase.getInstances(this).insert(key, date);
        // Reloads so the new key shows among the history tags at once.
        searchHistory();
    }


    /**
     * Fetches one goods item by id and, on success, opens the goods popup with the listener set in
     * initView.
     */
    private void getGoodsData(long goodsid) {
        BaseObserver<Goods> observer = new BaseObserver<Goods>(this,true,"努力加载中。。。") {
            @Override
            public void onSuccess(Goods goods, Context context) {
                new PopupWindowUtils(SearchActivity.this, listener,goods).show();
            }
        };
        HttpMethods.getInstence().getGoodsDetail(observer,goodsid);
    }
}
