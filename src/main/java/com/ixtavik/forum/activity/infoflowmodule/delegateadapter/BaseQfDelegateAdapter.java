/*
 * Turns server module data into a vlayout DelegateAdapter: each incoming ModuleItemEntity is
 * parsed by its numeric type into an entity, wrapped in a matching QfModuleAdapter and appended to
 * mAdapters, and subclasses can append more through addExtraSingleData. mAdapters is the shared,
 * ordered source of truth; many module adapters receive that same list and removal listeners
 * mutate it. So a change reaches the screen only after setQfAdapters re-registers the whole list
 * with the DelegateAdapter and a notify call follows, which update, removeQfAdapter and
 * cleanDataWithNotify do in that order. When mShowFoot is set, one extra footer row (view type
 * 9999) follows all module rows. Its child views are shown or hidden from mFootState, and taps on
 * them go to OnFooterClickListener.
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowRecommendVideoAdapter;
import com.ixtavik.forum.entity.infoflowmodule.InfoFlowRecomendVideoEntity;
import com.quadalio.module.adapter.a_101.InfoFlowViewpagerAdMainAdapter;
import com.quadalio.module.adapter.a_101.InfoFlowViewpagerAdPaiAdapter;
import com.quadalio.module.adapter.a_1012.InfoFlowFriendRecommendEmptyAdapter;
import com.quadalio.module.adapter.a_109.LeftPictureAdapter;
import com.quadalio.module.adapter.a_111.InfoFlowNoImageAdapter;
import com.quadalio.module.adapter.a_112.InfoFlowOneImageAdapter;
import com.quadalio.module.adapter.a_113.InfoFlowThreeImageAdapter;
import com.quadalio.module.adapter.a_114.InfoFlowBannerAdapter;
import com.quadalio.module.adapter.a_115.InfoFlowSpecialFootAdapter;
import com.quadalio.module.adapter.a_115.InfoFlowSpecialTopAdapter;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.quadalio.module.adapter.a_122.InfoFlowFriendRecommendAdapter;
import com.quadalio.module.adapter.a_141.InfoFlowPraiseAdapter;
import com.quadalio.module.adapter.a_201.InfoFlowIconEntranceAdapter;
import com.quadalio.module.adapter.a_202.InfoFlowPictureSlipAdapter;
import com.quadalio.module.adapter.a_203.InfoFlowPictureMixAdapter;
import com.quadalio.module.adapter.a_204.InfoFlowCardAdapter;
import com.quadalio.module.adapter.a_2041.AbovePictureAdapter;
import com.quadalio.module.adapter.a_2042.InfoFlowSmallPicCardAdapter;
import com.quadalio.module.adapter.a_205.InfoFlowTxtEntranceAdapter;
import com.quadalio.module.adapter.a_206.InfoFlowRollNoticeAdapter;
import com.quadalio.module.adapter.a_207.InfoFlowWeatherAdapter;
import com.quadalio.module.adapter.a_210.InfoFlowPictureMixGridAdapter;
import com.quadalio.module.adapter.a_2101.InfoFlowPicNavigationAdapter;
import com.quadalio.module.adapter.a_2102.HeadlineAdapter;
import com.quadalio.module.adapter.a_2103.InfoFlowBigPicBannerAdapter;
import com.quadalio.module.adapter.a_2104.InfoFlowCountDownAdapter;
import com.quadalio.module.adapter.a_2105.EventCalendarAdapter;
import com.quadalio.module.adapter.a_2106.InfoFlowTextGridAdapter;
import com.quadalio.module.adapter.a_211.InfoFlowMasterAdapter;
import com.quadalio.module.adapter.a_212.InfoFlowTopicRecommendAdapter;
import com.quadalio.module.adapter.a_213.InfoFlowPaiHotAdapter;
import com.quadalio.module.adapter.a_214.InfoFlowSectionRecommendAdapter;
import com.quadalio.module.adapter.a_215.InfoFlowGoodsAdapter;
import com.quadalio.module.adapter.a_216.InfoFlowTasksAdapter;
import com.quadalio.module.adapter.a_217.TextTopicAdapter;
import com.quadalio.module.adapter.a_218.InfoFlowMakeFriendAdapter;
import com.quadalio.module.adapter.a_219.InfoFlowHotVideoAdapter;
import com.quadalio.module.adapter.a_2201.ContentGridAdapter;
import com.quadalio.module.adapter.a_2201.ContentListAdapter;
import com.quadalio.module.adapter.a_2203.InfoFlowTopSearchAdapter;
import com.quadalio.module.adapter.a_2204.InfoFlowNewSearchAdapter;
import com.quadalio.module.adapter.a_2205.NovelCardAdapter;
import com.quadalio.module.adapter.a_2205.VideoBigCardAdapter;
import com.quadalio.module.adapter.a_2205.VideoSingleCardAdapter;
import com.quadalio.module.adapter.a_2205.VideoSmallCardAdapter;
import com.quadalio.module.adapter.a_320.ClassifyInfoAdapter;
import com.quadalio.module.adapter.a_321.InfoFlowWaiMaiAdapter;
import com.quadalio.module.adapter.gdt.InfoFlowGdtAdapter;
import com.quadalio.module.adapter.a_504.InfoFlowActivityAdapter;
import com.quadalio.module.adapter.a_506.InfoFlowCircleActivityAdapter;
import com.quadalio.module.adapter.a_510.SmartCloudAdapter;
import com.quadalio.module.adapter.a_606.InfoFlowCircleArticleAdapter;
import com.quadalio.module.adapter.a_607.InfoFlowCircleHeardAdapter;
import com.quadalio.module.adapter.a_9001.SearchRecommendAdapter;
import com.qianfanyun.base.business.powerfulsearch.PowerfulSearchUtils;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CloudConCardEntity;
import com.qianfanyun.base.entity.InfoFlowTopSearchEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy;
import com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy;
import com.qianfanyun.base.entity.infoflowmodule.EventCalendarEntiy;
import com.qianfanyun.base.entity.infoflowmodule.HeadlineBannerEntiy;
import com.qianfanyun.base.entity.infoflowmodule.HomeActivityEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowBigPicBannerEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCardEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleActivityEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleArticleEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCountDownEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMakeFriendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMasterEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowNewSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPicNavigationEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPraiseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTasksEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWaiMaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.qianfanyun.base.entity.infoflowmodule.TextTopicEntiy;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.weather.HomeWeatherEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.ScreenUtils;
import com.wangjing.utilslibrary.StringUtils;

import callback2.ItemClickListener;
import listener.OnItemDeleteListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Abstract: a subclass must implement addExtraSingleData, and may override needCommonAdapter to
 * turn off the built-in type switch in addSingleData.
 */
