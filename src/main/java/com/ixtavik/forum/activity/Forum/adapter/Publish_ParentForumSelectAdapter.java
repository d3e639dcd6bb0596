/*
 * Shows top-level forums for publish-target selection, styled by each entity's isSelected flag:
 * selected rows use 18 sp theme-colored text on white with a color bar, others 16 sp grey on light
 * grey. Tapping a row changes no state itself; it sends the handler a message with what 0 and the
 * row's current adapter position in arg1. List edits go through add, insert, remove and clear,
 * each followed by the matching notify call.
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

/**
 * 一级版块列表
 */
public class Publish_ParentForumSelectAdapter extends RecyclerView.Adapter<Publish_ParentForumSelectAdapter.ParentForumViewHolder> {

    public LayoutInflater inflater;

    public Context context;
    public Handler handler;

    /**
     * Owned by the adapter and empty at first; addForums copies entries in.
     */
    public List<ResultAllForumEntity.DataEntity.ForumsEntity> forums;

    public Publish_ParentForumSelectAdapter(Context context, Handler handler){
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        forums = new ArrayList<>();
    }

    /**
     * 一级版块
     */
    public class ParentForumViewHolder extends RecyclerView.ViewHolder{

        public View rootView;
        public TextView titleText;
        public RelativeLayout container;
        public View colorBar;

        /**
         * Looked up in the holder but not set during bind here.
         */
        public View dividerView;


        public ParentForumViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleText = itemView.findViewById(R.id.tv_parent_title);
            container = itemView.findViewById(R.id.rl_parent_container);
            colorBar = itemView.findViewById(R.id.view_color);
            dividerView = itemView.findViewById(R.id.v_divider);
        }

    }

    @Override
    public int getItemCount() {
        return forums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ParentForumViewHolder holder, final int position) {
        ResultAllForumEntity.DataEntity.ForumsEntity forumItem = forums.get(position);
        holder.titleText.setText(forumItem.getName());
        // Text sizes 18 and 16 sp, two larger than the other parent-forum list.
        if(forumItem.isSelected()) {
            holder.titleText.setTextSize(18);
            holder.titleText.setTextColor(ConfigHelper.getColorMainInt(context));
            holder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.colorBar.setVisibility(View.VISIBLE);
        }else{
            holder.titleText.setTextSize(16);
            holder.titleText.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            holder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.color_f5f5f5));
            holder.colorBar.setVisibility(View.GONE);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中版块
                Message message = new Message();
                message.what = 0;
                // The index is read from the holder at click time, so it follows inserts and removals.
                int currentPosition = holder.getAdapterPosition();
                // A row being removed or not yet laid out reports NO_POSITION, and the tap then
                // sends nothing.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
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
     * Appends one forum and notifies only that insertion.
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
     * Empties the list and rebinds; getItemCount then returns 0.
     */
    public void clearForums(){
        this.forums.clear();
        this.notifyDataSetChanged();
    }



}
