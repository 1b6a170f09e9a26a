/*
 * Holds one category's label and selected flag; RvCategoriesAdapter reads both on every bind, so a
 * change shows only after a rebind.
 */
package com.fenbebex.russian_tv_live_channel.model;

public class Categories {

    private String name;
    private boolean selectedItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(boolean selectedItem) {
        this.selectedItem = selectedItem;
    }
}
