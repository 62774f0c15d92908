/*
 * A FrameLayout that inflates dialog_ppua into itself and binds three text views. Callers set text
 * and click handling directly through the public fields, which are filled only once the
 * constructor's bind call has run.
 */
package com.belnorex.wellcome.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnorex.wellcome.R;

public class PPDialog extends FrameLayout {
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;
    public PPDialog(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);
        ButterKnife.bind(this, contentView);

    }
}
