/*
 * Supplies a fixed grid of eight icon-and-label tiles to an AdapterView. All entries are built in
 * the constructor and never change afterwards. getView reuses recycled cells through a holder kept
 * in the view's tag and fills them from getItem, so list order is the only link between a tile and
 * its position. Callers that act on a tapped tile, such as the home list, depend on that order.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.GridData;

import java.util.ArrayList;
import java.util.List;

public class GridviewAdapter extends BaseAdapter {

    private List<GridData> grid_data;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    public GridviewAdapter(Context mcontext) {
        this.mContext = mcontext;
        this.mLayoutInflater = LayoutInflater.from(mcontext);

        // Entries are added in g1 to g8 order below, so a tile's position is its index here: g1 is
        // position 0 and g8 is position 7. Reordering the add calls changes what each position
        // means to click handlers.
        grid_data= new ArrayList<>();
        GridData g1 = new GridData();
        g1.setTab_name("一键缴费");
        g1.setImg_url(R.mipmap.icon_shequ_yijianjiaofei);

        GridData g2 = new GridData();
        g2.setTab_name("社区公告");
        g2.setImg_url(R.mipmap.icon_shequ_gonggao);

        GridData g3 = new GridData();
        g3.setTab_name("家庭维修");
        g3.setImg_url(R.mipmap.icon_shequ_weixiu);

        GridData g4 = new GridData();
        g4.setTab_name("立即分享");
        g4.setImg_url(R.mipmap.fenxiang);

        GridData g5 = new GridData();
        g5.setTab_name("意见反馈");
        g5.setImg_url(R.mipmap.icon_shequ_tousu);

        GridData g6 = new GridData();
        g6.setTab_name("文化教育");
        g6.setImg_url(R.mipmap.icon_shequ_wenhua);

        GridData g7 = new GridData();
        g7.setTab_name("扫描点餐");
        g7.setImg_url(R.mipmap.icon_shequ_shop);

        GridData g8 = new GridData();
        g8.setTab_name("每日签到");
        g8.setImg_url(R.mipmap.qiandao);

        grid_data.add(g1);
        grid_data.add(g2);
        grid_data.add(g3);
        grid_data.add(g4);
        grid_data.add(g5);
        grid_data.add(g6);
        grid_data.add(g7);
        grid_data.add(g8);

    }

    @Override
    public int getCount() {
        return grid_data.size();
    }

    @Override
    public GridData getItem(int position) {
        return grid_data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids because the list never changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if(convertView == null){
            holder = new ViewHolder();
            // Inflated without a parent, so the layout's root layout parameters are not applied
            // here.
            convertView = mLayoutInflater.inflate(R.layout.item_gridview, null);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.item_tab_img);
            holder.mTextView=(TextView)convertView.findViewById(R.id.item_tab_text);
            holder.mLinearLayout=(LinearLayout)convertView.findViewById(R.id.item_line);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        // Parameters are rebuilt on every call, for new and recycled cells alike, to keep the
        // icon-and-label block centred horizontally; they take effect only if that block's parent
        // is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.mLinearLayout.setLayoutParams(params);
        //赋值
        holder.mTextView.setText(getItem(position).getTab_name());
        holder.mImageView.setImageResource(getItem(position).getImg_url());

        return convertView;
    }

    class ViewHolder{
        ImageView mImageView;
        TextView mTextView;
        LinearLayout mLinearLayout;
    }
}
