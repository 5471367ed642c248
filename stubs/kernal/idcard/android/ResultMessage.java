// Stand-in for kernal.idcard.android.ResultMessage (Kernal ID-card OCR SDK, proprietary, not
// served): the recognised fields of one card side, as label/value pairs in card order.
package kernal.idcard.android;

import java.io.Serializable;

public class ResultMessage implements Serializable {
    public final String[] names;
    public final String[] values;

    public ResultMessage(String[] names, String[] values) {
        this.names = names;
        this.values = values;
    }
}
