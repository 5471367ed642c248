/*
 * Holds one message or one invoice row in a single class, so one list type serves both. Messages
 * use the id, title, content, creation time and read state, and invoice rows use kplsh, kprq and
 * jine. Being Serializable lets one entry go into an Intent extra or be stored by DbUtils.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

/**
 * One message (or invoice row); travels in an Intent and is stored by DbUtils.
 */
public class MsgViewBean implements Serializable {

    private String messageId;
    private String messageTitle;
    private String messageContent;
    /**
     * creationTime stays a string, so any ordering by it follows text order unless parsed.
     */
    private String creationTime;
    /**
     * messageRead is text, not a boolean, so read state must be compared as a string.
     */
    private String messageRead;
    private String kplsh;
    private String kprq;
    private String jine;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getMessageRead() {
        return messageRead;
    }

    public void setMessageRead(String messageRead) {
        this.messageRead = messageRead;
    }

    public String getKplsh() {
        return kplsh;
    }

    public void setKplsh(String kplsh) {
        this.kplsh = kplsh;
    }

    public String getKprq() {
        return kprq;
    }

    public void setKprq(String kprq) {
        this.kprq = kprq;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }
}
