package com.talnozo.ritemarkuser.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An article of the community pages. On the home list itemType tells the row kind: 0 the tab
 * grid, 1 the "more" row, 2 an article.
 */
public class Article implements MultiItemEntity {
    private Long articleid;
    private String articletitle;
    private ArticleType articletype;
    private String abstracts;
    private Long createdate;
    private Integer readnumber;
    private String imgurl1;
    private int itemType;

    /**
     * The kind of an article, shown by its name.
     */
    public static class ArticleType {
        private String articletypename;

        public String getArticletypename() {
            return articletypename;
        }
    }

    public Long getArticleid() {
        return articleid;
    }

    public String getArticletitle() {
        return articletitle;
    }

    public ArticleType getArticletype() {
        return articletype;
    }

    public String getAbstracts() {
        return abstracts;
    }

    public Long getCreatedate() {
        return createdate;
    }

    public Integer getReadnumber() {
        return readnumber;
    }

    public String getImgurl1() {
        return imgurl1;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
