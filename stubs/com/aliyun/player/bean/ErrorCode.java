// Stand-in for the Aliyun player SDK (not served): error codes the stand-in player reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_NETWORK_UNKNOWN,
    ERROR_DATASOURCE_INVALID
}
