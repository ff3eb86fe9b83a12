/*
 * Shows staff members in a RecyclerView, one row each with name, phone and role, and hands a
 * tapped row's StaffBean to the InterfaceBack callback. The list only grows through setParams,
 * onBindViewHolder fills a row from the bean at its position, and the row's click handler either
 * shows a toast or calls the callback. Rows whose operationSys is 0 never reach the callback.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//员工列表
public class StaffListAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<StaffBean> mDatas = new ArrayList<>();

    private InterfaceBack mBack;

    public StaffListAdapter(Activity context, InterfaceBack sBack) {
        this.context = context;
        mBack = sBack;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each staff member twice.
     * No notify call is made here, so a caller that wants the new rows drawn has to notify the
     * adapter itself.
     */
    public void setParams(List<StaffBean> staffBean) {
        mDatas.addAll(staffBean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_staff_list, parent, false);
        return new GroupViewHolder(view);
    }


    /**
     * Returns the backing list itself, so edits made through it change what the adapter shows at
     * the next refresh.
     */
    public List<StaffBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        final StaffBean item = mDatas.get(position);
        groupHolder.tvName.setText(StringUtils.null2Length0(item.getOperationName()));
        groupHolder.tvPhone.setText(StringUtils.null2Length0(item.getOperationPhone()));
        groupHolder.tvRole.setText(StringUtils.null2Length0(item.getRoleName()));

        // The listener goes on rootView, the whole inflated row, so a tap anywhere on the row is
        // handled. It is replaced at every bind, so a recycled holder always reports its current
        // item.
        groupHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An operationSys of 0 stops the tap with a toast saying the system default
                // account cannot be changed; any other value passes the bean to mBack.
                if(item.getOperationSys()==0) {
                    ToastUtils.show("系统默认账号无法更改");
                }else {
                    mBack.onResponse(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // mDatas is created at declaration and never reassigned, so this returns its size, which
        // is 0 before the first setParams.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.iv_staff_photo)
        ImageView ivStaffPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_role)
        TextView tvRole;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        GroupViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Kept so onBindViewHolder can attach the click listener to the whole row.
            rootView = v;
        }
    }
}
