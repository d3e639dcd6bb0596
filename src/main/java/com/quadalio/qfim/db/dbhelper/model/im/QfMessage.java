/*
 * Represents one stored IM message, with helpers for its ext JSON text and its typed content. When
 * no conversation id is given, it is derived from chat type, direction and the from and to fields.
 * Each ext read parses the stored text afresh into a fastjson object and falls back to an empty
 * object on bad input, so readers return defaults instead of throwing. putExt writes back by
 * serialising the whole object again. getContentObject picks a content class by type and parses
 * content into it.
 */
package com.quadalio.qfim.db.dbhelper.model.im;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 即时通讯的一条消息（数据库表 QF_MESSAGE 的一行，由 com.qfim.greendao.QfMessageDao 读写）。
 * <p>
 * chat_type：1 单聊，2 群聊。type：0 命令，1 文本，2 图片/文件，3 语音，4 视频，5 位置。
 * direct：0 收到的消息，1 发出的消息。send_status：1 发送中，2 成功，3 失败。
 * status：1 未读，2 已读。ext 为 JSON 字符串，放发送者、接收者、群信息和各种业务字段。
 * conversation：所属会话的 id（单聊为对方的 IM id，群聊为群 id）。
 */
public class QfMessage {

    /**
     * 发送过程的回调，由 ImMessageSender 在上传和发送时调用。
     */
    public interface MessageSendStatusListener {
        /**
         * The default bodies let a listener override only the callbacks it needs.
         */
        default void onProgress(int progress) {
        }

        default void onSuccess() {
        }

        default void onError(int code, String message) {
        }
    }

    private String id;
    private String conversation;
    private int chat_type;
    private String from;
    private String to;
    private int type;
    private int send_status;
    private int status;
    private long send_time;
    private String content;
    private String ext;
    private int direct;

    /** 以下不入库 */
    private transient int imagePosition = -1;
    private transient MessageSendStatusListener messageSendStatusListener;

    public QfMessage() {
    }

    /**
     * Passes a null conversation, so the id is derived by conversationIdOf.
     */
    public QfMessage(String id, int chat_type, String from, String to, int type, int send_status, int status,
                     long send_time, String content, String ext, int direct) {
        this(id, chat_type, from, to, type, send_status, status, send_time, content, ext, direct, null);
    }

    public QfMessage(String id, int chat_type, String from, String to, int type, int send_status, int status,
                     long send_time, String content, String ext, int direct, String conversation) {
        this.id = id;
        this.chat_type = chat_type;
        this.from = from;
        this.to = to;
        this.type = type;
        this.send_status = send_status;
        this.status = status;
        this.send_time = send_time;
        this.content = content;
        this.ext = ext;
        this.direct = direct;
        // An empty or null conversation is replaced by the derived id. For example, a received
        // single-chat message from "a" to "b" belongs to "a".
        this.conversation = TextUtils.isEmpty(conversation) ? conversationIdOf(chat_type, direct, from, to) : conversation;
    }

    /**
     * 会话 id：群聊为群 id（to），单聊为对方的 IM id。
     */
    public static String conversationIdOf(int chatType, int direct, String from, String to) {
        // Any chat type other than 1 is treated as a group and uses to. For a single chat, a sent
        // message (direct 1) uses to and a received one uses from.
        if (chatType != 1) {
            return to;
        }
        return direct == 1 ? to : from;
    }

