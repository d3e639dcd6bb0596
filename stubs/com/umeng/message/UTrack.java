// Stand-in for the Umeng push SDK (com.umeng.umsdk:push; fails the desktop JVM's bytecode check and carries Android
// native libraries): the result callback of alias operations.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
