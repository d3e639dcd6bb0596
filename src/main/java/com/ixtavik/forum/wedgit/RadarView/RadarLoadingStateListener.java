package com.ixtavik.forum.wedgit.RadarView;

public class RadarLoadingStateListener {

    public interface LoadingStateListener {
    }
}
