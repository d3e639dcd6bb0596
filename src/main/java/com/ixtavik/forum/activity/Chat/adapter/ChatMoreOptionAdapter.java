/*
 * Shows the chat's extra-option entries, where each string is both the visible label and the key
 * that picks its icon. setData swaps in the list by reference and redraws every row.
 * onBindViewHolder matches the string to a drawable. For the gift entry, a red dot appears until a
 * per-user preference flag is set. A tap sets that flag on the first gift click and then passes
 * the string to the listener. The count is zero until data arrives, and the listener may be set
 * before or after it.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;

import java.util.List;

import session.UserManager;
import prefs.PreferenceHelper;

public class ChatMoreOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Looks up the icon, label and red-dot views once per inflated row so that binds only update
     * them.
     */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon,redCircle;
        public TextView title;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_chat_more_option);
            title = itemView.findViewById(R.id.tv_item_chat_more_option);
            redCircle=itemView.findViewById(R.id.red_circle_item_chat_more_option);
        }
    }

    public Context context;
    public List<String> options;
    public OptionClickListener listener;

    public ChatMoreOptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // options stays null until setData runs, so an adapter without data shows nothing instead
        // of throwing.
        if (options == null){
            return 0;
        }
        return options.size();
    }

    public void setListener(OptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String option = options.get(position);
        OptionViewHolder optionHolder = (OptionViewHolder) holder;
        optionHolder.title.setText(option);
        // The dot is hidden first because holders are recycled, and only the gift case can show it
        // again.
        optionHolder.redCircle.setVisibility(View.GONE);
        // Matching is by exact string. A label with no case leaves the icon background as the
        // recycled holder last had it.
        switch (option) {
            case "图片":
                optionHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.chat_image_selector));
                break;
            case "拍摄":
                optionHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.chat_takepic_selector));
                break;
            case "视频":
                optionHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.chat_video_selector));
                break;
            case "文件":
                optionHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.chat_file_selector));
                break;
            case "位置":
                optionHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.chat_location_selector));
                break;
            case "礼物":
                optionHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.chat_gift_selector));
                // The red dot stays until this user has tapped the gift option once
                if (!PreferenceHelper.getInstance().getBoolean("chat_gift" + UserManager.getInstance().getUid(), false)) {
                    optionHolder.redCircle.setVisibility(View.VISIBLE);
                }else optionHolder.redCircle.setVisibility(View.GONE);
                break;
            case "红包":
                optionHolder.icon.setBackground(context.getResources().getDrawable(R.drawable.chat_red_packet_selector));
                break;
        }
        // A fresh listener is attached on every bind and captures this bind's option and holder.
        optionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is written only while the flag is still false, so later gift taps
                // skip both the write and the hide.
                if (option.equals("礼物") && !PreferenceHelper.getInstance().getBoolean("chat_gift" + UserManager.getInstance().getUid(), false)) {
                    PreferenceHelper.getInstance().putBoolean("chat_gift" + UserManager.getInstance().getUid(), true);
                    optionHolder.redCircle.setVisibility(View.GONE);
                }
                // With no listener set, a tap only updates the gift dot state.
                if (listener!=null) {
                    listener.onOptionClick(option);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent's
        // layout params are still applied.
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_more_option,parent,false));
    }

    public interface OptionClickListener {
        void onOptionClick(String title);
    }

    /**
     * The caller's list is kept without copying, so edits made to it later appear only after
     * another notify.
     */
    public void setData(List<String> options) {
        this.options = options;
        notifyDataSetChanged();
    }
}
