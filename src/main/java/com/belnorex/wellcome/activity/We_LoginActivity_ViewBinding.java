/*
 * Connects We_LoginActivity's four view fields to its layout and sends taps on the login,
 * agreement and privacy views to the single onViewClicked, which tells them apart by id. The
 * lookups search the given root and fail with the quoted description if a view is missing or has
 * the wrong type. Each clickable view is kept in its own field so unbind can detach its listener;
 * unbind may run only once.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class We_LoginActivity_ViewBinding implements Unbinder {
  private We_LoginActivity target;

  private View loginClickView;
  private View userAgreementClickView;
  private View privacyPolicyClickView;

  public We_LoginActivity_ViewBinding(We_LoginActivity target) {
    // When no root is passed, the window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  public We_LoginActivity_ViewBinding(final We_LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener: the login tap reads its state, and the consent dialogs set
    // it.
    target.loginCheckbox = Utils.findRequiredViewAsType(source, R.id.loginCheckbox, "field 'loginCheckbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.userAgreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.userAgreement, "field 'userAgreement'", TextView.class);
    userAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    We_LoginActivity target = this.target;
    // A second unbind throws because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.loginCheckbox = null;
    target.userAgreement = null;
    target.privacyPolicy = null;

    // Detaching each listener releases the anonymous classes' references to the activity.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    userAgreementClickView.setOnClickListener(null);
    userAgreementClickView = null;
    privacyPolicyClickView.setOnClickListener(null);
    privacyPolicyClickView = null;
  }
}
