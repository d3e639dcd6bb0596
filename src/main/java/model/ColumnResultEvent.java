/*
 * Holds the editor's result in public fields with matching getters and setters. There is only a
 * no-argument constructor, so every value comes from setters or direct field writes.
 */
package model;

import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import java.util.List;

/**
 * The channel editor's result: the columns and which one to show.
 */
public class ColumnResultEvent {
    public HomeColumnsEntity columnsEntity;
    /**
     * Written fully qualified; it is the same ColumnEditEntity type the other column events use.
     */
    public List<com.wangjing.dbhelper.model.ColumnEditEntity> columns;
    public String clickSource;
    public boolean edit;
    public int currentPosition;

    public ColumnResultEvent() {
    }

    public HomeColumnsEntity getColumnsEntity() {
        return columnsEntity;
    }

    public void setColumnsEntity(HomeColumnsEntity columnsEntity) {
        this.columnsEntity = columnsEntity;
    }

    public List<com.wangjing.dbhelper.model.ColumnEditEntity> getColumns() {
        return columns;
    }

    public void setColumns(List<com.wangjing.dbhelper.model.ColumnEditEntity> columns) {
        this.columns = columns;
    }

    public String getClickSource() {
        return clickSource;
    }

    public void setClickSource(String clickSource) {
        this.clickSource = clickSource;
    }

    /**
     * Both isEdit and getEdit return the same flag; it stays false unless it is set.
     */
    public boolean isEdit() {
        return edit;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

}
