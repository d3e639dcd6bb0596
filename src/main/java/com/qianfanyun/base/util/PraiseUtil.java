/*
 * Process-wide static maps and sets hold the state by id; the synchronized methods lock on the
 * class. Data stays only in memory, so it is lost when the process ends.
 */
package com.qianfanyun.base.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 内容的点赞、收藏、回复、删除在各页面间同步：详情页改动后记在这里，列表页回来时按内容 id 取最新状态。
 */
public class PraiseUtil {

    /**
     * Maps an id to its last known like state; updateLikeState and syncLike write the same entry.
     */
    private static final Map<Integer, Boolean> LIKES = new HashMap<>();
    private static final Map<Integer, List<Object>> REPLIES = new HashMap<>();
    private static final Set<Integer> COLLECTED = new HashSet<>();
    private static final Set<Integer> DELETED = new HashSet<>();

    public static synchronized void updateLikeState(int id, boolean liked) {
        LIKES.put(id, liked);
    }

    public static synchronized void syncLike(int id, boolean liked) {
        LIKES.put(id, liked);
    }

    /**
     * Returns null when no state was recorded, so callers can keep their own value.
     */
    public static synchronized Boolean getLikeState(int id) {
        return LIKES.get(id);
    }

    public static synchronized void addReply(int id, Object reply) {
        if (reply == null) {
            return;
        }
        List<Object> list = REPLIES.get(id);
        if (list == null) {
            list = new ArrayList<>();
            REPLIES.put(id, list);
        }
        // Newest replies go first. A null reply is ignored.
        list.add(0, reply);
    }

    public static void syncReply(int id, Object reply) {
        addReply(id, reply);
    }

    public static void notifyReplyAdded(int id, Object reply) {
        addReply(id, reply);
    }

    public static synchronized List<Object> getReplies(int id) {
        List<Object> list = REPLIES.get(id);
        // Returns a copy, so callers cannot change the stored list; an unknown id gives an empty
        // immutable list.
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /**
     * 评论的回复有变化（type 1 删除，其它为新增）：更新评论所属内容下的回复，并刷新给定的适配器。
     */
    public static void notifyReplyChange(int type, int sideType, Object comment, Object reply, Object adapter) {
        if (reply != null) {
            // sideType is used as the id key. Removal matches with equals, and a missing list is
            // skipped.
            if (type == 1) {
                synchronized (PraiseUtil.class) {
                    List<Object> list = REPLIES.get(sideType);
                    if (list != null) {
                        list.remove(reply);
                    }
                }
            } else {
                addReply(sideType, reply);
            }
        }
        // The adapter is refreshed even when reply is null. Any object that is not a
        // RecyclerView.Adapter is ignored.
        if (adapter instanceof androidx.recyclerview.widget.RecyclerView.Adapter) {
            ((androidx.recyclerview.widget.RecyclerView.Adapter<?>) adapter).notifyDataSetChanged();
        }
    }

    public static synchronized void markCollected(int id) {
        COLLECTED.add(id);
    }

    public static synchronized boolean isCollected(int id) {
        return COLLECTED.contains(id);
    }

    /**
     * Deleting also drops the like state and replies for that id. A collected mark stays, and the
     * id is never removed from DELETED.
     */
    public static synchronized void syncDelete(int id) {
        DELETED.add(id);
        LIKES.remove(id);
        REPLIES.remove(id);
    }

    public static synchronized boolean isDeleted(int id) {
        return DELETED.contains(id);
    }
}
