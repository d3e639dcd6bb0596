// Stand-in for the WeChat open SDK (its served AAR fails the desktop JVM's verifier): no WeChat app is here.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class WXAPIFactory {

    /** an API whose requests reach no WeChat app, so none is sent */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(WXLaunchMiniProgram.Req req) {
                return false;
            }
        };
    }
}
