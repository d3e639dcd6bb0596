/*
 * Builds and caches one emoji category from the name-to-resource map returned by
 * EmojiUtil.getMapAll. getInstance uses double-checked locking on a volatile field, so all callers
 * share one instance. init clears and rebuilds the list, and getClassifications calls init when
 * the list is empty. Both methods are synchronized on the instance, so a rebuild and a read never
 * interleave.
 */
package com.qianfanyun.base.wedgit.expression;

import com.qianfanyun.base.util.EmojiUtil;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 表情分类的管理：启动时（{@link #init}）从表情来源建出默认分类，表情面板与内容渲染从这里取。
 * 本地图片路径以 {@link #LOCAL_PREFIX} 开头的是本机文件，其余按资源或网址加载。
 */
public class ExpressionManager {

    public static final String LOCAL_PREFIX = "/";

    private static volatile ExpressionManager instance;

    private final List<ExpressionClassification> classifications = new ArrayList<>();

    public static ExpressionManager getInstance() {
        if (instance == null) {
            synchronized (ExpressionManager.class) {
                if (instance == null) {
                    instance = new ExpressionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从表情来源重建默认分类：按表情名排序，每个表情记下资源 id（内置表情没有本地图片文件）。
     */
    public synchronized void init() {
        classifications.clear();
        ExpressionClassification classification = new ExpressionClassification();
        classification.name = "默认";
        // Copying into a TreeMap sorts by key in plain string order. For example, "[s:10]" comes
        // before "[s:2]", because '1' sorts before '2'.
        Map<String, Integer> map = new TreeMap<>(EmojiUtil.getMapAll());
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            EveryExpression expression = new EveryExpression();
            expression.setName(entry.getKey());
            expression.setPath(entry.getKey());
            // A null resource id becomes 0, which getValue treats as "no image".
            expression.setValue(entry.getValue() == null ? 0 : entry.getValue());
            expression.setLocalSmilePath("");
            classification.allExpression.add(expression);
        }
        classifications.add(classification);
    }

    public synchronized List<ExpressionClassification> getClassifications() {
        if (classifications.isEmpty()) {
            init();
        }
        // The copy stops a later init from changing the list a caller already holds. The
        // classification objects inside it are still shared.
        return Collections.unmodifiableList(new ArrayList<>(classifications));
    }
}
