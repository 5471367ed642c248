/*
 * Carries one code table as a list of name/value pairs. The nested lower-case dataList class is
 * the element type and shares its name with the field that holds the list.
 */
package com.dalneto.czdl.bean;

import java.util.List;

/**
 * One code table: name/value pairs for a picker.
 */
public class CodeDataBean {

    /**
     * Starts null until set, so an unset table and an empty one differ to callers.
     */
    private List<dataList> dataList;

    public List<dataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<dataList> dataList) {
        this.dataList = dataList;
    }

    public static class dataList {

        private String codeName;
        private String codeValue;

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public String getCodeValue() {
            return codeValue;
        }

        public void setCodeValue(String codeValue) {
            this.codeValue = codeValue;
        }
    }
}
