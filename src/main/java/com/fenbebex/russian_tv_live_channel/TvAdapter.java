/*
 * Shows each '$'-delimited string in the list as one row: the first field becomes the row text,
 * and the third field picks the row image. RecyclerView first calls onCreateViewHolder to inflate
 * a row_item view and cache its children in a ViewHolder. It then calls onBindViewHolder for each
 * visible position, and getItemCount bounds those positions. Binding matches the third field
 * against a fixed set of keys, each naming a bundled drawable; any other value is handed to
 * Picasso as an image path or URL. Tapping a row passes the tag "Listing" and the bound position
 * to the OnItemSelection callback given to the constructor.
 */
package com.fenbebex.russian_tv_live_channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbebex.russian_tv_live_channel.interfaces.OnItemSelection;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TvAdapter extends RecyclerView.Adapter<TvAdapter.ViewHolder> {

    /**
     * Each entry encodes one row as fields joined by '$'. The constructor stores the caller's list
     * itself rather than a copy, so getItemCount reports its current size.
     */
    private ArrayList<String> dataSet;

    Context mContext;
    /**
     * Receives every row tap, with the fixed tag "Listing" and the row's position.
     */
    OnItemSelection onItemSelection;

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row reuses them
     * instead of calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView item_flagh;
        RelativeLayout rlParent;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rlParent = itemView.findViewById(R.id.rlParent);
            this.txtName = itemView.findViewById(R.id.name);
            this.item_flagh = itemView.findViewById(R.id.item_flagh);
        }
    }

    public TvAdapter(ArrayList<String> data, Context mContext, OnItemSelection onItemSelection) {
        this.dataSet = data;
        this.mContext = mContext;
        this.onItemSelection = onItemSelection;

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
     * lets the row's layout params resolve against it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // split takes a regex, so the dollar sign is escaped. Trailing empty fields are dropped:
        // "Name$x$" yields only two elements. Every entry therefore needs a non-empty third field,
        // because list[2] is read unconditionally below.
        String[] list = dataSet.get(position).toString().split("\\$");
        holder.txtName.setText(list[0].toString());
        // The third field is compared case-sensitively and the first match wins. For example,
        // "A$b$travels3" shows R.drawable.travels3, while "A$b$pie" matches none of these keys and
        // falls through to the last branch.
        if (list[2].toString().equals("PIE")) {
            Picasso.with(mContext).load(R.drawable.tenderpie).into(holder.item_flagh);

        } else if (list[2].toString().equals("Sand")) {
            Picasso.with(mContext).load(R.drawable.sandcurls).into(holder.item_flagh);

        } else if (list[2].toString().equals("French")) {
            Picasso.with(mContext).load(R.drawable.chickenlauren).into(holder.item_flagh);

        } else if (list[2].toString().equals("MARINATED")) {
            Picasso.with(mContext).load(R.drawable.marinatedcucumber).into(holder.item_flagh);

        }else if (list[2].toString().equals("anton")) {
            Picasso.with(mContext).load(R.drawable.client).into(holder.item_flagh);
        }  else if (list[2].toString().equals("cooking11")) {
            Picasso.with(mContext).load(R.drawable.cooking11).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking12")) {
            Picasso.with(mContext).load(R.drawable.cooking12).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking13")) {
            Picasso.with(mContext).load(R.drawable.cooking13).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking14")) {
            Picasso.with(mContext).load(R.drawable.cooking14).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking15")) {
            Picasso.with(mContext).load(R.drawable.cooking15).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking16")) {
            Picasso.with(mContext).load(R.drawable.cooking16).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking17")) {
            Picasso.with(mContext).load(R.drawable.cooking17).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking18")) {
            Picasso.with(mContext).load(R.drawable.cooking18).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking19")) {
            Picasso.with(mContext).load(R.drawable.cooking19).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking110")) {
            Picasso.with(mContext).load(R.drawable.cooking110).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking21")) {
            Picasso.with(mContext).load(R.drawable.cooking21).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking22")) {
            Picasso.with(mContext).load(R.drawable.cooking22).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking23")) {
            Picasso.with(mContext).load(R.drawable.cooking23).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking24")) {
            Picasso.with(mContext).load(R.drawable.cooking24).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking25")) {
            Picasso.with(mContext).load(R.drawable.cooking25).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking26")) {
            Picasso.with(mContext).load(R.drawable.cooking26).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking27")) {
            Picasso.with(mContext).load(R.drawable.cooking27).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking28")) {
            Picasso.with(mContext).load(R.drawable.cooking28).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking29")) {
            Picasso.with(mContext).load(R.drawable.cooking29).into(holder.item_flagh);
        } else if (list[2].toString().equals("cooking210")) {
            Picasso.with(mContext).load(R.drawable.cooking210).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels1")) {
            Picasso.with(mContext).load(R.drawable.travels1).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels2")) {
            Picasso.with(mContext).load(R.drawable.travels2).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels3")) {
            Picasso.with(mContext).load(R.drawable.travels3).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels4")) {
            Picasso.with(mContext).load(R.drawable.travels4).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels5")) {
            Picasso.with(mContext).load(R.drawable.travels5).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels6")) {
            Picasso.with(mContext).load(R.drawable.travels6).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels7")) {
            Picasso.with(mContext).load(R.drawable.travels7).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels8")) {
            Picasso.with(mContext).load(R.drawable.travels8).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels9")) {
            Picasso.with(mContext).load(R.drawable.travels9).into(holder.item_flagh);
        } else if (list[2].toString().equals("travels10")) {
            Picasso.with(mContext).load(R.drawable.travels10).into(holder.item_flagh);
        } else {
            // No key matched, so the third field is passed to Picasso as a path or URL string and
            // loaded asynchronously into the same ImageView.
            Picasso.with(mContext).load(list[2].toString()).into(holder.item_flagh);

        }


        // Each bind sets a new listener on the row, replacing the old one. A recycled row
        // therefore reports the position from its most recent bind.
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelection.onItemSelected("Listing", position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
