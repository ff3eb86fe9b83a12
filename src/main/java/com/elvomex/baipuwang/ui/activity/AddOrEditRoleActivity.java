/*
 * Creates, edits or deletes a role, which has a name, a remark and a set of checked app menus.
 * init reads the "role" bean and "type" (1 edits and needs the bean; any other value creates),
 * sets up the two lists and loads the menu tree from the server. The outer list shows top-level
 * menus. When its adapter hands back a menu, that menu's children go to the three-column grid.
 * Each child's AR_IsCheck flag marks it as chosen. menusBean is the shared tree: the load marks
 * the checked children, and save walks it to collect ids flagged "1". A successful save or delete
 * sets result 100 and finishes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.RoleChildrenItemAdapter;
import com.elvomex.baipuwang.adapter.RoleMenusListAdapter;
import com.elvomex.baipuwang.bean.PostRoleBean;
import com.elvomex.baipuwang.bean.RoleListBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.BasicResponseR;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOrEditRoleActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_add_role_name)
    EditText etAddRoleName;
    @BindView(R.id.et_add_role_remark)
    EditText etAddRoleRemark;
    @BindView(R.id.rv_role_menu)
    RecyclerView rvRoleMenu;
    @BindView(R.id.lv_user_role)
    RecyclerView lvUserRole;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * 1 means edit an existing role and any other value means create. Read once in init from the
     * "type" extra.
     */
    private int mType = 0;
    /**
     * The role being edited. In edit mode init finishes if it is null, so the later edit-only uses
     * of it can rely on it being set.
     */
    private RoleListBean mBean;
    private RoleMenusListAdapter menusListAdapter;
    private RoleChildrenItemAdapter childrenItemAdapter;
    /**
     * Starts as an empty list, so a save before the load returns walks nothing and sends no menu
     * ids. The load then replaces it with the server's list.
     */
    private List<BasicResponseR.MenusAppBean> menusBean = new ArrayList<>();
    /**
     * Menu ids the server reports as checked. They are kept after the load so the outer adapter's
     * callback can mark them again on a menu's children.
     */
    private List<String> checkedKeys = new ArrayList<>();
    private LinearLayoutManager manager;
    /**
     * Declared as LinearLayoutManager but given a GridLayoutManager, which is a subclass of it.
     */
    private LinearLayoutManager MenuManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_role;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mBean = (RoleListBean) getIntent().getSerializableExtra("role");
            mType = getIntent().getIntExtra("type", 0);
            // Returning right after finish stops the rest of init, which reads mBean in edit mode.
            if (mType == 1) {
                if (mBean == null) {
                    finish();
                    return;
                }
            }
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserRole.setLayoutManager(manager);

        // Three columns, so child menus appear as a grid of three per row.
        MenuManager = new GridLayoutManager(this, 3);
        rvRoleMenu.setLayoutManager(MenuManager);
        rvRoleMenu.addItemDecoration(new SpaceItemDecoration(0));

        if (mType == 1) {
            tvTitle.setText("编辑信息");
            etAddRoleName.setText(mBean.getRoleName());
            etAddRoleRemark.setText(mBean.getRemark());
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新增角色信息");
            tvDel.setVisibility(View.GONE);
        }
        // The adapters must exist before loadRoleMenu, because its success handler calls
        // menusListAdapter.setParams.
        initAdapter();
        loadRoleMenu();
    }

    @OnClick({R.id.left_back, R.id.tv_save, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                new NoticeDialog(this, "是否删除该角色?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        deleteRole();
                    }
                }).show();
                break;
            case R.id.tv_save:
                // Neither branch checks the name first, so an empty role name is sent as "".
                if (mType == 0) {
                    //添加
                    createRole();
                } else {
                    //修改
                    updateRole();
                }
                break;
            case R.id.left_back:
                finish();
                break;
        }
    }

    /**
     * Asks the server for the menu tree. In edit mode it also sends roleId so the response carries
     * that role's checked ids; in create mode the map stays empty.
     */
    private void loadRoleMenu() {
        Map<String, Object> maps = new HashMap<>();
        if (mType == 1) {
            maps.put("roleId", mBean.getRoleId());
        }
        RetrofitService.getApiService(2).getRoleMenuList(maps)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponseR>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponseR>() {
                    @Override
                    public void onSuccess(BasicResponseR response) {
                        List<BasicResponseR.MenusAppBean> menus = response.getMenusApp();
                        if (menus != null) menusBean = menus;
                        checkedKeys = response.getCheckedKeysApp();
                        if (menus != null) {
                            // Marks each checked child. For example, with checkedKeys ["12","15"],
                            // every child whose id is "12" or "15" gets AR_IsCheck "1". Flags are
                            // only set, never cleared, and each key is compared with every child
                            // of every menu.
                            if (checkedKeys != null && checkedKeys.size() > 0) {
                                for (String checkedKey : checkedKeys) {
                                    for (BasicResponseR.MenusAppBean appBean : menusBean) {
                                        List<BasicResponseR.MenusAppBean.ChildrenBeanXX> children = appBean.getChildren();
                                        for (BasicResponseR.MenusAppBean.ChildrenBeanXX childrenBeanX : children) {
                                            String id = childrenBeanX.getId();
                                            if (checkedKey.equals(id))
                                                childrenBeanX.setAR_IsCheck("1");
                                        }
                                    }
                                }
                            }
                            // The outer list is filled only when the response has a menu list;
                            // otherwise it keeps its previous content.
                            menusListAdapter.setParams(menusBean);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    private void initAdapter() {
        // Receives the top-level menu picked in the outer list and marks its children against
        // checkedKeys again. For children already marked during the load this changes nothing.
        menusListAdapter = new RoleMenusListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                BasicResponseR.MenusAppBean bean = (BasicResponseR.MenusAppBean) response;
                if (bean != null) {
                    if (checkedKeys != null && checkedKeys.size() > 0) {
                        for (String checkedKey : checkedKeys) {
                            List<BasicResponseR.MenusAppBean.ChildrenBeanXX> children = bean.getChildren();
                            for (BasicResponseR.MenusAppBean.ChildrenBeanXX childrenBeanX : children) {
                                String id = childrenBeanX.getId();
                                if (checkedKey.equals(id)) childrenBeanX.setAR_IsCheck("1");
                            }
                        }
                    }
                    // Shows the picked menu's children in the grid; the grid shows only one menu's
                    // children at a time.
                    childrenItemAdapter.setParams(bean.getChildren());
                }
            }
        });
        lvUserRole.setAdapter(menusListAdapter);

        childrenItemAdapter = new RoleChildrenItemAdapter(this);
        rvRoleMenu.setAdapter(childrenItemAdapter);
    }

    /**
     * Collects the ids of every child flagged "1" across all menus. For example, menu A (a1 "1",
     * a2 "0") and menu B (b1 "1") give menuIdApps ["a1","b1"]. The role is named by mBean's
     * roleId, which init guarantees in edit mode, and menuIds is sent as an empty list.
     */
    private void updateRole() {
        List<String> menuids = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        for (BasicResponseR.MenusAppBean appBean : menusBean) {
            List<BasicResponseR.MenusAppBean.ChildrenBeanXX> children = appBean.getChildren();
            for (BasicResponseR.MenusAppBean.ChildrenBeanXX child : children) {
                if ("1".equals(child.getAR_IsCheck())) menuids.add(child.getId());
            }
        }
        PostRoleBean requestBean = new PostRoleBean();
        requestBean.setMenuIdApps(menuids);
        requestBean.setRoleName(etAddRoleName.getText().toString());
        requestBean.setRemark(etAddRoleRemark.getText().toString());
        requestBean.setRoleId(mBean.getRoleId());
        requestBean.setMenuIds(strings);
        // Gson turns the PostRoleBean fields into the JSON body, so the JSON keys follow that
        // bean's field names.
        String json = new Gson().toJson(requestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().updateRole(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("更新成功");
                        // Save and delete both return result code 100, so the caller sees one code
                        // for any change.
                        setResult(100);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Builds the same menu id list as updateRole but sets no roleId, since the server has not yet
     * created the role.
     */
    private void createRole() {
        List<String> menuids = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        for (BasicResponseR.MenusAppBean appBean : menusBean) {
            List<BasicResponseR.MenusAppBean.ChildrenBeanXX> children = appBean.getChildren();
            for (BasicResponseR.MenusAppBean.ChildrenBeanXX child : children) {
                if ("1".equals(child.getAR_IsCheck())) menuids.add(child.getId());
            }
        }
        PostRoleBean requestBean = new PostRoleBean();
        requestBean.setMenuIdApps(menuids);
        requestBean.setRoleName(etAddRoleName.getText().toString());
        requestBean.setRemark(etAddRoleRemark.getText().toString());

        //添加角色的时候这个字段给个空数组
        requestBean.setMenuIds(strings);
        String json = new Gson().toJson(requestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().createRole(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        setResult(100);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Deletes by roleId only. The delete view is visible only in edit mode, where init has made
     * sure mBean is not null.
     */
    private void deleteRole() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roleId", mBean.getRoleId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().deleteRole(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("删除成功");
                        setResult(100);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
