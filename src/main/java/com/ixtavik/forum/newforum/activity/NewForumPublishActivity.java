/*
 * Runs a post editor. init reads the ForumPublishPageParmer extra and picks one of three entry
 * routes by forumPublishEnterFrom: route 3 fetches page data and then the forum config, route 4
 * builds an empty post for a given fid, and route 2 restores a saved draft from JSON. Each route
 * stores the config in the ForumPublishDataManager singleton and calls updataUi, which builds the
 * list adapter on its first call and refreshes the header and bottom bar from
 * publishForumPageData. The picker screens opened from onViewClicked report back through callbacks
 * that write into that same object and call updataUi again. Back presses go through
 * checkInputPublishContent, which can save a draft before the screen finishes.
 */
package com.ixtavik.forum.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Flowable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.ForumPublishSelectActivity;
import com.ixtavik.forum.activity.My.SelectContactsActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishChoosePoiActivity;
import com.ixtavik.forum.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.ixtavik.forum.newforum.adapter.ForumPublishAdapter;
import com.ixtavik.forum.newforum.adapter.TypesBeanAdapter;
import com.ixtavik.forum.newforum.callback.PostItemTouchCallback;
import com.ixtavik.forum.newforum.entity.ForumPublishPageParmer;
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager;
import com.ixtavik.forum.newforum.widget.ExpressionView;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.retrofit.rx.RxTransformers;
import com.qianfanyun.base.retrofit.rx.ResultSubscriber;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import app.api2.ForumApi;
import app.draft.store.DraftRepository;
import app.model2.ForumInitParams;
import app.setting.SettingManager;
import callback3.DataCallback;
import keyboard.ResourceReleaser;
import io.reactivex.functions.Function;
import net.ApiClient;
import session.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * publishForumPageData is the single state of the post being edited. The network routes, picker
 * callbacks, title watcher, preview and draft save all read or write it.
 */
