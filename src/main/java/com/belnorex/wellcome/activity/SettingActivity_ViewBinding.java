/*
 * Connects SettingActivity's views and click handling to its layout by hand, in the form
 * ButterKnife uses for its bindings. The constructor looks up each id under a root view and stores
 * the typed view in the activity field. It then attaches a debouncing listener that forwards to
 * onViewClicked. Each clickable view is also kept here so unbind can detach its listener, and
 * unbind may run only once.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private SettingActivity target;

  private View backClickView;
  private View settingAgreementClickView;
  private View settingExitLoginClickView;
  private View settingPolicyClickView;
  private View settingLogoutClickView;

  public SettingActivity_ViewBinding(SettingActivity activity) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView fails if
    // the view is not the expected class. A layout mismatch therefore shows up at bind time, not
    // as a null field later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs. Every view here
    // forwards to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_agreement, "field 'settingAgreement' and method 'onViewClicked'");
    target.settingAgreement = Utils.castView(view, R.id.setting_agreement, "field 'settingAgreement'", TextView.class);
    settingAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_policy, "field 'settingPolicy' and method 'onViewClicked'");
    target.settingPolicy = Utils.castView(view, R.id.setting_policy, "field 'settingPolicy'", TextView.class);
    settingPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "field 'settingLogout' and method 'onViewClicked'");
    target.settingLogout = Utils.castView(view, R.id.setting_logout, "field 'settingLogout'", TextView.class);
    settingLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit_login, "field 'settingExitLogin' and method 'onViewClicked'");
    target.settingExitLogin = Utils.castView(view, R.id.setting_exit_login, "field 'settingExitLogin'", TextView.class);
    settingExitLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws instead of quietly doing nothing. target is cleared before the fields,
    // so any reuse trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.settingAgreement = null;
    target.settingPolicy = null;
    target.settingLogout = null;
    target.settingExitLogin = null;

    // Removing the listeners means the views no longer reach this binding or the activity through
    // the anonymous classes.
    backClickView.setOnClickListener(null);
    backClickView = null;
    settingAgreementClickView.setOnClickListener(null);
    settingAgreementClickView = null;
    settingPolicyClickView.setOnClickListener(null);
    settingPolicyClickView = null;
    settingLogoutClickView.setOnClickListener(null);
    settingLogoutClickView = null;
    settingExitLoginClickView.setOnClickListener(null);
    settingExitLoginClickView = null;
  }
}
