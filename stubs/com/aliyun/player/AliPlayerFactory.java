// Stand-in for the Aliyun player SDK (not served): makes the stand-in players.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer(context);
    }

    public static AliLiveShiftPlayer createAliLiveShiftPlayer(Context context) {
        return new StandInPlayer(context);
    }
}
