/*
 * A configurable comment composer that hands its result back through a static listener instead of
 * an activity result. naveToActivity stores the listener and passes a ReplyConfig; the activity
 * reads that config to decide which inputs to show and which hints to use. Publishing runs in a
 * fixed order: an optional server filter check, then image upload, then a JsUploadEvent on the app
 * bus that matches this instance's requestTag. After that, submitComment fills a JsReplyData and
 * finishes the activity. Mention, emoji and location choices come back through bus events or
 * onActivityResult and update fields that submitComment reads at the end.
 */
package com.ixtavik.forum.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.ForumAddPhotoAdapterForJs;
import com.ixtavik.forum.activity.Forum.adapter.NewPublishEmojiAdapter;
import com.ixtavik.forum.activity.Pai.PaiPublishChoosePoiActivity;
import com.ixtavik.forum.newforum.entity.NewAddImgTextEntity;
import com.ixtavik.forum.service.UpLoadService;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.QiniuUploader;
import com.quadalio.qfim.entity.QiNiuMediaInfoEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.AddressComponentEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.HasFilterEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.event.my.SelectContactsEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.js.JsReplyData;
import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;
import app.emoji.EmojiUtils;
import app.api2.ToolApi;
import app.model2.PublishDraftParams;
import atuser.AtUserSpan;
import callback3.DataCallback;
import keyboard.ResourceReleaser;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Its state is mutated by bus events from other screens, so any handler here may run while the
 * user is typing.
 */
public class JsFullCommentActivity extends BaseActivity {

