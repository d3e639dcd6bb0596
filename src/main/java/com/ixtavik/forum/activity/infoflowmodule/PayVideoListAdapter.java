/*
 * Binds the cells of the two-column paid video grid built by InfoFlowPayVideoAdapter. convert
 * loads the cover, fills the view count, time and title, toggles the tag and attaches an
 * ItemClickListener. It then sets the cell's side margins from the item's index in the parent
 * block's list, read through entityOf.
 */
package com.ixtavik.forum.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class PayVideoListAdapter extends BaseQuickAdapter<ContentPayVideoInfo> {

    private final InfoFlowPayVideoAdapter parentAdapter;

    public PayVideoListAdapter(InfoFlowPayVideoAdapter adapter,@LayoutRes int layoutResId, @Nullable List<ContentPayVideoInfo> data) {
        super(layoutResId, data);
        this.parentAdapter = adapter;
    }

    /**
     * Exposes the base adapter's mContext to ItemClickListener.
     */
    public static Context contextOf(PayVideoListAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, ContentPayVideoInfo item) {
        ImageView video_bg = helper.getView(R.id.video_cover);
        ImageLoader.INSTANCE.loadUrlWithOptions(video_bg, item.getAttach().getOrigin_url(), ImageOptions.Companion.centerCropBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
        // Unlike the large card, the raw count string is shown here, "0" included.
        helper.setText(R.id.tv_look_number, "" + item.getView_num());
        helper.setText(R.id.tv_time, item.getTime_out());
        helper.setText(R.id.tv_title, item.getTitle());

        helper.getConvertView().setOnClickListener(new ItemClickListener(PayVideoListAdapter.this, item));
        View iv_tag = helper.getView(R.id.iv_tag);
        if (item.getTag_type() == 1) {
            iv_tag.setVisibility(View.VISIBLE);
        } else {
            iv_tag.setVisibility(View.GONE);
        }
        View view = helper.itemView;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The index comes from the parent block's list, not the holder position. indexOf returns
        // the first equal item, and a missing item gives -1; since -1 % 2 is -1 in Java, it takes
        // the else branch and gets a right margin.
        int pos=InfoFlowPayVideoAdapter.entityOf(parentAdapter).getItems().indexOf(item);
        // two columns: the right column gets a left margin, the left column a right margin
        if(pos%2==1){
            lp.leftMargin= DensityUtil.dp2px(mContext, 4);
            lp.rightMargin= 0;
        }else{
            lp.rightMargin= DensityUtil.dp2px(mContext, 4);
            lp.leftMargin= 0;
        }
        // Assigning the params back is what applies the new margins.
        view.setLayoutParams(lp);
    }





}
