/*
 * Fills one address row per UserAddress. The name gets a smaller, coloured default tag when
 * isdefault is 1; the province is shown in brackets, then the phone, then city, zone and street
 * joined with no separator. The delete control is hidden when the list holds exactly one address.
 * Clicks on the edit, radio and delete views are registered with BaseQuickAdapter, so they reach
 * the owner's child-click listener.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.UserAddress;
import com.talnozo.ritemarkuser.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<UserAddress,BaseViewHolder> {
    /**
     * Both fields are shared by all rows and are overwritten each time a default address is bound.
     */
    private int left_position;
    private SpannableString msp=null;
    private int type;
    private Context mContext;


    public AddressAdapter(int layoutResId, List<UserAddress> data,int type,Context context) {
        super(layoutResId, data);
        this.mContext=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddress item) {
        if(item.getIsdefault()==1){
            String text=item.getName()+"  [默认地址]";
            // The suffix "  [默认地址]" is 8 characters long, so left_position is where it starts. For
            // example, a 3-character name gives text of length 11, and the spans cover 3 to 11.
            left_position = text.length()-8;
            msp = new SpannableString(text);
            // The true flag makes 10 a size in dip rather than in pixels.
            msp.setSpan(new AbsoluteSizeSpan(10, true), left_position,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour is read from common_bt_bg on every bind and covers the same range as the
            // size span.
            msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_bt_bg)), left_position, text.length(),0);
            helper.setText(R.id.address_tv_name,msp);
        }else{
            helper.setText(R.id.address_tv_name,item.getName());
        }

        // Exactly one address makes the delete control invisible while it keeps its space; with
        // two or more, each row shows it again, which matters for recycled rows.
        if(getData().size()==1){
            helper.setVisible(R.id.item_tv_address_delete , false);
        }else{
            helper.setVisible(R.id.item_tv_address_delete, true);
        }
        // getProvincer, getCityr and getZoner are dereferenced without null checks, so every
        // address needs all three.
        helper.setText(R.id.address_tv_company,"["+item.getProvincer().getName()+"]");
        helper.setText(R.id.address_tv_phone,item.getPhone());
        helper.setText(R.id.address_tv_address,item.getCityr().getName()+item.getZoner().getName()+item.getAddress());
        helper.addOnClickListener(R.id.item_tv_address_edite).addOnClickListener(R.id.item_cart_rb).addOnClickListener(R.id.item_tv_address_delete);


    }
}
