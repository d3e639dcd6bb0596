/*
 * Shows the picked contacts as a row of avatars, one item per entry of data with no header. An
 * avatar can be removed by tapping it or by the two-step toggleEditMode. Either way it is deleted
 * from data and, when a handler is set, reported with what = 2 and the removed uid as obj.
 * editMode only marks the last avatar with a cover; setData and exitEditMode clear it. getData
 * returns the live list itself, so callers see removals.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.rlayout.RImageView;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class ChatRecentlyAvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ChatRecentlyEntity> data;
    /**
     * True while the last avatar shows its cover; the next toggleEditMode then removes that
     * avatar.
     */
    private boolean editMode;
    private Handler handler;

    public ChatRecentlyAvatarAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    public List<ChatRecentlyEntity> getData() {
        return data;
    }

    /**
     * The handler is optional: without it, removals still happen here but nothing is reported.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 切换模式
     */
    public void toggleEditMode() {
        // An empty list is ignored, so editMode is never set with no item to mark.
        if (data.size() > 0) {
            if (editMode) {
                editMode = false;
                // For example, with 3 avatars the first call sets editMode and redraws index 2
                // with its cover; the second call sends the uid of index 2 and removes it, leaving
                // 2.
                ChatRecentlyEntity entity = data.get(data.size() - 1);
                if (handler != null) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = entity.getUid();
                    handler.sendMessage(message);
                }
                // The size changes, so the whole list is refreshed.
                data.remove(data.size() - 1);
                notifyDataSetChanged();
            } else {
                editMode = true;
                notifyItemChanged(data.size() - 1);
            }
        }
    }

    /**
     * 退出编辑模式
     */
    public void exitEditMode() {
        // Only the last item is redrawn to hide its cover; data is kept.
        if (editMode && getItemCount() > 0) {
            editMode = false;
            notifyItemChanged(data.size() - 1);
        }
    }


    public void setData(List<ChatRecentlyEntity> chatRecentlyEntityList) {
        // editMode is reset even when the given list is null and data stays unchanged.
        editMode = false;
        if (chatRecentlyEntityList != null) {
            data.clear();
            data.addAll(chatRecentlyEntityList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_chat_recently_avatar, parent, false);
        return new ChatRecentlyAvatarAdapter.AvatarViewHolder(view);
    }

    /**
     * Empties the avatars but leaves editMode as it was.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChatRecentlyAvatarAdapter.AvatarViewHolder) {
            final ChatRecentlyAvatarAdapter.AvatarViewHolder contactViewHolder = (ChatRecentlyAvatarAdapter.AvatarViewHolder) holder;
            final ChatRecentlyEntity entity = data.get(position);

            ImageLoadUtil.Companion.getInstance().display(contactViewHolder.avatar, Uri.parse(entity.getUserAvatar()));
            // The cover shows only on the last item, and only in edit mode.
            if (position == data.size() - 1 && editMode) {
                contactViewHolder.cover.setVisibility(View.VISIBLE);
            } else {
                contactViewHolder.cover.setVisibility(View.GONE);
            }
            contactViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind, since
                    // earlier removals shift items; a holder with no position or an index past the
                    // end is ignored.
                    int pos = contactViewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || pos >= data.size()) {
                        return;
                    }
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 2;
                        // The uid is read and sent before the removal, while the item is still in
                        // data.
                        message.obj = data.get(pos).getUid();
                        handler.sendMessage(message);
                    }
                    //从界面移除
                    data.remove(pos);
                    // A full refresh also redraws the new last item, so the cover check is
                    // evaluated again.
                    notifyDataSetChanged();
                }
            });
        }
    }


    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public RImageView cover;
        public ImageView avatar;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            cover = itemView.findViewById(R.id.smv_cover);
            // The placeholder options are built and applied to the cover once per holder at
            // creation, not on each bind.
            ImageOptions imagePlaceHolder = ImageOptions.Companion.emptyBuilder()
                    .placeholderRes(R.color.color_ff0000)
                    .crossFade(true)
                    .fadeDuration(500)
                    .build();
            ImageLoader.INSTANCE.loadUrlWithOptions(cover, "", imagePlaceHolder);
        }
    }
}
