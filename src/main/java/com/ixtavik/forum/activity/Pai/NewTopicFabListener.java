/*
 * Passes the new fragment's float visibility requests on to the activity's floating photo button,
 * which it reaches through the callback that built this listener. If unbind has already nulled
 * icon_pai_photo, both show and hide do nothing.
 */
package com.ixtavik.forum.activity.Pai;

import com.ixtavik.forum.fragment.pai.Pai_Topic_NewFragment;

public class NewTopicFabListener implements Pai_Topic_NewFragment.FloatVisibilityListener {
    public final TagDetailCallback tagDetailCallback;

    public NewTopicFabListener(TagDetailCallback tagDetailCallback) {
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
