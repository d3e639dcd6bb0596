/*
 * Opens a full-screen view of one expression's image when its cell is tapped outside editing mode,
 * starting the activity from the adapter's context.
 */
package com.ixtavik.forum.activity.expression;

import android.view.View;

import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;

import clicks.NoDoubleClickListener;

public class PreviewClickListener extends NoDoubleClickListener {
    ExpressionAdapter adapter;
    EveryBigSmileExpression expression;

    public PreviewClickListener(ExpressionAdapter adapter, EveryBigSmileExpression expression) {
        this.adapter = adapter;
        this.expression = expression;
    }

    @Override
    public void onNoDoubleClick(View v) {
        SimileImageDetailActivity.naveToActivity(adapter.getAdapterContext(),expression.getUrl());
    }
}
