/*
 * Shows each list entry as one row. Each entry is split on '$': field 0 becomes the row's name,
 * and field 2 picks a bundled image that Picasso loads into the row's ImageView, with the launcher
 * icon as the fallback. Tapping a row reports the literal "Listing" and the row's position to the
 * OnItemSelection callback. The adapter keeps the list reference it was given rather than a copy,
 * and getItemCount reads that list's current size.
 */
package com.fenbebex.russian_tv_live_channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbebex.russian_tv_live_channel.interfaces.OnItemSelection;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ViewHolder> {

    /**
     * Every entry must split into at least three '$'-separated fields, or onBindViewHolder throws
     * ArrayIndexOutOfBoundsException on content[2]. String.split drops trailing empty fields, so
     * "Name$x$" yields only two fields and fails the same way.
     */
    private ArrayList<String> dataSet;
    OnItemSelection onItemSelection;
    Context mContext;

    /**
     * The Context is used only by Picasso to load images, and the callback receives row clicks.
     */
    public ChannelsAdapter(ArrayList<String> dataSet,Context mContext,OnItemSelection onItemSelection) {
        this.dataSet = dataSet;
        this.mContext = mContext;
        this.onItemSelection = onItemSelection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing the parent
        // still lets the layout's params be resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, final int position) {
        // '$' is escaped because split takes a regex, and a bare $ means end of input. For
        // example, "Channel One$abc$cooking12" gives ["Channel One", "abc", "cooking12"]; field 1
        // is not read here.
        String[] content = dataSet.get(position).toString().split("\\$");
        viewholder.txtName.setText(content[0].toString());

        // Each key is matched exactly and case-sensitively, so "pie" or "Cooking12" fall through
        // to the launcher icon. Because the keys are distinct, the order of the branches does not
        // change the result.
        if (content[2].toString().equals("PIE")) {
            Picasso.with(mContext).load(R.drawable.tenderpie).into(viewholder.item_flagh);
        } else if (content[2].toString().equals("Sand")) {
            Picasso.with(mContext).load(R.drawable.sandcurls).into(viewholder.item_flagh);
        } else if (content[2].toString().equals("French")) {
            Picasso.with(mContext).load(R.drawable.chickenlauren).into(viewholder.item_flagh);
        } else if (content[2].toString().equals("MARINATED")) {
            Picasso.with(mContext).load(R.drawable.marinatedcucumber).into(viewholder.item_flagh);
        } else if (content[2].toString().equals("viktor")) {
            Picasso.with(mContext).load(R.drawable.client).into(viewholder.item_flagh);
        } else if (content[2].toString().equals("cooking11")) {
            Picasso.with(mContext).load(R.drawable.cooking11).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking12")) {
            Picasso.with(mContext).load(R.drawable.cooking12).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking13")) {
            Picasso.with(mContext).load(R.drawable.cooking13).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking14")) {
            Picasso.with(mContext).load(R.drawable.cooking14).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking15")) {
            Picasso.with(mContext).load(R.drawable.cooking15).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking16")) {
            Picasso.with(mContext).load(R.drawable.cooking16).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking17")) {
            Picasso.with(mContext).load(R.drawable.cooking17).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking18")) {
            Picasso.with(mContext).load(R.drawable.cooking18).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking19")) {
            Picasso.with(mContext).load(R.drawable.cooking19).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking110")) {
            Picasso.with(mContext).load(R.drawable.cooking110).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking21")) {
            Picasso.with(mContext).load(R.drawable.cooking21).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking22")) {
            Picasso.with(mContext).load(R.drawable.cooking22).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking23")) {
            Picasso.with(mContext).load(R.drawable.cooking23).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking24")) {
            Picasso.with(mContext).load(R.drawable.cooking24).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking25")) {
            Picasso.with(mContext).load(R.drawable.cooking25).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking26")) {
            Picasso.with(mContext).load(R.drawable.cooking26).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking27")) {
            Picasso.with(mContext).load(R.drawable.cooking27).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking28")) {
            Picasso.with(mContext).load(R.drawable.cooking28).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking29")) {
            Picasso.with(mContext).load(R.drawable.cooking29).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("cooking210")) {
            Picasso.with(mContext).load(R.drawable.cooking210).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels1")) {
            Picasso.with(mContext).load(R.drawable.travels1).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels2")) {
            Picasso.with(mContext).load(R.drawable.travels2).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels3")) {
            Picasso.with(mContext).load(R.drawable.travels3).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels4")) {
            Picasso.with(mContext).load(R.drawable.travels4).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels5")) {
            Picasso.with(mContext).load(R.drawable.travels5).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels6")) {
            Picasso.with(mContext).load(R.drawable.travels6).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels7")) {
            Picasso.with(mContext).load(R.drawable.travels7).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels8")) {
            Picasso.with(mContext).load(R.drawable.travels8).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels9")) {
            Picasso.with(mContext).load(R.drawable.travels9).into(viewholder.item_flagh);
        }else if (content[2].toString().equals("travels10")) {
            Picasso.with(mContext).load(R.drawable.travels10).into(viewholder.item_flagh);
        }
        else {
            // Any unmatched key, including an empty third field, ends up here, so a recycled row
            // never keeps the previous entry's image.
            Picasso.with(mContext).load(R.mipmap.ic_launcher).into(viewholder.item_flagh);
        }

        // Each bind sets a new listener on the recycled row, replacing the one left by the entry
        // it showed before.
        viewholder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this holder was bound, and it indexes into
                // dataSet.
                onItemSelection.onItemSelected("Listing",position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Looks up the row's views once so binding does not search the layout again. The field types
     * require those ids to be a RelativeLayout, a TextView and an ImageView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {


        TextView txtName;
        ImageView item_flagh;
        RelativeLayout rlParent;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rlParent = itemView.findViewById(R.id.rlParent);
            this.txtName = itemView.findViewById(R.id.name);
            this.item_flagh = itemView.findViewById(R.id.item_flagh);

        }
    }
}
