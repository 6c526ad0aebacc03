/*
 * Shows a list of songs in a RecyclerView, one inflated row per item with its title and image, and
 * forwards row taps to a caller-supplied listener. Rows are read from mDataFiltered, which both
 * constructors point at the same list as mData, so the count, the binding and the tap targets all
 * follow that one list.
 */
package com.obvonex.mariaqahtan;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class songsAdapter extends RecyclerView.Adapter<songsAdapter.songsViewHolder> {
    private OnItemClickListener listener;
    int mPreviousIndex;
    int mpos;
    Context mContext;
    List<songsItem> mData;
    List<songsItem> mDataFiltered;

    public interface OnItemClickListener {
        void onItemClick(songsItem item);
    }

    public songsAdapter(Context context, List<songsItem> data) {
        this.mpos = 0;
        this.mPreviousIndex = -1;
        this.mContext = context;
        this.mData = data;
        this.mDataFiltered = data;
    }

    /**
     * Same setup as the two-argument form, plus the listener that each bound row reports its taps
     * to.
     */
    public songsAdapter(Context context, List<songsItem> data, OnItemClickListener listener) {
        this.mpos = 0;
        this.mPreviousIndex = -1;
        this.mContext = context;
        this.mData = data;
        this.listener = listener;
        this.mDataFiltered = data;
    }

    @Override
    @NonNull
    public songsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies only layout parameters; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_songs, parent, false);
        return new songsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull songsViewHolder holder, int position) {
        // Rebinding on each call replaces the click handler of a recycled row, so a tap reports
        // the item now at this position rather than the one the row showed before.
        holder.bind(this.mDataFiltered.get(position), this.listener);
        holder.tv_title.setText(this.mDataFiltered.get(position).getTitle());
        // getUserPhoto is used as a drawable resource id, not as a bitmap or a path.
        holder.img_user.setImageResource(this.mDataFiltered.get(position).getUserPhoto());
    }

    @Override
    public int getItemCount() {
        return this.mDataFiltered.size();
    }

    public class songsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView img_user;
        String msongID;
        TextView tv_title;

        public songsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container_songs);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.img_user = itemView.findViewById(R.id.img_user);
        }

        public void bind(final songsItem item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
