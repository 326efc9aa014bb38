/*
 * Holds two plain strings, inviteCode and qqGroup, with no validation. Implementing Serializable
 * lets the pair be written out as one object. Both fields start as null.
 */
package com.welrerel.app.bean.local;

import java.io.Serializable;

public class NewsFastShareBean implements Serializable {

    private String inviteCode;
    private String qqGroup;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }
}
