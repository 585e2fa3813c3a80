/*
 * Fills a repair-request row from a HomeRepairsInfo with the reporter's name and avatar, the
 * submit and finish times, up to three photos, the current status remark and the handler's name.
 * Images go through the shared Universal Image Loader instance, using head_options for the avatar
 * and list_options for the photos. Both option sets cache in memory and on disk and use the
 * launcher icon as a placeholder. A missing finish time, remark or handler name each falls back to
 * fixed not-yet-handled text.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talnozo.ritemarkuser.Model.HomeRepairsInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Utils.DateUtils;
import com.talnozo.ritemarkuser.Utils.Displayer;

import java.util.List;

public class HomeMaintainAdapter extends MyBaseQuickAdapter<HomeRepairsInfo, BaseViewHolder> {
    /**
     * list_options serves the three repair photos; head_options differs only by the Displayer it
     * adds and is used for the avatar.
     */
    private DisplayImageOptions list_options, head_options;
    private ImageLoader imageLoader;

    public HomeMaintainAdapter(int layoutResId, List<HomeRepairsInfo> data) {
        super(layoutResId, data);

        //初始化图片加载器参数
        list_options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_launcher)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        head_options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_launcher)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .cacheInMemory(true).cacheOnDisk(true).displayer(new Displayer(0))
                .build();
        // Fetched here but configured only on the first bind; see convert.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRepairsInfo item) {
        // Nothing else gives the shared loader its configuration, and displayImage throws without one.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
        }

        helper.setText(R.id.maintain_username, item.getUserInfo().getUsernick());
        helper.setText(R.id.repairs_time, "报修时间:" + DateUtils.timedateLong(item.getSubtime()));
        helper.setText(R.id.repairs_type, "项目类型:厨卫类");
        ImageView img = (ImageView) helper.getView(R.id.repairimg1);
        // Each image's tag is set to its URL just before the checks below, so those checks pass
        // exactly when the URL is non-null.
        img.setTag(item.getRepairimg1());

        ImageView img2 = (ImageView) helper.getView(R.id.repairimg2);
        img2.setTag(item.getRepairimg2());

        ImageView img3 = (ImageView) helper.getView(R.id.repairimg3);
        img3.setTag(item.getRepairimg3());

        ImageView img_icon = (ImageView) helper.getView(R.id.maintain_header_Portraits);
        img_icon.setTag(item.getUserInfo().getIcon());
        // A null icon shows the placeholder, so a recycled row does not keep another user's picture.
        if (img_icon.getTag() != null
                && img_icon.getTag().equals(item.getUserInfo().getIcon()))
            imageLoader.displayImage(item.getUserInfo().getIcon(), img_icon, head_options);
        else
            imageLoader.displayImage(null, img_icon, head_options);

        // A photo with a null URL is hidden rather than shown as a placeholder; for example, an
        // item with only repairimg1 set shows one photo and hides the other two.
        if (img.getTag() != null
                && img.getTag().equals(item.getRepairimg1())) {
            img.setVisibility(View.VISIBLE);
            imageLoader.displayImage(item.getRepairimg1(), img, list_options);
        } else {
            img.setVisibility(View.GONE);
        }

        if (img2.getTag() != null
                && img2.getTag().equals(item.getRepairimg2())) {
            img2.setVisibility(View.VISIBLE);
            imageLoader.displayImage(item.getRepairimg2(), img2, list_options);
        } else {
            img2.setVisibility(View.GONE);
        }

        if (img3.getTag() != null
                && img3.getTag().equals(item.getRepairimg3())) {
            img3.setVisibility(View.VISIBLE);
            imageLoader.displayImage(item.getRepairimg3(), img3, list_options);
        } else {
            img3.setVisibility(View.GONE);
        }

        // A null finish time shows the fixed pending text instead of a formatted date.
        if (item.getFinishtime()==null){
            helper.setText(R.id.maintain_time, "维修时间:"+"暂未处理");
        }else{
            helper.setText(R.id.maintain_time, "维修时间:" + DateUtils.timedateLong(item.getFinishtime()));
        }

        // The same remark feeds both this status line and the result line further down, so when it
        // is null both show the pending text together.
        if (item.getTaskschedule().getRemark()==null){
            helper.setText(R.id.maintain_type, "目前状态:"+"暂未处理");
        }else{
            helper.setText(R.id.maintain_type, "目前状态:" +item.getTaskschedule().getRemark());
        }

        helper.setText(R.id.issue_message, item.getNote());

        // Only the handler's name is checked for null; a null name shows the same pending wording
        // used for the status and result.
        if (item.getP().getProtname()==null){
            helper.setText(R.id.conductor, "暂未处理");
        }else{
            helper.setText(R.id.conductor,item.getP().getProtname());
        }

        if (item.getTaskschedule().getRemark()==null){
            helper.setText(R.id.result_of_handling, "暂未处理");
        }else{
            helper.setText(R.id.result_of_handling, item.getTaskschedule().getRemark());
        }

    }
}
