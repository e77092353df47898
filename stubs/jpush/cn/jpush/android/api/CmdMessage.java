// Stand-in for JPush's command result (cn.jpush.android.api.CmdMessage), e.g. a vendor push token in extra
// ("platform", "token").
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra = new Bundle();

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
