// Stand-in for the WeChat open SDK (its served AAR fails the desktop JVM's verifier): a mini program launch request.
package com.tencent.mm.opensdk.modelbiz;

public class WXLaunchMiniProgram {

    public static class Req {
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;
        public String userName;
        public String path;
        public int miniprogramType;
    }
}
