/*
 * Shows global messages on the application context, so callers need no activity. show is the plain
 * form; showCenter adds centered gravity, and showSuccess and showError put a mark before the text
 * and center it. Nothing is shown while the app context is null.
 */
package com.ixtavik.forum.util;

import android.view.Gravity;
import android.widget.Toast;

import com.qianfanyun.base.entity.gold.AffairEntity;
import com.wangjing.utilslibrary.ActivityStack;

/**
 * 全局提示：在应用的 Context 上弹 Toast（网页的成功/失败提示、金币任务完成提示）
 */
public class ToastUtil {

    /**
     * Any duration except LENGTH_LONG becomes LENGTH_SHORT, and a null text shows nothing.
     */
    public static void show(String text, int duration) {
        if (ActivityStack.getAppContext() == null || text == null) {
            return;
        }
        Toast.makeText(ActivityStack.getAppContext(), text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text, int duration) {
        show(text, duration);
    }

    public static void showSuccess(String text, int duration) {
        showCenter("✓ " + text, duration);
    }

    public static void showError(String text, int duration) {
        showCenter("✕ " + text, duration);
    }

    public static void showCenter(String text, int duration) {
        if (ActivityStack.getAppContext() == null) {
            return;
        }
        // The duration is normalized the same way as in show, then the toast is centered with no
        // offset.
        Toast toast = Toast.makeText(ActivityStack.getAppContext(), text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** 完成金币任务的提示 */
    public static void showAffair(int hasAffair, AffairEntity affairEntity) {
        // hasaffair：1 表示有完成的任务
        if (hasAffair != 1 || affairEntity == null) {
            return;
        }
        // Reached only when hasAffair is 1 and the entity is non-null.
        show("任务完成", Toast.LENGTH_SHORT);
    }
}
