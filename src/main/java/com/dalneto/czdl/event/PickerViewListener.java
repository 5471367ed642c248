/*
 * Callback for a picker choice, reported with its list position.
 */
package com.dalneto.czdl.event;

public interface PickerViewListener {
    /**
     * 选中的代码名称、代码值及其位置
     */
    void PickerViewText(String codeName, String codeValue, int position);
}
