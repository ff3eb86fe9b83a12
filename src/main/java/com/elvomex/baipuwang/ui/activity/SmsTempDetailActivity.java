/*
 * Lists the SMS templates of one GroupData passed under the "bean" extra and lets the user pick
 * one. Saving returns the pick to the caller. init reads the extra, sizes the status-bar spacer,
 * and fills the adapter. Each tap in the adapter marks one bean as chosen and records its
 * position, and onViewClicked reads that position when saving. Without the extra, the list stays
 * empty and the title is not set.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GroupData;
import com.elvomex.baipuwang.bean.SmsTempBean;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SmsTempDetailActivity extends BaseActivity {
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
    @BindView(R.id.img_save)
    TextView imgSave;
    private GroupData data;
    /**
     * The beans are shared by reference with data's list and the adapter's msg, so setChoose in
     * the adapter also changes the beans inside data.
     */
    private List<SmsTempBean> mSmsBean = new ArrayList<>();
    private TempListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_tmpe_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            data = (GroupData) getIntent().getSerializableExtra("bean");
        }

        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);


        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TempListAdapter();
        recycler.setAdapter(mAdapter);
        if (data != null) {
            tvTitle.setText(data.getTempName());
            // data.getList() must not be null here, because addAll needs a collection.
            mSmsBean.addAll(data.getList());
            mAdapter.setListData(mSmsBean);
        }
    }


    class TempListAdapter extends RecyclerView.Adapter {
        private List<SmsTempBean> msg = new ArrayList<>();
        /**
         * -1 means no row has been tapped. The first tap sets it, and nothing resets it to -1
         * afterwards.
         */
        private int selPostion = -1;

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Replaces the adapter's own copy of the list, so later edits to the passed list are not
         * shown until this is called again.
         */
        public void setListData(List<SmsTempBean> data) {
            msg.clear();
            if (data != null) {
                msg.addAll(data);
            }
            notifyDataSetChanged();
        }


        public List<SmsTempBean> getList() {
            return msg;
        }


        /**
         * Returns null until a row has been tapped, and onViewClicked relies on that to block
         * saving.
         */
        public SmsTempBean getSelSmsTemp() {
            if (selPostion != -1) {
                return msg.get(selPostion);
            } else {
                return null;
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SmsTempDetailActivity.this).inflate(R.layout.item_sms_contents, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder myholder = (Holder) holder;
            SmsTempBean bean = msg.get(position);
            // The background reflects the bean's choose flag, so the look follows the model, not
            // the tapped view.
            if (bean.isChoose()) {
                myholder.tvContents.setBackground(getResources().getDrawable(R.mipmap.tv_contents_sms_yes));

            } else {
                myholder.tvContents.setBackground(getResources().getDrawable(R.mipmap.tv_contents_sms_no));

            }
            myholder.tvContents.setText(StringUtils.null2Length0(bean.getTempContent()));
            // The position is captured at bind time. That is correct here only because every tap
            // calls notifyDataSetChanged, which rebinds every row.
            myholder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exactly the tapped row becomes chosen. For example, tapping row 2 of 4 sets
                    // choose to true on index 2 and false on 0, 1 and 3, and selPostion becomes 2.
                    for (int i = 0; i < msg.size(); i++) {
                        selPostion = position;
                        if (i == position) {
                            msg.get(i).setChoose(true);
                        } else {
                            msg.get(i).setChoose(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Each position returns its own view type, so RecyclerView never reuses one row's holder
         * for another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_contents)
            TextView tvContents;
            View rootView;

            public Holder(View itemView) {
                super(itemView);
                // Fills tvContents through the generated Holder binding, so the row layout must
                // contain tv_contents.
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }
        }
    }


    @OnClick({R.id.left_back, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                // If no row is chosen, the user gets a prompt and the screen stays open.
                if (mAdapter.getSelSmsTemp() == null) {
                    showToast("请点击选择短信模板");
                } else {
                    Intent intent = new Intent();
                    // The caller receives the chosen template under the same "bean" key, with
                    // result code 112.
                    intent.putExtra("bean", mAdapter.getSelSmsTemp());
                    setResult(112, intent);
                    finish();
                }
                break;
        }
    }
}
