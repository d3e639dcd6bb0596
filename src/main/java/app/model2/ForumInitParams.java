/*
 * Holds the values used to set up a forum view: the init data entity, a theme type, hint, sub and
 * title texts, a count and an index. Each public field has a getter and setter that simply read or
 * assign it.
 */
package app.model2;

import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

public class ForumInitParams {
    public ForumInitEntity.DataEntity initData;
    public ThemeTypeEntity themeType;
    /**
     * The three text fields start null until their setters are called.
     */
    public String hintText;
    public String subText;
    /**
     * count and index both start at 0, and nothing bounds them, so any value a setter receives is
     * kept as is.
     */
    public int count;
    public String titleText;
    public int index;

    public ForumInitEntity.DataEntity getInitData() {
        return initData;
    }

    public ThemeTypeEntity getThemeType() {
        return themeType;
    }

    public String getHintText() {
        return hintText;
    }

    public String getSubText() {
        return subText;
    }

    public int getCount() {
        return count;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getIndex() {
        return index;
    }

    public void setInitData(ForumInitEntity.DataEntity initData) {
        this.initData = initData;
    }

    public void setThemeType(ThemeTypeEntity themeType) {
        this.themeType = themeType;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
