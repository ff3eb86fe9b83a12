/*
 * Lists roles by name and remark, each run through StringUtils.null2Length0. A click passes the
 * role to InterfaceBack unless its operationSys is 0. For those roles a toast is shown instead,
 * and mType picks its wording. setParams only appends and does not notify, so the caller must
 * refresh the view itself.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoleListBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色列表
 */
public class RoleListAdapter extends RecyclerView.Adapter {
    private List<RoleListBean> mDatas =new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    /**
     * Used only to choose the toast wording for roles that cannot be picked.
     */
    private int mType;
    public RoleListAdapter(Activity context, int mType, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
        this.mType = mType;
    }

    /**
     * Appends to the rows already held; passing the same list twice shows each role twice.
     */
    public void setParams(List<RoleListBean> list) {
        mDatas.addAll(list);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_role_list, parent, false);
        return new GroupViewHolder(view);
    }

    public List<RoleListBean> getList() {
       return mDatas;
   }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final RoleListBean item = mDatas.get(position);
        viewHolder.tvRoleName.setText(StringUtils.null2Length0(item.getRoleName()));
        viewHolder.tvRoleRemark.setText(StringUtils.null2Length0(item.getRemark()));
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Example: operationSys 0 with mType 1 shows "系统角色无法选择", and with any other mType
               // shows "系统角色无法更改". Any other operationSys sends the role to the callback.
               if(item.getOperationSys()==0){
                 if(mType==1){
                     ToastUtils.show("系统角色无法选择");
                 }else {
                     ToastUtils.show("系统角色无法更改");
                 }
                }else {
                 mBack.onResponse(item);
               }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_role_name)
        TextView tvRoleName;
        @BindView(R.id.tv_role_remark)
        TextView tvRoleRemark;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }


}
