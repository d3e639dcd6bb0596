/*
 * A single-image post module (112): title, first image, image-count badge and time line. It passes
 * its click listener and intercept flag to the base class, and a click goes through open(v, item).
 */
package com.quadalio.module.adapter.a_112;

import android.widget.LinearLayout;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.quadalio.module.base.InfoFlowListAdapter;
import com.quadalio.module.databinding.ItemInfoFlowOneImageFreshBinding;

/**
 * 单图帖子模块（112）：标题在左、第一张图在右（多图时角标显示张数），下面是时间；点它打开帖子。
 */
public class InfoFlowOneImageAdapter extends InfoFlowListAdapter {

    public InfoFlowOneImageAdapter(android.content.Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters, callback2.ItemClickListener onItemClickListener, boolean shouldIntercept) {
        super(context, entity, onItemDeleteListener, adapters, onItemClickListener, shouldIntercept);
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        ItemInfoFlowOneImageFreshBinding binding = bindingOf(container, ItemInfoFlowOneImageFreshBinding.class, ItemInfoFlowOneImageFreshBinding::inflate);
        final InfoFlowListEntity item = (InfoFlowListEntity) data;
        binding.tvTitle.setText(item.getTitle());
        // Only the first image, at index 0, is shown, however many the item has.
        loadImage(binding.sdvImage, imageOf(item, 0));
        // The last argument is 1, matching the single image slot filled above.
        showImageNum(binding.tvImageNum, item, 1);
        showBottom(binding.llBottom.getRoot(), item.getTime_text());
        container.setOnClickListener(v -> open(v, item));
    }
}
