/*
 * Pairs a month label string with an int position pos, which is 0 when never set.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class HorizontalBean implements Serializable{
    private String month;
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
