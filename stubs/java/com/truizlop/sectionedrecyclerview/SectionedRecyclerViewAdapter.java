// Stand-in for the sectionedrecyclerview library's SectionedRecyclerViewAdapter, which no registry serves: a
// RecyclerView adapter that lays out, per section, a header, its items and an optional footer, and routes
// creation and binding of each kind to the subclass. Written from its caller adapter/RoomGroupAdapter.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Per adapter position: its section, its index within the section (-1 header, -2 footer). */
    private int[] sectionOf = new int[0];
    private int[] indexOf = new int[0];

    private void buildIndex() {
        int sections = getSectionCount();
        int total = 0;
        for (int s = 0; s < sections; s++) {
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionOf = new int[total];
        indexOf = new int[total];
        int p = 0;
        for (int s = 0; s < sections; s++) {
            sectionOf[p] = s;
            indexOf[p++] = -1;
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                sectionOf[p] = s;
                indexOf[p++] = i;
            }
            if (hasFooterInSection(s)) {
                sectionOf[p] = s;
                indexOf[p++] = -2;
            }
        }
    }

    /** The layout is rebuilt on each count, so it always follows the subclass's current data. */
    @Override
    public int getItemCount() {
        // The library rebuilds this layout when it is attached to a RecyclerView or told of a data
        // change, rather than each time the count is asked.
        buildIndex();
        return sectionOf.length;
    }

    public boolean isSectionHeaderPosition(int position) {
        return position >= 0 && position < indexOf.length && indexOf[position] == -1;
    }

    public boolean isSectionFooterPosition(int position) {
        return position >= 0 && position < indexOf.length && indexOf[position] == -2;
    }

    /**
     * Each header, footer and item gets one fixed type here, whereas the library asks overridable
     * per-section methods for these view types, which this stub lacks, so a subclass cannot add
     * types of its own.
     */
    @Override
    public int getItemViewType(int position) {
        if (isSectionHeaderPosition(position)) {
            return TYPE_SECTION_HEADER;
        }
        if (isSectionFooterPosition(position)) {
            return TYPE_SECTION_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionOf[position];
        int index = indexOf[position];
        if (index == -1) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (index == -2) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
