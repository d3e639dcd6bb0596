/*
 * Binds each expression to a grid cell whose look and tap action depend on the item and on the
 * activity's editing flag. The item whose path is "add" shows the add tile instead of an image,
 * and other items load their URL with a grey placeholder. In editing mode a tap toggles selection
 * through SelectClickListener; otherwise it opens a preview through PreviewClickListener.
 */
package com.ixtavik.forum.activity.expression;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class ExpressionAdapter extends BaseQuickAdapter<EveryBigSmileExpression, BaseViewHolder> {

    /**
     * Owner activity: read for its editing flag and selection list, and passed on to each listener
     * created here.
     */
    ExpressionSortActivity activity;

    public ExpressionAdapter(ExpressionSortActivity activity, int layoutResId, List<EveryBigSmileExpression> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    // 供点击监听器取得适配器的上下文
    public Context getAdapterContext() {
        return mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, EveryBigSmileExpression item) {
        RelativeLayout addRelayLayout = helper.getView(R.id.iv_add);
        ImageView imageView = helper.getView(R.id.iv_pic);
        ImageView selectView = helper.getView(R.id.iv_select);
        // The "add" marker is the placeholder that loadPage puts at the head of page 1.
        if (item.getPath().equals("add")){
            addRelayLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }else {
            addRelayLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadUrlWithOptions(imageView,item.getUrl(), ImageOptions.Companion.
                    placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
        }
        if (activity.editing) {
            selectView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new SelectClickListener(this, item, selectView));
            if (item.isSelected()) {
                selectView.setImageResource(R.mipmap.picture_select_blue);
            } else {
                selectView.setImageResource(R.mipmap.picture_unselect_grey);
            }
        } else {
            selectView.setVisibility(View.GONE);
            imageView.setOnClickListener(new PreviewClickListener(this,item));
        }
        addRelayLayout.setOnClickListener(new AddClickListener(this));
        // Runs on every bind, so the bottom buttons follow the selection count after any refresh.
        activity.updateBottomText();
    }
}
