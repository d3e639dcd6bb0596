/*
 * Lets the hot fragment show or hide the activity's floating photo button, which it reaches
 * through the callback that created this listener. Each null check skips the call once the view
 * binding's unbind has cleared icon_pai_photo.
 */
package com.ixtavik.forum.activity.Pai;

import com.ixtavik.forum.fragment.pai.Pai_Topic_HotFragment;

public class HotTopicFabListener implements Pai_Topic_HotFragment.FloatVisibilityListener {
    public final TagDetailCallback tagDetailCallback;

    public HotTopicFabListener(TagDetailCallback tagDetailCallback) {
        this.tagDetailCallback = tagDetailCallback;
    }

    @Override
    public void show() {
        if (tagDetailCallback.activity.icon_pai_photo != null) {
            tagDetailCallback.activity.icon_pai_photo.show();
        }
    }

    @Override
    public void hide() {
        if (tagDetailCallback.activity.icon_pai_photo != null) {
            tagDetailCallback.activity.icon_pai_photo.hide();
        }
    }
}
