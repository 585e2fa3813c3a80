package com.talnozo.ritemarkuser.Model;

/**
 * One tab of the goods category strip: its name and whether it is the selected one.
 */
public class ShopClassify {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
