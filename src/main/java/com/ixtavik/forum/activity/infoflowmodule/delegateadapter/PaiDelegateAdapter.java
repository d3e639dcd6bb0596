/*
 * Shows a two-tab feed: a shared list of head adapters sits above one of two feed lists, and the
 * list on screen is rebuilt as the head followed by the selected tab's feed. Each tab keeps its
 * own ViewState with page, cursor, footer state and saved scroll position and offset, and most
 * accessors read whichever state currentTab selects. bindData appends response items to the head
 * or to a tab's feed and re-publishes only the tab being viewed; switchTab swaps in the other
 * tab's list, inserting a loading or login placeholder when needed. The reply, like and removal
 * methods find a post's InfoFlowPaiAdapter by id, edit its entity in place and notify it.
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.quadalio.module.adapter.a_121.PaiLoadingAdapter;
import com.quadalio.module.adapter.a_121.PaiShowLoginAdapter;
import com.quadalio.module.adapter.a_121.PaiTabAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.ViewState;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.skinlibrary.bean.config.Module;

import feed.FeedAdapter;

import java.util.ArrayList;
import java.util.List;

import session.UserManager;

/**
 * 动态Adapter
 */
public class PaiDelegateAdapter extends BaseQfDelegateAdapter implements FeedAdapter {
    public static final int TAB_FIRST = 1;
    public static final int TAB_SECOND = 2;
    public Module configModule;
    public FragmentManager fragmentManager;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Shared by both tabs and always placed first; its size is the start index handed to the
     * notifyItemRange calls in switchTab.
     */
    public List<QfModuleAdapter> headAdapters = new ArrayList<>();
    public List<QfModuleAdapter> firstFeedAdapters = new ArrayList<>();
    public List<QfModuleAdapter> secondFeedAdapters = new ArrayList<>();
    /**
     * One ViewState per tab, so paging, cursor, footer state and scroll position survive switching
     * back and forth.
     */
    public ViewState firstViewState = new ViewState();
    public ViewState secondViewState = new ViewState();
    /**
     * Any value other than TAB_FIRST is treated as the second tab by every branch in this class.
     */
    public int currentTab = TAB_FIRST;

