/*
 * Pairs a SpannableString of the text being written with the TopicEntity.DataEntity topics found
 * in it. Both constructor arguments are stored as the same references, not copied, so later
 * changes to the list show through getTopics(). Nothing checks that topic positions fall inside
 * the string.
 */
package com.qianfanyun.base.entity.pai;

import android.text.SpannableString;
import java.io.Serializable;
import java.util.List;

/**
 * The text being written with its topics marked, and those topics.
 */
public class PublishMatchTopicEntity implements Serializable {

    private SpannableString spannableString;
    private List<TopicEntity.DataEntity> topics;

    public PublishMatchTopicEntity(SpannableString spannableString, List<TopicEntity.DataEntity> topics) {
        this.spannableString = spannableString;
        this.topics = topics;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public List<TopicEntity.DataEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicEntity.DataEntity> topics) {
        this.topics = topics;
    }
}
