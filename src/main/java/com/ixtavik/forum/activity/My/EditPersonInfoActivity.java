/*
 * An Android screen where the signed-in user edits a dating profile: photos and videos, an avatar,
 * personal details and the partner they want. loadUserInfo fetches the profile, fills the views
 * and the working copy editInfo, then snapshotEditInfo copies that state into editInfoBackup, and
 * hasChanged later compares the two. Each field edit arrives as a bus event in
 * onEvent(AddressSelectEvent), keyed by a type number that the pickers are also given. A save runs
 * saveInfo, then an optional avatar upload through UpLoadService and onEvent(ImageUploadEvent),
 * then uploadPendingPhotos, the checkAndSubmit wait loop on photoHandler, and finally submitEdit.
 * photoList is shared with the adapter and keeps an add tile at index 0 while there is room for
 * more photos.
 */
package com.ixtavik.forum.activity.My;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.image.BitmapUtils2;
import app.image.ImageCompressor;
import app.image.ImageUrl;

import app.dao.DaoProvider;

import app.settings.AppConfig;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

import app.share.dialog.ProgressDialogFactory;
import app.share.dialog.TwoButtonDialog;

import app.model.BirthdayChangedEvent;
import app.model.GenderChangedEvent;
import com.qianfanyun.base.entity.event.my.UpdateMyFragmentEvent;

import app.event.AddressSelectEvent;

import app.api2.UserApi;

import net.ApiClient;

import session.UserManager;

import callback.StringCallback;
import http.HttpCallback;

import retrofit2.Call;

import task.TimeUtil;

import prefs.PreferenceHelper;

import cache.CategoryInfo;

import storage.StorageConfig;

import avatar.AvatarRefreshEvent;
import upload.ImageUploadEvent;

import webcache.WebCacheManager;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.wallet.AddressProvinceActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.adapter.PhotosAdapter;
import com.ixtavik.forum.activity.adapter.TagsAdapter;
import com.ixtavik.forum.activity.helper.MyItemTouchCallback;
import com.ixtavik.forum.activity.helper.OnRecyclerItemClickListener;
import com.ixtavik.forum.entity.my.BasicInfoEntity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.service.UpLoadService;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.KeyboardVisibilityHelper;
import com.ixtavik.forum.wedgit.AutoLineFeedLayoutManager;
import com.ixtavik.forum.wedgit.ArrayPicker;
import com.ixtavik.forum.wedgit.OptionPicker;
import com.ixtavik.forum.wedgit.dialog.DialogHelper;
import com.ixtavik.forum.wedgit.dialog.MakeFriendDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.event.pai.PaiFriendRefreshEvent;
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.EditInfoEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoBackData;
import com.qianfanyun.base.entity.my.PhotoBackEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.FileUtils;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.CameraModeChecker;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.RequestHolder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ValidatorUtils;
import com.wangjing.utilslibrary.video.VideoUtils;
import com.wangjing.utilslibrary.ViewUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;

public class EditPersonInfoActivity extends BaseActivity implements MyItemTouchCallback.OnDragFinishListener {
    /**
     * Set only by extractVideoCover to the JPEG cover taken from a video. After the server accepts
     * the avatar, onEvent(ImageUploadEvent) deletes that file.
     */
    public String syncAvatarPath;
    /**
     * Background drawables for tag chips. Tag i uses index i % 4, so with six tags the fifth and
     * sixth reuse the first and second entries.
     */
    public static final int[] labelBackgrounds = {R.drawable.label_selected_fffa9a9, R.drawable.label_selected_15bfff,
            R.drawable.label_selected_50d165, R.drawable.label_selected_ff961b};
    /**
     * Text colours, in step with labelBackgrounds: a tag at index i takes both values from slot i
     * % 4, so each chip's colour pair stays matched.
     */
    public static final int[] labelColors = {R.color.color_ffa9a9, R.color.color_15bfff, R.color.color_50d165, R.color.color_ff961b};
    @BindView(R.id.iv_dec_status)
    ImageView iv_dec_status;
    @BindView(R.id.iv_video_status)
    ImageView iv_video_status;
    @BindView(R.id.fl_sync_avatar)
    FrameLayout fl_sync_avatar;
    /**
     * Photos from the last profile load, or the reordered list from a type 13 event. Stays null
     * until a load returns photos, and the avatar and album-preview clicks check it before use.
     */
    public List<PhotoInfoEntity> meetPhotos;
    /**
     * Sentinel url of the add tile. Loops over photoList test url equality with it to skip the
     * tile when counting, sorting or collecting photos.
     */
    public static final String CONST_ADD = "ADD";
    public boolean isSubmitting = false;
    public int pageMode = 1;
    public String[] statureOptions;
    public String[] weightOptions;
    public String[] educationOptions;
    public String[] professionOptions;
    public String[] incomeOptions;
    public String[] houseOptions;
    public String[] carOptions;
    public String[] feelingOptions;
    public String tempPath;
    public static final int REQUEST_CODE_OPEN_CAMERA = 1401;
    public String videoPath = null;//视频路径
    /**
     * Backing list of photosAdapter. When present, the add tile sits at index 0 and is followed by
     * server photos (type 1) and newly picked local files (type 0), so a count of real photos is
     * size minus one.
     */
    public List<PhotoInfoEntity> photoList;
    /**
     * Approved server images offered when choosing the dating avatar. Rebuilt on each load, it
     * leaves out status 0 and 2 (the same codes that mark in-review and not-passed elsewhere) and
     * any video entry.
     */
    public List<PhotoInfoEntity> visiblePhotos = new ArrayList<>();
    /**
     * Server ids of deleted photos, each followed by a comma, for example "12,15,". It is filled
     * by type 11 events and copied whole into editInfo.setPhoto_del_ids on each deletion.
     */
    public StringBuilder deletedPhotoIds;
    /**
     * Maps a field name such as "gender", "education" or "want_age" to the options the server
     * returned. It turns display text into the numeric val on load, and feeds the option pickers.
     * A name the server omitted gives null from get.
     */
    public Map<String, List<MakeFriendsData.OptionsEntity>> optionsMap = new HashMap<>();
    /**
     * Where the screen was opened from. It comes from the "entertype" query parameter of a view
     * intent (2 when empty) or from the "type" extra (0 when absent). After a save, values 1, 2
     * and 3 close the screen, and 0 keeps it open and reloads.
     */
    public int enterType;
    public DialogHelper dialogHelper;
    public OptionPicker optionPicker;//选择器
    public ArrayPicker arrayPicker;
    /**
     * Per-field visibility flags from the server. A value of 1 shows the field's row in
     * updateFieldVisibility.
     */
    public MakeFriendsData.UserInfoStatus userInfoStatus;
    public List<String> nicknameRecommend;
    public boolean isAddingPhoto = false;
    /**
     * Highest number of photos, not counting the add tile. A load sets it to 24 for VIP profiles
     * and 12 otherwise, and a RewardSuccessEvent raises it to 24 without a reload.
     */
    public int maxPhotoCount = 24;
    /**
     * Mirrored into editInfo.sync_avatar on each toggle. In saveInfo, a value of 1 while the
     * dating app is closed makes the first photo upload as the account avatar before the photos
     * are saved.
     */
    public int syncAvatarFlag = 0;//同步头像标志，0为未选中，1为选中头像同步功能

    @BindView(R.id.ll_set_header)
    LinearLayout ll_set_header;//设为形象照

