/*
 * Lays out desks grouped into sections for a sectioned RecyclerView: each RoomGroupBean is one
 * section with a title header, one row per RoomDeskBean, and a footer. The
 * SectionedRecyclerViewAdapter base class asks getSectionCount, getItemCountForSection and
 * hasFooterInSection for the shape, then calls the matching create and bind methods. Item binding
 * picks texts, backgrounds and a booking marker from the desk status, and a tap on a row sends
 * that desk to the InterfaceBack callback.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoomDeskBean;
import com.elvomex.baipuwang.bean.RoomGroupBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DateTimeUtil;

import java.util.List;

public class RoomGroupAdapter extends SectionedRecyclerViewAdapter<RoomGroupAdapter.MyHeaderViewHolder, RoomGroupAdapter.MyItemViewHolder, RoomGroupAdapter.MyFooterViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so changes to it show up only after the caller
     * triggers a notify.
     */
    private List<RoomGroupBean> mList;
    private InterfaceBack mBack;

    public RoomGroupAdapter(Context context, List<RoomGroupBean> list, InterfaceBack back) {
        this.mContext = context;
        this.mList = list;
        this.mBack = back;
    }

    @Override
    protected int getSectionCount() {
        return mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The count comes from the group's own list, so every group and its getList() must be
        // non-null by the time the view lays out.
        return mList.get(section).getList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section gets a footer, even an empty one; the footer is what shows the
        // empty-notice block when a group has no desks.
        return true;
    }

    @Override
    protected MyHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_group_header, parent, false);
        return new MyHeaderViewHolder(view);
    }

    @Override
    protected MyFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_group_footer, parent, false);
        return new MyFooterViewHolder(view);
    }

    @Override
    protected MyItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_desk, parent, false);
        return new MyItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(MyHeaderViewHolder holder, int section) {
        RoomGroupBean bean = mList.get(section);
        // A null group leaves the header untouched, so a recycled holder keeps the previous
        // section's title.
        if (bean == null)
            return;
        holder.tv_header_title.setText(bean.getHeader());
    }

    @Override
    protected void onBindSectionFooterViewHolder(MyFooterViewHolder holder, int section) {
        RoomGroupBean bean = mList.get(section);
        if (bean == null)
            return;
        // The notice shows only for a null or empty desk list, e.g. a group with 0 desks shows it
        // and one with 3 hides it.
        if (mList.get(section).getList() != null && mList.get(section).getList().size() > 0) {
            holder.llNull.setVisibility(View.GONE);
        } else {
            holder.llNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindItemViewHolder(MyItemViewHolder holder, final int section, final int position) {
        RoomGroupBean bean = mList.get(section);
        if (bean == null)
            return;
        // position counts within the section, starting at 0 for the first desk after the header.
        RoomDeskBean roomDeskBean = bean.getList().get(position);
        holder.deskName.setText(roomDeskBean.getDeskName());
        int deskStatus = roomDeskBean.getDeskStatus();

        String peopleNum = "";
        // 0 idle, 1 in use, 2 under maintenance, 3 reserved
        switch (deskStatus) {

            // Each case sets every view it uses, because holders are recycled and a skipped view
            // would keep the last desk's value. A status outside 0 to 3 matches no case and leaves
            // all views as they were.
            case 0:
                holder.peopleNum.setText("");
                holder.deskRemark.setText("");

                holder.deskState.setText("空闲中");
                holder.deskInfo.setText("");
                // Idle desks get a flat transparent color in place of the drawables the other
                // statuses set.
                holder.deskInfo.setBackgroundColor(mContext.getResources().getColor(R.color.transparency));
                holder.deskDing.setVisibility(View.GONE);
                break;
            case 1:
                // deskNum 0 gives "(人)" with no number; 4 gives "(4人)".
                if (roomDeskBean.getDeskNum() == 0)
                    peopleNum = "";
                else
                    peopleNum = roomDeskBean.getDeskNum() + "";
                holder.peopleNum.setText("(" + peopleNum + "人)");
                holder.deskRemark.setText(roomDeskBean.getRemark() + "" == null ? "" : roomDeskBean.getRemark());

                holder.deskState.setText("商品消费    ¥" + roomDeskBean.getCommodityMoney());
                // Elapsed time from billOpenTime to now is computed only at bind time, so the text
                // stays fixed until the row is bound again.
                holder.deskInfo.setText("时长：" + DateTimeUtil.timeDiff(roomDeskBean.getBillOpenTime(), DateTimeUtil.getReallyTimeNow()));
                holder.deskInfo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yellow_bottom_5));
                // The booking marker appears for an in-use or maintained desk only if that desk
                // also carries a booking.
                if (roomDeskBean.getRoomBooking() != null) {
                    holder.deskDing.setVisibility(View.VISIBLE);
                } else {
                    holder.deskDing.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.peopleNum.setText("");
                holder.deskRemark.setText(roomDeskBean.getRemark() + "" == null ? "" : roomDeskBean.getRemark());

                holder.deskState.setText("");
                holder.deskInfo.setText("维护中");
                holder.deskInfo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_bottom_5));
                if (roomDeskBean.getRoomBooking() != null) {
                    holder.deskDing.setVisibility(View.VISIBLE);
                } else {
                    holder.deskDing.setVisibility(View.GONE);
                }
                break;
            case 3:
                holder.peopleNum.setText("");
                holder.deskRemark.setText(roomDeskBean.getRemark() + "" == null ? "" : roomDeskBean.getRemark());
                // A reserved desk without a booking object shows blank status and info, yet still
                // gets the green background below.
                if (roomDeskBean.getRoomBooking() != null) {
                    holder.deskState.setText("    已预订");
                    holder.deskInfo.setText("预抵:" + roomDeskBean.getRoomBooking().getBillOpenTime());
                } else {
                    holder.deskState.setText("");
                    holder.deskInfo.setText("");
                }
                holder.deskInfo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_bottom_5));
                holder.deskDing.setVisibility(View.GONE);
                break;
        }

        // A new listener is attached on every bind and captures this bind's desk, so a tap reports
        // the desk the row shows now. mBack must be non-null or the tap throws.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(roomDeskBean);

            }
        });
    }

    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_header_title;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            // This holder looks up its one view with findViewById instead of ButterKnife.
            tv_header_title = itemView.findViewById(R.id.item_header_title);
        }
    }

    public class MyFooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.null_notic_img)
        ImageView nullNoticImg;
        @BindView(R.id.item_footer_txt)
        TextView itemFooterTxt;
        @BindView(R.id.ll_null)
        LinearLayout llNull;

        public MyFooterViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields through RoomGroupAdapter$MyFooterViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public class MyItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.desk_name)
        TextView deskName;
        @BindView(R.id.people_num)
        TextView peopleNum;
        @BindView(R.id.desk_state)
        TextView deskState;
        @BindView(R.id.desk_remark)
        TextView deskRemark;
        @BindView(R.id.desk_info)
        TextView deskInfo;
        @BindView(R.id.desk_ding)
        ImageView deskDing;

        public MyItemViewHolder(View itemView) {
            super(itemView);
            // rootView is the whole row, which onBindItemViewHolder uses as the tap target.
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
