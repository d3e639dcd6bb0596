/*
 * A three-image post module (113): title, images 0 to 2, an image-count badge, and two bottom
 * lines showing the time and the description tag. A click goes through open(v, item).
 */
package com.quadalio.module.adapter.a_113;

import android.widget.LinearLayout;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.quadalio.module.base.InfoFlowListAdapter;
import com.quadalio.module.databinding.ItemInfoFlowThreeImageFreshBinding;

/**
 * 三图帖子模块（113）：标题，下面三张图（更多时第三张上显示张数），再下面是时间；点它打开帖子。
 */
public class InfoFlowThreeImageAdapter extends InfoFlowListAdapter {

    public InfoFlowThreeImageAdapter(android.content.Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters, callback2.ItemClickListener onItemClickListener, boolean shouldIntercept) {
        super(context, entity, onItemDeleteListener, adapters, onItemClickListener, shouldIntercept);
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        ItemInfoFlowThreeImageFreshBinding binding = bindingOf(container, ItemInfoFlowThreeImageFreshBinding.class, ItemInfoFlowThreeImageFreshBinding::inflate);
        final InfoFlowListEntity item = (InfoFlowListEntity) data;
        ((android.widget.TextView) binding.layoutTitle.getRoot().findViewById(com.ixtavik.forum.R.id.tv_title)).setText(item.getTitle());
        loadImage(binding.imageFirst, imageOf(item, 0));
        loadImage(binding.imageSecond, imageOf(item, 1));
        loadImage(binding.imageThird, imageOf(item, 2));
        // The last argument is 3, matching the three image slots filled above.
        showImageNum(binding.tvImageNum, item, 3);
        showBottom(binding.layoutBottomLeft.getRoot(), item.getTime_text());
        // The right bottom line shows the description tag text, and the left one shows the time.
        showBottom(binding.layoutBottomRight.getRoot(), item.getDesc_tag_text());
        container.setOnClickListener(v -> open(v, item));
    }
}
