// Stand-in for the MultiItemEntity of the BaseRecyclerViewAdapterHelper library (not served in a
// support-library form): a row model that names its row type, written from this app's callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
