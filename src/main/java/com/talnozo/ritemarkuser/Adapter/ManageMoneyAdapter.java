/*
 * Turns each FinanceLog into a finance-record row: its query id after a fixed label, the purchase
 * time as formatted by DateUtils, the amount with a currency suffix, and a payment-method label
 * chosen from the pay-type code.
 */
package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.FinanceLog;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

public class ManageMoneyAdapter extends BaseQuickAdapter<FinanceLog, BaseViewHolder> {


    public ManageMoneyAdapter(int layoutResId, List<FinanceLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceLog item) {
        helper.setText(R.id.item_tv_queryid, "理财编号" + item.getQueryid());
        helper.setText(R.id.item_tv_buytime, DateUtils.timedateLong(item.getFinanceBuytime()));
        // The amount is appended as it is, with no rounding or formatting.
        helper.setText(R.id.item_tv_account, item.getFinanceAccount() + "元");
        // 2 is the stored balance, as on the payment screens; every other code is a payment channel.
        helper.setText(R.id.item_tv_paytype, item.getFinancePaytype() == 2 ? "余额支付" : "在线支付");
    }
}
