/*
 * Holds a single file string from the reply; it is never parsed here.
 */
package com.dalneto.czdl.bean;

/**
 * Reply to a signed contract upload.
 */
public class PdfResiveBean {

    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
