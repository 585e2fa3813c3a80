package com.talnozo.ritemarkuser.Model;

/**
 * One place found by an address search: its title, its address line and whether it is chosen.
 */
public class AddressSearchTextEntity {
    private String title;
    private String snippet;
    private boolean choose;

    public AddressSearchTextEntity(String title, String snippet, boolean choose) {
        this.title = title;
        this.snippet = snippet;
        this.choose = choose;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isChoose() {
        return choose;
    }
}
