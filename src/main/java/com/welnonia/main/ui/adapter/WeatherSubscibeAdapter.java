/*
 * Shows a grid of selectable areas split by title rows, and lets the user check or uncheck an area
 * by tapping it. Each tap moves the area within the list. An area being checked goes to the
 * position of the title row of type 0, and one being unchecked goes back to the title row whose
 * type matches the area's own type. mCheckedInfos mirrors the checked areas and is rebuilt from
 * the flags on each refresh. It is capped at 15 by a dialog shown when the cap is reached.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnonia.main.R;
import com.welnonia.fisher.bean.WeatherTypeInfo;
import com.welnonia.fisher.bean.WeatherTypeTitle;
import com.welnonia.main.ui.dialog.CustomMaterialDialog;
import com.flyco.dialog.listener.OnBtnClickL;

import java.util.ArrayList;
import java.util.List;

public class WeatherSubscibeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<WeatherTypeInfo> mList = new ArrayList<>();
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_FOOTER = 2;

    private List<WeatherTypeInfo> mCheckedInfos = new ArrayList<>();

    public WeatherSubscibeAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with a title object are headers: a title of type -2 is reported as a footer and any
        // other title as a title row. Rows without a title use the default view type 0.
        WeatherTypeTitle weatherTypeTitle = getItem(position).getWeatherTypeTitle();
        if (weatherTypeTitle != null) {
            if (weatherTypeTitle.getType() == -2) {
                return TYPE_FOOTER;
            }

            return TYPE_TITLE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        if (i == TYPE_TITLE) {
            return new TitleItemViewHolder(mInflater.inflate(R.layout.item_title_weather_area, parent, false));
        } else {
            // Footer rows fall into this branch too and are inflated and bound as grid items.
            return new ItemViewHolder(mInflater.inflate(R.layout.item_grid_weather_area, parent, false));
        }
    }

    public WeatherTypeInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        final WeatherTypeInfo item = getItem(pos);
        //绘制title
        if (holder instanceof TitleItemViewHolder) {
            setupTitleRows((TitleItemViewHolder) holder, item);
        } else {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            String name = item.getName();
            itemViewHolder.mTxtText.setChecked(item.isChecked()); //设置当前选中状态
            itemViewHolder.mTxtText.setText(name); //设置文本

            //判断地址文本太长设置小的字体
            if (name.length() > 4) {
                // Both sizes are set on every bind because holders are recycled; names longer than
                // 4 characters get 12sp, others 14sp.
                itemViewHolder.mTxtText.setTextSize(12); //设置字体大小
            } else {
                itemViewHolder.mTxtText.setTextSize(14); //设置字体大小
            }

            // A new listener is attached on each bind and reads the position and item at tap time,
            // not the ones captured here.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 条目移动后绑定时的位置已失效，取当前位置
                    int curPos = itemViewHolder.getAdapterPosition();
                    if (curPos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    WeatherTypeInfo item1 = getItem(curPos);
                    // The flag still holds the old state here, and getMoveToPosition relies on
                    // that: it reads isChecked before the toggle below to pick the target.
                    if (item1.isChecked()) {

                        mCheckedInfos.remove(item1);
                    } else {
                        //如果超出最大数量
                        boolean isOutOfCount = checkOutOfMaxCount();
                        if (isOutOfCount) return;
                        mCheckedInfos.add(item1);
                    }

                    int newpos = getMoveToPosition(item1);
                    if (newpos == -1) {
                        return;
                    }
                    item1.setChecked(!item1.isChecked());
                    // The target index was found before removal. An area coming from above the
                    // title lands just after it, while one coming from below takes the title's
                    // index and pushes the title down one row.
                    mList.remove(curPos);
                    mList.add(newpos, item1);
                    notifyItemMoved(curPos, newpos);
                }
            });
        }
    }

    private int getMoveToPosition(WeatherTypeInfo curInfo) {

        int newpos = -1;
        List<WeatherTypeInfo> datas = getDatas();

        // Here checked means the area is about to be unchecked, so it is sent to the title of its
        // own type; otherwise it goes to the title of type 0. The result is -1 if no such title
        // exists.
        if (curInfo.isChecked()) {

            int type = curInfo.getType();
            for (int i = 0; i < datas.size(); i++) {
                WeatherTypeTitle weatherTypeTitleCun = datas.get(i).getWeatherTypeTitle();
                if (weatherTypeTitleCun != null) {
                    int typeCun = weatherTypeTitleCun.getType();
                    if (type == typeCun) {
                        newpos = i;
                        return newpos;
                    }
                }
            }
        } else {
            for (int i = 0; i < datas.size(); i++) {
                WeatherTypeTitle weatherTypeTitleCun = datas.get(i).getWeatherTypeTitle();
                if (weatherTypeTitleCun != null) {
                    if (weatherTypeTitleCun.getType() == 0) {
                        newpos = i;
                        return newpos;
                    }
                }
            }
        }
        return newpos;
    }

    /**
     * 检查选中的item个数是否超过Max
     */
    private boolean checkOutOfMaxCount() {
        // Up to 14 checked areas allow one more; at 15 the dialog is shown, and returning true
        // blocks the addition.
        if (mCheckedInfos.size() < 15) {
            return false;
        }
        final CustomMaterialDialog dialog = new CustomMaterialDialog(mContext);
        dialog.content("您最多只能同时关注15个区域");
        dialog.btnText("确定");
        dialog.btnNum(1);
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
        return true;
    }

    private void setupTitleRows(TitleItemViewHolder holder, WeatherTypeInfo weatherTypeInfo) {
        WeatherTypeTitle weatherTypeTitle = weatherTypeInfo.getWeatherTypeTitle();
        holder.mTxtText.setText(weatherTypeTitle.getTitle());
        holder.mTxtDes.setText(weatherTypeTitle.getDes());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 更新适配器数据
     *
     * @param newDatas
     */
    public void refresh(List<WeatherTypeInfo> newDatas) {

        mList.clear();
        newDatas = (newDatas == null) ? new ArrayList<WeatherTypeInfo>() : newDatas;
        mList.addAll(newDatas);
        setupCheckedItems(mList);

        notifyDataSetChanged();
    }

    /**
     * 设置默认已选中的item
     *
     * @param newDatas
     */
    private void setupCheckedItems(List<WeatherTypeInfo> newDatas) {
        mCheckedInfos.clear();
        for (WeatherTypeInfo newData : newDatas) {
            // Only non-title rows count, so a title row with its flag set is never added.
            if (newData.getWeatherTypeTitle() == null && newData.isChecked()) { //已被选中的
                mCheckedInfos.add(newData);
            }
        }
    }

    /**
     * 选中的item
     *
     * @return
     */
    public List<WeatherTypeInfo> getCheckedInfos() {

        // This is the live list, so later taps change what an earlier caller holds.
        return mCheckedInfos;
    }

    public List<WeatherTypeInfo> getDatas() {

        return mList;
    }


    static class TitleItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtText; //标题
        TextView mTxtDes; //描述信息

        public TitleItemViewHolder(View v) {
            super(v);
            mTxtText = (TextView) v.findViewById(R.id.txt_title);
            mTxtDes = (TextView) v.findViewById(R.id.txt_des);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView mTxtText;

        public ItemViewHolder(View v) {
            super(v);
            mTxtText = (CheckedTextView) v.findViewById(R.id.txt_text);
        }
    }
}
