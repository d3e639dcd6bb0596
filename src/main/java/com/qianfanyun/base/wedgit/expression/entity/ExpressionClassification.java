/*
 * A serializable named group of expressions; the public list starts empty, and callers add to it
 * directly.
 */
package com.qianfanyun.base.wedgit.expression.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一组表情（表情面板的一页分类）。
 */
public class ExpressionClassification implements Serializable {

    public String name;
    public List<EveryExpression> allExpression = new ArrayList<>();
}
