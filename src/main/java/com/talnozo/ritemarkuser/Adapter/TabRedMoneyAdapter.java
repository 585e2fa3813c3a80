/*
 * Binds one cash-log entry per row: its note, its add time formatted by DateUtils.timedateLong, a
 * signed amount and the remaining balance in 元, all read from the UserInfoCouponLog item.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.UserInfoCouponLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

public class TabRedMoneyAdapter extends MyBaseQuickAdapter<UserInfoCouponLog,BaseViewHolder>{

    public TabRedMoneyAdapter(int layoutResId, List<UserInfoCouponLog> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserInfoCouponLog item) {
        helper.setText(R.id.item_tv_tab_name,item.getNote());
        helper.setText(R.id.item_tv_tab_date,DateUtils.timedateLong(item.getAddtime()));
        // An inorout of 0 prints a plus sign and any other value a minus, so an account of 5 with
        // inorout 1 shows "-5元".
        if(item.getInorout() ==0){
            helper.setText(R.id.item_tv_tab_message,"+"+item.getAccount()+"元");
        }else{
            helper.setText(R.id.item_tv_tab_message,"-"+item.getAccount()+"元");
        }
        helper.setText(R.id.item_tv_tab_surplus,"剩余"+item.getBalance()+"元");
    }
}
