/*
 * A banner post module (114): title, one large image from index 0, and two bottom lines showing
 * the time and the description tag. A click opens the direct link through openLink, as module 109
 * does.
 */
package com.quadalio.module.adapter.a_114;

import android.widget.LinearLayout;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.quadalio.module.base.InfoFlowListAdapter;
import com.quadalio.module.databinding.ItemInfoFlowBannerFreshBinding;

/**
 * 大图横幅帖子模块（114）：标题，下面一张大图，再下面是时间；点它打开帖子。
 */
public class InfoFlowBannerAdapter extends InfoFlowListAdapter {

    public InfoFlowBannerAdapter(android.content.Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity, onItemDeleteListener, adapters);
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        ItemInfoFlowBannerFreshBinding binding = bindingOf(container, ItemInfoFlowBannerFreshBinding.class, ItemInfoFlowBannerFreshBinding::inflate);
        final InfoFlowListEntity item = (InfoFlowListEntity) data;
        ((android.widget.TextView) binding.layoutTitle.getRoot().findViewById(com.ixtavik.forum.R.id.tv_title)).setText(item.getTitle());
        loadImage(binding.sdvBanner, imageOf(item, 0));
        showBottom(binding.layoutBottomLeft.getRoot(), item.getTime_text());
        showBottom(binding.layoutBottomRight.getRoot(), item.getDesc_tag_text());
        container.setOnClickListener(v -> openLink(v.getContext(), item.getDirect()));
    }
}
