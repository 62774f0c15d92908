/*
 * Connects CreateDateActivity's fields to views and listeners for ButterKnife. Seven clickable
 * views are each looked up once, cast into their field and given a debounced listener. The three
 * gender views call onGenderClick, back, age and purpose call onViewClicked, and the create button
 * calls onCreateDate. The scene EditText is only bound as a field. unbind clears every field and
 * listener, and it can run only once.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class CreateDateActivity_ViewBinding implements Unbinder {
  private CreateDateActivity target;

  private View manClickView;
  private View womanClickView;
  private View unknownClickView;
  private View backClickView;
  private View ageClickView;
  private View matchClickView;
  private View createClickView;

  @UiThread
  public CreateDateActivity_ViewBinding(CreateDateActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateDateActivity_ViewBinding(final CreateDateActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast. The same instance becomes the field and gets the
    // listener, and a wrong type throws.
    view = Utils.findRequiredView(source, R.id.some_question_man, "field 'man' and method 'onGenderClick'");
    target.man = Utils.castView(view, R.id.some_question_man, "field 'man'", TextView.class);
    manClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onGenderClick can switch on its id.
        target.onGenderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_woman, "field 'woman' and method 'onGenderClick'");
    target.woman = Utils.castView(view, R.id.some_question_woman, "field 'woman'", TextView.class);
    womanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_unknown, "field 'unknown' and method 'onGenderClick'");
    target.unknown = Utils.castView(view, R.id.some_question_unknown, "field 'unknown'", TextView.class);
    unknownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, age and purpose all share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_age_tv, "field 'someQuestionAgeTv' and method 'onViewClicked'");
    target.someQuestionAgeTv = Utils.castView(view, R.id.some_question_age_tv, "field 'someQuestionAgeTv'", TextView.class);
    ageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_want_for, "field 'matchWantFor' and method 'onViewClicked'");
    target.matchWantFor = Utils.castView(view, R.id.match_want_for, "field 'matchWantFor'", TextView.class);
    matchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_date, "field 'createDate' and method 'onCreateDate'");
    target.createDate = Utils.castView(view, R.id.create_date, "field 'createDate'", Button.class);
    createClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCreateDate takes no arguments, so the clicked view is not passed.
        target.onCreateDate();
      }
    });
    // The scene field has no click handler. It is only read when the form is submitted.
    target.createDateScene = Utils.findRequiredViewAsType(source, R.id.create_date_scene, "field 'createDateScene'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateDateActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.man = null;
    target.woman = null;
    target.unknown = null;
    target.back = null;
    target.someQuestionAgeTv = null;
    target.matchWantFor = null;
    target.createDate = null;
    target.createDateScene = null;

    // Each kept view has its listener removed and its reference dropped, which releases the
    // activity.
    manClickView.setOnClickListener(null);
    manClickView = null;
    womanClickView.setOnClickListener(null);
    womanClickView = null;
    unknownClickView.setOnClickListener(null);
    unknownClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    matchClickView.setOnClickListener(null);
    matchClickView = null;
    createClickView.setOnClickListener(null);
    createClickView = null;
  }
}
