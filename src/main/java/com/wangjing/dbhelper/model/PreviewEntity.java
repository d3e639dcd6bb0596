/*
 * Holds one preview record: a Long id and six public int and long fields, each with a getter and
 * setter, plus a constructor that sets all of them in declaration order.
 */
package com.wangjing.dbhelper.model;

/**
 * A timed view of a page (source, source_id, fid) by a user, kept until it is reported.
 */
public class PreviewEntity {
    private Long id;
    /**
     * These fields are public, so code can read or write them directly; the accessors add no
     * checks either way.
     */
    public int uid;
    public int fid;
    public int source;
    public int source_id;
    /**
     * The class attaches no unit to timeline (long) or duration (int), so writers and readers must
     * use the same one.
     */
    public long timeline;
    public int duration;

    public PreviewEntity() {
    }

    /**
     * Four int arguments come in a row and duration is a fifth after timeline, so swapping
     * same-typed values compiles without error.
     */
    public PreviewEntity(Long id, int uid, int fid, int source, int source_id, long timeline, int duration) {
        this.id = id;
        this.uid = uid;
        this.fid = fid;
        this.source = source;
        this.source_id = source_id;
        this.timeline = timeline;
        this.duration = duration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
