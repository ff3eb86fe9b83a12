/*
 * Looks up every view of a PayDialog by resource id and stores it straight into the dialog's
 * fields, then clears those fields again in unbind. The dialog's code must create this binder
 * after its content view is set, use the fields while shown, and call unbind at most once. No
 * listeners are attached here, so clicks on these views must be wired elsewhere. Each lookup fails
 * with an exception naming the field if the id is absent from the inflated layout or holds a view
 * of another class.
 */
package com.elvomex.baipuwang.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class PayDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binder that has already been
   * unbound.
   */
  private PayDialog target;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's layout must already be
   * set or every lookup below finds nothing and throws.
   */
  public PayDialog_ViewBinding(PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains the dialog's layout; each assignment is independent, so
   * the order of lookups does not matter.
   */
  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    target.sk = Utils.findRequiredViewAsType(source, R.id.sk, "field 'sk'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rTitle = Utils.findRequiredViewAsType(source, R.id.r_title, "field 'rTitle'", RelativeLayout.class);
    // Looked up without a class argument, so any view class at this id is accepted.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.ivCash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'ivCash'", ImageView.class);
    target.lCash = Utils.findRequiredViewAsType(source, R.id.l_cash, "field 'lCash'", LinearLayout.class);
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.lYue = Utils.findRequiredViewAsType(source, R.id.l_yue, "field 'lYue'", LinearLayout.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.lZhifubao = Utils.findRequiredViewAsType(source, R.id.l_zhifubao, "field 'lZhifubao'", LinearLayout.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.lCard = Utils.findRequiredViewAsType(source, R.id.l_card, "field 'lCard'", LinearLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.lWeixin = Utils.findRequiredViewAsType(source, R.id.l_weixin, "field 'lWeixin'", LinearLayout.class);
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.lSaoma = Utils.findRequiredViewAsType(source, R.id.l_saoma, "field 'lSaoma'", LinearLayout.class);
    target.ivJifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'ivJifen'", ImageView.class);
    target.lJifen = Utils.findRequiredViewAsType(source, R.id.l_jifen, "field 'lJifen'", LinearLayout.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.lOther = Utils.findRequiredViewAsType(source, R.id.l_other, "field 'lOther'", LinearLayout.class);
    target.r = Utils.findRequiredViewAsType(source, R.id.r, "field 'r'", LinearLayout.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.u = Utils.findRequiredViewAsType(source, R.id.u, "field 'u'", TextView.class);
    target.rUnion = Utils.findRequiredViewAsType(source, R.id.r_union, "field 'rUnion'", RelativeLayout.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to its views, so a dialog kept alive no
    // longer holds the view tree; any later use of these fields inside the dialog would meet null.
    target.sk = null;
    target.tvPayNum = null;
    target.tvCancel = null;
    target.rTitle = null;
    target.titleLine = null;
    target.ivCash = null;
    target.lCash = null;
    target.ivBalance = null;
    target.lYue = null;
    target.ivAlipay = null;
    target.lZhifubao = null;
    target.ivCard = null;
    target.lCard = null;
    target.ivWechat = null;
    target.lWeixin = null;
    target.ivSaoma = null;
    target.lSaoma = null;
    target.ivJifen = null;
    target.lJifen = null;
    target.ivOther = null;
    target.lOther = null;
    target.r = null;
    target.v = null;
    target.u = null;
    target.rUnion = null;
    target.popLayout = null;
  }
}
