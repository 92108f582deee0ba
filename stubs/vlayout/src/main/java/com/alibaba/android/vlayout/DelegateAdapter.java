// Stand-in for the vlayout library (com.alibaba.android.vlayout; not served by any registry here): only
// the members this project calls. Sub-adapters are shown one after another in a plain vertical list.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One RecyclerView adapter made of sub-adapters, whose items follow each other. View types of the
 * sub-adapters are renumbered, so two sub-adapters may use the same numbers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A sub-adapter; its helper says how its items are laid out. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * Nothing in this stub ever calls onCreateLayoutHelper, so the helper a sub-adapter
         * returns has no effect and its items simply follow the previous sub-adapter's in one
         * vertical list, unlike vlayout, where DelegateAdapter hands each sub-adapter's helper to
         * the VirtualLayoutManager to lay out that range.
         */
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager mLayoutManager;
    private final List<Entry> mEntries = new ArrayList<>();
    /** Global view type (the index) -> {sub-adapter, its own view type}; only grows, so pooled holders keep their type. */
    private final List<Object[]> mViewTypes = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /** Replaces all sub-adapters. */
    public void setAdapters(List<? extends Adapter<?>> adapters) {
        for (Entry entry : mEntries) {
            entry.adapter.unregisterAdapterDataObserver(entry.observer);
        }
        mEntries.clear();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                addEntry(adapter);
            }
        }
        notifyDataSetChanged();
    }

    public void addAdapter(Adapter<?> adapter) {
        addEntry(adapter);
        notifyDataSetChanged();
    }

    public void removeAdapter(Adapter<?> adapter) {
        for (int i = 0; i < mEntries.size(); i++) {
            Entry entry = mEntries.get(i);
            if (entry.adapter == adapter) {
                adapter.unregisterAdapterDataObserver(entry.observer);
                mEntries.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /** Uses the layout manager given to the constructor when the RecyclerView has none. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null && mLayoutManager != null) {
            recyclerView.setLayoutManager(mLayoutManager);
        }
    }

    private void addEntry(Adapter adapter) {
        Entry entry = new Entry(adapter);
        adapter.registerAdapterDataObserver(entry.observer);
        mEntries.add(entry);
    }

    private int offsetOf(Entry target) {
        int offset = 0;
        for (Entry entry : mEntries) {
            if (entry == target) {
                break;
            }
            offset += entry.adapter.getItemCount();
        }
        return offset;
    }

    /** The entry holding the global position; localPosition[0] gets the position inside it. */
    private Entry find(int position, int[] localPosition) {
        for (Entry entry : mEntries) {
            int count = entry.adapter.getItemCount();
            if (position < count) {
                localPosition[0] = position;
                return entry;
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Entry entry : mEntries) {
            count += entry.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] local = new int[1];
        Entry entry = find(position, local);
        int localType = entry.adapter.getItemViewType(local[0]);
        for (int i = 0; i < mViewTypes.size(); i++) {
            Object[] type = mViewTypes.get(i);
            if (type[0] == entry.adapter && (Integer) type[1] == localType) {
                return i;
            }
        }
        mViewTypes.add(new Object[]{entry.adapter, localType});
        return mViewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] type = mViewTypes.get(viewType);
        return ((Adapter) type[0]).onCreateViewHolder(parent, (Integer) type[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] local = new int[1];
        find(position, local).adapter.onBindViewHolder(holder, local[0]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int[] local = new int[1];
        find(position, local).adapter.onBindViewHolder(holder, local[0], payloads);
    }

    private final class Entry {
        final Adapter adapter;
        final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(offsetOf(Entry.this) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(offsetOf(Entry.this) + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offsetOf(Entry.this) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offsetOf(Entry.this) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = offsetOf(Entry.this);
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(offset + fromPosition + i, offset + toPosition + i);
                }
            }
        };

        Entry(Adapter adapter) {
            this.adapter = adapter;
        }
    }
}
