/*
 * Sends outgoing messages. sendMessage marks a message as outgoing and sending, puts it into its
 * conversation and queues doSend on one background thread. doSend uploads local media first, then
 * posts to im/send while holding ImWebSocketConnector.sendLock and swaps in the server msg_id. It
 * then saves the send status and reports on the main thread to the message's status listener, the
 * callback and the listeners. Recall notices take the same path without being stored or reported.
 */
package com.quadalio.qfim.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import im.message.MessageFactory;
import net.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * 发送消息：先存入本地会话（发送中），媒体消息先把本地文件上传换成地址，再 POST im/send；
 * 成功后消息换成服务端 id、状态为成功，失败时状态为失败，结果交给回调和消息自己的发送监听。
 */
public class ImMessageSender {

    public static final ImMessageSender INSTANCE = new ImMessageSender();
    public static final ImMessageSender instance = INSTANCE;

    /**
     * One daemon thread, so sends and uploads run one at a time in the order queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "qfim-send");
        thread.setDaemon(true);
        return thread;
    });

    public static ImMessageSender getInstance() {
        return INSTANCE;
    }

    public void sendMessage(int chatType, QfMessage message, AccountManager.SendCallback callback) {
        // Fields are set before insertMessage, so the stored copy is already outgoing, status 2
        // and send_status 1. The success path later sets send_status 2, and failed sets it to 3.
        message.setChat_type(chatType);
        message.setDirect(1);
        message.setStatus(2);
        message.setSend_status(1);
        ImManager.INSTANCE.insertMessage(message);
        // Only the network work goes to the executor; the insert happens on the caller's thread.
        executor.execute(() -> doSend(message, callback, true));
    }

    public void sendTextMessage(int chatType, QfMessage message, AccountManager.SendCallback callback) {
        sendMessage(chatType, message, callback);
    }

    public void sendImageMessage(int chatType, QfMessage message, AccountManager.SendCallback callback) {
        sendMessage(chatType, message, callback);
    }

    public void sendVoiceMessage(int chatType, QfMessage message, AccountManager.SendCallback callback) {
        sendMessage(chatType, message, callback);
    }

    public void sendVideoMessage(int chatType, QfMessage message, AccountManager.SendCallback callback) {
        sendMessage(chatType, message, callback);
    }

    public void sendFileMessage(int chatType, QfMessage message, AccountManager.SendCallback callback) {
        sendMessage(chatType, message, callback);
    }

    /**
     * 文本消息：imToUid 为对方的 IM 账号（群聊为群 id），atType 非 0 时记入 ext。
     */
    public void sendTextMessage(int chatType, String content, String toUid, String toUsername, String toAvatar,
                                String imToUid, int atType, boolean ignoreNotification, AccountManager.SendCallback callback) {
        QfMessage message = MessageFactory.INSTANCE.buildMessage(chatType, 1, content, imToUid, toUid, toUsername, toAvatar);
        if (atType != 0) {
            message.putExt("at_type", atType);
        }
        if (ignoreNotification) {
            message.putExt("em_ignore_notification", true);
        }
        sendMessage(chatType, message, callback);
    }

    /**
     * 文件消息：message 为空时按 filePath 新建一条图片消息（content 里记本地路径，上传后补上地址）。
     */
    public void sendFileMessage(int chatType, QfMessage message, String filePath, String toUid, String toUsername,
                                String toAvatar, String imToUid, boolean ignoreNotification, AccountManager.SendCallback callback) {
        // A new message stores the local path and File.length(), which is 0 for a missing file.
        // The upload in doSend then throws for that path.
        if (message == null) {
            JSONObject content = new JSONObject();
            content.put("local_path", filePath);
            File file = new File(filePath);
            content.put("size", file.length());
            message = MessageFactory.INSTANCE.buildMessage(chatType, 2, content.toJSONString(), imToUid, toUid, toUsername, toAvatar);
        }
        if (ignoreNotification) {
            message.putExt("em_ignore_notification", true);
        }
        sendMessage(chatType, message, callback);
    }

    /**
     * 撤回通知：只发给对方，不进本地会话。
     */
    void sendRecall(QfMessage notice) {
        // With local=false nothing is inserted, failures are dropped, and on success doSend
        // returns before any status change or callback.
        executor.execute(() -> doSend(notice, null, false));
    }

