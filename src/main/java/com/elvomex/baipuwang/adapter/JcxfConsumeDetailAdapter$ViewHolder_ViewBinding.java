/*
 * Binds the five view fields of a JcxfConsumeDetailAdapter row holder to views found by id, and
 * nulls them on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws when a
 * view is absent or of the wrong class. unbind may run only once per binding.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

/**
 * Holds only the target holder; a null target means the bindings are already cleared.
 */
public class JcxfConsumeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JcxfConsumeDetailAdapter.ViewHolder target;

  public JcxfConsumeDetailAdapter$ViewHolder_ViewBinding(JcxfConsumeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvHowCount = Utils.findRequiredViewAsType(source, R.id.tvHowCount, "field 'tvHowCount'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.rlGoodItem = Utils.findRequiredViewAsType(source, R.id.rl_good_item, "field 'rlGoodItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JcxfConsumeDetailAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodPic = null;
    target.tvName = null;
    target.tvHowCount = null;
    target.goodNum = null;
    target.rlGoodItem = null;
  }
}
