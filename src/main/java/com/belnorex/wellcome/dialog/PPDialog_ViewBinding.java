/*
 * Fills PPDialog's three text view fields by looking up their ids in a source view, and clears
 * them again on unbind. The one-argument constructor uses the dialog itself as the source;
 * findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.belnorex.wellcome.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class PPDialog_ViewBinding implements Unbinder {
    private PPDialog target;

    public PPDialog_ViewBinding(PPDialog target) {
        this(target, target);
    }

    public PPDialog_ViewBinding(PPDialog target, View source) {
        this.target = target;

        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PPDialog target = this.target;
        // unbind works once: target is nulled first, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.dismissTv = null;
        target.confirmTv = null;
    }
}
