/*
 * Fills one feedback row per SuggestInfo. convert sets the texts, shows each of the three photos
 * that has an address, and joins the replies into one block with each prefixed by author. It also
 * wires the send button to the OnPostCommentOnclick listener with the box's text, the feedback id
 * and the box itself.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.SuggestInfo;
import com.talnozo.ritemarkuser.Model.usercomment;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.OnPostCommentOnclick;
import com.talnozo.ritemarkuser.Utils.DateUtils;

import java.util.List;

/**
 * 意见反馈 rows: title, text, time, photos and the replies (the user's own marked 我), with a reply
 * box whose 回复 hands the text and the feedback's id to the listener.
 */
public class MySuggestAdapter extends MyBaseQuickAdapter<SuggestInfo, BaseViewHolder> {
    /**
     * When this is null, every reply is prefixed 回复.
     */
    private Long userid;
    private Context context;
    private OnPostCommentOnclick onPostComment;

    public MySuggestAdapter(int layoutResId, Long userid, List<SuggestInfo> data, Context context, OnPostCommentOnclick onPostComment) {
        super(layoutResId, data);
        this.userid = userid;
        this.context = context;
        this.onPostComment = onPostComment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuggestInfo item) {
        helper.setText(R.id.item_suggest_title, item.getTitle());
        helper.setText(R.id.item_suggest_note, item.getNote());
        helper.setText(R.id.item_suggest_time, DateUtils.timedateLong(item.getSubtime()));
        String[] images = {item.getComImg1(), item.getComImg2(), item.getComImg3()};
        int[] viewIds = {R.id.item_suggest_img1, R.id.item_suggest_img2, R.id.item_suggest_img3};
        for (int i = 0; i < viewIds.length; i++) {
            // setGone here shows the view when the flag is true, so a null address hides that
            // photo. Index i pairs each address with its view.
            helper.setGone(viewIds[i], images[i] != null);
            if (images[i] != null) {
                Glide.with(context).load(images[i]).into((ImageView) helper.getView(viewIds[i]));
            }
        }
        // Example: a reply "hi" by this user and "ok" by another build 我: hi, newline, 回复: ok,
        // newline; trim then drops the last newline.
        StringBuilder replies = new StringBuilder();
        for (usercomment comment : item.getUserComment()) {
            replies.append(userid != null && comment.getUserid() == userid ? "我: " : "回复: ")
                    .append(comment.getContent()).append('\n');
        }
        helper.setText(R.id.item_suggest_replies, replies.toString().trim());
        // The box is read on click, so the text sent is what is typed at that moment.
        final EditText reply = helper.getView(R.id.item_suggest_et);
        helper.getView(R.id.item_suggest_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPostComment.postcomment(reply.getText().toString(), item.getComplaintid(), reply);
            }
        });
    }
}
