package com.quadalio.module.adapter.gdt;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 信息流里的广点通广告位：广告关闭时告诉列表移除本模块。
 */
public class InfoFlowGdtAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.gdt.GdtAdEntity> {

    private String text;
    private int line;
    private OnAdCloseListener onAdCloseListener;

    public InfoFlowGdtAdapter(android.content.Context context, com.qianfanyun.base.entity.gdt.GdtAdEntity entity, String text, int line, OnAdCloseListener onAdCloseListener) {
        super(context, entity);
        this.text = text;
        this.line = line;
        this.onAdCloseListener = onAdCloseListener;
    }

    public interface OnAdCloseListener {
        void onAdClose(int postion, int id);
    }

    public com.qianfanyun.base.entity.gdt.GdtAdEntity getAdEntity() {
        return entity;
    }

    public com.qianfanyun.base.entity.gdt.GdtAdEntity getAdData() {
        return entity;
    }

    public com.qianfanyun.base.entity.gdt.GdtAdEntity getGdtAdEntity() {
        return entity;
    }

    /**
     * 关闭本广告：交给关闭监听，按本模块在列表中的位置移除。
     */
    public void close(java.util.List<? extends com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        if (onAdCloseListener != null && adapters != null) {
            onAdCloseListener.onAdClose(adapters.indexOf(this), 0);
        }
    }
}
