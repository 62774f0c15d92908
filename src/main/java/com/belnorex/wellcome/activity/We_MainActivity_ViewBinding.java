/*
 * Binds We_MainActivity's main_fl frame and bbl bottom bar into its fields, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType requires each id to exist with the given type.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.belnorex.wellcome.R;

public class We_MainActivity_ViewBinding implements Unbinder {
  private We_MainActivity target;

  public We_MainActivity_ViewBinding(We_MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public We_MainActivity_ViewBinding(We_MainActivity target, View source) {
    this.target = target;

    target.mainFl = Utils.findRequiredViewAsType(source, R.id.main_fl, "field 'mainFl'", FrameLayout.class);
    target.bbl = Utils.findRequiredViewAsType(source, R.id.bbl, "field 'bbl'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    We_MainActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFl = null;
    target.bbl = null;
  }
}
