// Stand-in for the TagAdapter of the flowlayout library (com.zhy, not served in a support-library
// form), written from this app's calls: the tags of a TagFlowLayout, the view of each, and the
// tags selected when the layout takes the adapter.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public void setSelectedList(int... positions) {
        mSelected.clear();
        for (int position : positions) {
            mSelected.add(position);
        }
    }

    Set<Integer> getPreCheckedList() {
        return mSelected;
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** The view of one tag; the app's overrides take the tag as an Object. */
    public abstract View getView(FlowLayout parent, int position, Object t);
}
