package com.wangjing.dbhelper.model;

/**
 * Row of the STATISTICS_ENTITY table (greenDAO entity, see com.greendao.StatisticsEntityDao).
 */
public class StatisticsEntity {
    private Long id;

    public StatisticsEntity() {
    }

    public StatisticsEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
