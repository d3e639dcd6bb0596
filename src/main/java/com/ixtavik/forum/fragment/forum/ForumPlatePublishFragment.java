/*
 * Shows one paged tab of a forum plate's module feed and places the user's just-published post,
 * held by FakeDataManager, into the refreshed first page as a synthetic item. requestPlateData
 * sends the tab, type, sort and filter state. When refreshing is set and the answer is for page 1,
 * the feed is stored in items, the adapter is emptied and insertLocalPost rebuilds the list; any
 * other answer is passed to rv_content. Bus events change the type, sort, filter or tab and
 * re-request, while publish-state and refresh events rebuild the list from the cached items
 * without a request.
 */
package com.ixtavik.forum.fragment.forum;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateDelegateAdapter;
import com.ixtavik.forum.entity.forum.ForumListActivityEntity;
import com.ixtavik.forum.newforum.entity.NewAddImgTextEntity;
import com.ixtavik.forum.newforum.entity.OldPublishForumPageData;
import com.ixtavik.forum.newforum.utils.FakeDataManager;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.quadalio.module.adapter.gdt.InfoFlowGdtAdapter;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.event.forum.ForumPlateScrollTopEvent;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.home.InfoFlowEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ResourceUtils;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import http.HttpCallback;

import app.api2.ForumApi;

import retrofit2.Call;

import app.model2.ForumFilterParams;
import app.model2.ModuleItemListHolder;
import app.model2.CounterBean;
import app.model2.PublishPageHolder;
import app.model2.StringIntPair;

import session.UserManager;

import net.ApiClient;

import event.RefreshEvent;
import event.PublishStateEvent;

public class ForumPlatePublishFragment extends BaseLazyFragment {

    public String forumId;

    public ForumPlateDelegateAdapter adapter;

    @BindView(R.id.rv_content)
    QfPullRefreshRecycleView rv_content;

    public ForumApi forumService = ApiClient.getInstance().create(ForumApi.class);


