/*
 * Maps bracketed emoji tags such as "[微笑]" to image resource ids and Emojicon objects, built
 * lazily on first use. All three public getters call the synchronized load() before reading the
 * shared static map and list. If no Context was available when loading, every id is 0 and the load
 * is retried on the next call.
 */
package com.quadalio;

import android.content.Context;

import com.qianfanyun.base.entity.emoji.Emojicon;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情规则：文字里的 "[微笑]" 这类标记对应的表情图。默认表情（type 0）按顺序排列，
 * 第 n 个的图为应用资源 emoji_n（mipmap 或 drawable）；没有这张图时资源 id 为 0。
 */
public class DisplayRules {

    /**
     * Position in this array fixes both the display order and the resource name. The tag at index
     * i maps to emoji_(i+1), so "[大哭]" at index 9 maps to emoji_10.
     */
    private static final String[] DEFAULT_NAMES = {
            "[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]", "[闭嘴]", "[睡]", "[大哭]",
            "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]", "[酷]", "[冷汗]", "[抓狂]", "[吐]",
            "[偷笑]", "[愉快]", "[白眼]", "[傲慢]", "[饥饿]", "[困]", "[惊恐]", "[流汗]", "[憨笑]", "[悠闲]",
            "[奋斗]", "[咒骂]", "[疑问]", "[嘘]", "[晕]", "[疯了]", "[衰]", "[骷髅]", "[敲打]", "[再见]",
            "[擦汗]", "[抠鼻]", "[鼓掌]", "[糗大了]", "[坏笑]", "[左哼哼]", "[右哼哼]", "[哈欠]", "[鄙视]", "[委屈]",
            "[快哭了]", "[阴险]", "[亲亲]", "[吓]", "[可怜]", "[菜刀]", "[西瓜]", "[啤酒]", "[篮球]", "[乒乓]",
            "[咖啡]", "[饭]", "[猪头]", "[玫瑰]", "[凋谢]", "[嘴唇]", "[爱心]", "[心碎]", "[蛋糕]", "[闪电]",
            "[炸弹]", "[刀]", "[足球]", "[瓢虫]", "[便便]", "[月亮]", "[太阳]", "[礼物]", "[拥抱]", "[强]",
            "[弱]", "[握手]", "[胜利]", "[抱拳]", "[勾引]", "[拳头]", "[差劲]", "[爱你]", "[NO]", "[OK]",
    };

    private static Map<String, Integer> mapAll;
    private static List<Emojicon> defaultList;
    /**
     * Records whether the last load had a Context. Without one, the tables hold only zero ids and
     * must be rebuilt later.
     */
    private static boolean resolved;

    private DisplayRules() {
    }

    private static synchronized void load() {
        // Skips work only when tables exist and were built with a Context. An earlier load that
        // ran without a Context falls through and rebuilds both tables.
        if (mapAll != null && resolved) {
            return;
        }
        Context context = ActivityStack.getContext();
        resolved = context != null;
        // Both tables are replaced with new instances on each rebuild, not cleared, so lists
        // handed out before a rebuild keep their old contents.
        mapAll = new LinkedHashMap<>();
        defaultList = new ArrayList<>();
        for (int i = 0; i < DEFAULT_NAMES.length; i++) {
            // Index 0 maps to "emoji_1", because resource numbering starts at 1 while the loop
            // starts at 0.
            int resId = resourceId(context, "emoji_" + (i + 1));
            // LinkedHashMap keeps insertion order, so iterating the map follows DEFAULT_NAMES.
            mapAll.put(DEFAULT_NAMES[i], resId);
            Emojicon emojicon = new Emojicon(resId, 0, DEFAULT_NAMES[i]);
            emojicon.setEmojiStr(DEFAULT_NAMES[i]);
            defaultList.add(emojicon);
        }
    }

    private static int resourceId(Context context, String name) {
        // With no Context, no resource can be resolved, so the id is 0.
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** 全部表情：标记 -> 图的资源 id */
    public static Map<String, Integer> getMapAll() {
        load();
        // Callers get a read-only view and cannot add or remove tags.
        return Collections.unmodifiableMap(mapAll);
    }

    /** 某一类的表情（0 为默认表情，其他类没有内置表情） */
    public static List<Emojicon> getAllByType(int type) {
        load();
        // Each call returns a new list, so callers may reorder it without affecting the table. The
        // Emojicon objects inside are still shared. Any type other than 0 yields an empty list.
        return type == 0 ? new ArrayList<>(defaultList) : new ArrayList<Emojicon>();
    }

    /** 按标记找表情；不是表情时为一个资源 id 为 0 的表情 */
    public static Emojicon getEmojiFromName(String name) {
        load();
        // This is a linear scan of the default list that compares each emoji's getValue() to name,
        // and the first match is returned.
        for (Emojicon emojicon : defaultList) {
            if (emojicon.getValue().equals(name)) {
                return emojicon;
            }
        }
        // When no tag matches, a new Emojicon with resource id 0 and type 0 is built on each call;
        // nothing is cached.
        return new Emojicon(0, 0, name);
    }
}
