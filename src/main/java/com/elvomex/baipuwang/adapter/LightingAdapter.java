/*
 * Feeds a ListView-style widget with one row per LightDeviceListBean. Each row shows the desk name
 * and an on or off pair of icons chosen by getLightStatus, where 1 means on. Each row has two
 * clickable areas, and both carry the row position as their tag so the receiver can find the bean.
 * The first forwards to ImageClick.click only while the light is not on; the second forwards to
 * click2 only while it is on. Rows reuse convertView, with a ViewHolder stored in its tag.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.LightDeviceListBean;

import java.util.List;

public class LightingAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    List<LightDeviceListBean> list;
    ImageClick mImageClick;

    public LightingAdapter(Context context, List<LightDeviceListBean> list, ImageClick mImageClick) {
        this.context = context;
        this.list = list;
        this.mImageClick = mImageClick;
    }

    /**
     * Replaces the list reference and refreshes; a null list gives an empty view because getCount
     * then returns 0.
     */
    public void setP(List<LightDeviceListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Returns the position itself as an Integer, not the bean; callers that need the bean index
     * into the list.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its holder kept in the tag; a recycled row gets its holder
        // back from the tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lighting, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.lt_name.setText(list.get(position).getDeskName());
        // Only status 1 picks the on icons; any other value, such as 0 or 2, picks the off icons.
        // Both branches set both images, so recycled rows do not keep stale icons.
        if (list.get(position).getLightStatus()==1) {
            viewHolder.iv_lt_name.setBackground(context.getResources().getDrawable(R.mipmap.lt_op_ic));
            viewHolder.iv_lt.setBackground(context.getResources().getDrawable(R.mipmap.lt_open));
        }else {
            viewHolder.iv_lt_name.setBackground(context.getResources().getDrawable(R.mipmap.lt_cls_ic));
            viewHolder.iv_lt.setBackground(context.getResources().getDrawable(R.mipmap.lt_close));
        }
        // The tag is reset on every bind, since a recycled row may have held another position.
        viewHolder.ll_lt.setTag(position);
        viewHolder.ll_lt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at click time, so the call is gated by the bean's current
                // value, not its value at bind time.
                if (list.get(position).getLightStatus()!=1) {
                    mImageClick.click(v);
                }
            }
        });

        viewHolder.ll_lt2.setTag(position);
        viewHolder.ll_lt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (list.get(position).getLightStatus()==1) {
                    mImageClick.click2(v);
                }
            }
        });

        return convertView;
    }

    /**
     * When the adapter itself is the listener, it forwards the view to both callbacks, click
     * first, with no status check.
     */
    @Override
    public void onClick(View view) {

        mImageClick.click(view);
        mImageClick.click2(view);
    }

    class ViewHolder {
        public LinearLayout ll_lt;
        public LinearLayout ll_lt2;
        public ImageView iv_lt_name;
        public ImageView iv_lt;
        public ImageView iv_lt_time;
        public TextView lt_name;
        public TextView lt;
        public TextView lt_time;

        public ViewHolder(View view) {
            ll_lt = view.findViewById(R.id.ll_lt);
            ll_lt2 = view.findViewById(R.id.ll_lt2);
            iv_lt_name = view.findViewById(R.id.iv_lt_name);
            iv_lt = view.findViewById(R.id.iv_lt);
            iv_lt_time = view.findViewById(R.id.iv_lt_time);
            lt_name = view.findViewById(R.id.lt_name);
            lt = view.findViewById(R.id.lt);
            lt_time = view.findViewById(R.id.lt_time);
        }
    }

    /**
     * Both methods receive the clicked area, whose tag is the row position.
     */
    public interface ImageClick {
        public void click(View view);

        public void click2(View view);

    }
}
