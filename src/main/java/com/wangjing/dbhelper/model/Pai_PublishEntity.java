/*
 * Holds a user's publish row whose video field is a foreign key to a PublishVideoEntity, which
 * getPublishVideoEntity resolves lazily through a DaoSession. The getter loads the referenced row
 * only when the cached key differs from video. setPublishVideoEntity updates the object, the key
 * and the cached key together under this object's lock. Without a session from __setDaoSession,
 * the getter returns whatever object is cached.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the PAI_PUBLISH_ENTITY table (greenDAO entity, see com.greendao.Pai_PublishEntityDao).
 */
public class Pai_PublishEntity {
    private Long id;
    private int uid;
    private int state;
    private Long video;

    /** The video row (PublishVideoEntity) whose id is in video (to-one relation). */
    private PublishVideoEntity publishVideoEntity;
    /**
     * Key that the cached publishVideoEntity was loaded or set for; null means nothing is cached
     * yet. It is transient, so Java serialization skips it.
     */
    private transient Long publishVideoEntity__resolvedKey;

    /** Used to resolve relations */
    private transient db.greendao.DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(db.greendao.DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** To-one relationship, resolved on first access. */
    public PublishVideoEntity getPublishVideoEntity() {
        Long __key = this.video;
        // Reloads when nothing is cached or when video has changed. For example, after
        // setVideo(7L) while the cache holds key 5L, it reloads; if both are 5L, it returns the
        // cached object with no query.
        if (publishVideoEntity__resolvedKey == null || !publishVideoEntity__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                return publishVideoEntity;
            }
            // The load runs outside the lock. Only the two assignments are synchronized, so the
            // object and its key change as a pair.
            PublishVideoEntity publishVideoEntityNew = daoSession.getPublishVideoEntityDao().load(__key);
            synchronized (this) {
                publishVideoEntity = publishVideoEntityNew;
                publishVideoEntity__resolvedKey = __key;
            }
        }
        return publishVideoEntity;
    }

    public void setPublishVideoEntity(PublishVideoEntity publishVideoEntity) {
        synchronized (this) {
            this.publishVideoEntity = publishVideoEntity;
            // Copies the new object's id into video so the foreign key and the cached key stay in
            // step; a null object clears both.
            video = publishVideoEntity == null ? null : publishVideoEntity.getId();
            publishVideoEntity__resolvedKey = video;
        }
    }

    public Pai_PublishEntity() {
    }

    public Pai_PublishEntity(Long id, int uid, int state, Long video) {
        this.id = id;
        this.uid = uid;
        this.state = state;
        this.video = video;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getVideo() {
        return video;
    }

    /**
     * Changes only the key. The cached object stays until the next getPublishVideoEntity call sees
     * the mismatch and reloads.
     */
    public void setVideo(Long video) {
        this.video = video;
    }
}
