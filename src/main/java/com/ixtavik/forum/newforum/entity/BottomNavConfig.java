/*
 * Mutable formatting state: a font size that starts at 3, a color string that starts as null, and
 * nine boolean style flags.
 */
package com.ixtavik.forum.newforum.entity;

public class BottomNavConfig {
    public int fontSize = 3;
    public String color;
    public boolean isBold;
    public boolean isItlia;
    public boolean isUnderline;
    public boolean isStrikethrough;
    public boolean isLeft;
    public boolean isCenter;
    public boolean isRight;
    public boolean isOrderedlist;
    public boolean isunorderedlist;

    /**
     * Clears all nine boolean flags but leaves fontSize and color as they are, so a reset keeps
     * the chosen size and color.
     */
    public void resetDate(){
        this.isBold = false;
        this.isItlia = false;
        this.isUnderline = false;
        this.isStrikethrough = false;
        this.isLeft = false;
        this.isCenter = false;
        this.isRight = false;
        this.isOrderedlist = false;
        this.isunorderedlist = false;
    }

}
