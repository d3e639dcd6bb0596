/*
 * Builds and maintains the module list of a channel page on a vlayout delegate adapter. addData
 * rebuilds all child adapters from the head modules. It keeps the header and asset adapters for
 * in-place updates and records where the draft badge item sits in the icon entrance grid. The
 * other methods patch state without a rebuild: they find post adapters by feed id to edit replies
 * and likes, push new header or asset data, and redraw the draft badge from the recorded
 * positions. Until addData runs, the badge positions stay -1 and the held adapters null.
 */
package com.ixtavik.forum.fragment.channel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.quadalio.module.adapter.a_132.InfoFlowUserHeaderAdapter;
import com.quadalio.module.adapter.a_133_153.InfoFlowUserAssetAdapter;
import com.quadalio.module.adapter.a_208.InfoFlowUserSettingAdapter;
import com.quadalio.module.adapter.a_209.InfoFlowUserEntranceAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.wangjing.dbhelper.model.NewDraftEntity;

import app.draft.store.DraftRepository;

import java.util.ArrayList;
import java.util.List;

import session.UserManager;

public class ChannelDelegateAdapter extends BaseQfDelegateAdapter {
    /**
     * Set when a type 132 module is built; the update methods do nothing while it is null.
     */
    public InfoFlowUserHeaderAdapter headerAdapter;
    /**
     * Set when a type 133 or 153 module is built; updateUserData only routes type 133 here.
     */
    public InfoFlowUserAssetAdapter assetAdapter;

    /**
     * Index in the head list of the 209 module that holds the badge item, later used as a layout
     * position; -1 means not found, and updateDraftSubscript then does nothing.
     */
    public int subscriptItemPosition = -1;
    /**
     * Page of the entrance pager and slot within that page where the badge item sits; -1 until
     * found.
     */
    public int subscriptPagePosition = -1;
    public int subscriptIndexInPage = -1;

