/*
 * Data item for a multi-type list adapter, holding a tab label, an int image value and the item
 * type that getItemType reports to the adapter.
 */
package com.talnozo.ritemarkuser.Utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GridData implements MultiItemEntity {

    private String tab_name;
    /**
     * Holds an int, not a URL string.
     */
    private int img_url;
    /**
     * Stays 0 until setItemType is called.
     */
    private int itemType;

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public int getImg_url() {
        return img_url;
    }

    public void setImg_url(int img_url) {
        this.img_url = img_url;
    }

    public void setItemType(int itemType){
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

}
