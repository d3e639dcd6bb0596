/*
 * Runs the screen for writing a forum post: a title, a list of text-and-image entries, an optional
 * theme label, per-category classification fields and an anonymity toggle. All form state lives in
 * pageData. init fills it from intent extras, or replaces it whole with a stored draft.
 * setupRecyclerViews and setupThemeAndClassify then build the adapters and the classification rows
 * from it. Edits flow back into pageData through text watchers and the event-bus onEvent handlers.
 * publishForum validates pageData, saves it as a draft marked as started, hands it to uploadTask
 * and finishes. setupRecyclerViews must run before setupThemeAndClassify, because the second one
 * calls addImgTextAdapter.
 */
package com.ixtavik.forum.activity.Forum;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.ImageSelectAdapter;
import com.ixtavik.forum.activity.Forum.adapter.NewAddImgTextAdapter;
import com.ixtavik.forum.activity.Forum.adapter.ThemeClassifyAdapter;
import com.ixtavik.forum.activity.Forum.explosion.ExplosionField;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.forum.ClassifyInfoEntity;
import com.ixtavik.forum.entity.forum.OldPublishForumTask;
import com.ixtavik.forum.newforum.entity.NewAddImgTextEntity;
import com.ixtavik.forum.newforum.entity.OldPublishForumPageData;
import com.ixtavik.forum.newforum.utils.FakeDataManager;
import com.ixtavik.forum.wedgit.MyScrollView;
import com.ixtavik.forum.wedgit.RecycleViewDivider;
import com.ixtavik.forum.wedgit.KeyboardWatcher;
import com.ixtavik.forum.wedgit.dialog.CustomDialog;
import com.ixtavik.forum.wedgit.labelLayout.SingleLabelTextView;
import com.mobile.auth.gatewayauth.model.ctcctoken.Data;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.event.my.SelectContactsEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpPostThread_CancelEvent;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.ForumInitEntity;
import com.qianfanyun.base.entity.forum.SortInfoEntity;
import com.qianfanyun.base.entity.forum.SortTypeEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.ValidatorUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.setting.SettingManager;

import app.setting.BaseSettingListener;

import app.model.SearchEnabledEvent;
import app.model.ExpressionCloseEvent;

import app.model2.ForumInitParams;
import app.model2.PublishDraftParams;

import app.draft.store.DraftRepository;

import app.emoji.EmojiUtils;

import app.share.dialog.ProgressDialogFactory;

import app.api2.ForumApi;

import net.ApiClient;

import http.HttpCallback;

import retrofit2.Call;

import callback3.DataCallback;

import location.LocationCallback;
import location.LocationHelper2;

import task.TimeUtil;

import session.UserManager;

/**
 * Receives show/hide callbacks from its KeyboardWatcher and the base-setting result that
 * re-enables the publish button.
 */
public class ForumPublishActivity extends BaseActivity implements KeyboardWatcher.KeyboardListener, BaseSettingListener {

