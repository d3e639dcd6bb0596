// Stand-in for the Aliyun player SDK (not served): kinds of player information events.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    CurrentPosition,
    LoopingStart
}
