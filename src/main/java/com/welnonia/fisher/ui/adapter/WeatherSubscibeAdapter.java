/*
 * Shows weather types as a grid split by title rows and lets the user tick or untick them, moving
 * each tapped item to another section. mList holds both title rows (those with a WeatherTypeTitle)
 * and item rows, and mCheckedInfos tracks the checked item rows. A tap updates mCheckedInfos,
 * finds the target title with getMoveToPosition, flips the checked flag, moves the element in
 * mList and reports the move. A new check is refused once 15 items are already checked.
 */
package com.welnonia.fisher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.WeatherTypeInfo;
import com.welnonia.fisher.bean.WeatherTypeTitle;
import com.welnonia.fisher.helper.DialogHelper2;

import java.util.ArrayList;
import java.util.List;

public class WeatherSubscibeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TITLE = 1;
    /**
     * A title of type -2 becomes a footer row; onCreateViewHolder gives it the grid layout, since
     * only TYPE_TITLE gets the title layout.
     */
    public static final int TYPE_FOOTER = 2;

    /**
     * Every row in display order, title rows included; the order changes as tapped items are
     * moved.
     */
    private List<WeatherTypeInfo> mList = new ArrayList<>();
    /**
     * Checked item rows only, filled by refresh and by taps; shared live through getCheckedInfos.
     */
    private List<WeatherTypeInfo> mCheckedInfos = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public WeatherSubscibeAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        final WeatherTypeInfo weatherTypeInfo = getItem(position);
        WeatherTypeTitle weatherTypeTitle = weatherTypeInfo.getWeatherTypeTitle();
        if (weatherTypeTitle != null) {
            if (weatherTypeTitle.getType() == -2) {
                return TYPE_FOOTER;
            } else {
                return TYPE_TITLE;
            }
        } else {
            // Plain item rows use the base adapter's view type, 0.
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE)
            return new TitleItemViewHolder(mInflater.inflate(R.layout.item_title_weather_area, parent, false));
        else
            return new ItemViewHolder(mInflater.inflate(R.layout.item_grid_weather_area, parent, false));
    }

    public WeatherTypeInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {
        WeatherTypeInfo weatherTypeInfo = getItem(pos);
        if (viewHolder instanceof TitleItemViewHolder) {
            setupTitleRows((TitleItemViewHolder) viewHolder, weatherTypeInfo);
        } else {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            final String item = weatherTypeInfo.getName();
            itemViewHolder.mTxtText.setChecked(weatherTypeInfo.isChecked());
            itemViewHolder.mTxtText.setText(item);
            // setTextSize(float) uses sp units, so a five-character name gets 12sp and a
            // four-character one 14sp.
            if (item.length() > 4) {
                itemViewHolder.mTxtText.setTextSize(12);
            } else {
                itemViewHolder.mTxtText.setTextSize(14);
            }
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 移动后不会重新绑定，需取当前位置
                    int curPos = itemViewHolder.getAdapterPosition();
                    if (curPos == RecyclerView.NO_POSITION) return;
                    final WeatherTypeInfo item = getItem(curPos);
                    if (item.isChecked()) {
                        mCheckedInfos.remove(item);
                    } else {
                        // Only checking is limited; unticking always goes on to the move step.
                        if (checkOutOfMaxCount()) return;
                        mCheckedInfos.add(item);
                    }
                    // Computed before the flag is flipped, so getMoveToPosition still sees the old
                    // state: an item being checked goes to the type-0 title, one being unchecked
                    // goes to the title of its own type.
                    int move_pos = getMoveToPosition(item);
                    if (move_pos == -1) return;
                    //修改选中状态
                    item.setChecked(!item.isChecked());
                    //删除要移动的item
                    mList.remove(curPos);
                    //插入item
                    mList.add(move_pos, item);
                    // Reports a move rather than a rebind, so this holder keeps its old binding
                    // and later clicks must read the current adapter position.
                    notifyItemMoved(curPos, move_pos);
                }
            });
        }
    }

    /**
     * Returns the index of the target title from a linear scan of mList, or -1 when none matches.
     * The caller removes the item before inserting at this index, so with [title0, A(checked, type
     * 3), title3, B], unchecking A yields 2, removal gives [title0, title3, B], and A lands right
     * after title3; an item below its target lands right before it.
     */
    private int getMoveToPosition(WeatherTypeInfo weatherTypeInfo) {
        List<WeatherTypeInfo> datas = getDatas();
        if (weatherTypeInfo.isChecked()) {
            int type = weatherTypeInfo.getType();
            for (int i = 0; i < datas.size(); i++) {
                WeatherTypeTitle weatherTypeTitle = datas.get(i).getWeatherTypeTitle();
                if (weatherTypeTitle != null) {
                    if (weatherTypeTitle.getType() == type) {
                        return i;
                    }
                }
            }
        } else {
            for (int i = 0; i < datas.size(); i++) {
                WeatherTypeTitle weatherTypeTitle = datas.get(i).getWeatherTypeTitle();
                if (weatherTypeTitle != null) {
                    if (weatherTypeTitle.getType() == 0) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    private boolean checkOutOfMaxCount() {
        // With 15 or more checked, a new check is blocked and the limit dialog is shown; with 14
        // checked, the fifteenth is allowed.
        if (mCheckedInfos.size() < 15) return false;
        DialogHelper2.INSTANCE.showWeatherSubscibeMaxCount(mContext);
        return true;
    }


    private void setupTitleRows(TitleItemViewHolder viewHolder, WeatherTypeInfo weatherTypeInfo) {
        WeatherTypeTitle weatherTypeTitle = weatherTypeInfo.getWeatherTypeTitle();
        viewHolder.mTxtText.setText(weatherTypeTitle.getTitle());
        viewHolder.mTxtDes.setText(weatherTypeTitle.getDes());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class TitleItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtText;
        TextView mTxtDes;

        public TitleItemViewHolder(View itemView) {
            super(itemView);
            mTxtText = (TextView) itemView.findViewById(R.id.txt_title);
            mTxtDes = (TextView) itemView.findViewById(R.id.txt_des);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView mTxtText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTxtText = (CheckedTextView) itemView.findViewById(R.id.txt_text);
        }
    }

    /**
     * Treats null as empty, rebuilds the checked list and redraws every row; mList copies the
     * element references, so later changes to the caller's list are not seen.
     */
    public void refresh(List<WeatherTypeInfo> list) {
        mList.clear();
        if (list == null) {
            list = new ArrayList<>();
        }
        mList.addAll(list);
        setupCheckedItems(mList);
        notifyDataSetChanged();
    }

    /**
     * Title rows are skipped even when flagged checked, so only item rows count toward the limit.
     */
    private void setupCheckedItems(List<WeatherTypeInfo> list) {
        mCheckedInfos.clear();
        for (WeatherTypeInfo weatherTypeInfo : list) {
            if (weatherTypeInfo.getWeatherTypeTitle() == null) {
                if (weatherTypeInfo.isChecked()) {
                    mCheckedInfos.add(weatherTypeInfo);
                }
            }
        }
    }

    /**
     * Returns the live list, so callers see later taps, and any change they make affects the limit
     * check.
     */
    public List<WeatherTypeInfo> getCheckedInfos() {
        return mCheckedInfos;
    }

    public List<WeatherTypeInfo> getDatas() {
        return mList;
    }
}
