/*
 * Edit text field that opts out of autofill. On API 26 and above, it reports no autofill type, so
 * the system offers no suggestions for it; older versions keep the parent's behaviour.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class AutoEditText extends AppCompatEditText {

    public AutoEditText(@NonNull Context context) {
        super(context);
    }

    public AutoEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The defStyleAttr argument is not used; the platform edit text style is passed instead.
        super(context, attrs, android.R.attr.editTextStyle);
    }

    @Override
    public int getAutofillType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return AUTOFILL_TYPE_NONE;
        } else {
            return super.getAutofillType();
        }
    }
}
