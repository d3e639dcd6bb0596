/*
 * Handles one topic-search response for Pai_Publish_ChooseTopicActivity and remembers the page and
 * keyword the request was made for. A first page replaces the list, and later pages append to it.
 * Both failure paths set footer state 3. A transport failure on the first page also shows the
 * failed view, with a SearchClickListener as the retry.
 */
package com.ixtavik.forum.activity.Pai;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import retrofit2.Call;

public class TopicListCallback extends HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>> {
    public final Pai_Publish_ChooseTopicActivity topicActivity;
    public final int page;
    public final String keyword;

    public TopicListCallback(Pai_Publish_ChooseTopicActivity topicActivity, int page, String keyword) {
        this.topicActivity = topicActivity;
        this.page = page;
        this.keyword = keyword;
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int rspCode) {
        topicActivity.searchAdapter.setFooterState(3);
        if (page == 1) {
            Pai_Publish_ChooseTopicActivity.loadingViewOf(topicActivity).showFailed(false, rspCode);
            Pai_Publish_ChooseTopicActivity.loadingViewFor(topicActivity).setOnFailedClickListener(new SearchClickListener(TopicListCallback.this));
        }
    }

    @Override
    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> t, int rspCode) {
        topicActivity.searchAdapter.setFooterState(3);
    }

    @Override
    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> t) {
        if (page == 1) {
            topicActivity.searchAdapter.clear();
        }
        List<InfoFlowTopicEntity> topics = new ArrayList<>();
        // An empty first page yields one placeholder topic with id 0, titled with the keyword and
        // offering to create it as a new topic.
        if (t.getData().getFeed().size() == 0 && page == 1) {
            InfoFlowTopicEntity topicEntity = new InfoFlowTopicEntity();
            topicEntity.setId(0);
            topicEntity.setIcon("https://static.example/defaulttopicicon/7.png");
            topicEntity.setDesc("点击创建新话题");
            topicEntity.setTitle(keyword);
            topics.add(topicEntity);
        } else {
            for (ModuleItemEntity itemEntity : t.getData().getFeed()) {
                topics.add(Pai_Publish_ChooseTopicActivity.getInfoFlowEntity(itemEntity.getData(), InfoFlowTopicEntity.class));
            }
        }
        // Ten or more topics set footer 1 and clear searchLoading, and fewer set footer 2 and set
        // searchLoading to true. For example, the placeholder case gives one topic, so footer 2.
        if (topics.size() >= 10) {
            topicActivity.searchAdapter.setFooterState(1);
            topicActivity.searchLoading = false;
        } else {
            topicActivity.searchAdapter.setFooterState(2);
            topicActivity.searchLoading = true;
        }
        // Inserting at the current item count appends after any earlier pages; the list was
        // already emptied above when this is page 1.
        topicActivity.searchAdapter.insertItems(topics, topicActivity.searchAdapter.getItemCount());
        // Passes the raw feed size, which is 0 in the placeholder case even though one item was
        // inserted.
        Pai_Publish_ChooseTopicActivity.callUpdateSearchFooter(topicActivity, t.getData().getFeed().size());
    }
}
