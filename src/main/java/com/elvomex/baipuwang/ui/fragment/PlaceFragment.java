/*
 * Builds the business-place screen as a tabbed pager of desk lists with a state filter. After
 * initView sets up the title bar and the default state, a one-time lazy load fetches room types,
 * and initTabView adds a leading 全部 entry, then creates one tab and one PlaceItemFragment per
 * type. Picking a state in onSelect stores it in currentState and calls notifyDataSetChanged.
 * Because getItemPosition reports every page as changed, each page goes back through
 * instantiateItem, which writes the new state into that fragment's arguments.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.RoomTypeListBean;
import com.elvomex.baipuwang.model.ImpRoomType;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.base.BaseFragment;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业场地
 */
public class PlaceFragment extends BaseFragment {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Room types in tab order. After loading, index 0 is the inserted 全部 entry, and each later
     * index matches the tab and the PlaceItemFragment at the same position.
     */
    private List<RoomTypeListBean> mRoomTypeList = new ArrayList<>();
    /**
     * Pages built once in initTabView; the adapter hands out these same instances by position.
     */
    private List<PlaceItemFragment> tabFragmentList = new ArrayList<>();
    /**
     * Desk-state filter currently chosen in the picker. Its key is passed to every page as the
     * "state" argument, and initView seeds it with "99"/"全部" before any page is built.
     */
    private PublicKeyValueBean currentState;

    @Override
    protected void initView(View view) {
        // Sizes the placeholder view to the system status bar height so the title bar sits below
        // it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(activity);
        statusBar.setLayoutParams(params);
        tvTitle.setText("营业场地");
        leftBack.setVisibility(View.GONE);
        tvSx.setText("全部");
        tvSx.setTextColor(getResources().getColor(R.color.blue));
        currentState = new PublicKeyValueBean("99", "全部");
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_place;
    }

    @Override
    protected void onLazyLoadOnce() {
        super.onLazyLoadOnce();
        // Runs once per fragment. The response is cast to a room-type list, and the tabs are built
        // only when that list is non-null.
        new ImpRoomType().getRoomTypeList(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    mRoomTypeList = (List<RoomTypeListBean>) response;
                    if (mRoomTypeList != null) {
                        initTabView();
                    }
                }
            }
        });
    }

    /**
     * Must run after initView, because it reads currentState. The 全部 entry has an empty type id
     * and is inserted into the list object the callback delivered, so that list must accept
     * inserts. For example, two types from the server give three tabs: 全部, then the two types in
     * server order.
     */
    private void initTabView() {
        RoomTypeListBean roomTypeListBean = new RoomTypeListBean();
        roomTypeListBean.setDeskTypeId("");
        roomTypeListBean.setDeskTypeName("全部");
        mRoomTypeList.add(0, roomTypeListBean);

        for (int i = 0; i < mRoomTypeList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mRoomTypeList.get(i).getDeskTypeName()));
            tabFragmentList.add(PlaceItemFragment.newInstance(currentState.getKey(), mRoomTypeList.get(i).getDeskTypeId(), mRoomTypeList.get(i).getDeskTypeName()));
        }

        // The anonymous subclass returns the prebuilt fragments from getItem and takes its count
        // from tabFragmentList, so positions map one-to-one onto the loop above.
        pagerAdapter pagerAdapter = new pagerAdapter(getChildFragmentManager(), tabFragmentList) {
            @Override
            public Fragment getItem(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mRoomTypeList.get(position).getDeskTypeName();
            }
        };
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so
        // getPageTitle decides the labels shown. Passing false keeps the tabs from being rebuilt
        // when the state picker calls notifyDataSetChanged.
        viewPager.setAdapter(pagerAdapter);
        // 绑定TabLayout
        tabLayout.setupWithViewPager(viewPager, false);
    }

    // PagerAdapter
    class pagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list object as tabFragmentList; here it only supplies the page count.
         */
        private List<PlaceItemFragment> fragments;

        public pagerAdapter(FragmentManager fm, List<PlaceItemFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return PlaceItemFragment.newInstance(currentState.getKey(), mRoomTypeList.get(position).getDeskTypeId(), mRoomTypeList.get(position).getDeskTypeName());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mRoomTypeList.get(position).getDeskTypeName();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem reuses the fragment the FragmentManager already holds for this
            // position when there is one. The current filter and type are therefore written into
            // its arguments before it is shown.
            PlaceItemFragment fragment = (PlaceItemFragment) super.instantiateItem(container, position);
            fragment.updateArguments(currentState.getKey(), mRoomTypeList.get(position).getDeskTypeId(), mRoomTypeList.get(position).getDeskTypeName());
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes notifyDataSetChanged tear down and
            // re-instantiate all pages, so each one passes through instantiateItem with the new
            // currentState.
            return POSITION_NONE;
        }
    }

    /**
     * A tap on the filter area opens the state picker, and the chosen label is shown in tvSx.
     */
    @OnClick(R.id.ll_sx)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sx:
                onSelect(tvSx);
                break;
        }
    }

    public void setRoomState() {
    }

    public void onSelect(final TextView view) {
        // Keys are the status values sent to the server; "99" is paired with 全部 and is also the
        // initial state.
        List<PublicKeyValueBean> list = new ArrayList<PublicKeyValueBean>();
        list.add(new PublicKeyValueBean("99", "全部"));
        list.add(new PublicKeyValueBean("0", "空闲"));
        list.add(new PublicKeyValueBean("1", "使用中"));
        list.add(new PublicKeyValueBean("3", "预订中"));
        list.add(new PublicKeyValueBean("2", "维护中"));

        OptionPicker picker = new OptionPicker(getActivity());
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                // The bean is stored before notifying, so instantiateItem reads the new key for
                // every page.
                currentState = bean;
                if (viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }
        });
        picker.setData(list);
        // Preselects the wheel by label, so the picker opens on the state last chosen.
        picker.setDefaultValue(currentState.getValue());
        picker.show();
    }
}
