// Stand-in for Android-PickerView: the time picker, shown as a DatePickerDialog (date only).
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String submitText;
    private final String cancelText;

    public TimePickerView(Context context, OnTimeSelectListener listener, String submitText, String cancelText) {
        this.context = context;
        this.listener = listener;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public void show() {
        Calendar today = Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(context, null,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                DatePicker picker = dialog.getDatePicker();
                picker.clearFocus();
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                // The time of day is always midnight here. Android-PickerView also returns the
                // chosen hour, minute and second when those columns are shown.
                chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), picker);
                }
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
            }
        });
        dialog.show();
    }
}
