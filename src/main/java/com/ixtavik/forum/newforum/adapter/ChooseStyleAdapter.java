/*
 * Lists style names from a string list, one row each, and reports a tapped row's position to an
 * optional listener.
 */
package com.ixtavik.forum.newforum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.List;

public class ChooseStyleAdapter extends BaseQuickAdapter<String, BaseView> {

    ChooseStyleListener chooseStyleListener;

    public ChooseStyleAdapter(int layoutResId, @Nullable List<String> data) {
        // The layoutResId argument is not used; rows always inflate item_cover_style.
        super(R.layout.item_cover_style, data);
    }


    public ChooseStyleListener getChooseStyleListener() {
        return chooseStyleListener;
    }

    public void setChooseStyleListener(ChooseStyleListener chooseStyleListener) {
        this.chooseStyleListener = chooseStyleListener;
    }

    @Override
    public void convert(@NonNull BaseView holder, String item) {
        TextView textView = holder.getView(R.id.iv_name);
        ImageView textView2 = holder.getView(R.id.iv_select);
        View bottomLine = holder.getView(R.id.bottom_line);
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps. getAdapterPosition can return -1 if the row is tapped while its position
        // is pending or detached.
        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing. Each row reports its own position as
                // the style id.
                if(null != chooseStyleListener)
                    chooseStyleListener.getChooseStyle(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Implemented by the screen that owns this adapter to receive each row tap.
     */
    public interface ChooseStyleListener{
        void getChooseStyle(int styleId);

    }
}
