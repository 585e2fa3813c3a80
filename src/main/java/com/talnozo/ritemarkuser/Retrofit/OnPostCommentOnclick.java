package com.talnozo.ritemarkuser.Retrofit;

import android.widget.EditText;

/**
 *点击留言回复 listen
 */
public interface OnPostCommentOnclick {
    /**
     * parentid is a boxed Long and may be null. The EditText lets the receiver read or clear the input.
     */
    public void postcomment(String content, Long parentid, EditText editText);
}
