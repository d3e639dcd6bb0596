package com.qianfanyun.base.entity.home;

import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The channel tabs of the home page: topped, recommended and other columns.
 */
public class HomeColumnsEntity implements Serializable {

    private int is_open;
    private int default_tab_id;
    private List<ColumnEditEntity> topped;
    private List<ColumnEditEntity> recommend;
    private List<ColumnEditEntity> others;
    private List<ColumnEditEntity> showTabs;
    private ForumPlateShareEntity share;

    public HomeColumnsEntity() {
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getDefault_tab_id() {
        return default_tab_id;
    }

    public void setDefault_tab_id(int default_tab_id) {
        this.default_tab_id = default_tab_id;
    }

    public List<ColumnEditEntity> getTopped() {
        return topped;
    }

    public void setTopped(List<ColumnEditEntity> topped) {
        this.topped = topped;
    }

    public List<ColumnEditEntity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ColumnEditEntity> recommend) {
        this.recommend = recommend;
    }

    public List<ColumnEditEntity> getOthers() {
        return others;
    }

    public void setOthers(List<ColumnEditEntity> others) {
        this.others = others;
    }

    public List<ColumnEditEntity> getShowTabs() {
        return showTabs;
    }

    public void setShowTabs(List<ColumnEditEntity> showTabs) {
        this.showTabs = showTabs;
    }

    public ForumPlateShareEntity getShare() {
        return share;
    }

    public void setShare(ForumPlateShareEntity share) {
        this.share = share;
    }

    /**
     * Every column: the topped ones, then the recommended ones, then the others.
     */
    public List<ColumnEditEntity> getAllColumns() {
        List<ColumnEditEntity> all = new ArrayList<>();
        if (topped != null) {
            all.addAll(topped);
        }
        if (recommend != null) {
            all.addAll(recommend);
        }
        if (others != null) {
            all.addAll(others);
        }
        return all;
    }

    /**
     * The tabs the bar shows, the topped columns before the recommended ones; kept in showTabs.
     */
    public List<ColumnEditEntity> initShowTabs() {
        showTabs = new ArrayList<>();
        if (topped != null) {
            showTabs.addAll(topped);
        }
        if (recommend != null) {
            showTabs.addAll(recommend);
        }
        return showTabs;
    }

    public int columnCount() {
        return getAllColumns().size();
    }

    /**
     * Whether more columns are lacking: no column is left out of the shown tabs, so the tab bar has
     * none to offer and hides its edit button.
     */
    public boolean upColumnsLack() {
        return others == null || others.isEmpty();
    }
}
