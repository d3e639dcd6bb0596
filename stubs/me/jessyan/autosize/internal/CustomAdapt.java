// Stand-in for AndroidAutoSize (me.jessyan:autosize, JCenter-only, not served): a screen that picks its own design size (0 means the app's design size).
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
