// Stand-in for the excelpanel library's BaseExcelPanelAdapter, which no registry serves: holds the top row
// (T), the left column (L) and the cells (M, one list per left row, one entry per top column), and has the
// subclass create and bind a RecyclerView.ViewHolder for each. Written from adapter/RoomReserveAdapter.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExcelPanelAdapter<T, L, M> {
    protected final Context context;
    private List<T> topData = new ArrayList<>();
    private List<L> leftData = new ArrayList<>();
    private List<List<M>> majorData = new ArrayList<>();
    private ExcelPanel panel;

    public BaseExcelPanelAdapter(Context context) {
        this.context = context;
    }

    void attach(ExcelPanel panel) {
        this.panel = panel;
    }

    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData != null ? leftData : new ArrayList<L>();
        this.topData = topData != null ? topData : new ArrayList<T>();
        this.majorData = majorData != null ? majorData : new ArrayList<List<M>>();
        notifyDataSetChanged();
    }

    public int getTopCount() {
        return topData.size();
    }

    public int getLeftCount() {
        return leftData.size();
    }

    public T getTopItem(int x) {
        return x >= 0 && x < topData.size() ? topData.get(x) : null;
    }

    public L getLeftItem(int y) {
        return y >= 0 && y < leftData.size() ? leftData.get(y) : null;
    }

    /** The cell in column x (top item x) and row y (left item y). */
    public M getMajorItem(int x, int y) {
        if (y < 0 || y >= majorData.size() || majorData.get(y) == null) {
            return null;
        }
        List<M> row = majorData.get(y);
        return x >= 0 && x < row.size() ? row.get(x) : null;
    }

    /** Rebinds every header and cell of the panel this adapter is set on. */
    public void notifyDataSetChanged() {
        if (panel != null) {
            panel.refresh();
        }
    }

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int x, int y);

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int x);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int y);

    public abstract View onCreateTopLeftView();
}
