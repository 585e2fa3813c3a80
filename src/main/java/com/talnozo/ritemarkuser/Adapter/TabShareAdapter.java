/*
 * Lists referred friends, one per row. Each row shows the friend's phone and registration time,
 * how many bonus entries the friend has, and either the sum of those bonuses or a no-earnings
 * label.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Shareuser;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.math.BigDecimal;
import java.util.List;

public class TabShareAdapter extends BaseQuickAdapter<Shareuser, BaseViewHolder>{

    public TabShareAdapter(int layoutResId, List<Shareuser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shareuser item) {
        helper.setText(R.id.item_tv_tab_name,"您的好友"+item.getShareuserphone()+"已注册");
        helper.setText(R.id.item_tv_tab_date, DateUtils.timedateLong(item.getShareregistertime()));
        // The order count is the size of the bonus list, so each Sharebonus entry counts as one
        // order.
        helper.setText(R.id.item_tv_tab_message,"消费"+item.getBonuslist().size()+"单");

        // An empty bonus list shows the no-earnings text instead of a rebate of 0元.
        if (item.getBonuslist().size()==0){
            helper.setText(R.id.item_tv_tab_surplus,"未产生收益");
        }else {
            // The sum is kept as a BigDecimal, so bonuses of 0.1 and 0.2 print as 0.3元.
            BigDecimal sum = BigDecimal.ZERO;
            for (int i=0;i<item.getBonuslist().size();i++){
                sum = sum.add(item.getBonuslist().get(i).getSharebonus());
            }
            helper.setText(R.id.item_tv_tab_surplus,"返利"+sum+"元");
        }
    }
}
