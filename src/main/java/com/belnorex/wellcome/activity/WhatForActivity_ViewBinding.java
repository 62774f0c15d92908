/*
 * Wires WhatForActivity's six views by id. Each view is looked up, cast into its field, kept in a
 * private field of its own, and given a debouncing click listener that forwards to onViewClicked.
 * The private view references let unbind detach every listener after the target's fields are
 * cleared. The one-argument constructor binds against the window's decor view.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class WhatForActivity_ViewBinding implements Unbinder {
  private WhatForActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach each view to remove its
   * listener.
   */
  private View whatForCloseView;
  private View whatImg1View;
  private View whatImg2View;
  private View whatImg3View;
  private View whatImg4View;
  private View whatImg5View;

  public WhatForActivity_ViewBinding(WhatForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public WhatForActivity_ViewBinding(final WhatForActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, with a message naming both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.what_for_close, "field 'whatForClose' and method 'onViewClicked'");
    target.whatForClose = Utils.castView(view, R.id.what_for_close, "field 'whatForClose'", ImageView.class);
    whatForCloseView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five option layouts follow the same pattern: find, cast, keep the view, and attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.what_img1, "field 'whatImg1' and method 'onViewClicked'");
    target.whatImg1 = Utils.castView(view, R.id.what_img1, "field 'whatImg1'", LinearLayout.class);
    whatImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.what_img2, "field 'whatImg2' and method 'onViewClicked'");
    target.whatImg2 = Utils.castView(view, R.id.what_img2, "field 'whatImg2'", LinearLayout.class);
    whatImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.what_img3, "field 'whatImg3' and method 'onViewClicked'");
    target.whatImg3 = Utils.castView(view, R.id.what_img3, "field 'whatImg3'", LinearLayout.class);
    whatImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.what_img4, "field 'whatImg4' and method 'onViewClicked'");
    target.whatImg4 = Utils.castView(view, R.id.what_img4, "field 'whatImg4'", LinearLayout.class);
    whatImg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.what_img5, "field 'whatImg5' and method 'onViewClicked'");
    target.whatImg5 = Utils.castView(view, R.id.what_img5, "field 'whatImg5'", LinearLayout.class);
    whatImg5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WhatForActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whatForClose = null;
    target.whatImg1 = null;
    target.whatImg2 = null;
    target.whatImg3 = null;
    target.whatImg4 = null;
    target.whatImg5 = null;

    // Removing the listeners stops clicks from reaching an activity that is no longer bound.
    whatForCloseView.setOnClickListener(null);
    whatForCloseView = null;
    whatImg1View.setOnClickListener(null);
    whatImg1View = null;
    whatImg2View.setOnClickListener(null);
    whatImg2View = null;
    whatImg3View.setOnClickListener(null);
    whatImg3View = null;
    whatImg4View.setOnClickListener(null);
    whatImg4View = null;
    whatImg5View.setOnClickListener(null);
    whatImg5View = null;
  }
}
