// Stand-in for the excelpanel library's ExcelPanel, which no registry serves: a grid with a fixed top-left
// corner, a top row that scrolls sideways with the cells, a left column that scrolls up and down with them,
// and the cells, all made and bound by a BaseExcelPanelAdapter. Column widths and row heights are the largest
// the header and cell views ask for, so headers and cells line up.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Creates a holder for every header and every cell, keeps all of them as children of plain
 * LinearLayouts inside scroll views, and binds every one again on each refresh. The excelpanel
 * library instead builds the panel from RecyclerViews, which create holders only for what is on
 * screen and reuse them while scrolling. Here the cost grows with rows times columns: 30 rows by
 * 20 columns gives 600 cell holders, and each notifyDataSetChanged binds all 600 again.
 */
public class ExcelPanel extends FrameLayout {
    private BaseExcelPanelAdapter<?, ?, ?> adapter;
    private final FrameLayout corner;
    private final LinearLayout topStrip;
    private final LinearLayout leftStrip;
    private final LinearLayout grid;
    private final List<RecyclerView.ViewHolder> tops = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> lefts = new ArrayList<>();
    private final List<List<RecyclerView.ViewHolder>> cells = new ArrayList<>();
    /** The size each header or cell view first asked for, before the panel fixed it. */
    private final Map<View, int[]> asked = new WeakHashMap<>();

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcelPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topRow = new LinearLayout(context);
        corner = new FrameLayout(context);
        topRow.addView(corner);
        SyncedScrollView topScroll = new SyncedScrollView(context);
        topStrip = new LinearLayout(context);
        topScroll.addView(topStrip);
        topRow.addView(topScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(topRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView vertical = new ScrollView(context);
        LinearLayout body = new LinearLayout(context);
        leftStrip = new LinearLayout(context);
        leftStrip.setOrientation(LinearLayout.VERTICAL);
        body.addView(leftStrip);
        SyncedScrollView bodyScroll = new SyncedScrollView(context);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        bodyScroll.addView(grid);
        body.addView(bodyScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        vertical.addView(body, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(vertical, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        topScroll.partner = bodyScroll;
        bodyScroll.partner = topScroll;
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        tops.clear();
        lefts.clear();
        cells.clear();
        corner.removeAllViews();
        topStrip.removeAllViews();
        leftStrip.removeAllViews();
        grid.removeAllViews();
        if (adapter != null) {
            adapter.attach(this);
            View topLeft = adapter.onCreateTopLeftView();
            if (topLeft != null) {
                corner.addView(topLeft, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            refresh();
        }
    }

    /** Makes or drops holders to match the adapter's counts, binds them all and lines up the sizes. */
    void refresh() {
        if (adapter == null) {
            return;
        }
        int columns = adapter.getTopCount();
        int rows = adapter.getLeftCount();
        while (tops.size() < columns) {
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(topStrip, 0);
            topStrip.addView(holder.itemView);
            tops.add(holder);
        }
        while (tops.size() > columns) {
            topStrip.removeView(tops.remove(tops.size() - 1).itemView);
        }
        while (lefts.size() < rows) {
            RecyclerView.ViewHolder holder = adapter.onCreateLeftViewHolder(leftStrip, 0);
            leftStrip.addView(holder.itemView);
            lefts.add(holder);
        }
        while (lefts.size() > rows) {
            leftStrip.removeView(lefts.remove(lefts.size() - 1).itemView);
        }
        while (cells.size() > rows) {
            cells.remove(cells.size() - 1);
            grid.removeViewAt(grid.getChildCount() - 1);
        }
        for (int y = 0; y < rows; y++) {
            if (y == cells.size()) {
                cells.add(new ArrayList<RecyclerView.ViewHolder>());
                grid.addView(new LinearLayout(getContext()));
            }
            LinearLayout rowView = (LinearLayout) grid.getChildAt(y);
            List<RecyclerView.ViewHolder> row = cells.get(y);
            while (row.size() < columns) {
                RecyclerView.ViewHolder holder = adapter.onCreateCellViewHolder(rowView, 0);
                rowView.addView(holder.itemView);
                row.add(holder);
            }
            while (row.size() > columns) {
                rowView.removeView(row.remove(row.size() - 1).itemView);
            }
        }

        for (int x = 0; x < columns; x++) {
            adapter.onBindTopViewHolder(tops.get(x), x);
        }
        for (int y = 0; y < rows; y++) {
            adapter.onBindLeftViewHolder(lefts.get(y), y);
            for (int x = 0; x < columns; x++) {
                adapter.onBindCellViewHolder(cells.get(y).get(x), x, y);
            }
        }
        alignSizes(columns, rows);
    }

    private void alignSizes(int columns, int rows) {
        int leftWidth = 0;
        for (RecyclerView.ViewHolder holder : lefts) {
            leftWidth = Math.max(leftWidth, wanted(holder.itemView, true));
        }
        int topHeight = 0;
        for (RecyclerView.ViewHolder holder : tops) {
            topHeight = Math.max(topHeight, wanted(holder.itemView, false));
        }
        if (corner.getChildCount() > 0) {
            View topLeft = corner.getChildAt(0);
            if (leftWidth == 0) {
                leftWidth = measured(topLeft, true);
            }
            if (topHeight == 0) {
                topHeight = measured(topLeft, false);
            }
        }
        corner.setLayoutParams(new LinearLayout.LayoutParams(leftWidth, topHeight));

        int[] widths = new int[columns];
        for (int x = 0; x < columns; x++) {
            widths[x] = wanted(tops.get(x).itemView, true);
            for (int y = 0; y < rows; y++) {
                widths[x] = Math.max(widths[x], wanted(cells.get(y).get(x).itemView, true));
            }
            fix(tops.get(x).itemView, widths[x], topHeight);
        }
        for (int y = 0; y < rows; y++) {
            int height = wanted(lefts.get(y).itemView, false);
            for (int x = 0; x < columns; x++) {
                height = Math.max(height, wanted(cells.get(y).get(x).itemView, false));
            }
            fix(lefts.get(y).itemView, leftWidth, height);
            for (int x = 0; x < columns; x++) {
                fix(cells.get(y).get(x).itemView, widths[x], height);
            }
        }
    }

    /** The size a view asks for: its layout size in pixels when fixed, else what it measures to. */
    private int wanted(View view, boolean width) {
        int[] first = asked.get(view);
        if (first != null) {
            return first[width ? 0 : 1];
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int size = lp == null ? 0 : (width ? lp.width : lp.height);
        return size > 0 ? size : measured(view, width);
    }

    private static int measured(View view, boolean width) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return width ? view.getMeasuredWidth() : view.getMeasuredHeight();
    }

    /** Gives a view its cell size, remembering the size it first asked for so later rebinds can grow back. */
    private void fix(View view, int width, int height) {
        if (!asked.containsKey(view)) {
            asked.put(view, new int[]{wanted(view, true), wanted(view, false)});
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null || lp.width != width || lp.height != height) {
            view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
    }

    /** A sideways scroller that drags its partner (top row or cells) to the same offset. */
    private static class SyncedScrollView extends HorizontalScrollView {
        SyncedScrollView partner;

        SyncedScrollView(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (partner != null && partner.getScrollX() != l) {
                partner.scrollTo(l, 0);
            }
        }
    }
}
