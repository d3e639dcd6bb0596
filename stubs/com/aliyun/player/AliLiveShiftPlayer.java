// Stand-in for the Aliyun player SDK (not served): the live (time-shift) player.
package com.aliyun.player;

import com.aliyun.player.source.LiveShift;

public interface AliLiveShiftPlayer extends IPlayer {

    void setDataSource(LiveShift source);
}
