// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one member of a group.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    String userID;
    String nickName;
    String faceUrl;
    long joinTime;

    V2TIMGroupMemberFullInfo() {
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
