/*
 * A node of a multi-level option tree: an option id string, an int foptionid, display content, a
 * selection flag and child nodes of the same type. The option id is a String while foptionid is an
 * int, so matching a child to its parent needs a conversion.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;
import java.util.List;

/**
 * An option of a multi-level classification field, with its children.
 */
public class MultiLevelEntity implements Serializable {

    private String optionid;
    private int foptionid;
    private String content;
    /**
     * Starts false and changes only through setSelect. Nothing here clears the flag on sibling
     * nodes.
     */
    private boolean select;
    /**
     * Null on a node whose children were never set, so recursion over the tree must stop on null
     * as well as on empty.
     */
    private List<MultiLevelEntity> children;

    public MultiLevelEntity() {
    }

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public int getFoptionid() {
        return foptionid;
    }

    public void setFoptionid(int foptionid) {
        this.foptionid = foptionid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<MultiLevelEntity> getChildren() {
        return children;
    }

    public void setChildren(List<MultiLevelEntity> children) {
        this.children = children;
    }
}
