/*
 * Collects three chat helpers whose only shared state is the red packet cache. sendRedPacket
 * creates an order through HttpCallback and, on success, starts the pay screen by class name.
 * showShareDialog confirms, sends the share to each chosen chat, returns a result and finishes the
 * current activity. saveRedPacket and getLastRedPacket keep a synchronized in-memory record, and
 * all user feedback is shown as toasts.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.wallet.SendShareRedPacketEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api2.RedPacketApi;
import chatsend.ChatMessenger;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import http.HttpCallback;
import net.ApiClient;

/**
 * 聊天里的分享与红包：
 * <ul>
 * <li>发红包：向服务端下红包订单，成功后到支付页付款（支付页带着红包信息，付款后发出）；</li>
 * <li>分享到聊天：确认后把分享内容作为分享私信发到所选的聊天（ChatMessenger.sendShareMessage）；</li>
 * <li>红包状态：按红包 id 记下领取状态，聊天列表刷新时沿用。</li>
 * </ul>
 */
public class ChatShareHelper {

    private static final String PAY_ACTIVITY = "com.ixtavik.forum.activity.My.wallet.PayActivity";
    /**
     * Keyed by the packet object itself, so saving an equal object replaces the earlier entry.
     * Nothing is ever removed, so entries live as long as the process.
     */
    private static final Map<Object, Object> RED_PACKETS = new HashMap<>();
    /**
     * The most recent non-null packet passed to saveRedPacket; it stays null until the first save.
     */
    private static Object lastRedPacket;

    /**
     * @param type  0 普通红包，1 拼手气红包
     * @param num   个数
     * @param money 总金额（元）
     */
    public static void sendRedPacket(final Activity activity, int type, int num, String money, final SendPacketEntity packetEntity) {
        if (activity == null || packetEntity == null) {
            return;
        }
        // A null target type is sent as source 0; otherwise its index is sent.
        int source = packetEntity.getTargetType() == null ? 0 : packetEntity.getTargetType().getIndex();
        ApiClient.getInstance().create(RedPacketApi.class)
                .sendRedPacket(type, source, packetEntity.getTargetId(), num, money, packetEntity.getPacketMsg())
                .enqueue(new HttpCallback<BaseEntity<SendShareRedPacketEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<SendShareRedPacketEntity.DataEntity> entity) {
                        // Without an order id there is nothing to pay, so a success response with
                        // no data opens nothing.
                        if (entity == null || entity.getData() == null) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClassName(activity, PAY_ACTIVITY);
                        // The order id goes under pay_info, and the packet entity travels with it
                        // so the pay screen has the message details.
                        intent.putExtra("pay_info", entity.getData().getOrder_id());
                        intent.putExtra("red_packet_entity", packetEntity);
                        intent.putExtra("functionName", packetEntity.getFuncationName());
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<SendShareRedPacketEntity.DataEntity> entity, int ret) {
                        // When the server rejects the request, its own text is shown if present;
                        // otherwise a generic send-failed message is shown.
                        Toast.makeText(activity, entity != null && entity.getText() != null ? entity.getText() : "发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(retrofit2.Call<BaseEntity<SendShareRedPacketEntity.DataEntity>> call, Throwable t, int httpCode) {
                        Toast.makeText(activity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 记下红包的最新状态（以红包对象本身为键，聊天列表重绘时读取）。
     */
    public static synchronized void saveRedPacket(Object packetEntity) {
        if (packetEntity != null) {
            // Saving the same packet again overwrites its entry and still makes it the latest.
            RED_PACKETS.put(packetEntity, packetEntity);
            lastRedPacket = packetEntity;
        }
    }

    /**
     * 最近记下的红包（聊天页收到列表的通知后弹出它）。
     */
    public static synchronized Object getLastRedPacket() {
        return lastRedPacket;
    }

    /**
     * 确认后把分享内容发到所选的聊天：结果（所选聊天与分享内容）交回聊天页并关闭本页。
     */
    public static void showShareDialog(final Activity activity, FragmentManager fragmentManager, final List<?> chats,
                                       final ShareEntity shareEntity, final boolean multiple) {
        // There is nothing to confirm without an activity or at least one chat. A null shareEntity
        // is allowed and only leaves the title blank.
        if (activity == null || chats == null || chats.isEmpty()) {
            return;
        }
        final Custom2btnDialog dialog = new Custom2btnDialog(activity);
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share is sent through the application context because the activity finishes
                // right after this, and failure toasts can arrive later.
                dialog.dismiss();
                sendShare(activity.getApplicationContext(), chats, shareEntity);
                Intent data = new Intent();
                data.putExtra("entity", shareEntity);
                data.putExtra("chat_count", chats.size());
                data.putExtra("multiple", multiple);
                // Only the first chat is returned, and only if it is Serializable; the caller gets
                // the total from chat_count.
                if (chats.get(0) instanceof java.io.Serializable) {
                    data.putExtra("chat", (java.io.Serializable) chats.get(0));
                }
                // The result is set before finish so that the calling screen receives RESULT_OK in
                // onActivityResult.
                activity.setResult(Activity.RESULT_OK, data);
                Toast.makeText(activity, "已发送", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Example: title Hello with three chats gives 确定发送“Hello”给3个聊天？, while a single chat uses
        // 该聊天 instead of a count.
        String title = shareEntity == null || shareEntity.getTitle() == null ? "" : "“" + shareEntity.getTitle() + "”";
        dialog.showInfo("确定发送" + title + "给" + (chats.size() > 1 ? chats.size() + "个聊天" : "该聊天") + "？", "发送", "取消");
    }

    /**
     * 把分享内容作为分享私信发到每个所选的聊天（群聊 chatType 1 的按群发）。
     */
    private static void sendShare(final Context context, List<?> chats, ShareEntity share) {
        // A null share sends nothing.
        if (share == null) {
            return;
        }
        for (Object chat : chats) {
            // Entries of any other type are skipped silently, so a mixed list sends only to its
            // ChatRecentlyEntity items.
            if (!(chat instanceof ChatRecentlyEntity)) {
                continue;
            }
            ChatRecentlyEntity to = (ChatRecentlyEntity) chat;
            // Chat type 1 maps to message target 2 and every other type maps to 1. The share title
            // fills both the message title slot and the share title slot, and null strings become
            // empty.
            ChatMessenger.INSTANCE.sendShareMessage(to.getUid(), to.getChatType() == 1 ? 2 : 1, nonNull(share.getTitle()),
                    nonNull(to.getUserName()), nonNull(to.getUserAvatar()), nonNull(share.getTitle()), nonNull(share.getContent()),
                    nonNull(share.getImageUrl()), nonNull(share.getDirect()), nonNull(share.getLink()), share.getShareType(),
                    share.getIsUser(), new AccountManager.SendCallback() {
                        @Override
                        public void onSuccess(QfMessage message) {
                        }

                        @Override
                        public void onFailure(QfMessage message, int code, String reason) {
                            // Shows one toast per failed chat, on the application context, since
                            // the activity may already be gone.
                            Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Same as showShareDialog; the two names are interchangeable.
     */
    public static void shareToChat(Activity activity, FragmentManager fragmentManager, List<?> chats, ShareEntity shareEntity, boolean multiple) {
        showShareDialog(activity, fragmentManager, chats, shareEntity, multiple);
    }

    public static void shareToChats(Activity activity, FragmentManager fragmentManager, List<?> chats, ShareEntity shareEntity, boolean multiple) {
        showShareDialog(activity, fragmentManager, chats, shareEntity, multiple);
    }
}
