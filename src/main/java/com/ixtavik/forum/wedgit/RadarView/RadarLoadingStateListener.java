/*
 * Holds the callback interface that RadarView calls when a scan starts and when it stops; both
 * methods default to doing nothing.
 */
package com.ixtavik.forum.wedgit.RadarView;

/**
 * 雷达扫描的状态回调
 */
public class RadarLoadingStateListener {

    public interface LoadingStateListener {
        default void onLoadingStart() {
        }

        default void onLoadingStop() {
        }
    }
}
