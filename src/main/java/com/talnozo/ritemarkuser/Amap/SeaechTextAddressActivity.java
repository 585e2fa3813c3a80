/*
 * Filters communities loaded once from the server by the text typed into the search box, and sends
 * the picked name back over the event bus. The community list arrives asynchronously through
 * HttpMethods.getVillage; both that arrival and every edit of the box run search(), which rebuilds
 * mData from mVillages and refreshes the ListViewPoiAdapter built over that same list. A tap
 * reported by the adapter posts its title and closes the screen.
 */
package com.talnozo.ritemarkuser.Amap;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Adapter.ListViewPoiAdapter;
import com.talnozo.ritemarkuser.Model.AddressSearchTextEntity;
import com.talnozo.ritemarkuser.Model.Village;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置: the user types a place and picks it from the communities (小区) whose names hold the
 * text; the current label ("login") is marked. The pick goes back as event 1048624 with its name.
 */
public class SeaechTextAddressActivity extends AppCompatActivity {
    /**
     * Every community the server returned. The success callback fills it, and search() afterwards
     * only reads it.
     */
    private final List<Village> mVillages = new ArrayList<>();
    /**
     * The rows on screen. The adapter holds this very list object, so search() clears and refills
     * it in place and must then notify the adapter; assigning a new list would leave the adapter
     * showing the old one.
     */
    private final List<AddressSearchTextEntity> mData = new ArrayList<>();
    private ListViewPoiAdapter mAdapter;
    private EditText mEtSearch;
    /**
     * Intent extra "city", put on every row as its snippet line; null when the extra is absent.
     */
    private String city;
    /**
     * Compared with each community name so that the matching row is built with choose set to true.
     */
    private String label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seaech_text_address);
        ActivityUtils.StatusBarLightMode(this);
        city = getIntent().getStringExtra("city");
        label = getIntent().getStringExtra("login");
        ((TextView) findViewById(R.id.common_tv_center)).setText("选择位置");
        findViewById(R.id.common_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new ListViewPoiAdapter(this, mData);
        // The adapter hands back the title of the tapped row; it is posted before finish() so
        // listeners get it while this screen is closing.
        mAdapter.setOnDataChangedListener(new ListViewPoiAdapter.OnDataChangedListener() {
            @Override
            public void dataChangedListener(String title) {
                EventBusUtil.sendEvent(new Event<>(1048624, title));
                finish();
            }
        });
        ((ListView) findViewById(R.id.list_poi)).setAdapter(mAdapter);
        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        // Until this observer succeeds, mVillages is empty and typing shows nothing. Calling
        // search() right after addAll applies whatever text is already in the box.
        BaseObserver<List<Village>> observer = new BaseObserver<List<Village>>(this) {
            @Override
            public void onSuccess(List<Village> villages, Context context) {
                mVillages.addAll(villages);
                search();
            }
        };
        HttpMethods.getInstence().getVillage(observer);
    }

    /**
     * Rebuilds the rows from the trimmed box text with a case-sensitive substring match. Empty
     * text matches every name, because contains("") is true. Example: names "Maple Court", "Oak
     * Court" and "Maple Park" with text " Maple " give two rows, and if label is "Maple Park",
     * that row alone has choose set.
     */
    private void search() {
        String text = mEtSearch.getText().toString().trim();
        mData.clear();
        for (Village village : mVillages) {
            if (village.getVillagename().contains(text)) {
                mData.add(new AddressSearchTextEntity(village.getVillagename(), city,
                        village.getVillagename().equals(label)));
            }
        }
        // Needed after each rebuild, also when no name matched, so the list empties on screen.
        mAdapter.notifyDataSetChanged();
    }
}
