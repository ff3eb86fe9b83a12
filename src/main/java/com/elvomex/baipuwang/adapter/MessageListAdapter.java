/*
 * Lists message templates in a RecyclerView, showing each template's name, type, review status and
 * a switch icon. setParams appends templates to mDatas without refreshing the list.
 * onBindViewHolder maps the type code and the review status to labels and styles. Row taps go to
 * the InterfaceBack's onResponse with the template, and switch-icon taps go to its onWorkResponse.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MessageTempBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {
    private Context context;
    private InterfaceBack mBack;

    public MessageListAdapter(Context context, InterfaceBack backType) {
        this.context = context;
        mBack = backType;
    }

    private List<MessageTempBean> mDatas = new ArrayList<>();

    /**
     * Appends to the templates already held. The caller must refresh the adapter afterwards.
     */
    public void setParams(List<MessageTempBean> mDatas) {
        this.mDatas.addAll(mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_message_temp_layout, parent, false);
        return new ViewHolder(view);
    }

    public List<MessageTempBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final MessageTempBean item = mDatas.get(position);
        viewHolder.tempName.setText(item.getTempName());
        String weName = "";
        // Type codes are compared as strings, so a null type is allowed. Codes other than "1" and
        // "2" leave the type label empty.
        if ("1".equals(item.getTempType())) {
            weName = "系统短信";
        } else if ("2".equals(item.getTempType())) {
            weName = "自定义短信";
        }
        viewHolder.tempType.setText(weName);

        String czName = "";
        // The review status sets the label, its background and whether the switch icon is enabled;
        // only status 1 enables it. Any other value leaves the label empty and changes neither the
        // background nor the enabled state.
        switch (item.getReviewStatus()) {
            case 0:
                viewHolder.sbSend.setEnabled(false);
                viewHolder.tempState.setBackground(context.getResources().getDrawable(R.drawable.bg_orange_4));
                czName = "审核中";
                break;
            case 1:
                viewHolder.sbSend.setEnabled(true);
                viewHolder.tempState.setBackground(context.getResources().getDrawable(R.drawable.bg_green_4));
                czName = "审核通过";
                break;
            case 2:
                viewHolder.sbSend.setEnabled(false);
                viewHolder.tempState.setBackground(context.getResources().getDrawable(R.drawable.bg_red_4));
                czName = "审核失败";
                break;
        }
        viewHolder.tempState.setText(czName);
        // The icon follows isIsAble: true shows ic_sw_close, and false shows ic_sw_open.
        if (item.isIsAble()) {
            viewHolder.sbSend.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sw_close));
        } else {
            viewHolder.sbSend.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sw_open));
        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(item);
            }
        });

        // A disabled view delivers no clicks, so this fires only while the review status has
        // enabled the icon.
        viewHolder.sbSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onWorkResponse(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills. rootView keeps the whole item view so
     * the row tap can be attached to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.temp_name)
        TextView tempName;
        @BindView(R.id.temp_type)
        TextView tempType;
        @BindView(R.id.temp_state)
        TextView tempState;
        @BindView(R.id.send_flag)
        TextView sendFlag;
        @BindView(R.id.sb_send)
        ImageView sbSend;
        @BindView(R.id.right)
        ImageView right;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }
    }


}