    /**
     * 本地生成的消息（如自动回复）当作收到的消息入库并分发。
     */
    public void handleMessage(QfMessage message) {
        // The message is inserted first, so listeners already find it in its conversation. Type 0
        // goes to onCmdMessageReceived, direct 1 to onMessageSent, and anything else to
        // onMessageReceived.
        ImManager.INSTANCE.insertMessage(message);
        if (message.getType() == 0) {
            ImManager.INSTANCE.notifyMessage(listener -> {
                listener.onCmdMessageReceived(message);
                return kotlin.Unit.INSTANCE;
            });
        } else if (message.getDirect() == 1) {
            ImManager.INSTANCE.notifyMessage(listener -> {
                listener.onMessageSent(message);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            ImManager.INSTANCE.notifyMessage(listener -> {
                listener.onMessageReceived(message);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private void doSend(QfMessage message, AccountManager.SendCallback callback, boolean local) {
        QfMessage.MessageSendStatusListener statusListener = message.getMessageSendStatusListener();
        try {
            // Types 2 to 4 may carry local files. An upload error lands in the catch below and
            // ends as a failure with code -1.
            if (message.getType() >= 2 && message.getType() <= 4) {
                uploadMedia(message);
            }
            if (statusListener != null) {
                statusListener.onProgress(100);
            }
            String to = message.getTo() == null ? "" : message.getTo();
            String gid = "";
            // Any chat type other than 1 is sent as a group: "g88" gives gid "88" and an empty to.
            if (message.getChat_type() != 1) {
                gid = to.startsWith("g") ? to.substring(1) : to;
                to = "";
            }
            String ext = TextUtils.isEmpty(message.getExt()) ? "{}" : message.getExt();
            ImManager.INSTANCE.notifySocket(listener -> {
                listener.onMessageSend(message.getContent());
                return kotlin.Unit.INSTANCE;
            });
            // The request, the id swap and markSent all run under ImWebSocketConnector.sendLock.
            // Other code synchronized on that lock sees the message either before the send or
            // already under its server id.
            synchronized (ImWebSocketConnector.sendLock) {
                Response<String> response = ApiClient.getInstance().create(ImApi.class)
                        .send(to, gid, ImWebSocketConnector.typeName(message.getType()), message.getContent() == null ? "" : message.getContent(), ext)
                        .execute();
                JSONObject root = response.body() == null ? null : JSON.parseObject(response.body());
                if (root == null || root.getIntValue("ret") != 0) {
                    // With no readable body, the reason is "网络错误(<http code>)" and the code is the
                    // HTTP status; otherwise the server's text and ret are used.
                    String reason = root == null ? "网络错误(" + response.code() + ")" : root.getString("text");
                    int code = root == null ? response.code() : root.getIntValue("ret");
                    if (local) {
                        failed(message, callback, code, reason);
                    }
                    return;
                }
                JSONObject data = root.getJSONObject("data");
                if (!local) {
                    return;
                }
                // Without a msg_id the local id stays, but the send still counts as a success.
                if (data != null && !TextUtils.isEmpty(data.getString("msg_id"))) {
                    ImManager.INSTANCE.replaceMessageId(message, data.getString("msg_id"));
                    ImWebSocketConnector.markSent(data.getString("msg_id"));
                }
            }
            // send_status 2 is saved before the callbacks. On the main thread the status listener
            // runs first, then the callback, then every message listener.
            message.setSend_status(2);
            ImManager.INSTANCE.refreshMessage(message);
            ImManager.INSTANCE.runOnMain(() -> {
                if (statusListener != null) {
                    statusListener.onSuccess();
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
                for (ImManager.MessageListener listener : ImManager.INSTANCE.getMessageListeners()) {
                    listener.onMessageSent(message);
                }
                return kotlin.Unit.INSTANCE;
            });
        } catch (Exception e) {
            // Uses code -1 with the exception message, or its toString when that message is null.
            if (local) failed(message, callback, -1, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    private void failed(QfMessage message, AccountManager.SendCallback callback, int code, String reason) {
        // send_status 3 is saved first. The callback goes through onError, whose default forwards
        // to onFailure. A null reason reaches the callback and socket listeners as "", but the
        // status listener gets it unchanged.
        message.setSend_status(3);
        ImManager.INSTANCE.refreshMessage(message);
        QfMessage.MessageSendStatusListener statusListener = message.getMessageSendStatusListener();
        ImManager.INSTANCE.runOnMain(() -> {
            if (statusListener != null) {
                statusListener.onError(code, reason);
            }
            if (callback != null) {
                callback.onError(message, code, reason == null ? "" : reason);
            }
            for (ImManager.SocketListener listener : ImManager.INSTANCE.getSocketListeners()) {
                listener.onMessageSendFailure(code, reason == null ? "" : reason);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * 媒体消息的 content 里有 local_path 而没有 url 时，先上传文件；视频的本地封面同样上传。
     */
    private void uploadMedia(QfMessage message) throws Exception {
        // Each step fills a field only when it is empty, so content that already has url or cover
        // is not uploaded again. A video with local_path and local_cover but no url uploads both
        // files. An image with only local_path gets url from the upload, then cover copied from
        // it, because that step runs after the upload.
        JSONObject content = TextUtils.isEmpty(message.getContent()) ? new JSONObject() : JSON.parseObject(message.getContent());
        boolean changed = false;
        if (TextUtils.isEmpty(content.getString("url")) && !TextUtils.isEmpty(content.getString("local_path"))) {
            content.put("url", upload(content.getString("local_path")));
            changed = true;
        }
        if (message.getType() == 4 && TextUtils.isEmpty(content.getString("cover")) && !TextUtils.isEmpty(content.getString("local_cover"))) {
            content.put("cover", upload(content.getString("local_cover")));
            changed = true;
        }
        if (message.getType() == 2 && TextUtils.isEmpty(content.getString("cover")) && !TextUtils.isEmpty(content.getString("url"))) {
            content.put("cover", content.getString("url"));
            changed = true;
        }
        if (changed) {
            // The new content is saved and shown only when a step changed it.
            message.setContent(content.toJSONString());
            ImManager.INSTANCE.refreshMessage(message);
        }
    }

    private String upload(String path) throws Exception {
        File file = new File(path);
        // A missing file throws, which doSend turns into a failed send.
        if (!file.exists()) {
            throw new IllegalStateException("文件不存在：" + path);
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Response<String> response = ApiClient.getInstance().create(ImApi.class).upload(part).execute();
        JSONObject root = response.body() == null ? null : JSON.parseObject(response.body());
        // The file goes as multipart field "file". Success needs ret 0 and a data object, whose
        // url is returned.
        if (root == null || root.getIntValue("ret") != 0 || root.getJSONObject("data") == null) {
            throw new IllegalStateException(root == null ? "上传失败(" + response.code() + ")" : root.getString("text"));
        }
        return root.getJSONObject("data").getString("url");
    }
}
