/*
 * RvCategoriesAdapter passes the position the tapped row had when it was last bound.
 */
package com.fenbebex.russian_tv_live_channel.interfaces;

/**
 * Reports a tap on a row. The channel grid sends "Listing"; the category strip sends any other tag.
 */
public interface OnItemSelection {

    void onItemSelected(String selectedItem, int position);
}
