// Stand-in for com.kernal.passportreader.sdk.utils.ManageIDCardRecogResult (Kernal ID-card OCR
// SDK): the recognised fields as "label:value" joined by commas, in card order (the screens split
// it on "," and drop the label by length).
package com.kernal.passportreader.sdk.utils;

import kernal.idcard.android.ResultMessage;

public class ManageIDCardRecogResult {
    public static String managerSucessRecogResult(ResultMessage message) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; message != null && i < message.names.length; i++) {
            String value = i < message.values.length && message.values[i] != null ? message.values[i] : "";
            sb.append(i == 0 ? "" : ",").append(message.names[i]).append(':').append(value.replace(",", " "));
        }
        return sb.toString();
    }
}