public class NewForumPublishActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;

    @BindView(R.id.publish_forum_title)
    TextView publishForumTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;

    @BindView(R.id.tv_choose_watch_limit)
    TextView tv_choose_watch_limit;
    @BindView(R.id.tv_choose_address)
    TextView tv_choose_address;
    @BindView(R.id.iv_delete_address)
    ImageView iv_delete_address;
    @BindView(R.id.tv_forum_preview)
    TextView tv_forum_preview;
    @BindView(R.id.expression_view)
    ExpressionView expression_view;
    @BindView(R.id.activity_publish)
    RelativeLayout activityPublish;
    @BindView(R.id.iv_emoje)
    ImageView ivEmoje;
    @BindView(R.id.iv_at)
    ImageView ivAt;
    @BindView(R.id.iv_huati)
    ImageView ivHuati;
    @BindView(R.id.iv_zaiyao)
    ImageView ivZaiyao;
    @BindView(R.id.iv_yingyue)
    ImageView ivYingyue;
    @BindView(R.id.iv_dashang)
    ImageView ivDashang;
    /**
     * Flipped only by the iv_emoje button to decide whether the next click shows or hides the
     * emoji panel.
     */
    private boolean isShowExpression = false;

    /**
     * Points at publishForumPageData.items_data once loading finishes. The adapter and the drag
     * callback are built on this same list, so reordering by drag changes the post's items
     * directly.
     */
    private List<ForumItemEntity> forumItemEntities;

    private PublishForumPageData publishForumPageData;
    private ForumPublishAdapter adapter;
    private ForumPublishPageParmer pageParmer;

    private View heardView;
    private Custom2btnDialog dialog;

    private RelativeLayout topTip;
    private TextView zhifu_tip_message;
    private EditText et_title;
    private RecyclerView typeRecycleView;
    private View line;

    TypesBeanAdapter typesBeanAdapter;
    /**
     * Stays -1 unless the screen was opened from a draft, in which case init copies that draft's
     * id. insertIntoMyDraft passes it to DraftRepository.saveMyDraftWithId.
     */
    Long draftId = -1L;
    private boolean isWebviewPublishForum = false;
    private boolean finishActiityByPublishBtn = false;
    /**
     * Read together with the ActivityStack size in finishForumPublishActivity to decide whether
     * MainTabActivity must be launched on exit.
     */
    private boolean isGoToMain = false;

    @Override
    public void setAppTheme() {
    }

    /**
     * The order matters: the layout must exist before ButterKnife binds the views, and initView
     * uses those bound views. The loading view stays up until updataUi dismisses it or a failure
     * callback shows the failed state.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_forum_publish);
        ButterKnife.bind(this); // 绑定view
        // Registers for the event bus so onEvent can receive ForumInitParams. onDestroy
        // unregisters it.
        MyApplication.getBus().register(this);
        setSlideBack();
        initView();
        // Every navTo helper at the bottom of the class puts this extra, and all three branches
        // below depend on it.
        pageParmer = (ForumPublishPageParmer) getIntent().getSerializableExtra("pageParmer");

        mLoadingView.showLoading(true);
        // Route 3 takes two requests. The first loads the page data for forumId. flatMap then
        // starts the config request, using the target_fid that the first response returned.
        if (3 == pageParmer.forumPublishEnterFrom) {
            //话题页面点击发帖需要2个接口获取呢西新
            ApiClient.getInstance().create(ForumApi.class).getPublishInfoPage(0, pageParmer.forumId).compose(RxTransformers.<BaseEntity<PublishForumPageData>>transformer()).flatMap(new Function<PublishForumPageData, Flowable<PublishInitConfig>>() {
                @Override
                public Flowable<PublishInitConfig> apply(PublishForumPageData publishForumPageData) throws Exception {
                    // The field is stored here, before the second request, so that onSuccess can
                    // read publishForumPageData once the config arrives.
                    NewForumPublishActivity.this.publishForumPageData = publishForumPageData;
                    LogUtil.d("currentthread" + Thread.currentThread());
                    return ApiClient.getInstance()
                            .create(ForumApi.class)
                            .getPublishInitBySub(publishForumPageData.target_fid, 0).compose(RxTransformers.<BaseEntity<PublishInitConfig>>transformer());
                }
            }).compose(RxSchedulers.mainThread()).subscribe(new ResultSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {
                    //返回初始化配置，一些展示的类型数据
                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    // The forum name and theme types come from the config and overwrite whatever
                    // the page data held, so the header shows the config's values.
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    updataUi();

                }


                @Override
                public void onFail(Throwable e, int code) {
                    mLoadingView.showFailed(code);
                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity baseEntity, int result) {
                    mLoadingView.showFailed(result);
                }
            });

        } else if (4 == pageParmer.forumPublishEnterFrom) {
            //贴吧页面点击发帖，直接请求贴吧发帖配置

            publishForumPageData = new PublishForumPageData();
            // Binds forumItemEntities to items_data before the add below, so both names refer to
            // the list that contains the new item.
            forumItemEntities = publishForumPageData.items_data;
            publishForumPageData.target_type = 0;
            publishForumPageData.target_fid = pageParmer.fid;
            ForumItemEntity textItem = new ForumItemEntity();
            textItem.setType(7);
            textItem.attaches = new ArrayList<>();
            forumItemEntities.add(textItem);
            ApiClient.getInstance().create(ForumApi.class).getPublishInitBySub(publishForumPageData.target_fid, 0).compose(RxSchedulers.mainThread()).compose(RxTransformers.<BaseEntity<PublishInitConfig>>transformer()).subscribe(new ResultSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {
                    //返回初始化配置，一些展示的类型数据
                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    updataUi();

                }


                @Override
                public void onFail(Throwable e, int code) {
                    mLoadingView.showFailed(code);
                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity baseEntity, int result) {
                    mLoadingView.showFailed(result);
                }
            });
        } else if (2 == pageParmer.forumPublishEnterFrom) {
            //从我的草稿列表进入
            publishForumPageData = JSON.parseObject(pageParmer.myDraftEntity.getPublishJson(), PublishForumPageData.class);
            // Keeps the draft's id so that a later save passes the same id to the repository.
            draftId = pageParmer.myDraftEntity.getDraftId();
            ApiClient.getInstance().create(ForumApi.class).getPublishInitBySub(publishForumPageData.target_fid, 0).compose(RxSchedulers.mainThread()).compose(RxTransformers.<BaseEntity<PublishInitConfig>>transformer()).subscribe(new ResultSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {
                    //返回初始化配置，一些展示的类型数据
                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    updataUi();

                }


                // On the draft route a failed config load shows the failed state, like routes 3
                // and 4.
                @Override
                public void onFail(Throwable e, int code) {
                    mLoadingView.showFailed(code);
                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity baseEntity, int result) {
                    mLoadingView.showFailed(result);
                }
            });
        }

    }

    private void initView() {
        publishForumTitle.setVisibility(View.GONE);
        // Emoji picks are forwarded to the adapter, which inserts them into the body items.
        expression_view.initView(getSupportFragmentManager(), new DataCallback<Emojicon>() {
            @Override
            public void getData(Emojicon emojicon) {
                LogUtil.d(emojicon.getEmojiStr() + "");
                // adapter is only created in updataUi. An emoji picked before the config has
                // loaded is ignored.
                if (adapter != null) {
                    adapter.addEmojicon(emojicon);
                }
            }
        });
        // Whenever the soft keyboard opens with a positive height, the emoji panel is hidden.
        // Together with hideKeyboard in the iv_emoje case, this keeps the keyboard and the panel
        // from showing at the same time.
        ResourceReleaser.addSoftInputListener(this, new ResourceReleaser.SoftInputListener() {

            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    expression_view.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.iv_fengmian, R.id.tv_cancel, R.id.iv_emoje, R.id.iv_at, R.id.iv_huati, R.id.iv_zaiyao, R.id.iv_yingyue, R.id.tv_choose_watch_limit, R.id.tv_forum_preview, R.id.tv_choose_address, R.id.iv_delete_address, R.id.iv_dashang, R.id.publish_forum_title})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.iv_emoje:
                // Toggles the flag first and then shows the panel and hides the keyboard, or hides
                // the panel.
                isShowExpression = !isShowExpression;
                if (isShowExpression) {
                    expression_view.setVisibility(View.VISIBLE);
                    hideKeyboard();
                } else {
                    expression_view.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_at:
                // Closes the keyboard before leaving for the contact picker. The person picked
                // there is inserted through the adapter, and only if the adapter already exists.
                hideKeyboard();
                SelectContactsActivity.navToActivityFromForum(this, new DataCallback<ContactsDetailEntity>() {
                    @Override
                    public void getData(ContactsDetailEntity contactsDetailEntity) {
                        if (adapter != null) {
                            adapter.addAtPerson(contactsDetailEntity);
                        }
                    }
                });
                break;
            case R.id.iv_huati:
                Pai_Publish_ChooseTopicActivity.navToActivity(this, new DataCallback<InfoFlowTopicEntity>() {
                    @Override
                    public void getData(InfoFlowTopicEntity infoFlowTopicEntity) {
                        adapter.addTopic(infoFlowTopicEntity);
                    }
                });
                break;
            case R.id.iv_zaiyao:
                // The boolean tells the summary screen whether a summary is already set. Its
                // result is stored, and updataUi switches the summary icon to its selected image.
                SummaryActivity.Instance.navToActivity(mContext, !StringUtils2.isEmpty(publishForumPageData.summary), publishForumPageData.summary, summary -> {
                    publishForumPageData.summary = summary;
                    updataUi();
                });
                break;
            case R.id.iv_yingyue:
                // Passes the current music entity and whether it already has a url. Only the
                // returned file url is stored, and updataUi chooses the music icon from that url.
                ChooseMusicActivity.Instance.navToActivity(mContext, !StringUtils2.isEmpty(publishForumPageData.music.url), publishForumPageData.music, Position.FORUM, songEntity -> {
                    publishForumPageData.music.url = songEntity.getFileUrl();
                    updataUi();
                });
                break;
            case R.id.iv_fengmian:
                // Collects the attachments of every body item into one list, skipping items whose
                // attaches are null or empty, so the cover picker can choose from all of them. The
                // result replaces attaches and show_type.
                List<CommonAttachEntity> list = new ArrayList<>();
                for (ForumItemEntity forumItemEntity : forumItemEntities) {
                    if (forumItemEntity.attaches != null && forumItemEntity.attaches.size() != 0) {
                        list.addAll(forumItemEntity.attaches);
                    }
                }
                SetCoverActivity.navToActivity(mContext, list, publishForumPageData.title, (attaches, showType) -> {
                    publishForumPageData.attaches = attaches;
                    publishForumPageData.show_type = showType;
                    updataUi();
                });

                break;
            case R.id.tv_choose_watch_limit:
                // Sets the label at once, then calls updataUi, which also shows or hides the paid
                // tip for range "3".
                ChooseWatchLimitsActivity.navToActivity(this, publishForumPageData.show_range, showRange -> {
                    publishForumPageData.show_range = showRange;
                    tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());
                    updataUi();// 刷新数据
                });
                break;
            case R.id.tv_choose_address:
                // Latitude and longitude are copied in both cases. When the returned poi name
                // equals the placeholder label that updataUi shows for an empty address, the
                // address is cleared and the delete icon is hidden. Otherwise the poi name becomes
                // the address.
                PaiPublishChoosePoiActivity.startWithCallBack(this, publishForumPageData.latitude, publishForumPageData.longitude, new DataCallback<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData mapAddressResultData) {
                        publishForumPageData.latitude = mapAddressResultData.latitude;
                        publishForumPageData.longitude = mapAddressResultData.lontitude;
                        tv_choose_address.setText(mapAddressResultData.poi_name);
                        if ("显示位置".equals(mapAddressResultData.poi_name)) {
                            publishForumPageData.address = "";
                            iv_delete_address.setVisibility(View.GONE);
                        } else {
                            iv_delete_address.setVisibility(View.VISIBLE);
                            publishForumPageData.address = mapAddressResultData.poi_name;
                        }
                        LogUtil.e("latitude:======" + publishForumPageData.latitude, "lontitude:======" + publishForumPageData.longitude + "address" + publishForumPageData.address);

                    }
                });
                break;
            case R.id.iv_delete_address:

                // Clears the address and both coordinates to empty strings and shows the
                // placeholder label again, so updataUi and a saved draft also see no location.
                publishForumPageData.address = "";
                publishForumPageData.latitude = "";
                publishForumPageData.longitude = "";
                tv_choose_address.setText("显示位置");
                iv_delete_address.setVisibility(View.GONE);

                break;
            case R.id.tv_forum_preview:
                // Preview opens only when judgeIsPublishEnable(2) passes. Otherwise the toast
                // shows the reason from unablePublishTip with the same argument.
                if (publishForumPageData.judgeIsPublishEnable(2)) {
                    ForumPreviewActivity.navToActivity(mContext, publishForumPageData);
                } else {
                    showToast(publishForumPageData.unablePublishTip(2));
                }
                break;
            case R.id.publish_forum_title:
                // Opens forum selection with the current target fid and has_classify set to 0.
                Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                intent.putExtra("fid", publishForumPageData.target_fid);
                intent.putExtra("has_classify", 0);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * Called only once, when updataUi creates the adapter, so the header views it assigns stay the
     * same for the life of the screen.
     */
    private View initHeardView() {
        heardView = LayoutInflater.from(this).inflate(R.layout.item_forum_heard, null);
        topTip = heardView.findViewById(R.id.top_tip);
        zhifu_tip_message = heardView.findViewById(R.id.zhifu_tip_message);
        et_title = heardView.findViewById(R.id.et_title);
        typeRecycleView = heardView.findViewById(R.id.rv_biao_qian);
        line = heardView.findViewById(R.id.line);
        // Every edit to the title box is written into publishForumPageData.title, so the preview
        // and the draft save always see the current title.
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publishForumPageData.title = s.toString();

            }

        });

        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }

        });
        return heardView;
    }

    /**
     * Switches the post to another forum. The fid is parsed from getHintText, and any parse
     * failure or other exception is caught and only printed. On success the fid is set, show_range
     * is reset to "0", and the name and theme types end up as the config's values, because those
     * assignments run last. Failures show a toast and leave the editor as it was.
     */
    public void onEvent(ForumInitParams forumInitParams) {
        try {
            final int fid = Integer.valueOf(forumInitParams.getHintText());
            ApiClient.getInstance().create(ForumApi.class).getPublishInitBySub(fid, 0).compose(RxSchedulers.mainThread()).compose(RxTransformers.<BaseEntity<PublishInitConfig>>transformer()).subscribe(new ResultSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {
                    publishForumPageData.target_fid = fid;
                    publishForumPageData.forum_name = forumInitParams.getSubText();
                    publishForumPageData.themeTypeEntity = forumInitParams.getThemeType();
                    publishForumPageData.show_range = "0";
                    //返回初始化配置，一些展示的类型数据
                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    updataUi();

                }


                @Override
                public void onFail(Throwable e, int code) {
                    showToast("加载失败");
                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity baseEntity, int result) {
                    showToast("加载失败");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The first call builds the adapter, adds the header and attaches drag support. Later calls
     * only refresh the rows. After that it redraws the header and bottom bar from
     * publishForumPageData.
     */
    private void updataUi() {
        publishForumTitle.setVisibility(View.VISIBLE);
        mLoadingView.dismissLoadingView();
        if (adapter == null) {
            // The adapter and PostItemTouchCallback both receive forumItemEntities, so dragging
            // reorders the same list that is later serialized.
            adapter = new ForumPublishAdapter(forumItemEntities, recyclerView);
            adapter.addHeaderView(initHeardView());
            ItemTouchHelper.Callback callback = new PostItemTouchCallback(adapter, forumItemEntities);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();

        }

//顶部提示小字
        if (publishForumPageData.show_range.equals("3")) {
            zhifu_tip_message.setVisibility(View.VISIBLE);
            for (ShowRangeBean bean : ForumPublishDataManager.getInstance().publishInitConfig.show_range) {
                if (bean.type.equals("3")) {
                    if (!StringUtils2.isEmpty(bean.need_cash)) {
                        ConfigHelper.getAnonymous(mContext);
                    }

                }
            }
        } else {
            zhifu_tip_message.setVisibility(View.GONE);
        }

        publishForumTitle.setText(publishForumPageData.forum_name);
        if (StringUtils2.isEmpty(publishForumPageData.address)) {
            tv_choose_address.setText("显示位置");
        } else {
            tv_choose_address.setText(publishForumPageData.address);
        }

        tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());

        // A show_type of -1 means no cover has been chosen, so the normal cover icon is shown. Any
        // other value shows the selected icon.
        if (publishForumPageData.show_type == -1) {
            ivFengmian.setImageResource(R.mipmap.cover_normal);
        } else {
            ivFengmian.setImageResource(R.mipmap.cover_select);

        }

        if (StringUtils2.isEmpty(publishForumPageData.summary)) {
            ivZaiyao.setImageResource(R.mipmap.zai_yao_normal);
        } else {
            ivZaiyao.setImageResource(R.mipmap.zai_yao_select);

        }

        if (StringUtils2.isEmpty(publishForumPageData.music.url)) {
            ivYingyue.setImageResource(R.mipmap.music_normal);
        } else {
            ivYingyue.setImageResource(R.mipmap.music_select);

        }

        // Writing the title back triggers the title watcher, which stores the same string again.
        et_title.setText(publishForumPageData.title);

        // Without theme types the divider is hidden and the type row is left unset.
        if (publishForumPageData.themeTypeEntity == null || publishForumPageData.themeTypeEntity.getTypes() == null) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            //设置选择
            for (TypesBean typesBean : publishForumPageData.themeTypeEntity.getTypes()
            ) {
                // Marks as selected every type whose id equals target_sid. A new TypesBeanAdapter
                // is built on each refresh, and a tap on a type writes its id back into
                // target_sid.
                if (publishForumPageData.target_sid == typesBean.getTypeid()) {
                    typesBean.setSelect(true);
                }
            }
            typeRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            typeRecycleView.setAdapter(typesBeanAdapter = new TypesBeanAdapter(publishForumPageData.themeTypeEntity.getTypes(), new DataCallback<Integer>() {
                @Override
                public void getData(Integer integer) {
                    publishForumPageData.target_sid = integer;
                }
            }));

        }
//标题提示语取决于后台配置
        if (SettingManager.getInstance().getTitleMust() == 1) {
            et_title.setHint(getResources().getString(R.string.forum_title_hint));
        } else {
            et_title.setHint(getResources().getString(R.string.forum_title_hint_no));
        }
    }

    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }


    /**
     * Does not call super, so the screen closes only through checkInputPublishContent.
     */
    @Override
    public void onBackPressed() {

        checkInputPublishContent();
    }

    /**
     * Counts as content any non-type-7 item, or a type-7 item with non-empty content. For example,
     * an empty text item plus one image gives true and opens the save dialog, while a lone empty
     * text item finishes at once. Any exception falls back to a plain finish, which skips
     * ResourceReleaser.release.
     */
    private void checkInputPublishContent() {
        try {
            boolean hasContent = false;
            for (ForumItemEntity entity :
                    publishForumPageData.items_data) {
                if (entity.getItemType() == 7) {
                    if (!StringUtils2.isEmpty(entity.content)) {
                        hasContent = true;
                    }
                }
                if (entity.getItemType() != 7) {
                    hasContent = true;
                }
            }
            if (hasContent) {
                dialog = new Custom2btnDialog(mContext);
                dialog.showInfo(mContext.getString(R.string.publish_finish_remind_draft),
                        mContext.getString(R.string.ok),
                        mContext.getString(R.string.cancel));

                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the draft route the old draft is deleted first, and then
                        // insertIntoMyDraft saves the current state with the kept draftId.
                        if (pageParmer.forumPublishEnterFrom == 2) {
                            //如果从草稿箱进入
                            DraftRepository.deleteMyDraftById(pageParmer.myDraftEntity.getDraftId());
                        }
                        insertIntoMyDraft();
                        finishForumPublishActivity();

                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel also deletes the draft when the screen came from one, then exits
                        // without saving.
                        if (pageParmer.forumPublishEnterFrom == 2) {
                            //如果从草稿箱进入
                            DraftRepository.deleteMyDraftById(pageParmer.myDraftEntity.getDraftId());
                        }
                        finishForumPublishActivity();
                    }
                });
            } else {
                finishForumPublishActivity();
            }
        } catch (Exception e) {
            finish();
        }
    }


    /**
     * Uses the RecyclerView's window token to close the soft keyboard.
     */
    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
    }

    /**
     * Dismisses the dialog before finishing so it is not left attached to a finished window.
     * MainTabActivity is started in a new task only when isGoToMain is set and ActivityStack holds
     * a single activity.
     */
    private void finishForumPublishActivity() {


        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        //如果栈中存在主界面，则finish就ok，如果没有主界面，则finish然后启动到主界面
        if (isGoToMain && ActivityStack.size() == 1) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        ResourceReleaser.release(this);
        finish();
    }


    /**
     * The list preview fields come only from the first type-7 item: its text without html, and its
     * first attachment's url and type. The loop stops at that item. The full state is saved as
     * JSON, which route 2 of init parses back.
     */
    private void insertIntoMyDraft() {
        String contentWithOuthtml = "";
        String attach_url = "";
        int attach_type = 0;
        for (ForumItemEntity entity : publishForumPageData.items_data) {
            if (entity.getItemType() == 7) {
                contentWithOuthtml = entity.contentWithOutHtml;
                if (entity.attaches.size() > 0) {
                    attach_url = entity.attaches.get(0).getUrl();
                    attach_type = entity.attaches.get(0).getType();

                }
                break;
            }
        }
        // Passes draftId, which is -1 for a new post or the opened draft's id. The returned id is
        // only logged.
        Long resultId = DraftRepository.saveMyDraftWithId(draftId, publishForumPageData.target_id, String.valueOf(UserManager.getInstance().getUid()), publishForumPageData.title, contentWithOuthtml, 0, "" + publishForumPageData.target_fid, publishForumPageData.forum_name
                , attach_type, attach_url, JSON.toJSONString(publishForumPageData), 2);

        LogUtil.d("插入返回的resultId" + resultId);


    }

    /**
     * Like the other two helpers, it returns without opening anything when
     * FaceAuthLimitUtil.isLimited(0) is true. It starts route 2 with the draft entity.
     */
    public static void navToActivityFromDraft(final Context context, NewDraftEntity
            newDraftEntity) {
        if (FaceAuthLimitUtil.Companion.isLimited(0)) {
            return;
        }

        Intent i = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.forumPublishEnterFrom = 2;
        pageParmer.myDraftEntity = newDraftEntity;
        i.putExtra("pageParmer", pageParmer);
        context.startActivity(i);
    }

    /**
     * @param context
     * @param fid     帖吧fid
     */
    public static void navToActivityWithFid(final Context context, int fid) {
        if (FaceAuthLimitUtil.Companion.isLimited(0)) {
            return;
        }

        Intent i = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.fid = fid;
        pageParmer.forumPublishEnterFrom = 4;
        i.putExtra("pageParmer", pageParmer);
        context.startActivity(i);
    }

    /**
     * Starts route 3. The tid is stored in forumId and used by init for the page-data request.
     */
    public static void navToActivityWithTid(final Context context, int tid) {
        if (FaceAuthLimitUtil.Companion.isLimited(0)) {
            return;
        }

        Intent i = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.forumId = tid;
        pageParmer.forumPublishEnterFrom = 3;
        i.putExtra("pageParmer", pageParmer);
        context.startActivity(i);
    }

}
