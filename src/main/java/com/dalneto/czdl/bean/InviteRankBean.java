/*
 * Holds one ranking entry: a userMobile string plus int ranks and cnt, both 0 when unset, so a
 * zero rank cannot be told apart from a missing one.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class InviteRankBean implements Serializable{

    private String userMobile;
    private int ranks;
    private int cnt;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getRanks() {
        return ranks;
    }

    public void setRanks(int ranks) {
        this.ranks = ranks;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }
}
