package com.ixtavik.forum.newforum.entity;

/**
 * Mutable set of formatting flags plus a focus flag, reset together by resetDate.
 */
public class BottomNav2Config {
    public boolean isBold;
    public boolean isItlia;
    public boolean isOrderedlist;
    public boolean isUnorderedlist;
    public boolean isQuote;
    public boolean isH1;
    public boolean isH2;
    public boolean isH3;
    public boolean hasFocus;

    /**
     * Clears all eight formatting flags but sets hasFocus to true, so after a reset the state
     * reads as focused with no formatting applied.
     */
    public void resetDate(){
        this.isBold = false;
        this.isItlia = false;
        this.isOrderedlist = false;
        this.isUnorderedlist = false;
        this.isQuote = false;
        this.isH1 = false;
        this.isH2 = false;
        this.isH3 = false;
        this.hasFocus = true;

    }
}
