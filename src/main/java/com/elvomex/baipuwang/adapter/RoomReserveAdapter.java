/*
 * Binds booking-board data into a scrolling grid, with desks along the top header, time slots down
 * the left header and one booking item per desk and time in the body. The base panel adapter
 * supplies items by position through getTopItem, getLeftItem and getMajorItem, and this subclass
 * inflates one layout per area and fills it. Body cells take their background, text colours, text
 * and phone line from the item's integer status. They also show two independent selection markers
 * and forward clicks to one caller-supplied listener, with the item stored as the clicked view's
 * tag. The link-check flag is applied last and overrides whatever the status chose.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;

import java.text.DecimalFormat;

/**
 * The bind methods use the type arguments this way: top header items are desks indexed by column
 * x, left header items are time slots indexed by row y, and each body item holds the state of one
 * desk at one time.
 */
public class RoomReserveAdapter extends BaseExcelPanelAdapter<GetBookingBoardBean.DeskArr, GetBookingBoardBean.TimeArr, GetBookingBoardBean.ItemArr> {
    /**
     * Used to inflate the corner view and to resolve every drawable and colour during binding.
     */
    private Context context;
    /**
     * One listener is shared by every body cell; the adapter never handles a click itself, it only
     * attaches this listener together with the cell's item.
     */
    private View.OnClickListener blockListener;

    /**
     * Both arguments are stored as given; with a null listener, setOnClickListener(null) leaves
     * the cells with no click action.
     */
    public RoomReserveAdapter(Context context, View.OnClickListener blockListener) {
        super(context);
        this.context = context;
        this.blockListener = blockListener;
    }


