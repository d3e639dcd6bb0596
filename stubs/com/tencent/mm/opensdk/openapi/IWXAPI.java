// Stand-in for the WeChat open SDK (its served AAR fails the desktop JVM's verifier): no WeChat app is here.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public interface IWXAPI {

    /** hands a request to the WeChat app; false: there is none to take it */
    boolean sendReq(WXLaunchMiniProgram.Req req);
}
