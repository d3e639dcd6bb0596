/*
 * Carries the column editor's outcome to its listeners as one mutable object. Its fields are
 * public and are also reachable through the getters and setters, so a receiver can use either.
 * Nothing is checked or copied on the way in.
 */
package model;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.List;

/**
 * The home column editor closed: the columns as edited, the pages by position, the recommended list in its new order, the tab to select (and its key), and whether anything changed.
 */
public class ColumnEditFinishEvent {
    public HomeColumnsEntity columnsEntity;
    public SparseArray<Fragment> fragments;
    public List<ColumnEditEntity> recommendList;
    public int selectedPosition;
    public String itemKey;
    public boolean changed;

    /**
     * Leaves every reference null, selectedPosition 0 and changed false until a caller fills them
     * through the setters or the fields.
     */
    public ColumnEditFinishEvent() {
    }

    /**
     * Keeps the given list, array and entity as they are rather than copying them, so sender and
     * receiver share the same objects. Edits made to them after posting show up on the receiving
     * side.
     */
    public ColumnEditFinishEvent(HomeColumnsEntity columnsEntity, SparseArray<Fragment> fragments, List<ColumnEditEntity> recommendList, int selectedPosition, String itemKey, boolean changed) {
        this.columnsEntity = columnsEntity;
        this.fragments = fragments;
        this.recommendList = recommendList;
        this.selectedPosition = selectedPosition;
        this.itemKey = itemKey;
        this.changed = changed;
    }

    public HomeColumnsEntity getColumnsEntity() {
        return columnsEntity;
    }

    public void setColumnsEntity(HomeColumnsEntity columnsEntity) {
        this.columnsEntity = columnsEntity;
    }

    public SparseArray<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(SparseArray<Fragment> fragments) {
        this.fragments = fragments;
    }

    public List<ColumnEditEntity> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<ColumnEditEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    /**
     * Both isChanged and getChanged read the same flag, so either getter naming finds it.
     */
    public boolean isChanged() {
        return changed;
    }

    public boolean getChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

}
