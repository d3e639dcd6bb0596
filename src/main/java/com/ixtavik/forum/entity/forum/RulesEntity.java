/*
 * Holds a maxlength string and a list of Select entries, each a name with an int selectid.
 */
package com.ixtavik.forum.entity.forum;

import java.util.List;

public class RulesEntity {

    private String maxlength;
    private List<Select> select;

    public String getMaxlength() {
        return maxlength;
    }

    public List<Select> getSelect() {
        return select;
    }

    public void setMaxlength(String maxlength) {
        this.maxlength = maxlength;
    }

    public void setSelect(List<Select> select) {
        this.select = select;
    }

    /**
     * Select is a non-static inner class, so every instance is tied to an enclosing RulesEntity
     * and must be built as rulesEntity.new Select() rather than new Select().
     */
    public class Select {

        private String name;
        private int selectid;

        public String getName() {
            return name;
        }

        public int getSelectid() {
            return selectid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelectid(int selectid) {
            this.selectid = selectid;
        }
    }
}
