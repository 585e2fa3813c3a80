/*
 * Bundles one Article with a list of top adverts; both start non-null, so callers can fill them
 * without creating them first.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class HomeData {
    private Article Article=new Article();
    private List<Advert> listAdsTop = new ArrayList<Advert>();

    public List<Advert> getListAdsTop() {
        return listAdsTop;
    }

    public void setListAdsTop(List<Advert> listAdsTop) {
        this.listAdsTop = listAdsTop;
    }

    public Article getArticle() {
        return Article;
    }

    public void setArticle(Article article) {
        Article = article;
    }
}
