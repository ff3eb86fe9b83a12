/*
 * Edits a list of counted goods, each entry holding a goods id, a name and a quantity. The
 * starting list comes in the "bean" extra and is shown by ListAdapter, which keeps its own copy in
 * msg. Row edits and deletes change msg directly. The add button opens SelLvJcGoodActivity with
 * that list under request 333, and a result of 222 replaces the list with the returned goods. Save
 * hands msg back under "goods" with result 555.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.VipLVBean;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberLvJcDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_add_jc)
    TextView tvAddJc;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Replaced by the intent list in init, and cleared and refilled from the picker's result.
     */
    private List<VipLVBean.CountArrayBean> jcGoodBean = new ArrayList<>();//传入的计次商品
    private ListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lv_jc_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("计次设定");
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter();
        recycler.setAdapter(adapter);
        if (getIntent() != null) {
            // The adapter copies this list, so later changes to msg do not reach jcGoodBean.
            jcGoodBean = (List<VipLVBean.CountArrayBean>) getIntent().getSerializableExtra("bean");
            if (jcGoodBean != null) adapter.setListData(jcGoodBean);
        }
    }


    @OnClick({R.id.left_back, R.id.tv_add_jc, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_add_jc://添加计次
                Bundle bun = new Bundle();
                // Sends the adapter's live list, including deletes and quantity edits, so the
                // picker can show the current selection.
                bun.putSerializable("bean", (Serializable) adapter.getList());
                startActivityForResult(SelLvJcGoodActivity.class, bun, 333);
                break;
            case R.id.tv_save:
                Intent intent = new Intent();
                // The caller reads the edited entries from "goods" when the result code is 555.
                intent.putExtra("goods", (Serializable) adapter.getList());
                setResult(555, intent);
                finish();
                break;
        }
    }

    //选中的商品信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 222 is handled; the request code is not checked.
        if (resultCode == 222 && data != null) {
            List<GoodsBean> mBeans = (List<GoodsBean>) data.getSerializableExtra("good");
            if (mBeans != null) {
                List<VipLVBean.CountArrayBean> temp = new ArrayList<>();
                for (GoodsBean bean : mBeans) {
                    VipLVBean.CountArrayBean countArrayBean = new VipLVBean.CountArrayBean();
                    countArrayBean.setGoodsId(bean.getGoodsId());
                    countArrayBean.setGoodsName(bean.getGoodsName());
                    // A goods entry with num 0 starts at quantity 1, while num 3 stays 3.
                    countArrayBean.setQty(bean.getNum() == 0 ? 1 : bean.getNum());
                    temp.add(countArrayBean);
                }
                // Replaces rather than merges: entries missing from the returned selection are
                // dropped, and quantities come from the returned goods.
                jcGoodBean.clear();
                jcGoodBean.addAll(temp);
                adapter.setListData(jcGoodBean);
            }
        }
    }

    class ListAdapter extends RecyclerView.Adapter {
        /**
         * The adapter's own list. setListData copies into it, and getList returns it directly, so
         * callers see every row edit.
         */
        private List<VipLVBean.CountArrayBean> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Clears first, so calling this with a new list replaces all rows; a null list leaves the
         * adapter empty.
         */
        public void setListData(List<VipLVBean.CountArrayBean> listData) {
            msg.clear();
            if (listData != null)
                msg.addAll(listData);
            this.notifyDataSetChanged();
        }

        public List<VipLVBean.CountArrayBean> getList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MemberLvJcDetailActivity.this).inflate(R.layout.item_lv_jc, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Holder holder1 = (Holder) holder;
            VipLVBean.CountArrayBean bean = msg.get(position);
            holder1.goodName.setText(bean.getGoodsName());
            holder1.goodNumber.setText(bean.getQty() + "");
            //删除
            holder1.btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured at bind time, then rebinds every row so the
                    // remaining rows get their new positions.
                    msg.remove(position);
                    notifyDataSetChanged();
                }
            });

            // Writes each keystroke straight into the bean at this position, so save needs no
            // separate read of the fields.
            holder1.goodNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())){
                        // A cleared field stores quantity 0 instead of restoring a default.
                        msg.get(position).setQty(0);
                    }else {
                        msg.get(position).setQty(Integer.parseInt(s.toString()));
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is reused only for the same
            // position.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.good_name)
            TextView goodName;
            @BindView(R.id.good_number)
            EditText goodNumber;
            @BindView(R.id.btn_del)
            TextView btnDel;

            public Holder(View itemView) {
                super(itemView);
                // Fills the three fields through the Holder_ViewBinding lookups; a missing id
                // throws here.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