    /**
     * Besides being the action bar, its window token is what hideKeyboard uses to close the soft
     * keyboard.
     */
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_publish)
    LinearLayout activity_publish;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;
    /**
     * Its selected state mirrors pageData.anonymous (1 = selected). Whether it is visible at all
     * is decided by the checkAnonymous request in setFidDependentState.
     */
    @BindView(R.id.tv_niming)
    RTextView tv_niming;
    /**
     * Every text change is copied into pageData.publishTitle, so drafts and the upload task read
     * the title from pageData rather than from this view.
     */
    @BindView(R.id.forum_publish_et_title)
    EditText edit_forumPublishTitle;
    /**
     * Shows pageData.mAddList through addImgTextAdapter. Each item is one text block with its own
     * photo list.
     */
    @BindView(R.id.rv_add_content)
    CustomRecyclerView rv_add_content;
    @BindView(R.id.sv_input_content)
    MyScrollView sv_input_content;
    /**
     * Container of the emoji panel. Whenever it is visible, imgFace is tinted with the main color;
     * whenever it is hidden, imgFace is tinted gray.
     */
    @BindView(R.id.lin_face)
    LinearLayout linFace;
    @BindView(R.id.emoji_viewpager)
    ChatExpressionView emojiViewpager;
    @BindView(R.id.img_face)
    ImageView imgFace;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_select_theme)
    TextView tv_select_theme;
    @BindView(R.id.rv_themes)
    RecyclerView rv_themes;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.sv_root)
    MyScrollView sv_root;
    /**
     * Disabled in init until the white-domain setting is ready, and re-enabled in
     * onBaseSettingReceived whether or not that refresh succeeded.
     */
    @BindView(R.id.tv_forum_publish)
    TextView tv_forum_publish;
    /**
     * Tip bar that setupTipsBar fills from settings and hides when the tip is empty.
     */
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    /**
     * Parent of the classification rows that buildClassifyInfo inflates. Its child count decides
     * the soft-input mode and divider visibility.
     */
    @BindView(R.id.ll_classify_info)
    LinearLayout ll_classify_info;
    @BindView(R.id.img_at)
    ImageView img_at;
    @BindView(R.id.iv_fun_splash)
    ImageView iv_fun_splash;

    @BindView(R.id.v_classify_divider)
    View v_classify_divider;

    @BindView(R.id.ll_select_theme)
    LinearLayout ll_select_theme;//整个选择主题的布局
    @BindView(R.id.v_divider)
    View v_divider;

    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    public static final int REQUEST_CODE_PHOTO = 520;

    /**
     * Single holder of all form state. It is serialized to JSON for drafts and handed to the
     * upload task. Editing a draft replaces this reference in init, before any adapter captures
     * its lists.
     */
    public OldPublishForumPageData pageData = new OldPublishForumPageData();
    public NewDraftEntity draftEntity = new NewDraftEntity();

    /**
     * Intent extra keys for the selection screens opened from classification rows. Each carries
     * the row's DataBean.
     */
    public static final String SINGLE_SELECT = "SINGLE_SELECT";
    public static final String MU_SELECT = "MU_SELECT";
    public static final String MU_LEV_SELECT = "MU_LEV_SELECT";
    public static final String SELECTED = "SELECTED";
    /**
     * Values from the last confirmed multi-select (the options list of a "mu_commite" event). One
     * list is shared by every checkbox row and passed back as the SELECTED extra.
     */
    public ArrayList<String> selectedIds = new ArrayList<String>();
    /**
     * Intent extra key for media picked before this screen opened. When non-empty, it is appended
     * to the first content entry.
     */
    public static final String BEFORESELECTLIST = "beforeselectlist";

    public ThemeClassifyAdapter themeAdapter;
    /**
     * True when opened from the drafts list. It switches init to load pageData from the database
     * and keeps setupRecyclerViews from adding a blank entry.
     */
    public boolean fromMyDraft = false;
    /**
     * Maps a classification kindid to the view that shows its chosen value: a TextView for picker
     * rows, a RecyclerView for image rows. Selection events use it to write results back.
     */
    public SparseArray<View> classifyViews;
    /**
     * Edit box of the content entry that last reported focus through a "type_focus" or
     * "TYPE_FIRST_ITEM" event. Emoji insertion, deletion and @-mention cursor positions all act on
     * it; while it is null, these do nothing or fail.
     */
    public PasteEditText currentEditText;
    public LayoutInflater inflater;
    public ProgressDialog progressDialog;//发帖进度
    public NewAddImgTextAdapter.ViewHolder currentViewHolder;
    public NewAddImgTextAdapter addImgTextAdapter;
    public LinearLayoutManager contentLayoutManager;
    /**
     * Set just before publishForum finishes the screen. It stops finishForumPublishActivity from
     * posting the web-view cancel event after a real publish.
     */
    public boolean finishActiityByPublishBtn = false;
    /**
     * Upload task shared with addImgTextAdapter. It receives pageData and every existing file in
     * init, and starts uploading from publishForum.
     */
    public OldPublishForumTask uploadTask;
    public Custom2btnDialog confirmDialog;
    /**
     * -1 means no draft row exists yet. saveDraft replaces it with the id returned by the
     * repository, so later saves and deleteDraft address the same row.
     */
    public Long draftId = -1l;
    public KeyboardWatcher keyboardWatcher;
    /**
     * Posted 300 ms after a mention is inserted or the expression panel closes, to refocus
     * currentEditText and force the keyboard open once the list has rebound.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            focusAndShowKeyboard();
        }
    };
    public static final int MSG_HIDE_KEYBROAD = 102;//隐藏输入法
    public static final String BACK_POSITION = "BACK_POSITION";
    public static final int MSG_REFRESH_IMAG = 103;
    public static final String BACK_OPTIONID = "BACK_OPTIONID";

    /**
     * Captured in init. When true and this is the only activity left, finishing the screen
     * launches the main tab screen instead of leaving the app.
     */
    public boolean isRootTask = false;


    /**
     * Built on the first tap of an expandable tip bar and reused for later taps.
     */
    public CustomDialog tipsDialog;

    /**
     * The no-argument Handler binds to the looper of the thread that creates this activity.
     * Messages therefore run on the UI thread, where touching views is allowed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_KEYBROAD:
                    hideKeyboard();
                    break;
                case MSG_REFRESH_IMAG:
                    // arg1 carries the adapter position of the content entry to refresh.
                    addImgTextAdapter.refreshItem(msg.arg1);
                    break;
            }
        }
    };

    @Override
    public void init(Bundle saveInstanceState) {
        // ButterKnife.bind must follow setContentView, or every @BindView field would stay null.
        setContentView(R.layout.activity_forum_publish);
        ButterKnife.bind(this);
        // The label passed here is a fixed string joined with the toString of a new Data object.
        // The task gets its page data further down, at the end of init.
        uploadTask = new OldPublishForumTask("老板发帖" + new Data());
        setSlideBack();
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Registers every onEvent method of this activity on the app bus. onDestroy unregisters
        // it.
        MyApplication.getBus().register(this);
        // getExtras() returns null when the intent has no extras; the resulting exception is
        // caught and fid falls back to an empty string.
        try {
            pageData.fid = getIntent().getExtras().getString("fid", "");
        } catch (Exception e) {
            pageData.fid = "";
        }
        try {
            pageData.fname = getIntent().getExtras().getString("fname", "");
        } catch (Exception e) {
            pageData.fname = "";
        }
        // An empty fid or fname from the intent is replaced by the default forum from settings. If
        // that lookup throws, the value stays empty.
        if (StringUtils2.isEmpty(pageData.fid)) {
            try {
                pageData.fid = SettingManager.getInstance().getDefaultFid() + "";
            } catch (Exception e) {
                pageData.fid = "";
            }
        }
        if (StringUtils2.isEmpty(pageData.fname)) {
            try {
                pageData.fname = SettingManager.getInstance().getDefaultFname() + "";
            } catch (Exception e) {
                pageData.fname = "";
            }
        }
        if (isTaskRoot()) {
            isRootTask = true;
        } else {
            isRootTask = false;
        }
        // A theme list passed by the caller has every type stamped with the list's required flag
        // and the current fid, as setupThemeAndClassify does for server-provided themes.
        pageData.mThemeType = (ThemeTypeEntity) getIntent().getSerializableExtra("ftheme");
        if (pageData.mThemeType != null) {
            List<TypesBean> types = pageData.mThemeType.getTypes();
            if (types != null) {
                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setRequired(pageData.mThemeType.getRequired());
                    types.get(i).setFid(pageData.fid);
                }
            }
        }
        pageData.mDataEntity = (ForumInitEntity.DataEntity) getIntent().getSerializableExtra("PUBLISH_DATA");
        pageData.typePosition = getIntent().getIntExtra("type_position", 0);
        pageData.isWebviewPublishForum = getIntent().getBooleanExtra("webview_publish_forum", false);
        pageData.tag = getIntent().getStringExtra("tag");
        pageData.functionName = getIntent().getStringExtra("functionName");
        fromMyDraft = getIntent().getBooleanExtra("edit_draft_forum", false);
        pageData.mDataEntity = (ForumInitEntity.DataEntity) getIntent().getSerializableExtra("PUBLISH_DATA");
        pageData.typePosition = getIntent().getIntExtra("type_position", 0);
        // Draft path. pageData is replaced wholesale by the JSON stored with the draft, so every
        // intent value read above, except fromMyDraft and draftId, is discarded in favor of the
        // saved state.
        if (fromMyDraft) {
            draftId = getIntent().getLongExtra("edit_draft_database_id", -1l);
            draftEntity = DraftRepository.getNewDraftByDraftId(draftId);
            pageData = JSON.parseObject(draftEntity.getPublishJson(), OldPublishForumPageData.class);
        }
        // Must come after the draft branch, because it wires the adapter to the final
        // pageData.mAddList.
        setupRecyclerViews();
        // Pre-picked media all go into entry 0. That entry always exists for a new post, because
        // setupRecyclerViews has just added it.
        if (getIntent().getSerializableExtra(BEFORESELECTLIST) != null) {
            List<FileEntity> localMediaList = (List<FileEntity>) getIntent().getSerializableExtra(BEFORESELECTLIST);
            if (localMediaList.size() > 0) {
                addImagesToEntry(0, 0, localMediaList);
            }
        }
        // The publishing spinner can be dismissed neither by back nor by an outside touch. Only
        // the "qiniu_image_fail" event handler dismisses it in this class.
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(ForumPublishActivity.this.getResources().getString(R.string.forum_publish));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Must exist before setupThemeAndClassify, whose row builders put their content views into
        // it.
        classifyViews = new SparseArray<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_themes.setFocusable(false);
        rv_themes.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to pageData.mList. Theme setup and forum changes clear and
        // refill that same list instead of assigning a new one, so the adapter stays in sync.
        themeAdapter = new ThemeClassifyAdapter(this, pageData.mList);
        rv_themes.setAdapter(themeAdapter);
        rv_themes.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        setupTipsBar();

        // A required title gets its own hint and starts with the bottom toolbar hidden. An
        // optional title shows the toolbar at once, because focus goes to the first content entry.
        if (SettingManager.getInstance().getTitleMust() == 1) {//设置标题是否为必填还是选填
            edit_forumPublishTitle.setHint(ForumPublishActivity.this.getResources().getString(R.string.forum_title_hint));
            boolean div = false;
            setBottomVisible(div);
        } else {
            edit_forumPublishTitle.setHint(ForumPublishActivity.this.getResources().getString(R.string.forum_title_hint_no));
            boolean div = true;
            setBottomVisible(div);
        }
        // Any exception in theme/classification setup is only printed, so the screen still opens
        // with whatever rows were built before the failure.
        try {
            setupThemeAndClassify();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupSearchFlag();
        initView();
        initListener();
        // Publishing stays disabled until settings report the white domain as ready. The refresh
        // calls back onBaseSettingReceived, which enables the button again.
        if (!SettingManager.getInstance().isWhiteDomainReady()) {
            tv_forum_publish.setEnabled(false);
            SettingManager.getInstance().refresh(this);
        }
        try {
            sv_root.smoothScrollTo(0, 0);
        } catch (Exception e) {

        }
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);

        // Tapping the title makes it focusable and focused, and sets mCurrentPosition to -1,
        // meaning "not a content entry". Returning false lets the EditText still handle the touch
        // (cursor placement, keyboard).
        edit_forumPublishTitle.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    edit_forumPublishTitle.setFocusable(true);
                    edit_forumPublishTitle.setFocusableInTouchMode(true);
                    edit_forumPublishTitle.requestFocus();
                    edit_forumPublishTitle.findFocus();
                    pageData.mCurrentPosition = -1;
                    setBottomVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        });
        // This replaces the focus listener that setupFaceButton installed on the title through
        // setEditFocusListeners. A view keeps only one OnFocusChangeListener.
        edit_forumPublishTitle.setOnFocusChangeListener((view, b) -> {
            if (b) {
                setBottomVisible(false);
            }
        });
        edit_forumPublishTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pageData.publishTitle = s.toString();
            }
        });
        // Binds the task to the final pageData and registers every file already in any entry, from
        // a draft or from pre-picked media, so those files are part of the upload.
        uploadTask.setPageData(pageData);
        for (NewAddImgTextEntity newAddImgTextEntity : pageData.mAddList) {
            for (FileEntity fileEntity : newAddImgTextEntity.getImagePath()) {
                uploadTask.addEveryUploadFileTask(fileEntity);
            }
        }
        // Clears FakeDataManager's shared state at the start of each compose session. publishForum
        // fills it again on publish.
        FakeDataManager.getInstance().resetData();
    }

    public final void initListener() {
        // Closes the keyboard before running the publish checks, so validation toasts are not
        // hidden behind it.
        tv_forum_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                publishForum();
            }
        });
    }


    public final void initView() {
        // Must be created here, before any path can reach finishForumPublishActivity or
        // checkInputPublishContent, both of which use confirmDialog without a null check.
        confirmDialog = new Custom2btnDialog(mContext);
        setupFaceButton();
        publish_forum_title.setText(pageData.fname);
        // On ROMs that RomUtils flags, on API 23 and up, the title's compound drawables are tinted
        // white.
        if (RomUtils.isSpecialRom() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            publish_forum_title.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
        }
        // Restores the title from pageData, which holds the saved title when a draft was loaded
        // and is empty otherwise.
        edit_forumPublishTitle.setText(pageData.publishTitle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // First callback: a small expression to insert into currentEditText, or null for the
        // panel's delete key. Second callback: a large expression, which becomes a picture in the
        // current entry.
        emojiViewpager.init(getSupportFragmentManager(), new DataCallback<EveryExpression>() {
            @Override
            public void getData(EveryExpression emotion) {
                if (currentEditText != null) {
                    if (emotion == null) {
                        // Delete is simulated as a real KEYCODE_DEL down/up pair, so the EditText
                        // removes one character or one whole expression span exactly as a key
                        // press would.
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        currentEditText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                        currentEditText.onKeyUp(KeyEvent.KEYCODE_DEL, event2);
                    } else {
                        String content = emotion.getName();
                        CharSequence spannable = ContentSpanUtil.getExpressionText(
                                ActivityStack.getTopActivity(), content, (int) currentEditText.getTextSize());
                        // Inserts the expression span at the cursor. getSelectionStart points at
                        // the caret when there is no selection.
                        currentEditText.getEditableText().insert(
                                currentEditText.getSelectionStart(), spannable);
                    }
                }
            }
        }, new DataCallback<EveryBigSmileExpression>() {
            @Override
            public void getData(EveryBigSmileExpression emotion) {
                //点击了大幅度的表情
                List<FileEntity> imageList = new ArrayList<>();
                // The large expression becomes a FileEntity with upload start and success times
                // set to now, upload state 2, type 0, and a FileResponse already filled with the
                // expression's path and size.
                FileEntity fileEntity = new FileEntity();
                fileEntity.setUploadSuccessTime(System.currentTimeMillis());
                fileEntity.setUploadStartTime(System.currentTimeMillis());
                fileEntity.setPath(emotion.getUrl());
                fileEntity.setWidth(emotion.getWidth());
                fileEntity.setHeight(emotion.getHeight());
                fileEntity.setUploadState(2);
                fileEntity.setType(0);
                FileResponse fileResponse = new FileResponse();
                fileResponse.name = emotion.getPath();
                fileResponse.w = emotion.getWidth();
                fileResponse.h = emotion.getHeight();
                fileEntity.fileResponse = fileResponse;
                imageList.add(fileEntity);
                // Looks up the view holder of the entry at pageData.mCurrentPosition. That entry
                // must be attached to the RecyclerView for the result to be non-null.
                NewAddImgTextAdapter.ViewHolder neededViewHolder = (NewAddImgTextAdapter.ViewHolder)
                        rv_add_content.findViewHolderForAdapterPosition(pageData.mCurrentPosition);
                neededViewHolder.getPhotoAdapter().addFiles(imageList);
            }
        });
    }

    @OnClick({2131299147, 2131298917, 2131297743, 2131297391, 2131298137, 2131300517})
    public void onClick(View v) {
        Intent intent;
        // rl_finish closes the screen directly, without the draft prompt that back shows.
        // tv_niming flips pageData.anonymous between 0 and 1.
        switch (v.getId()) {
            case R.id.rl_finish:
                finishForumPublishActivity();
                break;
            case R.id.tv_niming:
                if (pageData.anonymous == 0) {
                    tv_niming.setSelected(true);
                    pageData.anonymous = 1;
                } else {
                    tv_niming.setSelected(false);
                    pageData.anonymous = 0;
                }
                break;
            case R.id.publish_forum_title:
                intent = new Intent(mContext, ForumPublishSelectActivity.class);
                intent.putExtra("fid", pageData.fid);
                // has_classify is 1 only when a classification template with a non-zero sortid is
                // loaded. The chosen forum comes back as a ForumInitParams event.
                boolean hasClassify = pageData.classifyEntity != null && pageData.classifyEntity.getSortid() != 0;
                intent.putExtra("has_classify", hasClassify ? 1 : 0);
                startActivity(intent);
                break;
            case R.id.ll_add_imgtxt:
                if (linFace.getVisibility() == View.VISIBLE) {
                    linFace.setVisibility(View.GONE);
                    imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
                }
                // Caps the post at 9 entries. At 9 or more, only the toast is shown.
                if (pageData.mAddList.size() >= 9) {
                    Toast.makeText(this, ForumPublishActivity.this.getResources().getString(R.string.forum_image_max), Toast.LENGTH_LONG).show();
                } else {
                    NewAddImgTextEntity newAddImgTextEntity = new NewAddImgTextEntity();
                    addImgTextAdapter.addEntry(newAddImgTextEntity);
                    // The scroll to the bottom is posted so it runs after the new entry has been
                    // laid out; otherwise fullScroll would stop at the old bottom.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sv_root.fullScroll(View.FOCUS_DOWN);
                            } catch (Exception e) {

                            }
                        }
                    });
                }
                hideKeyboard();
                break;
            case R.id.img_at:
                hideKeyboard();
                // The entry index travels as a string tag and the caret as the cursor index.
                // SelectContactsEvent later returns both, so the mention lands in the same place.
                // currentEditText must be set here.
                AtMentionUtils.startSelectContacts(mContext, String.valueOf(pageData.mCurrentPosition), currentEditText.getSelectionStart());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }


    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
        // When isActive is false, the current form is stored as a draft with hasStartRequest 0
        // each time the screen stops.
        if (!isActive) {
            saveDraft(draftId, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the emoji panel is still open on return, the keyboard is closed through the handler,
        // so both do not show at once.
        if (linFace.getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessage(MSG_HIDE_KEYBROAD);
        }
    }

    /**
     * 设置主题，分类相关的信息
     */
    public final void setupThemeAndClassify() {
        // Two sources of configuration. mDataEntity comes from the server init data passed in, or
        // from a forum change, and may carry both sort and theme. Without it, only a theme from
        // the intent or a draft is used.
        if (pageData.mDataEntity != null) {
            SortInfoEntity sort = pageData.mDataEntity.getSort();
            // sortId comes from the sort type at typePosition, so typePosition must be a valid
            // index whenever the sort list is non-empty.
            if (sort != null && sort.getTypes().size() > 0) {
                pageData.sortId = sort.getTypes().get(pageData.typePosition).getSortid();
            } else {
                pageData.sortId = 0;
            }

            if (pageData.mDataEntity != null
                    && pageData.mDataEntity.getType() != null
                    && pageData.mDataEntity.getType().getTypes() != null
                    && pageData.mDataEntity.getType().getTypes().size() > 0) {
                tv_select_theme.setVisibility(View.VISIBLE);
                ll_select_theme.setVisibility(View.VISIBLE);
                v_divider.setVisibility(View.VISIBLE);
                pageData.mThemeType = pageData.mDataEntity.getType();
                pageData.mThemeRequired = pageData.mThemeType.getRequired();
                List<TypesBean> types = pageData.mThemeType.getTypes();
                if (types != null && types.size() > 0) {
                    for (int i = 0; i < types.size(); i++) {
                        types.get(i).setRequired(pageData.mThemeRequired);
                        types.get(i).setFid(pageData.fid);
                    }
                    // A required theme with a single option is selected automatically, so the user
                    // is never blocked on a one-choice picker.
                    if (types.size() == 1 && pageData.mThemeRequired == 1) {
                        types.get(0).setSelect(true);
                        pageData.typeId = types.get(0).getTypeid();
                    }
                    // typeId ends as the id of the last selected type. Example: types [A
                    // unselected, B selected] gives typeId = B's id. If none is selected, any
                    // earlier value stays.
                    for (int i = 0; i < types.size(); i++) {
                        if (types.get(i).getIsSelect()) {
                            pageData.typeId = types.get(i).getTypeid();
                        }
                    }
                    pageData.mList.clear();
                    pageData.mList.addAll(types);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    tv_select_theme.setVisibility(View.GONE);
                    ll_select_theme.setVisibility(View.GONE);
                    v_divider.setVisibility(View.GONE);
                }
            } else {
                if (pageData.mThemeType != null) {
                    pageData.mThemeRequired = pageData.mThemeType.getRequired();
                }
                tv_select_theme.setVisibility(View.GONE);
                ll_select_theme.setVisibility(View.GONE);
                v_divider.setVisibility(View.GONE);
            }
            // With server init data the classification area is always shown and the keyboard
            // starts hidden, even if the sort list below turns out to be empty.
            ll_classify_info.setVisibility(View.VISIBLE);
            v_classify_divider.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            List<SortTypeEntity> mSortTypeList = null;
            if (sort != null) {
                mSortTypeList = sort.getTypes();
            }

            if (mSortTypeList != null && mSortTypeList.size() > 0) {
                // The classification template is the sort type at the same typePosition used for
                // sortId above.
                pageData.classifyEntity = mSortTypeList.get(pageData.typePosition);
                buildClassifyInfo();
            } else {
                // With no classification rows, initial focus follows the title rule: a required
                // title takes focus and hides the toolbar, otherwise the first content entry does.
                if (SettingManager.getInstance().getTitleMust() == 1) {
                    edit_forumPublishTitle.setFocusable(true);
                    addImgTextAdapter.setFocusFirstItem(false);
                    setBottomVisible(false);
                } else {
                    addImgTextAdapter.setFocusFirstItem(true);
                    setBottomVisible(true);
                }
            }
        } else {
            if (pageData.mThemeType != null) {
                tv_select_theme.setVisibility(View.VISIBLE);
                ll_select_theme.setVisibility(View.VISIBLE);
                v_divider.setVisibility(View.VISIBLE);
                pageData.mThemeRequired = pageData.mThemeType.getRequired();
                List<TypesBean> types = pageData.mThemeType.getTypes();
                if (types != null && types.size() > 0) {
                    for (int i = 0; i < types.size(); i++) {
                        types.get(i).setRequired(pageData.mThemeRequired);
                        types.get(i).setFid(pageData.fid);
                    }
                    if (types.size() == 1 && pageData.mThemeRequired == 1) {
                        types.get(0).setSelect(true);
                        pageData.typeId = types.get(0).getTypeid();
                    }
                    for (int i = 0; i < types.size(); i++) {
                        if (types.get(i).getIsSelect()) {
                            pageData.typeId = types.get(i).getTypeid();
                        }
                    }
                    pageData.mList.clear();
                    pageData.mList.addAll(types);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    tv_select_theme.setVisibility(View.GONE);
                    ll_select_theme.setVisibility(View.GONE);
                    v_divider.setVisibility(View.GONE);
                }
            } else {
                tv_select_theme.setVisibility(View.GONE);
                ll_select_theme.setVisibility(View.GONE);
                v_divider.setVisibility(View.GONE);
            }
            // A draft that saved a classification template rebuilds its rows from it. The rows are
            // rebuilt empty; the saved entered values in classifyInfoList are cleared first.
            if (fromMyDraft && pageData.classifyEntity != null) {
                v_classify_divider.setVisibility(View.VISIBLE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                pageData.classifyInfoList.clear();
                buildClassifyInfo();
            } else {
                // In every other case the template is dropped, so validation and the upload carry
                // no classification data.
                pageData.classifyEntity = null;
                ll_classify_info.setVisibility(View.GONE);
                v_classify_divider.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (SettingManager.getInstance().getTitleMust() == 1) {
                    edit_forumPublishTitle.setFocusable(true);
                    addImgTextAdapter.setFocusFirstItem(false);
                    setBottomVisible(false);
                } else {
                    addImgTextAdapter.setFocusFirstItem(true);
                    setBottomVisible(true);
                }
            }
        }
        // Theme labels act as single-select with toggle-off. Tapping a selected label clears it
        // and sets typeId to 0; tapping another label selects it and unselects all others.
        themeAdapter.setListener(new ThemeClassifyAdapter.ThemeItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SingleLabelTextView label = (SingleLabelTextView) view;
                for (int i = 0; i < pageData.mList.size(); i++) {
                    TypesBean typesBean = pageData.mList.get(i);
                    if (i == position) {
                        if (!typesBean.isSelect()) {
                            label.setTextColor(ConfigHelper.getColorMainInt(mContext));
                            label.setBackgroundResource(R.drawable.label_selected_themecolor);
                            typesBean.setSelect(true);
                            pageData.typeId = typesBean.getTypeid();
                        } else {
                            label.setTextColor(ContextCompat.getColor(mContext, R.color.label_unselected));
                            label.setBackgroundResource(R.drawable.label_unselected);
                            typesBean.setSelect(false);
                            pageData.typeId = 0;
                        }
                    } else {
                        typesBean.setSelect(false);
                    }
                }

                themeAdapter.notifyDataSetChanged();
            }
        });
        // Anonymity availability depends on the forum, so it is checked again after every setup,
        // including forum changes.
        setFidDependentState(pageData.fid);
    }

    public final void setFidDependentState(String fid) {
        // Anonymity is reset first, so a selection made for a previous forum never carries over.
        // The toggle reappears only if the server allows it for this fid.
        pageData.anonymous = 0;
        tv_niming.setSelected(false);
        ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
        Map<String, String> checkAnonymousParams = new HashMap<>();
        checkAnonymousParams.put("fid", fid);
        Call<BaseEntity<CheckAnonymous>> checkAnonymousEntityCall = forumApi.checkAnonymous(checkAnonymousParams);
        checkAnonymousEntityCall.enqueue(new HttpCallback<BaseEntity<CheckAnonymous>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<CheckAnonymous> entity) {
                // Only anonymous == 1 shows the toggle. Failures and other return codes hide it,
                // so the post stays non-anonymous.
                if (entity.getData().anonymous == 1) {
                    tv_niming.setVisibility(View.VISIBLE);
                } else {
                    tv_niming.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<CheckAnonymous>> call, Throwable e, int onFailCount) {
                tv_niming.setVisibility(View.GONE);
            }

            @Override
            public void onOtherRet(BaseEntity<CheckAnonymous> entity, int onOtherCount) {
                tv_niming.setVisibility(View.GONE);
            }
        });
    }

    public final void setupRecyclerViews() {
        // A new post starts with one blank entry. A draft keeps its saved entries, which may
        // include images already registered with uploadTask.
        if (!fromMyDraft) {
            NewAddImgTextEntity newAddImgTextEntity = new NewAddImgTextEntity();
            pageData.mAddList.add(newAddImgTextEntity);
        }
        contentLayoutManager = new LinearLayoutManager(this);
        rv_add_content.setLayoutManager(contentLayoutManager);
        // The adapter edits pageData.mAddList directly and shares uploadTask, so text and image
        // changes made in entries are what publishForum and saveDraft read.
        addImgTextAdapter = new NewAddImgTextAdapter(this, pageData.mAddList, uploadTask, true, true, new ExplosionField(this));
        addImgTextAdapter.setHasStableIds(true);
        rv_add_content.setAdapter(addImgTextAdapter);
        rv_add_content.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging the list clears focus from the focused view, so the caret does not stay
                // in an entry that scrolls away.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState)//拖动时候的回调
                {
                    View v = getCurrentFocus();
                    if (v != null) {
                        v.clearFocus();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public final void setupFaceButton() {
        linFace.setVisibility(View.GONE);
        imgFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening and closing the panel both hide the keyboard, so the panel and the
                // keyboard are never shown together.
                if (linFace.getVisibility() == View.VISIBLE) {
                    //关闭表情
                    imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
                    linFace.setVisibility(View.GONE);
                } else {
                    //打开表情，关闭键盘
                    imgFace.setColorFilter(ConfigHelper.getColorMainInt(mContext));
                    linFace.setVisibility(View.VISIBLE);
                }
                hideKeyboard();
            }
        });
        setEditFocusListeners(edit_forumPublishTitle);
    }

    public final void setEditFocusListeners(EditText editText) {
        // Any click on, or focus change of, the field closes the emoji panel. A view holds one
        // click and one focus listener, so later setOnClickListener or setOnFocusChangeListener
        // calls on the same field replace these.
        editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                linFace.setVisibility(View.GONE);
                imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                linFace.setVisibility(View.GONE);
                imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
            }
        });
    }

    /**
     * 点击发布按钮
     */
    public final void publishForum() {
        // Repeated fast taps are ignored, so one post is not queued twice.
        if (ClickUtils.isFastDoubleClick()) return;
        if (!UserManager.getInstance().isLogin()) {
            Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.login_first), Toast.LENGTH_SHORT).show();
            // A logged-out user is sent to the login screen. Nothing is saved; the form stays open
            // for a later retry.
            tv_forum_publish.setClickable(true);
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }

        // A required theme blocks publishing while typeId is 0, which is also the value after a
        // label is toggled off.
        if (pageData.mThemeRequired == 1) {
            if (pageData.typeId == 0) {
                Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.forum_message_theme), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (SettingManager.getInstance().getTitleMust() == 1 && StringUtils2.isEmpty(edit_forumPublishTitle.getText().toString().trim())) {
            Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.forum_title_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!validateClassifyInfo()) {
            return;//验证分类
        }
        // An empty entry list returns silently. Otherwise at least one entry must have text:
        // images alone do not count as content here.
        if (pageData.mAddList.size() <= 0) {
            return;
        } else {
            //判断是否有文字
            boolean flag = false;
            for (int i = 0; i < pageData.mAddList.size(); i++) {
                String inputContent = pageData.mAddList.get(i).getInputContent();
                if (!StringUtils2.isEmpty(inputContent)) {
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                Toast.makeText(mContext, "帖子内容不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The draft is written with hasStartRequest 1 before the upload starts, so the task gets a
        // persistent draftId. The returned id replaces the field.
        Long aLong = saveDraft(draftId, 1);
        draftId = aLong;
        uploadTask.setUploadPaiTaskStart(true, draftId, pageData);
        // Outside the web-view flow, any open forum plate screen is finished and a new one is
        // opened for this fid. FakeDataManager receives pageData with its counters reset.
        if (!pageData.isWebviewPublishForum) {

            Intent intent = new Intent(mContext, ForumPlateActivity.class);
            ActivityStack.finishActivityClass(ForumPlateActivity.class);
            intent.putExtra("fid", pageData.fid + "");
            intent.putExtra("FNAME", pageData.fname + "");
            FakeDataManager.getInstance().oldPublishForumPageData = pageData;
            FakeDataManager.getInstance().publishEnter = 0;
            FakeDataManager.getInstance().mSendStatus = 0;
            FakeDataManager.getInstance().tid = 0;
            startActivity(intent);
        }
        // Must be set before finishForumPublishActivity, which reads it to decide whether to post
        // the web-view cancel event.
        finishActiityByPublishBtn = true;
        finishForumPublishActivity();
    }

    public final void deleteDraft() {
        // Called with -1 when no draft was ever saved in this session.
        DraftRepository.deleteNewDraftByDraftId(draftId);
    }

    /**
     * The parameter shadows the field. The whole of pageData is serialized to JSON and saved under
     * the given id, and the id the repository returns becomes the field's value. UpdateDraftEvent
     * lets draft lists refresh.
     */
    public final Long saveDraft(Long draftId, int hasStartRequest) {
        OldPublishForumPageData forumPageData = pageData;
        Long dbId = DraftRepository
                .saveNewDraft(draftId, 0, JSON.toJSONString(forumPageData), hasStartRequest)
                .getDraftId();
        this.draftId = dbId;
        MyApplication.getBus().post(new UpdateDraftEvent());
        return dbId;
    }

    /**
     * 获取选择的分类的信息
     */
    public void onEvent(PublishDraftParams emb) {
        ll_classify_info.setFocusable(true);
        // One params type carries several actions, chosen by getLocation(). Its fields are reused
        // per action: for selection results, getSortPosition() is the kindid key into
        // classifyViews.
        if ("mu_commite".equals(emb.getLocation())) {
            List<String> options = emb.getImageUrls();
            List<String> ids = emb.getVideoUrls();
            selectedIds.clear();
            selectedIds.addAll(options);
            TextView tv_select = (TextView) classifyViews.get(emb.getSortPosition());
            StringBuilder builder = new StringBuilder();
            StringBuilder idbuilder = new StringBuilder();
            // Joins labels and ids with commas and no trailing comma. Example: options [A, B] with
            // ids [1, 2] show "A,B" and store "1,2". ids must be at least as long as options.
            for (int i = 0, size = options.size(); i < size; i++) {
                if (i == options.size() - 1) {
                    builder.append(options.get(i));
                    idbuilder.append(ids.get(i));
                } else {
                    builder.append(options.get(i)).append(",");
                    idbuilder.append(ids.get(i)).append(",");
                }
            }
            tv_select.setText(builder.toString());
            updateClassifySelect(idbuilder.toString(), emb.getSortType());
        } else if ("single_select".equals(emb.getLocation())) {
            TextView tv_select = (TextView) classifyViews.get(emb.getSortPosition());
            tv_select.setText(emb.getTitle());
            updateClassifySelect(emb.getContent(), emb.getSortType());
        } else if ("mu_lev_select".equals(emb.getLocation())) {
            TextView tv_select = (TextView) classifyViews.get(emb.getSortPosition());
            tv_select.setText(emb.getTitle());
            updateClassifySelect(emb.getContent(), emb.getSortType());
        } else if ("type_focus".equals(emb.getLocation())) {
            try {
                // For "type_focus", isAnonymous() says whether the bottom toolbar should show, and
                // getMaxCount() is the focused entry's index. Showing the toolbar also closes an
                // open emoji panel.
                boolean div = emb.isAnonymous();
                setBottomVisible(div);
                if (div) {
                    if (linFace.getVisibility() == View.VISIBLE) {
                        linFace.setVisibility(View.GONE);
                        imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
                    }
                }
                currentEditText = (PasteEditText) emb.getItemView();
                pageData.mCurrentPosition = emb.getMaxCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("type_emoji".equals(emb.getLocation())) {
            if (currentEditText != null) {
                // getMaxCount() is the tapped cell index. The last cell (index size - 1) is the
                // delete key; any other index inserts the emoji at that spinner position.
                if (emb.getMaxCount() + 1 != emb.getEmojis().size()) {
                    EmojiUtils.insertEmoji(currentEditText,
                            (Emojicon) emb.getSpinner().getAdapter().getItem(
                                    emb.getMaxCount()));
                } else {
                    EmojiUtils.sendDeleteKey(currentEditText);
                }
            }
        } else if ("type_hide_emoji".equals(emb.getLocation())) {
            linFace.setVisibility(View.GONE);
            imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
        } else if ("qiniu_image_fail".equals(emb.getLocation())) {
            // Reports an image upload failure and dismisses the publishing spinner if it is
            // showing.
            Toast.makeText(getApplicationContext(), "发布帖子失败", Toast.LENGTH_SHORT).show();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else if ("TYPE_FIRST_ITEM".equals(emb.getLocation())) {
            // The first entry announces its edit box here, so emoji and mentions have a target
            // before the user taps anything.
            currentEditText = (PasteEditText) emb.getItemView();
            pageData.mCurrentPosition = 0;
        }
    }

    public final void setBottomVisible(boolean div) {
        if (div) {
            linBottom.setVisibility(View.VISIBLE);
        } else {
            linBottom.setVisibility(View.GONE);
        }
    }

    public final void focusAndShowKeyboard() {
        try {
            if (currentEditText != null) {
                currentEditText.requestFocus();
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED keeps the keyboard up even though focus was set from code rather
                // than a tap. The emoji panel is closed to match.
                imm.showSoftInput(currentEditText, InputMethodManager.SHOW_FORCED);
                imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
                linFace.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDatePickerDialog(TextView textView, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int day) {
        // month is 0-based, as DatePickerDialog expects. The passed TextView is not read here.
        DatePickerDialog dateDialog = new DatePickerDialog(mContext, onDateSetListener, year, month, day);
        dateDialog.show();
    }

    /**
     * 截掉日期字符串中"T"及之后的部分
     */
    public static String trimTimePart(String date) {
        // Keeps the part before the first "T" of an ISO-like date-time, leaving "yyyy-MM-dd". Text
        // without "T" is returned unchanged; a null input throws inside the try and comes back as
        // null.
        try {
            if (date.contains("T")) {
                return date.substring(0, date.indexOf("T"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(Date date) {
        try {
            // Formats as "yyyy-MM-dd" in the default locale, the layout showDateDialog slices by
            // position. Returns an empty string if formatting throws.
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按输入框中的日期(为空时用今天)打开日期选择框
     */
    public final void showDateDialog(DatePickerDialog.OnDateSetListener onDateSetListener, TextView textView) {
        String text = textView.getText().toString();
        try {
            String date = trimTimePart(text);
            // An empty field opens the picker on today's date.
            if (TextUtils.isEmpty(date)) {
                date = formatDate(new Date());
            }
            // Fixed positions assume "yyyy-MM-dd": year at 0–4, month at 5–7, day at 8–10. Shorter
            // or other text throws and is caught, so no dialog opens.
            String year = date.substring(0, 4);
            //年份为1970时改用默认年份
            String yearValue = year.equals("1970") ? "" + (TimeUtil.getCurrentYear() - 23) : year;
            String month = date.substring(5, 7);
            String day = date.substring(8, 10);
            // The month is reduced by 1 because the picker counts months from 0. Example: "…-03-…"
            // opens on month index 2.
            showDatePickerDialog(textView, onDateSetListener, Integer.parseInt(yearValue), Integer.parseInt(month) - 1, Integer.parseInt(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupTipsBar() {
        String content = SettingManager.getInstance().getBbsPostTip();
        if (!StringUtils2.isEmpty(content)) {
            rl_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(content);
            // Posted so getLineCount runs after layout; before that it is 0. The tip always shows
            // a single line, and the arrow appears only when the text wraps.
            tv_tips.post(new Runnable() {
                @Override
                public void run() {
                    if (tv_tips.getLineCount() > 1) {
                        tv_tips.setMaxLines(1);
                        iv_arrow.setVisibility(View.VISIBLE);
                    } else {
                        tv_tips.setMaxLines(1);
                        iv_arrow.setVisibility(View.GONE);
                    }
                }
            });
            rl_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a tip that did not fit on one line, marked by the visible arrow, opens
                    // the full-text dialog.
                    if (iv_arrow.getVisibility() == View.VISIBLE) {
                        if (tipsDialog == null) {
                            tipsDialog = new CustomDialog.DialogBuilder(mContext)
                                    .setLayout(R.layout.dialog_post_tips)
                                    .setCancelable(true)
                                    .setText(R.id.tv_content, content)
                                    .setButton(R.id.tv_ok, "知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipsDialog.dismiss();
                                        }
                                    })
                                    .create();
                            tipsDialog.show();
                        } else {
                            tipsDialog.show();
                        }
                    }
                }
            });
        } else {
            rl_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Checkbox row. Like every row builder, it inflates a row into ll_classify_info and adds a
     * ClassifyInfoEntity copy of the bean to classifyInfoList. It keeps the content view under the
     * kindid so the "mu_commite" event can write the result back.
     */
    public final void addSelectClassify(SortTypeEntity.DataBean bean) {
        View view_select = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = view_select.findViewById(R.id.tv_select);
        TextView tv_not_null = view_select.findViewById(R.id.tv_not_null);
        RelativeLayout ll_select = view_select.findViewById(R.id.ll_select);
        TextView tv_select_content = view_select.findViewById(R.id.tv_select_content);
        tv_select.setText(bean.getName());
        tv_select_content.setHint(bean.getDesc());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(view_select);
        classifyViews.put(bean.getKindid(), tv_select_content);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MultipleSelectActivity.class);
                // Opens the multi-select screen with the bean and the shared selectedIds, so the
                // picker can preselect the last confirmed choices. The result arrives as a
                // PublishDraftParams event.
                intent.putExtra(MU_SELECT, bean);
                intent.putStringArrayListExtra(SELECTED, selectedIds);
                startActivity(intent);
            }
        });
    }

    /**
     * Date row. The value is chosen with DatePickerDialog and written both to the row and to the
     * matching classifyInfoList entry.
     */
    public final void addDateClassify(SortTypeEntity.DataBean bean) {
        View view_date = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = view_date.findViewById(R.id.tv_select);
        TextView tv_not_null = view_date.findViewById(R.id.tv_not_null);
        TextView tv_select_content = view_date.findViewById(R.id.tv_select_content);
        tv_select.setText(bean.getName());
        tv_select_content.setHint(bean.getDesc());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(view_date);
        classifyViews.put(bean.getKindid(), tv_select_content);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        tv_select_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // Handles the callback only while the picker is on screen.
                        if (datePicker.isShown()) {
                            try {
                                StringBuilder builder = new StringBuilder();
                                builder.append(year + "");
                                builder.append("-");
                                // Month (converted from 0-based) and day are zero-padded to two
                                // digits. Example: month index 2 and day 5 produce "-03-05",
                                // matching the "yyyy-MM-dd" layout showDateDialog parses.
                                if ((monthOfYear + 1) < 10) {
                                    builder.append("0" + (monthOfYear + 1)).append("-");
                                } else {
                                    builder.append((monthOfYear + 1)).append("-");
                                }
                                if (dayOfMonth < 10) {
                                    builder.append("0" + dayOfMonth);
                                } else {
                                    builder.append(dayOfMonth);
                                }

                                tv_select_content.setText(builder.toString());
                                //设置PageData
                                for (int i = 0; i < pageData.classifyInfoList.size(); i++) {
                                    // Writes the value to every entry with this kindid, not only
                                    // the first.
                                    if (pageData.classifyInfoList.get(i).getKindid() == bean.getKindid()) {
                                        pageData.classifyInfoList.get(i).setSelect(builder.toString());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }, tv_select_content);
            }
        });
    }

    /**
     * Multi-level select row. Opens MultiLevelSelectActivity; the choice comes back as a
     * "mu_lev_select" event, keyed by kindid through classifyViews.
     */
    public final void addMultiLevelClassify(SortTypeEntity.DataBean bean) {
        View view_select = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = view_select.findViewById(R.id.tv_select);
        TextView tv_not_null = view_select.findViewById(R.id.tv_not_null);
        tv_select.setText(bean.getName());
        RelativeLayout ll_select = view_select.findViewById(R.id.ll_select);
        TextView tv_select_content = view_select.findViewById(R.id.tv_select_content);
        tv_select_content.setHint(bean.getDesc());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(view_select);
        classifyViews.put(bean.getKindid(), tv_select_content);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MultiLevelSelectActivity.class);
                intent.putExtra(MU_LEV_SELECT, bean);
                startActivity(intent);
            }
        });
    }

    /**
     * Radio row. Opens SingleSelectActivity; the choice returns as a "single_select" event, which
     * sets the row text and the stored value.
     */
    public final void addSingleSelectClassify(SortTypeEntity.DataBean bean) {
        View view_select = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = view_select.findViewById(R.id.tv_select);
        TextView tv_not_null = view_select.findViewById(R.id.tv_not_null);
        RelativeLayout ll_select = view_select.findViewById(R.id.ll_select);
        TextView tv_select_content = view_select.findViewById(R.id.tv_select_content);
        tv_select.setText(bean.getName());
        tv_select_content.setHint(bean.getDesc());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(view_select);
        classifyViews.put(bean.getKindid(), tv_select_content);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleSelectActivity.class);
                intent.putExtra(SINGLE_SELECT, bean);
                startActivity(intent);
            }
        });
    }

    /**
     * Textarea row. The free-text builders share one pattern. Only the first text-like row in the
     * template (firstKindId) takes initial focus. Typing updates the stored value through
     * updateClassifySelect. Losing focus shows a validation toast. Gaining focus marks no content
     * entry and hides the toolbar.
     */
    public final void addTextareaClassify(SortTypeEntity.DataBean bean, int firstKindId, int kindId) {
        View view_text = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = view_text.findViewById(R.id.tv_num);
        TextView tv_not_null = view_text.findViewById(R.id.tv_not_null);
        EditText et_num = view_text.findViewById(R.id.et_num_content);
        et_num.setInputType(InputType.TYPE_CLASS_TEXT);
        et_num.setHint(bean.getDesc());
        if (kindId == firstKindId) {
            et_num.setFocusable(true);
            et_num.setFocusableInTouchMode(true);
            et_num.requestFocus();
            et_num.findFocus();
        }
        tv_num.setText(bean.getName());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        // The click and focus listeners set here are replaced further down by this row's own focus
        // listener and by enableFocusOnClick.
        setEditFocusListeners(et_num);
        ll_classify_info.addView(view_text);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifySelect(s.toString(), bean);
            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // The checks on focus loss only warn. The value is kept, and publishing is
                    // blocked later by validateClassifyInfo.
                    int length = et_num.getText().length();
                    if (bean.getRequired() == 1 && length == 0) {
                        Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For text fields maxlength is a character count and must parse as a decimal
                    // integer.
                    if (!StringUtils2.isEmpty(bean.getMaxlength())) {
                        int maxlength = Integer.valueOf(bean.getMaxlength());
                        if (length > maxlength) {
                            Toast.makeText(mContext, "最大不能超过" + maxlength + "个字符", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    pageData.mCurrentPosition = -1;
                    setBottomVisible(false);
                }
            }
        });
        enableFocusOnClick(et_num);
    }

    /**
     * Email row. The keyboard is set for email addresses; the format is checked on focus loss and
     * again at publish.
     */
    public final void addEmailClassify(SortTypeEntity.DataBean bean, int firstKindId, int kindId) {
        View view_text = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = view_text.findViewById(R.id.tv_num);
        TextView tv_not_null = view_text.findViewById(R.id.tv_not_null);
        EditText et_num = view_text.findViewById(R.id.et_num_content);
        et_num.setHint(bean.getDesc());
        et_num.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (kindId == firstKindId) {
            et_num.setFocusable(true);
            et_num.setFocusableInTouchMode(true);
            et_num.requestFocus();
            et_num.findFocus();
        }
        tv_num.setText(bean.getName());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditFocusListeners(et_num);
        ll_classify_info.addView(view_text);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifySelect(s.toString(), bean);
            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    int length = et_num.getText().length();
                    if (bean.getRequired() == 1 && length == 0) {
                        Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!ValidatorUtils.Companion.isEmail(et_num.getText().toString())) {
                        Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.forum_message_email), Toast.LENGTH_LONG).show();
                    }
                } else {
                    pageData.mCurrentPosition = -1;
                    setBottomVisible(false);
                }
            }
        });
        enableFocusOnClick(et_num);
    }

    /**
     * URL row. Plain text input; ValidatorUtils checks the format on focus loss and again at
     * publish.
     */
    public final void addUrlClassify(SortTypeEntity.DataBean bean, int firstKindId, int kindId) {
        View view_text = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = view_text.findViewById(R.id.tv_num);
        TextView tv_not_null = view_text.findViewById(R.id.tv_not_null);
        EditText et_num = view_text.findViewById(R.id.et_num_content);
        et_num.setInputType(InputType.TYPE_CLASS_TEXT);
        et_num.setHint(bean.getDesc());
        if (kindId == firstKindId) {
            et_num.setFocusable(true);
            et_num.setFocusableInTouchMode(true);
            et_num.requestFocus();
            et_num.findFocus();
        }
        tv_num.setText(bean.getName());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditFocusListeners(et_num);
        ll_classify_info.addView(view_text);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifySelect(s.toString(), bean);
            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    int length = et_num.getText().length();
                    if (bean.getRequired() == 1 && length == 0) {
                        Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!ValidatorUtils.Companion.isUrl(et_num.getText().toString())) {
                        Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.forum_message_url), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pageData.mCurrentPosition = -1;
                    setBottomVisible(false);
                }
            }
        });
        enableFocusOnClick(et_num);
    }

    /**
     * Number row. Input is limited to digits and a dot. maxlength here holds "min,max", not a
     * length.
     */
    public final void addNumberClassify(SortTypeEntity.DataBean bean, int firstKindId, int kindId) {
        View view_text = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = view_text.findViewById(R.id.tv_num);
        TextView tv_not_null = view_text.findViewById(R.id.tv_not_null);
        EditText et_num = view_text.findViewById(R.id.et_num_content);
        et_num.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        et_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_num.setHint(bean.getDesc());
        if (kindId == firstKindId) {
            et_num.setFocusable(true);
            et_num.setFocusableInTouchMode(true);
            et_num.requestFocus();
            et_num.findFocus();
        }
        tv_num.setText(bean.getName());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditFocusListeners(et_num);
        ll_classify_info.addView(view_text);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifySelect(s.toString(), bean);
            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                try {
                    if (!hasFocus) {
                        String max = bean.getMaxlength();
                        String[] arr = new String[]{};
                        String minVal = "";
                        String maxVal = "";
                        if (!StringUtils2.isEmpty(max)) {
                            // "min,max" is split on the comma. Example: "5" has no second part, so
                            // arr[1] throws, the catch leaves maxVal empty, and it becomes "0":
                            // only a minimum applies.
                            arr = max.split(",");
                            try {
                                minVal = arr[0];
                                maxVal = arr[1];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (StringUtils2.isEmpty(minVal)) {
                            minVal = "0";
                        }
                        if (StringUtils2.isEmpty(maxVal)) {
                            maxVal = "0";
                        }
                        String content = et_num.getText().toString();
                        if (bean.getRequired() == 1 && StringUtils2.isEmpty(content)) {
                            Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!StringUtils2.isEmpty(content)) {
                            // "0" means unbounded. Only max set: warn when content is greater than
                            // max. Only min set: warn unless content is greater than min. Both
                            // set: warn when either bound fails. Both "0": no check. Example:
                            // "10,100" with 150 shows the between-values toast.
                            if ("0".equals(minVal) && !"0".equals(maxVal)) {
                                boolean bl = StringUtils2.isGreaterThan(content, maxVal);
                                if (bl) {
                                    Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_range_max) + maxVal, Toast.LENGTH_SHORT).show();
                                }
                            } else if (!"0".equals(minVal) && "0".equals(maxVal)) {
                                boolean bl = StringUtils2.isGreaterThan(content, minVal);
                                if (!bl) {
                                    Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_range_min) + minVal, Toast.LENGTH_SHORT).show();
                                }
                            } else if (!"0".equals(minVal)) {
                                boolean leftMin = StringUtils2.isGreaterThan(content, minVal);
                                if (!StringUtils2.isEmpty(content) && (!leftMin || StringUtils2.isGreaterThan(content, maxVal))) {
                                    Toast.makeText(mContext, bean.getName() + "必须在最小值" + minVal + ",最大值" + maxVal + "之间", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        pageData.mCurrentPosition = -1;
                        setBottomVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        enableFocusOnClick(et_num);
    }

    /**
     * Tapping the field makes it focusable and focused. This matters for rows left non-focusable,
     * and it replaces the click listener from setEditFocusListeners.
     */
    public final void enableFocusOnClick(EditText editText) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.findFocus();
            }
        });
    }

    /**
     * Single-line text row. Same required and max-character checks as textarea.
     */
    public final void addTextClassify(SortTypeEntity.DataBean bean, int firstKindId, int kindId) {
        View view_text = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = view_text.findViewById(R.id.tv_num);
        TextView tv_not_null = view_text.findViewById(R.id.tv_not_null);
        EditText et_num = view_text.findViewById(R.id.et_num_content);
        et_num.setInputType(InputType.TYPE_CLASS_TEXT);
        et_num.setHint(bean.getDesc());
        if (kindId == firstKindId) {
            et_num.setFocusable(true);
            et_num.setFocusableInTouchMode(true);
            et_num.requestFocus();
            et_num.findFocus();
        }
        tv_num.setText(bean.getName());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditFocusListeners(et_num);
        ll_classify_info.addView(view_text);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifySelect(s.toString(), bean);
            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // A required but empty field warns and skips the length check.
                    if (bean.getRequired() == 1 && StringUtils2.isEmpty(et_num.getText().toString())) {
                        Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int length = et_num.getText().length();
                    if (!StringUtils2.isEmpty(bean.getMaxlength())) {
                        int maxlength = Integer.valueOf(bean.getMaxlength());
                        if (length > maxlength) {
                            Toast.makeText(mContext, "最大不能超过" + maxlength + "个字符", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    pageData.mCurrentPosition = -1;
                    setBottomVisible(false);
                }
            }
        });
        enableFocusOnClick(et_num);
    }

    /**
     * Range row. Same "min,max" parsing and bound rules as addNumberClassify.
     */
    public final void addRangeClassify(SortTypeEntity.DataBean bean, int firstKindId, int kindId) {
        View view_text = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = view_text.findViewById(R.id.tv_num);
        TextView tv_not_null = view_text.findViewById(R.id.tv_not_null);
        EditText et_num = view_text.findViewById(R.id.et_num_content);
        et_num.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        et_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_num.setHint(bean.getDesc());

        if (kindId == firstKindId) {
            et_num.setFocusable(true);
            et_num.setFocusableInTouchMode(true);
            et_num.requestFocus();
            et_num.findFocus();
        }

        tv_num.setText(bean.getName());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditFocusListeners(et_num);
        ll_classify_info.addView(view_text);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifySelect(s.toString(), bean);
            }
        });
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                try {
                    String max;
                    String[] arr;
                    if (!hasFocus) {
                        max = bean.getMaxlength();
                        arr = new String[]{};
                        String minVal = "";
                        String maxVal = "";
                        if (!StringUtils2.isEmpty(max)) {
                            arr = max.split(",");
                            try {
                                minVal = arr[0];
                                maxVal = arr[1];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        if (StringUtils2.isEmpty(minVal)) {
                            minVal = "0";
                        }
                        if (StringUtils2.isEmpty(maxVal)) {
                            maxVal = "0";
                        }
                        String content = et_num.getText().toString();
                        if (bean.getRequired() == 1 && StringUtils2.isEmpty(content)) {
                            Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!StringUtils2.isEmpty(content)) {
                            if ("0".equals(minVal) && !"0".equals(maxVal)) {
                                boolean bl = StringUtils2.isGreaterThan(content, maxVal);
                                if (bl) {
                                    Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_range_max) + maxVal, Toast.LENGTH_SHORT).show();
                                }
                            } else if (!"0".equals(minVal) && "0".equals(maxVal)) {
                                boolean bl = StringUtils2.isGreaterThan(content, minVal);
                                if (!bl) {
                                    Toast.makeText(mContext, bean.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_range_min) + minVal, Toast.LENGTH_SHORT).show();
                                }
                            } else if (!"0".equals(minVal)) {
                                boolean leftMin = StringUtils2.isGreaterThan(content, minVal);
                                if (!StringUtils2.isEmpty(content) && (!leftMin || StringUtils2.isGreaterThan(content, maxVal))) {
                                    Toast.makeText(mContext, bean.getName() + "必须在最小值" + minVal + ",最大值" + maxVal + "之间", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        pageData.mCurrentPosition = -1;
                        setBottomVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        enableFocusOnClick(et_num);
    }

    /**
     * Image row. A horizontal picker whose choice is stored on this row's ClassifyInfoEntity as an
     * image, not through updateClassifySelect. validateClassifyInfo therefore checks getImage for
     * image rows.
     */
    public final void addImageClassify(SortTypeEntity.DataBean bean) {
        View view_images = inflater.inflate(R.layout.layout_classify_info_image, ll_classify_info, false);
        TextView tv_image = view_images.findViewById(R.id.tv_image);
        TextView tv_not_null = view_images.findViewById(R.id.tv_not_null);
        RecyclerView rv_add_image = view_images.findViewById(R.id.rv_add_image);
        rv_add_image.setFocusable(false);
        tv_image.setText(bean.getName());
        if (bean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(view_images);
        classifyViews.put(bean.getKindid(), rv_add_image);

        ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
        classifyInfoEntity.setType(bean.getType());
        classifyInfoEntity.setKindid(bean.getKindid());
        classifyInfoEntity.setIdentifier(bean.getIdentifier());
        classifyInfoEntity.setName(bean.getName());
        classifyInfoEntity.setMaxlength(bean.getMaxlength());
        classifyInfoEntity.setRequired(bean.getRequired());
        pageData.classifyInfoList.add(classifyInfoEntity);
        ImageSelectAdapter imageSelectAdapter = new ImageSelectAdapter(this, bean.getKindid());
        imageSelectAdapter.setListener(new ImageSelectAdapter.OnImageSelectListener() {
            @Override
            public void onImageSelected(FileEntity entity) {
                ClassifyInfoEntity.ImageData imageData = new ClassifyInfoEntity.ImageData();
                imageData.setUrl(entity.getFileResponse().name);
                imageData.setWidth(entity.getWidth());
                imageData.setHeight(entity.getHeight());
                classifyInfoEntity.setImage(imageData);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_add_image.setLayoutManager(linearLayoutManager);
        rv_add_image.setAdapter(imageSelectAdapter);
    }

    public final void addImagesToEntry(int start, int end, List<FileEntity> images) {
        // Appends all images to the entry at index start, which must exist. Nothing else is
        // changed.
        pageData.mAddList.get(start).getImagePath().addAll(images);
    }

    public final void setupSearchFlag() {
        // Location is only read when both fine and coarse permission are already granted; no
        // permission is requested here. On success the coordinates land in pageData for the
        // upload. Errors are ignored.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this
                , Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager
                .PERMISSION_GRANTED) {
            LocationHelper2.getInstance().startLocation(mContext, new LocationCallback() {
                @Override
                public void locationSuccess(LocationResultEntity location2) {
                    pageData.mLatitude = location2
                            .getLatitude();
                    pageData.mLongitude = location2
                            .getLongitude();
                }

                @Override
                public void locationError(String info) {

                }
            });
        }
    }

    /**
     * Updates the first entry with this kindid. If none exists, a new entry built from the bean is
     * appended. Later entries with the same kindid are left unchanged.
     */
    public final void updateClassifySelect(String content, SortTypeEntity.DataBean bean) {
        int kindid = bean.getKindid();
        boolean isExists = false;
        for (int i = 0; i < pageData.classifyInfoList.size(); i++) {
            ClassifyInfoEntity classifyInfoEntity = pageData.classifyInfoList.get(i);
            if (classifyInfoEntity.getKindid() == kindid) {
                isExists = true;
                classifyInfoEntity.setSelect(content);
                break;
            }
        }
        if (!isExists) {
            ClassifyInfoEntity classifyInfoEntity = new ClassifyInfoEntity();
            classifyInfoEntity.setSelect(content);
            classifyInfoEntity.setType(bean.getType());
            classifyInfoEntity.setKindid(bean.getKindid());
            classifyInfoEntity.setIdentifier(bean.getIdentifier());
            classifyInfoEntity.setName(bean.getName());
            classifyInfoEntity.setMaxlength(bean.getMaxlength());
            classifyInfoEntity.setRequired(bean.getRequired());
            pageData.classifyInfoList.add(classifyInfoEntity);
        }
    }

    public final void buildClassifyInfo() {
        // Starts from an empty list, so rebuilding never leaves duplicate entries. The rows
        // already in ll_classify_info are not removed here.
        pageData.classifyInfoList.clear();
        try {
            List<SortTypeEntity.DataBean> data = pageData.classifyEntity.getData();
            inflater = LayoutInflater.from(this);
            int size = data.size();
            if (size > 0) {
                int firstKindId = -1;
                for (int i = 0; i < data.size(); i++) {
                    SortTypeEntity.DataBean bean = data.get(i);
                    String type = bean.getType();
                    int clsType = -1;
                    // Maps each server type string to a builder code. A type not listed keeps -1
                    // and gets no row or entry.
                    switch (type) {
                        case "calendar":
                            clsType = 0;
                            break;
                        case "checkbox":
                            clsType = 1;
                            break;
                        case "select":
                            clsType = 7;
                            break;
                        case "email":
                            clsType = 2;
                            break;
                        case "range":
                            clsType = 6;
                            break;
                        case "number":
                            clsType = 4;
                            break;
                        case "url":
                            clsType = 10;
                            break;
                        case "textarea":
                            clsType = 9;
                            break;
                        case "image":
                            clsType = 3;
                            break;
                        case "text":
                            clsType = 8;
                            break;
                        case "radio":
                            clsType = 5;
                            break;
                    }
                    switch (clsType) {
                        case 0:
                            addDateClassify(bean);
                            break;
                        case 1:
                            addSelectClassify(bean);
                            break;
                        case 2:

                            // firstKindId keeps the kindid of the first text-like row (email,
                            // number, range, text, textarea, url), and only that row requests
                            // focus. Example: [calendar k1, text k5, email k7] gives firstKindId
                            // 5.
                            if (firstKindId == -1) {
                                firstKindId = bean.getKindid();
                            }
                            addEmailClassify(bean, firstKindId, bean.getKindid());
                            break;
                        case 3:
                            addImageClassify(bean);
                            break;
                        case 4:

                            if (firstKindId == -1) {
                                firstKindId = bean.getKindid();
                            }
                            addNumberClassify(bean, firstKindId, bean.getKindid());
                            break;
                        case 5:
                            addSingleSelectClassify(bean);
                            break;
                        case 6:

                            if (firstKindId == -1) {
                                firstKindId = bean.getKindid();
                            }
                            addRangeClassify(bean, firstKindId, bean.getKindid());
                            break;
                        case 7:
                            addMultiLevelClassify(bean);
                            break;
                        case 8:

                            if (firstKindId == -1) {
                                firstKindId = bean.getKindid();
                            }
                            addTextClassify(bean, firstKindId, bean.getKindid());
                            break;
                        case 9:

                            if (firstKindId == -1) {
                                firstKindId = bean.getKindid();
                            }
                            addTextareaClassify(bean, firstKindId, bean.getKindid());
                            break;
                        case 10:

                            if (firstKindId == -1) {
                                firstKindId = bean.getKindid();
                            }
                            addUrlClassify(bean, firstKindId, bean.getKindid());
                            break;
                    }
                }
                // With no text-like row, focus follows the title rule. Otherwise the
                // classification field keeps focus, and both the title and the first content entry
                // give it up.
                if (firstKindId == -1) {
                    if (SettingManager.getInstance().getTitleMust() == 1) {
                        edit_forumPublishTitle.setFocusable(true);
                        edit_forumPublishTitle.setFocusableInTouchMode(true);
                        edit_forumPublishTitle.requestFocus();
                        edit_forumPublishTitle.findFocus();

                        addImgTextAdapter.setFocusFirstItem(false);
                        setBottomVisible(false);
                    } else {
                        edit_forumPublishTitle.setFocusable(false);
                        addImgTextAdapter.setFocusFirstItem(true);
                        setBottomVisible(true);
                    }
                } else {
                    edit_forumPublishTitle.setFocusable(false);
                    addImgTextAdapter.setFocusFirstItem(false);
                    setBottomVisible(false);
                }
                // Rebinds the content list so the new first-item focus flag takes effect.
                addImgTextAdapter.notifyDataSetChanged();
                // The keyboard opens right away only when no row was added. With rows present, the
                // keyboard starts hidden.
                if (ll_classify_info.getChildCount() == 0) {
                    v_classify_divider.setVisibility(View.GONE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } else {
                    v_classify_divider.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks every classification entry in list order. A required empty non-image value stops at
     * once with one toast. The other checks set the result to false but keep looping, so several
     * toasts may show. Any exception fails with a generic toast.
     */
    public final boolean validateClassifyInfo() {
        boolean result = true;
        try {
            if (pageData.classifyInfoList != null && pageData.classifyInfoList.size() > 0) {
                int size = pageData.classifyInfoList.size();
                for (int i = 0; i < size; i++) {
                    ClassifyInfoEntity classifyInfoEntity = pageData.classifyInfoList.get(i);
                    int required = classifyInfoEntity.getRequired();
                    String select = classifyInfoEntity.getSelect();
                    if (required == 1 && StringUtils2.isEmpty(select) && !"image".equals(classifyInfoEntity.getType())) {
                        Toast.makeText(mContext, classifyInfoEntity.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_LONG).show();
                        result = false;
                        break;
                    }
                    switch (classifyInfoEntity.getType()) {
                        case "image":
                            // A required image row passes only after a picture is chosen in its
                            // picker. Optional image rows are not checked.
                            if (required == 1) {
                                if (classifyInfoEntity.getImage() == null) {
                                    Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.forum_message_image_not_null), Toast.LENGTH_SHORT).show();
                                    result = false;
                                }
                            }
                            break;
                        case "email":
                            // Email and URL formats are checked only when a value was entered, so
                            // optional empty fields pass.
                            if (!StringUtils2.isEmpty(select) && !ValidatorUtils.Companion.isEmail(select)) {
                                result = false;
                                Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.forum_message_email), Toast.LENGTH_LONG).show();
                            }
                            break;
                        case "url":
                            if (!StringUtils2.isEmpty(select) && !ValidatorUtils.Companion.isUrl(select)) {
                                result = false;
                                Toast.makeText(mContext, ForumPublishActivity.this.getResources().getString(R.string.forum_message_url), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case "range":
                        case "number":
                            try {
                                String max = classifyInfoEntity.getMaxlength();
                                String minVal = "";
                                String maxVal = "";
                                String[] arr = new String[]{};
                                if (!StringUtils2.isEmpty(max)) {
                                    arr = max.split(",");
                                    try {
                                        minVal = arr[0];
                                        maxVal = arr[1];
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (StringUtils2.isEmpty(minVal)) {
                                    minVal = "0";
                                }
                                if (StringUtils2.isEmpty(maxVal)) {
                                    maxVal = "0";
                                }
                                if (!StringUtils2.isEmpty(select)) {
                                    // Same "min,max" rules as the number and range rows, applied
                                    // to the stored value at publish time. Here a failure blocks
                                    // publishing instead of only warning.
                                    if ("0".equals(minVal) && !"0".equals(maxVal)) {
                                        boolean bl = StringUtils2.isGreaterThan(select, maxVal);
                                        if (bl) {
                                            result = false;
                                            Toast.makeText(mContext, classifyInfoEntity.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_range_max) + maxVal, Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!"0".equals(minVal) && "0".equals(maxVal)) {
                                        boolean bl = StringUtils2.isGreaterThan(select, minVal);
                                        if (!bl) {
                                            result = false;
                                            Toast.makeText(mContext, classifyInfoEntity.getName() + ForumPublishActivity.this.getResources().getString(R.string.forum_message_range_min) + minVal, Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!"0".equals(minVal)) {
                                        boolean leftMin = StringUtils2.isGreaterThan(select, minVal);
                                        if (!leftMin || StringUtils2.isGreaterThan(select, maxVal)) {
                                            result = false;
                                            Toast.makeText(mContext, classifyInfoEntity.getName() + "必须在最小值" + minVal + ",最大值" + maxVal + "之间", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "text":
                            // Text and textarea compare the character count with maxlength.
                            // Maxlength must parse as an integer, or the outer catch fails
                            // validation.
                            if (!StringUtils2.isEmpty(classifyInfoEntity.getSelect())) {
                                int length = classifyInfoEntity.getSelect().length();
                                if (!StringUtils2.isEmpty(classifyInfoEntity.getMaxlength())) {
                                    int maxlength = Integer.valueOf(classifyInfoEntity.getMaxlength());
                                    if (length > maxlength) {
                                        result = false;
                                        Toast.makeText(mContext, classifyInfoEntity.getName() + "最大不能超过" + maxlength + "个字符", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            break;
                        case "textarea":
                            if (!StringUtils2.isEmpty(classifyInfoEntity.getSelect())) {
                                int length = classifyInfoEntity.getSelect().length();
                                if (!StringUtils2.isEmpty(classifyInfoEntity.getMaxlength())) {
                                    int maxlength = Integer.valueOf(classifyInfoEntity.getMaxlength());
                                    if (length > maxlength) {
                                        result = false;
                                        Toast.makeText(mContext, classifyInfoEntity.getName() + "最大不能超过" + maxlength + "个字符", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
            Toast.makeText(getApplicationContext(), ForumPublishActivity.this.getResources().getString(R.string.forum_message_publish_fail), Toast.LENGTH_LONG).show();
        }
        return result;
    }


    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. It goes through the draft prompt in
        // checkInputPublishContent.
        checkInputPublishContent();
    }


    public final void checkInputPublishContent() {
        try {
            List<NewAddImgTextEntity> mList = pageData.mAddList;
            String inputContent = null;
            boolean hasImage = false;
            if (mList != null && mList.size() > 0) {
                // inputContent ends as the first non-empty entry text, or as the last entry's text
                // when all are empty.
                for (int i = 0; i < pageData.mAddList.size(); i++) {
                    inputContent = pageData.mAddList.get(i).getInputContent();
                    if (!StringUtils2.isEmpty(inputContent)) {
                        break;
                    }
                }

                for (int i = 0, size = pageData.mAddList.size(); i < size; i++) {
                    List<FileEntity> imagePath = pageData.mAddList.get(i).getImagePath();
                    if (imagePath.size() > 0) {
                        hasImage = true;
                        break;
                    }
                }
            }

            // Text or any image in any entry triggers the save prompt. OK saves a draft
            // (hasStartRequest 0) and closes. Cancel deletes the draft row and closes. With
            // nothing entered the screen closes at once, and any error also just closes it.
            if (!StringUtils2.isEmpty(inputContent) || hasImage) {
                confirmDialog.showInfo(mContext.getString(R.string.publish_finish_remind_draft)
                        , mContext.getString(R.string.ok), mContext.getString(R.string.cancel));
                // The button listeners are set again on every prompt, replacing the ones from the
                // previous back press.
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveDraft(draftId, 0);
                        finishForumPublishActivity();
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });

                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDraft();
                        finishForumPublishActivity();
                    }
                });
            } else {
                finishForumPublishActivity();
            }
        } catch (Exception e) {
            finishForumPublishActivity();
        }
    }

    public final void finishForumPublishActivity() {
        if (confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // When this screen started its own task and is the only activity left, the main tab screen
        // opens in a new task, so closing the composer does not exit the app.
        if (isRootTask) {
            if (ActivityStack.getActivityCount() == 1) {
                Intent intent = new Intent(mContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        // A post opened from a web page reports a cancel event unless it was closed by publishing.
        // The tag is concatenated to an empty string before sending.
        if (pageData.isWebviewPublishForum && !finishActiityByPublishBtn) {
            MyApplication.getBus().post(new QfH5_JumpPostThread_CancelEvent("" + pageData.tag, pageData.functionName));
        }


        hideKeyboard();
        finish();
    }

    public final void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The toolbar's token is used because it belongs to this window whichever field has focus.
        imm.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        if (keyboardWatcher != null) {
            keyboardWatcher.unregister();
        }
        hideKeyboard();
        super.onDestroy();
        // Bus unregistration happens after super.onDestroy; the keyboard watcher is released
        // first.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onKeyboardShown(int keyboardSize) {
        int firstVisibleItemPosition = contentLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = contentLayoutManager.findLastVisibleItemPosition();

        try {
            // With a single entry nothing is scrolled. If the focused entry is the last visible
            // one, the root scroll moves up by the keyboard height.
            if (pageData.mAddList.size() != 1) {
                if (contentLayoutManager.findLastVisibleItemPosition() == pageData.mCurrentPosition) {
                    sv_root.smoothScrollBy(0, keyboardSize);
                }
                // If the first and last visible positions have an even sum, the entry at their
                // midpoint gets an extra 180-pixel scroll. Example: visible 0–4 gives half 2;
                // focusing entry 2 scrolls. With visible 0–3 the sum is odd, so there is no extra
                // scroll.
                int sum = firstVisibleItemPosition + lastVisibleItemPosition;
                int half = sum / 2;
                if (sum % 2 == 0) {
                    if (pageData.mCurrentPosition == half) {
                        sv_root.smoothScrollBy(0, 180);
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onKeyboardClosed() {

    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBaseSettingReceived(boolean success) {
        // On success, a non-empty search URL enables search 2.5 seconds later, both on the bus and
        // in the app flag; otherwise the flag is set to 0.
        if (success) {
            if (!StringUtils2.isEmpty(SettingManager.getInstance().getSearchUrlText())) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.getBus().post(new SearchEnabledEvent());
                        MyApplication.setIsHasSearch(1);
                    }
                }, 2500);
            } else {
                MyApplication.setIsHasSearch(0);
            }
            // A missing fid or fname is filled from the default forum, and anonymity and the title
            // are refreshed for it.
            if (StringUtils2.isEmpty(pageData.fid) || StringUtils2.isEmpty(pageData.fname)) {
                pageData.fid = SettingManager.getInstance().getDefaultFid();
                pageData.fname = SettingManager.getInstance().getDefaultFname();
                setFidDependentState(pageData.fid);
                publish_forum_title.setText(pageData.fname);
            }
        }
        // Enabled even when the setting refresh failed, so publishing is never left permanently
        // disabled.
        tv_forum_publish.setEnabled(true);
    }

    public void onEvent(ForumInitParams entity) {
        try {
            rv_themes.setFocusable(false);
            // The forum picker's result reuses generic fields: getHintText() is the fid,
            // getSubText() the forum name, getIndex() the sort position, getInitData() the server
            // init data.
            pageData.fid = entity.getHintText();
            pageData.fname = entity.getSubText();
            pageData.mThemeType = entity.getThemeType();
            if (pageData.mThemeType != null) {
                List<TypesBean> types = pageData.mThemeType.getTypes();
                if (types != null) {
                    for (int i = 0; i < types.size(); i++) {
                        types.get(i).setRequired(pageData.mThemeType.getRequired());
                        types.get(i).setFid(pageData.fid);
                    }
                }
            }
            pageData.typePosition = entity.getIndex();
            if (!StringUtils2.isEmpty(pageData.fname)) {
                publish_forum_title.setText(pageData.fname);
            }
            pageData.mDataEntity = entity.getInitData();
            // Focus listeners of the old text fields are removed before their views go, so losing
            // focus during removal does not run their validation and show toasts.
            for (int i = 0; i < ll_classify_info.getChildCount(); i++) {
                View childAt = ll_classify_info.getChildAt(i);
                EditText et_num_content = childAt.findViewById(R.id.et_num_content);
                if (et_num_content != null) {
                    et_num_content.setOnFocusChangeListener(null);
                }
            }
            ll_classify_info.removeAllViews();
            // Clears the previous forum's sort, classification values and theme list before
            // setupThemeAndClassify rebuilds them from the new init data.
            pageData.sortId = 0;
            if (pageData.classifyInfoList != null) {
                pageData.classifyInfoList.clear();
            }
            pageData.mList.clear();
            setupThemeAndClassify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(SelectContactsEvent event) {
        try {
            int mCurrentPosition = -1;
            int cursorIndex = event.getCursorIndex();
            String tag = event.getTag();
            ContactsDetailEntity entity = event.getEntity();
            // The tag is the entry index sent when the mention picker opened; an empty tag means
            // entry 0. A non-numeric tag throws and is caught, and no mention is added.
            if (!StringUtils2.isEmpty(tag)) {
                mCurrentPosition = Integer.valueOf(tag);
            } else {
                mCurrentPosition = 0;
            }
            NewAddImgTextEntity newAddImgTextEntity = pageData.mAddList.get(mCurrentPosition);
            // If the entry holds only the "@" that triggered the picker, it is cleared and the
            // mention goes in at position 0, so the "@" is not doubled.
            if ("@".equals(newAddImgTextEntity.getInputContent())) {
                newAddImgTextEntity.setInputContent("");
                cursorIndex = 0;
            }
            addImgTextAdapter.setAtPending(entity.getNickname(), entity.getUser_id(), cursorIndex);
            // The payload 0 asks the adapter for a partial rebind of that entry only, where the
            // pending mention is applied. The refocus follows 300 ms later.
            addImgTextAdapter.notifyItemChanged(mCurrentPosition, 0);
            handler.postDelayed(refreshRunnable, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(ExpressionCloseEvent event) {
        // After the expression panel closes, focus returns to the current entry and the keyboard
        // is reopened 300 ms later.
        handler.postDelayed(refreshRunnable, 300);
    }
}