    public String getImConversationId() {
        // Fills conversation lazily for instances built with the empty constructor and setters,
        // then keeps the derived value in the field.
        if (TextUtils.isEmpty(conversation)) {
            conversation = conversationIdOf(chat_type, direct, from, to);
        }
        return conversation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public MessageSendStatusListener getMessageSendStatusListener() {
        return messageSendStatusListener;
    }

    public void setMessageSendStatusListener(MessageSendStatusListener messageSendStatusListener) {
        this.messageSendStatusListener = messageSendStatusListener;
    }

    /**
     * 是否为智能推荐回复（ext 里 is_recommend 为 1）。
     */
    public int getIsRecommend() {
        // Returns the raw int, or 0 when the key is missing or its value cannot be converted.
        return getIntExt("is_recommend");
    }

    /**
     * 按消息类型把 content 解析成内容对象；文本消息得到 QfTextMessageContent，命令消息为 null。
     */
    public Object getContentObject() {
        // Any parse error gives null, the same result as a command or unknown type, so callers
        // must check for null whatever the type.
        try {
            switch (type) {
                case 1:
                    // Text content is wrapped as it is, without JSON parsing.
                    return new QfTextMessageContent(content);
                case 2:
                    return JSON.parseObject(content, QfImageMessageContent.class);
                case 3:
                    return JSON.parseObject(content, QfVoiceMessageContent.class);
                case 4:
                    return JSON.parseObject(content, QfVideoMessageContent.class);
                case 5:
                    return JSON.parseObject(content, QfLocationMessageContent.class);
                default:
                    return null;
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    private com.alibaba.fastjson.JSONObject extObject() {
        // Returns a new object on each call. Changes to it are lost unless written back into ext,
        // as putExt does.
        if (TextUtils.isEmpty(ext)) {
            return new com.alibaba.fastjson.JSONObject();
        }
        try {
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(ext);
            // A null parse result is mapped to an empty object as well.
            return object == null ? new com.alibaba.fastjson.JSONObject() : object;
        } catch (RuntimeException e) {
            return new com.alibaba.fastjson.JSONObject();
        }
    }

    public boolean containsKey(String key) {
        return extObject().containsKey(key);
    }

    public void putExt(String key, Object value) {
        com.alibaba.fastjson.JSONObject object = extObject();
        // For example, an org.json object with b = 1 is stored as the nested object {"b":1} under
        // the key.
        if (value instanceof JSONObject || value instanceof JSONArray) {
            // org.json 的对象按其文本再解析，存成嵌套对象而不是字符串
            object.put(key, JSON.parse(value.toString()));
        } else {
            object.put(key, value);
        }
        // Serialises the whole object back into ext. If the old ext could not be parsed, it is
        // replaced by an object holding just this key.
        ext = object.toJSONString();
    }

    public String getStringExt(String key) {
        // A missing key gives "" rather than null; a nested object or a number is returned as its
        // text.
        String value = extObject().getString(key);
        return value == null ? "" : value;
    }

    public int getIntExt(String key) {
        try {
            // fastjson converts numeric text such as "7" to 7. A value it cannot convert throws
            // and gives 0, the same as a missing key.
            Integer value = extObject().getInteger(key);
            return value == null ? 0 : value;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public long getLongExt(String key) {
        try {
            Long value = extObject().getLong(key);
            return value == null ? 0L : value;
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public boolean getBoolExt(String key) {
        try {
            // Missing or unconvertible values give false.
            Boolean value = extObject().getBoolean(key);
            return value != null && value;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public com.alibaba.fastjson.JSONObject getFastJsonObjectExt(String key) {
        try {
            // Gives null for a missing key or a value fastjson cannot turn into an object. The
            // object comes from a fresh parse, so editing it does not change ext.
            return extObject().getJSONObject(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * ext 中的对象（也接受存成 JSON 文本的对象）；没有或不是对象时为 null。
     */
    public JSONObject getJsonObjectExt(String key) {
        Object value = extObject().get(key);
        if (value == null) {
            return null;
        }
        try {
            // A string value is parsed as JSON text and any other value is serialised first. So
            // {"u":"{\"n\":1}"} and {"u":{"n":1}} both yield an object with n = 1, while a plain
            // string such as "abc" gives null.
            return new JSONObject(value instanceof String ? (String) value : JSON.toJSONString(value));
        } catch (Exception e) {
            return null;
        }
    }

    public JSONArray getJsonArrayExt(String key) {
        Object value = extObject().get(key);
        if (value == null) {
            return null;
        }
        try {
            // Uses the same conversion as getJsonObjectExt but builds an org.json array; values
            // that are not arrays give null.
            return new JSONArray(value instanceof String ? (String) value : JSON.toJSONString(value));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // Lists the stored fields only; imagePosition and the listener are left out.
        return "QfMessage{id='" + id + "', conversation='" + conversation + "', chat_type=" + chat_type
                + ", from='" + from + "', to='" + to + "', type=" + type + ", send_status=" + send_status
                + ", status=" + status + ", send_time=" + send_time + ", content='" + content
                + "', ext='" + ext + "', direct=" + direct + "}";
    }
}