public abstract class BaseQfDelegateAdapter extends DelegateAdapter {
    /**
     * View type of the footer row. getItemViewType returns this value for the last position, and
     * onCreateViewHolder checks for it, both by the literal 9999.
     */
    private static final int ITEM_TYPE_FOOT = 9999;
    public Context mContext;
    /**
     * Ordered module adapters; list order is display order. The DelegateAdapter's own registration
     * is rebuilt from this list by setQfAdapters, and many module adapters are handed this same
     * list instance.
     */
    private List<QfModuleAdapter> mAdapters = new ArrayList();
    /**
     * Pool shared with nested lists inside module adapters; addSingleData raises the cap for the
     * view types those adapters use before creating them.
     */
    private RecycledViewPool mRecycledViewPool;
    /**
     * Starts at 1107, the state in which onBindViewHolder hides every footer child view.
     */
    private int mFootState = 1107;
    private OnFooterClickListener mOnFooterClickListener;
    /**
     * Kept apart from mAdapters: only addItems, clearFeedItems and getFeedItems touch it, and
     * nothing in this class renders it.
     */
    private List<ModuleItemEntity> feedItems = new ArrayList();
    /**
     * When true, getItemCount adds one footer row after all module rows.
     */
    private boolean mShowFoot = true;
    public ItemClickListener onItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Handed to module adapters so they can drop themselves; removeQfAdapter removes the adapter
     * by identity, rebuilds the registration and notifies.
     */
    public OnItemDeleteListener onItemDeleteListener = new OnItemDeleteListener() {
        @Override
        public void onDelete(QfModuleAdapter qf) {
            BaseQfDelegateAdapter.this.removeQfAdapter(qf);
        }
    };
    /**
     * Like onItemClickListener, it is read only when types 111 to 113 build their adapters. A
     * later setOnItemClickListener call does not reach adapters that already exist.
     */
    private boolean shouldIntercept = true;
    /**
     * Given to the type 501 ad adapter; built in the public constructor.
     */
    private InfoFlowGdtAdapter.OnAdCloseListener onAdCloseListener;
    /**
     * Replaces the no-more text in footer state 1105 only when non-empty; otherwise the layout's
     * own text stays.
     */
    private String mFootEmptyText;
    /**
     * Color resource id for the footer background; -1 means the background is left as inflated.
     */
    private int footViewBgColorId = -1;

    public BaseQfDelegateAdapter(Context context, RecycledViewPool recycledViewPool, VirtualLayoutManager viewLayoutManager) {
        super(viewLayoutManager, true);
        this.mContext = context;
        this.mRecycledViewPool = recycledViewPool;
        this.onAdCloseListener = new InfoFlowGdtAdapter.OnAdCloseListener() {
            @Override
            public void onAdClose(int postion, int id) {
                // The int argument selects List.remove(int), so postion is taken as an index into
                // mAdapters, not as an adapter. update then re-registers and notifies.
                BaseQfDelegateAdapter.this.mAdapters.remove(postion);
                BaseQfDelegateAdapter.this.update();
            }
        };
    }

    /**
     * Both extra constructors are private, so callers and subclasses can only use the
     * three-argument one, which also sets context, pool and the ad-close listener.
     */
    private BaseQfDelegateAdapter(VirtualLayoutManager layoutManager, boolean canReuse) {
        super(layoutManager, canReuse);
    }

    private BaseQfDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public List<ModuleItemEntity> getFeedItems() {
        // Returns the live list, so callers' changes show up here.
        return this.feedItems;
    }

    public Context getContext() {
        return this.mContext;
    }

    public void clearFeedItems() {
        // The null and size checks only skip a needless clear; the result is the same empty list.
        if (null != this.feedItems && this.feedItems.size() != 0) {
            this.feedItems.clear();
        }

    }

