/*
 * Feeds a RecyclerView with match commentary rows, each showing a minute label and a comment taken
 * from the list given to the constructor. onCreateViewHolder inflates the commentary item layout,
 * and onBindViewHolder fills it by position, trimming the minute first.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.model.data.CommentaryData;

import java.util.List;

public class CommentaryAdapter extends RecyclerView.Adapter<CommentaryAdapter.ViewHolder> {

    /**
     * Caches the two text views of one inflated row so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvMinutes;
        private final TextView tvComments;

        public ViewHolder(View view) {
            super(view);

            tvMinutes = (TextView) view.findViewById(R.id.tv_minutes);
            tvComments = (TextView) view.findViewById(R.id.tv_comments);
        }
    }

    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private final List<CommentaryData> mCommentsList;

    /**
     * Instantiates a new Comments adapter.
     *
     * @param commentsList the comments list
     */
    public CommentaryAdapter(List<CommentaryData> commentsList) {
        mCommentsList = commentsList;
    }

    @Override
    public int getItemCount() {
        return mCommentsList.size();
    }

    /**
     * This method updates each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String minute = mCommentsList.get(position).getMinute();
        // Padding is tested before the apostrophe is stripped, so the apostrophe counts toward the
        // length: "9'" becomes "09'" and then "09", while "90'" keeps three characters and ends as
        // "90".
        if (minute.length() == 2) {
            minute = "0" + minute;
        }
        minute = minute.replace("'", "");
        holder.tvMinutes.setText(minute);
        holder.tvComments.setText(String.valueOf(mCommentsList.get(position).getComment()));
    }

    /**
     * On create view holder viewHolder.
     *
     * @param parent  the parent
     * @param viewType the view type
     * @return the viewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot applies the parent's layout params but leaves attaching
        // the row to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_commentary_item, parent, false);
        return new ViewHolder(v);
    }
}