    public int typeId = -1;
    public int tabId = -1;
    public int sortId = 0;
    /**
     * Feed of the last page-1 answer taken while refreshing. insertLocalPost reads it without
     * changing it, so later rebuilds start from the same server list. It is null until that answer
     * arrives, and the rebuild events return early while it is null.
     */
    public List<ModuleItemEntity> items;
    /**
     * Set by loadData and PublishPageHolder; while it is set, a page-1 answer goes through
     * insertLocalPost, which clears it. The counter, type and filter events don't set it, so their
     * page-1 answers go to rv_content.onSuccess.
     */
    public boolean refreshing;
    /**
     * Keyword from a confirmed filter, sent as the last request argument; null until a filter is
     * confirmed.
     */
    public String filterTag;
    public ForumListActivityEntity.DataEntity.ThreadEntity selectedThread;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_forum_plate_reply;
    }


    @Override
    public void init() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        BaseBundle bundle = getArguments();
        forumId = bundle.getString("fid");
        typeId = bundle.getInt("typeid", -1);
        tabId = bundle.getInt("tabid", -1);
        sortId = bundle.getInt("sortid", 0);

        setupRecycler();
    }


    @Override
    public void loadData() {
        refreshing = true;
        mLoadingView.showLoading(false);
        requestPlateData();
    }

    /**
     * Load-more listener given to rv_content; page_from is ignored because requestPlateData reads
     * the page from rv_content.
     */
    private void reloadOnRetry(int page_from) {
        requestPlateData();
    }

    // 将广告视图从父布局中移除
    public void releaseAdViews(ForumPlateDelegateAdapter homeAdapter) {
        // Walks the sub-adapters and detaches each InfoFlowGdtAdapter ad view that still has a
        // parent, dropping its reference; ad views without a parent are left alone.
        if (homeAdapter == null) {
            return;
        }
        if (homeAdapter.getAdapters() == null) {
            return;
        }
        for (int i = 0; i < homeAdapter.getAdapters().size(); i++) {
            if (homeAdapter.getAdapters().get(i) instanceof InfoFlowGdtAdapter) {
                InfoFlowGdtAdapter infoFlowGdtAdapter = (InfoFlowGdtAdapter) homeAdapter.getAdapters().get(i);
                if (infoFlowGdtAdapter == null || infoFlowGdtAdapter.getAdData() == null || infoFlowGdtAdapter.getAdData().getViewGroup() == null) {
                    continue;
                }
                ViewGroup viewGroup = infoFlowGdtAdapter.getAdData().getViewGroup();
                if (viewGroup == null) {
                    continue;
                }
                if (ResourceUtils.hasParent(viewGroup)) {
                    ResourceUtils.removeFromParent(viewGroup);
                    infoFlowGdtAdapter.getAdData().setViewGroup(null);
                }
            }
        }
    }

    public final void requestPlateData() {
        // Captured at request time, so the callback tests the page this answer was asked for.
        final int page = rv_content.getmPage();
        forumService.getForumIndexPaged(page, typeId, forumId, tabId, sortId, filterTag).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errCode) {
                // A transport failure shows the failed view on a first page and the footer's retry
                // on a later one, as the hot tab does; the failed view's click retries.
                rv_content.onFailure(errCode);
                // The failed view's click sends the same request again with the current type, tab,
                // sort and filter.
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPlateData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> ret, int code) {
                // A non-success answer sets the adapter's footer state directly instead of calling
                // rv_content.onFailure as the hot tab does, and it still posts
                // ModuleItemListHolder.
                adapter.setFooterState(3);
                ModuleItemListHolder holder = new ModuleItemListHolder();
                MyApplication.getBus().post(holder);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                mLoadingView.dismissLoadingView();
                // An answer to page 1 replaces the list, also when another refresh's answer came first.
                if (page == 1) {
                    rv_content.resetPage();
                }
                // Worked cases: after loadData, refreshing is true, so a page-1 answer goes to
                // insertLocalPost. A page-2 answer goes to rv_content.onSuccess, and so does a
                // page-1 answer after a filter change once refreshing is already false.
                if (refreshing && page == 1) {
                    items = data.getData().getFeed();
                    // Emptied here because insertLocalPost only adds; without it, the rebuilt list
                    // would follow the old one.
                    adapter.cleanData();

                    insertLocalPost();
                } else {
                    rv_content.onSuccess(data);
                }
                ModuleItemListHolder holder = new ModuleItemListHolder();
                MyApplication.getBus().post(holder);
            }
        });
    }


    public final void setupRecycler() {

        adapter = new ForumPlateDelegateAdapter(mContext, rv_content.getRecycleView().getRecycledViewPool(), rv_content.getmLayoutManager());
        // Sticks position 1 here and position 2 in the hot tab.
        adapter.setStickPosition(1);
        if (rv_content.getRecycleView().getItemAnimator() != null) {
            rv_content.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        rv_content.setLoadingView(mLoadingView).setRefreshEnabled(false).setAdapter(adapter).setLoadingView(mLoadingView).setOnLoadDataListener(this::reloadOnRetry);
    }

    // 判断list中的数据是否已包含fakedata中的item去重；
    public final boolean containsLocalPost(List<ModuleItemEntity> items) {
        // Returns false as soon as an item of type 111, 112 or 113 carries the id
        // FakeDataManager.tid, and true otherwise, also for an empty list, so true means the local
        // post still needs inserting. The type test runs first, so items of other types are never
        // parsed.
        for (ModuleItemEntity i : items) {
            if ((i.getType() == 113 || i.getType() == 111 || i.getType() == 112)
                    && ((InfoFlowListEntity) parseEntity(i.getData(), InfoFlowListEntity.class)).getId() == FakeDataManager.getInstance().tid) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns a fastjson JSONObject back into JSON text and parses that into clazz; a value that
     * isn't a JSONObject gives null instead of an exception.
     */
    public static <T> T parseEntity(Object o, Class<T> clazz) {
        T entity = null;
        try {
            entity = JSON.parseObject(((JSONObject) o).toJSONString(), clazz);
        } catch (ClassCastException ignored) {

        }
        return entity;
    }


    /**
     * 翻页适配器的 refreshPage：回到顶部并重新加载。
     */
    public void refresh() {
        setRefreshing(true);
    }

    public void setRefreshing(boolean isRefreshing) {
        if (rv_content == null) {
            return;
        }
        rv_content.scrollToTop(isRefreshing);
    }

    public final void insertLocalPost() {
        // There are three cases: new-format page data when publishEnter is 1, old-format data when
        // it is 0, each only while the post is absent from items, and otherwise items added as
        // they are. Every case only adds, so callers empty the adapter first.
        if (FakeDataManager.getInstance().fakeData != null && FakeDataManager.getInstance().publishEnter == 1
                && containsLocalPost(items)) {//修改版新增发帖逻辑
            PublishForumPageData publishForumPageData = FakeDataManager.getInstance().fakeData;

            // 拆分置顶帖和普通帖子，位于fakedata中的帖子置于置顶帖下方的首位；
            List<ModuleItemEntity> topItems = new ArrayList<>();
            List<ModuleItemEntity> otherItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                ModuleItemEntity item = items.get(i);
                if (item.getType() != 116) {
                    otherItems.add(item);
                } else {
                    topItems.add(item);
                }

            }

            InfoFlowListEntity entity = new InfoFlowListEntity();
            // 生成显示的标题；
            String shareTitle = publishForumPageData.title;
            // An empty title is derived. With show_range "3", the name from
            // ConfigHelper.getAnonymous fills the '来自…的帖子' template; otherwise the first content
            // block's text is used with the '[图片]', '[视频]' and '[表情]' markers removed.
            if (StringUtils2.isEmpty(shareTitle)) {
                if ("3".equals(publishForumPageData.show_range)) {
                    shareTitle = "来自" + ConfigHelper.getAnonymous(getContext()) + "的帖子";
                } else {
                    shareTitle = publishForumPageData.items_data.get(0)
                            .contentWithOutHtml.replace("[图片]", "")
                            .replace("[视频]", "")
                            .replace("[表情]", "");
                    // Text over 25 characters is cut to its first 25, text under 10 becomes the
                    // template with the user's name, and 10 to 25 characters are kept; for
                    // example, 40 characters give 25 and 6 give the template.
                    if (shareTitle.length() > 25) {
                        shareTitle = shareTitle.substring(0, 25);
                    } else if (shareTitle.length() < 10) {
                        shareTitle = "来自" + UserManager.getInstance().getUserName() + "的帖子";
                    }
                }
            }

            entity.setTitle(shareTitle);
            entity.setTime_text("刚刚");
            // attaches may be null when the post has no attachments.
            entity.setAttach_num(publishForumPageData.attaches == null ? 0 : publishForumPageData.attaches.size());
            // The state text from FakeDataManager is stored on the item and, with a single
            // attachment, also appended to the description below.
            entity.setPublishState(FakeDataManager.getInstance().getStateText());
            entity.setId(FakeDataManager.getInstance().tid);
            List<CommonAttachEntity> commonAttaches = publishForumPageData.attaches;
            List<InfoFlowEntity.AttacheEntity> attaches = new ArrayList<>();
            // Each attachment is copied by url, height and width into the feed's attachment type.
            if (commonAttaches != null && commonAttaches.size() > 0) {
                for (int i = 0; i < commonAttaches.size(); i++) {
                    CommonAttachEntity piece = commonAttaches.get(i);
                    InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                    attacheEntity.setUrl(piece.getUrl());
                    attacheEntity.setHeight(piece.getHeight());
                    attacheEntity.setWidth(piece.getWidth());
                    attaches.add(attacheEntity);
                }
            }
            entity.setAttaches(attaches);
            // Exactly one attachment gives the name, three spaces and the state text; zero or
            // several give the name alone. The name is forum_name when show_range is "3" and the
            // user's name otherwise.
            if (attaches.size() == 1) {
                if ("3".equals(publishForumPageData.show_range)) {
                    entity.setDesc(publishForumPageData.forum_name + "   " + FakeDataManager.getInstance().getStateText());
                } else {
                    entity.setDesc(UserManager.getInstance().getUserName() + "   " + FakeDataManager.getInstance().getStateText());
                }
            } else {
                if ("3".equals(publishForumPageData.show_range)) {
                    entity.setDesc(publishForumPageData.forum_name + "");
                } else {
                    entity.setDesc(UserManager.getInstance().getUserName() + "");
                }
            }
            // JSON.toJSON gives the JSON object form that feed item data has when parseEntity
            // casts it.
            Object jsonObj = JSON.toJSON(entity);
            ModuleItemEntity moduleItemEntity = new ModuleItemEntity();
            moduleItemEntity.setData(jsonObj);
            moduleItemEntity.setLine(2);
            // The layout type follows the attachment count: more than 2 gives 113, none gives 111,
            // and one or two give 112. These are the types containsLocalPost looks for.
            if (attaches.size() > 2) {
                moduleItemEntity.setType(113);
            } else if (attaches.size() == 0) {
                moduleItemEntity.setType(111);
            } else {
                moduleItemEntity.setType(112);
            }
            // Example: the feed [116a, x, 116b, y] becomes [116a, 116b, local, x, y]; type-116
            // items move to the front in their own order, followed by the local post and then the
            // rest.
            otherItems.add(0, moduleItemEntity);
            ((List<ModuleItemEntity>) otherItems).addAll(0, topItems);
            adapter.addData(otherItems);
        } else if (FakeDataManager.getInstance().oldPublishForumPageData != null && FakeDataManager.getInstance().publishEnter == 0
                && containsLocalPost(items)) {//旧版发帖逻辑
            OldPublishForumPageData oldPublishForumPageData = FakeDataManager.getInstance().oldPublishForumPageData;

            List<ModuleItemEntity> topItems = new ArrayList<>();
            List<ModuleItemEntity> otherItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                ModuleItemEntity item = items.get(i);
                if (item.getType() != 116) {
                    otherItems.add(item);
                } else {
                    topItems.add(item);
                }

            }


            InfoFlowListEntity entity = new InfoFlowListEntity();
            String shareTitle = oldPublishForumPageData.publishTitle;
            //生成显示的标题
            if (StringUtils2.isEmpty(shareTitle)) {
                // For old-format data, anonymous equal to 1 takes the anonymous-name template;
                // otherwise the first added block's input text is used, or an empty string when
                // there are no blocks.
                if (oldPublishForumPageData.anonymous == 1) {
                    shareTitle = "来自" + ConfigHelper.getAnonymous(getContext()) + "的帖子";
                } else {
                    if (oldPublishForumPageData.mAddList.size() > 0) {
                        shareTitle = oldPublishForumPageData.mAddList.get(0).getInputContent();
                    } else {
                        shareTitle = "";
                    }
                    // Every '[s:digits]' token, for example '[s:12]', is removed before measuring.
                    // The same 25 and 10 character rule then applies, so an empty text becomes the
                    // user-name template.
                    Pattern pattern = Pattern.compile("\\[s:[0-9]+\\]");
                    Matcher matcher = pattern.matcher(shareTitle);
                    while (matcher.find()) {
                        shareTitle = shareTitle.replace(matcher.group(), "");
                    }
                    if (shareTitle.length() > 25) {
                        shareTitle = shareTitle.substring(0, 25);
                    } else if (shareTitle.length() < 10) {
                        shareTitle = "来自" + UserManager.getInstance().getUserName() + "的帖子";
                    }
                }
            }

            entity.setTitle(shareTitle);
            entity.setTime_text("刚刚");
            entity.setDesc(UserManager.getInstance().getUserName() + "");//默认给自己的用户名

            List<FileEntity> allFiles = new ArrayList<>();
            // Collects the image paths of all added blocks in their order.
            for (NewAddImgTextEntity item : oldPublishForumPageData.mAddList) {
                List<FileEntity> fileEntities = item.getImagePath();
                for (FileEntity e : fileEntities) {
                    allFiles.add(e);
                }
            }
            List<CommonAttachEntity> attaches = new ArrayList<>();
            if (allFiles.size() > 0) {
                // If the first file has type 2, it alone becomes the attachment. Otherwise every
                // type-2 file is dropped and at most the first three remaining files are kept; for
                // example, five files with the second of type 2 leave four, three are kept, and
                // the layout type is 113.
                if (allFiles.size() > 0 && allFiles.get(0).getType() == 2) {
                    CommonAttachEntity commonAttachEntity = new CommonAttachEntity();
                    commonAttachEntity.setUrl(allFiles.get(0).getPath());
                    commonAttachEntity.setWidth(allFiles.get(0).getWidth());
                    commonAttachEntity.setHeight(allFiles.get(0).getHeight());
                    attaches.add(commonAttachEntity);
                } else {
                    // Walks from the end, so removing an entry doesn't shift the indexes still to
                    // be visited.
                    for (int i = allFiles.size() - 1; i >= 0; i--) {
                        if (allFiles.get(i).getType() == 2) {
                            allFiles.remove(i);
                        }
                    }
                    for (int i = 0; i < (allFiles.size() > 3 ? 3 : allFiles.size()); i++) {
                        CommonAttachEntity piece = new CommonAttachEntity();
                        piece.setUrl(allFiles.get(i).getPath());
                        piece.setWidth(allFiles.get(i).getWidth());
                        piece.setHeight(allFiles.get(i).getHeight());
                        attaches.add(piece);
                    }
                }
            }
            // Counts the kept attachments, at most three, not all gathered files.
            entity.setAttach_num(attaches.size());
            entity.setPublishState(FakeDataManager.getInstance().getStateText());
            entity.setId(FakeDataManager.getInstance().tid);
            List<InfoFlowEntity.AttacheEntity> attacheEntities = new ArrayList<>();
            if (attaches.size() > 0) {
                for (int i = 0; i < attaches.size(); i++) {
                    CommonAttachEntity piece = attaches.get(i);
                    InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                    attacheEntity.setUrl(piece.getUrl());
                    attacheEntity.setHeight(piece.getHeight());
                    attacheEntity.setWidth(piece.getWidth());
                    attacheEntities.add(attacheEntity);
                }
            }
            // Uses the same description rule as the new format, with fname as the name when
            // anonymous is 1; it replaces the default description set above.
            if (attacheEntities.size() == 1) {
                if (oldPublishForumPageData.anonymous == 1) {
                    entity.setDesc(oldPublishForumPageData.fname + "   " + FakeDataManager.getInstance().getStateText());
                } else {
                    entity.setDesc(UserManager.getInstance().getUserName() + "   " + FakeDataManager.getInstance().getStateText());
                }
            } else {
                if (oldPublishForumPageData.anonymous == 1) {
                    entity.setDesc(oldPublishForumPageData.fname + "");
                } else {
                    entity.setDesc(UserManager.getInstance().getUserName() + "");
                }
            }
            entity.setAttaches(attacheEntities);
            Object jsonObj = JSON.toJSON(entity);
            ModuleItemEntity moduleItemEntity = new ModuleItemEntity();
            moduleItemEntity.setData(jsonObj);
            moduleItemEntity.setLine(2);
            if (attacheEntities.size() > 2) {
                moduleItemEntity.setType(113);
            } else if (attacheEntities.size() == 0) {
                moduleItemEntity.setType(111);
            } else {
                moduleItemEntity.setType(112);
            }
            otherItems.add(0, moduleItemEntity);
            ((List<ModuleItemEntity>) otherItems).addAll(0, topItems);
            adapter.addData(otherItems);
        } else {
            if (items != null) {
                adapter.addData(items);
            }

        }
        // Cleared after every rebuild, so later page-1 answers go to rv_content.onSuccess until
        // something sets refreshing again; the list is then told how many items the adapter holds.
        refreshing = false;
        rv_content.onDataLoaded(adapter.getItemCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAdViews(adapter);
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(ForumPlateScrollTopEvent event) {
        // Only events whose current tab is 1 are handled; the hot tab listens for 2.
        if (event.getCurrentTab() == 1) {
            setRefreshing(event.isNeedReflesh());
        }
    }

    @Override
    public void onPause() {
        // Unlike the hot tab, pausing and stopping keep the bus registration, so events still
        // arrive until onDestroy unregisters.
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onEvent(CounterBean counterBean) {
        // A counter equal to tabId detaches ads, resets paging, clears selectedThread and
        // re-requests. refreshing isn't set here, so this reload's page-1 answer goes to
        // rv_content.onSuccess.
        if (counterBean.getCount() == tabId) {
            releaseAdViews(adapter);
            rv_content.resetPage();
            selectedThread = null;
            requestPlateData();

        }

    }

    public void onEvent(StringIntPair holder) {
        // A type change only resets paging and re-requests with the new typeId; the arguments and
        // the adapter stay as they are.
        rv_content.resetPage();
        typeId = holder.getCode();
        requestPlateData();
    }

    public void onEvent(PublishPageHolder holder) {
        // A publish page event for this tab sets refreshing, so the next page-1 answer rebuilds
        // the list with the local post.
        if (tabId == holder.getType()) {
            refreshing = true;
            rv_content.resetPage();
            requestPlateData();

        }
    }

    public void onEvent(PublishStateEvent holder) {
        if (items == null) {
            return;
        }
        // insertLocalPost clears refreshing, so the earlier value is put back; a refresh still
        // waiting for its answer then keeps the local-post path.
        boolean pending = refreshing;
        adapter.cleanData();
        insertLocalPost();
        refreshing = pending;
    }

    public void onEvent(ForumFilterParams holder) {
        // Only the 'fliter_confirm' title applies: position becomes sortId and keyword becomes
        // filterTag, then paging resets and a request is sent.
        if ("fliter_confirm".equals(holder.getTitle())) {
            sortId = holder.getPosition();
            filterTag = holder.getKeyword();
            rv_content.resetPage();
            requestPlateData();


        }
    }

    public void onEvent(RefreshEvent holder) {
        // Rebuilds from the cached items like the publish-state handler, but leaves refreshing
        // cleared afterwards.
        if (items == null) {
            return;
        }
        adapter.cleanData();
        insertLocalPost();
    }
}
