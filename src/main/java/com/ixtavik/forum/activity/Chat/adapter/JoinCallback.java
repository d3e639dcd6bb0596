/*
 * Handles the group-full result of a join started by JoinClickListener. It disables the clicked
 * row's join icon, greys it with the adapter's shared icon and disabled colour, and shows a short
 * toast.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.widget.Toast;

import com.qianfanyun.base.util.ChatGroupUtil;
import com.qianfanyun.base.util.DrawableTintUtil;

public class JoinCallback implements ChatGroupUtil.JoinGroupCallback {
    /**
     * Gives access to both the clicked row's holder and the adapter.
     */
    public final JoinClickListener clickListener;

    public JoinCallback(JoinClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGroupFull() {
        clickListener.holder.joinImage.setEnabled(false);
        clickListener.holder.joinImage.setImageDrawable(DrawableTintUtil.tint(clickListener.adapter.joinIcon, clickListener.adapter.disabledColor));
        Toast.makeText(clickListener.adapter.context, "啊哦~你来晚了一步，看看别的群吧！", Toast.LENGTH_SHORT).show();
    }

}
