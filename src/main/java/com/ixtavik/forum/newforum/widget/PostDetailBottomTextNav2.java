/*
 * A custom bottom toolbar for the forum post editor. It is built from its layout and routes every
 * button tap through its own onClick. setDataAndListener, and later updateDataAndListener, hand it
 * the host activity, the shared post data, the init config and the page parameters. bindWithEditor
 * then links it to a RichEditor, which receives the formatting and insert commands. Cursor style
 * reports from the editor flow back into BottomNav2Config, and updateUi repaints every icon from
 * that config and from the post data. Most actions also save a draft through the activity, so the
 * toolbar and the activity edit the same PublishForumPageData object in place.
 */
package com.ixtavik.forum.newforum.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.ChooseSpecialTopicActivity;
import com.ixtavik.forum.activity.My.AuthApplyListActivity;
import com.ixtavik.forum.activity.My.SelectContactsActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishChoosePoiActivity;
import com.ixtavik.forum.newforum.activity.AddFormLinkActivity;
import com.ixtavik.forum.newforum.activity.AddVotingActivity;
import com.ixtavik.forum.newforum.activity.ChooseMusicActivity;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.newforum.activity.PaySettingActivity;
import com.ixtavik.forum.newforum.activity.SetCoverActivity;
import com.ixtavik.forum.newforum.activity.SummaryActivity;
import com.ixtavik.forum.newforum.entity.AddLinkEntity;
import com.ixtavik.forum.newforum.entity.BottomNav2Config;
import com.ixtavik.forum.newforum.entity.ChooseColorEntity;
import com.ixtavik.forum.newforum.entity.ForumPublishPageParmer;
import com.ixtavik.forum.wedgit.dialog.OneButtonDialog;
import com.ixtavik.forum.wedgit.PayGuideDialog;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.TopicSearchResult;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.MusicModel;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.CameraModeUtils;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;

import callback3.DataCallback;
import app.image.ImageCompressor;
import keyboard.ResourceReleaser;
import clicks.NoDoubleClickListener;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import prefs.PreferenceHelper;
import app.setting.SettingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for every toolbar button, so the switch in onClick is the one
 * dispatch point for taps. Topic taps and topic deletion are the exception: dealWithSpecialTopic
 * binds separate listeners for them.
 */
public class PostDetailBottomTextNav2 extends LinearLayout implements View.OnClickListener {
    /**
     * Host activity set by setDataAndListener; onClick uses it for keyboard control, navigation
     * and draft saves, so no button should be tapped before that call.
     */
    NewForumPublish2Activity activity;
    // 回退
    ImageView iv_back;
    // 前进
    ImageView iv_go;
    public LinearLayout ll_daohang;
    public List<ChooseColorEntity> colors = new ArrayList<>();
    LinearLayout ll_bottom;
    private ChatExpressionView expressionView;
    /**
     * Editor that all formatting and insert commands go to; assigned only by bindWithEditor, and
     * most onClick branches dereference it.
     */
    public RichEditor mEditor;
    // 艾特
    ImageView iv_at;
    // 分割线
    ImageView iv_note;
    // 表情
    ImageView iv_biaoqing;
    // 隐藏键盘按钮
    ImageView iv_hide_keyboard;
    // 隐藏键盘按钮下的字，随按钮显示、隐藏
    TextView tv_hide_keyboard;
    // 字体
    ImageView iv_font;
    // 图片
    ImageView iv_choose_pic;
    // 选择话题 | 专题
    ImageView iv_choose_topic_icon;
    // 删除专题icon
    ImageView iv_delete_topic;
    // 展示专题文字
    TextView tv_choose_topic;
    // 视频
    ImageView iv_choose_video;
    // 更多按钮
    ImageView iv_more;
    // 更多按钮布局
    LinearLayout ll_more_style;
    Context context;
    // 加粗
    ImageView iv_bold;
    // 编辑文字底部布局
    LinearLayout ll_font_style;
    // 斜体
    ImageView iv_italic;
    // 引用
    ImageView iv_yinghao;
    // 无序列表
    ImageView iv_unorder_list;
    // 有序列表
    ImageView iv_order_list;
    // h1
    ImageView iv_h1;
    // h2
    ImageView iv_h2;
    // h3
    ImageView iv_h3;
    private boolean moreStylePopShow;
    private boolean textStylePopShow;
    // 超链接
    ImageView iv_link;
    // 摘要
    ImageView iv_sumary;
    // 封面
    ImageView iv_cover;
    // 投票
    ImageView iv_toupiao;
    // 音乐
    ImageView iv_music;
    // 附件
    ImageView iv_fujian;
    // 删除地址
    ImageView iv_delete_address;
    RRelativeLayout rl_choose_address;
    // 设置地址
    TextView tv_choose_address;
    RRelativeLayout rl_bottom_address;
    // 匿名
    RTextView iv_niming;
    // 付费阅读
    ImageView iv_pay_setting;
    // 地址旁边的箭头
    ImageView iv_dizhi_arrow;
    // 置灰的,用来事件拦截
    RelativeLayout rl_zhe_zao;
    /**
     * Label read from config in initData and used as a prefix in button text, toasts and dialog
     * wording.
     */
    String niming;
    /**
     * Mirrors the style state at the cursor: onClick flips its flags, the editor's decoration
     * listener overwrites them, and updateUi reads them to choose selected or normal icons.
     */
    BottomNav2Config bottomNav2Config;


    /**
     * Page parameters; forumPublishEnterFrom (checked against 7 and 3) changes how the iv_niming
     * button and the topic row behave.
     */
    ForumPublishPageParmer pageParmer;
    /**
     * Post data shared with the activity and changed in place; updateUi reads it, so it must be
     * set before updateUi first runs.
     */
    PublishForumPageData publishForumPageData;
    /**
     * Server init config; its show_range list and pay_read block decide which buttons are visible
     * and which dialogs appear.
     */
    PublishInitConfig publishInitConfig;
    /**
     * Optional listener told about vote changes; null is allowed and is checked before each call.
     */
    VoteChangeListener voteChangeListener;

    //是否首次进入付费设置界面
    boolean isFirstGotoPaySettingActivity = true;

    private ProgressDialog mProgressDialog;
    /**
     * Keeps the subject id preset by config so that the topic chooser can still start from it
     * after the user clears publishForumPageData.sid to 0.
     */
    int tempSid = 0;

    /**
     * Code-only constructor; passes a null attribute set to the two-argument constructor.
     */
    public PostDetailBottomTextNav2(Context context) {
        this(context, null);
    }


