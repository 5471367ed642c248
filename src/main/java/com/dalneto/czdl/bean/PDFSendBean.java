/*
 * Holds one path string and nothing else; no checks run when it is set.
 */
package com.dalneto.czdl.bean;

/**
 * Text part sent along with a signed contract file.
 */
public class PDFSendBean {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
