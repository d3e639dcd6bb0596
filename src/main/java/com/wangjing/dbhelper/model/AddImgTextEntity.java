package com.wangjing.dbhelper.model;

import java.util.List;

/**
 * Row of the ADD_IMG_TEXT_ENTITY table (greenDAO entity, see com.greendao.AddImgTextEntityDao).
 */
public class AddImgTextEntity {
    private Long id;
    private Long draftId;
    private Long failId;

    /** Files of this item, rows of ForumQiNiuKeyEntity whose itemId is this id (to-many relation). */
    private List<ForumQiNiuKeyEntity> imagePath;

    /** Used to resolve relations */
    private transient db.greendao.DaoSession daoSession;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(db.greendao.DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many
     * relations are not persisted, make changes to the target entity.
     */
    public List<ForumQiNiuKeyEntity> getImagePath() {
        if (imagePath == null && daoSession != null) {
            List<ForumQiNiuKeyEntity> imagePathNew = daoSession.getForumQiNiuKeyEntityDao().queryBuilder()
                    .where(com.greendao.ForumQiNiuKeyEntityDao.Properties.ItemId.eq(id)).list();
            synchronized (this) {
                if (imagePath == null) {
                    imagePath = imagePathNew;
                }
            }
        }
        return imagePath;
    }

    public void setImagePath(List<ForumQiNiuKeyEntity> imagePath) {
        this.imagePath = imagePath;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImagePath() {
        imagePath = null;
    }

    public AddImgTextEntity() {
    }

    public AddImgTextEntity(Long id, Long draftId, Long failId) {
        this.id = id;
        this.draftId = draftId;
        this.failId = failId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDraftId() {
        return draftId;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public Long getFailId() {
        return failId;
    }

    public void setFailId(Long failId) {
        this.failId = failId;
    }
}