    /**
     * Every body cell uses the same layout and holder, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_cell_detail, parent, false);
        return new CellHolder(view);
    }

    /**
     * Fetches the item at column x and row y, then sets the selection flags, the status-driven
     * look and finally the link-check overlay, in that order. If the item is null or the holder is
     * not a CellHolder, nothing is touched, so the recycled view keeps whatever an earlier bind
     * left on it.
     */
    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int x, int y) {
        GetBookingBoardBean.ItemArr majorItem = getMajorItem(x, y);
        if (holder != null && holder instanceof CellHolder && majorItem != null) {
            CellHolder cellHolder = (CellHolder) holder;
            // The tag is reset on every bind because holders are reused for other cells; without
            // this, a click on a recycled cell would report the previous cell's item to the shared
            // listener.
            cellHolder.cellContainer.setTag(majorItem);
            cellHolder.cellContainer.setOnClickListener(blockListener);

            // Each flag is set in both directions on every bind so that a recycled cell never
            // keeps a marker from its previous item.
            if (majorItem.isChoose()) {
                cellHolder.selFlag.setVisibility(View.VISIBLE);
            } else {
                cellHolder.selFlag.setVisibility(View.GONE);
            }

            // This second marker depends on isChoose2 alone, so both markers can be visible at
            // once.
            if (majorItem.isChoose2()) {
                cellHolder.selFlag2.setVisibility(View.VISIBLE);
            } else {
                cellHolder.selFlag2.setVisibility(View.GONE);
            }
            // Each status branch sets background, name text and phone visibility itself; a new
            // branch must do the same or recycled cells show old values. Text colour of the phone
            // is set only in the branches that show the phone.
            if (majorItem.getStatus() == 0) {
                // A price is shown when money is set, otherwise the fixed label "预订". The pattern
                // "#.###" drops trailing zeros and keeps at most three decimals: 30.0 gives "¥
                // 30", 12.5 gives "¥ 12.5" and 1.23456 gives "¥ 1.235".
                if (majorItem.getMoney() != null) {
                    DecimalFormat df = new DecimalFormat("#.###");
                    cellHolder.bookingName.setText("¥ " + df.format(majorItem.getMoney()));
                } else {
                    cellHolder.bookingName.setText("预订");
                }
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_e9faf0));
                cellHolder.bookingPhone.setVisibility(View.GONE);
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.green));
                // Inside status 0, a link-checked cell is made grey and blank here, but the block
                // at the end of the method then sets its background again, so the final look comes
                // from that later block.
                if (majorItem.isLinkCheck()) {
                    cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_eaeaea));
                    cellHolder.bookingName.setText("");
                    cellHolder.bookingPhone.setVisibility(View.GONE);
                }
            } else if (majorItem.getStatus() == 1) {
                // Status 1 produces a blank grey cell with the phone line hidden.
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_eaeaea));
                cellHolder.bookingName.setText("");
                cellHolder.bookingPhone.setVisibility(View.GONE);
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.green));
            }

            else if (majorItem.getStatus() == 2) {
                // The prefix is "(散)" only when memId equals exactly "散客"; any other value,
                // including null, gets "(会)". Statuses 5, 7, 8 and 9 repeat this rule, so a change
                // to it must be made in each of them.
                if (majorItem.getMemId() != null && majorItem.getMemId().equals("散客")) {
                    cellHolder.bookingName.setText("(散)" + majorItem.getMemName());
                } else {
                    cellHolder.bookingName.setText("(会)" + majorItem.getMemName());
                }
                // Statuses 2 and 7 produce the same cell: a red background with white name and
                // phone lines.
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_ff4d4f));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);
            }

            //使用中
            else if (majorItem.getStatus() == 3) {
                // A fixed label with no member data, on the same amber background that statuses 11
                // and 13 use.
                cellHolder.bookingName.setText("使用中");
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_ffd591));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.reserve_use_txt));
                cellHolder.bookingPhone.setVisibility(View.GONE);
            }
            else if (majorItem.getStatus() == 4) {
                // Status 4 shows the bare member name with no "(散)" or "(会)" prefix, unlike
                // statuses 2, 5, 7, 8 and 9, although it shares its green background with status
                // 8.
                cellHolder.bookingName.setText(majorItem.getMemName());
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_1ebd73));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);
            }

            else if (majorItem.getStatus() == 5) {
                if (majorItem.getMemId() != null && majorItem.getMemId().equals("散客")) {
                    cellHolder.bookingName.setText("(散)" + majorItem.getMemName());
                } else {
                    cellHolder.bookingName.setText("(会)" + majorItem.getMemName());
                }
                // Statuses 5 and 9 produce the same blue cell. Here the phone colour is set before
                // the phone text, which changes nothing.
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_4f44ff));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);
            }
            //锁场
            else if (majorItem.getStatus() == 6) {
                cellHolder.bookingName.setText("锁场");
                // A fixed label in white on blue, with the phone line hidden and no member data.
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_1890ff));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.GONE);
            }
            else if (majorItem.getStatus() == 7) {
                if (majorItem.getMemId() != null && majorItem.getMemId().equals("散客")) {
                    cellHolder.bookingName.setText("(散)" + majorItem.getMemName());
                } else {
                    cellHolder.bookingName.setText("(会)" + majorItem.getMemName());
                }
                // Same output as status 2; any change to one of these two branches has to be
                // mirrored in the other to keep them alike.
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_ff4d4f));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);

            }
            else if (majorItem.getStatus() == 8) {
                if (majorItem.getMemId() != null && majorItem.getMemId().equals("散客")) {
                    cellHolder.bookingName.setText("(散)" + majorItem.getMemName());
                } else {
                    cellHolder.bookingName.setText("(会)" + majorItem.getMemName());
                }
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                // Prefixed name and phone on the green background of status 4.
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_1ebd73));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);

            }
            else if (majorItem.getStatus() == 9) {

                if (majorItem.getMemId() != null && majorItem.getMemId().equals("散客")) {
                    cellHolder.bookingName.setText("(散)" + majorItem.getMemName());
                } else {
                    cellHolder.bookingName.setText("(会)" + majorItem.getMemName());
                }
                // Same output as status 5.
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_4f44ff));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);

            }
            else if (majorItem.getStatus() == 10) {
                // Statuses 10 to 13 always prefix "(固)", whatever memId holds. Statuses 10 and 12
                // use orange with white text, while 11 and 13 use amber with the reserve_use_txt
                // colour on both lines. The branch order 10, 12, 11, 13 has no effect because each
                // test is an exact match.
                cellHolder.bookingName.setText("(固)" + majorItem.getMemName());
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_fe931f));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);

            } else if (majorItem.getStatus() == 12) {
                cellHolder.bookingName.setText("(固)" + majorItem.getMemName());
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_fe931f));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);

            } else if (majorItem.getStatus() == 11) {
                cellHolder.bookingName.setText("(固)" + majorItem.getMemName());
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                // Amber background and text colours shared with status 3, but here the phone line
                // is shown.
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_ffd591));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.reserve_use_txt));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.reserve_use_txt));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);

            } else if (majorItem.getStatus() == 13) {
                cellHolder.bookingName.setText("(固)" + majorItem.getMemName());
                cellHolder.bookingPhone.setText(majorItem.getMobile());
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_ffd591));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.reserve_use_txt));
                cellHolder.bookingPhone.setTextColor(ContextCompat.getColor(context, R.color.reserve_use_txt));
                cellHolder.bookingPhone.setVisibility(View.VISIBLE);

            } else {
                // Fallback for any status not matched above, for example 14 or -1. Starting from
                // an empty string means a cell with no money shows no text at all, so a recycled
                // cell's old name is cleared.
                String message = "";
                if (majorItem.getMoney() != null) {
                    DecimalFormat df = new DecimalFormat("#.###");
                    message = "¥ " + df.format(majorItem.getMoney());
                }
                cellHolder.bookingName.setText(message);
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_eaeaea));
                cellHolder.bookingName.setTextColor(ContextCompat.getColor(context, R.color.green));
                cellHolder.bookingPhone.setVisibility(View.GONE);
            }

            // Runs after the whole status chain, so for every status a link-checked cell ends with
            // this background, no name text and no phone line, whatever its branch set.
            if (majorItem.isLinkCheck()) {
                cellHolder.cellContainer.setBackground(context.getDrawable(R.drawable.bg_shp_76bccd));
                cellHolder.bookingName.setText("");
                cellHolder.bookingPhone.setVisibility(View.GONE);
            }
        }

    }

    /**
     * One header per desk column; viewType is ignored because all top headers share a layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_top_header_item, parent, false);
        return new TopHolder(view);
    }

    /**
     * Shows the desk name for column x; a wrong holder type or a missing item leaves the header as
     * it was.
     */
    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int x) {
        GetBookingBoardBean.DeskArr topItem = getTopItem(x);
        if (holder != null && holder instanceof TopHolder && topItem != null) {
            TopHolder topHolder = (TopHolder) holder;
            topHolder.roomDate.setText(topItem.getDeskName());
        }
    }

    /**
     * One header per time row, all from the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_left_header_item, parent, false);
        return new LeftHolder(view);
    }

    /**
     * Shows only the begin time of row y, with the same null and type guard as the other bind
     * methods.
     */
    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int y) {
        GetBookingBoardBean.TimeArr leftItem = getLeftItem(y);
        if (holder != null && holder instanceof LeftHolder && leftItem != null) {
            LeftHolder leftHolder = (LeftHolder) holder;
            leftHolder.roomTime.setText(leftItem.getBegin());
            ViewGroup.LayoutParams layoutParams = leftHolder.root.getLayoutParams();
            leftHolder.root.setLayoutParams(layoutParams);
        }
    }

    /**
     * The corner view where the top and left headers meet. It is inflated with no parent, so the
     * panel that adds it decides its layout params.
     */
    @Override
    public View onCreateTopLeftView() {
        View view = LayoutInflater.from(context).inflate(R.layout.room_status_normal_cell, null);
        return view;
    }

    /**
     * Holder for a left-header row; root is the view whose layout params the bind step reads and
     * sets.
     */
    static class LeftHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView roomTime;
        public final TextView room_endtime;

        public LeftHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            roomTime = (TextView) itemView.findViewById(R.id.room_time);
            room_endtime = itemView.findViewById(R.id.room_endtime);
        }
    }

    /**
     * Holder for a top-header cell, with a single title view for the desk name.
     */
    static class TopHolder extends RecyclerView.ViewHolder {

        public final TextView roomDate;

        public TopHolder(View itemView) {
            super(itemView);
            roomDate = (TextView) itemView.findViewById(R.id.top_title);
        }
    }

    /**
     * Holder for a body cell. cellContainer takes the background, tag and click, bookingName and
     * bookingPhone are the two text lines, and selFlag and selFlag2 are the selection markers.
     */
    static class CellHolder extends RecyclerView.ViewHolder {
        public final TextView bookingName;
        public final LinearLayout cellContainer;
        public final TextView bookingPhone;
        public final ImageView selFlag;
        public final ImageView selFlag2;

        /**
         * Assumes room_cell_detail contains all five ids and that pms_cell_container is a
         * LinearLayout; otherwise the cast fails here, or a null field fails later during binding.
         */
        public CellHolder(View itemView) {
            super(itemView);
            bookingName = (TextView) itemView.findViewById(R.id.booking_name);
            cellContainer = (LinearLayout) itemView.findViewById(R.id.pms_cell_container);
            bookingPhone = (TextView) itemView.findViewById(R.id.booking_phone);
            selFlag = itemView.findViewById(R.id.iv_reserve_flag);
            selFlag2 = itemView.findViewById(R.id.iv_reserve_flag2);

        }
    }

}
