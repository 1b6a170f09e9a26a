/*
 * Turns a list of Categories into tappable text rows: onCreateViewHolder inflates row_category,
 * onBindViewHolder sets each row's text, colour and click listener from the Categories at that
 * position, and the listener forwards the tap to the OnItemSelection given to the constructor. The
 * adapter keeps the caller's list itself, so the caller changes selection flags in that list and
 * then notifies the adapter to redraw.
 */
package com.fenbebex.russian_tv_live_channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbebex.russian_tv_live_channel.interfaces.OnItemSelection;
import com.fenbebex.russian_tv_live_channel.model.Categories;

import java.util.ArrayList;

/**
 * Binds the category strip: one row per category, the selected one in its own colour. Taps are
 * reported with the tag "Category", so they are not taken for channel taps.
 */
public class RvCategoriesAdapter extends RecyclerView.Adapter<RvCategoriesAdapter.ViewHolder> {

    private ArrayList<Categories> categoriesArrayList;
    OnItemSelection onItemSelection;
    Context mContext;

    /**
     * The list is stored by reference, not copied, so later changes by the caller show up after a
     * notify call.
     */
    public RvCategoriesAdapter(ArrayList<Categories> categoriesArrayList, Context mContext, OnItemSelection onItemSelection) {
        this.categoriesArrayList = categoriesArrayList;
        this.mContext = mContext;
        this.onItemSelection = onItemSelection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, final int position) {
        Categories categories = categoriesArrayList.get(position);
        viewholder.tvCategory.setText(categories.getName());
        // The colour is read from the selection flag on every bind, so a row changes colour only
        // when it is bound again.
        viewholder.tvCategory.setBackgroundColor(mContext.getResources().getColor(categories.getSelectedItem()
                ? R.color.category_selected : R.color.category_unselected, null));
        viewholder.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one this row was bound with; rebinding replaces the
                // listener, so a recycled row reports its new position.
                onItemSelection.onItemSelected("Category", position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoriesArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvCategory = itemView.findViewById(R.id.tvCategory);
        }
    }
}
