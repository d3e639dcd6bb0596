/*
 * Bundles the filter settings for a forum list: a selected index, a theme type, a search keyword,
 * sort data and a sort type, a list of sort entries, a title and a position. It is a plain mutable
 * holder, and each public field has a getter and setter that read or assign it directly, with no
 * validation.
 */
package app.model2;

import com.ixtavik.forum.entity.forum.ForumListActivityEntity;
import com.qianfanyun.base.entity.forum.SortData;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

import java.util.List;

public class ForumFilterParams {

    /**
     * Starts at -1, not the int default 0, so until setSelectedIndex is called getSelectedIndex
     * returns -1, a value no list index takes.
     */
    public int selectedIndex = -1;
    public ThemeTypeEntity themeType;
    public String keyword;
    public SortData.DataEntity sortData;
    /**
     * Unlike selectedIndex, this keeps the int default 0 until set.
     */
    public int sortType;
    /**
     * setSortList stores the given list reference rather than a copy, so changes made to that list
     * are seen here.
     */
    public List<ForumListActivityEntity.DataEntity.SortEntity> sortList;
    public String title;
    public int position;

    public String getKeyword() {
        return keyword;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getSortType() {
        return sortType;
    }

    public SortData.DataEntity getSortData() {
        return sortData;
    }

    public List<ForumListActivityEntity.DataEntity.SortEntity> getSortList() {
        return sortList;
    }

    public int getPosition() {
        return position;
    }

    public ThemeTypeEntity getThemeType() {
        return themeType;
    }

    public String getTitle() {
        return title;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSortData(SortData.DataEntity sortData) {
        this.sortData = sortData;
    }

    public void setSortList(List<ForumListActivityEntity.DataEntity.SortEntity> sortList) {
        this.sortList = sortList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThemeType(ThemeTypeEntity themeType) {
        this.themeType = themeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
