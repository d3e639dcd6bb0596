/*
 * A BaseJsEvent holding a tag, a reward page, a reward mode and a typeHeader string. The fields
 * are public and also have bean getters and setters.
 */
package jsevent;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page asked for its reward list.
 */
public class RewardListEvent extends BaseJsEvent {
    public String tag;
    public int rewardPage;
    public int rewardMode;
    public String typeHeader;

    /**
     * This is the only constructor, so tag and typeHeader start null and rewardPage and rewardMode
     * start at 0 until they are assigned.
     */
    public RewardListEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getRewardPage() {
        return rewardPage;
    }

    public void setRewardPage(int rewardPage) {
        this.rewardPage = rewardPage;
    }

    public int getRewardMode() {
        return rewardMode;
    }

    public void setRewardMode(int rewardMode) {
        this.rewardMode = rewardMode;
    }

    public String getTypeHeader() {
        return typeHeader;
    }

    public void setTypeHeader(String typeHeader) {
        this.typeHeader = typeHeader;
    }

}
