/*
 * Binds the six view fields of MessageListAdapter.ViewHolder to views found by id in a template
 * item layout. It fails with the field's name if any id is missing, and unbind() nulls the fields
 * again.
 */
package com.elvomex.baipuwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvomex.baipuwang.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, so a second call throws IllegalStateException instead of clearing
   * twice.
   */
  private MessageListAdapter.ViewHolder target;

  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tempName = Utils.findRequiredViewAsType(source, R.id.temp_name, "field 'tempName'", TextView.class);
    target.tempType = Utils.findRequiredViewAsType(source, R.id.temp_type, "field 'tempType'", TextView.class);
    target.tempState = Utils.findRequiredViewAsType(source, R.id.temp_state, "field 'tempState'", TextView.class);
    target.sendFlag = Utils.findRequiredViewAsType(source, R.id.send_flag, "field 'sendFlag'", TextView.class);
    target.sbSend = Utils.findRequiredViewAsType(source, R.id.sb_send, "field 'sbSend'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tempName = null;
    target.tempType = null;
    target.tempState = null;
    target.sendFlag = null;
    target.sbSend = null;
    target.right = null;
  }
}
