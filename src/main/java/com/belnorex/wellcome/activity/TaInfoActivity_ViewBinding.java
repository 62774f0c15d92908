/*
 * Connects TaInfoActivity's thirteen view fields to its layout and sends taps on the chat view to
 * onViewClicked, then clears all of it in unbind. Each lookup searches the given root by id and
 * fails with the quoted field description if the view is missing or has the wrong type, so the
 * layout must contain every id listed here. Only the chat view gets a listener. It is also kept in
 * its own field so unbind can detach it.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaInfoActivity_ViewBinding implements Unbinder {
  private TaInfoActivity target;

  private View taInfoChatClickView;

  public TaInfoActivity_ViewBinding(TaInfoActivity target) {
    // Without an explicit root, lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaInfoActivity_ViewBinding(final TaInfoActivity target, View source) {
    this.target = target;

    target.taWantFor = Utils.findRequiredViewAsType(source, R.id.ta_want_for, "field 'taWantFor'", TextView.class);
    target.taInfoImg = Utils.findRequiredViewAsType(source, R.id.ta_info_img, "field 'taInfoImg'", ImageView.class);
    target.taInfoName = Utils.findRequiredViewAsType(source, R.id.ta_info_name, "field 'taInfoName'", TextView.class);
    target.taWantAges = Utils.findRequiredViewAsType(source, R.id.ta_want_ages, "field 'taWantAges'", TextView.class);
    target.taWantLetter = Utils.findRequiredViewAsType(source, R.id.ta_want_letter, "field 'taWantLetter'", TextView.class);
    target.taFind = Utils.findRequiredViewAsType(source, R.id.ta_find, "field 'taFind'", TextView.class);
    target.taHeight = Utils.findRequiredViewAsType(source, R.id.ta_height, "field 'taHeight'", TextView.class);
    target.taBody = Utils.findRequiredViewAsType(source, R.id.ta_body, "field 'taBody'", TextView.class);
    target.taFeelings = Utils.findRequiredViewAsType(source, R.id.ta_feelings, "field 'taFeelings'", TextView.class);
    target.taAlcohol = Utils.findRequiredViewAsType(source, R.id.ta_alcohol, "field 'taAlcohol'", TextView.class);
    target.taSmoking = Utils.findRequiredViewAsType(source, R.id.ta_smoking, "field 'taSmoking'", TextView.class);
    View view;
    // The plain lookup comes first so the same view can be cast into taInfoChat and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ta_info_chat, "field 'taInfoChat' and method 'onViewClicked'");
    target.taInfoChat = Utils.castView(view, R.id.ta_info_chat, "field 'taInfoChat'", TextView.class);
    taInfoChatClickView = view;
    // DebouncingOnClickListener drops a rapid second tap, so a quick double tap does not route to
    // the chat screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.taInfoIcon = Utils.findRequiredViewAsType(source, R.id.ta_info_icon, "field 'taInfoIcon'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    TaInfoActivity target = this.target;
    // unbind works only once: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taWantFor = null;
    target.taInfoImg = null;
    target.taInfoName = null;
    target.taWantAges = null;
    target.taWantLetter = null;
    target.taFind = null;
    target.taHeight = null;
    target.taBody = null;
    target.taFeelings = null;
    target.taAlcohol = null;
    target.taSmoking = null;
    target.taInfoChat = null;
    target.taInfoIcon = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    taInfoChatClickView.setOnClickListener(null);
    taInfoChatClickView = null;
  }
}
