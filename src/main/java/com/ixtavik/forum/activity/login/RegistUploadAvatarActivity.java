/*
 * Runs the avatar step after registration: the user keeps a third-party avatar passed in the
 * intent, picks one of the server's default avatars, falls back to a per-gender drawable, or crops
 * a photo from the gallery. Startup chains loadThirdAvatar into loadDefaultAvatars, which fill up
 * to four slots, and slot clicks update selectedAvatar. Finishing, skipping or pressing back
 * copies a path into avatarPath and calls submitAvatar. Depending on the path, submitAvatar either
 * sends a URL straight to uploadAvatarUrl or first makes a local file and posts message 1002 to
 * uploadHandler, which starts UpLoadService. The service's ImageUploadEvent comes back through
 * onEvent, which calls uploadAvatarUrl, and on success the screen moves on and closes.
 * selectedAvatar, avatarPath, defaultAvatarFlag and thirdAvatarLoaded are shared by all these
 * callbacks, and the bus registration made in init is undone in onDestroy.
 */
package com.ixtavik.forum.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import files.DirectoryCleaner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.image.BitmapCompressor;
import app.image.ImageUrl;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.login.v5_0.NewUserInfoEntity;
import com.ixtavik.forum.followinfoflow.FollowRecommendActivity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.service.UpLoadService;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.login.UserDefaultAvatarEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.EventBusUtil;
import com.qianfanyun.base.util.WxMiniProgram;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import event.BackEvent;
import upload.ImageUploadEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.api.LoginApi;

import okhttp3.Request;

import app.settings.AppConfig;

import retrofit2.Call;

import app.setting.SettingManager;

import net.ApiClient;

import http.HttpCallback;
import callback.StringCallback;

import app.share.dialog.ProgressDialogFactory;

import app.api2.UserApi;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

import session.UserManager;

public class RegistUploadAvatarActivity extends BaseActivity {
   /**
    * Each avatar ImageView has a matching _st view that onClick shows for the chosen slot and
    * hides for the rest; icon_avatar also shows the third-party image, the fallback drawable and
    * the picked photo.
    */
   @BindView(R.id.icon_avatar1)
    ImageView icon_avatar;
   @BindView(R.id.icon_avatar1_st)
    ImageView icon_avatar1_st;
    @BindView(R.id.icon_avatar2)
    ImageView icon_avatar2;
    @BindView(R.id.icon_avatar2_st)
    ImageView icon_avatar2_st;
    @BindView(R.id.icon_avatar3)
    ImageView icon_avatar3;
    @BindView(R.id.icon_avatar3_st)
    ImageView icon_avatar3_st;
    @BindView(R.id.icon_avatar3_twoline)
    ImageView icon_avatar3_twoline;
    @BindView(R.id.icon_avatar3_twoline_st)
    ImageView icon_avatar3_twoline_st;
    @BindView(R.id.icon_avatar4)
    ImageView icon_avatar4;
    @BindView(R.id.icon_avatar4_st)
    ImageView icon_avatar4_st;
    /**
     * loadDefaultAvatars shows or hides these slot containers according to how many default
     * avatars the server returns.
     */
    @BindView(R.id.rl_avatar1)
    RelativeLayout rl_avatar1;
    @BindView(R.id.rl_avatar2)
    RelativeLayout rl_avatar2;
    @BindView(R.id.rl_avatar3)
    RelativeLayout rl_avatar3;
    @BindView(R.id.btn_camera_regist)
    TextView tv_local; // 本地上传头像
    @BindView(R.id.rl_step_over)
    RelativeLayout rl_step_over;
    @BindView(R.id.ll_change_regist)
    LinearLayout ll_change; // 换一批
    /**
     * Holds the second row (icon_avatar3_twoline and icon_avatar4), used when there are four or
     * more avatars; rl_avatar3 is used only when there are exactly three.
     */
    @BindView(R.id.ll_four_img)
    LinearLayout ll_four_img;
    @BindView(R.id.btn_finish_regist)
    VariableStateButton btn_finish_regist;
    /**
     * URLs of the server's default avatars, replaced on each successful loadDefaultAvatars
     * response; most readers check it for null or empty before indexing.
     */
    private List<String> avatarList = new ArrayList<>();
    AlertDialog alertDialog;
    /**
     * Read from the intent with 2 as the default; 1 selects the male drawable, any other value the
     * female one, and it is also sent to getInitAvatar.
     */
    private int gender;
    /**
     * Remote URL of a third-party avatar; when empty, the download is skipped and only the server
     * defaults are loaded.
     */
    private String thirdAvatarUrl;
    // 是否已成功获取初始头像
    private boolean thirdAvatarLoaded = false;
    // 默认选择头像下标
    private int selectedIndex = 0;
    // 选择后的头像路径
    private String selectedAvatar;
    // 是否是默认头像
    private int defaultAvatarFlag;
    // 提交时头像路径
    private String avatarPath;
    /**
     * Only tested for emptiness, in the skip branch, to decide whether to reset selectedAvatar to
     * the gender drawable path.
     */
    private String sourceType;
    ProgressDialog progressDialog;
    /**
     * Four distinct indexes into avatarList picked by the change-batch button; slot i shows
     * avatarList.get(randomIndexes.get(i)), and the field is null until the button is first
     * pressed.
     */
    private List<Integer> randomIndexes;


