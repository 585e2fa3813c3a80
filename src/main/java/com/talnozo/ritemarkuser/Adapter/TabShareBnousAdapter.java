/*
 * Binds one referral bonus per row: the referring friend's phone and order amount, the bonus time
 * formatted by DateUtils.timedateLong, the bonus amount with a plus sign and a fixed commission
 * label.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Sharebonus;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

public class TabShareBnousAdapter extends BaseQuickAdapter<Sharebonus, BaseViewHolder>{

    public TabShareBnousAdapter(int layoutResId, List<Sharebonus> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sharebonus item) {
        // The order amount is printed through doubleValue(), while the bonus below is concatenated
        // directly, so the two amounts may be formatted differently.
        helper.setText(R.id.item_tv_tab_name,"您的好友"+item.getShareuser().getShareuserphone()+"下单金额"+item.getShareconsume().doubleValue()+"元");
        helper.setText(R.id.item_tv_tab_date, DateUtils.timedateLong(item.getSharebonustime()));
        helper.setText(R.id.item_tv_tab_message, "+"+item.getSharebonus()+"元");
        helper.setText(R.id.item_tv_tab_surplus,"返利佣金");
    }
}
