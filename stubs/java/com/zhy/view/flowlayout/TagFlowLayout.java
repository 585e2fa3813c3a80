// Stand-in for the TagFlowLayout of the flowlayout library (com.zhy, not served in a
// support-library form), written from this app's calls: one view per tag of a TagAdapter in a
// FlowLayout; a tap toggles the tag's selection (at most maxSelectCount, 1 swaps) and is reported.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private int mMaxSelectCount = -1;
    private final Set<Integer> mSelected = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many tags may be selected at once; -1 (the default) for any number. */
    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    /** Makes the tag views now; a selected tag's view is setSelected(true). */
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(tag, position);
                }
            });
            addView(tag);
            if (adapter.getPreCheckedList().contains(i)) {
                mSelected.add(i);
                tag.setSelected(true);
            }
        }
    }

    private void onTagClicked(View tag, int position) {
        if (mSelected.remove(position)) {
            tag.setSelected(false);
        } else if (mMaxSelectCount == 1 && !mSelected.isEmpty()) {
            getChildAt(mSelected.iterator().next()).setSelected(false);
            mSelected.clear();
            mSelected.add(position);
            tag.setSelected(true);
        } else if (mMaxSelectCount < 0 || mSelected.size() < mMaxSelectCount) {
            mSelected.add(position);
            tag.setSelected(true);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tag, position, this);
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
