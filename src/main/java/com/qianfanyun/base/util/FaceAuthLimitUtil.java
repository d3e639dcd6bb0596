/*
 * Decides whether an action in a given scene must wait for face verification, using the limit from
 * SettingManager as judged by LimitData. When the scene is limited, it shows a two-button dialog
 * on the top Activity and returns true, telling the caller to stop. Every public entry point,
 * including the Companion methods, ends in isLimited, so the dialog appears on each limited check.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;

import com.qianfanyun.base.entity.user.UserInfoEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;

import android.view.View;

import app.setting.SettingManager;

/**
 * 实人认证限制（场景：0 发帖，1 回复评论，2 发动态/改资料）：服务端下发的 face_auth_limit 要求该场景先做实人认证、
 * 而用户还没认证时，弹窗引导去认证并返回 true（操作被拦下）；否则返回 false。
 */
public class FaceAuthLimitUtil {

    /**
     * INSTANCE, instance and limiter are three names for one object; the class holds no instance
     * state, and all checks run through static methods.
     */
    public static final FaceAuthLimitUtil INSTANCE = new FaceAuthLimitUtil();
    public static final FaceAuthLimitUtil instance = INSTANCE;
    public static final FaceAuthLimitUtil limiter = INSTANCE;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public boolean isFaceAuthLimited(int scene) {
            return FaceAuthLimitUtil.isLimited(scene);
        }

        public boolean isLimited(int scene) {
            return FaceAuthLimitUtil.isLimited(scene);
        }

        public boolean needFaceAuth(int scene) {
            return FaceAuthLimitUtil.isLimited(scene);
        }
    }

    /**
     * Reads the current limit on every call, so a settings change applies at the next check; the
     * dialog is shown before true is returned.
     */
    public static boolean isLimited(int scene) {
        UserInfoEntity.FaceAuthLimitEntity limit = SettingManager.getInstance().getFaceAuthLimit();
        if (!LimitData.isLimited(limit, scene)) {
            return false;
        }
        showAuthDialog(LimitData.tip(limit));
        return true;
    }

    public static boolean checkLimit(int scene) {
        return isLimited(scene);
    }

    public static boolean needFaceAuth(int scene) {
        return isLimited(scene);
    }

    private static void showAuthDialog(String tip) {
        // The dialog needs an Activity window; with no top Activity, no dialog is shown, but
        // isLimited still returns true.
        final Context context = ActivityStack.getTopActivity();
        if (context == null) {
            return;
        }
        final Custom2btnDialog dialog = new Custom2btnDialog(context);
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                // Opens the verification screen by a class-name string, so a renamed class fails
                // only at runtime, when the button is tapped.
                intent.setClassName(context, "com.ixtavik.forum.activity.My.identification.MyFaceRecognitionActivity");
                context.startActivity(intent);
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A null or empty tip falls back to the default notice text.
        dialog.showInfo(tip == null || tip.isEmpty() ? "根据相关规定，需完成实人认证后才能继续操作" : tip, "去认证", "取消");
    }
}
