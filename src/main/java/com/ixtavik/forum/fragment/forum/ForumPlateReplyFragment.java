/*
 * Lazily loaded fragment that shows a forum board's paged feed in a pull-refresh list and, right
 * after the user publishes, puts a locally built placeholder item for the new post near the top.
 * initData reads the board, type, tab and sort ids from the arguments, registers on the app event
 * bus and builds the adapter, so it must run before any loadData call. loadData fetches the page
 * held by rv_content. A first page that arrives while needRefreshData is set is kept in
 * moduleItems and rebuilt through addFakePublishItems; every other answer goes straight to the
 * list widget. Bus events change the filters and reload, or rebuild the list from moduleItems
 * without a request, and onDestroy undoes the bus registration.
 */
package com.ixtavik.forum.fragment.forum;

import android.os.BaseBundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateDelegateAdapter;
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
import com.wangjing.utilslibrary.LogUtil;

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

import event.RefreshEvent;
import event.ReloadEvent;

import net.ApiClient;

import session.UserManager;

public class ForumPlateReplyFragment extends BaseLazyFragment {

    @BindView(R.id.rv_content)
    QfPullRefreshRecycleView rv_content;
    /**
     * Created in setupRecyclerView; addFakePublishItems, the event handlers and releaseAdViews all
     * need it set.
     */
    public ForumPlateDelegateAdapter delegateAdapter;
    public String forumId;
    //帖子分类标签
    public int typeId = -1;
    //帖子标签
    public int tabId = -1;
    //帖子分类
    public int sortId = 0;
    public long updateTime;
    //为true时，第一页数据到达后清空列表并重新插入假帖子
    public boolean needRefreshData = false;
    /**
     * Extra filter string sent as the last query argument. It stays null until a confirmed filter
     * event sets it.
     */
    public String filterParam;
    public ForumApi forumService = ApiClient.getInstance().create(ForumApi.class);
    /**
     * Raw feed of the last first page loaded while needRefreshData was set. RefreshEvent and
     * ReloadEvent rebuild the list from it without a request, and do nothing while it is still
     * null.
     */
    public List<ModuleItemEntity> moduleItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate_reply;
    }

    @Override
    public void onFirstUserVisible() {
        LogUtil.logInfo("onFirstUserVisible", "forumplatereplyfragment");
        // Routes the first answer through the placeholder path rather than the widget's own
        // setData.
        needRefreshData = true;
        mLoadingView.setLoading(false);
        loadData();
    }

    @Override
    public void initData() {
        MyApplication.getBus().register(this);
        BaseBundle bundle = getArguments();
        forumId = bundle.getString("fid");
        // The defaults -1, -1 and 0 match the fields' initial values, so a missing key leaves that
        // filter unset.
        typeId = bundle.getInt("typeid", -1);
        tabId = bundle.getInt("tabid", -1);
        sortId = bundle.getInt("sortid", 0);
        setupRecyclerView();
    }

    /**
     * The page number passed in is ignored; loadData reads the current page from rv_content
     * itself.
     */
    private void reloadOnPageLoad(int pageNum) {
        loadData();
    }

    public void releaseAdViews(ForumPlateDelegateAdapter adapter) {
        // Walks every sub-adapter. For each ad adapter whose ad still holds a view group, it
        // releases that group and nulls the reference, so a second call skips it. Called on
        // destroy and before a tab reload.
        if (adapter != null && adapter.getAdapters() != null) {
            for (int i = 0; i < adapter.getAdapters().size(); i++) {
                if (adapter.getAdapters().get(i) instanceof InfoFlowGdtAdapter) {
                    InfoFlowGdtAdapter gdtAdapter = (InfoFlowGdtAdapter) adapter.getAdapters().get(i);
                    if (gdtAdapter != null && gdtAdapter.getAdData() != null && gdtAdapter.getAdData().getViewGroup() != null) {
                        ViewGroup viewGroup = gdtAdapter.getAdData().getViewGroup();
                        if (viewGroup != null && ResourceUtils.isAvailable(viewGroup)) {
                            ResourceUtils.release(viewGroup);
                            gdtAdapter.getAdData().setViewGroup(null);
                        }
                    }
                }
            }
        }
    }

    public final void loadData() {
        // The page is captured before the request, so the callback knows which page it is
        // answering even if rv_content's page has moved by then.
        final int page = rv_content.getmPage();
        forumService.getForumIndexPaged(page, typeId, forumId, tabId, sortId, filterParam)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        mLoadingView.showContent();
                        // An answer to page 1 replaces the list, also when another first page's answer came first.
                        if (page == 1) {
                            rv_content.resetPage();
                        }
                        // Only a first page with needRefreshData set takes this path. Example:
                        // needRefreshData false and page 1 gives setData; true and page 3 also
                        // gives setData.
                        if (needRefreshData && page == 1) {
                            moduleItems = entity.getData().getFeed();
                            delegateAdapter.cleanData();
                            addFakePublishItems();
                        } else {
                            rv_content.setData(entity);
                        }
                        // Every successful answer, whichever branch it took, posts an empty
                        // ModuleItemListHolder on the bus.
                        ModuleItemListHolder holder = new ModuleItemListHolder();
                        MyApplication.getBus().post(holder);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
                        // Both failure kinds hand the error id to the list widget; the adapter's
                        // data is left as it was.
                        rv_content.showError(id);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int id) {
                        rv_content.showError(id);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    public final void setupRecyclerView() {
        delegateAdapter = new ForumPlateDelegateAdapter(mContext, rv_content.getRecycleView().getRecycledViewPool(), rv_content.getmLayoutManager());
        // A zero change duration makes updated items redraw at once, without the item animator's
        // cross-fade.
        if (rv_content.getRecycleView().getItemAnimator() != null) {
            rv_content.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        // Load-more is off, so new pages are requested only through the refresh listener and the
        // bus events.
        rv_content.setLoadMoreEnabled(false)
                .setAdapter(delegateAdapter)
                .setLoadingView(mLoadingView)
                .setOnRefreshListener(pageNum -> reloadOnPageLoad(pageNum));
        delegateAdapter.setStickPosition(0);
    }

    //列表中没有tid与刚发的帖子相同的帖子时返回true
    public final boolean isFakeItemAbsent(List<ModuleItemEntity> moduleItems) {
        // Only the three list item types that addFakePublishItems itself builds are parsed and
        // compared. For example, a type 112 item whose parsed id equals FakeDataManager's tid
        // makes this return false, which prevents a second copy of the placeholder.
        for (ModuleItemEntity moduleItemEntity : moduleItems) {
            if (moduleItemEntity.getType() == 113
                    || moduleItemEntity.getType() == 111
                    || moduleItemEntity.getType() == 112) {
                InfoFlowListEntity infoFlowListEntity = parseJsonObject(moduleItemEntity.getData(), InfoFlowListEntity.class);
                if (infoFlowListEntity.getId() == FakeDataManager.getInstance().tid) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 翻页适配器的 refreshPage：回到顶部并重新加载第 1 页。
     */
    public void refresh() {
        // Delegates entirely to the widget's scrollToTop with true.
        rv_content.scrollToTop(true);
    }

    public void setPullRefreshEnabled(boolean enable) {
        // Returns quietly when rv_content is not bound, since bus events can arrive before the
        // binding sets it or after unbind clears it.
        if (rv_content == null) {
            return;
        }
        rv_content.setPullEnabled(enable);
    }

    /**
     * Rebuilds the adapter's contents from moduleItems. It uses the new-style publish data when
     * publishEnter is 1 and the old-style data when it is 0, and adds a placeholder only if the
     * feed does not already hold the post. In both cases the items are reordered so the type 116
     * items come first in their original order, then the placeholder, then the rest. Example:
     * [A(116), B(111), C(116), D(112)] becomes [A, C, placeholder, B, D].
     */
    public final void addFakePublishItems() {
        if (FakeDataManager.getInstance().fakeData != null && FakeDataManager.getInstance().publishEnter == 1
                && isFakeItemAbsent(moduleItems)) {
            //有假数据则显示 & moduleItems里没有假数据(如果有tid一致的了就不需要再添加了)
            PublishForumPageData fakeData = FakeDataManager.getInstance().fakeData;
            List<ModuleItemEntity> shouBoo = new ArrayList<>();
            List<ModuleItemEntity> other = new ArrayList<>();
            for (int i = 0; i < moduleItems.size(); i++) {
                ModuleItemEntity moduleItemEntity = moduleItems.get(i);
                if (moduleItemEntity.getType() == 116) {
                    shouBoo.add(moduleItemEntity);
                } else {
                    other.add(moduleItemEntity);
                }
            }
            ModuleItemEntity fakeModuleItemEntity;
            InfoFlowListEntity infoFlowListEntity = new InfoFlowListEntity();
            // With an empty title there are two cases. A show_range of "3" gives a title built
            // from the configured anonymous name. Otherwise the first item's plain text is used
            // with the three bracketed placeholder tokens stripped.
            if (StringUtils2.isEmpty(fakeData.title)) {
                if ("3".equals(fakeData.show_range)) {
                    infoFlowListEntity.setTitle("来自" + ConfigHelper.getAnonymous(getContext()) + "的帖子");
                } else {
                    infoFlowListEntity.setTitle(fakeData.items_data.get(0).contentWithOutHtml
                            .replace("[图片]", "").replace("[视频]", "").replace("[表情]", ""));
                    // The title is cut to 25 chars, and a text shorter than 10 falls back to the
                    // nickname title. Example: 30 chars keeps the first 25, 8 chars becomes the
                    // nickname title, and 10 to 25 chars are kept unchanged.
                    if (infoFlowListEntity.getTitle().length() > 25) {
                        infoFlowListEntity.setTitle(infoFlowListEntity.getTitle().substring(0, 25));
                    } else if (infoFlowListEntity.getTitle().length() < 10) {
                        infoFlowListEntity.setTitle("来自" + UserManager.getCurrentUser().getNickname() + "的帖子");
                    }
                }

            } else {
                infoFlowListEntity.setTitle(fakeData.title);
            }
            infoFlowListEntity.setTime_text("刚刚");
            infoFlowListEntity.setDesc(UserManager.getCurrentUser().getNickname() + "");

            infoFlowListEntity.setAttach_num(fakeData.attaches == null ? 0 : fakeData.attaches.size());
            infoFlowListEntity.setPublishState(FakeDataManager.getInstance().getStateText());
            infoFlowListEntity.setId(FakeDataManager.getInstance().tid);
            List<CommonAttachEntity> attaches = fakeData.attaches;
            List<InfoFlowEntity.AttacheEntity> attacheEntities = new ArrayList<>();
            // Copies url, height and width of each attachment into the info-flow attachment type
            // the list items render.
            if (attaches != null && attaches.size() > 0) {
                for (int i = 0; i < attaches.size(); i++) {
                    CommonAttachEntity commonAttachEntity = attaches.get(i);
                    InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                    attacheEntity.setUrl(commonAttachEntity.getUrl());
                    attacheEntity.setHeight(commonAttachEntity.getHeight());
                    attacheEntity.setWidth(commonAttachEntity.getWidth());
                    attacheEntities.add(attacheEntity);
                }
            }
            infoFlowListEntity.setAttaches(attacheEntities);
            // With exactly one attachment, the desc gets the publish state text appended after
            // three spaces. The name shown is forum_name under show_range "3" and the user's
            // nickname otherwise. This replaces the desc set above.
            if (attacheEntities.size() == 1) {
                if ("3".equals(fakeData.show_range)) {
                    infoFlowListEntity.setDesc(fakeData.forum_name + "   " + FakeDataManager.getInstance().getStateText());
                } else {
                    infoFlowListEntity.setDesc(UserManager.getCurrentUser().getNickname() + "   " + FakeDataManager.getInstance().getStateText());
                }
            } else {
                if ("3".equals(fakeData.show_range)) {
                    infoFlowListEntity.setDesc(fakeData.forum_name + "");
                } else {
                    infoFlowListEntity.setDesc(UserManager.getCurrentUser().getNickname() + "");
                }
            }

            // The entity is stored as a fastjson object, the same form isFakeItemAbsent later
            // reads back through parseJsonObject.
            Object infoFlowObj = JSON.toJSON(infoFlowListEntity);
            fakeModuleItemEntity = new ModuleItemEntity();
            fakeModuleItemEntity.setData(infoFlowObj);
            fakeModuleItemEntity.setLine(2);
            // Attachment count picks the layout. Example: 0 attachments give 111, 1 or 2 give 112,
            // and 3 or more give 113.
            if (attacheEntities.size() > 2) {
                //多图列表
                fakeModuleItemEntity.setType(113);
            } else if (attacheEntities.size() == 0) {
                //纯文本列表
                fakeModuleItemEntity.setType(111);
            } else {
                //左图右文列表
                fakeModuleItemEntity.setType(112);
            }
            // The placeholder is inserted first, then the type 116 items are put in front of it,
            // which yields the order described above.
            other.add(0, fakeModuleItemEntity);
            other.addAll(0, shouBoo);
            delegateAdapter.addData(other);
        } else if (FakeDataManager.getInstance().oldPublishForumPageData != null && FakeDataManager.getInstance().publishEnter == 0
                && isFakeItemAbsent(moduleItems)) {
            OldPublishForumPageData fakeData = FakeDataManager.getInstance().oldPublishForumPageData;
            List<ModuleItemEntity> shouBoo = new ArrayList<>();
            List<ModuleItemEntity> other = new ArrayList<>();
            for (int i = 0; i < moduleItems.size(); i++) {
                ModuleItemEntity moduleItemEntity = moduleItems.get(i);
                if (moduleItemEntity.getType() == 116) {
                    shouBoo.add(moduleItemEntity);
                } else {
                    other.add(moduleItemEntity);
                }
            }
            ModuleItemEntity fakeModuleItemEntity;
            InfoFlowListEntity infoFlowListEntity = new InfoFlowListEntity();
            // Same title rules as the new-style branch, but with the anonymous flag and the first
            // mAddList entry's input text. An empty mAddList gives "", which is shorter than 10
            // and so falls back to the nickname title.
            if (StringUtils2.isEmpty(fakeData.publishTitle)) {
                if (fakeData.anonymous == 1) {
                    infoFlowListEntity.setTitle("来自" + ConfigHelper.getAnonymous(getContext()) + "的帖子");
                } else {

                    if (fakeData.mAddList.size() > 0) {
                        infoFlowListEntity.setTitle(fakeData.mAddList.get(0).getInputContent());
                    } else {
                        infoFlowListEntity.setTitle("");
                    }
                    // Removes tokens such as "[s:12]". Each match is taken from the original text,
                    // and replace drops every occurrence of that matched token from the title.
                    Pattern p = Pattern.compile("\\[s:[0-9]+\\]");
                    Matcher m = p.matcher(infoFlowListEntity.getTitle());
                    while (m.find()) {
                        infoFlowListEntity.setTitle(
                                infoFlowListEntity.getTitle().replace(m.group(), ""));
                    }
                    if (infoFlowListEntity.getTitle().length() > 25) {
                        infoFlowListEntity.setTitle(infoFlowListEntity.getTitle().substring(0, 25));
                    } else if (infoFlowListEntity.getTitle().length() < 10) {
                        infoFlowListEntity.setTitle("来自" + UserManager.getCurrentUser().getNickname() + "的帖子");
                    }
                }

            } else {
                infoFlowListEntity.setTitle(fakeData.publishTitle);
            }
            infoFlowListEntity.setTime_text("刚刚");
            infoFlowListEntity.setDesc(UserManager.getCurrentUser().getNickname() + "");

            // 首先从mAddList取图片集合
            List<FileEntity> temp = new ArrayList<>();
            // Gathers the files of every mAddList entry into one list, in entry order.
            for (NewAddImgTextEntity entity : fakeData.mAddList) {
                List<FileEntity> fileEntities = entity.getImagePath();
                for (FileEntity file : fileEntities) {
                    temp.add(file);
                }
            }
            List<CommonAttachEntity> attaches = new ArrayList<>();
            if (temp.size() > 0) {
                // If the first file has type 2, it alone becomes the only attachment. Otherwise
                // every type 2 file is dropped and at most the first three of the rest are kept.
                // Example: five files of other types give three attachments and type 113.
                if (temp.size() > 0 && temp.get(0).getType() == 2) {
                    // 首先把第一个拉下来
                    CommonAttachEntity entity = new CommonAttachEntity();
                    entity.setUrl(temp.get(0).getPath());
                    entity.setWidth(temp.get(0).getWidth());
                    entity.setHeight(temp.get(0).getHeight());
                    attaches.add(entity);
                } else {
                    // 过滤type为2的文件
                    for (int i = temp.size() - 1; i >= 0; i--) {
                        if (temp.get(i).getType() == 2) {
                            temp.remove(i);
                        }
                    }
                    // 最多取3个
                    for (int i = 0; i < (temp.size() > 3 ? 3 : temp.size()); i++) {
                        CommonAttachEntity entity = new CommonAttachEntity();
                        entity.setUrl(temp.get(i).getPath());
                        entity.setWidth(temp.get(i).getWidth());
                        entity.setHeight(temp.get(i).getHeight());
                        attaches.add(entity);
                    }
                }
            }
            infoFlowListEntity.setAttach_num(attaches.size());
            infoFlowListEntity.setPublishState(FakeDataManager.getInstance().getStateText());
            infoFlowListEntity.setId(FakeDataManager.getInstance().tid);
            List<InfoFlowEntity.AttacheEntity> attacheEntities = new ArrayList<>();
            if (attaches != null && attaches.size() > 0) {
                for (int i = 0; i < attaches.size(); i++) {
                    CommonAttachEntity commonAttachEntity = attaches.get(i);
                    InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                    attacheEntity.setUrl(commonAttachEntity.getUrl());
                    attacheEntity.setHeight(commonAttachEntity.getHeight());
                    attacheEntity.setWidth(commonAttachEntity.getWidth());
                    attacheEntities.add(attacheEntity);
                }
            }
            // Same desc rule as the new-style branch, with the anonymous flag choosing between
            // fname and the nickname.
            if (attacheEntities.size() == 1) {
                if (fakeData.anonymous == 1) {
                    infoFlowListEntity.setDesc(fakeData.fname + "   " + FakeDataManager.getInstance().getStateText());
                } else {
                    infoFlowListEntity.setDesc(UserManager.getCurrentUser().getNickname() + "   " + FakeDataManager.getInstance().getStateText());
                }
            } else {
                if (fakeData.anonymous == 1) {
                    infoFlowListEntity.setDesc(fakeData.fname + "");
                } else {
                    infoFlowListEntity.setDesc(UserManager.getCurrentUser().getNickname() + "");
                }
            }

            infoFlowListEntity.setAttaches(attacheEntities);
            Object infoFlowObj = JSON.toJSON(infoFlowListEntity);
            fakeModuleItemEntity = new ModuleItemEntity();
            fakeModuleItemEntity.setData(infoFlowObj);
            fakeModuleItemEntity.setLine(2);
            if (attacheEntities.size() > 2) {
                //多图列表
                fakeModuleItemEntity.setType(113);
            } else if (attacheEntities.size() == 0) {
                //纯文本列表
                fakeModuleItemEntity.setType(111);
            } else {
                //左图右文列表
                fakeModuleItemEntity.setType(112);
            }
            other.add(0, fakeModuleItemEntity);
            other.addAll(0, shouBoo);
            delegateAdapter.addData(other);
        } else {
            // Without a placeholder to add, the feed goes in unchanged.
            if (moduleItems != null)
                delegateAdapter.addData(moduleItems);
        }
        // Cleared after every rebuild, so later first pages go through setData until something
        // sets the flag again.
        needRefreshData = false;
        // Tells the list widget the new item count after the adapter was refilled.
        rv_content.notifyItemCount(delegateAdapter.getItemCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases ad views before unregistering from the bus that initData registered on.
        releaseAdViews(delegateAdapter);
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(ForumPlateScrollTopEvent event) {
        // Only tab 0's scroll event toggles pull-to-refresh here.
        if (event.getCurrentTab() == 0) {
            setPullRefreshEnabled(event.isNeedReflesh());
        }
    }

    //source不是JSONObject时返回null
    public static <T> T parseJsonObject(Object source, Class<T> clazz) {
        T t;
        // Converts by writing the JSONObject back to JSON text and parsing that text into clazz
        // with fastjson.
        try {
            JSONObject jsonObject = (JSONObject) source;
            t = JSON.parseObject(jsonObject.toJSONString(), (Class<T>) clazz);
        } catch (ClassCastException e) {
            t = null;
        }
        return t;
    }

    public void onEvent(CounterBean event) {
        // Matches the event's count against this fragment's tabId. needRefreshData is not set, so
        // the answer goes through setData and no placeholder is inserted.
        if (event.getCount() == tabId) {
            rv_content.resetPage();
            releaseAdViews(delegateAdapter);
            loadData();
        }
    }

    public void onEvent(ForumFilterParams event) {
        // Only the "fliter_confirm" title applies. Its position becomes sortId and its keyword
        // becomes filterParam, and then page one is reloaded.
        if ("fliter_confirm".equals(event.getTitle())) {
            sortId = event.getPosition();
            filterParam = event.getKeyword();
            rv_content.resetPage();
            loadData();
        }
    }

    /**
     * Every such event sets typeId and reloads; no tab check is made.
     */
    public void onEvent(StringIntPair event) {
        rv_content.resetPage();
        typeId = event.getCode();
        loadData();
    }

    public void onEvent(PublishPageHolder event) {
        // For the matching tab, sets needRefreshData so the reloaded first page is rebuilt with
        // the placeholder.
        if (tabId == event.getType()) {
            needRefreshData = true;
            rv_content.resetPage();
            loadData();
        }
    }


    public void onEvent(RefreshEvent publishEvent) {
        // Rebuilds from the cached feed without a request, so the placeholder picks up
        // FakeDataManager's current state text and tid.
        if (moduleItems == null) {
            return;
        }
        delegateAdapter.cleanData();
        addFakePublishItems();
    }

    public void onEvent(ReloadEvent publishEvent) {
        // Same rebuild as RefreshEvent, skipped until a first page has been cached.
        if (moduleItems == null) {
            return;
        }
        delegateAdapter.cleanData();
        addFakePublishItems();
    }
}
