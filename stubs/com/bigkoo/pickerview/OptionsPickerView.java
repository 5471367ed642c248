// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x, not served): a plain
// list dialog per level (one or two levels, as the app sets them) that reports the chosen positions
// to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<T> options1;
    private List<List<T>> options2;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void show() {
        showLevel(options1, which -> {
            List<T> second = options2 != null && which < options2.size() ? options2.get(which) : null;
            if (second == null || second.isEmpty()) {
                returnData(which, 0);
            } else {
                showLevel(second, which2 -> returnData(which, which2));
            }
        });
    }

    private interface Pick {
        void on(int which);
    }

    /**
     * Each level here is a plain list dialog in which one tap picks at once and 取消 closes it
     * unpicked; the library instead shows scrolling wheels confirmed with a button.
     */
    private void showLevel(List<T> items, Pick pick) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[n];
        for (int i = 0; i < n; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setItems(labels, (d, which) -> pick.on(which))
                .setNegativeButton("取消", null)
                .show();
    }

    private void returnData(int o1, int o2) {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(o1, o2, 0, null);
        }
    }
}
