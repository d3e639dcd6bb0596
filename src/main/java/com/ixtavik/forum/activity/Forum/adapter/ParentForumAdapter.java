/*
 * Shows top-level forums as a selectable column; the entity's isSelected flag decides whether a
 * row is drawn large in the theme color on white with a color bar, or small and grey. A tap
 * changes no state here; it sends the handler passed to the constructor a message with what 0 and
 * the row's current position in arg1. The add, insert, remove and clear methods edit the list and
 * issue the matching notify call so rows animate.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class ParentForumAdapter extends RecyclerView.Adapter<ParentForumAdapter.ParentForumViewHolder> {

    public LayoutInflater inflater;

    public Context context;
    public Handler handler;

    /**
     * Starts empty and is owned by the adapter; addForums copies elements in rather than keeping
     * the caller's list.
     */
    public List<ResultAllForumEntity.DataEntity.ForumsEntity> forums;

    public ParentForumAdapter(Context context,Handler handler){
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        forums = new ArrayList<>();
    }

    /**
     * 一级版块列表视图
     */
    public class ParentForumViewHolder extends RecyclerView.ViewHolder{

        public View rootView;
        public TextView titleText;
        public RelativeLayout container;
        public View colorBar;


        public ParentForumViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleText = itemView.findViewById(R.id.tv_parent_title);
            container = itemView.findViewById(R.id.rl_parent_container);
            colorBar = itemView.findViewById(R.id.view_color);
        }

    }

    @Override
    public int getItemCount() {
        return forums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParentForumViewHolder holder, int position) {
        ResultAllForumEntity.DataEntity.ForumsEntity forumItem = forums.get(position);
        // Selected rows use 17 sp text, others 15 sp, so selection is visible by size as well as
        // color.
        if(forumItem.isSelected()) {
            holder.titleText.setTextSize(17);
            holder.titleText.setTextColor(ConfigHelper.getColorMainInt(context));
            holder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.colorBar.setVisibility(View.VISIBLE);
        }else{
            holder.titleText.setTextSize(15);
            holder.titleText.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            holder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.color_f5f5f5));
            holder.colorBar.setVisibility(View.GONE);
        }
        holder.titleText.setText(forumItem.getName());
        // The position is read from the holder when clicked, so it stays current after items are
        // inserted or removed without a rebind.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or layout is pending; the tap is
                // dropped instead of sending a bad index.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                //选中版块
                Message message = new Message();
                message.what = 0;
                message.arg1 = currentPosition;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public ParentForumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_parent_forum,parent,false);
        return new ParentForumViewHolder(view);
    }

    /**
     * Appends a batch and rebinds every row.
     */
    public void addForums(List<ResultAllForumEntity.DataEntity.ForumsEntity> forums){
        this.forums.addAll(forums);
        this.notifyDataSetChanged();
    }

    /**
     * Appends one forum and notifies only that insertion instead of rebinding all rows.
     */
    public void addForum(ResultAllForumEntity.DataEntity.ForumsEntity forum){
        this.forums.add(forum);
        this.notifyItemInserted(forums.indexOf(forum));
    }

    /**
     * Index must be between 0 and size, otherwise List.add throws.
     */
    public void insertForum(ResultAllForumEntity.DataEntity.ForumsEntity forum,int index){
        this.forums.add(index,forum);
        this.notifyItemInserted(index);
    }

    /**
     * Index must be between 0 and size-1, otherwise List.remove throws.
     */
    public void removeForum(int index){
        this.forums.remove(index);
        this.notifyItemRemoved(index);
    }

    /**
     * Clears everything and rebinds, leaving an empty list.
     */
    public void clearForums(){
        this.forums.clear();
        this.notifyDataSetChanged();
    }



}
