/*
 * Adds a server face id and a selection flag to a plain expression; both are simple fields with no
 * checks.
 */
package com.qianfanyun.base.wedgit.expression.entity;

/**
 * 一个大表情（收藏的表情图）：服务端的 face_id，以及整理时是否选中。
 */
public class EveryBigSmileExpression extends EveryExpression {

    private int face_id;
    /**
     * Defaults to false, so a new item starts unselected.
     */
    private boolean selected;

    public int getFace_id() {
        return face_id;
    }

    public void setFace_id(int face_id) {
        this.face_id = face_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
