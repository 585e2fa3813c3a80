/*
 * Keeps one RadioButton checked among all RadioButtons found at any depth under the group as views
 * are added. Adding a view walks its subtree and sets one shared listener on each RadioButton.
 * That listener and check() keep mCheckedId as the id of the checked button and report each new id
 * to the group's listener. While check() flips buttons it raises a guard flag, so the callbacks
 * those flips cause return at once.
 */
package com.talnozo.ritemarkuser.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it (for example each in a row with
 * an icon). Checking one unchecks the one checked before, then the listener gets the new id.
 */
public class MyRadioGroup extends LinearLayout {
    /**
     * Id of the checked button, or View.NO_ID; check() finds the views again through findViewById,
     * which returns the first match, so buttons need distinct ids.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mProtectFromCheckedChange) {
                        return;
                    }
                    if (isChecked) {
                        check(buttonView.getId());
                    } else if (buttonView.getId() == mCheckedId) {
                        mCheckedId = View.NO_ID;
                    }
                }
            };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        watchRadioButtons(child);
    }

    private void watchRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Replaces any listener the button had; an already checked button takes the record, so
            // of several checked buttons the last one added stays checked.
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            if (button.isChecked()) {
                check(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void check(int id) {
        if (id == mCheckedId) {
            return;
        }
        // Example: a is checked and b is tapped; b's callback calls check(b), a is unchecked here
        // and its callback stops at the guard, mCheckedId becomes b and the listener gets b.
        mProtectFromCheckedChange = true;
        if (mCheckedId != View.NO_ID) {
            View previous = findViewById(mCheckedId);
            if (previous instanceof RadioButton) {
                ((RadioButton) previous).setChecked(false);
            }
        }
        View current = findViewById(id);
        if (current instanceof RadioButton) {
            ((RadioButton) current).setChecked(true);
        }
        mProtectFromCheckedChange = false;
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
