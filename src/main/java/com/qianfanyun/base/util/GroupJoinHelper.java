/*
 * Joining takes one or two requests. The can-add reply decides between a toast, opening the apply
 * page, or calling apply, which sends apply-add. Only the apply path calls JoinCallback, so an
 * existing membership or a verification request never reaches onSuccess. A non-success ret from
 * either request shows the server's text as a toast.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.CanAddGroupEntity;

import app.api.ChatApi;
import http.HttpCallback;
import net.ApiClient;

/**
 * 加入群聊：先问服务端能否加入（chatgroup/can-add）。已在群中只提示；要群主验证的打开入群申请页；
 * 不要验证的直接申请加入（chatgroup/apply-add），成功后提示并回调 onSuccess。
 */
public class GroupJoinHelper {

    public interface JoinCallback {
        void onSuccess();
    }

    /**
     * imGroupId and cover are only written into the statistics event or not used at all. name is
     * reused for the success toast.
     */
    public static void join(final Context context, final int gid, String imGroupId, final String name, String cover, final JoinCallback callback) {
        AdStatUtil.event("group_join", gid, imGroupId, name);
        ApiClient.getInstance().create(ChatApi.class).getCanAddGroup(gid).enqueue(new HttpCallback<BaseEntity<CanAddGroupEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<CanAddGroupEntity.DataEntity> result) {
                CanAddGroupEntity.DataEntity data = result.getData();
                // A success reply without data ends the flow silently, with no toast and no
                // callback.
                if (data == null) {
                    return;
                }
                // Checks run in order: membership first, then verification, so a member is never
                // sent to the apply page.
                if (data.getIn() == 1) {
                    Toast.makeText(context, "您已经在此群中", Toast.LENGTH_SHORT).show();
                } else if (data.getNeed_verify() == 1) {
                    Intent intent = new Intent();
                    // The page is started by class name; add_gid carries the group id and add_tips
                    // the server's tip text.
                    intent.setClassName(context, "com.ixtavik.forum.activity.Chat.ApplyAddGroupActivity");
                    intent.putExtra("add_gid", gid);
                    intent.putExtra("add_tips", data.getText());
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } else {
                    apply(context, gid, name, callback);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<CanAddGroupEntity.DataEntity> result, int ret) {
                // ret is the server's non-success code; only the message text is shown.
                Toast.makeText(context, result.getText(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void apply(final Context context, int gid, final String name, final JoinCallback callback) {
        // apply-add is sent with an empty second argument.
        ApiClient.getInstance().create(app.api2.ChatApi.class).applyAddGroup(gid, "").enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> result) {
                // With name "Chat" the toast reads 已加入群聊“Chat”. With a null or empty name only
                // 已加入群聊 is shown.
                Toast.makeText(context, "已加入群聊" + (TextUtils.isEmpty(name) ? "" : "“" + name + "”"), Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> result, int ret) {
                Toast.makeText(context, result.getText(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Passes null for imGroupId, name and cover, so the success toast has no group name.
     */
    public static void joinGroup(Context context, int gid, JoinCallback callback) {
        join(context, gid, null, null, null, callback);
    }
}
