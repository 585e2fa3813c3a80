/*
 * Shows the signed-in user's saved addresses in a list loaded from the server, and lets the user
 * edit or delete them or open the create screen. onCreate reads the mode from the intent and the
 * user id from preferences, wires the views, builds the adapter over the shared mData list, and
 * then loads the list. Each call to getData empties mData, refills it and hands it to the adapter
 * again. In type 2 mode the screen acts as a picker: tapping a row returns that address to the
 * caller and closes the screen. A successful delete, or an event with code 1048624, reloads the
 * list through getData.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnozo.ritemarkuser.Adapter.AddressAdapter;
import com.talnozo.ritemarkuser.Base.BaseActivity;
import com.talnozo.ritemarkuser.Model.UserAddress;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;

    /**
     * Backing list shared with the adapter; getData clears and refills this same instance, and the
     * click handlers index into it by adapter position, so it must always match what the adapter
     * shows.
     */
    private List<UserAddress> mData = new ArrayList<>();
    private AddressAdapter mAdapter;

    /**
     * getData resets this to 0 whenever it marks the first address as selected.
     */
    private int position_select = 0;

    /**
     * Read from preferences with default 0 when nothing is stored; sent with every fetch and
     * delete request.
     */
    private long userid;


    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.address_tv_create)
    TextView mAddressTvCreate;
    @BindView(R.id.pick_up)
    LinearLayout pick_up;

    private int type;//type = 2 时用于选择收货地址


    /**
     * Passed to setResult when an address is picked in type 2 mode, so the calling screen must
     * check for this value.
     */
    private int resultCode = 10002;

    /**
     * Filled from the "addressid" extra only in type 2 mode; it is 0 when the extra is absent.
     */
    private long order_addressid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ActivityUtils.StatusBarLightMode(this);
        ButterKnife.bind(this);

        // A missing extra gives 0, which acts like any value other than 2: the pick-up row is
        // hidden and row taps do nothing.
        type = getIntent().getIntExtra("type", 0);
        userid = PreferencesUtils.getLong(this, "userid", 0);

        // initData creates mAdapter, which must exist before the success callback of getData calls
        // setNewData on it.
        initView();
        initData();
        getData();
    }

    private void getData() {
        // On success the list is rebuilt and only the first address gets select set, with
        // position_select back at 0. For example, with addresses A, B and C only A is flagged. An
        // empty response leaves mData empty, so the adapter shows no rows.
        BaseObserver<List<UserAddress>> observer = new BaseObserver<List<UserAddress>>(this, true, "加载中。。。") {
            @Override
            public void onSuccess(List<UserAddress> userAddresses, Context context) {
                mData.clear();
                for (int i = 0; i < userAddresses.size(); i++) {
                    UserAddress address = null;
                    if (i == 0) {
                        position_select = 0;
                        address = userAddresses.get(i);
                        address.setSelect(true);
                    } else {
                        address = userAddresses.get(i);
                    }
                    mData.add(address);
                }
                mAdapter.setNewData(mData);
                ALog.e("mdata.size" + mData.size());
            }



        };
        HttpMethods.getInstence().getAddress(observer, userid);
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mAdapter = new AddressAdapter(R.layout.item_rv_address, mData, type, getApplication());
        mRecycler.setAdapter(mAdapter);

        // Row taps act only in picker mode: the tapped address goes into the result intent under
        // "address" and the screen closes. In all other modes the tap is ignored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("address", mData.get(position));
                    setResult(resultCode, intent);
                    finish();
                }
            }
        });

        // The edit control opens CreateAddressActivity with type 1 and the address to edit. The
        // delete control sends a delete request for that row's address.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_tv_address_edite) {
                    Intent intent = new Intent(AddressActivity.this, CreateAddressActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("address", mData.get(position));
                    startActivity(intent);
                }else if(view.getId() == R.id.item_tv_address_delete) {
                    UserAddress userAddress = mData.get(position);
                    delete(userAddress);
                }
            }
        });
    }

    private void initView() {
        if (type != 2) {
            pick_up.setVisibility(View.GONE);
        }
        // The pick-up row and the back button each post an event with its own code before
        // finishing, so listeners can tell which way the screen was left.
        pick_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event<>(596745));
                finish();
            }
        });
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event<>(2302755));
                finish();
            }
        });
        // In picker mode the id of the order's current address is also read from the intent.
        if (type == 2) {//选择收货地址
            mCommonTvCenter.setText("选择收货地址");
            Intent intent = getIntent();
            order_addressid = intent.getLongExtra("addressid", 0);
        } else {
            mCommonTvCenter.setText("我的地址");
        }
        mAddressTvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the create screen with no extras, unlike the edit path above.
                startActivity(new Intent(AddressActivity.this, CreateAddressActivity.class));
            }
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Only code 1048624 is handled; every other event is ignored.
        if (event.getCode() == 1048624){
            getData();//收到该event就刷新地址列表
        }
    }

    /**
     * The row is not removed locally; the list is reloaded only after the server reports success,
     * so a failed delete leaves the shown list unchanged.
     */
    private void delete(UserAddress address) {
        BaseObserver baseObserver = new BaseObserver(this,false,"正在保存") {
            @Override
            public void onSuccess(Object o, Context context) {
                getData();//删除成功后更新用户地址
            }
        };
        HttpMethods.getInstence().delteAddress(baseObserver, userid, address.getAddressid());
    }

}
