/*
 * Routes every report variant through one private report method, which fixes a target type and
 * passes target and user ids. The dialog lists fixed reasons, and the chosen reason is recorded as
 * an AdStatUtil event. replyFloor is separate and only opens a thread page with floor data.
 */
package com.qianfanyun.base.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

/**
 * 举报与楼层回复：举报时先选理由，确认后记下举报（举报对象类型、对象 id、被举报用户）并提示已受理；
 * 回复楼层打开帖子详情并定位到该楼。
 */
public class ChatUtil {

    /**
     * The dialog's item index maps straight into this array, so the order here is both the order
     * shown and the reason recorded.
     */
    static final String[] REASONS = {"垃圾广告", "色情低俗", "违法违规", "人身攻击", "侵犯隐私", "其他"};

    /**
     * 举报对象类型：1 用户，2 帖子，3 动态/内容，4 群，5 话题，6 评论。
     */
    private static void report(final Context context, final int type, final Object targetId, final Object userId) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("请选择举报理由")
                .setItems(REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Records the event name, type, target, user and the reason text (not its
                        // index). The success toast follows the event call with no check of any
                        // result.
                        AdStatUtil.event("report", type, targetId, userId, REASONS[which]);
                        Toast.makeText(context, "举报成功，我们会尽快处理", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void reportUser(Context context, int uid) {
        // For user reports the user is both the target and the reported user.
        report(context, 1, uid, uid);
    }

    public static void report(Context context, int userId) {
        report(context, 1, userId, userId);
    }

    public static void jumpToReport(Context context, int userId) {
        report(context, 1, userId, userId);
    }

    public static void reportThread(Context context, int tid, int authorId) {
        report(context, 2, tid, authorId);
    }

    public static void reportContent(Context context, int belongId) {
        // No user is known here, so 0 is passed as the user id.
        report(context, 3, belongId, 0);
    }

    public static void reportContentWithUser(Context context, int belongId, int uid) {
        report(context, 3, belongId, uid);
    }

    public static void jumpToReport(Context context, int targetId, int userId) {
        report(context, 3, targetId, userId);
    }

    public static void jumpToReportInfo(Context context, int targetId, int userId) {
        report(context, 3, targetId, userId);
    }

    public static void showReportDialog(Context context, int postId, int userId) {
        report(context, 3, postId, userId);
    }

    public static void reportGroup(Context context, int gid) {
        report(context, 4, gid, 0);
    }

    public static void reportTopic(Context context, int belongId, int uid) {
        report(context, 5, belongId, uid);
    }

    /**
     * 举报评论：sideType 为评论所在内容的类型。
     */
    public static void openReport(Context context, int sideType, int userId, int commentId) {
        // The target is the comment id and the user id goes along with it; sideType is not part of
        // the recorded event.
        report(context, 6, commentId, userId);
    }

    /**
     * 打开帖子详情并定位到楼层（floor 楼，pid 为该楼的回复 id）。
     */
    public static void replyFloor(Context context, int tid, int floor, int pid) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.ixtavik.forum.activity.Forum.SystemPostActivity");
        // tid travels as a string while floor and pid travel as ints, so the receiver must read
        // them with matching types.
        intent.putExtra("tid", String.valueOf(tid));
        intent.putExtra("floor", floor);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }
}
