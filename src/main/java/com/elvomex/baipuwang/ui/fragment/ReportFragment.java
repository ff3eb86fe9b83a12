/*
 * Builds the statistics-report menu screen and sends each tapped entry to its report activity.
 * initView sizes the status-bar spacer, sets the title and shows the room-report block only when
 * FlavorUtils.isFangtai() is true. Every tappable entry is wired by ReportFragment_ViewBinding to
 * onViewClicked. That method picks the target activity by view id. Two summary entries first check
 * a role code through RoleUtils.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.UserRoleType;
import com.elvomex.baipuwang.ui.activity.AdmissionRecordActivity;
import com.elvomex.baipuwang.ui.activity.BusinessStatisticsActivity;
import com.elvomex.baipuwang.ui.activity.ChangeBalanceRecordActivity;
import com.elvomex.baipuwang.ui.activity.CommodityStatisticsActivity;
import com.elvomex.baipuwang.ui.activity.FinancialFlowActivity;
import com.elvomex.baipuwang.ui.activity.FullMembershipActivity;
import com.elvomex.baipuwang.ui.activity.GoodClassReportActivity;
import com.elvomex.baipuwang.ui.activity.GoodReportActivity;
import com.elvomex.baipuwang.ui.activity.GoodsOrderRecordActivity;
import com.elvomex.baipuwang.ui.activity.MemberCardOpenRecordActivity;
import com.elvomex.baipuwang.ui.activity.RechargeOrderActivity;
import com.elvomex.baipuwang.ui.activity.RechargeRecordActivity;
import com.elvomex.baipuwang.ui.activity.RoomClassReportActivity;
import com.elvomex.baipuwang.ui.activity.RoomDeskReportActivity;
import com.elvomex.baipuwang.ui.activity.SPXFOrderActivity;
import com.elvomex.baipuwang.ui.activity.SiteOrderRecordActivity;
import com.elvomex.baipuwang.ui.activity.StaffTcJlActivity;
import com.elvomex.baipuwang.ui.activity.StaffYjTjActivity;
import com.elvomex.baipuwang.ui.activity.TicketRecordActivity;
import com.elvomex.baipuwang.ui.base.BaseFragment;
import com.elvomex.baipuwang.utils.FlavorUtils;
import com.elvomex.baipuwang.utils.RoleUtils;
import com.elvomex.baipuwang.utils.StatusBarUtil;

/**
 * Views below are assigned by ReportFragment_ViewBinding from the layout returned by layoutId().
 * Some of them, such as addPic, llGoodReport and llStaffReport, are bound but not otherwise used
 * in this class.
 */
public class ReportFragment extends BaseFragment {


    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.room_class_report)
    TextView roomClassReport;
    @BindView(R.id.room_desk_report)
    TextView roomDeskReport;
    @BindView(R.id.ll_room_report)
    LinearLayout llRoomReport;
    @BindView(R.id.good_class_report)
    TextView goodClassReport;
    @BindView(R.id.good_report)
    TextView goodReport;
    @BindView(R.id.summary_spxf)
    TextView summarySpxf;
    @BindView(R.id.summary_czjl)
    TextView summaryCzjl;
    @BindView(R.id.staff_push_money_report)
    TextView staffPushMoneyReport;
    @BindView(R.id.performance_statistics)
    TextView performanceStatistics;
    @BindView(R.id.ll_good_report)
    LinearLayout llGoodReport;
    @BindView(R.id.ll_staff_report)
    LinearLayout llStaffReport;


    @Override
    protected int layoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected void initView(View view) {
        // The spacer gets the device status bar height so the title row sits below the system bar.
        // The existing LayoutParams are edited and then set back so the view lays out again at the
        // new height.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(activity);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("统计报表");
        leftBack.setVisibility(View.GONE);
        // The room report block is shown only when FlavorUtils.isFangtai() is true. In every other
        // case it is GONE and takes no space in the layout.
        if (FlavorUtils.isFangtai()){
            llRoomReport.setVisibility(View.VISIBLE);
        }else {
            llRoomReport.setVisibility(View.GONE);
        }

    }

    /**
     * One handler serves all 19 ids. The binding class gives each of these views a debouncing
     * listener that forwards the tapped view here, so the switch picks the destination from the
     * view's id.
     */
    @OnClick({R.id.summary_spxf, R.id.summary_czjl, R.id.tv_yytj, R.id.tv_sptj,
            R.id.tv_cwls, R.id.tv_hycz, R.id.tv_hycc, R.id.tv_hykk, R.id.tv_yebd,
            R.id.tv_cddd, R.id.tv_spdd, R.id.tv_rcjl, R.id.tv_mpdd,
            R.id.room_class_report, R.id.room_desk_report
            ,R.id.good_class_report,R.id.good_report,
              R.id.performance_statistics,R.id.staff_push_money_report})
    public void onViewClicked(View view) {
        // An id with no case here falls out of the switch and nothing happens. A new entry needs
        // both its id in the @OnClick list above and a case in this switch.
        switch (view.getId()) {
            case R.id.summary_spxf:  //商品消费汇总
                // Only the two summary entries check a role code before opening. When
                // RoleUtils.havePermission returns false, this method does nothing further for the
                // tap.
                if (RoleUtils.havePermission(UserRoleType.T880201.getV())) {
                    jumpToActivity(SPXFOrderActivity.class);
                }
                break;
            case R.id.summary_czjl:  //会员充值汇总
                if (RoleUtils.havePermission(UserRoleType.T880202.getV())) {
                    jumpToActivity(RechargeOrderActivity.class);
                }
                break;
            // All entries from here on open their screens with no permission check.
            case R.id.tv_yytj:
                jumpToActivity(BusinessStatisticsActivity.class);
                break;
            case R.id.tv_sptj:
                jumpToActivity(CommodityStatisticsActivity.class);
                break;
            case R.id.tv_cwls:
                jumpToActivity(FinancialFlowActivity.class);
                break;
            case R.id.tv_hycz:
                jumpToActivity(RechargeRecordActivity.class);
                break;
            case R.id.tv_hycc:
                jumpToActivity(FullMembershipActivity.class);
                break;
            case R.id.tv_hykk:
                jumpToActivity(MemberCardOpenRecordActivity.class);
                break;
            case R.id.tv_yebd:
                jumpToActivity(ChangeBalanceRecordActivity.class);
                break;
            case R.id.tv_cddd:
                jumpToActivity(SiteOrderRecordActivity.class);
                break;
            case R.id.tv_spdd:
                jumpToActivity(GoodsOrderRecordActivity.class);
                break;
            case R.id.tv_rcjl:
                jumpToActivity(AdmissionRecordActivity.class);
                break;
            case R.id.tv_mpdd:
                jumpToActivity(TicketRecordActivity.class);
                break;
            // These two room report cases are kept for every build, but their block is hidden
            // unless FlavorUtils.isFangtai() is true.
            case R.id.room_class_report:
                jumpToActivity(RoomClassReportActivity.class);
                break;
            case R.id.room_desk_report:
                jumpToActivity(RoomDeskReportActivity.class);
                break;
            case R.id.good_class_report:
                jumpToActivity(GoodClassReportActivity.class);
                break;
            case R.id.good_report:
                jumpToActivity(GoodReportActivity.class);
                break;
            case R.id.staff_push_money_report:
                jumpToActivity(StaffTcJlActivity.class);
                break;
            case R.id.performance_statistics:
                jumpToActivity(StaffYjTjActivity.class);
                break;
        }
    }
}
