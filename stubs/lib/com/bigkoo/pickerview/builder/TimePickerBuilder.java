// Stand-in for Android-PickerView: builder for the date/time picker (date only here).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText = "Cancel";
    private String submitText = "OK";
    private String[] labels;
    private boolean[] type;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /**
     * Labels and type are stored but not passed on, so the picker is always date only. In
     * Android-PickerView, setType chooses which date and time columns show, and setLabel sets
     * their unit labels.
     */
    public TimePickerView build() {
        return new TimePickerView(context, listener, submitText, cancelText);
    }
}
