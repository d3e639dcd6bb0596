/*
 * Toggles an expression's selection while editing. It flips the item's flag, swaps the check icon
 * and keeps the activity's selectedExpressions list in step. Then it refreshes the bottom buttons
 * so their enabled state and count follow.
 */
package com.ixtavik.forum.activity.expression;

import android.view.View;
import android.widget.ImageView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;

import clicks.NoDoubleClickListener;

public class SelectClickListener extends NoDoubleClickListener {
    ExpressionAdapter adapter;
    EveryBigSmileExpression expression;
    ImageView imageView;

    public SelectClickListener(ExpressionAdapter adapter, EveryBigSmileExpression expression, ImageView imageView) {
        this.adapter = adapter;
        this.expression = expression;
        this.imageView = imageView;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The flag is flipped first, so the branch below reads the new state.
        expression.setSelected(!expression.isSelected());
        if (expression.isSelected()) {
            imageView.setImageResource(R.mipmap.picture_select_blue);
            adapter.activity.selectedExpressions.add(expression);
        } else {
            imageView.setImageResource(R.mipmap.picture_unselect_grey);
            adapter.activity.selectedExpressions.remove(expression);
        }
        adapter.activity.updateBottomText();
    }
}