    @BindView(R.id.img_head)
    ImageView img_head;//头像

    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.rl_root)
    RelativeLayout rootView;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sv_con)
    ScrollView scrollView;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_commit1)
    TextView tv_commit1;
    @BindView(R.id.tv_name)
    TextView tv_name;//昵称
    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;//出生日期布局
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;//出生日期
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;//星座
    @BindView(R.id.rl_gender)
    RelativeLayout rl_gender;
    @BindView(R.id.rl_hope)
    RelativeLayout rl_hope;
    @BindView(R.id.rl_friends_age)
    RelativeLayout rl_friends_age;
    @BindView(R.id.rl_friends_height)
    RelativeLayout rl_friends_height;
    @BindView(R.id.rl_income_friends)
    RelativeLayout rl_income_friends;
    @BindView(R.id.tv_fage)
    TextView tv_fage;
    @BindView(R.id.tv_fheight)
    TextView tv_fheight;
    @BindView(R.id.tv_fincome)
    TextView tv_fincome;
    @BindView(R.id.tv_hope)
    TextView tv_hope;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.rl_settlements)
    RelativeLayout rl_settlements;
    @BindView(R.id.tv_settlements)
    TextView tv_settlements;
    @BindView(R.id.rl_stature)
    RelativeLayout rl_stature;
    @BindView(R.id.tv_stature)
    TextView tv_stature;//身高
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;
    @BindView(R.id.tv_weight)
    TextView tv_weight;//体重
    @BindView(R.id.rl_education)
    RelativeLayout rl_education;
    @BindView(R.id.tv_education)
    TextView tv_education;//学历
    @BindView(R.id.rl_profession)
    RelativeLayout rl_profession;
    @BindView(R.id.tv_profession)
    TextView tv_profession;//职业
    @BindView(R.id.rl_income)
    RelativeLayout rl_income;
    @BindView(R.id.tv_income)
    TextView tv_income;//收入
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;
    @BindView(R.id.tv_addr)
    TextView tv_addr;//住房
    @BindView(R.id.rl_car)
    RelativeLayout rl_car;
    @BindView(R.id.tv_car)
    TextView tv_car;//车产
    @BindView(R.id.rl_feeling)
    RelativeLayout rl_feeling;
    @BindView(R.id.tv_feeling)
    TextView tv_feeling;//情感状态
    @BindView(R.id.lab_tags)
    RecyclerView lab_tags;//标签
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_label)
    TextView tv_label;//标签
    @BindView(R.id.tv_bakinfo)
    EditText tv_bakinfo;//备注信息
    @BindView(R.id.tv_audio)
    TextView tv_audio;
    /**
     * Account data from UserManager, refreshed by refreshUserData. It is the fallback for the
     * avatar, name and gender, and the birthday that an out-of-range pick reverts to.
     */
    public UserDataEntity userData;
    /**
     * Last successful profile response. It is null until the first load succeeds, and the avatar,
     * nickname and save handlers read getOpen_meet_app from it.
     */
    public MakeFriendsData makeFriendsData;
    /**
     * Server entry holding the video that is shared after a save. submitEdit takes it from the end
     * of all_photos and keeps it between saves.
     */
    public PhotoBackData firstVideoData;
    public String videoSuffix;
    @BindView(R.id.tv_check_text)
    TextView tv_check_text;
    @BindView(R.id.iv_sync_select)
    ImageView iv_sync_select;
    @BindView(R.id.iv_sync_unselect)
    ImageView iv_sync_unselect;
    @BindView(R.id.rl_declaration)
    RelativeLayout rl_declaration;
    @BindView(R.id.tv_description_content)
    TextView tv_description_content;
    @BindView(R.id.view_percent)
    View view_percent;//进度view
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_preview_ablum)
    TextView tvPreview;//预览相册文字按钮

    /**
     * After a successful save, a true value posts one PaiFriendRefreshEvent and is then cleared. A
     * view intent defaults it to true, and other intents to false.
     */
    public boolean needRefreshPai;//是否需要刷新数据

    @BindView(R.id.tv_value_profile_percent)
    TextView tv_value_profile_percent;

    @BindView(R.id.rl_photo_tips)
    FrameLayout rl_photo_tips;

    /**
     * Main-thread handler for work that must touch photoList and the adapter. photosAdapter
     * receives it in initView, and addPhotos and checkAndSubmit post to it.
     */
    public Handler photoHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // checkAndSubmit posts message 1 again while uploads are pending, so these two
                // calls form a loop through the message queue that runs until every photo has a
                // key.
                case 1:
                    checkAndSubmit();
                    break;
                case 2:
                    break;
                // A compressed video is ready. The entry is found by file name: the local name
                // with ".mp4" swapped for videoSuffix must equal COMPRESS_VIDEO_NAME. The entry
                // then takes the new path and its measured size, and only that row is redrawn.
                case 3:
                    String videoPath = msg.getData().getString("COMPRESS_VIDEO_PATH");
                    String compressVideoName = msg.getData().getString("COMPRESS_VIDEO_NAME");
                    int position = -1;
                    for (int i = 0; i < photoList.size(); i++) {
                        PhotoInfoEntity p = photoList.get(i);
                        String url = p.getUrl();
                        String loaclUrl = p.getLoaclUrl();
                        // Type 0 marks entries picked on this device (addPhotos sets it) and the
                        // add tile is excluded, so server photos and the tile never match.
                        if (p.getType() == 0 && !CONST_ADD.equals(url)) {
                            String videoName = loaclUrl.substring(loaclUrl.lastIndexOf("/") + 1).replace(".mp4", videoSuffix);
                            if (videoName.equals(compressVideoName)) {
                                p.setLoaclUrl(videoPath);
                                Pair<Integer, Integer> videoSize = VideoUtils.getVideoSize(videoPath);
                                p.setWidth(videoSize.first);
                                p.setHeight(videoSize.second);
                                position = i;
                                break;
                            }
                        }
                    }
                    if (position != -1) {
                        photosAdapter.notifyItemChanged(position);
                    }
                    break;
                // Sent by addPhotos after new entries are appended.
                case 4:
                    // 25 entries means the tile plus 24 photos. Removing index 0 drops the add
                    // tile, so a full list shows no add button.
                    if (photoList.size() > 24) {//如果超过最多上传数量
                        photoList.remove(0);
                    }
                    // The "set as portrait" row is offered only while the dating app is not open,
                    // the same rule the load applies.
                    if (makeFriendsData.getOpen_meet_app() == 0) {
                        ll_set_header.setVisibility(View.VISIBLE);
                    }
                    photosAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    /**
     * Carries the profile save in submitEdit.
     */
    public RequestHolder<PhotoBackEntity> photoBackRequest;
    /**
     * Carries the avatar upload started from onEvent(ImageUploadEvent).
     */
    public RequestHolder<ResultUploadAvatarEntity> avatarUploadRequest;
    public PhotosAdapter photosAdapter;
    /**
     * Files handed to the publish screen when the user shares after a save. submitEdit refills it
     * each time with either one video or at most nine images.
     */
    public List<FileEntity> selectedFiles;
    /**
     * Working copy of the user's edits, sent as is by submitEdit. Field setters from events and
     * views write here.
     */
    public EditInfoEntity editInfo;
    /**
     * hasChanged and submitEdit compare editInfo against this snapshot to decide whether there is
     * anything to save, and which parts changed.
     */
    public EditInfoEntity editInfoBackup;//用于备份上一次的数据
    /**
     * Blocking spinner shown from saveInfo onward. Each failure path of the save chain and the end
     * of submitEdit dismiss it, and it cannot be cancelled by the user.
     */
    public ProgressDialog loadingDialog;
    public TagsAdapter tagsAdapter;

    /**
     * Order matters here: views are bound before use, initView creates photoList, editInfo and the
     * adapters that bindListeners and the load rely on, and the bus is registered before any event
     * can arrive.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_person_info);
        setSlideBack();
        ButterKnife.bind(this);
        // The guard keeps a second init call from registering this screen twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        if (mLoadingView != null) {
            mLoadingView.setShowLoading(true);
        }
        // The dialog is built once here and reused for every save attempt.
        loadingDialog = ProgressDialogFactory.create(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("资料上传中...");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        initView();
        bindListeners();

        // A logged-out user sees error code 1122, and tapping it opens the login screen. onResume
        // reloads once the user is logged in and the error is still shown.
        if (!UserManager.getInstance().isLogin()) {
            mLoadingView.showErrorCode(1122);
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到登录界面
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    startActivity(loginIntent);
                }
            });
        } else {
            reloadUserInfo();
        }
    }

    /**
     * Applies userInfoStatus: for each of eight fields, a flag of 1 shows the row and any other
     * value hides it. The constellation flag hides only the star-sign text, not the birthday row.
     * With no status loaded, nothing changes.
     */
    public final void updateFieldVisibility() {
        if (userInfoStatus != null) {//判断各选项显示状态
            if (userInfoStatus.getConstellation() == 1) {
                tv_constellation.setVisibility(View.VISIBLE);
            } else {
                tv_constellation.setVisibility(View.GONE);
            }
            if (userInfoStatus.getWeight() == 1) {
                rl_weight.setVisibility(View.VISIBLE);
            } else {
                rl_weight.setVisibility(View.GONE);
            }
            if (userInfoStatus.getEducation() == 1) {
                rl_education.setVisibility(View.VISIBLE);
            } else {
                rl_education.setVisibility(View.GONE);
            }
            if (userInfoStatus.getJob() == 1) {
                rl_profession.setVisibility(View.VISIBLE);
            } else {
                rl_profession.setVisibility(View.GONE);
            }
            if (userInfoStatus.getIncome() == 1) {
                rl_income.setVisibility(View.VISIBLE);
            } else {
                rl_income.setVisibility(View.GONE);
            }
            if (userInfoStatus.getHouse() == 1) {
                rl_addr.setVisibility(View.VISIBLE);
            } else {
                rl_addr.setVisibility(View.GONE);
            }
            if (userInfoStatus.getCar() == 1) {
                rl_car.setVisibility(View.VISIBLE);
            } else {
                rl_car.setVisibility(View.GONE);
            }
            if (userInfoStatus.getMarital_status() == 1) {
                rl_feeling.setVisibility(View.VISIBLE);
            } else {
                rl_feeling.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the option arrays, decides the entry type from the intent, and creates the shared
     * state and the two lists. The adapters are attached to their RecyclerViews here.
     */
    public final void initView() {
        Resources resources = mContext.getResources();
        statureOptions = resources.getStringArray(R.array.stature);
        weightOptions = resources.getStringArray(R.array.weight);
        educationOptions = resources.getStringArray(R.array.education);
        professionOptions = resources.getStringArray(R.array.profession);
        incomeOptions = resources.getStringArray(R.array.income);
        houseOptions = resources.getStringArray(R.array.house);
        carOptions = resources.getStringArray(R.array.car);
        feelingOptions = resources.getStringArray(R.array.feeling);

        Intent intent = getIntent();
        if (intent != null) {
            try {
                // A view intent carries its settings as URI query parameters. Other intents carry
                // them as extras, which have different defaults (0 and false against 2 and true).
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    final Uri uri = getIntent().getData();
                    if (uri != null) {
                        final String enterTypeStr = uri.getQueryParameter("entertype");
                        needRefreshPai = uri.getBooleanQueryParameter("refresh", true);
                        if (!TextUtils.isEmpty(enterTypeStr)) {
                            enterType = Integer.parseInt(enterTypeStr);
                        } else {
                            enterType = 2;
                        }
                    }
                } else {
                    // 从哪个界面过来的
                    enterType = intent.getIntExtra("type", 0);
                    needRefreshPai = intent.getBooleanExtra("refresh", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.debug("enterType-->" + enterType + "  isNeedToRefreshPaiFrend-->" + needRefreshPai);
        // Fresh edit state for this screen. The loaded profile fills editInfo later, and
        // snapshotEditInfo then fills editInfoBackup.
        deletedPhotoIds = new StringBuilder();
        dialogHelper = new DialogHelper(this);
        editInfo = new EditInfoEntity();
        editInfoBackup = new EditInfoEntity();
        photoList = new ArrayList<>();
        // The add tile goes in before the adapter is created, so the strip is never empty and a
        // failed load still offers a way to add photos.
        PhotoInfoEntity addPhotoInfoEntity = new PhotoInfoEntity();
        addPhotoInfoEntity.setUrl(CONST_ADD);
        photoList.add(0, addPhotoInfoEntity);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The adapter receives the screen width and photoHandler, so its items can post the
        // messages handled above.
        photosAdapter = new PhotosAdapter(R.layout.item_photos, screenWidth, photoList, photoHandler);
        rv_content.setAdapter(photosAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoBackRequest = new RequestHolder<>();
        avatarUploadRequest = new RequestHolder<>();
        selectedFiles = new ArrayList<>();
        //设置头
        setUniversalTitle(tvTitle);
        // Rounded grey track. animatePercent sizes view_percent as a fraction of this view's
        // width.
        ViewUtil.setRoundedBackground(rl_photo_tips, Color.parseColor("#E5E5E5"), DensityUtil.dip2px(mContext, 6.0F));
        tagsAdapter = new TagsAdapter(mContext);
        lab_tags.setAdapter(tagsAdapter);
        // Tags wrap onto new lines instead of scrolling.
        lab_tags.setLayoutManager(new AutoLineFeedLayoutManager());
    }

    /**
     * Wires the taps on the photo strip, the keyboard listener and the remark field.
     */
    public final void bindListeners() {
        rv_content.addOnItemTouchListener(new OnRecyclerItemClickListener(rv_content) {//添加RecyclerView点击事件
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only a tap on the add tile does anything. A tap on a photo row is left to the
                // adapter's own views.
                PhotoInfoEntity photoInfoEntity = photoList.get(vh.getLayoutPosition());
                if (CONST_ADD.equals(photoInfoEntity.getUrl())) {
                    isAddingPhoto = false;
                    // Photos already present, without the tile: a list of 5 entries holds 4
                    // photos, so with a limit of 12 the picker may add 8 more.
                    int currentConut = photoList.size() - 1;
                    // With no free slots, a dialog is shown whose callback opens
                    // PayMakeFriendsActivity instead of the picker.
                    if (maxPhotoCount - currentConut == 0) {
                        new MakeFriendDialog(mContext, 0, "", new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                Intent intent = new Intent(mContext, PayMakeFriendsActivity.class);
                                startActivity(intent);
                                return null;
                            }
                        }).show();
                    } else {
                        MediaUploader mediaUploader = MediaUploader.newInstance();
                        // Upload type -1 is used when CameraModeChecker accepts the FRIEND mode,
                        // and 0 otherwise. The values are passed on to MediaUploader unchanged.
                        if (CameraModeChecker.checkMode(CameraConfig.CAMERA_USE_MODE.FRIEND)) {
                            mediaUploader.setUploadType(-1);
                        } else {
                            mediaUploader.setUploadType(0);
                        }

                        mediaUploader.setUploadNum(maxPhotoCount - currentConut).setNeedToken(false).launch(new ImagePickListener() {
                            @Override
                            public void onResult(List<FileEntity> files) {
                                // The result is handled 500 ms later on the main thread. An empty
                                // selection adds nothing.
                                MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (files.size() > 0) {
                                            // If the first file has type 2, only that one file is
                                            // added, as a video. Otherwise every path is added as
                                            // an image.
                                            if (files.get(0).getType() == 2) {
                                                List<String> videoList = new ArrayList<>();
                                                videoList.add(files.get(0).getPath());
                                                addPhotos(videoList, true);
                                            } else {
                                                List<String> photoList = new ArrayList<>();
                                                for (FileEntity f : files
                                                ) {
                                                    photoList.add(f.getPath());
                                                }
                                                addPhotos(photoList, false);
                                            }
                                        }
                                    }
                                }, 500L);
                            }
                        });
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // Showing the soft keyboard scrolls the form to its bottom.
        KeyboardVisibilityHelper.attach(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onKeyboardHidden() {

            }
        });
        // Only afterTextChanged is used. Each change to the remark text goes straight into
        // editInfo, and that includes the setText call made during loading, so hasChanged sees the
        // current text.
        tv_bakinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editInfo.setRemark(s.toString());
            }
        });
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        // Fetches the profile for the current uid, and in onSuc rebuilds photoList, the field
        // texts and editInfo. A success ends with a new snapshot, and it is also called again
        // after each successful save.
        ApiClient.getInstance().create(UserApi.class).getMakeFriendsProfile(UserManager.getInstance().getUid())
                .enqueue(new HttpCallback<BaseEntity<MakeFriendsData>>() {
                    @Override
                    public void onAfter() {

                    }

                    // On network failure, only the add tile is kept and the portrait row is
                    // hidden. editInfo and the snapshot are left as they were.
                    @Override
                    public void onFail(Call<BaseEntity<MakeFriendsData>> call, Throwable t, int id) {
                        mLoadingView.hideLoading();
                        photoList.clear();
                        PhotoInfoEntity addPhotoInfoEntity = new PhotoInfoEntity();
                        addPhotoInfoEntity.setUrl(CONST_ADD);
                        photoList.add(0, addPhotoInfoEntity);
                        ll_set_header.setVisibility(View.GONE);
                        photosAdapter.notifyDataSetChanged();
                    }

                    // A non-zero result shows its code, and tapping the error view runs this load
                    // again.
                    @Override
                    public void onOtherRet(BaseEntity<MakeFriendsData> baseEntity, int id) {
                        mLoadingView.showErrorCode(baseEntity.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadUserInfo();
                            }
                        });
                    }

                    // Everything below applies only when ret is 0. Any exception is caught at the
                    // end, which leaves the views half filled and no new snapshot taken.
                    @Override
                    public void onSuc(BaseEntity<MakeFriendsData> entity) {
                        mLoadingView.hideLoading();
                        try {
                            if (entity.getRet() == 0) {
                                // The tile is cleared too and added again further down.
                                // editInfo.getPhotos is appended to and not cleared here;
                                // submitEdit clears it before its own reload.
                                photoList.clear();
                                makeFriendsData = entity.getData();
                                nicknameRecommend = makeFriendsData.getNickname_recommend();
                                userInfoStatus = makeFriendsData.getList_visible();
                                // The VIP flag sets the photo limit that the add-tile tap checks.
                                if (makeFriendsData.getIs_meet_vip() == 1) {
                                    maxPhotoCount = 24;
                                } else {
                                    maxPhotoCount = 12;
                                }

                                // The text is capped at "100%": 85 shows "85%" and 130 shows
                                // "100%". A missing percent object shows "0%" and runs no
                                // animation.
                                if (makeFriendsData.getProfile_percent() != null) {
                                    int percentInt = makeFriendsData.getProfile_percent().getPercent_int();
                                    if (percentInt < 100) {
                                        tv_value_profile_percent.setText(percentInt + "%");
                                    } else {
                                        tv_value_profile_percent.setText("100%");
                                    }
                                    animatePercent(percentInt);
                                } else {
                                    tv_value_profile_percent.setText("0%");
                                }

                                // With the dating app open, the dating nickname and avatar are
                                // shown. The avatar is also stored in editInfo so the snapshot
                                // records it. Otherwise the account avatar and username are shown.
                                if (makeFriendsData.getOpen_meet_app() == 1) {
                                    if (!TextUtils.isEmpty(makeFriendsData.getNickname())) {
                                        tv_name.setText(makeFriendsData.getNickname());
                                    }
                                    if (!TextUtils.isEmpty(makeFriendsData.getMeet_avatar())) {
                                        ImageLoadUtil.instance.display(img_head, makeFriendsData.getMeet_avatar());
                                        editInfo.setMeet_avatar(makeFriendsData.getMeet_avatar());
                                    }
                                    ll_set_header.setVisibility(View.GONE);
                                } else {
                                    if (!StringUtils2.isEmpty(userData.getAvatar())) {
                                        ImageLoadUtil.instance.display(img_head, "" + userData.getAvatar());
                                    }
                                    tv_name.setText(userData.getUsername());
                                }

                                // Server photos follow here. An empty or missing list leaves only
                                // the add tile.
                                List<PhotoInfoEntity> list = makeFriendsData.getPhotos();
                                if (list != null && list.size() > 0) {
                                    meetPhotos = list;
                                    photoList.addAll(list);
                                    if (makeFriendsData.getOpen_meet_app() == 0) {
                                        ll_set_header.setVisibility(View.VISIBLE);
                                    }
                                    visiblePhotos.clear();
                                    // The tile is not in the list yet, so i counts photos only.
                                    // Sorts start at 1 and type 1 marks the entries as coming from
                                    // the server.
                                    for (int i = 0; i < photoList.size(); i++) {
                                        PhotoInfoEntity photoInfoEntity = photoList.get(i);
                                        int itemStatus = photoInfoEntity.getStatus();
                                        // Only approved, non-video photos can become the dating
                                        // avatar.
                                        if (!(itemStatus == 0 || itemStatus == 2)) {
                                            if (StringUtils2.isEmpty(photoInfoEntity.getVideo_url()) && !photoInfoEntity.isLocalVideo()) {
                                                visiblePhotos.add(photoInfoEntity);
                                            }
                                        }
                                        // A relative url is passed through BitmapUtils2.escapePath
                                        // before display.
                                        if (!ValidatorUtils.urlChecker.isAbsoluteUrl(photoInfoEntity.getUrl())) {
                                            photoInfoEntity.setUrl(BitmapUtils2.escapePath(photoInfoEntity.getUrl()));
                                        }
                                        if (ValidatorUtils.urlChecker.isAbsoluteUrl(photoInfoEntity.getBig_url())) {
                                            photoInfoEntity.setBig_url(BitmapUtils2.escapePath(photoInfoEntity.getBig_url()));
                                        }
                                        photoInfoEntity.setType(1);
                                        photoInfoEntity.setSort(i + 1);
                                        editInfo.getPhotos().add(photoInfoEntity);
                                    }
                                    // The tile is added back only while fewer than 24 photos
                                    // exist, the same cap that handler message 4 enforces.
                                    if (list.size() < 24) {
                                        PhotoInfoEntity addPhotoInfoEntity = new PhotoInfoEntity();
                                        addPhotoInfoEntity.setUrl(CONST_ADD);
                                        photoList.add(0, addPhotoInfoEntity);
                                    }
                                    photosAdapter.notifyDataSetChanged();
                                } else {
                                    PhotoInfoEntity addPhotoInfoEntity = new PhotoInfoEntity();
                                    addPhotoInfoEntity.setUrl(CONST_ADD);
                                    photoList.add(0, addPhotoInfoEntity);
                                    ll_set_header.setVisibility(View.GONE);
                                    photosAdapter.notifyDataSetChanged();
                                }

                                // Values 0 and 1 set the checkbox and its colour. editInfo takes
                                // the raw server value in every case.
                                if (makeFriendsData.getSync_avatar() == 0) {
                                    syncAvatarFlag = 0;
                                    iv_sync_select.setVisibility(View.GONE);
                                    tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                                } else if (makeFriendsData.getSync_avatar() == 1) {
                                    syncAvatarFlag = 1;
                                    iv_sync_select.setVisibility(View.VISIBLE);
                                    tv_check_text.setTextColor(getResources().getColor(R.color.color_ff889b));
                                }
                                editInfo.setSync_avatar(makeFriendsData.getSync_avatar());
                                MakeFriendsData.UserInfo list1 = makeFriendsData.getList();

                                // Audio status 2 shows the not-passed badge, status 0 the
                                // in-review badge, and any other value hides it. No audio leaves
                                // the badge as it was.
                                if (makeFriendsData.getAudio() != null) {
                                    editInfo.setAudio(makeFriendsData.getAudio());
                                    int status = makeFriendsData.getAudio().getStatus();
                                    if (status == 2) {//不通过
                                        iv_video_status.setVisibility(View.VISIBLE);
                                        iv_video_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                                    } else if (status == 0) {//审核中
                                        iv_video_status.setVisibility(View.VISIBLE);
                                        iv_video_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                                    } else {
                                        iv_video_status.setVisibility(View.GONE);
                                    }
                                }

                                // The declaration review status uses the same codes and badges as
                                // the audio.
                                editInfo.setDeclaration(makeFriendsData.getDeclaration());//自我介绍
                                tv_description_content.setText(makeFriendsData.getDeclaration());
                                if (makeFriendsData.getDeclaration_status() == 2) {//不通过
                                    iv_dec_status.setVisibility(View.VISIBLE);
                                    iv_dec_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                                } else if (makeFriendsData.getDeclaration_status() == 0) {//审核中
                                    iv_dec_status.setVisibility(View.VISIBLE);
                                    iv_dec_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                                } else {
                                    iv_dec_status.setVisibility(View.GONE);
                                }

                                // Must run before the lookups below. A repeated option name keeps
                                // the last list, and a name absent from the response makes the
                                // later get return null.
                                List<MakeFriendsData.ListOptionsEntity> options = makeFriendsData.getList_options();
                                for (MakeFriendsData.ListOptionsEntity listOptionsEntity : options) {
                                    optionsMap.put(listOptionsEntity.getName(), listOptionsEntity.getOptions());
                                }

                                // Uses the profile's gender text, or else the account gender
                                // number as text. The text is then matched against the gender
                                // option names to find its numeric val.
                                if (StringUtils2.isEmpty(list1.getGender())) {
                                    tv_gender.setText(String.valueOf(userData.getGender()));
                                } else {
                                    tv_gender.setText(list1.getGender());
                                }
                                boolean isMatchGender = false;
                                for (MakeFriendsData.OptionsEntity o : optionsMap.get("gender")) {
                                    if (tv_gender.getText().equals(o.getName())) {
                                        editInfo.setGender(Integer.valueOf(o.getVal()));
                                        isMatchGender = true;
                                    }
                                }
                                // With no match, the gender is set to -1 and the text is cleared,
                                // which saveInfo rejects with a prompt to fill it in.
                                if (!isMatchGender) {
                                    editInfo.setGender(-1);
                                    tv_gender.setText("");
                                }
                                // The birthday text is stored as shown. Its numeric value for
                                // editInfo comes from TimeUtil.getBirthdayValue, and an empty
                                // birthday shows the "请选择" prompt.
                                if (StringUtils2.isEmpty(list1.getBirthday())) {
                                    tv_birthday.setText("请选择");
                                    tv_constellation.setText("");
                                } else {
                                    tv_birthday.setText(list1.getBirthday());
                                    tv_constellation.setText(TimeUtil.getConstellation(list1.getBirthday()));
                                    editInfo.setBirthday(Double.valueOf(TimeUtil.getBirthdayValue(list1.getBirthday())));
                                }
                                if (StringUtils2.isEmpty(list1.getHabitation())) {
                                    tv_settlements.setText("请选择");
                                } else {
                                    tv_settlements.setText(list1.getHabitation());
                                    editInfo.setHabitation(list1.getHabitation());
                                }

                                // Strips the unit and any bound words so the number parses:
                                // "170CM" gives 170, "150CM以下" gives 150 and "190CM以上" gives 190.
                                // The same rule follows for weight in KG.
                                if (StringUtils2.isEmpty(list1.getHeight())) {
                                    tv_stature.setText("请选择");
                                } else {
                                    tv_stature.setText(list1.getHeight());
                                    String stature = list1.getHeight();
                                    if (!StringUtils2.isEmpty(stature)) {
                                        if (stature.contains("以下")) {
                                            stature = stature.replace("CM以下", "");
                                        } else if (stature.contains("以上")) {
                                            stature = stature.replace("CM以上", "");
                                        } else {
                                            stature = stature.replace("CM", "");
                                        }
                                        editInfo.setHeight(Integer.valueOf(stature));
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getWeight())) {
                                    tv_weight.setText("请选择");
                                } else {
                                    tv_weight.setText(list1.getWeight());
                                    String weight = list1.getWeight();
                                    if (!StringUtils2.isEmpty(weight)) {
                                        if (weight.contains("以下")) {
                                            weight = weight.replace("KG以下", "");
                                        } else if (weight.contains("以上")) {
                                            weight = weight.replace("KG以上", "");
                                        } else {
                                            weight = weight.replace("KG", "");
                                        }
                                        editInfo.setWeight(Integer.valueOf(weight));
                                    }
                                }

                                // Education, job, income, house, car, marital status and wanted
                                // gender all resolve the same way: the displayed text is looked up
                                // by option name, and a match stores its val. If no option
                                // matches, editInfo keeps its previous value.
                                if (StringUtils2.isEmpty(list1.getEducation())) {
                                    tv_education.setText("请选择");
                                } else {
                                    tv_education.setText(list1.getEducation());
                                    String ed = list1.getEducation();
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("education")) {
                                        if (ed.equals(o.getName())) {
                                            editInfo.setEducation(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getJob())) {
                                    tv_profession.setText("请选择");
                                } else {
                                    tv_profession.setText(list1.getJob());
                                    String pro = list1.getJob();
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("job")) {
                                        if (pro.equals(o.getName())) {
                                            editInfo.setJob(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getIncome())) {
                                    tv_income.setText("请选择");
                                } else {
                                    tv_income.setText(list1.getIncome());
                                    String inc = list1.getIncome();
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("income")) {
                                        if (inc.equals(o.getName())) {
                                            editInfo.setIncome(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getHouse())) {
                                    tv_addr.setText("请选择");
                                } else {
                                    tv_addr.setText(list1.getHouse());
                                    String h = list1.getHouse();
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("house")) {
                                        if (h.equals(o.getName())) {
                                            editInfo.setHouse(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getCar())) {
                                    tv_car.setText("请选择");
                                } else {
                                    tv_car.setText(list1.getCar());
                                    String c = list1.getCar();
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("car")) {
                                        if (c.equals(o.getName())) {
                                            editInfo.setCar(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getMarital_status())) {
                                    tv_feeling.setText("请选择");
                                } else {
                                    tv_feeling.setText(list1.getMarital_status());
                                    String m = list1.getMarital_status();
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("marital_status")) {
                                        if (m.equals(o.getName())) {
                                            editInfo.setMarital_status(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getWant_gender())) {
                                    tv_hope.setText("请选择");
                                } else {
                                    tv_hope.setText(list1.getWant_gender());
                                    String c = list1.getWant_gender();
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("want_gender")) {
                                        if (c.equals(o.getName())) {
                                            editInfo.setWant_gender(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (makeFriendsData.getTags() != null && makeFriendsData.getTags().size() > 0) {
                                    lab_tags.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < makeFriendsData.getTags().size(); i++) {
                                        TagsData tag = makeFriendsData.getTags().get(i);
                                        // Each tag gets its colour pair before being shown,
                                        // cycling through four pairs.
                                        tag.setTextColor(labelColors[i % 4]);
                                        tag.setBackground(labelBackgrounds[i % 4]);
                                    }
                                    // At most the first ten tags are shown, and reaching ten hides
                                    // the add-tag entry tv_label.
                                    if (makeFriendsData.getTags().size() >= 10) {
                                        tagsAdapter.setData(makeFriendsData.getTags().subList(0, 10));
                                        tv_label.setVisibility(View.GONE);
                                    } else {
                                        tv_label.setVisibility(View.VISIBLE);
                                        tagsAdapter.setData(makeFriendsData.getTags());
                                    }
                                    // 标签加进一个list里面
                                    if (MyApplication.mTags.size() == 0) {
                                        // The shared tag list is filled only while it is empty, so
                                        // tags changed on the tag screen are not overwritten.
                                        // onResume redraws the chips from it.
                                        MyApplication.mTags.addAll(makeFriendsData.getTags());
                                    }
                                    editInfo.setTags(makeFriendsData.getTags());
                                } else {
                                    lab_tags.setVisibility(View.GONE);
                                }

                                // Wanted age, height and income resolve text to val through their
                                // option lists in the same way as the fields above.
                                String want_age = list1.getWant_age();
                                if (StringUtils2.isEmpty(want_age)) {
                                    tv_fage.setText("请选择");
                                } else {
                                    tv_fage.setText(want_age);
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("want_age")) {
                                        if (want_age.equals(o.getName())) {
                                            editInfo.setWant_age(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                if (StringUtils2.isEmpty(list1.getWant_height())) {
                                    tv_fheight.setText("请选择");
                                } else {
                                    tv_fheight.setText(list1.getWant_height());
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("want_height")) {
                                        if (list1.getWant_height().equals(o.getName())) {
                                            editInfo.setWant_height(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                String want_income = list1.getWant_income();
                                if (StringUtils2.isEmpty(want_income)) {
                                    tv_fincome.setText("请选择");
                                } else {
                                    tv_fincome.setText(want_income);
                                    for (MakeFriendsData.OptionsEntity o : optionsMap.get("want_income")) {
                                        if (want_income.equals(o.getName())) {
                                            editInfo.setWant_income(Integer.valueOf(o.getVal()));
                                        }
                                    }
                                }

                                // Setting the text also fires the remark watcher, which stores the
                                // same value in editInfo.
                                if (!StringUtils2.isEmpty(list1.getRemark())) {
                                    tv_bakinfo.setText(list1.getRemark());
                                    editInfo.setRemark(list1.getRemark());
                                }

                                // Taken after every field is set, so the baseline equals the
                                // loaded profile and an untouched screen reports no changes.
                                snapshotEditInfo();
                                updateFieldVisibility();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 更新保存按钮
     */
    public final void updateSaveButton() {
        // The save row is made clickable only when at least one photo exists (more than just the
        // tile), a birthday and a height are chosen, and hasChanged reports an edit.
        String birthday = tv_birthday.getText().toString();
        String stature = tv_stature.getText().toString();
        if (photoList.size() > 1 && !"请选择".equals(birthday) && !"请选择".equals(stature)) {
            if (hasChanged()) {
                ll_save.setClickable(true);
            } else {
                ll_save.setClickable(false);
            }
        } else {
            ll_save.setClickable(false);
        }
    }

    /**
     * After a drag ends, the current photoList order is saved under "items" through CategoryInfo.
     * The cast holds because initView creates the list as an ArrayList.
     */
    @Override
    public void onFinishDrag() {
        CategoryInfo.get(this).put("items", (ArrayList<PhotoInfoEntity>) photoList);
    }

    public final void animatePercent(int progress) {
        // Grows the bar from 0 to the given fraction of the track width over one second. With a
        // 600 px track and 45 percent, it ends at 270 px.
        ValueAnimator rotation = ValueAnimator.ofFloat(0, rl_photo_tips.getWidth() * (progress * 1.0f / 100));
        rotation.setTarget(view_percent);
        rotation.setDuration(1000).start();
        rotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view_percent.getLayoutParams();
                params.width = (int) value;
                view_percent.setLayoutParams(params);
            }
        });
    }

    /**
     * Appends picked files as local entries and refreshes the strip through message 4.
     * editInfo.getPhotos is not touched here; a type 12 event adds each entry once its upload
     * finishes.
     */
    public final void addPhotos(List<String> selectPhotos, boolean isVideo) {
        // The first call ever shows a dialog whose callback ticks the avatar sync box. The
        // preference is written to 1 at once, so the dialog does not come back on later calls.
        if (PreferenceHelper.getInstance().getInt("first_enter_edit", 0) == 0) {
            new MakeFriendDialog(this, 2, "", new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    iv_sync_select.setVisibility(View.VISIBLE);
                    syncAvatarFlag = 1;
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                    return null;
                }
            }).show();
            PreferenceHelper.getInstance().putInt("first_enter_edit", 1);
        }
        try {
            for (int i = 0; i < selectPhotos.size(); i++) {//遍历选中图片，并添加到list中
                PhotoInfoEntity entity = new PhotoInfoEntity();
                entity.setLoaclUrl(selectPhotos.get(i));//图片的本地地址
                entity.setType(0);
                // The sort is the list size before the add. With the tile and 3 photos, the first
                // new entry gets 4 and the next one 5.
                entity.setSort(photoList.size());
                entity.setLocalVideo(isVideo);
                photoList.add(entity);
            }
            //刷新图片列表
            photoHandler.sendEmptyMessage(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void extractVideoCover(String videoPath) {
        // Takes a frame of a local video as the avatar image and starts the avatar upload. Each
        // failure on the way dismisses the loading dialog, and the retriever is released in
        // finally even when setup throws.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String filePath = videoPath;
            if (videoPath.contains("file://")) {
                filePath = videoPath.replace("file://", "");
            }
            File file = new File(filePath);
            if (file.exists()) {
                retriever.setDataSource(file.getAbsolutePath());
                Bitmap bitmap = retriever.getFrameAtTime();
                if (bitmap != null) {
                    // The millisecond timestamp gives each cover its own file name, under the
                    // edit_person_info folder of StorageConfig.ROOT_PATH.
                    String savePath = StorageConfig.ROOT_PATH + "edit_person_info" + File.separator + System.currentTimeMillis() + "_crop.jpg";
                    try (FileOutputStream fos = new FileOutputStream(savePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The cover counts only if the file exists afterwards. A failed write, for
                    // example into a missing folder, falls through to the dismiss branch.
                    if (new File(savePath).exists()) {
                        LogUtil.info("第一帧图片文件存在");
                        MyApplication.setSync_avatar_path(savePath);
                        syncAvatarPath = savePath;
                        // UpLoadService type 7 uploads the stored sync avatar path. The
                        // "type_edit" tag is what onEvent(ImageUploadEvent) checks before
                        // continuing the save.
                        Intent intent = new Intent(mContext, UpLoadService.class);
                        intent.putExtra("type", 7);
                        intent.putExtra("from_type", "type_edit");
                        startService(intent);
                    } else {
                        LogUtil.info("第一帧图片文件不存在");
                        loadingDialog.dismiss();
                    }
                } else {
                    loadingDialog.dismiss();
                }
            } else {
                LogUtil.info("视频文件不存在");
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void snapshotEditInfo() {
        // Photos are copied field by field into new objects. Later events change sort and id on
        // the entries in editInfo, and the backup must not change with them.
        List<PhotoInfoEntity> resultPhotoList = new ArrayList<>();
        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
            PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
            PhotoInfoEntity photoInfoEntity1 = editInfo.getPhotos().get(i);
            photoInfoEntity.setId(photoInfoEntity1.getId());
            photoInfoEntity.setMaskStatus(photoInfoEntity1.getMaskStatus());
            photoInfoEntity.setType(photoInfoEntity1.getType());
            photoInfoEntity.setWidth(photoInfoEntity1.getWidth());
            photoInfoEntity.setBig_url(photoInfoEntity1.getBig_url());
            photoInfoEntity.setUrl(photoInfoEntity1.getUrl());
            photoInfoEntity.setHeight(photoInfoEntity1.getHeight());
            photoInfoEntity.setSort(photoInfoEntity1.getSort());

            resultPhotoList.add(photoInfoEntity);
        }
        editInfoBackup.setPhotos(resultPhotoList);
        // The audio is copied, but only its time, url and text. hasChanged and submitEdit compare
        // only the url.
        AudioInfoEntity audioInfoEntity = new AudioInfoEntity();
        audioInfoEntity.setAttach_time(editInfo.getAudio().getAttach_time());
        audioInfoEntity.setUrl(editInfo.getAudio().getUrl());
        audioInfoEntity.setTxt(editInfo.getAudio().getTxt());
        editInfoBackup.setAudio(audioInfoEntity);
        editInfoBackup.setJob(editInfo.getJob());
        editInfoBackup.setBirthday(editInfo.getBirthday());
        editInfoBackup.setCar(editInfo.getCar());
        editInfoBackup.setDeclaration(editInfo.getDeclaration());
        editInfoBackup.setEducation(editInfo.getEducation());
        editInfoBackup.setHeight(editInfo.getHeight());
        editInfoBackup.setHouse(editInfo.getHouse());
        editInfoBackup.setIncome(editInfo.getIncome());
        editInfoBackup.setMarital_status(editInfo.getMarital_status());
        editInfoBackup.setSync_avatar(editInfo.getSync_avatar());
        editInfoBackup.setPrivacy_status(editInfo.getPrivacy_status());
        editInfoBackup.setWeight(editInfo.getWeight());
        // Tags are shared by reference rather than copied, and hasChanged does not compare them.
        editInfoBackup.setTags(editInfo.getTags());
        editInfoBackup.setGender(editInfo.getGender());
        editInfoBackup.setBasicModify(editInfo.isBasicModify());
        editInfoBackup.setNickname(editInfo.getNickname());
        editInfoBackup.setMeet_avatar(editInfo.getMeet_avatar());
        editInfoBackup.setHabitation(editInfo.getHabitation());
        editInfoBackup.setWant_age(editInfo.getWant_age());
        editInfoBackup.setWant_height(editInfo.getWant_height());
        editInfoBackup.setWant_income(editInfo.getWant_income());
        editInfoBackup.setRemark(editInfo.getRemark());

    }

    /**
     * Starts uploads for photos not yet on the server, or submits at once when there are none.
     */
    public final void uploadPendingPhotos() {
        ArrayList<String> localUploadPhotoList = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoEntity photoInfoEntity = photoList.get(i);
            // id为0，并且没有key，url非ADD，表明是在本地
            if (photoInfoEntity.getId() == 0 && StringUtils2.isEmpty(photoInfoEntity.getKey()) && !CONST_ADD.equals(photoInfoEntity.getUrl())) {
                localUploadPhotoList.add(photoInfoEntity.getLoaclUrl());
            }
        }
        if (localUploadPhotoList.size() > 0) {
            // UpLoadService type 5 uploads the list. Each finished file comes back as a type 12
            // event, and an upload failure as type 19.
            Intent service = new Intent(mContext, UpLoadService.class);
            service.putExtra("type", 5);
            service.putExtra("PUBLISHPICORVIDEOLIST", localUploadPhotoList);
            startService(service);
            // The upload service runs on its own, so this starts the wait-and-submit loop instead
            // of submitting at once. Entries get their keys later, through the AddressSelectEvent of
            // type 12.
            checkAndSubmit(); // 等待上传完成后提交
        } else {
            // With nothing to upload, the profile is saved directly.
            submitEdit();
        }
    }

    /**
     * Opens the date picker at the birthday currently shown. Any parse failure re-enables the
     * birthday row, which pickBirthday disabled.
     */
    public final void showBirthdayDialog(DatePickerDialog.OnDateSetListener dateSetListener) {
        String birthday = tv_birthday.getText().toString();
        try {
            // An empty birthday falls back to today in "yyyy-MM-dd". A null text also gets here,
            // because trimTimePart returns null after catching the exception.
            String originTime = trimTimePart(birthday);
            if (TextUtils.isEmpty(originTime)) {
                originTime = formatDate(new Date());
            }
            // yyyyMMdd yyyy-MM-dd
            String year;
            try {
                // The "请选择" prompt is only three characters long, so substring throws and today's
                // date in "yyyy/MM/dd" is used instead.
                year = originTime.substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
                originTime = TimeUtil.getCurrentDate("yyyy/MM/dd");
                year = originTime.substring(0, 4);
            }

            // A year of 1970 is replaced by the current year minus 23 before the dialog opens.
            if (year.equals("1970")) {
                year = (TimeUtil.getCurrentYear() - 23) + "";
            }

            // Fixed positions fit both "yyyy/MM/dd" and "yyyy-MM-dd". For "1995/07/03" the picker
            // opens at 1995, month index 6 (zero-based) and day 3.
            String month = originTime.substring(5, 7);
            String day = originTime.substring(8, 10);
            showBirthdayPicker(dateSetListener, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        } catch (Exception e) {
            e.printStackTrace();
            rl_birthday.setClickable(true);
        }
    }

    /**
     * Cuts a time part off a date: "1990-05-01T08:00:00" gives "1990-05-01", and text without a
     * "T" is returned as is. A null input makes contains throw, which is caught, and null is
     * returned.
     */
    public static String trimTimePart(String originTime) {
        try {
            if (originTime.contains("T")) {
                return originTime.substring(0, originTime.indexOf("T"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originTime;
    }

    /**
     * Formats a date as "yyyy-MM-dd" in the default locale, and returns "" if formatting throws.
     */
    public static String formatDate(Date date) {
        try {
            String pattern = "yyyy-MM-dd";
            DateFormat dateFormat = new SimpleDateFormat(pattern);
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final void showBirthdayPicker(DatePickerDialog.OnDateSetListener dateSetListener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog(mContext, dateSetListener, year, month, day);
        // Dates after today cannot be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        // The row is re-enabled on any dismiss, whether a date was set or the dialog was
        // cancelled.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rl_birthday.setClickable(true);
            }
        });
        dialog.show();
    }

    public final void reloadUserInfo() {
        // The sync box is reset to unchecked and saving is re-enabled before the reload. A
        // successful load then sets the box from the server's sync_avatar value.
        refreshUserData();
        syncAvatarFlag = 0;
        iv_sync_select.setVisibility(View.GONE);
        tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        editInfo.setSync_avatar(syncAvatarFlag);
        ll_save.setClickable(true);
        loadUserInfo();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-changes check as the finish button.
        confirmExit();
    }

    /**
     * Handles taps on the views bound through ButterKnife. Each option picker gets a type number,
     * and the same number is the case in onEvent(AddressSelectEvent) that applies the chosen value
     * to the view and editInfo.
     */
    @OnClick({2131300606, 2131299083, 2131298153, 2131299315, 2131299365, 2131299137, 2131299245, 2131299183,
            2131299057, 2131299095, 2131299145, 2131299181, 2131300401, 2131299127, 2131297169, 2131300080, 2131298427,
            2131299147, 2131297407, 2131299166, 2131299216, 2131299184, 2131299165, 2131299164, 2131299290, 2131299077})
    public void onClick(View view) {
        switch (view.getId()) {
            // The box and its label toggle together. The check icon's visibility is the state, and
            // the result is copied into editInfo.
            case R.id.fl_sync_avatar:
            case R.id.tv_check_text:
                if (iv_sync_select.getVisibility() == View.GONE) {
                    iv_sync_select.setVisibility(View.VISIBLE);
                    syncAvatarFlag = 1;
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                } else {
                    syncAvatarFlag = 0;
                    iv_sync_select.setVisibility(View.GONE);
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                }
                editInfo.setSync_avatar(syncAvatarFlag);
                break;
            // With the dating app closed, this opens the account details instead. Otherwise the
            // user picks the dating avatar from approved photos, with a toast when there are no
            // photos or none approved.
            case R.id.img_head: {
                if (makeFriendsData.getOpen_meet_app() == 0) {
                    Intent intent = new Intent(this, PersonDetailActivity.class);
                    intent.putExtra("detail", 2);
                    startActivity(intent);
                    break;
                }
                List<PhotoInfoEntity> list = meetPhotos;
                if (list != null && list.size() >= 1) {
                    if (visiblePhotos.size() < 1) {
                        Toast.makeText(mContext, "暂无审核通过的交友图片供选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, DatingalbumActivity.class);
                    intent.putExtra("data", (Serializable) visiblePhotos);
                    if (!TextUtils.isEmpty(editInfo.getMeet_avatar())) {
                        intent.putExtra("key", editInfo.getMeet_avatar());
                    }
                    intent.putExtra("canDrag", false);
                    intent.putExtra("canSelect", true);
                    intent.putExtra("isAllVisible", true);
                    startActivity(intent);
                    break;
                }
                Toast.makeText(mContext, "交友图片为空，不可选择", Toast.LENGTH_SHORT).show();
                return;
            }
            case R.id.ll_audio:
                openRecordAudio();
                break;
            case R.id.ll_save:
                saveInfo();
                break;
            case R.id.rl_addr:
                // House is type 6, car 7, education 3, marital status 8, wanted age 20, wanted
                // height 21, gender 17, wanted gender 9, income 5, wanted income 22 and job 4.
                showOptionPicker(optionsMap.get("house"), 6);
                break;
            case R.id.rl_birthday:
                pickBirthday();
                break;
            case R.id.rl_car:
                showOptionPicker(optionsMap.get("car"), 7);
                break;
            case R.id.rl_declaration: {
                Intent intent = new Intent(this, DeclarationActivity.class);
                intent.putExtra("DECLARATION", tv_description_content.getText().toString());
                startActivity(intent);
                break;
            }
            case R.id.rl_education:
                showOptionPicker(optionsMap.get("education"), 3);
                break;
            case R.id.rl_feeling:
                showOptionPicker(optionsMap.get("marital_status"), 8);
                break;
            case R.id.rl_finish:
                confirmExit();
                break;
            case R.id.rl_friends_age:
                showOptionPicker(optionsMap.get("want_age"), 20);
                break;
            case R.id.rl_friends_height:
                showOptionPicker(optionsMap.get("want_height"), 21);
                break;
            case R.id.rl_gender:
                showOptionPicker(optionsMap.get("gender"), 17);
                break;
            case R.id.rl_hope:
                showOptionPicker(optionsMap.get("want_gender"), 9);
                break;
            case R.id.rl_income:
                showOptionPicker(optionsMap.get("income"), 5);
                break;
            case R.id.rl_income_friends:
                showOptionPicker(optionsMap.get("want_income"), 22);
                break;
            // The dating nickname editor opens with the recommended names and the current name
            // when the dating app is open. Otherwise the account details screen opens.
            case R.id.rl_nick: {
                if (makeFriendsData.getOpen_meet_app() == 1) {
                    Intent intent = new Intent(this, EditDatingNameActivity.class);
                    intent.putStringArrayListExtra("list", (ArrayList<String>) nicknameRecommend);
                    intent.putExtra("name", tv_name.getText().toString());
                    startActivity(intent);
                    break;
                }
                Intent intent = new Intent(this, PersonDetailActivity.class);
                intent.putExtra("detail", 2);
                startActivity(intent);
                break;
            }
            case R.id.rl_profession:
                showOptionPicker(optionsMap.get("job"), 4);
                break;
            case R.id.rl_settlements: {
                Intent intent = new Intent(mContext, AddressProvinceActivity.class);
                intent.putExtra("isCity", true);
                startActivity(intent);
                break;
            }
            case R.id.rl_stature:
                // Height and weight use fixed resource arrays as types 1 and 2. Their "below"
                // option comes back with value 1 and is stored as 149 or 39.
                showArrayPicker(R.array.stature, 1);
                break;
            case R.id.rl_weight:
                showArrayPicker(R.array.weight, 2);
                break;
            case R.id.tv_label:
                startActivity(new Intent(this, CharacterTagsActivity.class));
                break;
            case R.id.tv_preview_ablum: {
                // The album preview lets the user reorder photos but not select one. An empty list
                // shows a toast instead of opening it.
                List<PhotoInfoEntity> list = meetPhotos;
                if (list != null && list.size() != 0) {
                    Intent intent = new Intent(mContext, DatingalbumActivity.class);
                    intent.putExtra("data", (Serializable) meetPhotos);
                    intent.putExtra("canDrag", true);
                    intent.putExtra("canSelect", false);
                    intent.putExtra("isAllVisible", true);
                    startActivity(intent);
                    break;
                }
                Toast.makeText(mContext, "请至少先添加一张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in init, so this screen stops getting events once it is
        // destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Applies one field change reported by a picker or a sub-screen. The type picks the field, and
     * the event carries its display text, numeric value, path, photo or other payload.
     */
    public void onEvent(AddressSelectEvent event) {
        int type = event.getType();
        switch (type) {
            case 1:
                tv_stature.setText(event.getText());
                // A value of 1 from the height picker marks the "below" option, stored as 149
                // because its text cannot be parsed as a number. Other options strip "CM" (and the
                // top option's "以上"), for example "170CM" gives 170 and "190CM以上" gives 190.
                if (event.getValue() == 1) {
                    editInfo.setHeight(149);
                    break;
                }
                editInfo.setHeight(Integer.valueOf(event.getText().replace("CM以上", "").replace("CM", "")));
                break;
            case 2:
                tv_weight.setText(event.getText());
                // Same rule for weight: the "below" option becomes 39, and other options strip
                // "KG" (and "以上").
                if (event.getValue() == 1) {
                    editInfo.setWeight(39);
                    break;
                }
                editInfo.setWeight(Integer.valueOf(event.getText().replace("KG以上", "").replace("KG", "")));
                break;
            // For the option fields, the text goes to the view and the option's val to editInfo,
            // so the two stay in sync for hasChanged.
            case 3:
                tv_education.setText(event.getText());
                editInfo.setEducation(event.getValue());
                break;
            case 4:
                tv_profession.setText(event.getText());
                editInfo.setJob(event.getValue());
                break;
            case 5:
                tv_income.setText(event.getText());
                editInfo.setIncome(event.getValue());
                break;
            case 6:
                tv_addr.setText(event.getText());
                editInfo.setHouse(event.getValue());
                break;
            case 7:
                tv_car.setText(event.getText());
                editInfo.setCar(event.getValue());
                break;
            case 8:
                tv_feeling.setText(event.getText());
                editInfo.setMarital_status(event.getValue());
                break;
            case 9:
                tv_hope.setText(event.getText());
                editInfo.setWant_gender(event.getValue());
                break;
            case 10:
                tv_description_content.setText(event.getText());
                editInfo.setDeclaration(event.getText());
                break;
            case 11:
                // The event text is the server id of the deleted photo. "0" marks a photo that was
                // never saved, so no id is recorded for it.
                if (!"0".equals(event.getText())) {
                    deletedPhotoIds.append(event.getText()).append(",");
                }
                if (!StringUtils2.isEmpty(event.getPath())) {
                    String path = event.getPath().replace("file://", "");
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // The whole id list is sent again, so each deletion keeps all earlier ones.
                editInfo.setPhoto_del_ids(deletedPhotoIds.toString());
                // When only the add tile is left, the portrait row is hidden.
                if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
                    ll_set_header.setVisibility(View.GONE);
                }
                // editInfo's photos are rebuilt from photoList with sorts starting at 1. For the
                // tile, photo A and photo B, A gets 1 and B gets 2.
                editInfo.getPhotos().clear();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity photoInfoEntity = photoList.get(i);
                    if (!CONST_ADD.equals(photoInfoEntity.getUrl())) {
                        photoInfoEntity.setSort(editInfo.getPhotos().size() + 1);
                        editInfo.getPhotos().add(photoInfoEntity);
                    }
                }
                break;
            // One file has finished uploading. It is matched to its entry by local path, which
            // then takes the server url and key.
            case 12: {
                editInfo.getPhotos().clear();
                PhotoInfoEntity uploaded = event.getPhoto();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity photoInfoEntity = photoList.get(i);
                    if (!StringUtils2.isEmpty(photoInfoEntity.getLoaclUrl()) && photoInfoEntity.getLoaclUrl().equals(uploaded.getLoaclUrl())) {
                        photoInfoEntity.setUrl(uploaded.getUrl());
                        photoInfoEntity.setKey(uploaded.getKey());
                        // Id 0 marks the photo as new for the server, and submitEdit's hasNewPhoto
                        // check relies on it.
                        photoInfoEntity.setId(0);
                        // Videos keep the size measured in handler case 3. Only images take the
                        // size reported by the upload.
                        if (!photoInfoEntity.getLoaclUrl().endsWith(".mp4")) {
                            photoInfoEntity.setWidth(uploaded.getWidth());
                            photoInfoEntity.setHeight(uploaded.getHeight());
                        }
                    }
                    // All non-tile entries are added, including those still without a key.
                    // checkAndSubmit therefore sees a matching count and keeps waiting on the keys
                    // alone.
                    if (!CONST_ADD.equals(photoInfoEntity.getUrl())) {
                        editInfo.getPhotos().add(photoInfoEntity);
                    }
                }
                break;
            }
            // A reordered photo list replaces both editInfo's photos and photoList, with sorts
            // renumbered from 1. The add tile is put back at index 0 every time.
            case 13: {
                editInfo.getPhotos().clear();
                meetPhotos = event.getPhotoList();
                for (int i = 0; i < meetPhotos.size(); i++) {
                    PhotoInfoEntity photoInfoEntity = meetPhotos.get(i);
                    photoInfoEntity.setSort(i + 1);
                    editInfo.getPhotos().add(photoInfoEntity);
                }
                photoList.clear();
                photoList.addAll(meetPhotos);
                PhotoInfoEntity addPhotoInfoEntity = new PhotoInfoEntity();
                addPhotoInfoEntity.setUrl(CONST_ADD);
                photoList.add(0, addPhotoInfoEntity);
                photosAdapter.notifyDataSetChanged();
                break;
            }
            case 14:
                ll_set_header.setVisibility(View.GONE);
                break;
            case 15:
                // The new audio replaces editInfo's audio. A deleted one (is_delete 1) also hides
                // the review badge.
                editInfo.setAudio(event.getAudio());
                if (event.getAudio().getIs_delete() == 1) {
                    iv_video_status.setVisibility(View.GONE);
                }
                break;
            case 17:
                tv_gender.setText(event.getText());
                editInfo.setGender(event.getValue());
                break;
            case 18: {
                BasicInfoEntity basicInfo = event.getBasicInfo();
                if (!StringUtils2.isEmpty(basicInfo.getHeader())) {
                    ImageLoadUtil.instance.display(img_head, "" + basicInfo.getHeader());
                }
                tv_gender.setText(basicInfo.getSex());
                if (!StringUtils2.isEmpty(basicInfo.getBirthday())) {
                    // Dashes become slashes: "1990-05-01" is shown as "1990/05/01".
                    String birthday = basicInfo.getBirthday().replace("-", "/");
                    tv_birthday.setText(birthday);
                    // This updates the backup, not editInfo. hasChanged compares the shown date
                    // against the backup, so a birthday changed on the account screen does not
                    // count as an unsaved edit here.
                    editInfoBackup.setBirthday(Double.valueOf(TimeUtil.getBirthdayValue(birthday)));
                    tv_constellation.setText(TimeUtil.getConstellation(birthday));
                }
                break;
            }
            case 19: {
                // An upload failure closes the spinner and shows a toast only while a save is
                // running.
                Dialog dialog = loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    loadingDialog.dismiss();
                    Toast.makeText(this, "上传交友照片失败", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 20:
                tv_fage.setText(event.getText());
                editInfo.setWant_age(event.getValue());
                break;
            case 21:
                tv_fheight.setText(event.getText());
                editInfo.setWant_height(event.getValue());
                break;
            case 22:
                tv_fincome.setText(event.getText());
                editInfo.setWant_income(event.getValue());
                break;
            case 23: {
                String nickname = event.getBasicInfo().getNickname();
                tv_name.setText(nickname);
                break;
            }
            // With a path, the chosen photo is shown and its text becomes the dating avatar. With
            // no path, the avatar from the snapshot is restored.
            case 24:
                if (!TextUtils.isEmpty(event.getPath())) {
                    ImageLoadUtil.instance.display(img_head, event.getPath());
                    editInfo.setMeet_avatar(event.getText());
                    break;
                }
                editInfo.setMeet_avatar(editInfoBackup.getMeet_avatar());
                break;
            case 25:
                tv_settlements.setText(event.getText());
                editInfo.setHabitation(event.getText());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads after a login made on another screen, and redraws the tag chips from the shared
     * list, at most ten with tv_label hidden at ten or more.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mLoadingView != null && mLoadingView.isShowingError() && UserManager.getInstance().isLogin()) {
            mLoadingView.hideLoading();
            reloadUserInfo();
        }
        if (MyApplication.mTags.size() > 0) {
            lab_tags.setVisibility(View.VISIBLE);
            if (MyApplication.mTags.size() >= 10) {
                tv_label.setVisibility(View.GONE);
                tagsAdapter.setData(MyApplication.mTags.subList(0, 10));
            } else {
                tagsAdapter.setData(MyApplication.mTags);
                tv_label.setVisibility(View.VISIBLE);
            }
        } else {
            lab_tags.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null or empty option list, for example when the server sent no options
     * for that field.
     */
    public final void showOptionPicker(List<MakeFriendsData.OptionsEntity> list, int type) {
        if (list != null && list.size() >= 1) {
            optionPicker = new OptionPicker(this, list);
            optionPicker.show(type);
        }
    }

    /**
     * Unlike showOptionPicker, options come from a string array resource. The type identifies the
     * field in the event that comes back.
     */
    public final void showArrayPicker(int arrayRes, int type) {
        arrayPicker = new ArrayPicker(this, arrayRes);
        arrayPicker.show(type);
    }

    /**
     * Reloads the account data and shows its birthday and star sign. Called by reloadUserInfo and
     * on UpdateUserInfoEvent, which overwrites any birthday picked here.
     */
    public final void refreshUserData() {
        userData = UserManager.getInstance().getUserDataEntity();
        tv_birthday.setText(userData.getBirthday());
        tv_constellation.setText(TimeUtil.getConstellation(userData.getBirthday()));
    }

    /**
     * Submits once every photo is uploaded, and otherwise posts message 1 to check again.
     */
    public final void checkAndSubmit() {
        // Photos on screen, not counting the tile at index 0: the tile and 3 photos give 3.
        int count = photoList.size() > 0
                ? (CONST_ADD.equals(photoList.get(0).getUrl()) ? photoList.size() - 1 : photoList.size()) : 0;
        // Every entry in editInfo must have a key. Server-loaded photos need one too, or the wait
        // continues.
        boolean allUploaded = true;
        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
            if (StringUtils2.isEmpty(editInfo.getPhotos().get(i).getKey())) {
                allUploaded = false;
                break;
            }
        }
        // For the tile and 3 photos with 2 uploads done, editInfo holds 3 entries and one has no
        // key, so message 1 is posted again.
        if (count == editInfo.getPhotos().size() && allUploaded) {
            submitEdit();
        } else {
            // 照片尚未全部上传完成，继续等待
            photoHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Reports whether anything differs from the snapshot. Null strings on both sides are replaced
     * by "" first, which changes both objects, so that equals can compare them.
     */
    public final boolean hasChanged() {
        List<PhotoInfoEntity> backupPhotos = editInfoBackup.getPhotos();
        List<PhotoInfoEntity> currentPhotos = editInfo.getPhotos();
        int count = CONST_ADD.equals(photoList.get(0).getUrl()) ? photoList.size() - 1 : photoList.size();
        boolean changed;
        // Photos count as unchanged only when the backup, editInfo and the visible photos have the
        // same count and each position has the same id. Swapping two photos therefore counts as a
        // change.
        if (backupPhotos.size() == currentPhotos.size() && backupPhotos.size() == count) {
            changed = false;
            for (int i = 0; i < backupPhotos.size(); i++) {
                PhotoInfoEntity backupPhoto = backupPhotos.get(i);
                PhotoInfoEntity currentPhoto = currentPhotos.get(i);
                if (backupPhoto.getId() != currentPhoto.getId()) {
                    changed = true;
                }
            }
        } else {
            changed = true;
        }
        if (editInfo.getDeclaration() == null) {
            editInfo.setDeclaration("");
        }
        if (editInfoBackup.getDeclaration() == null) {
            editInfoBackup.setDeclaration("");
        }
        if (!editInfo.getDeclaration().equals(editInfoBackup.getDeclaration())) {
            changed = true;
        }
        // The shown birthday is turned into its numeric value (0 when that is empty) and compared
        // with the backup.
        if (!StringUtils2.isEmpty(tv_birthday.getText().toString())) {
            String birthdayValue = TimeUtil.getBirthdayValue(tv_birthday.getText().toString());
            String value = StringUtils2.isEmpty(birthdayValue) ? "0" : birthdayValue;
            if (editInfoBackup.getBirthday() != Double.valueOf(value).doubleValue()) {
                changed = true;
            }
        }
        // Audio counts as changed when its url differs, or when audio appears where the backup had
        // none. Audio missing from editInfo while the backup has one is not counted.
        if (editInfoBackup.getAudio() != null) {
            String url = editInfoBackup.getAudio().getUrl();
            if (editInfo.getAudio() != null && !url.equals(editInfo.getAudio().getUrl())) {
                changed = true;
            }
        } else if (editInfo.getAudio() != null) {
            changed = true;
        }
        // The dating avatar follows the same rule as the audio: a different or newly set value
        // counts, and a cleared one does not.
        if (editInfoBackup.getMeet_avatar() != null) {
            String meetAvatar = editInfoBackup.getMeet_avatar();
            if (editInfo.getMeet_avatar() != null && !meetAvatar.equals(editInfo.getMeet_avatar())) {
                changed = true;
            }
        } else if (editInfo.getMeet_avatar() != null) {
            changed = true;
        }
        if (editInfo.getNickname() == null) {
            editInfo.setNickname("");
        }
        if (editInfoBackup.getNickname() == null) {
            editInfoBackup.setNickname("");
        }
        if (!editInfo.getNickname().equals(editInfoBackup.getNickname())) {
            changed = true;
        }
        if (editInfo.getGender() != editInfoBackup.getGender()) {
            changed = true;
        }
        if (editInfo.getHabitation() == null) {
            editInfo.setHabitation("");
        }
        if (editInfoBackup.getHabitation() == null) {
            editInfoBackup.setHabitation("");
        }
        if (!editInfo.getHabitation().equals(editInfoBackup.getHabitation())) {
            changed = true;
        }
        if (editInfo.getHeight() != editInfoBackup.getHeight()) {
            changed = true;
        }
        if (editInfo.getWeight() != editInfoBackup.getWeight()) {
            changed = true;
        }
        if (editInfo.getEducation() != editInfoBackup.getEducation()) {
            changed = true;
        }
        if (editInfo.getJob() != editInfoBackup.getJob()) {
            changed = true;
        }
        if (editInfo.getIncome() != editInfoBackup.getIncome()) {
            changed = true;
        }
        if (editInfo.getHouse() != editInfoBackup.getHouse()) {
            changed = true;
        }
        if (editInfo.getCar() != editInfoBackup.getCar()) {
            changed = true;
        }
        if (editInfo.getMarital_status() != editInfoBackup.getMarital_status()) {
            changed = true;
        }
        if (editInfo.getPrivacy_status() != editInfoBackup.getPrivacy_status()) {
            changed = true;
        }
        // The basic-modify flag counts as a change whatever the other fields hold.
        if (editInfo.isBasicModify()) {
            changed = true;
        }
        if (editInfo.getWant_age() != editInfoBackup.getWant_age()) {
            changed = true;
        }
        if (editInfo.getWant_height() != editInfoBackup.getWant_height()) {
            changed = true;
        }
        if (editInfo.getWant_income() != editInfoBackup.getWant_income()) {
            changed = true;
        }
        if (editInfo.getRemark() == null) {
            editInfo.setRemark("");
        }
        if (editInfoBackup.getRemark() == null) {
            editInfoBackup.setRemark("");
        }
        // The remark is compared last: if it differs, the result is true, and otherwise the flag
        // gathered above is returned.
        return editInfo.getRemark().equals(editInfoBackup.getRemark()) ? changed : true;
    }

    public final void submitEdit() {
        // Empty declarations become "" on both sides so the comparison below does not hit null.
        if (StringUtils2.isEmpty(editInfoBackup.getDeclaration())) {
            editInfoBackup.setDeclaration("");
        }
        if (StringUtils2.isEmpty(editInfo.getDeclaration())) {
            editInfo.setDeclaration("");
        }
        boolean declarationChanged = !editInfoBackup.getDeclaration().equals(editInfo.getDeclaration());
        // Audio counts as changed when it appears, disappears, or has a different url.
        boolean audioChanged = editInfoBackup.getAudio() == null ? editInfo.getAudio() != null
                : editInfo.getAudio() == null || !editInfoBackup.getAudio().getUrl().equals(editInfo.getAudio().getUrl());
        // The avatar counts as changed when it is set for the first time or replaced. Clearing it
        // does not count.
        boolean avatarChanged = editInfoBackup.getMeet_avatar() == null ? editInfo.getMeet_avatar() != null
                : editInfo.getMeet_avatar() != null && !editInfoBackup.getMeet_avatar().equals(editInfo.getMeet_avatar());
        // Sends editInfo with the three flags. onSuc handles a ret of 0 and then dismisses the
        // spinner for any result.
        photoBackRequest.saveMakeFriendsInfo(avatarChanged, declarationChanged, audioChanged, editInfo,
                new HttpCallback<BaseEntity<PhotoBackEntity.DataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<PhotoBackEntity.DataEntity>> call, Throwable t, int id) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<PhotoBackEntity.DataEntity> baseEntity, int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuc(BaseEntity<PhotoBackEntity.DataEntity> entity) {
                // On success the account gender and birthday text are saved locally and persisted,
                // and events tell other screens to refresh.
                if (entity.getRet() == 0) {
                    UserManager.getInstance().setGender(editInfo.getGender());
                    MyApplication.getBus().post(new GenderChangedEvent());
                    UserManager.getInstance().setBirthday(tv_birthday.getText().toString());
                    DaoProvider.getLegacyUserDataHelper().save(UserManager.getInstance().getUserDataEntity());
                    MyApplication.getBus().post(new BirthdayChangedEvent());
                    MyApplication.getBus().post(new UpdateMyFragmentEvent());
                    // 是否有新增的照片
                    boolean hasNewPhoto = false;
                    // Id 0 marks photos uploaded in this session (see type 12), and any such photo
                    // makes the share prompt appear.
                    for (int i = 0; i < editInfo.getPhotos().size(); i++) {
                        if (editInfo.getPhotos().get(i).getId() == 0) {
                            hasNewPhoto = true;
                            break;
                        }
                    }
                    selectedFiles.clear();
                    for (int i = photoList.size() - 1; i >= 0; i--) {
                        PhotoInfoEntity photoInfoEntity = photoList.get(i);
                        if (StringUtils2.isEmpty(photoInfoEntity.getLoaclUrl()) || !photoInfoEntity.getLoaclUrl().endsWith(".mp4")) {
                            continue;
                        }
                        if (photoInfoEntity.getLoaclUrl().startsWith("file://")) {
                            videoPath = photoInfoEntity.getLoaclUrl().replace("file://", "");
                        } else {
                            videoPath = photoInfoEntity.getLoaclUrl();
                        }
                        break;
                    }
                    if (!StringUtils2.isEmpty(videoPath)) {
                        // The share then uses the last video in the server's photo list, as one
                        // already-uploaded video entry with its cover.
                        for (int i = entity.getData().getAll_photos().size() - 1; i >= 0; i--) {
                            PhotoBackData data = entity.getData().getAll_photos().get(i);
                            if (!StringUtils2.isEmpty(data.getVideo_url())) {
                                firstVideoData = data;
                                break;
                            }
                        }
                        if (firstVideoData != null) {
                            FileEntity fileEntity = new FileEntity();
                            fileEntity.setPath(firstVideoData.getVideo_url());
                            fileEntity.setCoverImage(firstVideoData.getBig_url());
                            fileEntity.setType(2);
                            fileEntity.setWidth(firstVideoData.getWidth());
                            fileEntity.setHeight(firstVideoData.getHeight());
                            fileEntity.setUploadState(2);
                            FileResponse response = new FileResponse();
                            response.name = firstVideoData.getKey();
                            response.w = firstVideoData.getWidth();
                            response.h = firstVideoData.getHeight();
                            fileEntity.setFileResponse(response);
                            FileResponse coverResponse = new FileResponse();
                            coverResponse.name = firstVideoData.getUrl();
                            coverResponse.w = firstVideoData.getWidth();
                            coverResponse.h = firstVideoData.getHeight();
                            fileEntity.setCoverImageResponse(coverResponse);
                            selectedFiles.add(fileEntity);
                        }
                    } else {
                        // Without a video, up to nine server images are shared. Their size goes
                        // into the url: "a.jpg" with width 800 and height 600 becomes
                        // "a.jpg?width/800/height/600", and a url that already has "?" gets
                        // "/width/…" appended instead.
                        for (PhotoBackData data : entity.getData().getAll_photos()) {
                            if (selectedFiles.size() < 9) {
                                String path = data.getBig_url().contains("?")
                                        ? data.getBig_url() + "/width/" + data.getWidth() + "/height/" + data.getHeight()
                                        : data.getBig_url() + "?width/" + data.getWidth() + "/height/" + data.getHeight();
                                FileEntity fileEntity = new FileEntity();
                                fileEntity.setPath(path);
                                fileEntity.setType(0);
                                fileEntity.setWidth(data.getWidth());
                                fileEntity.setHeight(data.getHeight());
                                FileResponse response = new FileResponse();
                                response.name = data.getKey();
                                response.w = data.getWidth();
                                response.h = data.getHeight();
                                fileEntity.setFileResponse(response);
                                fileEntity.setUploadState(2);
                                selectedFiles.add(fileEntity);
                            }
                        }
                    }
                    if (needRefreshPai) {
                        MyApplication.getBus().post(new PaiFriendRefreshEvent());
                        needRefreshPai = false;
                    }
                    LogUtil.debug("edit flag:" + hasNewPhoto);
                    // With new photos, the user is asked whether to share them. The cancel button
                    // deletes the temp folder and closes the screen for entry types 1 to 3.
                    if (hasNewPhoto) {
                        final TwoButtonDialog shareDialog = new TwoButtonDialog(mContext);
                        shareDialog.showTitleContentAndTwoButtons("提示", "资料更新成功，是否分享动态到" + ConfigHelper.getPaiName(mContext) + "？",
                                "分享", "取消");
                        shareDialog.setCanceledOnTouchOutside(false);
                        shareDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareDialog.dismiss();
                                FileUtils.deleteDir(AppConfig.tempDir);
                                if (enterType == 1) {
                                    finish();
                                } else if (enterType == 2) {
                                    finish();
                                } else if (enterType == 3) {
                                    finish();
                                }
                            }
                        });
                        // Sharing needs the permission check and the face-auth limit check to
                        // pass. The publish screen then gets the share text and the prepared
                        // files, and this screen closes.
                        shareDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareDialog.dismiss();
                                if (!PermissionChecker.check(mContext, 2)) {
                                    return;
                                }
                                if (FaceAuthLimitUtil.instance.isLimited(2)) {
                                    return;
                                }
                                if (!StringUtils2.isEmpty(videoPath)) {
                                    Intent intent = new Intent(mContext, PaiPublishActivity.class);
                                    intent.putExtra("share_text", entity.getData().getShare_txt());
                                    intent.putExtra("share_from", true);
                                    intent.putExtra("BEFORESELECTLIST", (Serializable) selectedFiles);
                                    intent.putExtra("need_start_photo_select_activity", false);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, PaiPublishActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("BEFORESELECTLIST", (Serializable) selectedFiles);
                                    bundle.putString("share_text", entity.getData().getShare_txt());
                                    bundle.putBoolean("share_from", true);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        });
                    } else if (enterType == 1) {
                        // Without new photos, entry types 1, 2 and 3 close at once. Type 0 stays
                        // open.
                        finish();
                    } else if (enterType == 3) {
                        finish();
                    } else if (enterType == 2) {
                        finish();
                    }
                    // Web cache and cookies are cleared, likely so that pages showing the profile
                    // load the new data; this runs whether or not the screen closes.
                    WebCacheManager.getInstance().clear();
                    SystemCookieUtil.removeCookie();
                    // Clears the photos after a successful save; a screen that stays open loads the
                    // saved profile again, which refills them with their server ids and takes a new
                    // snapshot, so the next save sends them and hasChanged compares against it.
                    editInfo.getPhotos().clear();
                    if (!isFinishing()) {
                        loadUserInfo();
                    }
                }
                // Runs for any result that reaches onSuc, including a non-zero ret.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Checks the required fields in order and stops at the first one missing, with a toast. It
     * then shows the spinner and starts the upload chain that ends in submitEdit.
     */
    public final void saveInfo() {
        // Only the add tile left means there are no photos.
        if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
            Toast.makeText(this, "交友照片没有上传哦！", Toast.LENGTH_LONG).show();
            return;
        }
        // The "保密" (undisclosed) gender text is refused, and so is the unset value -1.
        if (tv_gender.getText().equals("保密")) {
            Toast.makeText(this, "性别不能保密哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (editInfo.getGender() == -1) {
            Toast.makeText(this, "性别没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (editInfo.getBirthday() == 0.0) {
            Toast.makeText(this, "生日没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        int currentYear = TimeUtil.getCurrentYear();
        String birthday = tv_birthday.getText().toString();
        // Age counts years only, from the first four characters of the text: a birth year 17 years
        // before the current year is refused, and so is one more than 100 years back.
        if (!StringUtils2.isEmpty(birthday) && birthday.length() >= 4) {
            int age = currentYear - Integer.valueOf(birthday.substring(0, 4));
            if (age < 18) {
                Toast.makeText(mContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                return;
            }
            if (age > 100) {
                Toast.makeText(mContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (editInfo.getHeight() == 0) {
            Toast.makeText(this, "身高没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        loadingDialog.show();
        // With the dating app closed and sync on, the first photo after the tile becomes the
        // account avatar first. The photo upload then continues from onEvent(ImageUploadEvent).
        if (makeFriendsData.getOpen_meet_app() == 0) {
            if (editInfo.getSync_avatar() == 1) {
                PhotoInfoEntity firstPhoto = photoList.get(1);
                String loaclUrl = firstPhoto.getLoaclUrl();
                // A local photo that is not yet uploaded: a GIF is refused, a video gives up a
                // frame, and an image is compressed at the quality parsed from "0.9" and uploaded
                // through service type 7.
                if (StringUtils2.isEmpty(firstPhoto.getBig_url()) && !CONST_ADD.equals(firstPhoto.getUrl())) {
                    if (loaclUrl.endsWith(".gif")) {
                        loadingDialog.dismiss();
                        Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (loaclUrl.endsWith(".mp4")) {
                        extractVideoCover(loaclUrl);
                    } else {
                        MyApplication.setSync_avatar_path(ImageCompressor.compressImage(loaclUrl.contains("file://")
                                ? loaclUrl.replace("file://", "") : loaclUrl, AppConfig.COMPRESS_DIR, ImageCompressor.parseQuality("0.9"), 0));
                        Intent intent = new Intent(mContext, UpLoadService.class);
                        intent.putExtra("type", 7);
                        intent.putExtra("from_type", "type_edit");
                        startService(intent);
                    }
                } else if (firstPhoto.getBig_url().contains("http")) {
                    // A server photo: a GIF url is refused, and otherwise the image is downloaded
                    // and the local copy uploaded as the avatar.
                    if (ImageUrl.isGifUrl(firstPhoto.getBig_url())) {
                        loadingDialog.dismiss();
                        Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                        return;
                    }
                    FileUtils.download(mContext, true, firstPhoto.getBig_url(), 1, AppConfig.DOWNLOAD_DIR,
                            new StringCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e, int id) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSuccess(String path) {
                            MyApplication.setSync_avatar_path(path);
                            Intent intent = new Intent(mContext, UpLoadService.class);
                            intent.putExtra("type", 7);
                            intent.putExtra("from_type", "type_edit");
                            startService(intent);
                        }
                    });
                }
            } else {
                uploadPendingPhotos();
            }
        } else {
            // With the dating app open, a GIF dating avatar is refused, and the photos then upload
            // with no account avatar step.
            if (!TextUtils.isEmpty(editInfo.getMeet_avatar()) && ImageUrl.isGifUrl(editInfo.getMeet_avatar())) {
                loadingDialog.dismiss();
                Toast.makeText(mContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                return;
            }
            uploadPendingPhotos();
        }
    }

    public final void openRecordAudio() {
        Intent intent = new Intent(this, RecordAudioActivity.class);
        MakeFriendsData data = makeFriendsData;
        // The recorder opens only when the profile already has audio info, which is passed to it.
        if (data != null && data.getAudio() != null) {
            intent.putExtra("audio", makeFriendsData.getAudio());
            startActivity(intent);
        }
    }

    public final void confirmExit() {
        // Without changes, the screen closes at once. Otherwise the user must confirm discarding
        // the edits.
        if (hasChanged()) {
            final TwoButtonDialog exitDialog = new TwoButtonDialog(this);
            exitDialog.showTitleContentAndTwoButtons("提示", "放弃编辑后，本次编辑的内容将会丢失，确定放弃？", "取消", "确定");
            // The button wired through getOkButton only closes the dialog, and editing continues.
            exitDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            // The button wired through getCancelButton discards: it deletes the temp folder and
            // any recorded audio file saved under "audio_record_path", clears that preference,
            // then closes the screen.
            exitDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    try {
                        FileUtils.deleteDir(AppConfig.tempDir);
                        String audioPath = PreferenceHelper.getInstance().getString("audio_record_path", "");
                        if (!StringUtils2.isEmpty(audioPath)) {
                            File file = new File(audioPath);
                            if (file.exists()) {
                                file.delete();
                                PreferenceHelper.getInstance().putString("audio_record_path", "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    public final void pickBirthday() {
        // Logged-out users get no picker. The row stays disabled until the dialog is dismissed,
        // which blocks repeated taps.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        rl_birthday.setClickable(false);
        showBirthdayDialog(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The date is used only while the picker view is shown.
                if (view.isShown()) {
                    try {
                        // Builds "yyyy/MM/dd" with zero padding: year 1995, month index 6 and day
                        // 3 give "1995/07/03".
                        String date = year + "/";
                        int realMonth = month + 1;
                        if (realMonth < 10) {
                            date = date + "0" + realMonth + "/";
                        } else {
                            date = date + realMonth + "/";
                        }
                        if (dayOfMonth < 10) {
                            date = date + "0" + dayOfMonth;
                        } else {
                            date = date + dayOfMonth;
                        }
                        // Age counts years only. Below 18 or above 100, the account birthday is
                        // restored with a toast, and if the account has no birthday the pick is
                        // ignored without a message.
                        int age = TimeUtil.getCurrentYear() - year;
                        if (age < 18) {
                            if (!StringUtils2.isEmpty(userData.getBirthday())) {
                                tv_birthday.setText(userData.getBirthday());
                                tv_constellation.setText(TimeUtil.getConstellation(userData.getBirthday()));
                                String birthday = userData.getBirthday().replace("-", "/");
                                editInfo.setBirthday(Double.valueOf(TimeUtil.getBirthdayValue(birthday)));
                                Toast.makeText(mContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                            }
                        } else if (age > 100) {
                            if (!StringUtils2.isEmpty(userData.getBirthday())) {
                                tv_birthday.setText(userData.getBirthday());
                                tv_constellation.setText(TimeUtil.getConstellation(userData.getBirthday()));
                                String birthday = userData.getBirthday().replace("-", "/");
                                editInfo.setBirthday(Double.valueOf(TimeUtil.getBirthdayValue(birthday)));
                                Toast.makeText(mContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            tv_birthday.setText(date);
                            tv_constellation.setText(TimeUtil.getConstellation(date));
                            editInfo.setBirthday(Double.valueOf(TimeUtil.getBirthdayValue(date)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Continues a save once the avatar image has uploaded. Only events tagged "type_edit", which
     * this screen sets when starting service type 7, are handled.
     */
    public void onEvent(ImageUploadEvent event) {
        if ("type_edit".equals(event.getFromType())) {
            if (event.isSuccess()) {
                // The upload key is registered as the user's avatar. A failure dismisses the
                // spinner with a toast.
                avatarUploadRequest.uploadAvatar("" + UserManager.getInstance().getUid(), event.getKey(),
                        new HttpCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> call, Throwable t, int id) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(EditPersonInfoActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> baseEntity, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<ResultUploadAvatarEntity.AvatarEntity> entity) {
                        // On success the new avatar is shown and stored on the account, the cover
                        // file from a video is deleted, and an AvatarRefreshEvent tells other
                        // screens.
                        if (entity.getRet() == 0) {
                            if (entity.getData() != null) {
                                WebCacheManager.getInstance().clear();
                                SystemCookieUtil.removeCookie();
                                Uri uri = Uri.parse(entity.getData().getAvatar());
                                ImageLoadUtil.instance.displayWithPlaceholder(img_head, uri, R.mipmap.ic_default_icon);
                                AccountManager.updateUserAvatar(entity.getData().getIs_avatar_verify(), entity.getData().getAvatar());
                                LogUtil.error("UploadUserAvatarEvent", "faceUrl===>" + entity.getData().getAvatar());
                                Toast.makeText(EditPersonInfoActivity.this, "上传头像成功", Toast.LENGTH_SHORT).show();
                                if (!StringUtils2.isEmpty(syncAvatarPath)) {
                                    File file = new File(syncAvatarPath);
                                    if (file.exists()) {
                                        file.delete();
                                        LogUtil.info("删除本地视频封面成功");
                                    }
                                }
                                AvatarRefreshEvent avatarEvent = new AvatarRefreshEvent(UserManager.getInstance().getUid(), entity.getData().getAvatar());
                                avatarEvent.setType(1);
                                avatarEvent.setVerifyStatus(entity.getData().getIs_avatar_verify());
                                MyApplication.getBus().post(avatarEvent);
                                // The avatar step is done, so the save carries on with the photo
                                // uploads.
                                uploadPendingPhotos();
                            } else {
                                Toast.makeText(EditPersonInfoActivity.this, entity.getText(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else {
                // A failed image upload ends the save with a toast.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEvent(UpdateUserInfoEvent event) {
        // Account data changed elsewhere, so the birthday text and star sign are reloaded from it.
        refreshUserData();
    }

    public void onEvent(RewardSuccessEvent event) {
        // A reward raises the photo limit to 24 for this screen without reloading the profile.
        maxPhotoCount = 24;
    }
}