    /**
     * Sent with startActivityForResult when the location row is tapped and matched in
     * onActivityResult; any other request code is ignored.
     */
    public static final int REQUEST_CODE_CHOOSE_ADDRESS = 999;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.rl_finish)
    TextView rlFinish;

    @BindView(R.id.activity_publish)
    LinearLayout activityPublish;

    @BindView(R.id.img_face)
    ImageView imgFace;

    @BindView(R.id.img_at)
    ImageView imgAt;

    @BindView(R.id.rv_image)
    RecyclerView rvImage;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.imv_del_address)
    ImageView imvDelAddress;

    @BindView(R.id.publish_et_title)
    EditText publishEtTitle;

    @BindView(R.id.tv_input_content)
    PasteEditText tvInputContent;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;


    @BindView(R.id.iv_niming)
    ImageView ivNiming;
    /**
     * Flipped by each tap on iv_niming and sent as hide_user, 1 when set and 0 otherwise.
     */
    public boolean isAnonymous;

    @BindView(R.id.tv_forum_publish)
    TextView tvForumPublish;

    @BindView(R.id.emoji_viewpager)
    ChatExpressionView emoji_viewpager;


    @BindView(R.id.lin_face)
    LinearLayout linFace;

    public NewPublishEmojiAdapter expressionAdapter;
    /**
     * Stays 0 unless the filter check in checkFilterThenSubmit succeeds; submitComment copies it
     * into has_filter.
     */
    public int hasFilter = 0;

    @BindView(R.id.ll_position)
    LinearLayout ll_position;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.publish_forum_title)
    TextView publishForumTitle;
    /**
     * An empty address means no location chosen, and it counts toward the emptiness checks in
     * onBackPressed and publish. The latitude and longitude strings are stored exactly as the
     * picker returned them.
     */
    public String address = "";
    public String latitude = "";
    public String longitude = "";

    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;

    @BindView(R.id.select_forums_layout)
    RelativeLayout selectForumsLayout;
    public Custom2btnDialog confirmDialog;

    public ForumAddPhotoAdapterForJs photoAdapter;

    /**
     * Its image path list feeds photoAdapter, both emptiness checks and startUploadImages, so all
     * of them read the same selection.
     */
    public NewAddImgTextEntity imgTextEntity;

    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {


        }
    };

    /**
     * Holds one span per mentioned user id and is copied into tvInputContent's object list after
     * every change.
     */
    public List<AtUserSpan> atUsers = new ArrayList<>();
    public int pageIndex = 1;
    public ProgressDialog progressDialog;
    /**
     * Read from the "config" extra in init; it controls visible controls, hints, the filter check
     * and upload options.
     */
    public ReplyConfig replyConfig;

    //完成参数
    public JsReplyData replyData;
    public int pendingUploads = 0;
    public int finishedUploads = 0;
    /**
     * Set once from the current time in milliseconds; onEvent(JsUploadEvent) drops events carrying
     * any other tag, so uploads started by another instance are ignored.
     */
    public String requestTag;


    /**
     * Static, so each naveToActivity call replaces the listener of any earlier launch;
     * submitComment calls it only if it is non-null.
     */
    public static JsCommentResultListener jsCommentResultListener;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_js_comment);
        // Views must be bound before initView and bindConfigText touch them.
        ButterKnife.bind(this);
        // Registration lets the onEvent overloads receive upload, emoji and contact events;
        // onDestroy unregisters.
        MyApplication.getBus().register(this);
        progressDialog = ProgressDialogFactory.create(this);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("评论发布中...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // getSerializableExtra returns null when the extra is absent, and then initView fails, so
        // callers must launch through naveToActivity.
        replyConfig = (ReplyConfig) getIntent().getSerializableExtra("config");
        imgTextEntity = new NewAddImgTextEntity();
        requestTag = System.currentTimeMillis() + "";
        replyData = new JsReplyData();
        initView();
        bindConfigText();
        LogUtil.d(replyConfig.toString());
    }

    /**
     * Shows each optional control only when its ReplyConfig flag is set, then sets up the emoji
     * pager, the horizontal image list and the focus listeners.
     */
    public final void initView() {
        confirmDialog = new Custom2btnDialog(mContext);

        // The tips bar appears only when a warning text is configured; tapping it opens
        // warningUrl.
        if (StringUtils2.isEmpty(replyConfig.warning)) {
            rlTips.setVisibility(View.GONE);
        } else {
            rlTips.setVisibility(View.VISIBLE);
        }

        if (replyConfig.isNeedPosition()) {
            ll_position.setVisibility(View.VISIBLE);
        } else {
            ll_position.setVisibility(View.GONE);
        }

        if (replyConfig.isNeedHideUser()) {
            ivNiming.setVisibility(View.VISIBLE);
        } else {
            ivNiming.setVisibility(View.GONE);
        }

        if (replyConfig.isNeedEmoticon()) {
            imgFace.setVisibility(View.VISIBLE);
        } else {
            imgFace.setVisibility(View.GONE);
        }

        if (replyConfig.isNeedAt()) {
            imgAt.setVisibility(View.VISIBLE);
        } else {
            imgAt.setVisibility(View.GONE);
        }

        if (replyConfig.isNeedAttach()) {
            rvImage.setVisibility(View.VISIBLE);
        } else {
            rvImage.setVisibility(View.GONE);
        }


        if (replyConfig.isNeedTitle()) {
            publishEtTitle.setVisibility(View.VISIBLE);
        } else {
            publishEtTitle.setVisibility(View.GONE);
        }

        expressionAdapter = new NewPublishEmojiAdapter(getSupportFragmentManager());
        emoji_viewpager.setup(getSupportFragmentManager(), new DataCallback<EveryExpression>() {
            @Override
            public void getData(EveryExpression everyExpression) {
                if (tvInputContent != null) {
                    Editable edit = tvInputContent.getEditableText();
                    // The emoji span is inserted at the cursor and sized to the content's text
                    // size, so it lines up with the typed text.
                    edit.insert(tvInputContent.getSelectionStart(), ContentSpanUtil.getEmojiSpan(ActivityStack.getTopActivity(), everyExpression.getName(), (int) tvInputContent.getTextSize()));
                }
            }
        });


        // The emoji panel starts closed; the face icon toggles it and the keyboard closes it.
        linFace.setVisibility(View.GONE);
        // 图片列表设置

        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvImage.setLayoutManager(manager);

        photoAdapter = new ForumAddPhotoAdapterForJs(this, imgTextEntity.getImagePath(), replyConfig);
        rvImage.setAdapter(photoAdapter);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvImage.getLayoutParams();
        // Each thumbnail row is a quarter of the screen width minus 14 px tall; on a 1080 px wide
        // screen that is 270 - 14 = 256 px.
        layoutParams.height = getResources().getDisplayMetrics().widthPixels / 4 - 14;
        rvImage.setLayoutParams(layoutParams);
        // When the title gets focus, the bottom toolbar is hidden and any open emoji panel is
        // closed with the face icon reset to grey, because that toolbar only applies to the
        // content field.
        publishEtTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linBottom.setVisibility(View.GONE);
                    if (linFace.getVisibility() == View.VISIBLE) {
                        linFace.setVisibility(View.GONE);
                        imgFace.setColorFilter(ContextCompat.getColor(getActivityContext(JsFullCommentActivity.this), R.color.color_999999));
                    }
                }
            }
        });
        tvInputContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_ADDRESS:
                applyChosenAddress(data);
                break;
            default:
                break;
        }
    }

    /**
     * With data, the full address is "province city district poi", e.g. "P C D Cafe", and
     * tvAddress shows only the POI name. A POI name equal to the placeholder label means no
     * location should be shown, so address is cleared while latitude and longitude are still
     * copied. Without data, all location fields are reset.
     */
    public final void applyChosenAddress(Intent data) {
        if (data != null && data.getExtras() != null) {
            AddressComponentEntity addressComponent = (AddressComponentEntity) data.getExtras().getSerializable("addressComponent");
            String poi_name = data.getExtras().getString("poi_name");
            String latitude1 = data.getExtras().getString("latitude", "");
            // The extra key is spelled "lontitude", so it must match what the picker puts.
            String lontitude = data.getExtras().getString("lontitude", "");
            String address_;
            if (addressComponent != null) {
                address_ = addressComponent.getProvince() + " " + addressComponent.getCity() + " " + addressComponent.getDistrict() + " " + poi_name;
            } else {
                address_ = "";
            }
            if (poi_name.equals("显示位置")) {
                imvDelAddress.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_address);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAddress.setCompoundDrawables(drawable, null, null, null);
                tvAddress.setText("显示位置");
                address = "";
            } else {
                imvDelAddress.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_address);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAddress.setCompoundDrawables(drawable, null, null, null);
                address = address_;
                tvAddress.setText(poi_name);
            }
            latitude = latitude1;
            longitude = lontitude;

        } else {
            // Null data clears the stored location so that submitComment sends nothing stale.
            address = "";
            latitude = "";
            longitude = "";
            tvAddress.setText("显示位置");
        }
    }


    @Override
    public void onBackPressed() {
        // This checks the same four fields as the publish button; only when all are empty does
        // back exit without asking.
        if (StringUtils2.isEmpty(publishEtTitle.getText().toString()) && StringUtils2.isEmpty(tvInputContent.getText().toString()) &&
                StringUtils2.isEmpty(address) &&
                imgTextEntity.getImagePath().size() == 0) {
            //内容为空
            hideKeyboard();
            finish();
        } else {
            confirmDialog.showInfo(mContext.getString(R.string.forum_publish_finish_remind), mContext.getString(R.string.ok), mContext.getString(R.string.cancel));
            // The dialog instance is shared, so the listeners are reassigned on each back press
            // and replace earlier ones.
            confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        }


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        ResourceReleaser.release(this);
        // This matches the registration in init; without it the bus would keep delivering events
        // to a destroyed activity.
        MyApplication.getBus().unregister(this);
    }

    /**
     * The last step of the upload path. The spinner is dismissed for any event with this tag, but
     * only state 1 with non-empty JSON goes on to submission. A failure leaves the activity open
     * so the user can retry.
     */
    public void onEvent(JsUploadEvent jsUploadEvent) {
        if (!jsUploadEvent.getTag().equals(requestTag)) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        LogUtil.e("webview", "收到JsUploadEvent==》" + jsUploadEvent.getFunctionName());

        String jsonUrls = jsUploadEvent.getJsonUrls();
        int state = jsUploadEvent.getState();
        if (state != 1 || TextUtils.isEmpty(jsonUrls)) {
            return;
        }
        // The JSON is parsed as a list of QiNiuMediaInfoEntity and passed unchanged into
        // replyData.attaches.
        List<QiNiuMediaInfoEntity> qiNiuMediaInfoEntities = JSON.parseObject(jsonUrls, new TypeReference<List<QiNiuMediaInfoEntity>>() {
        });

        submitComment(qiNiuMediaInfoEntities);

    }


    /**
     * The location string picks the action: close the emoji panel, insert or delete an emoji, or
     * close the panel when the focus flag is set.
     */
    public void onEvent(PublishDraftParams publishDraftParams) {

        if ("type_hide_emoji".equals(publishDraftParams.getLocation())) {

            linFace.setVisibility(View.GONE);
            imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
        }
        if ("type_emoji".equals(publishDraftParams.getLocation())) {
            if (tvInputContent != null) {

                // getMaxCount is the tapped index, and the last slot is the delete key. With 21
                // emojis, index 20 gives 20 + 1 == 21, so a delete is sent; index 5 inserts the
                // item at position 5.
                if (publishDraftParams.getMaxCount() + 1 != publishDraftParams.getEmojis().size()) {
                    EmojiUtils.insertEmoji(tvInputContent, (Emojicon) publishDraftParams.getSpinner().getAdapter().getItem(publishDraftParams.getMaxCount()));
                } else {

                    EmojiUtils.sendDeleteKey(tvInputContent);
                }

            }
        }

        if ("type_focus".equals(publishDraftParams.getLocation())) {
            boolean checked = publishDraftParams.isAnonymous();
            if (checked) {
                if (linFace.getVisibility() == View.VISIBLE) {
                    linFace.setVisibility(View.GONE);
                    imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));

                }
            }
        }
    }


    /**
     * Clicks for all bound controls go through one switch on the view id.
     */
    @OnClick({R.id.img_at, R.id.iv_niming, R.id.tv_forum_publish, R.id.img_face, R.id.tv_address,
            R.id.imv_del_address, R.id.rl_finish, R.id.rl_tips})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_at:
                // The cursor position travels with the request and returns in SelectContactsEvent,
                // so the mention is placed where the user was typing.
                AtMentionUtils.startSelectContacts(mContext, "0", tvInputContent.getSelectionStart());
                break;
            case R.id.img_face:
                // The icon tint marks the panel state: the main colour while open, grey while
                // closed.
                if (linFace.getVisibility() == View.VISIBLE) {

                    imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
                    linFace.setVisibility(View.GONE);

                } else {

                    imgFace.setColorFilter(ConfigHelper.getColorMainInt(mContext));
                    linFace.setVisibility(View.VISIBLE);

                }
                // The keyboard is hidden in both branches so it never overlaps the emoji panel.
                hideKeyboard();
                break;
            case R.id.tv_address:
                Intent intent = new Intent(mContext, PaiPublishChoosePoiActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_ADDRESS);
                break;
            case R.id.imv_del_address:
                // Clearing the location also switches to the unpressed icon and restores the
                // placeholder label.
                address = "";
                latitude = "";
                longitude = "";
                imvDelAddress.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_address_unpress);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAddress.setCompoundDrawables(drawable, null, null, null);
                tvAddress.setText("显示位置");
                break;
            case R.id.iv_niming:
                isAnonymous = !isAnonymous;
                if (isAnonymous) {
                    ivNiming.setImageResource(R.mipmap.niming_icon);
                } else {
                    ivNiming.setImageResource(R.mipmap.unselect_niming_icon);
                }

                break;
            case R.id.tv_forum_publish:
                // Publish is refused only when title, content, address and images are all empty.
                // Otherwise the spinner stays up through the filter check and upload until onEvent
                // or submitComment closes it.
                if (StringUtils2.isEmpty(publishEtTitle.getText().toString()) && StringUtils2.isEmpty(tvInputContent.getText().toString()) &&
                        StringUtils2.isEmpty(address) &&
                        imgTextEntity.getImagePath().size() == 0
                ) {
                    showToast("请输入内容");
                } else {
                    progressDialog.show();
                    checkFilterThenSubmit();
                }

                break;
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.rl_tips:
                // The tips bar does nothing unless a warning URL is configured.
                if (!StringUtils2.isEmpty(replyConfig.warningUrl)) {
                    AppLinkRouter.openUrl(mContext, replyConfig.warningUrl, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both inputs fall back to built-in hints when the config gives no placeholder.
     */
    public final void bindConfigText() {
        publishForumTitle.setText(replyConfig.pageTitle);
        tvTips.setText(replyConfig.warning);
        if (StringUtils2.isEmpty(replyConfig.titlePlaceholder)) {
            publishEtTitle.setHint("标题(可不填)");
        } else {
            publishEtTitle.setHint(replyConfig.titlePlaceholder);
        }
        if (StringUtils2.isEmpty(replyConfig.contentPlaceholder)) {
            tvInputContent.setHint("请输入内容");
        } else {
            tvInputContent.setHint(replyConfig.contentPlaceholder);
        }

    }

    /**
     * Takes a snapshot of the current UI state plus the uploaded attachment list, and uses the
     * content's abbreviated form from getAbbContent. The activity finishes even when no listener
     * is set, so the result is then lost.
     */
    public final void submitComment(List<QiNiuMediaInfoEntity> qiNiuMediaInfoEntities) {
        replyData.address = address;
        replyData.title = publishEtTitle.getText().toString();
        replyData.content = tvInputContent.getAbbContent();
        if (isAnonymous) {
            replyData.hide_user = 1;
        } else {
            replyData.hide_user = 0;
        }
        replyData.attaches = qiNiuMediaInfoEntities;
        replyData.lat = latitude;
        replyData.lng = longitude;
        replyData.has_filter = hasFilter;


        if (jsCommentResultListener != null) {
            jsCommentResultListener.onResult(replyData);
        }
        hideKeyboard();
        finish();
    }


    @Override
    public void setAppTheme() {

    }

    public interface JsCommentResultListener {
        void onResult(JsReplyData replyData);
    }


    /**
     * With no images, the bus round trip is skipped and the comment is submitted at once with an
     * empty attachment list. Otherwise the file paths go to QiniuUploader with the config's
     * callback name and this instance's tag.
     */
    public final void startUploadImages() {
        String callBackName = replyConfig.callBackName;
        String tag = requestTag;
        Intent intent = new Intent(this, UpLoadService.class);

        if (imgTextEntity.getImagePath().size() == 0) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            submitComment(new ArrayList<>());
        } else {
            int attach_type = replyConfig.attach_type;
            JsUploadOptions options = replyConfig.getOptions();
            List<String> list = new ArrayList<>();
            for (FileEntity fileEntity : imgTextEntity.getImagePath()) {
                list.add(fileEntity.getPath());
            }
            QiniuUploader.uploadFiles(attach_type, options, list, callBackName, tag, new QiniuUploader.UploadCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errorMsg) {
                    // The failure is posted as a state-0 JsUploadEvent with this instance's tag,
                    // so onEvent dismisses the spinner and stops without submitting.
                    JSONObject error = new JSONObject();
                    error.put("error", "获取七牛token失败" + errorMsg);
                    MyApplication.getBus().post(new JsUploadEvent(callBackName, getRequestTag(JsFullCommentActivity.this), error.toString(), 0));
                }
            });
        }
    }


    /**
     * When the config asks for it, the content text and filter_type are sent to the server first,
     * and the upload then starts from onAfter. Without that flag, the upload starts at once and
     * hasFilter stays at its current value.
     */
    public final void checkFilterThenSubmit() {
        if (replyConfig.isNeedFilter_type()) {
            ApiClient.getInstance().create(ToolApi.class)
                    .checkHasFilter(replyConfig.filter_type + "", tvInputContent.getText().toString())
                    .enqueue(new HttpCallback<BaseEntity<HasFilterEntity>>() {
                        @Override
                        public void onSuc(BaseEntity<HasFilterEntity> entity) {
                            // Only this callback changes hasFilter; the other callbacks leave it
                            // as it was.
                            hasFilter = entity.getData().has_filter;
                        }

                        @Override
                        public void onAfter() {
                            startUploadImages();
                        }

                        @Override
                        public void onFail(Call<BaseEntity<HasFilterEntity>> call, Throwable t, int errorType) {
                        }

                        @Override
                        public void onOtherRet(BaseEntity<HasFilterEntity> t, int errorType) {
                        }
                    });
        } else {
            startUploadImages();
        }
    }

    /**
     * Lets anonymous callbacks read requestTag through the activity instance.
     */
    public static String getRequestTag(JsFullCommentActivity jsFullCommentActivity) {
        return jsFullCommentActivity.requestTag;
    }

    /**
     * The listener must be stored before startActivity, because submitComment reads the static
     * field. The config travels as a Serializable extra under "config".
     */
    public static void naveToActivity(Context context, ReplyConfig config, JsCommentResultListener jsCommentResultListener) {
        Intent intent = new Intent(context, JsFullCommentActivity.class);
        intent.putExtra("config", config);
        JsFullCommentActivity.jsCommentResultListener = jsCommentResultListener;
        context.startActivity(intent);
    }

    public static Context getActivityContext(JsFullCommentActivity jsFullCommentActivity) {
        return jsFullCommentActivity.mContext;
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The content field's window token is used, so this works whichever field has focus.
        imm.hideSoftInputFromWindow(tvInputContent.getWindowToken(), 0);
    }

    public static void setHasFilter(JsFullCommentActivity jsFullCommentActivity, int hasFilter) {
        jsFullCommentActivity.hasFilter = hasFilter;
    }

    public static void accessStartUploadImages(JsFullCommentActivity jsFullCommentActivity) {
        jsFullCommentActivity.startUploadImages();
    }

    public static Custom2btnDialog getConfirmDialog(JsFullCommentActivity jsFullCommentActivity) {
        return jsFullCommentActivity.confirmDialog;
    }


    /**
     * Inserts a picked contact as a mention span at the returned cursor. A lone "@" content resets
     * the cursor to 0. If the character before the cursor is '@', it is removed first so the span
     * replaces it: in "hi @" with the cursor at 4, index 3 is '@' and is deleted. A user id
     * already present is not added twice. An event without a nickname re-parses mentions from
     * getAtContent instead.
     */
    public void onEvent(SelectContactsEvent selectContactsEvent) {
        int cursorIdex = selectContactsEvent.getCursorIndex();
        ContactsDetailEntity contactsDetailEntity = selectContactsEvent.getEntity();
        try {
            if ("@".equals(imgTextEntity.getInputContent())) {
                imgTextEntity.setInputContent("");
                cursorIdex = 0;
            }
            String tempContent = imgTextEntity.getAtContent();
            if (!StringUtils2.isEmpty(contactsDetailEntity.getNickname())) {//搜索好友
                tvInputContent.setSelection(cursorIdex);
                int selectionStart = tvInputContent.getSelectionStart() - 1;
                String content = tvInputContent.getText().toString();
                if (selectionStart >= 0 && selectionStart < content.length() && content.charAt(selectionStart) == '@') {
                    tvInputContent.getText().delete(selectionStart, selectionStart + 1);
                }
                AtUserSpan atUserSpan = new AtUserSpan();
                atUserSpan.setUserId(contactsDetailEntity.getUser_id());
                atUserSpan.setNickname(contactsDetailEntity.getNickname());
                tvInputContent.setObject(atUserSpan);
                boolean isNoReapt = false;
                for (int i = 0; i < atUsers.size(); i++) {
                    AtUserSpan atUserSpan1 = atUsers.get(i);
                    if (atUserSpan1.getUserId() == contactsDetailEntity.getUser_id()) {
                        isNoReapt = true;
                        break;
                    }
                }
                if (!isNoReapt) {//过滤，可以@多个用户
                    atUsers.add(atUserSpan);
                }
                // The field's object list is rebuilt from atUsers, so the two always hold the same
                // users.
                tvInputContent.getmRObjectsList().clear();
                tvInputContent.getmRObjectsList().addAll(atUsers);
            } else {//@好友
                if (!StringUtils2.isEmpty(tempContent)) {//解析已@好友
                    atUsers.clear();
                    atUsers.addAll(ContentSpanUtil.parseAtUsers(tempContent));
                    tvInputContent.getmRObjectsList().clear();
                    tvInputContent.getmRObjectsList().addAll(atUsers);
                }
            }
            // The keyboard is reopened after the contact picker returns so typing can go on.
            showInputKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Focuses the content field, forces the soft keyboard and closes the emoji panel, because the
     * panel and the keyboard are never shown together.
     */
    public final void showInputKeyboard() {
        try {
            if (tvInputContent != null) {
                tvInputContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(tvInputContent, InputMethodManager.SHOW_FORCED);
                imgFace.setColorFilter(ContextCompat.getColor(mContext, R.color.color_999999));
                linFace.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
