/*
 * Handles the reply to a tag-detail request for PaiTagActivity and drives the screen from it. A
 * successful reply first builds the tab fragments, pager adapter and tab strip in a one-time
 * block, then on every success fills the header, intro web view, share button and like icon from a
 * head module. A failure or an unexpected ret code swaps in a failed or empty view and attaches a
 * retry listener that holds this callback. Through that callback the listener reaches the activity
 * and tagId. onAfter stops the refresh spinner whatever the outcome.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.pai.Pai_Tag_Detail_Entity;
import com.ixtavik.forum.fragment.pai.Pai_Topic_HotFragment;
import com.ixtavik.forum.fragment.pai.Pai_Topic_NewFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import http.HttpCallback;

import app.url.PagePaths;

import retrofit2.Call;

public class TagDetailCallback extends HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>> {
    /**
     * Only the value 1 is tested. With 1, failures replace the page with the failed view, and with
     * any other value a failure leaves the page as it was.
     */
    public final int loadType;
    public final String tagId;
    public final PaiTagActivity activity;

    public TagDetailCallback(PaiTagActivity activity, String tagId, int loadType) {
        this.activity = activity;
        this.tagId = tagId;
        this.loadType = loadType;
    }

    @Override
    public void onAfter() {
        // The null check covers a callback that arrives after unbind has cleared the binding.
        if (activity.swiperefreshlayout != null) {
            if (activity.swiperefreshlayout.isRefreshing()) {
                activity.swiperefreshlayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
        // For loadType 1 the share button is disabled and the failed view shown with the request
        // id. Its retry reloads with this callback's tagId.
        if (loadType == 1) {
            activity.rl_share.setEnabled(false);
            PaiTagActivity.access$3600(activity).showFailed(true, id);
            PaiTagActivity.access$3700(activity).setOnFailedClickListener(new FailRetryListener(TagDetailCallback.this));

        }
    }

    @Override
    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity, int errCode) {
        // Whatever access$4200 returns is dismissed only when access$4100 returns non-null.
        if (PaiTagActivity.access$4100(activity) != null) {
            PaiTagActivity.access$4200(activity).dismiss();
        }
        // Each of the three ret branches disables sharing. Ret 404 shows the server text with an
        // empty-page retry, ret 1211 calls access$1600 with false and shows the pai_topic_error
        // string with no retry, and any other ret shows the failed view only when loadType is 1.
        if (dataEntityBaseEntity.getRet() == 404) {
            // Concatenating with "" turns a null text into the string "null" instead of throwing.
            PaiTagActivity.access$4400(activity).showEmpty("" + dataEntityBaseEntity.getText(), true);
            PaiTagActivity.access$4600(activity).setOnEmptyClickListener(new EmptyPageRetryListener(TagDetailCallback.this));
            activity.rl_share.setEnabled(false);
        } else if (dataEntityBaseEntity.getRet() == 1211) {
            PaiTagActivity.access$1600(activity, false);
            activity.rl_share.setEnabled(false);
            PaiTagActivity.access$4800(activity).showEmpty(activity.getString(R.string.pai_topic_error), true);
        } else {
            activity.rl_share.setEnabled(false);
            if (loadType == 1) {
                PaiTagActivity.access$5000(activity).showFailed(true, dataEntityBaseEntity.getRet());
                PaiTagActivity.access$5200(activity).setOnFailedClickListener(new OtherErrorRetryListener(TagDetailCallback.this));
            }
        }
    }

    @Override
    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity) {
        if (PaiTagActivity.access$5400(activity) != null) {
            PaiTagActivity.access$5600(activity).dismiss();
        }
        // The photo button is made visible on every successful reply, including a refresh.
        if (activity.icon_pai_photo.getVisibility() != View.VISIBLE) {
            activity.icon_pai_photo.setVisibility(View.VISIBLE);
        }
        // With no ext the one-time setup is skipped, and only the head handling further down runs.
        ModuleDataEntity.DataEntity.ExtEntity ext = dataEntityBaseEntity.getData().getExt();
        if (ext != null) {
            // The setup runs only while access$4900 returns false. It ends by calling access$1000
            // with true.
            if (!PaiTagActivity.access$4900(activity)) {
                List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs = ext.getTabs();
                PaiTagActivity.access$2000(activity, ext.getShare());
                // When access$6900 returns an object, its image and url go to access$1200 and
                // access$2100. Its title wins over a text built from fixed words around the tag
                // detail's title.
                if (PaiTagActivity.access$6900(activity) != null) {
                    PaiTagActivity.access$1200(activity, PaiTagActivity.access$6900(activity).getImage());
                    PaiTagActivity.access$2100(activity, PaiTagActivity.access$6900(activity).getUrl());
                    PaiTagActivity.access$800(activity, PaiTagActivity.access$7100(activity));
                    // a head module of type 119 carries the tag detail
                    if (dataEntityBaseEntity.getData().getHead().size() > 0) {
                        if (dataEntityBaseEntity.getData().getHead().get(0).getType() == 119) {
                            Pai_Tag_Detail_Entity pai_tag_detail_entity = (Pai_Tag_Detail_Entity) PaiTagActivity.getInfoFlowEntity(dataEntityBaseEntity.getData().getHead().get(0).getData(), Pai_Tag_Detail_Entity.class);
                            if (pai_tag_detail_entity != null) {
                                if (StringUtils2.isEmpty(PaiTagActivity.access$6900(activity).getTitle())) {
                                    PaiTagActivity.access$600(activity, "快来参加" + pai_tag_detail_entity.title + "话题");
                                } else {
                                    PaiTagActivity.access$600(activity, "" + PaiTagActivity.access$6900(activity).getTitle());
                                }
                            }
                        }
                    }

                }
                // Tab id 1 adds a new fragment and tab id 2 adds a hot fragment, each with its FAB
                // listener, in server order; other ids add nothing. For example, tabs [2, 1] give
                // the fragment list [hot, new], and a repeated id adds a second fragment.
                for (ModuleDataEntity.DataEntity.ExtEntity.Tabs tab : tabs
                ) {
                    if (tab.getTab_id() == 1) {
                        PaiTagActivity.access$1800(activity, Pai_Topic_NewFragment.newInstance(tagId));
                        PaiTagActivity.access$6300(activity).setFloatListener(new NewTopicFabListener(TagDetailCallback.this));
                        PaiTagActivity.access$400(activity).add(PaiTagActivity.access$6300(activity));
                    }
                    if (tab.getTab_id() == 2) {
                        PaiTagActivity.access$1700(activity, Pai_Topic_HotFragment.newInstance(tagId));
                        PaiTagActivity.access$6100(activity).setFloatListener(new HotTopicFabListener(TagDetailCallback.this));
                        PaiTagActivity.access$400(activity).add(PaiTagActivity.access$6100(activity));

                    }
                }
                // A limit of 2 keeps two pages on each side of the current one alive, so with two
                // tabs neither fragment is destroyed when switching.
                activity.viewpager.setOffscreenPageLimit(2);
                PaiTagActivity.access$1500(activity, activity.new TabPagerAdapter(activity.getSupportFragmentManager(), PaiTagActivity.access$400(activity), tabs));
                activity.viewpager.setAdapter(PaiTagActivity.access$5300(activity));
                activity.tabLayout.setupWithViewPager(activity.viewpager);
                activity.tabLayout.setTabsFromPagerAdapter(PaiTagActivity.access$5300(activity));
                activity.viewpager.setCurrentItem(0);
                // The listener is added after setCurrentItem(0), so that initial selection does
                // not pass through TabPageChangeListener.
                activity.viewpager.addOnPageChangeListener(new TabPageChangeListener(TagDetailCallback.this));
                PaiTagActivity.access$1000(activity, true);
            }
        }
        // This part runs on every success. Sharing is re-enabled only when the first head module
        // has type 119.
        if (dataEntityBaseEntity.getData().getHead().size() > 0) {
            if (dataEntityBaseEntity.getData().getHead().get(0).getType() == 119) {
                Pai_Tag_Detail_Entity pai_tag_detail_entity = (Pai_Tag_Detail_Entity) PaiTagActivity.getInfoFlowEntity(dataEntityBaseEntity.getData().getHead().get(0).getData(), Pai_Tag_Detail_Entity.class);
                activity.rl_share.setEnabled(true);
                if (pai_tag_detail_entity != null) {
                    PaiTagActivity.access$2500(activity, pai_tag_detail_entity, dataEntityBaseEntity.getData().getChat_group());
                    // An empty intro hides the web view and its top view. Otherwise the intro is
                    // loaded as UTF-8 HTML with the API base as base URL, so relative links in it
                    // resolve against that host.
                    if (StringUtils2.isEmpty(pai_tag_detail_entity.introduce)) {
                        activity.webview.setVisibility(View.GONE);
                        activity.view_webview_top.setVisibility(View.GONE);
                    } else {
                        activity.webview.setVisibility(View.VISIBLE);
                        activity.view_webview_top.setVisibility(View.VISIBLE);
                        activity.webview.loadDataWithBaseURL(PagePaths.getApiBase() + "", pai_tag_detail_entity.introduce + "", "text/html; charset=UTF-8", null, null);
                    }
                    // The text passed to access$2200 is the app name, fixed wording and the tag
                    // title.
                    PaiTagActivity.access$2200(activity, PaiTagActivity.access$3400(activity).getString(R.string.app_name) + "话题 : " + pai_tag_detail_entity.title);
                    PaiTagActivity.access$1400(activity, pai_tag_detail_entity.is_follow);
                    activity.flPaiLike.setVisibility(View.VISIBLE);
                    // An access$5100 value of 0 shows the unlike icon with no tint. Any other
                    // value shows the like icon tinted with the main color from ConfigHelper.
                    if (PaiTagActivity.access$5100(activity) == 0) {
                        activity.ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_unlike);
                        activity.ivTopicLike.clearColorFilter();
                    } else {
                        activity.ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_like);
                        activity.ivTopicLike.setColorFilter(ConfigHelper.getColorMainInt(PaiTagActivity.access$3500(activity)));
                    }
                }
            }
        }
    }
}