    /**
     * Views must be bound before initView touches them, and bus registration must come before any
     * upload so onEvent can receive the result.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_upload_avatar);
        ButterKnife.bind(this);
        setSlideBack();
        MyApplication.getBus().register(this);
        initView();
    }

    private void initView() {
        // When the extra is absent, gender 2 falls into the non-male branch of applyDefaultAvatar
        // and saveDefaultAvatarTask.
        gender = getIntent().getIntExtra("regist_key_gender", 2);
        thirdAvatarUrl = getIntent().getStringExtra("THIRD_AVATER");
        sourceType = getIntent().getStringExtra("type");
        // The dialog is shown by submitAvatar and dismissed on each failure path or in the onAfter
        // of the profile update call.
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在上传头像");
        progressDialog.setCanceledOnTouchOutside(false);
        // 字体颜色
        try {
            // A failure to read the theme colour only leaves the text in its layout colour, so the
            // exception is logged and ignored.
            tv_local.setTextColor(ConfigHelper.getColorMainInt(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the loading chain; loadDefaultAvatars always runs after the third-party step has
        // settled thirdAvatarLoaded.
        loadThirdAvatar();
    }

    /**
     * Time of the last back press that triggered a submit, used to tell a single press from a
     * quick second press.
     */
    long lastBackPressTime;
    private static final long BACK_PRESS_INTERVAL = 2000;

    @Override
    public void onBackPressed() {
        // First press submits the current selection; a second press within 2000 ms finishes
        // without waiting. Example: a press at 10,000 ms submits; one at 11,500 gives 1,500 ≤
        // 2,000 and finishes; one at 13,000 instead gives 3,000 and submits again.
        if (System.currentTimeMillis() - lastBackPressTime > BACK_PRESS_INTERVAL) {
            lastBackPressTime = System.currentTimeMillis();
            avatarPath = selectedAvatar;
            submitAvatar();
        } else {
            finish();
        }
    }

