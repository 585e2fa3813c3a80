/*
 * Read-only goods category record holding an id, a display name and an image URL, with getters and
 * no setters.
 */
package com.talnozo.ritemarkuser.Model;

/**
 * A goods category.
 */
public class GoodsType {
    private long goodstypeid;
    private String goodstypename;
    private String imgurl;

    public long getGoodstypeid() {
        return goodstypeid;
    }

    public String getGoodstypename() {
        return goodstypename;
    }

    public String getImgurl() {
        return imgurl;
    }
}
