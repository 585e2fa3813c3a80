/*
 * Binds one voucher per row in the used-voucher layout: its face value in three texts, an origin
 * label chosen from voucherorigin, and its end time formatted by DateUtils.timesYear.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Voucher;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

public class VoucherUseAdapter extends MyBaseQuickAdapter<Voucher,BaseViewHolder>{

    public VoucherUseAdapter(int layoutResId, List<Voucher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Voucher item) {
        // The face value fills the amount, the title and the minimum-spend line, so a face value
        // of 10 also reads as a spend threshold of 10.
        helper.setText(R.id.item_tv_use_money, ""+item.getFacevalue());
        helper.setText(R.id.item_tv_use_title1,"惠购商城"+item.getFacevalue()+"元代金券");
        helper.setText(R.id.item_tv_use_title2,"消费满"+item.getFacevalue()+"即可使用");

        // A voucherorigin of 0 is labelled as a purchase gift, and any other value as a points
        // exchange.
        if (item.getVoucherorigin()==0){
            helper.setText(R.id.item_tv_use_title, "消费赠送代金券");
        }else{
            helper.setText(R.id.item_tv_use_title, "积分兑换代金券");
        }

        // Concatenating with "" turns voucherendtime into the String that timesYear takes.
        helper.setText(R.id.item_tv_use_date, DateUtils.timesYear(item.getVoucherendtime()+""));

    }

}
