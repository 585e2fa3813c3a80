package com.talnozo.ritemarkuser.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A spacer at the foot of the register form; RegisterActivity binds it and calls nothing on it.
 */
public class SoftKeyBoardStatusView extends LinearLayout {

    public SoftKeyBoardStatusView(Context context) {
        super(context);
    }

    public SoftKeyBoardStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
