/*
 * Wraps a single ThemeTypeEntity reference, null until set, and readable through the public field
 * or the getter.
 */
package app.model2;

import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

public class ThemeTypeHolder {

    public ThemeTypeEntity themeType;

    public ThemeTypeEntity getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeTypeEntity themeType) {
        this.themeType = themeType;
    }
}
