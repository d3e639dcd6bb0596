/*
 * Shows all of a person's make-friend photos in a three-column grid through MakeFriAdapter, and on
 * a tap decides in showPhotoOrPrompt whether to open PhotoSeeAndSaveActivity or show a prompt. The
 * decision uses three ints from the intent, read once in init. photoAttaches is built once in init
 * from the photos that have a URL and is what the viewer receives. The two dialogs are created
 * once and reused, with their button listeners replaced every time they are shown.
 */
package com.ixtavik.forum.activity.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.photo.adapter.MakeFriAdapter;
import com.ixtavik.forum.databinding.ActivityMakeFriendPhotoBinding;
import com.ixtavik.forum.wedgit.GenderDialog;

import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.ArrayList;

import app.setting.SettingManager;

/**
 * 交友相册页面：资料页交友照片的全部（三列，按 MASK_STATUS 打码/加锁），
 * 点一张照片的规则同资料页（DataListFragment.showPhotoOrPrompt）：看大图，或按状态弹出提示
 */
public class MakeFriendPhotoActivity extends BaseActivity {

    public static final String TITLE = "交友相册";

    /**
     * Taken from the intent; an empty list is used when the extra is missing, so the adapter never
     * gets null.
     */
    private ArrayList<PhotoInfoEntity> photoInfos;
    /** 有地址的照片（占位项不算），看大图用 */
    private final ArrayList<AttachesEntity> photoAttaches = new ArrayList<>();
    /**
     * These default to 0, 0 and -1 when the extras are absent; a review status of -1 skips the
     * review check entirely.
     */
    private int maskStatus;
    private int tipsStatus;
    private int reviewStatusMe;
    private GenderDialog tipDialog;
    private Custom2btnDialog customDialog;

    @Override
    public void setAppTheme() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init(Bundle savedInstanceState) {
        ActivityMakeFriendPhotoBinding binding = ActivityMakeFriendPhotoBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        // An unchecked cast: the extra must be an ArrayList of PhotoInfoEntity, or this throws a
        // ClassCastException.
        photoInfos = (ArrayList<PhotoInfoEntity>) getIntent().getSerializableExtra("PHOTO_DETAIL");
        if (photoInfos == null) {
            photoInfos = new ArrayList<>();
        }
        maskStatus = getIntent().getIntExtra("MASK_STATUS", 0);
        tipsStatus = getIntent().getIntExtra("TIPS_STATUS", 0);
        reviewStatusMe = getIntent().getIntExtra("review_status_me", -1);
        // Only photos with a non-empty URL are copied into viewer entries, carrying over size, big
        // URL and video URL.
        for (PhotoInfoEntity info : photoInfos) {
            if (!TextUtils.isEmpty(info.getUrl())) {
                AttachesEntity attachesEntity = new AttachesEntity();
                attachesEntity.setUrl(info.getUrl());
                attachesEntity.setBig_url(info.getBig_url());
                attachesEntity.setWidth(info.getWidth());
                attachesEntity.setHeight(info.getHeight());
                attachesEntity.setVideo_url(info.getVideo_url());
                photoAttaches.add(attachesEntity);
            }
        }
        tipDialog = new GenderDialog(this);
        customDialog = new Custom2btnDialog(this);
        binding.finishLayout.setOnClickListener(v -> finish());
        MakeFriAdapter adapter = new MakeFriAdapter(this, photoInfos);
        // The adapter reports the tapped grid position to showPhotoOrPrompt.
        adapter.setListener(this::showPhotoOrPrompt);
        binding.contentList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.contentList.setAdapter(adapter);
    }

