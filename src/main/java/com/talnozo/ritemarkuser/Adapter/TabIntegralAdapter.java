/*
 * Binds one points-log entry per row: its note, its add time formatted by DateUtils.timedateLong,
 * a signed points change and the remaining points balance, all read from the UserInfoPointLog
 * item.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.UserInfoPointLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

public class TabIntegralAdapter extends MyBaseQuickAdapter<UserInfoPointLog, BaseViewHolder>{

    public TabIntegralAdapter(int layoutResId, List<UserInfoPointLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoPointLog item) {
        helper.setText(R.id.item_tv_tab_name,item.getNote());
        helper.setText(R.id.item_tv_tab_date,DateUtils.timedateLong(item.getAddtime()));

        // An inorout of 0 prints a plus sign and any other value a minus, so an account of 30 with
        // inorout 1 shows "-30积分".
        if(item.getInorout() ==0){
            helper.setText(R.id.item_tv_tab_message,"+"+item.getAccount()+"积分");
        }else{
            helper.setText(R.id.item_tv_tab_message,"-"+item.getAccount()+"积分");
        }
        helper.setText(R.id.item_tv_tab_surplus,"剩余"+item.getBalance()+"积分");
    }
}
