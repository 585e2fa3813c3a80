/*
 * Binds one fee record per row. payevent 1 counts as unpaid; null or any other value counts as
 * paid, which hides both buttons. typeId 1 reads 停车费 and any other value reads 物业管理费.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.PayMentLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

/**
 * 缴费记录: fee type, community, period, amount and state of each record; an unpaid record
 * (payevent 1) offers 取消 (item_cancle) and 缴费 (item_pay).
 */
public class PaymentAdapter extends BaseQuickAdapter<PayMentLog, BaseViewHolder> {

    public PaymentAdapter(int layoutResId, List<PayMentLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMentLog item) {
        boolean unpaid = item.getPayevent() != null && item.getPayevent() == 1;
        String type = item.getTypeId() != null && item.getTypeId() == 1 ? "停车费" : "物业管理费";
        helper.setText(R.id.item_payment_type, type + "  " + item.getVillage().getVillagename()
                + "  " + item.getCarnumber());
        // Adding "" turns each date number into the string that DateUtils.timesYear takes.
        helper.setText(R.id.item_payment_date, DateUtils.timesYear(item.getStartdate() + "")
                + " 至 " + DateUtils.timesYear(item.getEnddate() + ""));
        helper.setText(R.id.item_payment_money, "¥" + item.getPaymoney() + (unpaid ? "  待缴费" : "  已缴费"));
        // setGone shows the view when the flag is true, so the buttons appear only on unpaid rows.
        helper.setGone(R.id.item_cancle, unpaid);
        helper.setGone(R.id.item_pay, unpaid);
        // Registered as child clicks, so the list's item-child listener receives taps on them.
        helper.addOnClickListener(R.id.item_cancle);
        helper.addOnClickListener(R.id.item_pay);
    }
}