    /**
     * Called through the application bus. Only events tagged "type_regist", the from_type that
     * uploadHandler puts in the service intent, are handled. A successful upload's URL goes to
     * uploadAvatarUrl, which keeps the dialog up until its own onAfter.
     */
    public void onEvent(ImageUploadEvent event) {
        if ("type_regist".equals(event.getFromType())) {
            if (event.isSuccess()) {
                uploadAvatarUrl(event.getUrl());
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(RegistUploadAvatarActivity.this, "七牛上传头像失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 加载第三方初始头像
    private void loadThirdAvatar() {
        // mLoadingView comes from the base activity and is null-checked before each use.
        if (null != mLoadingView) {
            mLoadingView.showLoading();
        }
        // The third-party image is downloaded into the images directory. On success the local file
        // is shown in the first slot and thirdAvatarLoaded is set, so loadDefaultAvatars leaves
        // the slots and selection alone.
        if (!StringUtils2.isEmpty(thirdAvatarUrl)) {
            WxMiniProgram.downloadFile(mContext, false,thirdAvatarUrl, 1, AppConfig.imagesDir,new StringCallback<String>() {
                @Override
                public void onError(Request request, Exception e, int id) {
                    thirdAvatarLoaded = false;
                    if (null != mLoadingView) {
                        mLoadingView.dismissLoadingView();
                    }
                    applyDefaultAvatar(false);
                    loadDefaultAvatars();
                }

                @Override
                public void onResponse(String path) {
                    thirdAvatarLoaded = true;
                    if (null != mLoadingView) {
                        mLoadingView.dismissLoadingView();
                    }
                    selectedAvatar = path;
                    ImageLoadUtil.INSTANCE.loadImageUri(icon_avatar,Uri.fromFile(new File(selectedAvatar)));
                    loadDefaultAvatars();
                }
            });
        } else {
            loadDefaultAvatars();
        }
    }

    // 默认头像加载完成后进行的初始化操作
    private void loadDefaultAvatars() {
        // Requests default avatars for the current gender. The response also carries optional text
        // for the finish button.
        Call<BaseEntity<UserDefaultAvatarEntity.Data>> call = ApiClient.getInstance().create(UserApi.class).getInitAvatar(gender);
        call.enqueue(new HttpCallback<BaseEntity<UserDefaultAvatarEntity.Data>>() {
            @Override
            public void onSuc(BaseEntity<UserDefaultAvatarEntity.Data> entity) {
                avatarList = entity.getData().getAvatars();
                String register_text = entity.getData().getRegister_text();
                // The finish button text is replaced only when register_text is non-null and
                // non-empty.
                if (register_text != null && !"".equals(register_text)) {
                    btn_finish_regist.setText(register_text);
                }
                // Only when no third-party image loaded, the slots are laid out by count. One
                // avatar fills slot 1. Two fill slots 1 and 2. Three use one row with rl_avatar3.
                // Four use two rows via icon_avatar3_twoline and icon_avatar4. More than four show
                // the same four plus the change-batch button. In each case selectedAvatar starts
                // as the first URL's jpg form.
                if (!thirdAvatarLoaded) {
                    if (avatarList != null && avatarList.size() > 0) {
                        if (avatarList.size() == 1) {
                            rl_avatar2.setVisibility(View.GONE);
                            rl_avatar3.setVisibility(View.GONE);
                            ll_four_img.setVisibility(View.GONE);
                            ll_change.setVisibility(View.GONE);

                            selectedAvatar = ImageUrl.toJpgFormatUrl(avatarList.get(0));
                            showAvatar(avatarList.get(0), icon_avatar);
                        } else if (avatarList.size() == 2) {
                            rl_avatar2.setVisibility(View.VISIBLE);
                            rl_avatar3.setVisibility(View.GONE);
                            ll_four_img.setVisibility(View.GONE);
                            ll_change.setVisibility(View.GONE);

                            selectedAvatar = ImageUrl.toJpgFormatUrl(avatarList.get(0));
                            showAvatar(avatarList.get(0), icon_avatar);
                            showAvatar(avatarList.get(1), icon_avatar2);
                        } else if (avatarList.size() == 3) {
                            rl_avatar2.setVisibility(View.VISIBLE);
                            rl_avatar3.setVisibility(View.VISIBLE);
                            ll_four_img.setVisibility(View.GONE);
                            ll_change.setVisibility(View.GONE);

                            selectedAvatar = ImageUrl.toJpgFormatUrl(avatarList.get(0));
                            showAvatar(avatarList.get(0), icon_avatar);
                            showAvatar(avatarList.get(1), icon_avatar2);
                            showAvatar(avatarList.get(2), icon_avatar3);
                        } else if (avatarList.size() == 4) {
                            rl_avatar2.setVisibility(View.VISIBLE);
                            rl_avatar3.setVisibility(View.GONE);
                            ll_four_img.setVisibility(View.VISIBLE);
                            ll_change.setVisibility(View.GONE);

                            selectedAvatar = ImageUrl.toJpgFormatUrl(avatarList.get(0));
                            showAvatar(avatarList.get(0), icon_avatar);
                            showAvatar(avatarList.get(1), icon_avatar2);
                            showAvatar(avatarList.get(2), icon_avatar3_twoline);
                            showAvatar(avatarList.get(3), icon_avatar4);
                        } else if (avatarList.size() > 4) {
                            rl_avatar2.setVisibility(View.VISIBLE);
                            rl_avatar3.setVisibility(View.GONE);
                            ll_four_img.setVisibility(View.VISIBLE);
                            ll_change.setVisibility(View.VISIBLE);

                            selectedAvatar = ImageUrl.toJpgFormatUrl(avatarList.get(0));
                            showAvatar(avatarList.get(0), icon_avatar);
                            showAvatar(avatarList.get(1), icon_avatar2);
                            showAvatar(avatarList.get(2), icon_avatar3_twoline);
                            showAvatar(avatarList.get(3), icon_avatar4);
                        }
                    } else {
                        applyDefaultAvatar(false);
                    }
                    // Flag 1 is sent as isDefaultAvatar, and it makes submitAvatar download an
                    // http avatar and upload it as a file instead of sending the URL.
                    defaultAvatarFlag = 1;
                } else {
                    // With a third-party image loaded, the downloaded file is treated as a
                    // non-default avatar.
                    defaultAvatarFlag = 0;
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDefaultAvatarEntity.Data>> call, Throwable error, int id) {
                // On a failed request, the drawable fallback is applied only when no third-party
                // image is on screen; the same rule holds in onOtherRet.
                if (!thirdAvatarLoaded) {
                    applyDefaultAvatar(false);
                }
            }

            @Override
            public void onAfter() {
                // Clears the loading view whatever the outcome of the defaults request.
                if (null != mLoadingView) {
                    mLoadingView.dismissLoadingView();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDefaultAvatarEntity.Data> entity, int flag) {
                if (!thirdAvatarLoaded) {
                    applyDefaultAvatar(false);
                }
            }
        });
    }

    private void applyDefaultAvatar(boolean isDirectly) {
        int drawableId = 0;
        if(gender==1){
            selectedAvatar = "res://" + mContext.getPackageName() + "/2131624379";
            drawableId = R.mipmap.ic_default_male_avatar ; // 男性初始头像
        }else{
            selectedAvatar = "res://" + mContext.getPackageName() + "/2131624377";
            drawableId = R.mipmap.ic_default_female_avatar; // 女性初始头像
        }
        if (!isDirectly) {
            ImageLoadUtil.INSTANCE.loadImageResource(icon_avatar,drawableId);
        }
    }


    /**
     * Displays the jpg-format form of url, the same conversion selectAvatarAt applies when storing
     * a selection.
     */
    private void showAvatar(String url, ImageView imageView) {
        ImageLoadUtil.INSTANCE.loadImage(imageView ,
                ImageUrl.toJpgFormatUrl(url));
    }

    /**
     * Slot clicks map to list positions: rl_avatar1 to 0, rl_avatar2 to 1, rl_avatar3 and
     * icon_avatar3_twoline to 2, and icon_avatar4 to 3. selectAvatarAt clears avatarPath, so the
     * finish button then submits the new choice.
     */
    @OnClick({R.id.rl_step_over, R.id.btn_finish_regist, R.id.rl_avatar1, R.id.rl_avatar2, R.id.rl_avatar3,
            R.id.icon_avatar3_twoline, R.id.icon_avatar4, R.id.btn_camera_regist, R.id.ll_change_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar1: // 标记选择了第一个头像
                // Only the first slot is guarded. Its visibility is never changed here, so it
                // stays clickable when the list is empty and shows the fallback image.
                if (avatarList != null && avatarList.size() > 0) {
                    icon_avatar1_st.setVisibility(View.VISIBLE);
                    icon_avatar2_st.setVisibility(View.GONE);
                    icon_avatar3_st.setVisibility(View.GONE);
                    icon_avatar3_twoline_st.setVisibility(View.GONE);
                    icon_avatar4_st.setVisibility(View.GONE);
                    selectedAvatar = selectAvatarAt(0);
                    selectedIndex = 0;
                }
                break;
            case R.id.rl_avatar2: // 标记选择了第二个头像
                icon_avatar1_st.setVisibility(View.GONE);
                icon_avatar2_st.setVisibility(View.VISIBLE);
                icon_avatar3_st.setVisibility(View.GONE);
                icon_avatar3_twoline_st.setVisibility(View.GONE);
                icon_avatar4_st.setVisibility(View.GONE);
                selectedAvatar = selectAvatarAt(1);
                selectedIndex = 1;
                break;
            case R.id.icon_avatar3_twoline: // 标记选择了第三个头像
                icon_avatar1_st.setVisibility(View.GONE);
                icon_avatar2_st.setVisibility(View.GONE);
                icon_avatar3_st.setVisibility(View.GONE);
                icon_avatar3_twoline_st.setVisibility(View.VISIBLE);
                icon_avatar4_st.setVisibility(View.GONE);
                selectedAvatar = selectAvatarAt(2);
                selectedIndex = 2;
                break;
            case R.id.rl_avatar3: // 标记选择了第三个头像
                icon_avatar1_st.setVisibility(View.GONE);
                icon_avatar2_st.setVisibility(View.GONE);
                icon_avatar3_st.setVisibility(View.VISIBLE);
                icon_avatar3_twoline_st.setVisibility(View.GONE);
                icon_avatar4_st.setVisibility(View.GONE);
                selectedAvatar = selectAvatarAt(2);
                selectedIndex = 2;
                break;
            case R.id.icon_avatar4: // 标记选择了第四个头像
                icon_avatar1_st.setVisibility(View.GONE);
                icon_avatar2_st.setVisibility(View.GONE);
                icon_avatar3_st.setVisibility(View.GONE);
                icon_avatar3_twoline_st.setVisibility(View.GONE);
                icon_avatar4_st.setVisibility(View.VISIBLE);
                selectedAvatar = selectAvatarAt(3);
                selectedIndex = 3;
                break;
            case R.id.btn_camera_regist: // 上传本地头像
                pickAvatarImage(false);
                break;
            case R.id.rl_step_over: // 跳过,随机选择一个头像
                // Skipping draws from the whole list, not only the four shown. Example: with 6
                // URLs, nextInt(6) gives 0 to 5, and that raw URL is submitted.
                if (avatarList != null && avatarList.size() > 0) {
                    Random random = new Random();
                    int index = random.nextInt(avatarList.size());
                    avatarPath = avatarList.get(index);
                } else {
                    // With no list, a non-empty sourceType resets the path to the gender drawable
                    // without redrawing; otherwise whatever selectedAvatar holds is submitted.
                    if (!StringUtils2.isEmpty(sourceType)) {
                        // 否则使用本地默认头像
                        applyDefaultAvatar(true);
                    }
                    avatarPath = selectedAvatar;
                }

                // Skipping always sends the avatar as a default one, even when the path is a
                // downloaded third-party file.
                defaultAvatarFlag = 1;
                submitAvatar();

                break;
            case R.id.btn_finish_regist: // 完成
                // avatarPath is only set here when empty, so an avatar already chosen by skipping
                // or by back press stays the one submitted until another avatar is selected.
                if (TextUtils.isEmpty(avatarPath)) {
                    avatarPath = selectedAvatar;
                }
                submitAvatar();
                break;
            case R.id.ll_change_regist: // 换一批
                // The button is visible only when the list has more than four entries, so four
                // distinct indexes exist. selectedIndex keeps the highlighted slot, so the
                // selection follows the new image in it. Example: 7 URLs, indexes [5,2,6,0] and
                // selectedIndex 1 give avatarList.get(2).
                randomIndexes = new ArrayList<>();
                for (int i =0;i<4;i++){
                    int j = pickRandomIndex();
                    randomIndexes.add(j);
                }
                showAvatar(avatarList.get(randomIndexes.get(0)), icon_avatar);
                showAvatar(avatarList.get(randomIndexes.get(1)), icon_avatar2);
                showAvatar(avatarList.get(randomIndexes.get(2)), icon_avatar3_twoline);
                showAvatar(avatarList.get(randomIndexes.get(3)), icon_avatar4);
                selectedAvatar = avatarList.get(randomIndexes.get(selectedIndex));

                break;

        }
    }

    // 提交头像
    private void submitAvatar() {
        // The routing depends on the path prefix. An "http" path with defaultAvatarFlag 1 is
        // downloaded first and then uploaded as a file. An "http" path with flag 0 is sent to the
        // server directly. A "res" path is first written out from the drawable on a worker thread.
        // Any other path is taken as a local file and uploaded. An empty avatarPath does nothing
        // and shows no progress dialog.
        if (!TextUtils.isEmpty(avatarPath)) {
            // The dialog goes up before branching; each asynchronous branch dismisses it on
            // failure.
            progressDialog.show();
            if (avatarPath.startsWith("http")) {
                if (defaultAvatarFlag == 1) {
                    // The downloaded file path replaces avatarPath and is handed to uploadHandler
                    // like any local file.
                    WxMiniProgram.downloadFile(mContext, false,avatarPath, 1,AppConfig.imagesDir,  new StringCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e, int id) {
                            progressDialog.dismiss();
                            Toast.makeText(mContext, "随机默认头像下载失败，请更换头像", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String path) {
                            avatarPath = path;
                            uploadHandler.sendEmptyMessage(1002);
                        }
                    });
                }  else
                    uploadAvatarUrl(avatarPath);
            } else {
                // 如果是本地默认头像
                if (avatarPath.startsWith("res")) {
                    // Decoding and writing the drawable runs on a worker thread; the task reports
                    // back through uploadHandler, whose callback then starts the upload service.
                    new Thread(saveDefaultAvatarTask).start();
                } else {
                    // Any non-http, non-res path is taken as a local file, such as a compressed
                    // gallery pick or a downloaded third-party image.
                    uploadHandler.sendEmptyMessage(1002);
                }
            }
        }
    }

    /**
     * Makes sure the temp cache directory exists and empties it. It deletes any earlier face
     * image, writes the gender drawable there as PNG, then points avatarPath at that file and
     * posts message 1002.
     */
    Runnable saveDefaultAvatarTask = new Runnable() {
        @Override
        public void run() {
            FileOutputStream out = null;
            Bitmap resizedBitmap;
            try {
                File tempDir = new File(AppConfig.tempCacheDir);
                if (!tempDir.exists()) {
                    // mkdir creates only the last directory level, so the parent of tempCacheDir
                    // must already exist.
                    tempDir.mkdir();
                }
                DirectoryCleaner.clean(AppConfig.tempCacheDir);
                File file = new File(AppConfig.faceImagePath);
                if (file.exists()) {
                    file.delete();
                }
                out = new FileOutputStream(AppConfig.faceImagePath);
                if (gender == 1) {
                    resizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_default_male_avatar);
                } else {
                    resizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_default_female_avatar);
                }
                // PNG is lossless, so the quality value 80 does not change the output.
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.flush();
                avatarPath = AppConfig.faceImagePath;
                uploadHandler.sendEmptyMessage(1002);
                // The bitmap is recycled after the file is flushed and message 1002 is posted; the
                // service reads the file, not the bitmap.
                resizedBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } finally {
                // The stream is closed whether or not writing succeeded, and the log records
                // whether the face image file now exists.
                try {
                    if (out != null) {
                        out.close();
                    }
                    File file = new File(AppConfig.faceImagePath);
                    LogUtil.e("saveBitmap", "File addGroupMembers Success===>" + file.exists());
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
    };

    /**
     * 选择头像
     *
     * @param index 头像下标位置
     * @return 头像路径
     */
    private String selectAvatarAt(int index) {
        // Clearing avatarPath makes the finish button take the new selectedAvatar instead of an
        // earlier skip or back-press choice.
        avatarPath = null;
        // After a change batch, a slot index maps through randomIndexes. Example: randomIndexes
        // [5,2,6,0] with index 3 gives avatarList.get(0); before any batch, index 3 gives
        // avatarList.get(3).
        if (ll_change.getVisibility() == View.VISIBLE && randomIndexes != null && randomIndexes.size() > 0) {
            return selectedAvatar = ImageUrl.toJpgFormatUrl(avatarList.get(randomIndexes.get(index)));
        } else {
            return selectedAvatar = ImageUrl.toJpgFormatUrl(avatarList.get(index));
        }
    }

    /**
     * Draws again whenever the index is already taken. Example: with 5 URLs and [3,1,4] chosen,
     * draws repeat until 0 or 2 comes up. It needs randomIndexes to be non-null.
     */
    private int pickRandomIndex() {
        Random random = new Random();
        int randomIndex = random.nextInt(avatarList.size());
        if (randomIndexes.contains(randomIndex)) {
            return pickRandomIndex();
        }
        return randomIndex;
    }

    // 从手机相册获取头像
    private void pickAvatarImage(boolean isCamera) {
        // Opens the picker for one cropped image without audio; the only caller passes false, so
        // the camera is not opened first.
        MediaUploader.newInstance()
                .setUploadType(0)
                .setCropMode(true)
                .setUploadNum(1)
                .setNeedAudio(false)
                .setOpenCamera(isCamera)
                .launch(new ImagePickListener() {
                    @Override
                    public void onResult(List<FileEntity> data) {
                        if (data.size() > 0) {
                            // The crop is compressed into tempDir at quality 80, with a byte limit
                            // from the megabyte setting. Example: 2 MB gives 2 × 1024 × 1024 =
                            // 2,097,152 bytes.
                            String newPath = BitmapCompressor.compressImage(data.get(0).getCropPath(), AppConfig.tempDir, 80, (int) (SettingManager.getInstance().getImgCompressMaxFilesize() * 1024.0F * 1024.0F), false);
                            selectedAvatar = newPath;
                            ImageLoadUtil.INSTANCE.loadImage(icon_avatar , "" + selectedAvatar);
                            // The picked photo replaces the selection: avatarPath is cleared so
                            // finish submits it, the other slots are hidden, and flag 0 marks it
                            // as non-default.
                            avatarPath = null;
                            rl_avatar2.setVisibility(View.GONE);
                            rl_avatar3.setVisibility(View.GONE);
                            ll_four_img.setVisibility(View.GONE);
                            icon_avatar1_st.setVisibility(View.VISIBLE);
                            defaultAvatarFlag = 0;
                        }
                    }
                });

    }

    /**
     * Left empty, so no theme is applied by this method.
     */
    @Override
    public void setAppTheme() {

    }

    /**
     * Message 1002 starts the file upload. The path is stored on MyApplication, and UpLoadService
     * is started with the "type_regist" tag that onEvent filters on. An empty or res path instead
     * closes the dialog and asks the user to choose again.
     */
    protected Handler uploadHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 更新头像
                case 1002:
                    // 如果不是默认头像,需要先进行上传操作
                    if (!TextUtils.isEmpty(avatarPath) && !avatarPath.startsWith("res")) {
                        MyApplication.setInit_avatar_path(avatarPath);
                        Intent it = new Intent(mContext, UpLoadService.class);
                        it.putExtra("type", 4);
                        it.putExtra("from_type", "type_regist");
                        it.putExtra("INIT_AVATAR", 8);
                        startService(it);
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(mContext, "上传头像选择失败，请重新选择照片", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    // 提交头像到自己服务器
    private void uploadAvatarUrl(String filePath) {
        // Sends the user id, the avatar URL (either a remote default or the uploaded file's URL)
        // and defaultAvatarFlag to the profile update endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", "" + UserManager.getInstance().getUid());
        params.put("avatar", filePath);
        params.put("isDefaultAvatar", defaultAvatarFlag); // 0：非默认头像，1：默认头像
        Call<BaseEntity<NewUserInfoEntity>> call = ApiClient.getInstance().create(LoginApi.class).updateUserInfo(params);
        call.enqueue(new HttpCallback<BaseEntity<NewUserInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<NewUserInfoEntity> response) {
                // Only ret 0 with data counts as success; ret 0 without data shows the server's
                // text, and any other ret shows nothing here.
                if (response.getRet() == 0) {
                    if (response.getData() != null) {
                        // 头像上传成功,清除一些缓存
                        SettingManager.getInstance().clearUserInfo();
                        // 清除缓存的cookie
                        SystemCookieUtil.removeCookie();
                        LogUtil.e("UploadUserAvatarEvent", "faceUrl===>" + response.getData().getAvatar());
                        AccountManager.updateUserAvatar(response.getData().getIs_avatar_verify(),response.getData().getAvatar());
                        // BackEvent is posted before navigation, so other screens hear of the
                        // change as this one closes.
                        EventBusUtil.post(new BackEvent());
                        finishActivity();
                    } else {
                        Toast.makeText(RegistUploadAvatarActivity.this, response.getText(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<NewUserInfoEntity>> call, Throwable error, int id) {
                // The toast adds the callback id to the failure message.
                Toast.makeText(RegistUploadAvatarActivity.this, "上传头像接口请求失败" + id, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // The upload dialog is closed here, so success and failure both end with it
                // hidden.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<NewUserInfoEntity> response, int flag) {

            }
        });
    }

    /**
     * Opens follow recommendations when that setting is 1; otherwise the main tab opens only if
     * ActivityStack says it should.
     */
    private void finishActivity() {
        if (SettingManager.getInstance().getFollowFeedRecommend() == 1) {
            startActivity(new Intent(this, FollowRecommendActivity.class));
        } else {
            if (ActivityStack.shouldStartMainTab()) {
                Intent it = new Intent(this, MainTabActivity.class);
                startActivity(it);
            }
        }

        // After a successful update, a local avatar file (a downloaded default, a written drawable
        // or a compressed pick) is deleted; remote URLs and res paths are left alone.
        if (!TextUtils.isEmpty(avatarPath) && !avatarPath.startsWith("http") && !avatarPath.startsWith("res")) {
            try {
                File deleteFile = new File(avatarPath);

                deleteFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.finish();
    }

    /**
     * Unregisters from the bus registered in init, so a finished activity no longer receives
     * upload events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }
}