    private void showPhotoOrPrompt(int position) {
        // The first photo opens even when other taps would show a prompt. With maskStatus 3, the
        // viewer gets every photo, starting at the first; otherwise it gets just the first one.
        // With no URL photos, nothing happens.
        if (position == 0) {//点击第一张照片要能查看大图
            if (photoAttaches.isEmpty()) {
                return;
            }
            ArrayList<AttachesEntity> photoList = new ArrayList<>();
            if (maskStatus != 3) {
                photoList.add(photoAttaches.get(0));
            } else {
                photoList.addAll(photoAttaches);
            }
            openPhotos(photoList, position);
            return;
        }
        // This check applies only when maskStatus is 1 and the viewer's review status is known.
        // Status 2 offers the edit-profile dialog with type 2, status 0 shows a waiting tip, and
        // any other value falls through to the tipsStatus switch.
        if (maskStatus == 1 && reviewStatusMe != -1) {
            if (reviewStatusMe == 2) {
                showCustomDialog("对不起，您的资料未通过审核。更新资料并且通过，才能查看隐藏信息哦！", "去更新", 2);
                return;
            } else if (reviewStatusMe == 0) {
                showTip("资料审核中，请耐心等待", "确定");
                return;
            }
        }
        // Status 0 opens the viewer at the tapped position; the listed values show a dialog, and a
        // value with no case, such as 5, does nothing.
        switch (tipsStatus) {
            case 0:
                openPhotos(photoAttaches, position);
                break;
            case 1://对方设置了隐私
                showTip("对不起，该用户设置了隐私", "知道了");
                break;
            case 2://对方设置了仅好友查看
                showTip("对不起，该用户设置了仅好友查看，需要相互关注哦", "知道了");
                break;
            case 3://需要先完善自己的资料
                showCustomDialog("查看隐藏信息，需要先完善自己的资料哦！", "去完善", 0);
                break;
            case 4://需要先登录
                customDialog.showInfo("想看隐藏信息，也先登录下嘛~", "立即登录", "取消");
                // The buttons are given new listeners every time because the same dialog is shared
                // with showCustomDialog and the other cases.
                customDialog.getCancelButton().setOnClickListener(v -> customDialog.dismiss());
                customDialog.getConfirmButton().setOnClickListener(v -> {
                    customDialog.dismiss();
                    startActivity(new Intent(this, LoginActivity.class));
                });
                break;
            case 6://需要开通特权会员
                customDialog.showInfo("查看隐藏信息，需要开通特权会员服务哦！", "去开通", "取消");
                customDialog.getCancelButton().setOnClickListener(v -> customDialog.dismiss());
                customDialog.getConfirmButton().setOnClickListener(v -> {
                    customDialog.dismiss();
                    startActivity(new Intent(this, PayMakeFriendsActivity.class));
                });
                break;
        }
    }

    private void openPhotos(ArrayList<AttachesEntity> photoList, int position) {
        // The viewer gets the list and the start position; a position past the list's end is
        // passed as is.
        Intent intent = new Intent(this, PhotoSeeAndSaveActivity.class);
        intent.putExtra("photo_list", photoList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private void showTip(String content, String confirm) {
        tipDialog.setContent(content, confirm);
        tipDialog.show();
        // The confirm listener is set after show and only dismisses the dialog.
        tipDialog.setOnConfirmClickListener(v -> tipDialog.dismiss());
    }

    /**
     * 去编辑资料的对话框；企业版不能编辑资料，只提示；type 非 0 时带给编辑页
     */
    private void showCustomDialog(String content, String confirm, int type) {
        // Type 0 opens the edit screen without a type extra; other types are passed along.
        customDialog.showInfo(content, confirm, "取消");
        customDialog.getCancelButton().setOnClickListener(v -> customDialog.dismiss());
        customDialog.getConfirmButton().setOnClickListener(v -> {
            customDialog.dismiss();
            // The enterprise check runs when the confirm button is pressed, not when the dialog
            // opens.
            if (SettingManager.getInstance().getIsEnterprise() == 1) {
                Toast.makeText(this, getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this, EditPersonInfoActivity.class);
                if (type != 0) {
                    intent.putExtra("type", type);
                }
                startActivity(intent);
            }
        });
    }
}
