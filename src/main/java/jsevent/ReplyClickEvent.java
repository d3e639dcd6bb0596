/*
 * A plain holder for a reply request carrying three strings (tag, floor and pid), filled through
 * the constructor, the setters or the public fields. Unlike the two event classes around it, it
 * extends nothing.
 */
package jsevent;

/**
 * A thread page asked to reply to a floor.
 */
public class ReplyClickEvent {
    public String tag;
    public String floor;
    public String pid;

    /**
     * With this constructor every field stays null until a setter or a direct assignment fills it.
     */
    public ReplyClickEvent() {
    }

    public ReplyClickEvent(String tag, String floor, String pid) {
        this.tag = tag;
        this.floor = floor;
        this.pid = pid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
