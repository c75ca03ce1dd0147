/*
 * Checks how SectionedRecyclerViewAdapter interleaves header rows with a plain adapter's twenty
 * rows. It covers the position arithmetic in both directions, which view each kind of position
 * creates and binds, and that setSections replaces the earlier sections.
 */
package com.evtanor.totalfootball.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtanor.totalfootball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SectionedRecyclerViewAdapterTest {

    /** Twenty rows, each a TextView showing its base position. */
    static class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }

        @Override
        public int getItemCount() {
            return 20;
        }
    }

    @Test
    public void headersAreInsertedBeforeTheirSectionsRows() {
        Context context = RuntimeEnvironment.getApplication();
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter(context,
                R.layout.layout_recycler_section, R.id.tv_section_header, new BaseAdapter());
        // The sections are given out of order, yet Lineup is expected at 0 and Substitutes at 12,
        // so the adapter orders them by first base position before counting headers.
        adapter.setSections(new SectionedRecyclerViewAdapter.Section[]{
                new SectionedRecyclerViewAdapter.Section(11, "Substitutes"),
                new SectionedRecyclerViewAdapter.Section(0, "Lineup")});

        // The 20 base rows plus one header per section.
        assertEquals(22, adapter.getItemCount());
        assertTrue(adapter.isSectionHeaderPosition(0));
        // Substitutes starts at base 11 with one header before it, so its header lands at 11 + 1 =
        // 12; base 10 sits at 11 and base 11 at 13.
        assertTrue(adapter.isSectionHeaderPosition(12));
        assertFalse(adapter.isSectionHeaderPosition(11));
        assertFalse(adapter.isSectionHeaderPosition(13));
        // A header has no base position; a row maps back by subtracting the headers before it,
        // e.g. 21 - 2 = 19.
        assertEquals(RecyclerView.NO_POSITION, adapter.sectionedPositionToPosition(12));
        assertEquals(0, adapter.sectionedPositionToPosition(1));
        assertEquals(10, adapter.sectionedPositionToPosition(11));
        assertEquals(11, adapter.sectionedPositionToPosition(13));
        assertEquals(19, adapter.sectionedPositionToPosition(21));

        ViewGroup parent = new FrameLayout(context);
        // The view type from getItemViewType decides whether the section layout is inflated or the
        // wrapped adapter creates the row.
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(12));
        adapter.onBindViewHolder(header, 12);
        assertEquals("Substitutes",
                ((TextView) header.itemView.findViewById(R.id.tv_section_header)).getText().toString());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(13));
        adapter.onBindViewHolder(row, 13);
        // Position 13 binds base row 11 through the wrapped adapter.
        assertEquals("item 11", ((TextView) row.itemView).getText().toString());

        // new sections replace the old ones
        adapter.setSections(new SectionedRecyclerViewAdapter.Section[]{
                new SectionedRecyclerViewAdapter.Section(5, "Only")});
        // With a single section at base 5, there are 21 rows, position 0 is a plain row again, and
        // base 5 sits at 6.
        assertEquals(21, adapter.getItemCount());
        assertFalse(adapter.isSectionHeaderPosition(0));
        assertEquals(5, adapter.sectionedPositionToPosition(6));
    }
}
