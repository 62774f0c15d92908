/*
 * Shows a full-width modal dialog with one rounded image loaded from a path and an optional close
 * button, and reports taps on the image to a callback. Callers construct it, call builder() to
 * inflate the layout and create the Dialog, then call show(); show() before builder() fails
 * because dialog is still null, while dismiss() checks for null and can be called at any time.
 */
package com.belnorex.wellcome.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.util.LogUtil;
import com.belnorex.wellcome.util.ScreenUtil;

public class BeanDlg {
    private Context context;
    private Dialog dialog;
    private View view;
    private String imgPath;
    private boolean showClose;
    private OnClickListener listener;

    public BeanDlg(Context context, String path, boolean showClose, OnClickListener listener) {
        this.context = context;
        this.imgPath = path;
        this.showClose = showClose;
        this.listener = listener;
    }

    public BeanDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        LogUtil.e("" + imgPath);
        // The corner radius is 10dp converted to pixels for the current screen before Glide rounds
        // the loaded bitmap.
        Glide.with(context).load(imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(context, 10)))).into((ImageView) view.findViewById(R.id.img_content));
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A tap on the image closes the dialog only when the close button is shown; otherwise the
        // dialog stays open, and the listener, which must not be null, decides what happens next.
        view.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showClose) {
                    dialog.dismiss();
                }
                listener.onClick();
            }
        });
        if (showClose) {
            view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }
        dialog = new Dialog(context, R.style.DialogStyle);
        // Outside touches never cancel, and show() also disables back-key cancel, so it closes
        // only through dismiss(), the close button, or an image tap when showClose is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // MATCH_PARENT width together with the zeroed decor padding lets the content span the full
        // screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
