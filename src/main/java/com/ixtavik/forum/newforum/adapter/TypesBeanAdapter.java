/*
 * Shows type names as selectable labels, with at most one selected at a time. A tap on the
 * selected label clears it and reports 0 to the callback. A tap on another label clears all flags,
 * selects that label and reports its type id. Every row is then rebound.
 */
package com.ixtavik.forum.newforum.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

import callback3.DataCallback;

import clicks.NoDoubleClickListener;

public class TypesBeanAdapter extends BaseQuickAdapter<TypesBean, BaseView> {

    /**
     * Must be non-null, because clicks call it without a check.
     */
    private DataCallback<Integer> listener;

    public TypesBeanAdapter(List<TypesBean> data, DataCallback<Integer> listener) {
        super(R.layout.item_type, data);
        this.listener = listener;
    }

    public static DataCallback accessListener(TypesBeanAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void convert(@NonNull BaseView helper, final TypesBean item) {
        RTextView tv_name = helper.getView(R.id.type_name);
        // The selected state comes from the model flag, so the rebind after a click shows the new
        // choice.
        tv_name.setSelected(item.isSelect());
        tv_name.setText(item.getTypename());
        tv_name.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (item.isSelect()) {
                    item.setIsSelect(false);
                    // 0 is passed when the selection is cleared.
                    listener.getData(0);
                } else {
                    for (TypesBean bean : mData) {
                        bean.setIsSelect(false);
                    }
                    item.setIsSelect(true);
                    listener.getData(item.getTypeid());
                }
                notifyDataSetChanged();

            }
        });
    }
}
