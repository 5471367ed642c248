// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.x, not served): a plain
// dialog with a DatePicker, limited to the range set, that reports the chosen date to the
// OnTimeSelectListener on submit.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String title, submitText = "确定", cancelText = "取消";
        private Calendar date, start, end;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * The type flags are ignored here. In Android-PickerView they choose which year, month,
         * day, hour, minute and second columns appear; this stub always shows a date picker alone.
         * So the hour and minute of the Date come from setDate's calendar, or from now.
         */
        public Builder setType(boolean[] type) { return this; }

        public Builder setCancelText(String text) { cancelText = text; return this; }

        public Builder setSubmitText(String text) { submitText = text; return this; }

        public Builder setContentSize(int size) { return this; }

        public Builder setTitleSize(int size) { return this; }

        public Builder setTitleText(String text) { title = text; return this; }

        public Builder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

        /**
         * The flag is ignored here. In the library it makes the wheels wrap around.
         */
        public Builder isCyclic(boolean cyclic) { return this; }

        public Builder setSubmitColor(int color) { return this; }

        public Builder setCancelColor(int color) { return this; }

        public Builder setDate(Calendar date) { this.date = date; return this; }

        public Builder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }

        public Builder isCenterLabel(boolean centerLabel) { return this; }

        public Builder isDialog(boolean dialog) { return this; }

        public TimePickerView build() { return new TimePickerView(this); }
    }

    private final Builder b;

    private TimePickerView(Builder builder) {
        this.b = builder;
    }

    public void show() {
        final Calendar initial = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        final DatePicker picker = new DatePicker(b.context);
        if (b.start != null) picker.setMinDate(b.start.getTimeInMillis());
        if (b.end != null) picker.setMaxDate(b.end.getTimeInMillis());
        picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setView(picker)
                .setCancelable(b.outSideCancelable)
                .setNegativeButton(b.cancelText, null)
                .setPositiveButton(b.submitText, (d, w) -> {
                    initial.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (b.listener != null) {
                        b.listener.onTimeSelect(initial.getTime(), picker);
                    }
                })
                .show();
    }
}
