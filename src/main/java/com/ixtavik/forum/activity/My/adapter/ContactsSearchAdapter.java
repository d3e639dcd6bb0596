/*
 * Lists contacts found by a search, showing each one's avatar and nickname, and reports a tapped
 * row to the listener set through setListener.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

public class ContactsSearchAdapter extends BaseQuickAdapter<ContactsDetailEntity, BaseViewHolder> {

    /**
     * Callback that receives the entity of the tapped row.
     */
    public interface OnContactClickListener {
        void onContactClick(ContactsDetailEntity entity);
    }

    public OnContactClickListener listener;

    public ContactsSearchAdapter() {
        super(R.layout.item_search_contacts_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactsDetailEntity item) {
        // Views are looked up by id in item_search_contacts_detail, the layout passed to the
        // superclass.
        ImageView iv_face = helper.getView(R.id.sdv_face);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageLoadUtil.INSTANCE.load(iv_face, Uri.parse(item.getAvatar()));
        tv_name.setText(item.getNickname());

        // The listener field is read when the row is tapped, not when it is bound. A listener set
        // after binding still receives clicks, and a tap with no listener does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContactClick(item);
                }
            }
        });
    }

    public void setListener(OnContactClickListener listener) {
        this.listener = listener;
    }
}
