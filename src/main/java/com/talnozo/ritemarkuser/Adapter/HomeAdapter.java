/*
 * Drives a multi-type home list in which each Article's item type selects one of three row
 * layouts: a grid of fixed shortcut tiles, a "more" bar, or an article card. The type values
 * registered here are 0, 1 and 2. Shortcut taps and "more" taps go to the OnHomeItemOnclick given
 * to the constructor, while article cards only display data.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Article;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.OnHomeItemOnclick;
import com.talnozo.ritemarkuser.Utils.DateUtils;
import com.talnozo.ritemarkuser.Widget.MyGridView;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<Article, BaseViewHolder> {
    private Context mContext;
    private final int TAB_TYPE =0;
    private final int MORE_TYPE =1;
    private final int LIST_TYPE=2;
    private OnHomeItemOnclick item_onclick;

    public HomeAdapter(List<Article> data, Context mcontext, OnHomeItemOnclick item_onclick) {
        super(data);
        //初始化 数据类型
        addItemType(TAB_TYPE, R.layout.item_tab_view);
        addItemType(MORE_TYPE, R.layout.item_more_view);
        addItemType(LIST_TYPE, R.layout.item_rv_community);
        this.item_onclick=item_onclick;
        this.mContext=mcontext;

    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {

        switch (helper.getItemViewType()) {
            case TAB_TYPE:
                // A new GridviewAdapter is built on each bind, so the tile list is recreated
                // whenever this row is rebound; the position passed on follows GridviewAdapter's
                // fixed tile order.
                MyGridView tab_gridview=(MyGridView) helper.getView(R.id.tab_gridview);
                tab_gridview.setAdapter(new GridviewAdapter(mContext));
                tab_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        item_onclick.gvitemOnclick(position);
                    }
                });
                break;
            case MORE_TYPE:
                RelativeLayout item_relative = (RelativeLayout)helper.getView(R.id.item_relative);
                item_relative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item_onclick.moreitemOnclick();
                    }
                });

                break;
            case LIST_TYPE:
                helper.setText(R.id.item_tv_community_title,item.getArticletitle());
                helper.setText(R.id.item_tv_community_from,item.getArticletype().getArticletypename());
                // A null or empty abstract sets an empty string rather than skipping the call, so
                // a recycled card never keeps a previous article's summary.
                if(item.getAbstracts()!=null&&!item.getAbstracts().equals("")){
                    helper.setText(R.id.item_tv_community_message,item.getAbstracts());
                }else{
                    helper.setText(R.id.item_tv_community_message,"");
                }

                helper.setText(R.id.item_tv_community_date, DateUtils.timedateLong(item.getCreatedate()));
                // The read count is shown with a fixed suffix; for example, 12 becomes 12 followed
                // by that suffix.
                helper.setText(R.id.item_tv_community_number,item.getReadnumber()+ "次");
                // Glide ties the load to mContext and replaces any earlier request on the same
                // ImageView, so a recycled card does not show a late image from another article.
                Glide.with(mContext).load(item.getImgurl1()).into((ImageView)helper.getView(R.id.item_iv_community));

                break;
        }
    }
}
