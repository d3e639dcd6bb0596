package com.quadalio.module.adapter.a_121;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 未登录时提示登录的行。
 */
public class PaiShowLoginAdapter extends ModuleContentAdapter<String> {

    public PaiShowLoginAdapter(android.content.Context context) {
        super(context, null);
    }

    @Override
    public String getItemData() {
        return "登录后查看更多内容";
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
