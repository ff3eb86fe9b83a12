/*
 * Lets a user set filter values for a goods-order record list and hands them back to the screen
 * that opened it. init first reads the current filters from intent extras into id and name fields
 * and their labels. It then starts four network loads that fill the lists behind the member-level
 * grid and the payment, operator and category pickers. Each picker or grid callback writes its
 * choice to an id/name field pair. Saving copies those fields and three text inputs into a result
 * intent under the same keys init reads, so an unedited round trip returns the values it received.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.LevelAdapter;
import com.elvomex.baipuwang.adapter.LevelrlAdapter;
import com.elvomex.baipuwang.adapter.LevelztAdapter;
import com.elvomex.baipuwang.bean.MemebrLvListBean;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.RoomClassBean;
import com.elvomex.baipuwang.bean.SiteOperationBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three grid adapters report taps through the two levelItemChecked overloads and
 * levelItemCheckedd below. The overloads are told apart only by their first parameter type:
 * MemebrLvListBean for the level grid, PublicKeyValueBean for the status grid.
 */
public class GoodsOrderRecordScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener , LevelztAdapter.LevelItemListener ,LevelrlAdapter.LevelItemListener
{
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.img_save)
    TextView imgSave;

    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.sel_from)
    TextView selFrom;
    @BindView(R.id.from_right)
    ImageView fromRight;
    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.et_spxx)
    EditText et_spxx;

    @BindView(R.id.et_ddbh)
    EditText et_ddbh;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.tv_spfl)
    TextView tv_spfl;

    @Override
    protected int getLayoutId ()
    {
        return R.layout.activity_goods_order_record_screen;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        // Registers this screen with the shared ActivityUtil instance right after the base class
        // has run.
        ActivityUtil.getInstance ().addActivity (this);
    }

    /**
     * Each filter is held as an id, which is returned to the caller, plus a name, which is shown
     * in its label. All start as empty strings, but init overwrites them from extras, and
     * getStringExtra yields null for an absent extra, so any of them may be null from then on.
     */
    private String memName = "";
    private String memSpxx = "";
    private String memDdbh = "";
    private LevelAdapter mLevelAdapter;
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    private String memberLvId = "";
    private String memebrLvName = "";
    private String ddlyId = "";
    private String ddlyName= "";
    private String zffsId = "";
    private String zffsName= "";
    private String ddztId = "";
    private String ddztName= "";
    private String czyId = "";
    private String czyName= "";
    private String spflId = "";
    private String spflName= "";
    /**
     * These lists start empty and are replaced whole by the network callbacks. A picker opened
     * before its response arrives therefore lists no entries.
     */
    private List<PayTypeListBean> payTypeListBeans =new ArrayList<>();
    private List<SiteOperationBean> siteOperationBeans=new ArrayList<>();
    private List<RoomClassBean> roomClassBeans=new ArrayList<>();

    @Override
    protected void init (Bundle savedInstanceState)
    {
        // Sizes the spacer view to the system status bar height reported by StatusBarUtil.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams ();
        layoutParams.height = StatusBarUtil.getStatusBarHeight (this);
        statusBar.setLayoutParams (layoutParams);


        if(getIntent () !=null)
        {
                // A missing extra leaves the field null. TextUtils.isEmpty treats null and ""
                // alike, so each branch below shows either a blank label or the passed name.
                memName = getIntent ().getStringExtra("memName");
                memSpxx = getIntent ().getStringExtra("memSpxx");
                memDdbh = getIntent ().getStringExtra("memDdbh");
                memberLvId = getIntent ().getStringExtra("lvid");
                memebrLvName = getIntent ().getStringExtra("lvname");
            czyId = getIntent ().getStringExtra("czyId");
            czyName = getIntent ().getStringExtra("czyName");
            zffsId = getIntent ().getStringExtra("zffsId");
            zffsName = getIntent ().getStringExtra("zffsName");
            ddlyId = getIntent ().getStringExtra("ddlyId");
            ddlyName = getIntent ().getStringExtra("ddlyName");
            ddztId = getIntent ().getStringExtra("ddztId");
            ddztName = getIntent ().getStringExtra("ddztName");
            spflId = getIntent ().getStringExtra("spflId");
            spflName = getIntent ().getStringExtra("spflName");
              if(TextUtils.isEmpty (memName))
              {
                  etVip.setText ("");
              }else
              {
                  etVip.setText (memName);
              }
            if(TextUtils.isEmpty (memSpxx))
            {
                et_spxx.setText ("");
            }else
            {
                et_spxx.setText (memSpxx);
            }
            if(TextUtils.isEmpty (memDdbh))
            {
                et_ddbh.setText ("");
            }else
            {
                et_ddbh.setText (memDdbh);
            }
            // The level label is the only one that falls back to "全部" rather than a blank.
            if(TextUtils.isEmpty (memebrLvName))
            {
                sel_lv.setText ("全部");
            }else
            {
                sel_lv.setText (memebrLvName);
            }


            if(TextUtils.isEmpty (zffsName))
            {
                tv_zffs.setText ("");
            }else
            {
                tv_zffs.setText (zffsName);
            }
            if(TextUtils.isEmpty (ddlyName))
            {
                tv_ddly.setText ("");
            }else
            {
                tv_ddly.setText (ddlyName);
            }
            if(TextUtils.isEmpty (ddztName))
            {
                tv_ddzt.setText ("");
            }else
            {
                tv_ddzt.setText (ddztName);
            }
            if(TextUtils.isEmpty (czyName))
            {
                tv_czy.setText ("");
            }else
            {
                tv_czy.setText (czyName);
            }
            if(TextUtils.isEmpty (spflName))
            {
                tv_spfl.setText ("");
            }else
            {
                tv_spfl.setText (spflName);
            }
        }

        // The four requests run independently and may finish in any order. Each callback replaces
        // or refills only its own list, so no request depends on another.
        loadVipLvList ();
        getOperation ();
        getRoomClass ();
        getPayTypeList ();
        tvTitle.setText("筛选条件");

        // Index 0 of both option lists is the "全部" entry with an empty key; celarValue relies on
        // that position when it re-checks index 0.
        data.add (new PublicKeyValueBean ("","全部"));
        data.add (new PublicKeyValueBean ("0","正常"));
        data.add (new PublicKeyValueBean ("1","停用"));

        data2.add (new PublicKeyValueBean ("","全部"));
        data2.add (new PublicKeyValueBean ("1","已录入"));
        data2.add (new PublicKeyValueBean ("0","未录入"));


        // The adapters are given the very list objects held in the fields. The lists must
        // therefore be changed in place and followed by a notify call, as loadVipLvList does with
        // lvBean; assigning a new list to a field would leave its adapter showing the old one.
        mLevelAdapter = new LevelAdapter (GoodsOrderRecordScreenActivity.this, lvBean, this);
        levelztAdapter = new LevelztAdapter (GoodsOrderRecordScreenActivity.this, data, this);
        levelrlAdapter = new LevelrlAdapter (GoodsOrderRecordScreenActivity.this, data2, this);

        // Three separate managers are needed because a RecyclerView LayoutManager can be attached
        // to only one RecyclerView at a time.
        GridLayoutManager manager = new GridLayoutManager (this, 3);
        GridLayoutManager manager1 = new GridLayoutManager (this, 3);
        GridLayoutManager manager2 = new GridLayoutManager (this, 3);

        reVipLevel.setLayoutManager (manager);
        re_vip_zt.setLayoutManager (manager1);
        re_vip_rl.setLayoutManager (manager2);

        reVipLevel.setAdapter (mLevelAdapter);
        // With nested scrolling off, the grid does not take part in nested scroll dispatch and
        // leaves scrolling to its parent.
        reVipLevel.setNestedScrollingEnabled (false);

        re_vip_zt.setAdapter (levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled (false);

        re_vip_rl.setAdapter (levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled (false);


    }

    /**
     * Resets the level filter to "全部", blanks the time fields and unchecks every grid item except
     * index 0. The payment, source and status ids and names and the member name are cleared too;
     * the operator and category ids and names keep their current values.
     */
    private void celarValue ()
    {
        memberLvId = "";
        memebrLvName = "全部";
        memName = "";
        zffsId = "";
        zffsName = "";
        ddlyId = "";
        ddlyName = "";
        ddztId = "";
        ddztName = "";
        etVip.setText ("");
        tv_zffs.setText ("");
        tv_ddly.setText ("");
        tv_ddzt.setText ("");

        selBirthdayStartTime.setText ("");
        selBirthdayEndTime.setText ("");
        selConsumeTime.setText ("");
        selCreateTime.setText ("");
        selDueTime.setText ("");
        sel_lv.setText ("全部");
        selStatus.setText ("全部");
        selFrom.setText ("全部");
        // Before loadVipLvList succeeds, lvBean is empty. The isEmpty check stops lvBean.get(0)
        // from throwing in that window.
        if (lvBean != null && !lvBean.isEmpty ())
        {
            for (int i = 0; i < lvBean.size (); i++)
            {
                lvBean.get (i).setChecked (false);
            }
            lvBean.get (0).setChecked (true);
        }

        // data and data2 always hold the three entries added in init, so get(0) here is their "全部"
        // entry.
        if (data != null)
        {
            for (int i = 0; i < data.size (); i++)
            {
                data.get (i).setChecked (false);
            }
            data.get (0).setChecked (true);
        }

        if (data2 != null)
        {
            for (int i = 0; i < data2.size (); i++)
            {
                data2.get (i).setChecked (false);
            }
            data2.get (0).setChecked (true);
        }

        // Checked flags changed on the beans only show once each adapter is told its data changed.
        mLevelAdapter.notifyDataSetChanged ();
        levelztAdapter.notifyDataSetChanged ();
        levelrlAdapter.notifyDataSetChanged ();

    }
    private void loadVipLvList ()
    {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a late response
        // is dropped instead of touching views after the screen has closed.
        RetrofitService.getApiService ().getMemberLvList ()
                .compose (bindToLifecycle ())
                .compose (RxUtil.<BasicResponse>rxSchedulerHelper (this, false))
                .subscribe (new ResponseObserver<BasicResponse> ()
                {
                    @Override
                    public void onSuccess (BasicResponse response)
                    {
                        Type type = new TypeToken<List<MemebrLvListBean>> ()
                        {
                        }.getType ();
                        // This refills the same list object that mLevelAdapter was built with in
                        // init, so onSelectLv, levelItemChecked and the grid all see the server list.
                        List<MemebrLvListBean> serverList = response.getData (type);
                        lvBean.clear ();
                        lvBean.addAll (serverList);
                        // The synthetic entry has an empty level id. Choosing it, from the grid or
                        // the picker, sends back the same empty lvid that celarValue sets.
                        MemebrLvListBean quanbu = new MemebrLvListBean ();
                        quanbu.setLevelId ("");
                        quanbu.setLevelName ("全部");
                        // Inserting at index 0 after addAll puts "全部" first, ahead of every server
                        // level, which is the position celarValue re-checks.
                        lvBean.add (0, quanbu);
                        mLevelAdapter.notifyDataSetChanged ();
                    }

                    @Override
                    public void onFail (String message)
                    {
                        super.onFail (message);
                    }
                });

    }

    private void getOperation()
    {
        Map<String, Object> map = new HashMap<> ();
        // The request body carries operationType 0 as its only parameter.
        map.put ("operationType", 0);
        RetrofitService.getApiService ().operation (map)
                .compose (this.<BasicResponse>bindToLifecycle ())
                .compose (RxUtil.<BasicResponse>rxSchedulerHelper (this, false))
                .subscribe (new ResponseObserver<BasicResponse> ()
                {
                    @Override
                    public void onSuccess (BasicResponse response)
                    {
                        Type type1 = new TypeToken<List<SiteOperationBean>> ()
                        {
                        }.getType ();
                        // Replaces the list object outright. No adapter holds it; onSelectczy
                        // reads the field each time it builds a picker.
                        siteOperationBeans = response.getData (type1);

                    }

                    @Override
                    public void onFail (String message)
                    {
                        super.onFail (message);
                    }
                });
    }
    private void getRoomClass ()
    {
        RetrofitService.getApiService ().getRoomClass ()
                .compose (this.<BasicResponse>bindToLifecycle ())
                .compose (RxUtil.<BasicResponse>rxSchedulerHelper (this, false))
                .subscribe (new ResponseObserver<BasicResponse> ()
                {
                    @Override
                    public void onSuccess (BasicResponse response)
                    {

                        Type type1 = new TypeToken<List<RoomClassBean>> ()
                        {
                        }.getType ();

                        // Same pattern as getOperation: the field is swapped for the new list,
                        // which onSelectspfl reads when opened.
                        roomClassBeans = response.getData (type1);


                    }

                    @Override
                    public void onFail (String message)
                    {
                        super.onFail (message);
                    }
                });

    }
    private void getPayTypeList()
    {
        RetrofitService.getApiService ().getPayTypeList ()
                .compose (this.<BasicResponse>bindToLifecycle ())
                .compose (RxUtil.<BasicResponse>rxSchedulerHelper (this, false))
                .subscribe (new ResponseObserver<BasicResponse> ()
                {
                    @Override
                    public void onSuccess (BasicResponse response)
                    {
                        Type type1 = new TypeToken<List<PayTypeListBean>> ()
                        {
                        }.getType ();

                        // The new list is read by onSelectzffs the next time the payment picker
                        // opens.
                        payTypeListBeans = response.getData (type1);
                    }

                    @Override
                    public void onFail (String message)
                    {
                        super.onFail (message);
                    }
                });
    }
    private void onSelectLv(final TextView view)
    {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // After loadVipLvList succeeds, this includes the "全部" entry at index 0. For example,
        // picking an entry whose key is "3" sets memberLvId to "3", and memebrLvName and the label
        // to that entry's name.
        for (MemebrLvListBean lvListBean : lvBean)
        {
            list.add (new PublicKeyValueBean (lvListBean.getLevelId (),lvListBean.getLevelName ()));

        }

        OptionPicker picker = new OptionPicker (this);
        picker.setOnOptionPickedListener (new OnOptionPickedListener ()
        {
            @Override
            public void onOptionPicked (int position, Object item)
            {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText (bean.getValue());//拿到选择后的值
                memberLvId = bean.getKey ();
                memebrLvName = bean.getValue ();
            }
        });
        picker.setData (list);
        // The current label text is passed as the default value so the picker can start on the
        // entry already shown.
        picker.setDefaultValue (view.getText ().toString ());//默认选择
        picker.show ();
    }
    private void onSelectzffs(final TextView view)
    {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // Each PayTypeListBean becomes a key/value pair of pay id and type name, and the picked
        // key becomes zffsId.
        for (PayTypeListBean payTypeListBean : payTypeListBeans)
        {
            list.add (new PublicKeyValueBean (payTypeListBean.getPayId (), payTypeListBean.getPayTypeName ()));
        }
        OptionPicker picker = new OptionPicker (this);
        picker.setOnOptionPickedListener (new OnOptionPickedListener ()
        {
            @Override
            public void onOptionPicked (int position, Object item)
            {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText (bean.getValue ()); //拿到选择后的值
                zffsId = bean.getKey ();
                zffsName = bean.getValue ();
            }
        });
        picker.setData (list);
        picker.setDefaultValue (view.getText ().toString ());//默认选择

        picker.show ();
    }

    /**
     * Serves both sel_from and tv_ddly, and either way it writes ddlyId and ddlyName. A pick on
     * sel_from therefore also replaces the order-source filter that is saved, though only
     * sel_from's label shows it.
     */
    public void onRegSource (final TextView view)
    {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // The four sources are fixed here rather than loaded. Their keys "1" to "4" are what
        // ddlyId returns to the caller.
        list.add (new PublicKeyValueBean ("1","后台"));
        list.add (new PublicKeyValueBean ("2","小程序"));
        list.add (new PublicKeyValueBean ("3","APP"));
        list.add (new PublicKeyValueBean ("4","一起打球"));


        OptionPicker picker = new OptionPicker (this);
        picker.setOnOptionPickedListener (new OnOptionPickedListener ()
        {
            @Override
            public void onOptionPicked (int position, Object item)
            {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText (bean.getValue ()); //拿到选择后的值
                ddlyId = bean.getKey ();
                ddlyName = bean.getValue ();
            }
        });
        picker.setData (list);
        picker.setDefaultValue (view.getText ().toString ());//默认选择

        picker.show ();
    }
    /**
     * Order status has no "全部" option. Once a status is picked it can only change to the other
     * status, or be cleared by celarValue.
     */
    public void onddzt (final TextView view)
    {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // Picking "已撤单" sets ddztId to "1" and puts that name into both ddztName and the label.
        list.add (new PublicKeyValueBean ("0","已完成"));
        list.add (new PublicKeyValueBean ("1","已撤单"));


        OptionPicker picker = new OptionPicker (this);
        picker.setOnOptionPickedListener (new OnOptionPickedListener ()
        {
            @Override
            public void onOptionPicked (int position, Object item)
            {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText (bean.getValue ()); //拿到选择后的值
                ddztId = bean.getKey ();
                ddztName = bean.getValue ();
            }
        });
        picker.setData (list);
        picker.setDefaultValue (view.getText ().toString ());//默认选择

        picker.show ();
    }
    private void onSelectczy(final TextView view)
    {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // Built from whatever getOperation last stored; an empty list gives a picker with no
        // choices.
        for (SiteOperationBean siteOperationBean : siteOperationBeans)
        {
            list.add (new PublicKeyValueBean (siteOperationBean.getOperationId (), siteOperationBean.getOperationName ()));
        }
        OptionPicker picker = new OptionPicker (this);
        picker.setOnOptionPickedListener (new OnOptionPickedListener ()
        {
            @Override
            public void onOptionPicked (int position, Object item)
            {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText (bean.getValue ());//拿到选择后的
                czyId = bean.getKey ();
                czyName = bean.getValue ();
            }
        });
        picker.setData (list);
        picker.setDefaultValue (view.getText ().toString ());//默认选择
        picker.show ();
    }
    private void onSelectspfl(final TextView view)
    {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // Built from whatever getRoomClass last stored; the class id becomes spflId.
        for (RoomClassBean roomClassBean : roomClassBeans)
        {
            list.add (new PublicKeyValueBean (roomClassBean.getClassId (), roomClassBean.getClassName ()));
        }
        OptionPicker picker = new OptionPicker (this);
        picker.setOnOptionPickedListener (new OnOptionPickedListener ()
        {
            @Override
            public void onOptionPicked (int position, Object item)
            {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText (bean.getValue ());//拿到选择后的
                spflId = bean.getKey ();
                spflName = bean.getValue ();
            }
        });
        picker.setData (list);
        picker.setDefaultValue (view.getText ().toString ());//默认选择
        picker.show ();
    }

    @OnClick({R.id.left_back, R.id.img_save, R.id.img_cler,R.id.sel_lv,R.id.sel_from,
                     R.id.tv_zffs,R.id.tv_czy,R.id.tv_spfl,R.id.tv_ddly,R.id.tv_ddzt,
                     R.id.sel_birthday_start_time,R.id.sel_birthday_end_time,R.id.sel_consume_time,
                     R.id.sel_create_time,R.id.sel_due_time,R.id.sel_status,R.id.sel_face
    })
    public void onViewClicked (View view)
    {
        // Ids listed in @OnClick without a case here, such as the time fields, sel_status and
        // sel_face, fall to default and do nothing.
        switch (view.getId ())
        {
            case R.id.left_back:
                // Finishing without setResult gives the caller Activity.RESULT_CANCELED, so the
                // filters it passed in stay as they were.
                finish ();
                break;
            case R.id.sel_lv:
                onSelectLv (sel_lv);
                break;
            case R.id.tv_zffs:
                onSelectzffs (tv_zffs);
                break;
            case R.id.tv_czy:
                onSelectczy (tv_czy);
                break;
            case R.id.tv_spfl:
                onSelectspfl(tv_spfl);
                break;
            case R.id.tv_ddzt:
                onddzt (tv_ddzt);
                break;
            case R.id.sel_from:
                onRegSource(selFrom);
                break;
            case R.id.tv_ddly:
                onRegSource(tv_ddly);
                break;

            // The three text inputs are read at save time. The other values come from the fields,
            // including any null left there by a missing extra in init.
            case R.id.img_save:
                Intent intent = new Intent ();
                intent.putExtra ("memName",etVip.getText ().toString ());
                intent.putExtra ("memSpxx",et_spxx.getText ().toString ());
                intent.putExtra ("memDdbh",et_ddbh.getText ().toString ());
                intent.putExtra ("lvid",memberLvId);
                intent.putExtra ("lvname",memebrLvName);

                intent.putExtra ("zffsId",zffsId);
                intent.putExtra ("zffsName",zffsName);

                intent.putExtra ("czyId",czyId);
                intent.putExtra ("czyName",czyName);

                intent.putExtra ("ddlyId",ddlyId);
                intent.putExtra ("ddlyName",ddlyName);

                intent.putExtra ("ddztId",ddztId);
                intent.putExtra ("ddztName",ddztName);


                intent.putExtra ("spflId",spflId);
                intent.putExtra ("spflName",spflName);
                // The extras go back with result code 555, so the opener's result handling has to
                // test for that same value.
                setResult (555,intent);//发送结果到上一个页面
                finish ();
                break;
            case R.id.img_cler:
                // Reset leaves the screen open; the cleared values only reach the caller if save
                // is tapped afterwards.
                celarValue ();
                break;

            default:
                break;

        }
    }

    @Override
    public void levelItemChecked (MemebrLvListBean bean, boolean isChecked)
    {
        // Every level is unchecked first, so at most one stays checked. For example, tapping the
        // item at index 2 unchecks index 0 and checks index 2. If isChecked is false, all end up
        // unchecked while memberLvId, the name and the label keep their previous values.
        for (int i = 0; i < lvBean.size (); ++i)
        {
            lvBean.get (i).setChecked (false);
        }
        if (isChecked)
        {
            bean.setChecked (true);
            memberLvId = bean.getLevelId ();//选中的会员等级id
            memebrLvName = bean.getLevelName ();
            sel_lv.setText (memebrLvName);
        }
    }

    /**
     * Status grid taps only move the checked flag. No field or label changes, and the result
     * intent carries no status value.
     */
    @Override
    public void levelItemChecked (PublicKeyValueBean bean, boolean isChecked)
    {
        for (int i = 0; i < data.size (); ++i)
        {
            data.get (i).setChecked (false);
        }
        if (isChecked)
        {
            bean.setChecked (true);
        }
    }

    /**
     * Same single-choice handling for the second grid: only checked flags on data2 change, and
     * nothing from it is placed in the result intent.
     */
    @Override
    public void levelItemCheckedd (PublicKeyValueBean bean, boolean isChecked)
    {
        for (int i = 0; i < data2.size (); ++i)
        {
            data2.get (i).setChecked (false);
        }
        if (isChecked)
        {
            bean.setChecked (true);
        }
    }
    /**
     * These fields are used in init and celarValue; init fills data and data2 before building the
     * adapters that hold them.
     */
    private LevelztAdapter levelztAdapter;
    List<PublicKeyValueBean> data = new ArrayList<>();
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;

    List<PublicKeyValueBean> data2 = new ArrayList<>();
    private LevelrlAdapter levelrlAdapter;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
}
