/*
 * Puts member operations and super-administrator operations behind a password prompt and calls
 * back with an empty string once the check passes. The two checkPassword overloads read
 * SystemConfigs.IsVerifyPwdMode. A value of "0" passes at once; any other value opens a
 * CommonInputDialog, sends the input with the member's memId to the checkPassword endpoint, and on
 * a true result calls back and dismisses the dialog. checkRoomPassword compares the input locally
 * against SystemConfigs.SuperPwd. If the relevant config entry is null, no dialog appears and no
 * callback fires.
 */
package com.elvomex.baipuwang.model;

import android.text.TextUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.dialog.CommonInputDialog;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ImpCheckPassword {
    /**
     * Reassigned on every prompt. The success paths read this field when they run, so each
     * dismisses whatever dialog it holds at that moment.
     */
    private CommonInputDialog dialog;

    public void checkPassword(RxAppCompatActivity context, MemberInfoBean memberInfoBean, InterfaceBack back) {
        GetInfo.ConfigsBean verifyPwd = SystemConfigs.IsVerifyPwdMode;
        if (verifyPwd != null) {
            if ("0".equals(verifyPwd.getSysValue())) {//密码校验 0.关闭
                back.onResponse("");
            } else {
                dialog = new CommonInputDialog(context, "密码验证", 0, new InterfaceBack() {
                    @Override
                    public void onResponse(Object parml) {
                        String password = parml.toString();
                        // An empty entry or a null member ends the handler here, with no request
                        // sent and the prompt not closed.
                        if (TextUtils.isEmpty(password) || memberInfoBean == null) {
                            return;
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("memId", memberInfoBean.getMemId());
                        params.put("passWord", password);
                        // bindToLifecycle ties the request to the activity, so it is disposed when
                        // the matching lifecycle end event arrives.
                        RetrofitService.getApiService().checkPassword(params).
                                compose(context.bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(context, true)).subscribe(new ResponseObserver<BasicResponse>() {
                            @Override
                            public void onSuccess(BasicResponse response) {
                                // The data is cast straight to boolean, so the server must send a
                                // boolean. A false result only shows the server's errmsg and
                                // leaves the prompt open.
                                if ((boolean) response.getData()) {
                                    back.onResponse(""); //验证通过就返回
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.show(response.getErrmsg());
                                }
                            }

                            @Override
                            public void onFail(String error) {
                                // Failures get ResponseObserver's default handling; back is not
                                // called and the prompt is not dismissed.
                                super.onFail(error);
                            }
                        });

                    }//会员相关操作前要验证一下密码
                });
                dialog.show();
            }
        }
    }

    /**
     * Follows the same flow as the MemberInfoBean overload but takes memId from a MemberBean.
     */
    public void checkPassword(RxAppCompatActivity context, MemberBean memberInfoBean, InterfaceBack back) {
        GetInfo.ConfigsBean verifyPwd = SystemConfigs.IsVerifyPwdMode;
        if (verifyPwd != null) {
            if ("0".equals(verifyPwd.getSysValue())) {//密码校验 0.关闭
                back.onResponse("");
            } else {
                dialog = new CommonInputDialog(context, "密码验证", 0, new InterfaceBack() {
                    @Override
                    public void onResponse(Object parml) {
                        String password = parml.toString();
                        if (TextUtils.isEmpty(password) || memberInfoBean == null) {
                            return;
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("memId", memberInfoBean.getMemId());
                        params.put("passWord", password);
                        RetrofitService.getApiService().checkPassword(params).
                                compose(context.bindToLifecycle()).compose(RxUtil.rxSchedulerHelper(context, true)).subscribe(new ResponseObserver<BasicResponse>() {
                            @Override
                            public void onSuccess(BasicResponse response) {
                                if ((boolean) response.getData()) {
                                    back.onResponse(""); //验证通过就返回
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.show(response.getErrmsg());
                                }
                            }

                            @Override
                            public void onFail(String error) {
                                super.onFail(error);
                            }
                        });

                    }//会员相关操作前要验证一下密码
                });
                dialog.show();
            }
        }
    }


    /**
     * Checks the input locally against the configured super password, with no network call. The
     * dialog receives 1 here, where the member checks pass 0.
     */
    public void checkRoomPassword(RxAppCompatActivity activity, InterfaceBack back) { //超级管理员密码校验
        GetInfo.ConfigsBean superPwdMode = SystemConfigs.IsSuperPwd;
        if (superPwdMode != null) {
            if ("0".equals(superPwdMode.getSysValue())) {//密码校验 0.关闭（免密)
                back.onResponse("");
            } else {
                dialog = new CommonInputDialog(activity, "密码验证", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object parml) {
                        String password = parml.toString();
                        if (password == null)
                            return;
                        // This is an exact string match. For example, input "1234" passes only if
                        // SuperPwd's sysValue is exactly "1234"; a mismatch shows a retry toast
                        // and leaves the prompt open.
                        if (password.equals(SystemConfigs.SuperPwd.getSysValue())) {
                            back.onResponse("");
                            dialog.dismiss();
                        } else {
                            ToastUtils.show("密码错误，请重新输入");
                        }
                    }
                });
                dialog.show();
            }
        }
    }
}
