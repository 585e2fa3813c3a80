/*
 * Groups one parent Menu with a list of child Menus; both start non-null.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class GroupMenu {
    private Menu Parent = new Menu();
    private List<Menu> ChildList = new ArrayList<Menu>();

    public Menu getParent() {
        return Parent;
    }

    public void setParent(Menu parent) {
        Parent = parent;
    }

    public List<Menu> getChildList() {
        return ChildList;
    }

    public void setChildList(List<Menu> childList) {
        ChildList = childList;
    }

    /**
     * Appends to whatever list is current; after setChildList(null) this throws
     * NullPointerException.
     */
    public void Add(Menu menu)
    {
        ChildList.add(menu);
    }
}
