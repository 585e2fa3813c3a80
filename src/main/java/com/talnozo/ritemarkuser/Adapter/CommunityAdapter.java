/*
 * Fills a community row per Article with its title, the article type name, the abstract, the
 * creation date formatted by DateUtils.timedateLong, the read count with a suffix, and the cover
 * image loaded by Glide into the row's ImageView.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Article;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

public class CommunityAdapter extends MyBaseQuickAdapter<Article,BaseViewHolder> {


    public CommunityAdapter(int layoutResId, List<Article> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.item_tv_community_title,item.getArticletitle());
        // getArticletype is dereferenced without a check, so every Article needs a type.
        helper.setText(R.id.item_tv_community_from,item.getArticletype().getArticletypename());
        // A null or empty abstract is set as an empty string, which also clears text left over
        // from the row's previous item.
        if(item.getAbstracts()==null||item.getAbstracts().equals("")){
            helper.setText(R.id.item_tv_community_message,"");
        }else{
            helper.setText(R.id.item_tv_community_message,item.getAbstracts());
        }
        helper.setText(R.id.item_tv_community_date, DateUtils.timedateLong(item.getCreatedate()));
        helper.setText(R.id.item_tv_community_number,item.getReadnumber()+"次");
        Glide.with(mContext).load(item.getImgurl1()).into((ImageView)helper.getView(R.id.item_iv_community));
    }
}
