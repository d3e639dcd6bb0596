// Stand-in for the Aliyun player SDK (not served): the playback cache settings (kept, unused:
// the stand-in player caches nothing).
package com.aliyun.player.nativeclass;

public class CacheConfig {

    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
