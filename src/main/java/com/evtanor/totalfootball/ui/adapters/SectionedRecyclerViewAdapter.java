/*
 * Interleaves header rows with a base RecyclerView adapter without changing the base adapter.
 * setSections sorts the sections, turns each base position into a position among all rows, and
 * keys the sections by it in mSections. Every other method maps a row back to the base adapter by
 * counting the headers before it. View types are shifted up by one so that type 0 belongs to
 * headers, and creation and binding undo the shift before handing a row to the base adapter.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps an adapter and inserts a header row before the base item at each section's first position.
 * For example sections at 0 and 11 show a header, base items 0 to 10, a header, then the rest.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base view types are raised by one, so a base type 0 cannot clash with this value.
     */
    private static final int SECTION_TYPE = 0;

    private final Context mContext;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    private final RecyclerView.Adapter mBaseAdapter;
    /**
     * Sections keyed by their position in this adapter, headers included.
     */
    private final SparseArray<Section> mSections = new SparseArray<>();

    public SectionedRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                        RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
    }

    /**
     * firstPosition is a position in the base adapter; sectionedPosition is filled in by
     * setSections.
     */
    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    private static class SectionViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = (TextView) view.findViewById(textResourceId);
        }
    }

    /**
     * Sorts the caller's array in place and writes sectionedPosition into its Section objects. Two
     * sections with the same first position get two headers in a row, for example at 5 and 6.
     */
    public void setSections(Section[] sections) {
        mSections.clear();
        Arrays.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section a, Section b) {
                return a.firstPosition - b.firstPosition;
            }
        });
        // Each header moves the base items after it one position further down.
        int offset = 0;
        for (Section section : sections) {
            // With first positions 0 and 11, the headers land at 0 and 12.
            section.sectionedPosition = section.firstPosition + offset;
            // Sorting keeps the keys ascending, which is the order append needs to stay a cheap
            // add at the end.
            mSections.append(section.sectionedPosition, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    public boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /**
     * The base adapter's position for a row of this adapter, or NO_POSITION for a header.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        int headersBefore = 0;
        // Keys are ascending, so the loop stops at the first header at or after the row. Row 15,
        // with headers at 0 and 12, has two headers before it and maps to base position 13.
        for (int i = 0; i < mSections.size() && mSections.keyAt(i) < sectionedPosition; i++) {
            headersBefore++;
        }
        return sectionedPosition - headersBefore;
    }

    @Override
    public int getItemCount() {
        return mBaseAdapter.getItemCount() + mSections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        }
        // Undoes the shift so the base adapter gets its own view type back.
        return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }
}
