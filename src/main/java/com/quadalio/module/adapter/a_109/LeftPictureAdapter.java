/*
 * A list module (109) that fills a left-image item layout with the title, the first image, an
 * image-count badge and a bottom time line. A click opens the item's direct link.
 */
package com.quadalio.module.adapter.a_109;

import android.widget.LinearLayout;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.quadalio.module.base.InfoFlowListAdapter;
import com.quadalio.module.databinding.ItemInfoFlowLeftImageFreshBinding;

/**
 * 左图右文列表模块（109）：第一张图在左，标题和时间在右；点它打开帖子。
 */
public class LeftPictureAdapter extends InfoFlowListAdapter {

    public LeftPictureAdapter(android.content.Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity, onItemDeleteListener, adapters);
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        ItemInfoFlowLeftImageFreshBinding binding = bindingOf(container, ItemInfoFlowLeftImageFreshBinding.class, ItemInfoFlowLeftImageFreshBinding::inflate);
        final InfoFlowListEntity item = (InfoFlowListEntity) data;
        binding.tvTitle.setText(item.getTitle());
        // Index 0 is the first image of the item, shown on the left.
        loadImage(binding.rivImage, imageOf(item, 0));
        // The last argument is 1, matching the single image slot this layout fills.
        showImageNum(binding.tvImageNum, item, 1);
        showBottom(binding.llBottom.getRoot(), item.getTime_text());
        // Opens through openLink with the direct link. Modules 112 and 113 use open(v, item)
        // instead.
        container.setOnClickListener(v -> openLink(v.getContext(), item.getDirect()));
    }
}
