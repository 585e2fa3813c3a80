package com.talnozo.ritemarkuser.Fragment;

import com.talnozo.ritemarkuser.Model.Goods;

/**
 * The 评论 tab of the goods detail: the goods' comment page (its commenturl).
 */
public class TabCommentFragment extends TabDetailFragment {

    @Override
    protected String url(Goods goods) {
        return goods.getCommenturl();
    }
}
