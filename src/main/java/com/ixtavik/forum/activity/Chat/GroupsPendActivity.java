/*
 * Shows a group-creation request that is awaiting review or was rejected, and lets the owner edit
 * and resubmit it, delete it, or abandon it. On start it fetches the request by the "groupId"
 * extra and picks a layout from the returned status; any status other than 2 or 3 opens the group
 * chat instead. Name and description edits come back from two editor screens through
 * onActivityResult, and a new avatar comes from the media picker; all of these change only local
 * state. Resubmitting hands the fields to UpLoadService, and the screen waits for a
 * GroupAvatarEvent on the app bus. That is why it registers on the bus in init and unregisters in
 * onDestroy.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.GroupPendEntity;
import com.ixtavik.forum.service.UpLoadService;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.chat.GroupAvatarEvent;
import com.qianfanyun.base.entity.event.chat.GroupDestroyEvent;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import prefs.PreferenceHelper;
import http.HttpCallback;
import net.ApiClient;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import retrofit2.Call;

import java.util.List;

/**
 *创建群组，审核中、审核失败
 */
public class GroupsPendActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;
    /**
     * Request codes match the results in onActivityResult to the editor that produced them: 100
     * for the name editor and 101 for the description editor.
     */
    private static final int REQUEST_GROUP_NAME = 100;
    private static final int REQUEST_GROUP_DESCRIPTION = 101;
    public  static final int REQUEST_CODE_104 = 104;

    private Toolbar toolbar;

    public Custom2btnDialog confirmDialog;

    private ImageView avatarView;
    /**
     * Holds either the server cover URL loaded by getData or the local crop path picked in
     * onClick. updateGroup sends whichever is current as "cover", so a rejected group can be
     * resubmitted without picking a new image.
     */
    private String   coverUrl   = "";
    private TextView nameView;
    private TextView descriptionView;
    private TextView reasonView;
    private TextView deleteButton;
    private TextView recommitButton;
    private Button   recreateButton;
    /**
     * Stays 0 when the launching intent has no "groupId" extra, and that 0 is still sent to the
     * API.
     */
    private int      groupId;

    private LinearLayout     backLayout;
    private ImageView        coverView;
    private LinearLayout     nameLayout;
    private RelativeLayout   descriptionLayout;
    private ImageView        nameEditIcon;
    private ImageView        descriptionEditIcon;
    private ProgressDialog   progressDialog;
    private InputMethodManager inputMethodManager;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_room_pend);
        setSlideBack();
        // Registering before getData ensures this screen is already subscribed when the resubmit
        // result is posted back as a GroupAvatarEvent.
        MyApplication.getBus().register(this);
        if (null != getIntent()) {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
        // Order matters: initView wires the listeners on the fields set here, and getData's
        // callbacks write into those same views.
        bindViews();
        initView();
        getData();
    }

    public void back(View view) {
        onBackPressed();
    }

    private void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        avatarView = findViewById(R.id.iv_group_avatar);
        nameView = findViewById(R.id.tv_name);
        nameEditIcon = findViewById(R.id.iv_name);
        descriptionView = findViewById(R.id.tv_description);
        descriptionEditIcon = findViewById(R.id.iv_description);
        recreateButton = findViewById(R.id.btn_recreate);
        deleteButton = findViewById(R.id.btn_delete);
        recommitButton = findViewById(R.id.btn_recommit);
        nameLayout = findViewById(R.id.ll_group_name);
        descriptionLayout = findViewById(R.id.rl_group_description);
        reasonView = findViewById(R.id.tv_reason);
        coverView = findViewById(R.id.iv_cover);
        backLayout = findViewById(R.id.ll_back);
    }

    private void initView() {
        // The loading overlay stays up until getData succeeds with non-null data; a zero ret with
        // null data leaves it showing.
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        setBaseBackToolbar(toolbar, "群设置");
        nameLayout.setOnClickListener(this);
        descriptionLayout.setOnClickListener(this);
        recreateButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        recommitButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    /**
     * Loads the request and configures the screen. It is also the retry action for both failure
     * paths, so each retry repeats the same request.
     */
    private void getData() {
        ApiClient.getInstance().create(ChatApi.class).getCreateInfo(groupId).enqueue(new HttpCallback<BaseEntity<GroupPendEntity.GroupPendData>>() {
            @Override
            public void onSuc(BaseEntity<GroupPendEntity.GroupPendData> entity) {
                try {
                    if (entity.getRet() == 0) {
                        GroupPendEntity.GroupPendData groupPend = entity.getData();
                        if (groupPend != null) {
                            if (mLoadingView != null) {
                                mLoadingView.dismissLoadingView();
                            }
                            // Status 2 makes the name, description and avatar editable and offers
                            // delete and recommit. Status 3 disables every editable field, hides
                            // the cover overlay, and offers only the button whose dialog abandons
                            // creation.
                            if (groupPend.getStatus() == 2) {
                                reasonView.setText(groupPend.getText());
                                nameEditIcon.setVisibility(View.VISIBLE);
                                descriptionEditIcon.setVisibility(View.VISIBLE);
                                nameLayout.setEnabled(true);
                                descriptionLayout.setEnabled(true);
                                recreateButton.setVisibility(View.GONE);
                                deleteButton.setVisibility(View.VISIBLE);
                                recommitButton.setVisibility(View.VISIBLE);
                            } else if (groupPend.getStatus() == 3) {
                                reasonView.setText(groupPend.getText());
                                nameEditIcon.setVisibility(View.GONE);
                                descriptionEditIcon.setVisibility(View.GONE);
                                nameLayout.setEnabled(false);
                                descriptionLayout.setEnabled(false);
                                avatarView.setEnabled(false);
                                coverView.setVisibility(View.GONE);
                                recreateButton.setVisibility(View.VISIBLE);
                                deleteButton.setVisibility(View.GONE);
                                recommitButton.setVisibility(View.GONE);
                            } else {// 其他状态直接进入群聊
                                Intent intent = new Intent(mContext, ChatActivity.class);

                                intent.putExtra("chatType", 2);
                                intent.putExtra("uid",groupPend.getIm_group_id());
                                intent.putExtra("nickname", groupPend.getName());
                                intent.putExtra("headimagename", groupPend.getCover());
                                mContext.startActivity(intent);
                                finish();
                            }
                            nameView.setText(groupPend.getName());
                            descriptionView.setText(groupPend.getDesc());
                            ImageLoadUtil.INSTANCE.loadImageUri(avatarView, Uri.parse(groupPend.getCover()));
                            // Seeds coverUrl with the existing cover, so that updateGroup's
                            // empty-image check passes unless the server returned an empty cover.
                            coverUrl = groupPend.getCover();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<GroupPendEntity.GroupPendData> entiry, int ret) {
                // Here the failed view gets the ret code from the response body; in onFail it gets
                // the transport error code instead.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(entiry.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onFail(Call<BaseEntity<GroupPendEntity.GroupPendData>> call, Throwable t, int errCode) {
                if (mLoadingView != null) {
                    mLoadingView.showFailed(errCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }


    @Override
    public void setAppTheme() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GROUP_NAME:
                // A null or empty result is ignored, so backing out of the editor keeps the
                // previous name.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String groupName = data.getStringExtra("groupName");
                        if (groupName != null && !TextUtils.isEmpty(groupName)) {
                            nameView.setText(groupName);
                        }
                    }
                }
                break;
            case REQUEST_GROUP_DESCRIPTION:
                // Same rule as for the name: only a non-empty "groupDescription" result replaces
                // the shown text.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String groupDescription = data.getStringExtra("groupDescription");
                        if (groupDescription != null && !TextUtils.isEmpty(groupDescription)) {
                            descriptionView.setText(groupDescription);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the keyboard before closing, and leaves no result for the caller.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Runs for every click, before the next screen or dialog opens, so the soft keyboard does
        // not stay open over it.
        hideKeyboard();
        switch (view.getId()) {
            case R.id.ll_group_name:
                Intent intent = new Intent(mContext, GroupNameActivity.class);
                // The current name is passed as "groupName", the same key the editor's result is
                // read from in onActivityResult.
                intent.putExtra("groupName", nameView.getText().toString());
                startActivityForResult(intent, REQUEST_GROUP_NAME);
                break;
            case R.id.rl_group_description:
                Intent DescriptionIntent = new Intent(mContext, GroupDescriptionActivity.class);
                // The description goes out under "description", but onActivityResult reads the
                // returned text from "groupDescription".
                DescriptionIntent.putExtra("description", descriptionView.getText().toString());
                startActivityForResult(DescriptionIntent, REQUEST_GROUP_DESCRIPTION);
                break;
            case R.id.btn_recreate:
                // One dialog instance serves all three buttons. Its OK and cancel listeners are
                // replaced on every click, so OK always runs the action of the button pressed
                // last.
                if (confirmDialog == null) {
                    confirmDialog = new Custom2btnDialog(mContext);
                }
                confirmDialog.showInfo("该群正在审核中，确定要放弃创建？", "确定", "取消");
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // deleteGroup is asynchronous; the dialog closes right away, while the
                        // screen closes only on a zero ret.
                        deleteGroup();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_delete:
                if (confirmDialog == null) {
                    confirmDialog = new Custom2btnDialog(mContext);
                }
                confirmDialog.showInfo("确定要删除此群？", "确定", "取消");
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteGroup();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_recommit:
                if (confirmDialog == null) {
                    confirmDialog = new Custom2btnDialog(mContext);
                }
                confirmDialog.showInfo("确定要重新提交审核？", "确定", "取消");
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // updateGroup may only show a validation toast and start nothing; the
                        // dialog is dismissed either way.
                        updateGroup();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case R.id.iv_group_avatar:
                // Picks a single image, with the camera allowed and cropping on. Only the crop
                // path is used; it is shown at once, and it is uploaded only on resubmit.
                MediaUploader.newInstance()
                        .setUploadType(0)
                        .setShowCamera(true)
                        .setUploadNum(1)
                        .setCropMode(true)
                        .setPosition(Position.USER)
                        .launch(new ImagePickListener() {
                            @Override
                            public void onResult(List<FileEntity> list) {
                                // An empty result keeps the previous avatar and coverUrl and shows
                                // a toast instead.
                                if (list.size() > 0) {
                                    FileEntity data = list.get(0);
                                    ImageLoadUtil.INSTANCE.loadImagePath(avatarView, data.getCropPath());
                                    coverUrl = data.getCropPath();
                                } else {
                                    Toast.makeText(mContext, "获取图片失败", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Bus callback for the outcome of the resubmit upload. It first closes the progress dialog
     * that updateGroup opened, so the dialog never outlives the request.
     */
    public void onEvent(GroupAvatarEvent event) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (event.isSuccess()) {
            final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
            // The dismiss listener closes this screen after the notice closes, whether it is
            // closed by the OK button or any other way.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    GroupsPendActivity.this.finish();
                }
            });
            dialog.showNotice("你创建的群已提交后台审核，请耐心等待", "确定");
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
        } else
            Toast.makeText(mContext, event.getText(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks fields in order (name, then description, then image) and toasts only the first empty
     * one. Names are trimmed, so whitespace alone counts as empty, while coverUrl is not trimmed.
     */
    private void updateGroup() {
        final String intro = nameView.getText().toString().trim();
        final String desc = descriptionView.getText().toString().trim();
        String image = coverUrl;
        if (TextUtils.isEmpty(intro)) {
            Toast.makeText(mContext, "请输入群名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(desc)) {
            Toast.makeText(mContext, "请输入群描述", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(image)) {
            Toast.makeText(mContext, "请选择群头像", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent;
            if (progressDialog == null) {
                // Created lazily and reused, so a second submit shows the same dialog rather than
                // stacking another one.
                progressDialog = ProgressDialogFactory.create(mContext);
            }
            progressDialog.setMessage("正在加载中");
            progressDialog.show();
            intent = new Intent(mContext, UpLoadService.class);
            // UpLoadService receives the group id and the trimmed name and description along with
            // coverUrl. The result arrives later through onEvent, not through this method.
            intent.putExtra("type", 15);
            intent.putExtra("gid", groupId);
            intent.putExtra("name", intro);
            intent.putExtra("cover", coverUrl);
            intent.putExtra("desc", desc);
            startService(intent);
            // Clears the stored temporary group avatar as soon as the upload starts, without
            // waiting for the upload result.
            PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in init, so a result event can no longer
        // reach this activity once it is destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Closes the group on the server. Only a zero ret acts: it toasts, posts GroupDestroyEvent
     * with the id, and returns RESULT_OK before finishing. Any other ret or a network failure
     * leaves the screen unchanged.
     */
    private void deleteGroup() {
        ApiClient.getInstance().create(ChatApi.class).closeGroup(groupId,1).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {
                    if (entity.getRet() == 0) {
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();

                        MyApplication.getBus().post(new GroupDestroyEvent(groupId));
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onOtherRet(BaseEntity<Void> entiry, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errCode) {

            }

            @Override
            public void onAfter() {

            }
        });
    }
    /**
     * The InputMethodManager is looked up once and cached. The hide call is skipped when the
     * window's soft input mode is set to hidden or when no view has focus, since focus supplies
     * the window token.
     */
    private void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
