/*
 * Shows a tabbed screen titled 消息模板 with one MessageFragment page per template type. init sizes
 * the status-bar spacer, then installs the pager adapter and links the tab strip; the back arrow
 * finishes the activity.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.ui.fragment.MessageFragment;
import com.elvomex.baipuwang.utils.StatusBarUtil;

/**
 * Notification templates (消息模板): one MessageFragment tab per template type, 1 system and 2
 * custom, the two types MessageListAdapter names.
 */
public class MessageModuleActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * titles and types are parallel arrays: getCount reads types.length while getPageTitle indexes
     * titles, so both must keep the same length; position 1 gives type 2 under the title 自定义短信.
     */
    private final String[] titles = {"系统短信", "自定义短信"};
    private final int[] types = {1, 2};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_module;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The spacer view is stretched to the system status bar height so the content starts below
        // it.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("消息模板");
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // Linking the tabs to the pager makes TabLayout create one tab per page, labelled by
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }

    /**
     * An inner class so it can read the activity's arrays; FragmentPagerAdapter calls getItem only
     * when the manager does not already hold the fragment for that position.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return MessageFragment.newInstance(types[position]);
        }

        @Override
        public int getCount() {
            return types.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