    /**
     * initData must run before initView, because initView builds the iv_niming text from niming.
     */
    public PostDetailBottomTextNav2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
        initView();
    }

    /**
     * Same setup as the two-argument constructor, for callers that pass a default style attribute.
     */
    public PostDetailBottomTextNav2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initData();
        initView();
    }

    /**
     * Reads the label from config and starts with a fresh style config. No post data exists yet,
     * so nothing here touches publishForumPageData.
     */
    private void initData() {
        niming = ConfigHelper.getAnonymous(getContext());
        bottomNav2Config = new BottomNav2Config();

    }


    /**
     * Finds the buttons in the pop-up panel opened by iv_more and points their clicks at onClick.
     * It must run after the layout is inflated, or findViewById returns null.
     */
    private void initMoreStylePop() {
        iv_at = findViewById(R.id.iv_at);
        ll_more_style = findViewById(R.id.ll_more_style);
        // 超链接
        iv_link = findViewById(R.id.iv_link);
        // 插入横线
        iv_note = findViewById(R.id.iv_note);
        // 封面
        iv_cover = findViewById(R.id.iv_cover);
        // 摘要
        iv_sumary = findViewById(R.id.iv_sumary);
        // 投票
        iv_toupiao = findViewById(R.id.iv_toupiao);
        // 音乐
        iv_music = findViewById(R.id.iv_music);
        // 附件
        iv_fujian = findViewById(R.id.iv_fujian);
        iv_at.setOnClickListener(this);
        iv_link.setOnClickListener(this);
        iv_note.setOnClickListener(this);
        iv_cover.setOnClickListener(this);
        iv_sumary.setOnClickListener(this);
        iv_toupiao.setOnClickListener(this);
        iv_music.setOnClickListener(this);
        iv_fujian.setOnClickListener(this);
    }

    /**
     * Finds the text-style panel opened by iv_font and its eight style buttons, and routes their
     * clicks to onClick.
     */
    private void initTextStylePop() {
        ll_font_style = findViewById(R.id.ll_font_style);
        // 加粗
        iv_bold = findViewById(R.id.iv_bold);
        // 斜体
        iv_italic = findViewById(R.id.iv_italic);
        // 引用
        iv_yinghao = findViewById(R.id.iv_yinghao);
        // 无序列表
        iv_unorder_list = findViewById(R.id.iv_unorder_list);
        // 有序列表
        iv_order_list = findViewById(R.id.iv_order_list);
        // h1
        iv_h1 = findViewById(R.id.iv_h1);
        // h2
        iv_h2 = findViewById(R.id.iv_h2);
        // h3
        iv_h3 = findViewById(R.id.iv_h3);
        iv_bold.setOnClickListener(this);
        iv_italic.setOnClickListener(this);
        iv_yinghao.setOnClickListener(this);
        iv_unorder_list.setOnClickListener(this);
        iv_order_list.setOnClickListener(this);
        iv_h1.setOnClickListener(this);
        iv_h2.setOnClickListener(this);
        iv_h3.setOnClickListener(this);
    }

    /**
     * Inflates the layout into this view before any lookup, then binds the main bar. The two panel
     * init methods run last, and their buttons share the same onClick.
     */
    private void initView() {
        inflate(context, R.layout.post_bottom_text_nav2, this);
        rl_zhe_zao = findViewById(R.id.rl_zhe_zao);
        rl_choose_address = findViewById(R.id.rl_choose_address);
        //地址后面的箭头
        iv_dizhi_arrow = findViewById(R.id.iv_dizhi_arrow);
        //匿名
        iv_niming = findViewById(R.id.iv_niming);
        // 表情
        iv_biaoqing = findViewById(R.id.iv_biaoqing);
        // 隐藏键盘按钮
        iv_hide_keyboard = findViewById(R.id.iv_hide_keyboard);
        tv_hide_keyboard = findViewById(R.id.tv_hide_keyboard);
        // 底部布局
        ll_bottom = findViewById(R.id.ll_bottom);
        // 导航
        ll_daohang = findViewById(R.id.ll_daohang);
        // 字体
        iv_font = findViewById(R.id.iv_font);
        // 图片
        iv_choose_pic = findViewById(R.id.iv_choose_pic);
        // 专题
        iv_choose_topic_icon = findViewById(R.id.iv_choose_topic_icon);
        tv_choose_topic = findViewById(R.id.tv_choose_topic);
        iv_delete_topic = findViewById(R.id.iv_delete_topic);

        // 视频
        iv_choose_video = findViewById(R.id.iv_choose_video);
        // When video is not enabled for the forum camera mode, the button's parent is hidden too,
        // so no empty cell is left in the bar.
        if (CameraModeUtils.isVideoEnabled(CameraConfig.CAMERA_USE_MODE.FORUM)) {
            iv_choose_video.setVisibility(VISIBLE);
        } else {
            iv_choose_video.setVisibility(GONE);
            // its cell, which holds its word too
            ((View) iv_choose_video.getParent()).setVisibility(GONE);

        }


        // 更多
        iv_more = findViewById(R.id.iv_more);
        // 付费阅读
        iv_pay_setting = findViewById(R.id.iv_pay_setting);
        // 回退
        iv_back = findViewById(R.id.iv_back);
        //前进
        iv_go = findViewById(R.id.iv_go);
        // 表情控制面板
        expressionView = findViewById(R.id.expression_view);
        //删除地址icon
        iv_delete_address = findViewById(R.id.iv_delete_address);
        //设置地址文字
        tv_choose_address = findViewById(R.id.tv_choose_address);
        // The mask rl_zhe_zao gets a click listener too. onClick has no case for its id, so a tap
        // on it only runs the closing updateUi, and the touch does not reach the views beneath.
        tv_choose_address.setOnClickListener(this);
        iv_choose_pic.setOnClickListener(this);
        iv_font.setOnClickListener(this);
        iv_biaoqing.setOnClickListener(this);
        iv_go.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        iv_choose_video.setOnClickListener(this);
        iv_hide_keyboard.setOnClickListener(this);
        iv_delete_address.setOnClickListener(this);
        rl_zhe_zao.setOnClickListener(this);
        iv_niming.setOnClickListener(this);
        iv_pay_setting.setOnClickListener(this);
        // Button text is the label from initData followed by a fixed suffix; initData has already
        // run by this point.
        iv_niming.setText(niming + "发布");
        rl_bottom_address = findViewById(R.id.rl_bottom_address);
        // The panel buttons are wired only after the main bar, and both panels share this onClick.
        initMoreStylePop();
        initTextStylePop();
    }

    /**
     * Single handler for toolbar taps. Each case either opens a picker or screen whose callback
     * writes into publishForumPageData or the editor, or flips a style flag and sends the editor
     * command. It also hides the panels that should close. Every path except the two early returns
     * ends in updateUi, so icons follow the new state.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_choose_address:
                // Opens the place picker at the current coordinates. The callback stores the new
                // latitude and longitude, then calls updateUi before refreshMaxWidth because the
                // width check measures the address text that updateUi writes.
                PaiPublishChoosePoiActivity.startWithCallBack(getContext(), publishForumPageData.latitude, publishForumPageData.longitude, new DataCallback<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData value) {
                        publishForumPageData.latitude = value.latitude;
                        publishForumPageData.longitude = value.lontitude;
                        tv_choose_address.setText(value.poi_name);
                        // When the returned name equals the literal checked here, the address is
                        // stored empty, and updateUi then shows the placeholder prompt in place of
                        // that name.
                        if ("显示位置".equals(value.poi_name)) {
                            publishForumPageData.address = "";
                        } else {
                            publishForumPageData.address = value.poi_name;
                        }
                        updateUi();
                        activity.updateOrInsertMyDraft();
                        refreshMaxWidth(PostDetailBottomTextNav2.this, activity);
                    }
                });
                break;
            // 插入@
            case R.id.iv_at:
                // The keyboard is hidden before the contacts screen opens. The callback inserts a
                // mention built from the user id as text plus the nickname.
                ResourceReleaser.hideKeyboard(activity);
                SelectContactsActivity.navToActivityFromForum(activity, new DataCallback<ContactsDetailEntity>() {
                    @Override
                    public void getData(ContactsDetailEntity value) {
                        // A null result inserts nothing, but the keyboard is still brought back on
                        // the next line so the user can keep typing.
                        if (value != null) {
                            mEditor.insertAt(value.getUser_id() + "", value.getNickname());
                        }
                        showKeyBoard();
                    }
                });
                ll_more_style.setVisibility(View.GONE);
                break;
            // 后撤
            case R.id.iv_back:
                // Undo is handled by the editor; both pop-up panels are closed so that neither
                // hides the changed text.
                mEditor.undo();
                ll_more_style.setVisibility(View.GONE);
                ll_font_style.setVisibility(GONE);
                break;
            // 表情
            case R.id.iv_biaoqing:
                // Toggles the emoji panel. Closing it reopens the keyboard, and the hide button is
                // hidden only when the keyboard was not already up.
                if (expressionView.getVisibility() == View.VISIBLE) {
                    if (!ResourceReleaser.isKeyboardShowing(activity)) {
                        iv_hide_keyboard.setVisibility(View.INVISIBLE);
                        tv_hide_keyboard.setVisibility(View.INVISIBLE);
                    }
                    expressionView.setVisibility(View.GONE);
                    ResourceReleaser.showKeyboard(activity);
                } else {
                    // When the keyboard is up it is hidden first, and the panel appears 300 ms
                    // later, after the keyboard has had time to go away. With no keyboard the
                    // panel opens at once.
                    if (ResourceReleaser.isKeyboardShowing(activity)) {
                        ResourceReleaser.hideSoftInput(activity.getmEditor(), activity);
                        // The posted Runnable reaches the panel through the static
                        // getExpressionView helper and shows the hide button with its caption.
                        MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getExpressionView(PostDetailBottomTextNav2.this).setVisibility(View.VISIBLE);
                                iv_hide_keyboard.setVisibility(View.VISIBLE);
                                tv_hide_keyboard.setVisibility(View.VISIBLE);
                            }
                        }, 300);
                    } else {
                        expressionView.setVisibility(View.VISIBLE);
                        iv_hide_keyboard.setVisibility(View.VISIBLE);
                        tv_hide_keyboard.setVisibility(View.VISIBLE);
                    }
                }
                ll_more_style.setVisibility(View.GONE);
                ll_font_style.setVisibility(GONE);
                break;
            // 加粗
            case R.id.iv_bold:
                // Bold and italic are inline toggles: the flag is flipped and the editor command
                // sent each time, with no reset of the block styles.
                bottomNav2Config.isBold = !bottomNav2Config.isBold;
                mEditor.setBold();
                break;
            // 斜体
            case R.id.italic:
            case R.id.iv_italic:
                bottomNav2Config.isItlia = !bottomNav2Config.isItlia;
                mEditor.setItalic();

                break;
            // 引用
            case R.id.iv_yinghao:
                // Block styles are exclusive. resetHasSelectStyle first re-sends the command for
                // each block style the config marks active. If quote was already on, only its flag
                // clears; if not, it is set and setQuota is sent. The other block flags are then
                // cleared, so at most one stays true.
                resetHasSelectStyle();
                if (bottomNav2Config.isQuote) {
                    bottomNav2Config.isQuote = false;
                } else {
                    bottomNav2Config.isQuote = true;
                    mEditor.setQuota();
                }
                bottomNav2Config.isOrderedlist = false;
                bottomNav2Config.isUnorderedlist = false;
                bottomNav2Config.isH1 = false;
                bottomNav2Config.isH2 = false;
                bottomNav2Config.isH3 = false;
                break;
            // 无序列表
            case R.id.iv_unorder_list:
                // Same pattern as quote. For example, with isOrderedlist true, a tap here makes
                // the reset send setNumbers, then sets isUnorderedlist, sends setBullets and
                // clears isOrderedlist.
                resetHasSelectStyle();
                if (bottomNav2Config.isUnorderedlist) {
                    bottomNav2Config.isUnorderedlist = false;
                } else {
                    bottomNav2Config.isUnorderedlist = true;
                    mEditor.setBullets();
                }
                bottomNav2Config.isQuote = false;
                bottomNav2Config.isOrderedlist = false;
                bottomNav2Config.isH1 = false;
                bottomNav2Config.isH2 = false;
                bottomNav2Config.isH3 = false;
                break;
            // 有序列表
            case R.id.iv_order_list:
                // Same exclusive pattern for the numbered list: after the reset, it is turned on
                // with setNumbers unless it was already the active style.
                resetHasSelectStyle();
                if (bottomNav2Config.isOrderedlist) {
                    bottomNav2Config.isOrderedlist = false;
                } else {
                    bottomNav2Config.isOrderedlist = true;
                    mEditor.setNumbers();
                }
                bottomNav2Config.isQuote = false;
                bottomNav2Config.isUnorderedlist = false;
                bottomNav2Config.isH1 = false;
                bottomNav2Config.isH2 = false;
                bottomNav2Config.isH3 = false;
                break;
            // h1
            case R.id.iv_h1:
                // Heading 1 follows the exclusive pattern. For example, with isH2 true, the reset
                // sends setHeading(2), then isH1 becomes true, setHeading(1) is sent and isH2 is
                // cleared.
                resetHasSelectStyle();
                if (bottomNav2Config.isH1) {
                    bottomNav2Config.isH1 = false;
                } else {
                    bottomNav2Config.isH1 = true;
                    mEditor.setHeading(1);

                }
                bottomNav2Config.isH2 = false;
                bottomNav2Config.isH3 = false;
                bottomNav2Config.isQuote = false;
                bottomNav2Config.isUnorderedlist = false;
                bottomNav2Config.isOrderedlist = false;
                break;
            // h2
            case R.id.iv_h2:
                // Heading 2, same pattern: a second tap while isH2 is set only clears the flag
                // after the reset.
                resetHasSelectStyle();
                if (bottomNav2Config.isH2) {
                    bottomNav2Config.isH2 = false;
                } else {
                    bottomNav2Config.isH2 = true;
                    mEditor.setHeading(2);
                }
                bottomNav2Config.isH1 = false;
                bottomNav2Config.isH3 = false;
                bottomNav2Config.isQuote = false;
                bottomNav2Config.isUnorderedlist = false;
                bottomNav2Config.isOrderedlist = false;
                break;
            // h3
            case R.id.iv_h3:
                // Heading 3, same pattern, ending with every other block flag cleared.
                resetHasSelectStyle();
                if (bottomNav2Config.isH3) {
                    bottomNav2Config.isH3 = false;
                } else {
                    bottomNav2Config.isH3 = true;
                    mEditor.setHeading(3);
                }
                bottomNav2Config.isH1 = false;
                bottomNav2Config.isH2 = false;
                bottomNav2Config.isQuote = false;
                bottomNav2Config.isUnorderedlist = false;
                bottomNav2Config.isOrderedlist = false;
                break;
            // 前进
            case R.id.iv_go:
                // Redo mirrors undo: the editor handles it and both panels are closed.
                mEditor.redo();
                ll_more_style.setVisibility(View.GONE);
                ll_font_style.setVisibility(GONE);
                break;
            // 隐藏所有键盘
            case R.id.iv_hide_keyboard:
                // Hides the soft keyboard and the emoji panel together. INVISIBLE keeps the hide
                // button's space in the row, so the bar does not shift.
                ResourceReleaser.hideKeyboard(activity);
                expressionView.setVisibility(View.GONE);
                iv_hide_keyboard.setVisibility(View.INVISIBLE);
                tv_hide_keyboard.setVisibility(View.INVISIBLE);
                break;
            // 删除地址
            case R.id.iv_delete_address:
                // Clears the place name and both coordinates. The draft is saved, and updateUi
                // runs before updateMaxWidth so the measurement sees the restored placeholder
                // text.
                publishForumPageData.address = "";
                publishForumPageData.latitude = "";
                publishForumPageData.longitude = "";
                activity.updateOrInsertMyDraft();
                updateUi();
                updateMaxWidth(activity);
                break;
            // 字体
            case R.id.iv_font:
                // Toggles the text-style panel. It is shown after a 200 ms post rather than at
                // once, and the more panel is always closed so only one panel stays open.
                if (ll_font_style.getVisibility() == VISIBLE) {
                    ll_font_style.setVisibility(GONE);
                    ((RelativeLayout.LayoutParams) rl_bottom_address.getLayoutParams()).topMargin = DisplayUtils.dp2px(getContext(), 0);
                } else {
                    ((RelativeLayout.LayoutParams) rl_bottom_address.getLayoutParams()).topMargin = DisplayUtils.dp2px(getContext(), 0);
                    ll_font_style.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ll_font_style.setVisibility(VISIBLE);
                        }
                    }, 200);
                }
                ll_more_style.setVisibility(GONE);
                break;
            // 更多
            case R.id.iv_more:
                // Toggles the more panel the same way, with the 200 ms delayed show, and always
                // closes the text-style panel.
                if (ll_more_style.getVisibility() == VISIBLE) {
                    ((RelativeLayout.LayoutParams) rl_bottom_address.getLayoutParams()).topMargin = DisplayUtils.dp2px(getContext(), 0);
                    ll_more_style.setVisibility(GONE);
                } else {
                    ((RelativeLayout.LayoutParams) rl_bottom_address.getLayoutParams()).topMargin = DisplayUtils.dp2px(getContext(), 0);
                    ll_more_style.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ll_more_style.setVisibility(VISIBLE);
                        }
                    }, 200);
                }
                ll_font_style.setVisibility(GONE);
                break;
            // 图片
            case R.id.iv_choose_pic:
                // Image picking: the keyboard is hidden while the picker is open, and cancelling
                // brings it back through showKeyBoard.
                ResourceReleaser.hideKeyboard(activity);
                // Upload type 0, with a token and no audio. Compression quality comes from the
                // forum compress rate setting.
                MediaUploader.newInstance()
                        .setUploadType(0)
                        .setNeedToken(true)
                        .setNeedAudio(false)
                        .setQuality(ImageCompressor.parseQuality(SettingManager.getInstance().getForumCompressRate()))
                        .setCancelListener(new MediaUploader.CancelListener() {
                            @Override
                            public void cancel() {
                                showKeyBoard();
                            }
                        })
                        .launch(new ImagePickListener() {
                            @Override
                            public void onResult(List<FileEntity> fileEntities) {
                                //后台上传
                                for (FileEntity fileEntity : fileEntities) {
                                    // Each picked file is queued on the activity's background
                                    // upload task and also recorded in uploadFiles, so the post
                                    // data knows what is still uploading.
                                    activity.backgroundPublishTask.addEveryUploadFileTask(fileEntity);
                                    publishForumPageData.uploadFiles.add(fileEntity);
                                }
                                // Builds one JSON array with an entry per image: its size, an
                                // empty host, and the compressed local path as name, so the editor
                                // can show local files before upload ends.
                                JSONArray list = new JSONArray();
                                for (FileEntity fileEntity : fileEntities) {
                                    FileResponse fileResponse = new FileResponse();
                                    fileResponse.w = fileEntity.getWidth();
                                    fileResponse.h = fileEntity.getHeight();
                                    fileResponse.host = "";
                                    fileResponse.name = fileEntity.getCompressPath();
                                    // A thumbnail is set only for files flagged isNeedOrignal, and
                                    // it also points at the compressed path.
                                    if (fileEntity.isNeedOrignal()) {
                                        fileResponse.thumbnail = fileEntity.getCompressPath();
                                    }
                                    list.add(fileResponse);
                                }
                                // All images go to the editor in a single call, then a log line is
                                // added and the keyboard is shown again.
                                mEditor.insertAllImages(list.toJSONString());
                                CloudStorageHelper.getInstance().addLog("发帖页面拿到图片数据");
                                showKeyBoard();


                            }
                        });

                ll_more_style.setVisibility(View.GONE);
                ll_font_style.setVisibility(GONE);
                break;
            // 选择视频
            case R.id.iv_choose_video:
                // Video picking uses upload type 1, with no token and setEnabled(false).
                // Cancelling reopens the keyboard, as for images.
                ResourceReleaser.hideKeyboard(activity);
                MediaUploader.newInstance()
                        .setUploadType(1)

                        .setEnabled(false)
                        .setCancelListener(new MediaUploader.CancelListener() {
                            @Override
                            public void cancel() {
                                showKeyBoard();
                            }
                        })
                        .setNeedToken(false)
                        .launch(new ImagePickListener() {
                            @Override
                            public void onResult(List<FileEntity> fileEntities) {

                                //后台上传
                                for (FileEntity fileEntity : fileEntities) {
                                    // As with images, each video is queued for background upload
                                    // and added to uploadFiles.
                                    activity.backgroundPublishTask.addEveryUploadFileTask(fileEntity);
                                    publishForumPageData.uploadFiles.add(fileEntity);
                                }

                                // Unlike images, each video is inserted by its own call, with its
                                // cover image as both poster and name.
                                for (FileEntity fileEntity : fileEntities) {
                                    FileResponse fileResponse = new FileResponse();
                                    fileResponse.w = fileEntity.getWidth();
                                    fileResponse.h = fileEntity.getHeight();
                                    fileResponse.host = "";
                                    fileResponse.poster = fileEntity.getCoverImage();
                                    fileResponse.name = fileEntity.getCoverImage();
                                    String str_json = JSON.toJSON(fileResponse).toString();
                                    mEditor.insertVideo(str_json);
                                }
                                CloudStorageHelper.getInstance().addLog("发帖页面拿到视频数据");
                                showKeyBoard();
                            }
                        });
                ll_more_style.setVisibility(View.GONE);
                ll_font_style.setVisibility(GONE);
                break;
            // 插入超链
            case R.id.iv_link:
                ResourceReleaser.hideKeyboard(activity);
                // Opens the link form with no preset value; the keyboard is hidden first.
                AddFormLinkActivity.navToActivity(this.context, null, new DataCallback<AddLinkEntity>() {
                    @Override
                    public void getData(AddLinkEntity value) {
                        // When no intro text is given, the URL itself becomes the visible link
                        // text.
                        if (StringUtils2.isEmpty(value.introduce)) {
                            mEditor.insertLink(value.url, value.url);
                        } else {
                            mEditor.insertLink(value.url, value.introduce);
                        }
                        updateUi();
                    }
                });
                ll_more_style.setVisibility(View.GONE);
                break;
            // 插入分割线
            case R.id.iv_note:
                // Inserts the divider line straight into the editor; no screen is opened and no
                // draft is saved here.
                mEditor.insertLine();
                ll_more_style.setVisibility(View.GONE);
                break;
            // 封面
            case R.id.iv_cover:
                // The image list is fetched from the editor asynchronously, so the cover screen
                // opens only once the editor replies, and the more panel is closed inside that
                // callback too.
                mEditor.getAllImageList(new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        List<CommonAttachEntity> allImages;
                        // An empty reply becomes an empty list rather than being parsed.
                        if (StringUtils2.isEmpty(value)) {
                            allImages = new ArrayList<CommonAttachEntity>();
                        } else {
                            allImages = JSON.parseArray(value, CommonAttachEntity.class);
                        }

                        ResourceReleaser.hideKeyboard(activity);
                        // The cover screen gets the images and the post data. Its result replaces
                        // attaches and show_type, sends attaches back to the editor, and saves the
                        // draft.
                        SetCoverActivity.navToActivity(activity, allImages, publishForumPageData,
                                (attachEntityList, showType) -> {
                                    publishForumPageData.attaches = attachEntityList;
                                    publishForumPageData.show_type = showType;
                                    mEditor.setCommonAttachEntities(publishForumPageData.attaches);
                                    activity.updateOrInsertMyDraft();
                                }
                        );
                        ll_more_style.setVisibility(View.GONE);
                    }
                });
                break;
            // 摘要
            case R.id.iv_sumary:
                ResourceReleaser.hideKeyboard(activity);

                // The first argument tells the summary screen whether a summary already exists.
                // The result is stored, the icons refresh and the draft is saved.
                SummaryActivity.Instance.navToActivity(activity, !StringUtils2.isEmpty(publishForumPageData.summary), publishForumPageData.summary, value -> {
                    publishForumPageData.summary = value;
                    updateUi();
                    activity.updateOrInsertMyDraft();
                });
                ll_more_style.setVisibility(View.GONE);
                break;
            // 投票
            case R.id.iv_toupiao:
                // items_data index 1 holds the vote, so a size above 1 means a vote exists and the
                // screen opens to edit it.
                if (publishForumPageData.items_data.size() > 1) {
                    ResourceReleaser.hideKeyboard(activity);
                    AddVotingActivity.Instance.navToActivity(activity, true, true, publishForumPageData.items_data.get(1),
                            new DataCallback<ForumItemEntity>() {
                                @Override
                                public void getData(ForumItemEntity value) {
                                    if (value == null) {
                                        // A null result deletes the vote, which shrinks items_data
                                        // back to size 1; otherwise the edited vote replaces index
                                        // 1.
                                        publishForumPageData.items_data.remove(1);
                                    } else {
                                        publishForumPageData.items_data.set(1, value);
                                    }
                                    if (voteChangeListener != null) {
                                        voteChangeListener.change(publishForumPageData);
                                    }
                                    updateUi();
                                    activity.updateOrInsertMyDraft();
                                    ResourceReleaser.hideKeyboard(activity);
                                }
                            });
                } else {
                    // With no vote yet, an entity of type 3 is created and the screen opens with
                    // both flags false. The result is appended to the end of the list, which is
                    // index 1 when one item is present.
                    ForumItemEntity entity = new ForumItemEntity();

                    entity.setType(3);
                    ResourceReleaser.hideKeyboard(activity);
                    AddVotingActivity.Instance.navToActivity(activity, false, false, entity,
                            new DataCallback<ForumItemEntity>() {
                                @Override
                                public void getData(ForumItemEntity value) {
                                    // The added vote is reported to voteChangeListener when one is
                                    // set, then the icons refresh and the draft is saved.
                                    publishForumPageData.items_data.add(value);
                                    if (voteChangeListener != null) {
                                        voteChangeListener.change(publishForumPageData);
                                    }
                                    updateUi();
                                    activity.updateOrInsertMyDraft();
                                    ResourceReleaser.hideKeyboard(activity);
                                }

                            });
                }
                ll_more_style.setVisibility(View.GONE);
                break;
            // 音乐
            case R.id.iv_music:
                ResourceReleaser.hideKeyboard(activity);
                // Music counts as present only when the model exists and has a non-empty URL; that
                // flag and the model are passed to the chooser.
                boolean ishasMusic = false;
                if (publishForumPageData.music != null && !StringUtils2.isEmpty(publishForumPageData.music.url)) {
                    ishasMusic = true;
                }
                ChooseMusicActivity.Instance.navToActivity(activity, ishasMusic, publishForumPageData.music, Position.FORUM, entity -> {
                    // Creates the model on first pick, then copies the file URL and name from the
                    // chooser result.
                    if (publishForumPageData.music == null) {
                        publishForumPageData.music = new MusicModel();
                    }
                    publishForumPageData.music.url = entity.getFileUrl();
                    publishForumPageData.music.name = entity.getFileName();
                    updateUi();
                    activity.updateOrInsertMyDraft();
                });
                ll_more_style.setVisibility(View.GONE);
                break;
            // 附件
            case R.id.iv_fujian:
                // With attachments present, the activity's attachment popup opens. Otherwise the
                // system picker opens for any openable file type, and its result goes to the
                // activity under request code 1111.
                if (publishForumPageData.fujianFiles.size() > 0) {
                    activity.showFliePopup();
                    ResourceReleaser.hideKeyboard(activity);
                    ll_more_style.setVisibility(View.GONE);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intent, 1111);
                    ll_more_style.setVisibility(View.GONE);
                    ResourceReleaser.hideKeyboard(activity);
                }
                break;
            // 匿名
            case R.id.iv_niming:
                // Guard: the toggle is refused with a toast when the post is outside show_range
                // "3" and has a fee above 0. The early return skips the closing updateUi.
                if (!publishForumPageData.show_range.equals("3") && publishForumPageData.pay_read_fee > 0f) {
                    Toast.makeText(activity, "知识付费不支持匿名发布", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For entry 7 or 3: leaving "3" needs confirmation in a dialog, while entering "3"
                // happens at once. Other entries reverse this: leaving "3" is instant and entering
                // goes through showNiMingDialog.
                if (pageParmer.forumPublishEnterFrom == 7 || pageParmer.forumPublishEnterFrom == 3) {
                    if (publishForumPageData.show_range.equals("3")) {
                        // The dialog is delayed 300 ms after hiding the keyboard, so it appears
                        // once the keyboard is gone.
                        if (ResourceReleaser.isKeyboardShowing(activity)) {
                            ResourceReleaser.hideKeyboard(activity);
                            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showCancelNiMingDialogDelayed(PostDetailBottomTextNav2.this);
                                }
                            }, 300);
                        } else {
                            showCancelNiMingDialog();
                        }
                    } else {
                        // Sets show_range to "3" and refreshes both this bar and the activity
                        // through its updataUi.
                        publishForumPageData.show_range = "3";
                        updateUi();
                        activity.updataUi();
                    }
                } else {
                    // Other entries: while in "3", one tap returns show_range to "0" with no
                    // dialog.
                    if (publishForumPageData.show_range.equals("3")) {
                        publishForumPageData.show_range = "0";
                        updateUi();
                        activity.updataUi();
                    } else {
                        // Entering "3" from other entries goes through showNiMingDialog, delayed
                        // 300 ms when the keyboard was up.
                        if (ResourceReleaser.isKeyboardShowing(activity)) {
                            ResourceReleaser.hideKeyboard(activity);
                            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showNiMingDialogDelayed(PostDetailBottomTextNav2.this);
                                }
                            }, 300);
                        } else {
                            showNiMingDialog();
                        }
                    }
                }
                break;
            case R.id.iv_pay_setting:
                // pay_read open 2 with allow 1 opens the pay screen. open 2 without allow offers
                // to apply. open 1 shows a notice with a contact option. Both if blocks are
                // checked, and any other open value does nothing here.
                if (publishInitConfig.pay_read.getOpen() == 2) {
                    if (publishInitConfig.pay_read.getAllow() == 1) {
                        if (publishForumPageData.show_range.equals("3")) {
                            Toast.makeText(activity, niming + "发布不支持付费发布", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only on the first visit with no summary: the summary is prefilled from
                        // the first item's plain text, unless entry is 3.
                        if (isFirstGotoPaySettingActivity && StringUtils2.isEmpty(publishForumPageData.summary)) {
                            if (publishForumPageData.items_data.size() > 0) {
                                //文章摘要
                                if (!StringUtils2.isEmpty(publishForumPageData.items_data.get(0).contentWithOutHtml)) {
                                    if (pageParmer.forumPublishEnterFrom != 3) {
                                        String summaryStr = publishForumPageData.items_data.get(0).contentWithOutHtml;
                                        //去除图片和视频占位符
                                        summaryStr = summaryStr.replace("[图片]", "");
                                        // Both placeholders are removed before counting. For
                                        // example, 150 characters left after removal keeps the
                                        // first 120, while 80 keeps all 80.
                                        summaryStr = summaryStr.replace("[视频]", "");
                                        if (summaryStr.length() >= 120) {
                                            publishForumPageData.summary = summaryStr.substring(0, 120);
                                        } else {
                                            publishForumPageData.summary = summaryStr;
                                        }
                                        // The first-visit flag clears only when the cleaned text
                                        // was non-empty, so a post that is still blank can be
                                        // prefilled on a later tap.
                                        if (summaryStr.length() > 0) {
                                            isFirstGotoPaySettingActivity = false;
                                        }
                                    }
                                }

                            }
                        }
                        // The third argument is true when target_id is above 0. The callback
                        // stores summary and fee, and pay_read_enable follows the fee: 1 when
                        // above 0, else 0.
                        PaySettingActivity.navToActivity(activity, publishForumPageData.summary, publishForumPageData.pay_read_fee, publishForumPageData.target_id > 0, new PaySettingActivity.DataCallBack() {
                            @Override
                            public void getData(String summary, float fee) {
                                publishForumPageData.summary = summary;
                                publishForumPageData.pay_read_fee = fee;
                                if (fee > 0f) {
                                    publishForumPageData.pay_read_enable = 1;
                                } else {
                                    publishForumPageData.pay_read_enable = 0;
                                }
                                updateUi();
                            }
                        });
                    } else {
                        // Shown when pay reading is open but the user is not allowed. Confirming
                        // closes the dialog and, depending on group_exists, opens the apply list
                        // or the admin chat.
                        Custom2btnDialog phoneDialog = new Custom2btnDialog(activity);
                        phoneDialog.setContent("本功能特定用户可使用，查阅者需支付发布者设置的相关费用后，隐藏内容可见。发布者可从中获得一定收益，请保证内容质量。", "去申请", "取消");
                        phoneDialog.getOkButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phoneDialog.dismiss();
                                // group_exists 1 opens the apply list for the post_pay_publish
                                // permission; any other value opens a chat with the admin.
                                if (publishInitConfig.pay_read.getGroup_exists() == 1) {//有用户组的去申请
                                    Intent it = new Intent(activity, AuthApplyListActivity.class);
                                    it.putExtra("permission", "post_pay_publish");
                                    activity.startActivity(it);
                                } else {
                                    chatAdmin();
                                }
                            }
                        });
                        phoneDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phoneDialog.dismiss();
                            }
                        });
                    }
                }
                // open 1 gets a notice whose confirm button opens the admin chat.
                if (publishInitConfig.pay_read.getOpen() == 1) {
                    Custom2btnDialog phoneDialog = new Custom2btnDialog(activity);
                    phoneDialog.setContent("本功能在升级维护中，暂时无法使用，如有疑问可联系管理员", "联系管理员", "取消");
                    phoneDialog.getOkButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            phoneDialog.dismiss();
                            chatAdmin();
                        }
                    });
                    phoneDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            phoneDialog.dismiss();
                        }
                    });
                }

                break;
        }
        // Shared refresh after every case, so icon state follows each flag or data change made
        // above.
        updateUi();
    }


    /**
     * 聊天框
     */
    public void chatAdmin() {
        // Starts from the topmost activity in ActivityStack, not the stored field. Nothing happens
        // unless an admin uid above 0 is set. The uid is sent as a string, with the admin name and
        // icon.
        Activity activity = ActivityStack.getTopActivity();
        int uid = SettingManager.getInstance().getAdminUid();
        if (uid > 0) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("uid", uid + "");
            intent.putExtra("nickname", SettingManager.getInstance().getAdminUsername());
            intent.putExtra("headimagename", SettingManager.getInstance().getAdminIcon());
            activity.startActivity(intent);
        }
    }


    /**
     * Re-sends the editor command for every block style currently flagged. The block-style cases
     * call it before applying a new style, and the extra calls happen only for flags still set.
     */
    private void resetHasSelectStyle() {
        if (bottomNav2Config.isOrderedlist) {
            mEditor.setNumbers();
        }
        if (bottomNav2Config.isUnorderedlist) {
            mEditor.setBullets();
        }
        if (bottomNav2Config.isQuote) {
            mEditor.setQuota();
        }
        if (bottomNav2Config.isH1) {
            mEditor.setHeading(1);
        }
        if (bottomNav2Config.isH2) {
            mEditor.setHeading(2);
        }
        if (bottomNav2Config.isH3) {
            mEditor.setHeading(3);
        }
    }

    /**
     * 显示遮罩  阻止用户输入
     * <p/>
     * flag  true 显示   false  隐藏
     */
    public void showZheZao(boolean flag) {
        // Showing the mask also closes both pop-up panels; hiding it leaves them untouched.
        // updateUi calls this on every refresh from bottomNav2Config.hasFocus.
        if (flag) {
            rl_zhe_zao.setVisibility(VISIBLE);
            ll_more_style.setVisibility(GONE);
            ll_font_style.setVisibility(GONE);
        } else {
            rl_zhe_zao.setVisibility(GONE);
        }
    }

    /**
     * 延迟弹出软键盘
     */
    public void showKeyBoard() {
        // Reopens the keyboard 100 ms after the call, on the main thread; pickers and callbacks
        // use it when returning to the editor.
        MainThreadExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                ResourceReleaser.showKeyboard(activity);
            }
        }, 100);
    }

    /**
     * Callback for vote adds, edits and removals, given the whole post data after items_data has
     * changed.
     */
    public interface VoteChangeListener {
        void change(PublishForumPageData data);
    }

    public VoteChangeListener getVoteChangeListener() {
        return voteChangeListener;
    }

    /**
     * Replaces any earlier listener; passing null stops vote callbacks.
     */
    public void setVoteChangeListener(VoteChangeListener listener) {
        this.voteChangeListener = listener;
    }

    /**
     * 绑定编辑器
     */
    public void bindWithEditor(RichEditor mEditor) {
        // Precondition: setDataAndListener must have run, because this reads
        // publishForumPageData.attaches. The focus and move listeners attached here have empty
        // bodies.
        this.mEditor = mEditor;

        mEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // On each cursor report, the log line is written and resetDate is called. Then a flag is
        // set for each style type reported. Flags are only ever set true here, so any clearing
        // relies on resetDate.
        mEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                LogUtil.d("光标对应状态获取" + text);
                // The null check guards only resetDate; the loop below still writes
                // bottomNav2Config directly.
                if (bottomNav2Config != null) {
                    bottomNav2Config.resetDate();
                }
                for (RichEditor.Type type : types) {
                    if (type == RichEditor.Type.BOLD) {
                        bottomNav2Config.isBold = true;
                    }
                    if (type == RichEditor.Type.ITALIC) {
                        bottomNav2Config.isItlia = true;
                    }
                    if (type == RichEditor.Type.FORMATQUOTA) {
                        bottomNav2Config.isQuote = true;
                    }
                    if (type == RichEditor.Type.UNORDEREDLIST) {
                        bottomNav2Config.isUnorderedlist = true;
                    }
                    if (type == RichEditor.Type.ORDEREDLIST) {
                        bottomNav2Config.isOrderedlist = true;
                    }
                    if (type == RichEditor.Type.H1) {
                        bottomNav2Config.isH1 = true;
                    }
                    if (type == RichEditor.Type.H2) {
                        bottomNav2Config.isH2 = true;
                    }
                    if (type == RichEditor.Type.H3) {
                        bottomNav2Config.isH3 = true;
                    }
                    // A NONEDITABLE report sets hasFocus false, so the following updateUi shows
                    // the input-blocking mask.
                    if (type == RichEditor.Type.NONEDITABLE) {
                        bottomNav2Config.hasFocus = false;
                    }
                }
                updateUi();
            }
        });
        // Gives the editor the current attachment list at bind time, the same call the cover
        // callback makes after a change.
        mEditor.setCommonAttachEntities(publishForumPageData.attaches);
        mEditor.setMoveListener(new RichEditor.OnUpDownMoveListener() {
            @Override
            public void move() {


            }
        });
    }

    /**
     * 更新底部导航按钮选中状态
     */
    public void updateUi() {
        // Picks each style icon from bottomNav2Config, and the cover, summary, vote, music,
        // address, iv_niming, mask, attachment and pay states from publishForumPageData. It has no
        // side effects on data, so any caller can run it again safely after changing state.
        if (bottomNav2Config.isBold) {
            iv_bold.setImageResource(R.mipmap.bottom_bold_selected);
        } else {
            iv_bold.setImageResource(R.mipmap.bottom_bold_normal);
        }
        if (bottomNav2Config.isItlia) {
            iv_italic.setImageResource(R.mipmap.bottom_italic_selected);
        } else {
            iv_italic.setImageResource(R.mipmap.bottom_italic_normal);
        }
        if (bottomNav2Config.isQuote) {
            iv_yinghao.setImageResource(R.mipmap.bottom_yinghao_selected);
        } else {
            iv_yinghao.setImageResource(R.mipmap.bottom_yinghao_normal);
        }
        if (bottomNav2Config.isUnorderedlist) {
            iv_unorder_list.setImageResource(R.mipmap.bottom_unorderlist_selected);
        } else {
            iv_unorder_list.setImageResource(R.mipmap.bottom_unorderlist_normal);
        }
        if (bottomNav2Config.isOrderedlist) {
            iv_order_list.setImageResource(R.mipmap.bottom_orderlist_selected);
        } else {
            iv_order_list.setImageResource(R.mipmap.bottom_order_normal);
        }

        if (bottomNav2Config.isH1) {
            iv_h1.setImageResource(R.mipmap.bottom_h1_selected);
        } else {
            iv_h1.setImageResource(R.mipmap.bottom_h1_normal);
        }
        if (bottomNav2Config.isH2) {
            iv_h2.setImageResource(R.mipmap.bottom_h2_selected);
        } else {
            iv_h2.setImageResource(R.mipmap.bottom_h2_normal);
        }
        if (bottomNav2Config.isH3) {
            iv_h3.setImageResource(R.mipmap.bottom_h3_selected);
        } else {
            iv_h3.setImageResource(R.mipmap.bottom_h3_normal);
        }
        // The cover icon shows selected for any show_type other than 4.
        if (publishForumPageData.show_type != 4) {//是否设置了封面
            iv_cover.setImageResource(R.mipmap.bottom_cover_selected);
        } else {
            iv_cover.setImageResource(R.mipmap.bottom_cover_normal);
        }

        if (!StringUtils2.isEmpty(publishForumPageData.summary)) {//是否设置了摘要
            iv_sumary.setImageResource(R.mipmap.bottom_sumary_selected);
        } else {
            iv_sumary.setImageResource(R.mipmap.bottom_sumary_normal);
        }
        // Matches the vote layout used in onClick: a vote exists once items_data has more than one
        // entry.
        if (publishForumPageData.items_data.size() > 1) {//插入投票
            iv_toupiao.setImageResource(R.mipmap.bottom_toupiao_selected);
        } else {
            iv_toupiao.setImageResource(R.mipmap.bottom_toupiao_normal);
        }

        if (publishForumPageData.music != null && !StringUtils2.isEmpty(publishForumPageData.music.url)) {//插入音乐
            iv_music.setImageResource(R.mipmap.bottom_music_selected);
        } else {
            iv_music.setImageResource(R.mipmap.bottom_music_normal);
        }

        // 地址
        if (StringUtils2.isEmpty(publishForumPageData.address)) {
            // With no address, the placeholder prompt, grey arrow and grey text are shown and the
            // delete icon is hidden; otherwise the address shows with the delete icon.
            tv_choose_address.setText("您在哪里?");
            iv_delete_address.setVisibility(GONE);
            iv_dizhi_arrow.setImageResource(R.mipmap.dizhiarrow_grey);
            tv_choose_address.setTextColor(Color.parseColor("#878FA4"));
        } else {
            tv_choose_address.setText(publishForumPageData.address);
            iv_dizhi_arrow.setImageResource(R.mipmap.dizhiarrow);
            iv_delete_address.setVisibility(VISIBLE);
            tv_choose_address.setTextColor(Color.parseColor("#ff4b8dff"));
        }
        //是否匿名修改样式
        if (publishForumPageData.show_range.equals("3")) {
            // The left drawable of the iv_niming text button switches on whether show_range is
            // "3".
            Drawable drawable = getResources().getDrawable(R.mipmap.niming_selected);
            iv_niming.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.niming_normal);
            iv_niming.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // The mask follows hasFocus, which the editor's decoration listener sets false on a
        // NONEDITABLE cursor.
        if (bottomNav2Config.hasFocus) {
            showZheZao(false);
        } else {
            showZheZao(true);
        }
        //附件
        if (publishForumPageData.fujianFiles.size() > 0) {
            iv_fujian.setImageResource(R.mipmap.fujian_selected);
        } else {
            iv_fujian.setImageResource(R.mipmap.fujian_normal);
        }
        //付费阅读icon修改
        if (publishForumPageData.pay_read_fee > 0f) {
            iv_pay_setting.setImageResource(R.mipmap.paysetting_icon_selected);
        } else {
            iv_pay_setting.setImageResource(R.mipmap.paysetting_icon);
        }
        float price = publishForumPageData.pay_read_fee;
    }


    // 展示匿名dialog
    private void showNiMingDialog() {
        // Takes need_cash from the show_range entry whose type is "3"; if more than one matches,
        // the last wins. A non-empty value adds a prefix sentence to the dialog text.
        String need_cash = "";
        String hideStr = "";
        // Assumes publishInitConfig.show_range is set; setDataAndListener loops over the same
        // list.
        for (ShowRangeBean showRangeBean : publishInitConfig.show_range) {
            if (showRangeBean.type.equals("3")) {
                need_cash = showRangeBean.need_cash;
            }
        }
        if (!StringUtils2.isEmpty(need_cash)) {
            hideStr = "本版" + niming + need_cash + "，";
        }
        // Once the preference flag is set, show_range switches to "3" at once with no dialog.
        if (PreferenceHelper.getInstance().getBoolean("has_show_niming", false)) {
            publishForumPageData.show_range = "3";
            updateUi();
            activity.updataUi();
        } else {
            OneButtonDialog customOneButtonDialog = OneButtonDialog.create(activity);
            customOneButtonDialog.setContentText(hideStr + niming + "后，内容所有人可见，但无法接受打赏，" + niming + "不代表可以随意攻击，造谣他人，请友善发言。");
            customOneButtonDialog.show();
            // The flag is stored when the dialog is shown, not on confirm, so closing it without
            // confirming still stops it from appearing again. show_range only changes in the
            // confirm listener.
            PreferenceHelper.getInstance().putBoolean("has_show_niming", true);
            customOneButtonDialog.setConfirmListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    publishForumPageData.show_range = "3";
                    customOneButtonDialog.dismiss();
                    updateUi();
                    activity.updataUi();
                }
            });
        }

    }

    // 展示取消匿名dialog
    private void showCancelNiMingDialog() {
        // Confirmation used to leave "3" for entries 7 and 3. Only the confirm button sets
        // show_range to "0" and refreshes both this bar and the activity.
        final OneButtonDialog customOneButtonDialog = OneButtonDialog.create(activity);
        customOneButtonDialog.setContentText("取消" + niming + "将不退还" + niming + "费用，请慎重考虑！");
        customOneButtonDialog.show();
        customOneButtonDialog.setConfirmListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                publishForumPageData.show_range = "0";
                customOneButtonDialog.dismiss();
                updateUi();
                activity.updataUi();
            }
        });
    }


    /**
     * 隐藏表情
     */
    public void hideExpressionView() {
        // Public hook for the activity to close the emoji panel; the hide-keyboard button is not
        // changed here.
        expressionView.setVisibility(GONE);
    }


    public void keyBoardShow() {
        // Public hook for the activity to show the hide button and its caption when the keyboard
        // opens.
        iv_hide_keyboard.setVisibility(VISIBLE);
        tv_hide_keyboard.setVisibility(VISIBLE);
    }

    public void keyBoardHidden() {
        // INVISIBLE, not GONE, so the row keeps its width when the keyboard closes.
        iv_hide_keyboard.setVisibility(INVISIBLE);
        tv_hide_keyboard.setVisibility(INVISIBLE);
    }

    /**
     * Static access to the emoji panel, used by the delayed Runnable in the emoji case.
     */
    public static ChatExpressionView getExpressionView(PostDetailBottomTextNav2 postDetailBottomTextNav2) {
        return postDetailBottomTextNav2.expressionView;
    }

    /**
     * Static wrapper around the private dialog method, called by a delayed Runnable.
     */
    public static void showCancelNiMingDialogDelayed(PostDetailBottomTextNav2 detailBottomTextNav) {
        detailBottomTextNav.showCancelNiMingDialog();
    }

    /**
     * Static wrapper used by the delayed Runnable for the entering dialog.
     */
    public static void showNiMingDialogDelayed(PostDetailBottomTextNav2 detailBottomTextNav) {
        detailBottomTextNav.showNiMingDialog();
    }

    /**
     * Static wrapper so that callbacks holding only a bar reference and the activity can run the
     * private width update.
     */
    static public void refreshMaxWidth(PostDetailBottomTextNav2 base, NewForumPublish2Activity activity) {
        base.updateMaxWidth(activity);

    }

    /**
     * 更新地址一行可显示最大宽度
     */
    private void updateMaxWidth(NewForumPublish2Activity activity) {
        // The scaled density is read only for the log line; the measurement below uses a 12 sp
        // text size.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        LogUtil.d("fontScale" + fontScale);
        Paint paint = new Paint();
        // Measures both labels at 12 sp with a fresh Paint, so the width comes from the current
        // text and not from the views' laid-out size.
        paint.setTextSize(DisplayUtils.sp2px(activity, 12));
        float tv_choose_addressWidth = paint.measureText(tv_choose_address.getText().toString());
        float tv_choose_topicWidth = paint.measureText(tv_choose_topic.getText().toString());
        int iv_nimingWidth = iv_niming.getWidth();
        // Space for the labels is the screen width minus 122 dp and the iv_niming button's current
        // width. For example, on a 1080 px screen where 122 dp is 366 px, with a 200 px button,
        // 514 px remain.
        int allWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 64 + 12 + 46) - iv_nimingWidth;
        LogUtil.d("iv_nimingWidth" + iv_nimingWidth);
        LogUtil.d("允许总宽度" + allWidth);
        LogUtil.d("tv_choose_addressWidth" + tv_choose_addressWidth);
        LogUtil.d("tv_choose_topicWidth" + tv_choose_topicWidth);
        // If the labels together need more, each is capped at half. For example, 300 + 300 > 514
        // gives each a 257 px cap. Otherwise both return to wrap content with a 360 dp cap.
        if (tv_choose_addressWidth + tv_choose_topicWidth > allWidth) {
            tv_choose_address.setMaxWidth(allWidth / 2);
            tv_choose_topic.setMaxWidth(allWidth / 2);
        } else {
            // Width is reset to wrap content before the larger cap is set, so a label that was
            // capped earlier can grow back.
            ViewGroup.LayoutParams layoutParams0 = tv_choose_address.getLayoutParams();
            layoutParams0.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_choose_address.setLayoutParams(layoutParams0);
            ViewGroup.LayoutParams layoutParams1 = tv_choose_topic.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_choose_topic.setLayoutParams(layoutParams1);
            tv_choose_address.setMaxWidth(DisplayUtils.dp2px(activity, 360));
            tv_choose_topic.setMaxWidth(DisplayUtils.dp2px(activity, 360));
        }
    }

    /**
     * Main setup call: it stores the four references, wires the emoji panel, sets the visibility
     * of the iv_niming and pay buttons, and refreshes icons. It must run before bindWithEditor and
     * before any tap.
     */
    public void setDataAndListener(NewForumPublish2Activity activity, PublishForumPageData data, PublishInitConfig publishInitConfig, ForumPublishPageParmer pageParmer) {
        this.activity = activity;
        this.publishForumPageData = data;
        this.publishInitConfig = publishInitConfig;
        this.pageParmer = pageParmer;
        // The emoji panel needs the activity's fragment manager, so it can only be set up here.
        // Its two callbacks insert small and large emoji into the editor.
        expressionView.init(activity.getSupportFragmentManager(), new DataCallback<EveryExpression>() {
            @Override
            public void getData(EveryExpression value) {
                if (value != null) {
                    // Small emoji: the stored name joins smile_prefix and the emoji path; its size
                    // comes from the local file.
                    String imgName = publishInitConfig.smile_prefix + value.getPath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds, BitmapFactory fills only outWidth and outHeight
                    // without loading pixels. If decoding fails those stay -1 and are passed on as
                    // they are.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(value.getLocalSmilePath(), options);
                    int outWidth = options.outWidth;  // 获得原图片的宽
                    int outHeight = options.outHeight; // 获得原图片的高
                    LogUtil.d("outWidth" + outWidth + "outHeight" + outHeight + "path" + imgName + value.getPath());
                    mEditor.insertExpression(imgName, value.getValue() + "", value.getValue() + "", outWidth, outHeight);
                } else {
                    // A null value comes from the panel's delete action and removes content at the
                    // cursor.
                    mEditor.deleteContent();
                }

            }
        }, new DataCallback<EveryBigSmileExpression>() {
            @Override
            public void getData(EveryBigSmileExpression bigSmileExpression) {
                if (bigSmileExpression != null) {
                    // Large emoji are inserted as one image entry: width, height, an empty host
                    // and the emoji URL as name.
                    JSONArray list = new JSONArray();
                    FileResponse fileResponse = new FileResponse();
                    fileResponse.w = bigSmileExpression.getWidth();
                    fileResponse.h = bigSmileExpression.getHeight();
                    fileResponse.host = "";
                    fileResponse.name = bigSmileExpression.getUrl();
                    list.add(fileResponse);
                    mEditor.insertAllImages(list.toJSONString());
                }

            }
        });
        // The iv_niming button appears only when the config offers a show_range of type "3". For
        // entries 7 and 3 it shows only if the post is already in "3", so there it can be left but
        // not entered.
        boolean hasNinimgRange = false;
        for (ShowRangeBean showRangeBean : publishInitConfig.show_range) {
            if ("3".equals(showRangeBean.type)) {
                hasNinimgRange = true;
            }
        }
        if (hasNinimgRange) {
            if (pageParmer.forumPublishEnterFrom == 7 || pageParmer.forumPublishEnterFrom == 3) {
                if (data.show_range.equals("3")) {
                    iv_niming.setVisibility(VISIBLE);
                } else {
                    iv_niming.setVisibility(GONE);
                }
            } else {
                iv_niming.setVisibility(VISIBLE);
            }
        } else {
            iv_niming.setVisibility(GONE);
        }
        // The pay button shows for pay_read open 1 or 2, and is hidden for any other value or a
        // missing block.
        if (publishInitConfig.pay_read != null) {
            if (publishInitConfig.pay_read.getOpen() == 1 || publishInitConfig.pay_read.getOpen() == 2) {
                iv_pay_setting.setVisibility(VISIBLE);
                // The guide dialog opens once per install: the flag is saved before showing, so it
                // never appears again even if closed at once.
                if (!PreferenceHelper.getInstance().getBoolean("has_pai_show_drag", false)) {
                    PreferenceHelper.getInstance().putBoolean("has_pai_show_drag", true);
                    new PayGuideDialog(context).show();
                }
            } else {
                iv_pay_setting.setVisibility(GONE);
            }
        } else {
            iv_pay_setting.setVisibility(GONE);
        }

        updateUi();
    }

    /**
     * Refresh for new data after setup. It repeats the iv_niming and pay visibility rules but does
     * not set up the emoji panel again, so setDataAndListener must have run once before.
     */
    public void updateDataAndListener(NewForumPublish2Activity activity, PublishForumPageData data, PublishInitConfig publishInitConfig, ForumPublishPageParmer pageParmer) {
        this.activity = activity;
        this.publishForumPageData = data;
        this.publishInitConfig = publishInitConfig;
        this.pageParmer = pageParmer;
        // Same visibility rule as in setDataAndListener: hidden unless show_range type "3" is
        // offered, and for entries 7 and 3 shown only when already in "3".
        boolean hasNinimgRange = false;
        for (ShowRangeBean showRangeBean : publishInitConfig.show_range) {
            if ("3".equals(showRangeBean.type)) {
                hasNinimgRange = true;
            }
        }
        if (hasNinimgRange) {
            if (pageParmer.forumPublishEnterFrom == 7 || pageParmer.forumPublishEnterFrom == 3) {
                if (data.show_range.equals("3")) {
                    iv_niming.setVisibility(VISIBLE);
                } else {
                    iv_niming.setVisibility(GONE);
                }
            } else {
                iv_niming.setVisibility(VISIBLE);
            }
        } else {
            iv_niming.setVisibility(GONE);
        }
        if (publishInitConfig.pay_read != null) {
            if (publishInitConfig.pay_read.getOpen() == 1 || publishInitConfig.pay_read.getOpen() == 2) {
                iv_pay_setting.setVisibility(VISIBLE);
                if (!PreferenceHelper.getInstance().getBoolean("has_pai_show_drag", false)) {
                    PreferenceHelper.getInstance().putBoolean("has_pai_show_drag", true);
                    new PayGuideDialog(context).show();
                }
            } else {
                iv_pay_setting.setVisibility(GONE);
            }
        } else {
            iv_pay_setting.setVisibility(GONE);
        }

        updateUi();
        // When the location service type in resources equals the literal checked and its app key
        // is empty, the address row becomes INVISIBLE, which keeps its space in the layout.
        if ("baidu".equals(activity.getString(R.string.lbs_type))) {
            if (StringUtils2.isEmpty(getResources().getString(R.string.location_baidu_appkey))) {
                rl_choose_address.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 处理专题
     */
    public void dealWithSpecialTopic(NewForumPublish2Activity activity, PublishForumPageData publishForumPageData, PublishInitConfig config, ForumPublishPageParmer pageParmer) {
        // The topic row is hidden for entry 3, a missing subject block, or show 0, and no
        // listeners are attached in that case.
        if (pageParmer.forumPublishEnterFrom == 3 || config.subject == null || config.subject.show == 0) {
            tv_choose_topic.setVisibility(GONE);
            iv_choose_topic_icon.setVisibility(GONE);
            iv_delete_topic.setVisibility(GONE);
            return;
        }
        // A subject id of 0 means none is preset, so the grey placeholder shows without the delete
        // icon.
        if (config.subject.id == 0) {
            tv_choose_topic.setVisibility(VISIBLE);
            tv_choose_topic.setText("专题");
            tv_choose_topic.setTextColor(Color.parseColor("#878FA4"));
            iv_choose_topic_icon.setVisibility(VISIBLE);
            iv_choose_topic_icon.setImageResource(R.mipmap.zhuanti);

            iv_delete_topic.setVisibility(GONE);
        } else {
            // A preset subject becomes the post's sid and is copied to tempSid, so the chooser can
            // reopen on it after the user deletes the choice.
            publishForumPageData.sid = config.subject.id;
            tempSid = publishForumPageData.sid;
            tv_choose_topic.setVisibility(VISIBLE);
            iv_choose_topic_icon.setVisibility(VISIBLE);
            tv_choose_topic.setText(config.subject.name);
            tv_choose_topic.setTextColor(Color.parseColor("#4B8DFF"));
            iv_delete_topic.setVisibility(VISIBLE);
            iv_choose_topic_icon.setImageResource(R.mipmap.zhuanti_selected);
        }
        // NoDoubleClickListener suppresses repeated taps, so the chooser cannot open twice at
        // once.
        tv_choose_topic.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int sid;
                // After a delete sets sid to 0, the chooser starts from tempSid instead. The
                // result sets a new sid and text, then refreshes the width split.
                if (publishForumPageData.sid == 0) {
                    sid = tempSid;
                } else {
                    sid = publishForumPageData.sid;
                }
                ChooseSpecialTopicActivity.naveToActivity(activity, sid, new DataCallback<TopicSearchResult>() {
                    @Override
                    public void getData(TopicSearchResult item) {
                        publishForumPageData.sid = item.getId();
                        tv_choose_topic.setVisibility(VISIBLE);
                        iv_choose_topic_icon.setVisibility(VISIBLE);
                        tv_choose_topic.setText(item.getTitle());
                        tv_choose_topic.setTextColor(Color.parseColor("#4B8DFF"));
                        iv_delete_topic.setVisibility(VISIBLE);
                        iv_choose_topic_icon.setImageResource(R.mipmap.zhuanti_selected);
                        refreshMaxWidth(PostDetailBottomTextNav2.this, activity);
                    }
                });
            }
        });
        // Deleting resets sid to 0 and restores the placeholder while leaving tempSid as it was,
        // then re-runs the width check since the label text changed.
        iv_delete_topic.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                publishForumPageData.sid = 0;
                tv_choose_topic.setVisibility(VISIBLE);
                iv_choose_topic_icon.setVisibility(VISIBLE);
                tv_choose_topic.setText("专题");
                tv_choose_topic.setTextColor(Color.parseColor("#878FA4"));
                iv_choose_topic_icon.setImageResource(R.mipmap.zhuanti);
                iv_delete_topic.setVisibility(GONE);
                refreshMaxWidth(PostDetailBottomTextNav2.this, activity);
            }
        });
    }

    /**
     * 插入视频
     */
    public void insertVideo(String source) {

        // Passes an already built video JSON string to the editor; unlike the picker path, nothing
        // is queued for upload here.
        mEditor.insertVideo(source);

    }



}
