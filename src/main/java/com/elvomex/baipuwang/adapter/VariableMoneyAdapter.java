/*
 * Builds one TextView tile per recharge rule in code and routes taps to the three listeners passed
 * to the constructor. The screen owns the list: setD swaps it and clears the typed amount, and
 * setType decides whether the last position is the custom tile. Neither call refreshes the view,
 * so the caller notifies afterwards. Keypad text reaches the adapter only through vHandler.
 * Selection comes from each bean's isChecked; the adapter reads that flag but never sets it, so
 * the screen flips it and refreshes.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.bean.RechargeRuleBean;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles of the recharge rules ("充 X / 送 Y") on the recharge screens. With free recharge on
 * (type "1") the screen appends a blank rule, and that last tile is the custom-amount tile: it
 * shows what is typed on the keypad, sent as a StringBuilder in message 1 to {@link #vHandler}.
 */
public class VariableMoneyAdapter extends RecyclerView.Adapter<VariableMoneyAdapter.TileHolder> {
    /**
     * Stroke and text colour of a selected tile. NORMAL is the stroke of an unselected tile and
     * TEXT its text colour.
     */
    private static final int CHECKED = Color.parseColor("#1EBD73");
    private static final int NORMAL = Color.parseColor("#DDDDDD");
    private static final int TEXT = Color.parseColor("#333333");

    private List<RechargeRuleBean> mDatas;
    private final Context context;
    private final OnOneItemClickListener oneListener;
    private final OnTwoItemClickListener twoListener;
    private final OnThreeItemClickListener threeListener;
    /**
     * Empty until setType is called, and any value but "1" keeps every tile a rule tile.
     */
    private String type = "";
    /**
     * Text typed for the custom tile; empty until the keypad is used.
     */
    private String customText = "";

    /**
     * Bound to the main looper, so notifyDataSetChanged runs on the UI thread whatever thread
     * posts the message. Any what other than 1 is ignored, and a null obj clears the text so the
     * placeholder shows again.
     */
    public Handler vHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                customText = msg.obj == null ? "" : msg.obj.toString();
                notifyDataSetChanged();
            }
        }
    };

    public VariableMoneyAdapter(List<RechargeRuleBean> data, Context context, OnOneItemClickListener one,
                                OnTwoItemClickListener two, OnThreeItemClickListener three) {
        // A null list becomes an empty one, so getItemCount and isCustom never dereference null.
        this.mDatas = data == null ? new ArrayList<RechargeRuleBean>() : data;
        this.context = context;
        this.oneListener = one;
        this.twoListener = two;
        this.threeListener = three;
    }

    public void setD(List<RechargeRuleBean> data) {
        this.mDatas = data == null ? new ArrayList<RechargeRuleBean>() : data;
        customText = "";
    }

    /**
     * The IsFreeRecharge setting: "1" makes the last tile the custom-amount tile.
     */
    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    private boolean isCustom(int position) {
        // Example: with type "1" and four rules (three server rules plus the appended blank),
        // position 3 is custom. With an empty list size - 1 is -1, so no position matches.
        return "1".equals(type) && position == mDatas.size() - 1;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are in dp and converted by the screen density: with density 2 the tile is 128 px
        // tall with 10 px margins.
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density));
        int margin = (int) (5 * density);
        lp.setMargins(margin, margin, margin, margin);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        return new TileHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull final TileHolder holder, int position) {
        final RechargeRuleBean bean = mDatas.get(position);
        final TextView tv = holder.tile;
        // A new drawable on each bind, so a recycled view takes this row's checked colours and not
        // those of the row it showed before.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        bg.setColor(bean.isChecked() ? Color.parseColor("#E8F8F0") : Color.WHITE);
        // The stroke width is 2 raw pixels, not dp, unlike the corner radius above.
        bg.setStroke(2, bean.isChecked() ? CHECKED : NORMAL);
        tv.setBackground(bg);
        tv.setTextColor(bean.isChecked() ? CHECKED : TEXT);
        if (isCustom(position)) {
            // Typed text gets the yuan sign, so "50" shows as "50元". With nothing typed the tile
            // shows the custom-amount placeholder.
            tv.setText(customText.length() > 0 ? customText + "元" : "自定义金额");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it stays right after the list shifts.
                    // It is NO_POSITION (-1) if the item has gone.
                    threeListener.threeItemClick(tv, holder.getAdapterPosition());
                }
            });
        } else {
            // Amounts go through DoubleMathUtil.formatDouble. The bonus line is added only when
            // the bonus is above zero, so a rule with a bonus of 0 shows one line.
            String text = "充" + DoubleMathUtil.formatDouble(bean.getPayMoney()) + "元";
            if (bean.getPrivilegeMoney() > 0) {
                text += "\n送" + DoubleMathUtil.formatDouble(bean.getPrivilegeMoney()) + "元";
            }
            tv.setText(text);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a rule drops the typed amount, as the screen clears its keypad text.
                    customText = "";
                    oneListener.oneItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final TextView tile;

        TileHolder(TextView itemView) {
            super(itemView);
            tile = itemView;
        }
    }

    /**
     * A rule tile was tapped.
     */
    public interface OnOneItemClickListener {
        void oneItemClick(View v, int position);
    }

    public interface OnTwoItemClickListener {
        void twoItemClick(View v);
    }

    /**
     * The custom-amount tile was tapped; the screen then shows its keypad.
     */
    public interface OnThreeItemClickListener {
        void threeItemClick(TextView v, int position);
    }
}
