/*
 * Holds a filter choice: a sort id plus a list of kind and option id pairs, all stored and
 * returned unchanged.
 */
package com.ixtavik.forum.entity.forum;

import java.util.List;

public class FilterSelectResultEntity {

    /**
     * select : [{"kindid":2,"optionid":15}]
     * sortid : 1
     */

    private List<DataEntity> select;
    /**
     * Primitive, so a sort id that was never set reads as 0.
     */
    private int sortid;

    public List<DataEntity> getSelect() {
        return select;
    }

    public int getSortid() {
        return sortid;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getSelect.
     */
    public void setSelect(List<DataEntity> select) {
        this.select = select;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public static class DataEntity {
        /**
         * kindid : 2
         * optionid : 15
         */

        private int kindid;
        private int optionid;

        public int getKindid() {
            return kindid;
        }

        public int getOptionid() {
            return optionid;
        }

        public void setKindid(int kindid) {
            this.kindid = kindid;
        }

        public void setOptionid(int optionid) {
            this.optionid = optionid;
        }
    }
}