    // Returns null when the data is not a JSON object
    public static <T> T getInfoFlowEntity(Object obj, Class clazz) {
        // Parses by round-tripping through JSON text: obj is re-serialized, then fastjson binds it
        // to clazz.
        Object entity = null;

        try {
            // Only the ClassCastException from the JSONObject cast is caught. A null obj passes
            // the cast and reaches toJSONString, and parse errors from fastjson are not caught
            // here.
            entity = JSON.parseObject(((JSONObject) obj).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }

        // Unchecked cast; the caller's T must match clazz, and every caller in this class casts to
        // the same class it passes.
        return (T) entity;
    }

    /**
     * Appends to mAdapters without clearing it; setData clears first. needNotify is taken before
     * anything is added, so notifyDataSetChanged runs here only when the list started empty; in
     * other cases this method only re-registers.
     */
    public void addData(List<ModuleItemEntity> idata) {
        boolean needNotify = this.getAdapters().size() == 0;
        if (null != idata) {
            // Items are processed in list order, so their adapters appear on screen in the same
            // order.
            for(int index = 0; index < idata.size(); ++index) {
                this.addSingleData(idata.get(index));
            }
        }

        // Re-registers the full list, including adapters that were already present, with the
        // DelegateAdapter.
        this.setQfAdapters(this.mAdapters);
        if (needNotify) {
            this.notifyDataSetChanged();
        }

    }

    public void addData(ModuleDataEntity.DataEntity datas) {
        // datas must be non-null, since getTop is called on it directly. As in the list overload,
        // only a first fill is notified here.
        boolean needNotify = this.getAdapters().size() == 0;
        List<ModuleItemEntity> top = datas.getTop();
        List<ModuleItemEntity> head = datas.getHead();
        List<ModuleItemEntity> feed = datas.getFeed();
        // Top items are read but produce no adapter; only head and feed lists are turned into
        // adapters.
        if (top != null && top.size() > 0) {
            ModuleItemEntity moduleItemEntity = top.get(0);
        }

        int index;
        // Head items go in before feed items, so the head modules render above the feed.
        if (head != null) {
            for(index = 0; index < head.size(); ++index) {
                this.addSingleData(head.get(index));
            }
        }

        if (feed != null) {
            for(index = 0; index < feed.size(); ++index) {
                this.addSingleData(feed.get(index));
            }
        }

        this.setQfAdapters(this.mAdapters);
        if (needNotify) {
            this.notifyDataSetChanged();
        }

    }

    public void cleanData() {
        // Empties the list only. The DelegateAdapter keeps its old registration and the view keeps
        // showing it until setQfAdapters or update runs; cleanDataWithNotify does all three steps.
        this.mAdapters.clear();
    }

    public void addSingleData(ModuleItemEntity data) {
        // Always targets mAdapters through getAdapters.
        this.addSingleData(this.getAdapters(), data);
    }

    public void addItems(List<ModuleItemEntity> idata) {
        // Null and empty lists are ignored; otherwise items are appended to feedItems, and
        // duplicates are kept.
        if (null != idata && idata.size() != 0) {
            this.feedItems.addAll(idata);
        }

    }

    // Builds the module adapter matching the item's type, then lets subclasses add their own
    public void addSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity data) {
        // A null item adds nothing, and addExtraSingleData is not called for it either.
        if (data == null) {
            return;
        }

        // When a subclass returns false from needCommonAdapter, no built-in adapter is made, but
        // addExtraSingleData still runs below.
        if (this.needCommonAdapter()) {
            // Dispatch on the item's type code. A code with no case falls to default and adds
            // nothing here, leaving any handling to addExtraSingleData.
            switch(data.getType()) {
                case 101: {
                    // Most cases follow this pattern: parse data.getData() into the type's entity
                    // class, skip when parsing gives null, else append one adapter with the item's
                    // line value.
                    InfoFlowViewPagerAdEntity infoFlowViewPagerAdEntity = (InfoFlowViewPagerAdEntity)getInfoFlowEntity(data.getData(), InfoFlowViewPagerAdEntity.class);
                    // Type 101 also needs a non-empty item list. The entity's own type then picks
                    // the adapter: 1, 4 or 5 get the main pager adapter, 2 or 3 the pai pager
                    // adapter, and any other value adds nothing.
                    if (infoFlowViewPagerAdEntity != null && infoFlowViewPagerAdEntity.getItems().size() > 0) {
                        if (infoFlowViewPagerAdEntity.getType() == 1 || infoFlowViewPagerAdEntity.getType() == 4 || infoFlowViewPagerAdEntity.getType() == 5) {
                            // setLine returns the adapter, which lets the construction, setLine
                            // and add be chained in one statement.
                            adapters.add((new InfoFlowViewpagerAdMainAdapter(this.mContext, infoFlowViewPagerAdEntity, this.mAdapters)).setLine(data.getLine()));
                            break;
                        }

                        if (infoFlowViewPagerAdEntity.getType() == 2) {
                            // The int argument comes from the screen width divided by 3.3023 and
                            // truncated: a 1080-pixel width gives 1080 / 3.3023 ≈ 327.04, passed
                            // as 327.
                            adapters.add((new InfoFlowViewpagerAdPaiAdapter(this.mContext, infoFlowViewPagerAdEntity, (int)(ScreenUtils.getScreenWidth(this.mContext) / 3.3023D), this.mAdapters, this.onItemDeleteListener)).setLine(data.getLine()));
                            break;
                        }

                        if (infoFlowViewPagerAdEntity.getType() == 3) {
                            adapters.add((new InfoFlowViewpagerAdPaiAdapter(this.mContext, infoFlowViewPagerAdEntity, (int)(ScreenUtils.getScreenWidth(this.mContext) / 3.3023D), this.mAdapters, this.onItemDeleteListener)).setLine(data.getLine()));
                            break;
                        }
                    }
                    break;
                }
                case 109: {
                    InfoFlowListEntity infoFlowEntity = (InfoFlowListEntity)getInfoFlowEntity(data.getData(), InfoFlowListEntity.class);
                    if (infoFlowEntity != null) {
                        // 109, 111 and 113 hand the adapter mAdapters; 112 hands it the adapters
                        // parameter, which is the same list whenever the caller passed mAdapters.
                        adapters.add((new LeftPictureAdapter(this.mContext, infoFlowEntity, this.onItemDeleteListener, this.mAdapters)).setLine(data.getLine()));
                    }
                    break;
                }
                case 111: {
                    InfoFlowListEntity infoFlowEntity = (InfoFlowListEntity)getInfoFlowEntity(data.getData(), InfoFlowListEntity.class);
                    if (infoFlowEntity != null) {
                        // The click listener and intercept flag are copied into the adapter at
                        // this moment, so they must be set before the data is added.
                        adapters.add((new InfoFlowNoImageAdapter(this.mContext, infoFlowEntity, this.onItemDeleteListener, this.mAdapters, this.onItemClickListener, this.shouldIntercept)).setLine(data.getLine()));
                    }
                    break;
                }
                case 112: {
                    InfoFlowListEntity infoFlowEntity = (InfoFlowListEntity)getInfoFlowEntity(data.getData(), InfoFlowListEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowOneImageAdapter(this.mContext, infoFlowEntity, this.onItemDeleteListener, adapters, this.onItemClickListener, this.shouldIntercept)).setLine(data.getLine()));
                    }
                    break;
                }
                case 113: {
                    InfoFlowListEntity infoFlowEntity = (InfoFlowListEntity)getInfoFlowEntity(data.getData(), InfoFlowListEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowThreeImageAdapter(this.mContext, infoFlowEntity, this.onItemDeleteListener, this.mAdapters, this.onItemClickListener, this.shouldIntercept)).setLine(data.getLine()));
                    }
                    break;
                }
                case 114: {
                    InfoFlowListEntity infoFlowEntity = (InfoFlowListEntity)getInfoFlowEntity(data.getData(), InfoFlowListEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowBannerAdapter(this.mContext, infoFlowEntity, this.onItemDeleteListener, this.mAdapters)).setLine(data.getLine()));
                    }
                    break;
                }
                case 115: {
                    // Type 115 makes a group: a top adapter, one adapter per nested item, then a
                    // foot adapter, in that order. The group ignores data.getLine() and uses
                    // theme-based line values instead.
                    InfoFlowSpecialEntity infoFlowEntity = (InfoFlowSpecialEntity)getInfoFlowEntity(data.getData(), InfoFlowSpecialEntity.class);
                    if (infoFlowEntity != null) {
                        if (app.settings.AppConfig.THEME_STYLE == 1) {
                            adapters.add((new InfoFlowSpecialTopAdapter(this.mContext, infoFlowEntity)).setLine(1));
                        } else {
                            adapters.add(new InfoFlowSpecialTopAdapter(this.mContext, infoFlowEntity));
                        }

                        Iterator iterator = infoFlowEntity.getItems().iterator();

                        while(iterator.hasNext()) {
                            ModuleItemEntity moduleItem = (ModuleItemEntity)iterator.next();
                            // The one-argument overload is used, so nested items always go to
                            // mAdapters and each passes through addExtraSingleData. With a
                            // different adapters list, the top and foot adapters and the nested
                            // items would land in different lists.
                            this.addSingleData(moduleItem);
                        }

                        if (app.settings.AppConfig.THEME_STYLE != 1 && app.settings.AppConfig.THEME_STYLE != 3) {
                            adapters.add(new InfoFlowSpecialFootAdapter(this.mContext, infoFlowEntity));
                            break;
                        }

                        adapters.add((new InfoFlowSpecialFootAdapter(this.mContext, infoFlowEntity)).setLine(3));
                    }
                    break;
                }
                case 122: {
                    InfoFlowFriendRecommendEntity infoFlowEntity = (InfoFlowFriendRecommendEntity)getInfoFlowEntity(data.getData(), InfoFlowFriendRecommendEntity.class);
                    if (infoFlowEntity != null) {
                        // Checked against the adapters parameter, so one list gets at most one
                        // empty-recommend adapter, placed before the first friend-recommend
                        // adapter; later 122 items add only their own adapter.
                        if (this.findAdaptersByType(adapters, InfoFlowFriendRecommendEmptyAdapter.class).isEmpty()) {
                            adapters.add((new InfoFlowFriendRecommendEmptyAdapter(this.mContext)).setLine(data.getLine()));
                        }

                        adapters.add((new InfoFlowFriendRecommendAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 141: {
                    InfoFlowPraiseEntity infoFlowEntity = (InfoFlowPraiseEntity)getInfoFlowEntity(data.getData(), InfoFlowPraiseEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowPraiseAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 201: {
                    InfoFlowIconEntranceEntity infoFlowEntity = (InfoFlowIconEntranceEntity)getInfoFlowEntity(data.getData(), InfoFlowIconEntranceEntity.class);
                    if (infoFlowEntity != null) {
                        // setMaxRecycledViews caps how many scrapped views of view type 1000 the
                        // pool holds, here 30. Type 320 sets the same view type to 5 and the last
                        // call wins, so a 320 item added after a 201 item lowers this cap to 5.
                        this.mRecycledViewPool.setMaxRecycledViews(1000, 30);
                        adapters.add((new InfoFlowIconEntranceAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 202: {
                    InfoFlowPictureSlipEntity infoFlowEntity = (InfoFlowPictureSlipEntity)getInfoFlowEntity(data.getData(), InfoFlowPictureSlipEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1001, 100);
                        adapters.add((new InfoFlowPictureSlipAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 203: {
                    InfoFlowPictureMixEntity infoFlowEntity = (InfoFlowPictureMixEntity)getInfoFlowEntity(data.getData(), InfoFlowPictureMixEntity.class);
                    // Picture-mix items with fewer than three entries, or a null list, are
                    // dropped. Types 205 and 214 apply the same minimum of three.
                    if (infoFlowEntity != null && infoFlowEntity.getItems() != null && infoFlowEntity.getItems().size() >= 3) {
                        adapters.add((new InfoFlowPictureMixAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 204: {
                    InfoFlowCardEntity infoFlowEntity = (InfoFlowCardEntity)getInfoFlowEntity(data.getData(), InfoFlowCardEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1002, 5);
                        adapters.add((new InfoFlowCardAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 205: {
                    InfoFlowTxtEntranceEntity infoFlowEntity = (InfoFlowTxtEntranceEntity)getInfoFlowEntity(data.getData(), InfoFlowTxtEntranceEntity.class);
                    if (infoFlowEntity != null && infoFlowEntity.getItems() != null && infoFlowEntity.getItems().size() >= 3) {
                        adapters.add((new InfoFlowTxtEntranceAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 206: {
                    InfoFlowRollNoticeEntity infoFlowEntity = (InfoFlowRollNoticeEntity)getInfoFlowEntity(data.getData(), InfoFlowRollNoticeEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowRollNoticeAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 207: {
                    InfoFlowWeatherEntity infoFlowEntity = (InfoFlowWeatherEntity)getInfoFlowEntity(data.getData(), InfoFlowWeatherEntity.class);
                    if (infoFlowEntity != null) {
                        // Built as a separate statement, but the result is the same as the chained
                        // form; addWeatherData later looks this adapter up by class to update its
                        // entity.
                        QfModuleAdapter<InfoFlowWeatherEntity, InfoFlowWeatherAdapter.WeatherViewHolder> infoFlowWeatherAdapter = new InfoFlowWeatherAdapter(this.mContext, infoFlowEntity);
                        infoFlowWeatherAdapter.setLine(data.getLine());
                        adapters.add(infoFlowWeatherAdapter);
                    }
                    break;
                }
                case 210: {
                    InfoFlowPictureMixEntity infoFlowEntity = (InfoFlowPictureMixEntity)getInfoFlowEntity(data.getData(), InfoFlowPictureMixEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowPictureMixGridAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 211: {
                    InfoFlowMasterEntity infoFlowEntity = (InfoFlowMasterEntity)getInfoFlowEntity(data.getData(), InfoFlowMasterEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1003, 5);
                        adapters.add((new InfoFlowMasterAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 212: {
                    InfoFlowTopicRecommendEntity infoFlowEntity = (InfoFlowTopicRecommendEntity)getInfoFlowEntity(data.getData(), InfoFlowTopicRecommendEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1004, 5);
                        adapters.add((new InfoFlowTopicRecommendAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 213: {
                    InfoFlowPaiHotEntity infoFlowEntity = (InfoFlowPaiHotEntity)getInfoFlowEntity(data.getData(), InfoFlowPaiHotEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1011, 10);
                        adapters.add((new InfoFlowPaiHotAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 214: {
                    InfoFlowSectionRecommendEntity infoFlowEntity = (InfoFlowSectionRecommendEntity)getInfoFlowEntity(data.getData(), InfoFlowSectionRecommendEntity.class);
                    if (infoFlowEntity != null && infoFlowEntity.getItems() != null && infoFlowEntity.getItems().size() >= 3) {
                        this.mRecycledViewPool.setMaxRecycledViews(1005, 7);
                        adapters.add((new InfoFlowSectionRecommendAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 215: {
                    InfoFlowGoodsEntity infoFlowEntity = (InfoFlowGoodsEntity)getInfoFlowEntity(data.getData(), InfoFlowGoodsEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1006, 7);
                        adapters.add((new InfoFlowGoodsAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 216: {
                    InfoFlowTasksEntity infoFlowEntity = (InfoFlowTasksEntity)getInfoFlowEntity(data.getData(), InfoFlowTasksEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowTasksAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 217: {
                    TextTopicEntiy infoFlowEntity = (TextTopicEntiy)getInfoFlowEntity(data.getData(), TextTopicEntiy.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1026, 5);
                        adapters.add((new TextTopicAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 218: {
                    InfoFlowMakeFriendEntity infoFlowEntity = (InfoFlowMakeFriendEntity)getInfoFlowEntity(data.getData(), InfoFlowMakeFriendEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1033, 100);
                        adapters.add((new InfoFlowMakeFriendAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 219: {
                    InfoFlowHotVideoEntity infoFlowEntity = (InfoFlowHotVideoEntity)getInfoFlowEntity(data.getData(), InfoFlowHotVideoEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowHotVideoAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 220: {
                    InfoFlowRecomendVideoEntity infoFlowEntity = (InfoFlowRecomendVideoEntity)getInfoFlowEntity(data.getData(), InfoFlowRecomendVideoEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowRecommendVideoAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 319: {
                    // 319 and 2041 both build AbovePictureAdapter and share pool view type 1025;
                    // only 319 passes the extra false argument.
                    AbovePictureEntiy infoFlowEntity = (AbovePictureEntiy)getInfoFlowEntity(data.getData(), AbovePictureEntiy.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1025, 5);
                        adapters.add((new AbovePictureAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool, false)).setLine(data.getLine()));
                    }
                    break;
                }
                case 320: {
                    InfoFlowIconEntranceEntity infoFlowEntity = (InfoFlowIconEntranceEntity)getInfoFlowEntity(data.getData(), InfoFlowIconEntranceEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1000, 5);
                        adapters.add((new ClassifyInfoAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 321: {
                    InfoFlowWaiMaiEntity infoFlowEntity = (InfoFlowWaiMaiEntity)getInfoFlowEntity(data.getData(), InfoFlowWaiMaiEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowWaiMaiAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 501: {
                    GdtAdEntity infoFlowEntity = (GdtAdEntity)getInfoFlowEntity(data.getData(), GdtAdEntity.class);
                    // Added only when the item parses and AppConfig.SHOW_GDT_AD is on. The line
                    // value goes both to the constructor and to setLine. On close,
                    // onAdCloseListener removes the entry at the reported index.
                    if (infoFlowEntity != null && app.settings.AppConfig.SHOW_GDT_AD) {
                        adapters.add((new InfoFlowGdtAdapter(this.mContext, infoFlowEntity, "5_5", data.getLine(), this.onAdCloseListener)).setLine(data.getLine()));
                    }
                    break;
                }
                case 504: {
                    HomeActivityEntity infoFlowEntity = (HomeActivityEntity)getInfoFlowEntity(data.getData(), HomeActivityEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowActivityAdapter(this.mContext, infoFlowEntity, this.onItemDeleteListener)).setLine(data.getLine()));
                    }
                    break;
                }
                case 506: {
                    InfoFlowCircleActivityEntity infoFlowEntity = (InfoFlowCircleActivityEntity)getInfoFlowEntity(data.getData(), InfoFlowCircleActivityEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowCircleActivityAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 510: {
                    // The only case parsed by JsonUtil.parse instead of getInfoFlowEntity. An
                    // entity with position_type 0 is skipped.
                    SmartCloudAdEntity smartCloudAdEntity = json.JsonUtil.parse(data.getData(), SmartCloudAdEntity.class);
                    if (null != smartCloudAdEntity && smartCloudAdEntity.getPosition_type() != 0) {
                        adapters.add((new SmartCloudAdapter(this.mContext, smartCloudAdEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 606: {
                    InfoFlowCircleArticleEntity infoFlowEntity = (InfoFlowCircleArticleEntity)getInfoFlowEntity(data.getData(), InfoFlowCircleArticleEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowCircleArticleAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 607: {
                    InfoFlowCircleEntity infoFlowEntity = (InfoFlowCircleEntity)getInfoFlowEntity(data.getData(), InfoFlowCircleEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowCircleHeardAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2041: {
                    AbovePictureEntiy infoFlowEntity = (AbovePictureEntiy)getInfoFlowEntity(data.getData(), AbovePictureEntiy.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1025, 5);
                        adapters.add((new AbovePictureAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2042: {
                    InfoFlowSmallPicCardEntity infoFlowEntity = (InfoFlowSmallPicCardEntity)getInfoFlowEntity(data.getData(), InfoFlowSmallPicCardEntity.class);
                    if (infoFlowEntity != null) {
                        // The pool view type depends on theme and style: theme 3 with style 1
                        // raises the cap of 1032, theme 3 with any other style raises 1045, and
                        // any other theme always raises 1032.
                        if (app.settings.AppConfig.THEME_STYLE == 3) {
                            if (infoFlowEntity.getStyle() == 1) {
                                this.mRecycledViewPool.setMaxRecycledViews(1032, 100);
                            } else {
                                this.mRecycledViewPool.setMaxRecycledViews(1045, 100);
                            }
                        } else {
                            this.mRecycledViewPool.setMaxRecycledViews(1032, 100);
                        }

                        adapters.add((new InfoFlowSmallPicCardAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2101: {
                    InfoFlowPicNavigationEntity infoFlowEntity = (InfoFlowPicNavigationEntity)getInfoFlowEntity(data.getData(), InfoFlowPicNavigationEntity.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1031, 100);
                        adapters.add((new InfoFlowPicNavigationAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2102: {
                    HeadlineBannerEntiy infoFlowEntity = (HeadlineBannerEntiy)getInfoFlowEntity(data.getData(), HeadlineBannerEntiy.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new HeadlineAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2103: {
                    InfoFlowBigPicBannerEntity infoFlowEntity = (InfoFlowBigPicBannerEntity)getInfoFlowEntity(data.getData(), InfoFlowBigPicBannerEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowBigPicBannerAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2104: {
                    InfoFlowCountDownEntity infoFlowEntity = (InfoFlowCountDownEntity)getInfoFlowEntity(data.getData(), InfoFlowCountDownEntity.class);
                    if (infoFlowEntity != null) {
                        // Unlike the ad-close path, this callback removes the adapter by identity,
                        // then update re-registers and notifies.
                        adapters.add((new InfoFlowCountDownAdapter(this.mContext, infoFlowEntity, new InfoFlowCountDownAdapter.OnRemoveListener() {
                            @Override
                            public void onRemove(DelegateAdapter.Adapter adapter) {
                                BaseQfDelegateAdapter.this.mAdapters.remove(adapter);
                                BaseQfDelegateAdapter.this.update();
                            }
                        })).setLine(data.getLine()));
                    }
                    break;
                }
                case 2105: {
                    EventCalendarEntiy infoFlowEntity = (EventCalendarEntiy)getInfoFlowEntity(data.getData(), EventCalendarEntiy.class);
                    if (infoFlowEntity != null) {
                        this.mRecycledViewPool.setMaxRecycledViews(1029, 5);
                        adapters.add((new EventCalendarAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2106: {
                    InfoFlowTextGridEntity infoFlowEntity = (InfoFlowTextGridEntity)getInfoFlowEntity(data.getData(), InfoFlowTextGridEntity.class);
                    if (infoFlowEntity != null) {
                        adapters.add((new InfoFlowTextGridAdapter(this.mContext, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2201: {
                    ContentListEntiy infoFlowEntity = (ContentListEntiy)getInfoFlowEntity(data.getData(), ContentListEntiy.class);
                    if (infoFlowEntity != null) {
                        // Style 1 gives a grid adapter (pool type 1039), style 2 a list adapter
                        // (pool type 1040); any other style adds nothing.
                        if (infoFlowEntity.getStyle() == 1) {
                            this.mRecycledViewPool.setMaxRecycledViews(1039, 5);
                            adapters.add((new ContentGridAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                            break;
                        }

                        if (infoFlowEntity.getStyle() == 2) {
                            this.mRecycledViewPool.setMaxRecycledViews(1040, 5);
                            adapters.add((new ContentListAdapter(this.mContext, infoFlowEntity, this.mRecycledViewPool)).setLine(data.getLine()));
                            break;
                        }
                    }
                    break;
                }
                case 2203: {
                    InfoFlowTopSearchEntity infoFlowEntity = (InfoFlowTopSearchEntity)getInfoFlowEntity(data.getData(), InfoFlowTopSearchEntity.class);
                    // Needs at least one search item; a null or empty list adds nothing.
                    if (infoFlowEntity != null && infoFlowEntity.getItems() != null && infoFlowEntity.getItems().size() > 0) {
                        this.mRecycledViewPool.setMaxRecycledViews(1037, 10);
                        adapters.add((new InfoFlowTopSearchAdapter(this.mContext, this.mRecycledViewPool, infoFlowEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2204: {
                    InfoFlowNewSearchEntity infoFlowNewSearchEntity = (InfoFlowNewSearchEntity)getInfoFlowEntity(data.getData(), InfoFlowNewSearchEntity.class);
                    if (infoFlowNewSearchEntity != null) {
                        adapters.add((new InfoFlowNewSearchAdapter(this.mContext, infoFlowNewSearchEntity)).setLine(data.getLine()));
                    }
                    break;
                }
                case 2205: {
                    CloudConCardEntity infoFlowSmallPicCardEntiy = (CloudConCardEntity)getInfoFlowEntity(data.getData(), CloudConCardEntity.class);
                    // Type 2205 with entity type 2 picks a video card by video_style: 1 gives big,
                    // 2 gives small, anything else gives single. Any other entity type gives a
                    // novel card that uses pool view type 1046.
                    if (infoFlowSmallPicCardEntiy == null) {
                        break;
                    }

                    if (infoFlowSmallPicCardEntiy.getType() == 2) {
                        if (infoFlowSmallPicCardEntiy.getVideo_style() == 1) {
                            adapters.add((new VideoBigCardAdapter(this.mContext, infoFlowSmallPicCardEntiy)).setLine(data.getLine()));
                        } else if (infoFlowSmallPicCardEntiy.getVideo_style() == 2) {
                            adapters.add((new VideoSmallCardAdapter(this.mContext, infoFlowSmallPicCardEntiy)).setLine(data.getLine()));
                        } else {
                            adapters.add((new VideoSingleCardAdapter(this.mContext, infoFlowSmallPicCardEntiy)).setLine(data.getLine()));
                        }
                    } else {
                        this.mRecycledViewPool.setMaxRecycledViews(1046, 5);
                        adapters.add((new NovelCardAdapter(this.mContext, infoFlowSmallPicCardEntiy, this.mRecycledViewPool)).setLine(data.getLine()));
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Runs for every non-null item whether or not a built-in case added something, so a
        // subclass can add further adapters for the same item or handle codes the switch ignores.
        this.addExtraSingleData(adapters, data);
    }

    /**
     * Subclass hook. It gets the same list and item as addSingleData and appends to the list to
     * add modules.
     */
    public abstract void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity data);

    public int[] findAdaptersPositionByType(Class clazz) {
        // Compares with getClass().equals, so subclasses of clazz do not match. Indices come out
        // ascending, and the array is empty when nothing matches.
        List<Integer> indexs = new ArrayList();

        for(int index = 0; index < this.getAdapters().size(); ++index) {
            if (this.getAdapters().get(index).getClass().equals(clazz)) {
                indexs.add(index);
            }
        }

        int[] integers = new int[indexs.size()];

        for (int index = 0; index < indexs.size(); ++index) {
            integers[index] = indexs.get(index);
        }

        return integers;
    }

    public <E extends QfModuleAdapter> List<E> findAdaptersByType(Class<E> clazz) {
        return this.findAdaptersByType(this.getAdapters(), clazz);
    }

    public <E extends QfModuleAdapter> List<E> findAdaptersByType(List<QfModuleAdapter> adapters, Class<E> clazz) {
        List<E> adapterList = new ArrayList();

        for (QfModuleAdapter adapter : adapters) {
            // Exact class match as well; the cast to E below holds because the runtime class
            // equals clazz, which is Class<E>.
            if (adapter.getClass().equals(clazz)) {
                adapterList.add((E) adapter);
            }
        }

        return adapterList;
    }

    public void deleteWithUserId(List<QfModuleAdapter> qfModuleAdapters, int userId) {
        // Works on the list passed in and neither re-registers nor notifies; the caller must
        // follow with setQfAdapters and a notify call for the change to show.
        if (null != qfModuleAdapters && qfModuleAdapters.size() != 0) {
            List<QfModuleAdapter> deleteAdapters = new ArrayList();

            for(int i = 0; i < qfModuleAdapters.size(); ++i) {
                // instanceof, unlike the find methods, so subclasses of InfoFlowPaiAdapter are
                // matched too.
                if (qfModuleAdapters.get(i) instanceof InfoFlowPaiAdapter) {
                    InfoFlowPaiAdapter infoFlowPaiAdapter = (InfoFlowPaiAdapter)qfModuleAdapters.get(i);
                    if (infoFlowPaiAdapter.getPaiEntity().getUser_id() == userId) {
                        deleteAdapters.add(infoFlowPaiAdapter);
                    }
                }
            }

            // Matches are gathered first and removed in one pass, so the index loop above never
            // sees the list shrink under it.
            qfModuleAdapters.removeAll(deleteAdapters);
        }

    }

    /**
     * Searches the adapter passed in, not this one. It returns the first pai adapter whose pai
     * entity id equals sideId, or null once the iterator runs out.
     */
    public InfoFlowPaiAdapter findPaiAdapterBySideId(BaseQfDelegateAdapter recyclerAdapter, int sideId) {
        List<InfoFlowPaiAdapter> paiAdapters = recyclerAdapter.findAdaptersByType(InfoFlowPaiAdapter.class);
        Iterator iterator = paiAdapters.iterator();

        InfoFlowPaiAdapter infoFlowPaiAdapter;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            infoFlowPaiAdapter = (InfoFlowPaiAdapter)iterator.next();
        } while(infoFlowPaiAdapter.getPaiEntity().getId() != sideId);

        return infoFlowPaiAdapter;
    }

    /**
     * Returns the index of the first exact-class match in mAdapters, or 0 when nothing matches, so
     * a result of 0 alone does not tell whether a match exists.
     */
    public int findAdapterPositionByType(Class clazz) {
        List<QfModuleAdapter> adapterList = this.getAdapters();

        for(int i = 0; i < adapterList.size(); ++i) {
            if (adapterList.get(i).getClass().equals(clazz)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Footer rows are handled here; every other row goes to the DelegateAdapter, which passes it
     * to the owning module adapter.
     */
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder)holder;
            // Each state shows one footer child and hides the rest, with two exceptions: 1103
            // shows only the progress bar, and 1107 shows nothing. For example, 1104 leaves only
            // loadMoreText visible. The switch has no default, so any other value leaves the
            // visibilities from the previous bind.
            switch (this.getFooterState()) {
                case 1103:
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.nomoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1104:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.nomoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1105:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    // The custom text is written only when set; an empty value keeps whatever text
                    // the view already had.
                    if (!TextUtils.isEmpty(this.mFootEmptyText)) {
                        footerViewHolder.nomoreText.setText(this.mFootEmptyText);
                    }

                    footerViewHolder.nomoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1106:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.VISIBLE);
                    footerViewHolder.nomoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1107:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.nomoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    break;
                case 1108:
                    footerViewHolder.emptyLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.nomoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1109:
                    footerViewHolder.loadAllText.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.nomoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind. Each reports the fixed code of the view
            // tapped, not the current mFootState, and a tap is dropped when no footer listener is
            // set.
            footerViewHolder.againText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (BaseQfDelegateAdapter.this.mOnFooterClickListener != null) {
                        BaseQfDelegateAdapter.this.mOnFooterClickListener.onFooterClick(1106);
                    }

                }
            });
            footerViewHolder.loadAllText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (BaseQfDelegateAdapter.this.mOnFooterClickListener != null) {
                        BaseQfDelegateAdapter.this.mOnFooterClickListener.onFooterClick(1109);
                    }

                }
            });
            footerViewHolder.emptyLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (BaseQfDelegateAdapter.this.mOnFooterClickListener != null) {
                        BaseQfDelegateAdapter.this.mOnFooterClickListener.onFooterClick(1108);
                    }

                }
            });
            footerViewHolder.nomoreText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (BaseQfDelegateAdapter.this.mOnFooterClickListener != null) {
                        BaseQfDelegateAdapter.this.mOnFooterClickListener.onFooterClick(1105);
                    }

                }
            });
            // Resolved from the resource id at each bind, so a color set after the footer was
            // bound shows on its next bind.
            if (this.footViewBgColorId != -1) {
                footerViewHolder.rootLayout.setBackgroundColor(this.mContext.getResources().getColor(this.footViewBgColorId));
            }

        } else {
            // An empty payload list is passed on instead of payloads, so module adapters always do
            // a full bind, even for partial updates.
            super.onBindViewHolder(holder, position, java.util.Collections.emptyList());
            // Attached only when a long-click listener is set at bind time. The position of this
            // bind is used as the index into mAdapters when the long click fires.
            if (this.mOnItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        BaseQfDelegateAdapter.this.mOnItemLongClickListener.onItemLongClick(BaseQfDelegateAdapter.this.mAdapters.get(position), position);
                        return true;
                    }
                });
            }

        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer layout is inflated against parent for layout params but not attached, as
        // RecyclerView requires; all other view types go to the DelegateAdapter.
        if (viewType == 9999) {
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public void onViewAttachedToWindow(ViewHolder holder) {
        // The footer belongs to no module adapter, so it is kept out of the delegate's attach
        // dispatch.
        if (!(holder instanceof FooterViewHolder)) {
            super.onViewAttachedToWindow(holder);
        }
    }

    public void onViewDetachedFromWindow(ViewHolder holder) {
        if (!(holder instanceof FooterViewHolder)) {
            // Exceptions from the delegate's detach handling are printed and swallowed, so a
            // failing module adapter cannot crash the list here.
            try {
                super.onViewDetachedFromWindow(holder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void onViewRecycled(ViewHolder holder) {
        // Same as detach: footer recycling skips the delegate, and exceptions from it are printed,
        // not rethrown.
        try {
            if (!(holder instanceof FooterViewHolder)) {
                super.onViewRecycled(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<QfModuleAdapter> getAdapters() {
        return this.mAdapters;
    }

    /**
     * clear drops every adapter registered with the DelegateAdapter, and the list is then copied
     * into a List<Adapter> to match addAdapters' parameter type. Every change to mAdapters is
     * applied by re-registering the whole list in this way.
     */
    public void setQfAdapters(List<QfModuleAdapter> adapters) {
        this.clear();
        List<Adapter> adapterList = new ArrayList();
        adapterList.addAll(adapters);
        this.addAdapters(adapterList);
    }

    public void setFooterState(int footerState) {
        // Refreshes the last row. With 12 module rows and the footer shown, getItemCount is 13 and
        // row 12, the footer, is rebound. With the footer hidden, the last module row is rebound
        // instead.
        this.mFootState = footerState;
        this.notifyItemChanged(this.getItemCount() - 1);
    }

    public void setFootEmptyText(String text) {
        this.mFootEmptyText = text;
    }

    public int getFooterState() {
        return this.mFootState;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        this.mOnFooterClickListener = listener;
    }

    public int getItemCount() {
        // For example, 12 rows from the module adapters give 13 while the footer is shown.
        return this.mShowFoot ? super.getItemCount() + 1 : super.getItemCount();
    }

    public int getItemViewType(int position) {
        // With 13 rows and the footer shown, only position 12 gets 9999; every other position
        // takes the view type from the module adapters.
        return this.mShowFoot && position == this.getItemCount() - 1 ? 9999 : super.getItemViewType(position);
    }

    public boolean canLoadMore() {
        // Only state 1104 allows loading more; each other code, including the starting 1107,
        // returns false.
        return this.mFootState == 1104;
    }

    public RecycledViewPool getRecycledViewPool() {
        return this.mRecycledViewPool;
    }

    public void update() {
        // Re-register first, then notify, so the full redraw sees the current module list.
        this.setQfAdapters(this.mAdapters);
        this.notifyDataSetChanged();
    }

    public void setShowFoot(boolean isShowFoot) {
        // Does not notify, so RecyclerView keeps the old row count until some notify call runs.
        this.mShowFoot = isShowFoot;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public boolean needCommonAdapter() {
        // Default true; a subclass returns false to rely only on addExtraSingleData.
        return true;
    }

    public void setOnItemClickListener(ItemClickListener listener, boolean shouldIntercept) {
        // Affects only adapters created after this call, since existing list adapters took both
        // values when they were built.
        this.onItemClickListener = listener;
        this.shouldIntercept = shouldIntercept;
    }

    public void setData(ModuleDataEntity.DataEntity dataEntity) {
        // Clearing first makes addData see an empty list, so needNotify is true and the view gets
        // a full notifyDataSetChanged.
        this.mAdapters.clear();
        this.addData(dataEntity);
    }

    public void removeQfAdapter(QfModuleAdapter adapter) {
        // Removal is by identity; if the adapter is absent, the list is unchanged but it is still
        // re-registered and notified.
        this.getAdapters().remove(adapter);
        this.setQfAdapters(this.getAdapters());
        this.notifyDataSetChanged();
    }

    public void setData(List<ModuleItemEntity> items) {
        this.mAdapters.clear();
        this.addData(items);
    }

    public void removeQfAdapter(int position) {
        // Removal by index; an index outside 0 to size minus one throws IndexOutOfBoundsException
        // from the list.
        this.getAdapters().remove(position);
        this.setQfAdapters(this.getAdapters());
        this.notifyDataSetChanged();
    }

    public void setFootState(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        // A null response gives 1105. Otherwise getData() must be non-null: a non-empty feed gives
        // 1104, so canLoadMore turns true, and a null or empty feed gives 1105.
        if (entity == null) {
            this.setFooterState(1105);
        } else {
            List<ModuleItemEntity> itemEntities = entity.getData().getFeed();
            if (itemEntities != null && itemEntities.size() != 0) {
                this.setFooterState(1104);
            } else {
                this.setFooterState(1105);
            }
        }

    }

    public void setFootState(ModuleDataEntity baseEntity) {
        // Same rule as the BaseEntity overload, read from a ModuleDataEntity: null entity or empty
        // feed gives 1105, a non-empty feed gives 1104.
        if (baseEntity == null) {
            this.setFooterState(1105);
        } else {
            List<ModuleItemEntity> itemEntities = baseEntity.getData().getFeed();
            if (itemEntities != null && itemEntities.size() != 0) {
                this.setFooterState(1104);
            } else {
                this.setFooterState(1105);
            }
        }

    }

    public void setFootViewBackGround(int colorId) {
        // Only stores the id; it is resolved into a color when the footer is next bound.
        this.footViewBgColorId = colorId;
    }

    public void addWeatherData(HomeWeatherEntity homeWeatherEntity) {
        // Only the first weather adapter in mAdapters is updated, and its entity is changed in
        // place.
        List<InfoFlowWeatherAdapter> infoFlowWeatherAdapters = this.findAdaptersByType(InfoFlowWeatherAdapter.class);
        if (infoFlowWeatherAdapters != null && !infoFlowWeatherAdapters.isEmpty()) {
            InfoFlowWeatherAdapter infoFlowWeatherAdapter = infoFlowWeatherAdapters.get(0);
            InfoFlowWeatherEntity weatherEntity = infoFlowWeatherAdapter.getEntity();
            if (homeWeatherEntity != null && weatherEntity != null) {
                // Tips are overwritten only by a non-empty weather string. City, weather type and
                // icon are always copied, even when null.
                if (!StringUtils.isEmpty(homeWeatherEntity.getWeather())) {
                    weatherEntity.setTips(homeWeatherEntity.getWeather());
                }

                weatherEntity.setCity(homeWeatherEntity.getCity_name());
                weatherEntity.setWeather_type(homeWeatherEntity.getWeather_type());
                weatherEntity.setIcon(homeWeatherEntity.getWeather_pic());
            }

            // Runs even when homeWeatherEntity is null. The adapter's index in mAdapters is passed
            // as the row position to refresh.
            this.notifyItemChanged(this.mAdapters.indexOf(infoFlowWeatherAdapter));
        }

    }

    public void cleanDataWithNotify() {
        // Clears, re-registers the now empty list, then notifies, so the view drops every module
        // row; the footer row stays if it is shown.
        this.mAdapters.clear();
        this.setQfAdapters(this.mAdapters);
        this.notifyDataSetChanged();
    }

    public void insertSearchRecommend(String keyStoreTip, int level, final QfModuleAdapter target) {
        // Only onSuccess acts; start, finish and failure leave the list unchanged.
        PowerfulSearchUtils.INSTANCE.requestSearchRecommend(keyStoreTip, level, new callback.RequestCallback<List<String>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(List<String> topics) {
                List<SearchRecommendAdapter> recommendAdapters = BaseQfDelegateAdapter.this.findAdaptersByType(SearchRecommendAdapter.class);
                // When exactly one recommend adapter exists, the adapter right before it gets that
                // adapter's line value back, undoing the hand-off made when it was inserted.
                if (null != recommendAdapters && recommendAdapters.size() == 1) {
                    SearchRecommendAdapter existRecommendAdapter = recommendAdapters.get(0);
                    QfModuleAdapter beforeRecommendAdapter = BaseQfDelegateAdapter.this.mAdapters.get(BaseQfDelegateAdapter.this.mAdapters.indexOf(existRecommendAdapter) - 1);
                    beforeRecommendAdapter.setLine(existRecommendAdapter.getLine());
                }

                // Every existing recommend adapter is removed before target's index is taken, so
                // the index below is not shifted by the old entry.
                BaseQfDelegateAdapter.this.mAdapters.removeAll(recommendAdapters);
                BaseQfDelegateAdapter.this.mAdapters.add(BaseQfDelegateAdapter.this.mAdapters.indexOf(target) + 1, new SearchRecommendAdapter(BaseQfDelegateAdapter.this.mContext, topics).setLine(target.getLine()));
                target.setLine(0);
                // Re-register and notify so the inserted adapter is drawn.
                BaseQfDelegateAdapter.this.setQfAdapters(BaseQfDelegateAdapter.this.mAdapters);
                BaseQfDelegateAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFail(@NonNull Throwable e) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Holds the child views of the footer layout, looked up by id once per inflated footer.
     * onBindViewHolder switches their visibility by state.
     */
    public static class FooterViewHolder extends ViewHolder {
        public TextView nomoreText;
        public TextView againText;
        public TextView loadMoreText;
        public TextView loadAllText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;
        public RelativeLayout emptyLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.nomoreText = itemView.findViewById(R.id.tv_footer_nomore);
            this.againText = itemView.findViewById(R.id.tv_footer_again);
            this.loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            this.loadAllText = itemView.findViewById(R.id.tv_footer_load_all);
            this.progressBar = itemView.findViewById(R.id.pro_footer);
            this.footerLayout = itemView.findViewById(R.id.ll_footer);
            this.emptyLayout = itemView.findViewById(R.id.rl_pai_reply_empty);
            // rootLayout is declared below the constructor but is still assigned here; it is the
            // view that setFootViewBackGround colors.
            this.rootLayout = itemView.findViewById(R.id.fl_root);
        }

        public FrameLayout rootLayout;
    }

    /**
     * Receives the module adapter taken from mAdapters at the row position, together with that
     * position.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(QfModuleAdapter adapter, int position);
    }

    public interface OnFooterClickListener {
        /**
         * footerState is the code of the view tapped, not the current state: 1106 for the retry
         * text, 1109 for load-all, 1108 for the empty layout, 1105 for the no-more text.
         */
        void onFooterClick(int footerState);
    }
}
