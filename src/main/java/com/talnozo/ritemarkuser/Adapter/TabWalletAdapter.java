/*
 * Binds one wallet-log entry per row: its note, its add time formatted by DateUtils.timedateLong,
 * a signed amount in 元 and the remaining balance, all read from the UserInfoAccLog item.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.UserInfoAccLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

public class TabWalletAdapter extends MyBaseQuickAdapter<UserInfoAccLog,BaseViewHolder>{

    public TabWalletAdapter(int layoutResId, List<UserInfoAccLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoAccLog item) {
        helper.setText(R.id.item_tv_tab_name,item.getNote());
        helper.setText(R.id.item_tv_tab_date, DateUtils.timedateLong(item.getAddtime()));
        // An inorout of 0 prints a plus sign and any other value a minus, so an account of 12 with
        // inorout 0 shows "+12元".
        if(item.getInorout() ==0){
            helper.setText(R.id.item_tv_tab_message,"+"+item.getAccount()+"元");
        }else{
            helper.setText(R.id.item_tv_tab_message,"-"+item.getAccount()+"元");
        }
        helper.setText(R.id.item_tv_tab_surplus,"剩余"+item.getBalance()+"元");
    }
}
