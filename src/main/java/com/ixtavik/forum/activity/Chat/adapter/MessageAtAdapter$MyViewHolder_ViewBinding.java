/*
 * Fills the seven view fields of a mention-row holder by looking up ids in the inflated row, and
 * nulls them again on unbind. Each lookup is required and typed, so a layout without one of these
 * ids, or with a different view class under it, fails as soon as the binding is created. The
 * holder's name, reply, time, text, image and container fields come from ids that mix the
 * message_at and message_like prefixes, and they must match the ids on the holder's annotations
 * exactly.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;

public class MessageAtAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MessageAtAdapter.MyViewHolder target;

    @UiThread
    public MessageAtAdapter$MyViewHolder_ViewBinding(MessageAtAdapter.MyViewHolder target,
                                                     View source) {
        this.target = target;

        // The avatar must be a LayerIconsAvatar, because binding calls its icon-and-badge loader
        // rather than a plain image setter.
        target.customAvatar = Utils.findRequiredViewAsType(source, R.id.ca_avatar,
                "field 'customAvatar'", LayerIconsAvatar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.message_at_name,
                "field 'name'", TextView.class);
        target.replay = Utils.findRequiredViewAsType(source, R.id.message_at_replay,
                "field 'replay'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.message_like_time,
                "field 'time'", TextView.class);
        target.txt = Utils.findRequiredViewAsType(source, R.id.message_like_txt,
                "field 'txt'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.message_like_img,
                "field 'img'", ImageView.class);
        // The container is the view that takes the row's tap handler, so losing this id breaks
        // tapping the whole row.
        target.container = Utils.findRequiredViewAsType(source, R.id.container,
                "field 'container'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAtAdapter.MyViewHolder target = this.target;
        // Reading and nulling target first makes unbind single-use, so a repeated call throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customAvatar = null;
        target.name = null;
        target.replay = null;
        target.time = null;
        target.txt = null;
        target.img = null;
        target.container = null;
    }
}
