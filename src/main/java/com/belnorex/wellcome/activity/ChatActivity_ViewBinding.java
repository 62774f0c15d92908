/*
 * Wires ChatActivity's views and clicks for ButterKnife. The constructor looks up three required
 * views by id and stores them in the activity's fields. It also attaches debounced listeners that
 * call onSendClicked and onBackClicked, and keeps those two views so unbind can detach them.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View sendClickView;
  private View backClickView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // string names the field in that error.
    target.chatToUserName = Utils.findRequiredViewAsType(source, R.id.chat_to_user_name, "field 'chatToUserName'", TextView.class);
    target.ImageTextrecycler = Utils.findRequiredViewAsType(source, R.id.ImageText_rlv, "field 'ImageTextrecycler'", RecyclerView.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.message_Et, "field 'messageET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_Iv, "method 'onSendClicked'");
    sendClickView = view;
    // DebouncingOnClickListener forwards a click to doClick and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // unbind works only once. A second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatToUserName = null;
    target.ImageTextrecycler = null;
    target.messageET = null;

    // Listeners are removed from the kept views so the activity is no longer referenced by them.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