    public PaiDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, FragmentManager fragmentManager) {
        super(context, viewPool, layoutManager);
        this.fragmentManager = fragmentManager;
    }

    /**
     * 当前tab的ViewState
     *
     * @return
     */
    public ViewState getCurrentViewState() {
        // For the first tab the check reads the second tab's saved position. With 3 head adapters
        // and a saved position of 3 or less, the first tab is reset to position 2 (the last head
        // row) with offset 0. The second branch mirrors this.
        if (currentTab == TAB_FIRST) {
            if (secondViewState.getPosition() - headAdapters.size() <= 0) {
                firstViewState.setPosition(headAdapters.size() - 1);
                firstViewState.setOffset(0);
            }
            return firstViewState;
        } else {
            if (firstViewState.getPosition() - headAdapters.size() <= 0) {
                secondViewState.setPosition(headAdapters.size() - 1);
                secondViewState.setOffset(0);
            }
            return secondViewState;
        }

    }

    /**
     * 切换tab
     *
     * @param tabIndex
     */
    public boolean switchTab(int tabIndex, int position, int offset) {
        // Set before the branches so that setFooterState in the logged-out path writes into the
        // second tab's ViewState.
        currentTab = tabIndex;
        if (tabIndex == TAB_FIRST) {
            // The position being left is stored in the other tab's state, and only when it lies
            // past the head. Switching to the first tab therefore saves into secondViewState.
            if (position >= headAdapters.size()) {
                secondViewState.setPosition(position);
                secondViewState.setOffset(offset);
            }
            // An empty first feed gets a PaiLoadingAdapter placeholder. This branch and its
            // second-tab counterpart are the only ones that return true.
            if (firstFeedAdapters != null && firstFeedAdapters.size() == 0) {
                getAdapters().clear();
                firstFeedAdapters.add(new PaiLoadingAdapter(getContext()));
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(firstFeedAdapters);
                setQfAdapters(getAdapters());
                // The previous tab's feed rows are reported as removed, starting right after the
                // head.
                notifyItemRangeRemoved(headAdapters.size(), secondFeedAdapters.size());
                return true;
            } else {
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(firstFeedAdapters);
                setQfAdapters(getAdapters());
                // The first feed already has content, so its range is reported as changed.
                notifyItemRangeChanged(headAdapters.size(), firstFeedAdapters.size());
                return false;
            }
        } else {
            if (position >= headAdapters.size()) {
                firstViewState.setPosition(position);
                firstViewState.setOffset(offset);
            }
            // The second tab only loads feed content for a logged-in user.
            if (UserManager.getInstance().isLogin()) {
                if (secondFeedAdapters != null && secondFeedAdapters.size() == 0) {
                    getAdapters().clear();
                    secondFeedAdapters.add(new PaiLoadingAdapter(getContext()));
                    getAdapters().addAll(headAdapters);
                    getAdapters().addAll(secondFeedAdapters);
                    setQfAdapters(getAdapters());
                    notifyItemRangeRemoved(headAdapters.size(), firstFeedAdapters.size());
                    return true;
                } else {
                    getAdapters().clear();
                    getAdapters().addAll(headAdapters);
                    getAdapters().addAll(secondFeedAdapters);
                    setQfAdapters(getAdapters());
                    notifyItemRangeChanged(headAdapters.size(), secondFeedAdapters.size());
                    return false;
                }
            } else {
                //没有登陆
                getAdapters().clear();
                // Whatever the second feed held is replaced by a single PaiShowLoginAdapter.
                // Footer state 1107 is stored for the second tab because currentTab was already
                // switched.
                secondFeedAdapters.clear();
                secondFeedAdapters.add(new PaiShowLoginAdapter(getContext()));
                setFooterState(1107);
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(secondFeedAdapters);
                setQfAdapters(getAdapters());
                notifyItemRangeRemoved(headAdapters.size(), firstFeedAdapters.size());
            }
        }
        // Only the logged-out path reaches this line, and it reports false.
        return false;
    }

    public void setConfigModule(Module configModule) {
        this.configModule = configModule;
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * 获取信息流列表类型
     *
     * @param configModule
     * @return
     */
    public int getInfoListType(Module configModule) {
        // A null module yields 0, which bindData treats as having no tab bar row.
        return configModule != null ? configModule.getInfo_list_type() : 0;
    }

    public void bindData(ModuleDataEntity.DataEntity dataEntity, int tabIndex) {
        // True only when nothing is shown yet; only then does the end of the method send a full
        // notifyDataSetChanged.
        boolean isFirstTab = getAdapters().size() == 0;
        List<ModuleItemEntity> top = dataEntity.getTop();
        List<ModuleItemEntity> head = dataEntity.getHead();
        List<ModuleItemEntity> feed = dataEntity.getFeed();

        if (top != null && top.size() > 0) {
            ModuleItemEntity topEntity = top.get(0);
        }

        // Head adapters are rebuilt when the response carries head items, or when there is no head
        // yet and the tab bar below belongs to it; otherwise the previous head is kept.
        if (head != null && (head.size() > 0 || headAdapters.isEmpty() && getInfoListType(configModule) == 1)) {
            headAdapters.clear();
            // The head is rebuilt from scratch rather than appended to.
            for (int i = 0; i < head.size(); i++) {
                addSingleData(headAdapters, head.get(i));
            }
            int infoListType = getInfoListType(configModule);
            // For list type 1 a PaiTabAdapter is appended, so the tab bar is always the last head
            // row.
            if (infoListType == 1) {
                //二级tab
                headAdapters.add(new PaiTabAdapter(getContext(), tabSelectedListener));
            }
            // Both tabs are reset to the last head index. For example, 2 head items plus the tab
            // bar give position 2.
            firstViewState.setPosition(headAdapters.size() - 1);
            secondViewState.setPosition(headAdapters.size() - 1);
        }
        // Feed items are appended to the tab's existing list; clearFeed is what empties it before
        // a refresh.
        if (feed != null) {
            if (tabIndex == TAB_FIRST) {
                for (int i = 0; i < feed.size(); i++) {
                    addSingleData(firstFeedAdapters, feed.get(i));
                }
            } else {
                if (UserManager.getInstance().isLogin()) {
                    for (int i = 0; i < feed.size(); i++) {
                        addSingleData(secondFeedAdapters, feed.get(i));
                    }
                } else {
                    // For a logged-out user the feed is replaced by the login placeholder. Footer
                    // state 1107 is applied now if the second tab is showing; otherwise it is
                    // stored in its ViewState for later.
                    secondFeedAdapters.clear();
                    secondFeedAdapters.add(new PaiShowLoginAdapter(getContext()));
                    if (currentTab == tabIndex) {
                        setFooterState(1107);
                    } else {
                        secondViewState.setFootState(1107);
                    }
                }
            }

        }
        // A response for the tab not on screen only fills its list; switchTab shows it later.
        if (currentTab == tabIndex) {
            //只刷新当前tab
            if (tabIndex == TAB_FIRST) {
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(firstFeedAdapters);
            } else {
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(secondFeedAdapters);
            }
            setQfAdapters(getAdapters());
            if (isFirstTab) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapter, ModuleItemEntity itemEntity) {
        // Null items are skipped.
        if (itemEntity == null) {
            return;
        }
        int type = itemEntity.getType(); //大模块类型
        // Only type 121 is handled here. A parse that returns null adds nothing.
        if (type == 121) {
            InfoFlowPaiEntity infoFlowVideoListEntity = getInfoFlowEntity(itemEntity.getData(), InfoFlowPaiEntity.class);
            if (infoFlowVideoListEntity != null) {
                // The adapter receives this delegate adapter and the fragment manager given to the
                // constructor.
                InfoFlowPaiAdapter infoFlowPaiAdapter = new InfoFlowPaiAdapter(getContext(), infoFlowVideoListEntity, fragmentManager, this);
                adapter.add(infoFlowPaiAdapter.setLine(itemEntity.getLine()));
            }
        }
    }

    @Override
    public boolean canLoadMore() {
        if (currentTab == TAB_FIRST) {
            // Loading more is allowed only while the current tab's footer state equals 1104.
            return firstViewState.getFootState() == 1104;
        } else {
            return secondViewState.getFootState() == 1104;
        }
    }

    @Override
    public void setFooterState(int status) {
        if (currentTab == TAB_FIRST) {
            firstViewState.setFootState(status);
        } else {
            secondViewState.setFootState(status);
        }
        // 最后一个是footer
        if (getAdapters().size() > 0) {
            // The last shown adapter is treated as the footer and refreshed. An empty list stores
            // the state without notifying anything.
            getAdapters().get(getAdapters().size() - 1).notifyDataSetChanged();
        }
    }

    @Override
    public int getFooterState() {
        if (currentTab == TAB_FIRST) {
            return firstViewState.getFootState();
        } else {
            return secondViewState.getFootState();
        }
    }

    public void nextPage() {
        if (currentTab == TAB_FIRST) {
            // Only the current tab's page advances.
            firstViewState.setPage(firstViewState.getPage() + 1);
        } else {
            secondViewState.setPage(secondViewState.getPage() + 1);
        }
    }

    public String getCursor() {
        if (currentTab == TAB_FIRST) {
            return firstViewState.getCursor();
        } else {
            return secondViewState.getCursor();
        }
    }

    public void setCursorForTab(String cursor, int tabIndex) {
        // The tab is named explicitly, so a response for a tab that is not showing still lands in
        // the right state.
        if (tabIndex == TAB_FIRST) {
            firstViewState.setCursor(cursor);
        } else {
            secondViewState.setCursor(cursor);
        }
    }

    public void clearAll() {
        // The ViewStates are left untouched; resetState is the method that also resets them.
        getAdapters().clear();
        headAdapters.clear();
        firstFeedAdapters.clear();
        secondFeedAdapters.clear();
    }

    public void resetState() {
        // Both tabs go back to page 1, cursor "0", position 0 and offset 0. Footer states and
        // currentTab are kept.
        clearAll();
        firstViewState.setPage(1);
        firstViewState.setCursor("0");
        firstViewState.setPosition(0);
        firstViewState.setOffset(0);
        secondViewState.setPage(1);
        secondViewState.setCursor("0");
        secondViewState.setPosition(0);
        secondViewState.setOffset(0);
    }

    public void clearFeed(int tabIndex) {
        // Only the stored list is cleared; the shown list changes on the next bindData or
        // switchTab.
        if (tabIndex == TAB_FIRST) {
            firstFeedAdapters.clear();
        } else {
            secondFeedAdapters.clear();
        }
    }

    public void setLoadingRetryListener(int clickArea, View.OnClickListener listener) {
        if (currentTab == TAB_FIRST) {
            // The listener is attached only when the feed's first entry is the loading
            // placeholder. Otherwise the method returns without changing the footer.
            if (firstFeedAdapters.size() > 0 && firstFeedAdapters.get(0) instanceof PaiLoadingAdapter) {
                ((PaiLoadingAdapter) firstFeedAdapters.get(0)).setClickListener(clickArea, listener);
            } else {
                return;
            }
        } else {
            if (secondFeedAdapters.size() > 0 && secondFeedAdapters.get(0) instanceof PaiLoadingAdapter) {
                ((PaiLoadingAdapter) secondFeedAdapters.get(0)).setClickListener(clickArea, listener);
            } else {
                return;
            }
        }
        // Reached only after a listener was attached, and it sets footer state 1107 for the
        // current tab.
        setFooterState(1107);

    }

    public void addReply(int dynamicId, PaiReplyEntity data) {
        // Nothing happens when no shown post matches dynamicId.
        InfoFlowPaiAdapter infoFlowPaiAdapter = findInfoFlowAdapter(dynamicId);

        if (infoFlowPaiAdapter != null) {
            InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
            reply.setContent(data.getContent());
            reply.setId(data.getId());
            reply.setNickname(data.getUser().getUsername());
            // The reply-to fields are filled only when the reply targets a user.
            if (data.getTo_user() != null) {
                reply.setReply_nickname(data.getTo_user().getUsername());
                reply.setReply_user_id(data.getTo_user().getUid());
            }
            reply.setUser_id(data.getUser().getUid());
            reply.setReward_type(data.getType());
            List<InfoFlowPaiEntity.Reply> replies = infoFlowPaiAdapter.getPaiEntity().getReplies();
            // The new reply goes to the front of the list, and the reply count grows by one.
            replies.add(0, reply);


            int reply_num = infoFlowPaiAdapter.getPaiEntity().getReply_num();
            infoFlowPaiAdapter.getPaiEntity().setReply_num(reply_num + 1);
            infoFlowPaiAdapter.notifyDataSetChanged();
        }
    }

    public void updateLikeState(int dynamicId, boolean isLike) {
        InfoFlowPaiAdapter infoFlowPaiAdapter = findInfoFlowAdapter(dynamicId);
        if (infoFlowPaiAdapter != null) {
            // The liked flag becomes 1 or 0, and the like count moves by one in the matching
            // direction.
            infoFlowPaiAdapter.getPaiEntity().setIs_liked(isLike ? 1 : 0);
            int likeNum = infoFlowPaiAdapter.getPaiEntity().getLike_num();
            infoFlowPaiAdapter.getPaiEntity().setLike_num(isLike ? likeNum + 1 : likeNum - 1);
            List<InfoFlowPaiEntity.Like> likes = infoFlowPaiAdapter.getPaiEntity().getLikes();
            if (isLike) {
                // A null likes list is replaced by a new one, stored on the entity.
                if (likes == null) {
                    likes = new ArrayList<>();
                    infoFlowPaiAdapter.getPaiEntity().setLikes(likes);
                }
                InfoFlowPaiEntity.Like like = new InfoFlowPaiEntity.Like();
                like.setAvatar(UserManager.getInstance().getAvatar());
                like.setUser_id(UserManager.getInstance().getUid());
                like.setUsername(UserManager.getInstance().getUserName());
                // The current user's like is inserted first in the list.
                likes.add(0, like);
            } else {
                if (likes != null && likes.size() > 0) {
                    for (InfoFlowPaiEntity.Like like : likes) {
                        // Only the first like carrying the current user's uid is removed. The
                        // break stops the for-each right after removal, since continuing would
                        // throw ConcurrentModificationException.
                        if (like.getUser_id() == UserManager.getInstance().getUid()) {
                            likes.remove(like);
                            break;
                        }
                    }
                }
            }
            infoFlowPaiAdapter.notifyDataSetChanged();
        }
    }

    public void removeReply(int dynamicId, int replyId) {
        InfoFlowPaiAdapter infoFlowPaiAdapter = findInfoFlowAdapter(dynamicId);

        if (infoFlowPaiAdapter != null) {
            List<InfoFlowPaiEntity.Reply> replies = infoFlowPaiAdapter.getPaiEntity().getReplies();
            for (InfoFlowPaiEntity.Reply pairReply : replies) {
                // The first reply with the matching id is removed, and the loop stops right away
                // for the same reason.
                if (pairReply.getId() == replyId) {
                    replies.remove(pairReply);
                    break;

                }
            }
            // The reply count drops by one and the post's adapter is redrawn.
            int reply_num = infoFlowPaiAdapter.getPaiEntity().getReply_num();
            infoFlowPaiAdapter.getPaiEntity().setReply_num(reply_num - 1);
            infoFlowPaiAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 通过动态id查找到对应的Adapter
     *
     * @param dynamicId
     * @return
     */
    public InfoFlowPaiAdapter findInfoFlowAdapter(int dynamicId) {
        // Returns the first InfoFlowPaiAdapter whose entity id equals dynamicId, or null if none
        // does.
        List<InfoFlowPaiAdapter> infoFlowPaiAdapters = findAdaptersByType(InfoFlowPaiAdapter.class);
        for (InfoFlowPaiAdapter adapter : infoFlowPaiAdapters) {
            if (adapter.getPaiEntity().getId() == dynamicId) {

                return adapter;
            }
        }
        return null;
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void removeByUserId(int userId) {
        // Both tabs' feeds are pruned, not just the one being shown, before update() is called.
        deleteWithUserId(getFirstFeedAdapters(), userId);
        deleteWithUserId(getSecondFeedAdapters(), userId);
        update();
    }

    @Override
    public void removeDynamic(int dynamicId) {
        // The post is removed from the shown list and from both feed lists, so it stays gone after
        // a tab switch.
        InfoFlowPaiAdapter container = findInfoFlowAdapter(dynamicId);
        getAdapters().remove(container);
        getSecondFeedAdapters().remove(container);
        getFirstFeedAdapters().remove(container);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public int getHeadCount() {
        return headAdapters.size();
    }

    public List<QfModuleAdapter> getFirstFeedAdapters() {
        return firstFeedAdapters;
    }

    public List<QfModuleAdapter> getSecondFeedAdapters() {
        return secondFeedAdapters;
    }

    public int getPage() {
        if (currentTab == TAB_FIRST) {
            return firstViewState.getPage();
        } else {
            return secondViewState.getPage();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

}
