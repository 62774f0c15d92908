/*
 * Binds a MsgListAdapter.MsgListHolder's avatar, nickname and last-message fields to views found
 * under a source view, and nulls them on unbind. Unbinding is allowed once; a second call throws
 * IllegalStateException, because the stored target is cleared first.
 */
package com.belnorex.wellcome.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MsgListAdapter$MsgListHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.MsgListHolder target;

  public MsgListAdapter$MsgListHolder_ViewBinding(MsgListAdapter.MsgListHolder target, View source) {
    this.target = target;

    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.lastMsgTv = Utils.findRequiredViewAsType(source, R.id.lastmag_tv, "field 'lastMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgListAdapter.MsgListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nickTv = null;
    target.lastMsgTv = null;
  }
}
