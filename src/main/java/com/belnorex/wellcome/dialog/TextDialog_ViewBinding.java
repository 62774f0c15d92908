/*
 * Assigns TextDialog's four text view fields from views found by id in a source view, and nulls
 * them on unbind. With the one-argument constructor the dialog is its own source; a missing id or
 * a view of another type makes findRequiredViewAsType throw during construction.
 */
package com.belnorex.wellcome.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnorex.wellcome.R;

public class TextDialog_ViewBinding implements Unbinder {
    private TextDialog target;

    public TextDialog_ViewBinding(TextDialog target) {
        this(target, target);
    }

    public TextDialog_ViewBinding(TextDialog target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.disagreeTv = Utils.findRequiredViewAsType(source, R.id.disagreeTv, "field 'disagreeTv'", TextView.class);
        target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TextDialog target = this.target;
        // Clearing target before the fields makes unbind single-use; calling it again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.disagreeTv = null;
        target.agreeTv = null;
    }
}
