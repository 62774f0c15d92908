/*
 * Binds a ChatAdapter.ChatHolder's message text and user icon fields to views found under a source
 * view, and clears both again on unbind. The constructor fills the fields; unbind works once, and
 * a second call throws IllegalStateException.
 */
package com.belnorex.wellcome.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatAdapter$ChatHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatHolder target;

  public ChatAdapter$ChatHolder_ViewBinding(ChatAdapter.ChatHolder target, View source) {
    this.target = target;

    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields are, so a later unbind call hits the guard
    // above.
    this.target = null;

    target.rightMessage = null;
    target.userIcon = null;
  }
}
