/*
 * Binds SomeQuestionActivity's twelve view fields to the layout and routes its taps to the
 * activity, in the form ButterKnife uses. The constructor finds each id under a root view. Ten of
 * these views get a debouncing listener that calls onGenderClick, onAgeClick, onWantClicked,
 * onNextClicked or onPhotoClicked, and each of the ten is kept here so unbind can detach it.
 * titleView and nameTv are bound without listeners. unbind clears the activity fields and the
 * listeners, and it may run only once.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.myView.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SomeQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind throws when it finds this null.
   */
  private SomeQuestionActivity target;

  private View manClickView;
  private View womanClickView;
  private View unknownClickView;
  private View ageClickView;
  private View langManClickView;
  private View kaishiClickView;
  private View kaifangClickView;
  private View yiqiClickView;
  private View nextClickView;
  private View photoClickView;

  public SomeQuestionActivity_ViewBinding(SomeQuestionActivity activity) {
    // Binds against the activity's decor view, so any id in its content is found.
    this(activity, activity.getWindow().getDecorView());
  }

  public SomeQuestionActivity_ViewBinding(final SomeQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks the view in one step. It is used for views that
    // need no click listener.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // Each clickable view is first fetched without a type, so the same reference can be cast into
    // the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.some_question_man, "field 'man' and method 'onGenderClick'");
    target.man = Utils.castView(view, R.id.some_question_man, "field 'man'", TextView.class);
    manClickView = view;
    // All three gender views call onGenderClick with the tapped view, and the activity switches on
    // its id to set genderType.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // nameTv is only read when Next is tapped, so it gets no listener.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.some_question_name_tv, "field 'nameTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.some_question_age_tv, "field 'ageTv' and method 'onAgeClick'");
    target.ageTv = Utils.castView(view, R.id.some_question_age_tv, "field 'ageTv'", TextView.class);
    ageClickView = view;
    // onAgeClick takes no view argument, so p0 is not passed on here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_langmandeguanxi_iv, "field 'langManDeGuanXiIv' and method 'onWantClicked'");
    target.langManDeGuanXiIv = Utils.castView(view, R.id.some_question_langmandeguanxi_iv, "field 'langManDeGuanXiIv'", ImageView.class);
    langManClickView = view;
    // The four want views share onWantClicked, which sets wantType from 1 to 4 according to the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWantClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_kaishiyigejiating_iv, "field 'KaishiyigejiatingIv' and method 'onWantClicked'");
    target.KaishiyigejiatingIv = Utils.castView(view, R.id.some_question_kaishiyigejiating_iv, "field 'KaishiyigejiatingIv'", ImageView.class);
    kaishiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWantClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_kaifangdeguanxi_iv, "field 'KaifangdeguanxiIv' and method 'onWantClicked'");
    target.KaifangdeguanxiIv = Utils.castView(view, R.id.some_question_kaifangdeguanxi_iv, "field 'KaifangdeguanxiIv'", ImageView.class);
    kaifangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWantClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_yiqilvxing_iv, "field 'YiqilvxingIv' and method 'onWantClicked'");
    target.YiqilvxingIv = Utils.castView(view, R.id.some_question_yiqilvxing_iv, "field 'YiqilvxingIv'", ImageView.class);
    yiqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWantClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_next, "field 'next' and method 'onNextClicked'");
    target.next = Utils.castView(view, R.id.some_question_next, "field 'next'", Button.class);
    nextClickView = view;
    // onNextClicked, and onPhotoClicked below, also take no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.some_question_photo, "field 'photoIv' and method 'onPhotoClicked'");
    target.photoIv = Utils.castView(view, R.id.some_question_photo, "field 'photoIv'", CircleImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SomeQuestionActivity target = this.target;
    // Fails fast on a second call. target is cleared before the fields, so any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the activity from holding on to the view tree after unbind.
    target.titleView = null;
    target.man = null;
    target.woman = null;
    target.unknown = null;
    target.nameTv = null;
    target.ageTv = null;
    target.langManDeGuanXiIv = null;
    target.KaishiyigejiatingIv = null;
    target.KaifangdeguanxiIv = null;
    target.YiqilvxingIv = null;
    target.next = null;
    target.photoIv = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // released activity.
    manClickView.setOnClickListener(null);
    manClickView = null;
    womanClickView.setOnClickListener(null);
    womanClickView = null;
    unknownClickView.setOnClickListener(null);
    unknownClickView = null;
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    langManClickView.setOnClickListener(null);
    langManClickView = null;
    kaishiClickView.setOnClickListener(null);
    kaishiClickView = null;
    kaifangClickView.setOnClickListener(null);
    kaifangClickView = null;
    yiqiClickView.setOnClickListener(null);
    yiqiClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
  }
}
