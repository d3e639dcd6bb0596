// Stand-in for AndroidAutoSize (me.jessyan:autosize, JCenter-only, not served): marks a screen that keeps the device's own density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
