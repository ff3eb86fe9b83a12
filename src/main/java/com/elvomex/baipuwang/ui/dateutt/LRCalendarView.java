/*
 * Custom calendar strip that shows every day of one month in a horizontal RecyclerView, with left
 * and right arrows to move a month. init builds one Cell per day for a year and month and records
 * that year and month as the selection. Only the chosen day's cell stores a current day, which
 * GalleryAdapter uses for the highlight. The arrow handlers step from the stored selection,
 * rebuild the shared list and tell the adapter to redraw from the first day. Tapped days arrive
 * through onItemClick.
 */
package com.elvomex.baipuwang.ui.dateutt;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * calendar view 自定义的日历
 *
 */
public class LRCalendarView extends LinearLayout implements GalleryAdapter.OnItemClickLitener {

    private Context context;
    private RecyclerView mRecyclerView;
    private GalleryAdapter mAdapter;
    private ImageView ivLeft;
    private ImageView ivRight;
    /**
     * Reused for arrow navigation: cleared, refilled and handed to the adapter, so adapter and
     * view hold the same list afterwards.
     */
    private List<Cell> data = new ArrayList<>();

    private int mCurrYear;
    private int mCurrMonth;// 系统当前时间
    private int mCurrDay;

    /**
     * Holds the day number (1-based), not a list index.
     */
    private int todayPos;//当前日期的position

    // 获取选中的年月日
    private int mSelYear;
    /**
     * Set only through setSelectYearMonth inside init; the arrow handlers read these to know which
     * month is shown.
     */
    private int mSelMonth;// 左右滑动时 当前的年月
    private int mSelDay;

    public LRCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setupView(context);
    }

    public LRCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRCalendarView(Context context) {
        this(context, null);
    }

    private void setupView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.calendar_view, null);
        addView(v);
        // init reads the clock and resets the selection; it is called again below, so the adapter
        // starts with a separate list, not data.
        data = init();

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        // 设置横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new GalleryAdapter(context, init());
        mRecyclerView.setAdapter(mAdapter);

        ivLeft.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                data.clear();
                data.addAll(LRCalendarView.this.onLeftClick(mSelYear, mSelMonth, mSelDay));
                // The adapter receives the same list object, and setList also drops any tapped
                // selection.
                mAdapter.setList(data);// 同一个引用 清空后 再add进去
                mAdapter.notifyDataSetChanged();
                // Returns to the first day of the new month.
                mRecyclerView.scrollToPosition(0);
            }
        });

        ivRight.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                data.clear();
                data.addAll(LRCalendarView.this.onRightClick(mSelYear, mSelMonth, mSelDay));
                mAdapter.setList(data);
                mAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(0);
            }
        });

        mAdapter.setOnItemClickLitener(this);
    }

    /**
     * 设置当前年月
     *
     * @return
     */
    private List<Cell> init() {
        // Calendar.MONTH is zero-based, so January is 0; every month value here uses that form.
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);
        return init(mCurrYear, mCurrMonth, mCurrDay, 0);
    }

    /**
     * 设置年和月，日期 (不到一个月 没有补齐)
     *
     * @param isLeftRight 0=初始化当天 非0=左右切换月份，日设为1
     * @param year
     * @param month
     * @return
     */
    private List<Cell> init(int year, int month, int day, int isLeftRight) {
        List<Cell> data = new ArrayList<Cell>();
        // Arrow navigation always selects day 1, whatever day the caller passed.
        if (isLeftRight != 0) {// 左右切换 就设置为1
            day = 1;
        }
        setSelectYearMonth(year, month, day);
        int monthdays = getMonthDays(year, month);

        for (int i = 0; i < monthdays; i++) {
            Cell cell = new Cell();
            cell.setDay((i + 1) + "");
            // Adds one to show the month in 1-based form.
            cell.setMonth((month + 1) + "月");
            // Only the matching day's cell stores the current day, so the adapter can highlight
            // it.
            if ((i + 1) == day) {// 设置当前日期
                cell.setmCurrDay(day);
                todayPos=day;
            }
            data.add(cell);
        }
        return data;
    }

    /**
     * 设置当前所选择的年月日
     */
    private void setSelectYearMonth(int y, int m, int d) {
        mSelYear = y;
        mSelMonth = m;
        mSelDay = d;
    }

    /**
     * 获得天数
     *
     * @param month
     * @return
     */
    public int getMonthDays(int year, int month) {
        // Converts to 1-based; a value outside 0..11 returns -1, which makes init's loop build no
        // cells.
        month++;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // Gregorian leap rule: 2024 and 2000 give 29 days, 1900 gives 28.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                return -1;
        }
    }

    /**
     * 点击左箭头
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public List<Cell> onLeftClick(int year, int month, int day) {
        int nextYear = year;
        int nextMonth = month - 1;
        int nextday = day;
        // January (0) wraps to December (11) of the previous year, e.g. (2023, 0) becomes (2022,
        // 11).
        if (month == 0) {
            nextYear = year - 1;
            nextMonth = 11;
        } else {
            int monthDayNumber = getMonthDays(year, month);
            if (monthDayNumber == day) {
                nextMonth = month - 1;
                nextday = getMonthDays(nextYear, nextMonth);
            }
        }

        // A non-zero last argument makes init replace the day with 1, so the computed nextday does
        // not change the result.
        return init(nextYear, nextMonth, nextday, 1);
    }

    /**
     * 点击右箭头
     *
     * @return
     */
    public List<Cell> onRightClick(int year, int month, int day) {
        int nextYear = year;
        int nextMonth = month + 1;
        int nextday = day;
        // December (11) wraps to January (0) of the next year, e.g. (2023, 11) becomes (2024, 0).
        if (month == 11) {
            nextYear = year + 1;
            nextMonth = 0;
        } else {
            int monthDayNumber = getMonthDays(year, month);
            if (monthDayNumber == day) {
                nextMonth = month + 1;
                nextday = getMonthDays(nextYear, nextMonth);
            }
        }
        return init(nextYear, nextMonth, nextday, 1);
    }

    @Override
    public void onItemClick(View view, int position, String title) {
        Log.i("xxx",title);

    }
}
