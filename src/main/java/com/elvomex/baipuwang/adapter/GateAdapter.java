/*
 * Backs a list widget with gate devices, showing each device name and forwarding taps to an
 * ImageClick callback. getView reuses a recycled row when one is passed in and keeps its
 * ViewHolder in the row's tag. It also stamps the clickable layout with the row index so the
 * callback can tell which device was tapped. setP swaps in a new list and redraws.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GateListBean;

import java.util.List;

public class GateAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    List<GateListBean> list;
    ImageClick mImageClick;

    public interface ImageClick {
        public void click(View v);
    }

    public GateAdapter(Context context, List<GateListBean> list, ImageClick imageClick) {
        this.context = context;
        this.list = list;
        this.mImageClick = imageClick;
    }

    /**
     * Keeps the caller's list reference itself; a null list gives zero rows through getCount.
     */
    public void setP(List<GateListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position number itself, not the GateListBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // stored as the tag; otherwise the earlier holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gate, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.lt_name.setText(list.get(position).getDeviceName());
        // The tag holds the row index as an Integer, which the ImageClick receiver can read from
        // the view it is given.
        holder.ll_lt.setTag(position);
        holder.ll_lt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mImageClick.click(view);
            }
        });
        return convertView;
    }

    @Override
    public void onClick(View v) {
        mImageClick.click(v);
    }

    class ViewHolder {
        public LinearLayout ll_lt;
        public TextView lt_name;

        public ViewHolder(View convertView) {
            ll_lt = (LinearLayout) convertView.findViewById(R.id.ll_lt);
            lt_name = (TextView) convertView.findViewById(R.id.lt_name);
        }
    }
}
