/*
 * Connects StrangerAttractionActivity's view fields to its layout and sends taps on the next
 * button to onViewClicked, then undoes both in unbind. The constructor looks up each view by id
 * under the given root and fails with the quoted field description if a view is missing or has the
 * wrong type. unbind may run only once; a second call throws.
 */
package com.belnorex.wellcome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;
import com.belnorex.wellcome.myView.StrangerAttractView;

public class StrangerAttractionActivity_ViewBinding implements Unbinder {
  private StrangerAttractionActivity target;

  private View strangerNextClickView;

  public StrangerAttractionActivity_ViewBinding(StrangerAttractionActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StrangerAttractionActivity_ViewBinding(final StrangerAttractionActivity target, View source) {
    this.target = target;

    target.strangerAttractionSAV = Utils.findRequiredViewAsType(source, R.id.stranger_attraction_SAV, "field 'strangerAttractionSAV'", StrangerAttractView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stranger_next, "field 'strangerNext' and method 'onViewClicked'");
    target.strangerNext = Utils.castView(view, R.id.stranger_next, "field 'strangerNext'", Button.class);
    strangerNextClickView = view;
    // The debouncing listener drops a quick second tap, so onViewClicked does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    StrangerAttractionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strangerAttractionSAV = null;
    target.strangerNext = null;
    target.title = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    strangerNextClickView.setOnClickListener(null);
    strangerNextClickView = null;
  }
}