    public ChannelDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager virtualLayoutManager) {
        super(context, viewPool, virtualLayoutManager);
    }

    @Override
    public void addData(ModuleDataEntity.DataEntity entity) {
        // Each rebuild starts from an empty adapter list and forgets the old badge location, so a
        // layout without the badge item leaves all three at -1.
        getAdapters().clear();
        subscriptItemPosition = -1;
        subscriptPagePosition = -1;
        subscriptIndexInPage = -1;
        List<ModuleItemEntity> head = entity.getHead();
        if (head != null && head.size() > 0) {
            for (int i = 0; i < head.size(); i++) {
                ModuleItemEntity moduleItemEntity = head.get(i);
                // The module is added before the badge scan, so a failure in the scan does not
                // drop it from the list.
                addSingleData(moduleItemEntity);
                try {
                    if (moduleItemEntity.getType() == 209) {
                        InfoFlowIconEntranceEntity infoFlowIconEntranceEntity = (InfoFlowIconEntranceEntity) getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowIconEntranceEntity.class);
                        if (infoFlowIconEntranceEntity != null && infoFlowIconEntranceEntity.getItems() != null && infoFlowIconEntranceEntity.getItems().size() > 0) {
                            List<InfoFlowIconEntranceEntity.Item> items = infoFlowIconEntranceEntity.getItems();
                            // locate the entrance item whose subscript shows the draft count
                            for (int j = 0; j < items.size(); j++) {
                                InfoFlowIconEntranceEntity.Item item = items.get(j);
                                // Only the first item with subscript 10 counts; the break stops
                                // the scan there.
                                if (item.getSubscript() == 10) {
                                    subscriptItemPosition = i;
                                    if (infoFlowIconEntranceEntity.getRow_num() != 0) {
                                        // Items are split into pages of row_num times
                                        // item_per_row. Example: 2 rows of 5 gives 10 per page, so
                                        // item 13 is on page 1 at slot 3.
                                        subscriptPagePosition = j / (infoFlowIconEntranceEntity.getRow_num() * infoFlowIconEntranceEntity.getItem_per_row());
                                        subscriptIndexInPage = j % (infoFlowIconEntranceEntity.getRow_num() * infoFlowIconEntranceEntity.getItem_per_row());
                                    } else {
                                        // With row_num 0 the division is skipped and the list
                                        // index is used as the slot on page 0.
                                        subscriptPagePosition = 0;
                                        subscriptIndexInPage = j;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failed parse or cast only loses the badge location; the module was already
                    // added above.
                    e.printStackTrace();
                }
            }
        }
        // The rebuilt list goes back to the base class before the notify, so the redraw sees the
        // new adapters.
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity itemEntity) {
        // Only types 132, 133, 153, 208 and 209 add an adapter here, and a module whose data
        // parses to null is skipped; other types add nothing.
        switch (itemEntity.getType()) {
            case 132:
                InfoFlowUserHeaderEntity infoFlowUserHeaderEntity = (InfoFlowUserHeaderEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowUserHeaderEntity.class);
                if (infoFlowUserHeaderEntity != null) {
                    headerAdapter = new InfoFlowUserHeaderAdapter(mContext, infoFlowUserHeaderEntity);
                    headerAdapter.setLine(itemEntity.getLine());
                    list.add(headerAdapter);
                }
                break;
            case 133:
            case 153:
                InfoFlowUserAssetEntity infoFlowUserAssetEntity = (InfoFlowUserAssetEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowUserAssetEntity.class);
                if (infoFlowUserAssetEntity != null) {
                    // The module type is passed on so one asset adapter class serves both 133 and
                    // 153.
                    assetAdapter = new InfoFlowUserAssetAdapter(mContext, infoFlowUserAssetEntity, itemEntity.getType());
                    assetAdapter.setLine(itemEntity.getLine());
                    list.add(assetAdapter);
                }
                break;
            case 208:
                InfoFlowUserSettingEntity infoFlowUserSettingEntity = (InfoFlowUserSettingEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowUserSettingEntity.class);
                if (infoFlowUserSettingEntity != null) {
                    // Raises the shared pool's cap for view type 208 to 30; the same pool is given
                    // to the setting adapter.
                    getRecycledViewPool().setMaxRecycledViews(208, 30);
                    list.add(new InfoFlowUserSettingAdapter(mContext, infoFlowUserSettingEntity, getRecycledViewPool()).setLine(itemEntity.getLine()));
                }
                break;
            case 209:
                InfoFlowIconEntranceEntity infoFlowIconEntranceEntity = (InfoFlowIconEntranceEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowIconEntranceEntity.class);
                if (infoFlowIconEntranceEntity != null) {
                    // Raises the shared pool's cap for view type 1000 to 30 before the entrance
                    // adapter, which gets the same pool, is added.
                    getRecycledViewPool().setMaxRecycledViews(1000, 30);
                    list.add(new InfoFlowUserEntranceAdapter(mContext, infoFlowIconEntranceEntity, getRecycledViewPool()).setLine(itemEntity.getLine()));
                }
                break;
        }
    }

    public void removePaiAdapter(int paiId) {
        InfoFlowPaiAdapter paiAdapter = findPaiAdapterById(paiId);
        // Removes the matching post adapter, then republishes the list and redraws everything.
        getAdapters().remove(paiAdapter);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public void addReply(int feedId, PaiReplyEntity replyEntity) {
        InfoFlowPaiAdapter paiAdapter = findPaiAdapterById(feedId);
        if (paiAdapter != null) {
            // Copies the new reply into the post's reply model: content, id, author name and uid,
            // type as reward type, and the replied-to user only when one is present.
            InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
            reply.setContent(replyEntity.getContent());
            reply.setId(replyEntity.getId());
            reply.setNickname(replyEntity.getUser().getUsername());
            if(replyEntity.getTo_user()!=null){
                reply.setReply_nickname(replyEntity.getTo_user().getUsername());
                reply.setReply_user_id(replyEntity.getTo_user().getUid());

            }
            reply.setUser_id(replyEntity.getUser().getUid());
            reply.setReward_type(replyEntity.getType());

            // The new reply goes first and the count rises by one, e.g. 4 replies become 5.
            paiAdapter.getInfoFlowPaiEntity().getReplies().add(0, reply);
            int reply_num = paiAdapter.getInfoFlowPaiEntity().getReply_num();
            paiAdapter.getInfoFlowPaiEntity().setReply_num(reply_num+1);
            paiAdapter.notifyDataSetChanged();
        }
    }

    public void removeReply(int feedId, int replyUserId) {
        InfoFlowPaiAdapter paiAdapter = findPaiAdapterById(feedId);
        if (paiAdapter != null) {
            List<InfoFlowPaiEntity.Reply> replies = paiAdapter.getInfoFlowPaiEntity().getReplies();
            for (InfoFlowPaiEntity.Reply reply : replies) {
                // Only the first reply with a matching id is removed; the break right after
                // removal stops the for-each loop from running on over the changed list.
                if (reply.getId()==replyUserId) {
                    replies.remove(reply);
                    break;
                }
            }
            // The count is lowered by one after the search, e.g. 5 becomes 4.
            int reply_num = paiAdapter.getInfoFlowPaiEntity().getReply_num();
            paiAdapter.getInfoFlowPaiEntity().setReply_num(reply_num-1);
            paiAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Linear scan over all post adapters; returns the first whose entity id equals feedId, or null
     * when none does.
     */
    public InfoFlowPaiAdapter findPaiAdapterById(int feedId) {
        List<InfoFlowPaiAdapter> infoFlowPaiAdapterList = findAdaptersByType(InfoFlowPaiAdapter.class);
        for (InfoFlowPaiAdapter adapter : infoFlowPaiAdapterList) {
            if (adapter.getInfoFlowPaiEntity().getId() == feedId) {
                return adapter;
            }
        }

        return null;
    }

    public void updateUserData(ModuleItemEntity newDataEntity) {
        // Only 132 and 133 are refreshed in place; any other type, or a null held adapter, changes
        // nothing.
        switch (newDataEntity.getType()) {
            case 132:
                if (headerAdapter != null) {
                    InfoFlowUserHeaderEntity infoFlowUserHeaderEntity = (InfoFlowUserHeaderEntity) getInfoFlowEntity(newDataEntity.getData(), InfoFlowUserHeaderEntity.class);
                    headerAdapter.updateHeaderData(infoFlowUserHeaderEntity);
                }
                break;
            case 133:
                if (assetAdapter != null) {
                    InfoFlowUserAssetEntity infoFlowUserAssetEntity = (InfoFlowUserAssetEntity) getInfoFlowEntity(newDataEntity.getData(), InfoFlowUserAssetEntity.class);
                    assetAdapter.updateAssetData(infoFlowUserAssetEntity);
                }
                break;

        }
    }

    /**
     * Shows the unsent draft count on the badge when there is one, else the unread draft count,
     * else hides it. Example: 0 unsent and 2 unread shows 2. When logged out, nothing happens.
     */
    public void updateDraftSubscript(VirtualLayoutManager virtualLayoutManager) {
        if (UserManager.getInstance().isLogin()) {
            int postItemCount = 0;
            List<NewDraftEntity> newDraftEntities = DraftRepository.getNewDraftsUnsent();
            if (newDraftEntities != null && newDraftEntities.size() != 0) {
                postItemCount = postItemCount + newDraftEntities.size();
            }

            int readDraftCount = 0;
            List<NewDraftEntity> newDraftUnreadEntityList = DraftRepository.getUnreadDrafts();
            if (newDraftUnreadEntityList != null && newDraftUnreadEntityList.size() != 0) {
                readDraftCount = readDraftCount + newDraftUnreadEntityList.size();
            }

            try {
                if (subscriptItemPosition > -1) {
                    // Walks from the entrance module's view to its pager page and then to the
                    // item, stopping on any null, since any of these views may be off screen or
                    // not yet laid out.
                    View iconEntranceView = virtualLayoutManager.findViewByPosition(subscriptItemPosition);
                    if (iconEntranceView != null) {
                        ViewPager viewPager = iconEntranceView.findViewById(R.id.viewpager);
                        if (viewPager != null) {
                            if (subscriptPagePosition > -1) {
                                // The pager's child at the recorded page index is cast to that
                                // page's RecyclerView.
                                RecyclerView itemRecyclerView = (RecyclerView) viewPager.getChildAt(subscriptPagePosition);
                                if (itemRecyclerView != null && itemRecyclerView.getLayoutManager() != null) {
                                    View itemView = itemRecyclerView.getLayoutManager().findViewByPosition(subscriptIndexInPage);
                                    if (itemView != null) {
                                        CustomSubscript customSubscript = itemView.findViewById(R.id.cs_subscript1);
                                        if (customSubscript != null) {
                                            if (postItemCount > 0) {
                                                customSubscript.setVisibility(View.VISIBLE);
                                                customSubscript.getTvSubscript().setBackgroundResource(R.mipmap.points);
                                                customSubscript.showSubscript(4, 0, postItemCount + "", 15, 15);
                                            } else if (readDraftCount > 0) {
                                                customSubscript.setVisibility(View.VISIBLE);
                                                customSubscript.getTvSubscript().setBackgroundResource(R.mipmap.points);
                                                customSubscript.showSubscript(4, 0, readDraftCount + "", 15, 15);
                                            } else {
                                                customSubscript.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failed cast or lookup only leaves the badge as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies a like or unlike made elsewhere to the matching post: is_liked becomes 1 or 0,
     * like_num moves by one (9 becomes 10 on a like), and the current user is added to or removed
     * from the likes list.
     */
    public void setPaiLiked(int feedId, boolean isLiked) {
        InfoFlowPaiAdapter paiAdapter = findPaiAdapterById(feedId);
        if (paiAdapter != null) {
            paiAdapter.getInfoFlowPaiEntity().setIs_liked(isLiked?1:0);

            int likeNum = paiAdapter.getInfoFlowPaiEntity().getLike_num();
            paiAdapter.getInfoFlowPaiEntity().setLike_num(isLiked?likeNum+1:likeNum-1);

            List<InfoFlowPaiEntity.Like> oldLikes = paiAdapter.getInfoFlowPaiEntity().getLikes();
            if (isLiked) {
                // When the list is null, a new list is built here and stored on the entity.
                List<InfoFlowPaiEntity.Like> newLikes = oldLikes == null ? new ArrayList<>() : oldLikes;
                InfoFlowPaiEntity.Like like = new InfoFlowPaiEntity.Like();
                like.setAvatar(UserManager.getInstance().getAvatar());
                like.setUser_id(UserManager.getInstance().getUid());
                like.setUsername(UserManager.getInstance().getUserName());
                // The current user's avatar, uid and name go to the front of the likes list.
                newLikes.add(0, like);
                paiAdapter.getInfoFlowPaiEntity().setLikes(newLikes);
            } else {
                if (oldLikes != null && oldLikes.size() > 0) {
                    // Removes only the first like from the current user's uid, breaking right
                    // after removal so the loop does not go on over the changed list.
                    for (InfoFlowPaiEntity.Like like : oldLikes) {
                        if (like.getUser_id() == UserManager.getInstance().getUid()) {
                            oldLikes.remove(like);
                            break;
                        }
                    }
                }
            }
            paiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until addData has built a 133 or 153 module.
     */
    public void updateAssetEntity(InfoFlowUserAssetEntity assetEntity) {
        if (assetAdapter != null) {
            assetAdapter.updateAssetData(assetEntity);
        }
    }

    /**
     * Does nothing until addData has built a 132 module.
     */
    public void updateHeaderEntity(InfoFlowUserHeaderEntity headerEntity) {
        if (headerAdapter != null) {
            headerAdapter.updateHeaderData(headerEntity);
        }
    }

    /**
     * Changes only the header's text, leaving its other data as it is; does nothing without a
     * header adapter.
     */
    public void updateHeaderText(String text) {
        if (headerAdapter != null) {
            headerAdapter.setHeaderText(text);
        }
    }

}
