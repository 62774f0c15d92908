/*
 * A FrameLayout that inflates dialog_text into itself and binds a title, a body and two button
 * text views. setTitle and setContentStr only set text on the bound views, so they work after
 * construction, and the agree and disagree views stay public so callers can attach their own click
 * handling.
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

public class TextDialog extends FrameLayout {
    @BindView(R.id.titleTv)
    public TextView titleTv;

    @BindView(R.id.contentTv)
    public TextView contentTv;

    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_text, this);
        ButterKnife.bind(this, contentView);
    }

    public void setTitle(String str) {
        titleTv.setText(str);
    }

    public void setContentStr(String str) {
        contentTv.setText(str);
    }

}
