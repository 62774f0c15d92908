/*
 * Binds We_SplashActivity's app_icon ImageView into appIcon, searching the window's decor view
 * when no source is given; unbind clears the field and throws if it is called a second time.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class We_SplashActivity_ViewBinding implements Unbinder {
  private We_SplashActivity target;

  public We_SplashActivity_ViewBinding(We_SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public We_SplashActivity_ViewBinding(We_SplashActivity target, View source) {
    this.target = target;

    target.appIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'appIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    We_SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIcon = null;
  }
}
