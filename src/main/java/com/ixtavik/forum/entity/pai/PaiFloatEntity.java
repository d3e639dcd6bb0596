/*
 * Carries two independent booleans. isScrollUp() reads the scrollUp field, while the field named
 * isScrollUp is read by getIsScrollUp(), so the two accessor pairs never affect each other.
 */
package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiFloatEntity implements Serializable {

    public boolean scrollUp;
    public boolean isScrollUp;

    public boolean isScrollUp() {
        return scrollUp;
    }

    public void setScrollUp(boolean scrollUp) {
        this.scrollUp = scrollUp;
    }

    public boolean getIsScrollUp() {
        return isScrollUp;
    }

    public void setIsScrollUp(boolean isScrollUp) {
        this.isScrollUp = isScrollUp;
    }
}
