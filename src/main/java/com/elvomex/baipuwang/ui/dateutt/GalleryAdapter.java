/*
 * Horizontal list adapter for one month of day cells, each showing a day and a month label. One
 * cell is highlighted as selected. Until the user taps, the selection comes from the day stored in
 * the bound cell. After a tap, the tapped position is kept and the list is redrawn. The tap
 * handler then reports the position and a month-plus-day string to the registered listener.
 */
package com.elvomex.baipuwang.ui.dateutt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.R;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<Cell> mDatas;
    /**
     * Index of the highlighted cell; before any tap it is recomputed on every bind.
     */
    private int selectedPos;
    // 标记状态
    private boolean isClick;

    public GalleryAdapter(Context context, List<Cell> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    /**
     * 替换数据并恢复为默认选中当天
     *
     * @param datas
     */
    public void setList(List<Cell> datas) {
        // Resets isClick so the selection again follows cell data; the caller must still call
        // notifyDataSetChanged.
        mDatas = datas;
        this.isClick = false;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the cell's root are not applied by a
        // parent.
        View view = mInflater.inflate(R.layout.cell, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Each bind overwrites selectedPos with the bound cell's stored current day minus one; a
        // cell storing day 5 yields 4, the position of that day's cell.
        if (!isClick) {// 不是点击事件
            selectedPos = Integer.valueOf(mDatas.get(position).getmCurrDay());
            selectedPos = selectedPos - 1;
        }
        viewHolder.tv1.setText(mDatas.get(position).getDay());
        viewHolder.tv2.setText(mDatas.get(position).getMonth());
        if (selectedPos == position) {
            viewHolder.linearLayout.setSelected(true);
        } else {
            viewHolder.linearLayout.setSelected(false);
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
          viewHolder.tv1.setOnClickListener(new View.OnClickListener() {

                @Override
              public void onClick(View v) {
                    GalleryAdapter.this.isClick = true;
                    // Sets the tapped position as selected, and isClick stops later binds from
                    // overwriting it.
                    GalleryAdapter.this.clearSelection(position);
                    GalleryAdapter.this.notifyDataSetChanged();
                    // Month label followed by day text, e.g. "3月" and "5" give "3月5".
                    String date = mDatas.get(position).getMonth() + mDatas.get(position).getDay();
                    mOnItemClickLitener.onItemClick(viewHolder.tv1, position, date);
                }
            });
        }

    }

    /**
     * 可选择，点击一个button 使其他的不被选中
     *
     * @param pos
     */
  public void clearSelection(int pos) {
        selectedPos = pos;
    }

    // 自定义单击接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, String date);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        TextView tv2;
        LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            tv1 = (TextView) view.findViewById(R.id.textView1);
            tv2 = (TextView) view.findViewById(R.id.textView2);
            linearLayout = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

}
