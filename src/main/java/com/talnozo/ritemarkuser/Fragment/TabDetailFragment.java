/*
 * Shows a web page of one goods inside the fragment. When the view is created it asks the server
 * for the goods under the "id" argument, and when the answer comes it builds an AgentWeb inside
 * mLlWeb and loads url(goods). Subclasses such as TabCommentFragment change only which URL of that
 * same Goods is loaded.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;

/**
 * The 详情 tab of the goods detail: the page the server names as the goods' detailurl, for the
 * goods id under the argument "id".
 */
public class TabDetailFragment extends Fragment {
    /**
     * Container bound by ButterKnife; the AgentWeb view is added to it at full width and height.
     */
    LinearLayout mLlWeb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_web, container, false);
        ButterKnife.bind(this, view);
        // The request is asynchronous, so the view is returned empty and the page appears once
        // onSuccess runs.
        BaseObserver<Goods> observer = new BaseObserver<Goods>(getActivity()) {
            @Override
            public void onSuccess(Goods goods, Context context) {
                AgentWeb.with(getActivity())
                        .setAgentWebParent(mLlWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator()
                        .defaultProgressBarColor()
                        .createAgentWeb()
                        .ready()
                        .go(url(goods));
            }
        };
        // Bundle.getLong yields 0 when "id" is missing, and that 0 is then sent as the goods id.
        HttpMethods.getInstence().getGoodsDetail(observer, getArguments().getLong("id"));
        return view;
    }

    /**
     * The one hook for subclasses; by default it loads the goods' detailurl.
     */
    protected String url(Goods goods) {
        return goods.getDetailurl();
    }
}
