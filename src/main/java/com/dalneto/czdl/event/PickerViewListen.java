/*
 * Extends PickerViewListener with a callback taking two option strings and an int.
 */
package com.dalneto.czdl.event;

public interface PickerViewListen extends PickerViewListener {
    void PickerViewText(String option1Item, String option2Item, int where);
}
