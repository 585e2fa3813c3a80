package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.FinanceLog;

import java.util.List;

/**
 * Rows of FinanceLog entries, using the layout id passed in by the caller.
 */
public class ManageMoneyAdapter extends BaseQuickAdapter<FinanceLog, BaseViewHolder> {


    public ManageMoneyAdapter(int layoutResId, List<FinanceLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceLog item) {

    }
}
