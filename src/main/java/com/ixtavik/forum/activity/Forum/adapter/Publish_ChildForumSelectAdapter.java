/*
 * Lists the subforums of one forum followed by a load-more row that is always counted. Each
 * subforum row shows a rounded Glide logo, its name and favor count, and passes a tap to
 * OnForumClickListener with fid, name, is_sort and type. The load-more row is shown only while
 * loadMoreState is 1; tapping it sends a what 2 message to the handler and then calls
 * OnLoadMoreListener with the button. Any exception while binding is caught and printed, leaving
 * that row partly bound.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级版块列表
 */
public class Publish_ChildForumSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View type of a subforum row.
     */
    public static final int TYPE_CHILD = 0;
    /**
     * View type of the trailing load-more row.
     */
    public static final int TYPE_LOAD_MORE = 1;

    public Context context;
    public Handler handler;

    /**
     * Optional; the click handler checks for null before calling it.
     */
    public OnLoadMoreListener loadMoreListener;
    /**
     * Optional; null means taps on subforum rows do nothing.
     */
    public OnForumClickListener itemClickListener;

    public List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforums;

    /**
     * 0 hides the load-more row and 1 shows it; any other value leaves the visibility from its
     * previous bind.
     */
    public int loadMoreState = 0;

    public LayoutInflater inflater;

    public Publish_ChildForumSelectAdapter(Context context, Handler handler){
        this.context = context;
        this.handler = handler;
        subforums =new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * 二级版块
     */
    public class ChildForumViewHolder extends RecyclerView.ViewHolder{

        public View rootView;
        public ImageView forumImage;
        public TextView titleText;
        public TextView favorsText;
        public ImageButton followButton;

        public ChildForumViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            forumImage = itemView.findViewById(R.id.img_forum);
            titleText = itemView.findViewById(R.id.child_forum_title);
            favorsText = itemView.findViewById(R.id.tv_forum_num);
            followButton = itemView.findViewById(R.id.img_btn_follow);
            followButton.setVisibility(View.GONE);
        }
    }


    /**
     * 加载更多
     */
    public class LoadMoreForumViewHolder extends RecyclerView.ViewHolder{

        public View rootView;
        public Button loadMoreButton;

        public LoadMoreForumViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            loadMoreButton = itemView.findViewById(R.id.btn_load_more_forum);
        }
    }



    @Override
    public int getItemCount() {
        // The load-more row is always counted, even when hidden, so an empty list still has one
        // item.
        return subforums.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index is load-more, e.g. with 5 subforums position 5.
        if (position + 1 == getItemCount()) {
            //最后一条是“加载更多”
            return TYPE_LOAD_MORE;
        }
        return TYPE_CHILD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int postion) {
        try {
            if (holder instanceof ChildForumViewHolder) {

                final ChildForumViewHolder childForumViewHolder = (ChildForumViewHolder)holder;
                // Position is below subforums.size() here, since the last position is load-more.
                final ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforum = subforums.get(postion);

                // Appending "" turns a null logo into the text "null", so Glide always gets a
                // String; placeholder and error both show the default forum icon, with 7 px
                // corners.
                RequestBuilder<Drawable> builder = Glide.with(context).load(subforum.getLogo()+"").placeholder(context.getDrawable(R.mipmap.icon_forum_default));
                builder.error(context.getDrawable(R.mipmap.icon_forum_default)).
                        apply(RequestOptions.bitmapTransform(new RoundedCorners(7))).into(childForumViewHolder.forumImage);

                // Concatenating with "" always passes a String, so null shows as "null" and a
                // number is never read as a resource id.
                childForumViewHolder.titleText.setText(subforum.getName()+"");
                childForumViewHolder.favorsText.setText(subforum.getFavors()+"");
                childForumViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Fields are read from the entity captured at bind time.
                        String fid = subforum.getFid();
                        String name = subforum.getName();
                        int is_sort = subforum.getIs_sort();
                        ThemeTypeEntity type = subforum.getType();

                        if(itemClickListener != null){
                            itemClickListener.onForumClick(fid,name,is_sort,type);
                        }

                    }
                });

            } else if (holder instanceof LoadMoreForumViewHolder) {
                final LoadMoreForumViewHolder loadMoreForumViewHolder = (LoadMoreForumViewHolder)holder;
                // In state 1 the row is made visible again, because a recycled row may have been
                // hidden earlier.
                if(loadMoreState == 1){
                    //加载更多
                    loadMoreForumViewHolder.rootView.setVisibility(View.VISIBLE);
                    loadMoreForumViewHolder.loadMoreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The handler message is sent before the listener is called, in that
                            // order on every tap.
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);

                            if(loadMoreListener != null){
                                loadMoreListener.onLoadMore(loadMoreForumViewHolder.loadMoreButton);
                            }
                        }
                    });
                }else if(loadMoreState == 0){
                    //隐藏加载更多按钮
                    loadMoreForumViewHolder.rootView.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so the final null return is not reached
        // through it.
        if (viewType == TYPE_CHILD) {
            View view = inflater.inflate(R.layout.item_child_forum, parent, false);
            return new ChildForumViewHolder(view);
        } else if (viewType == TYPE_LOAD_MORE) {
            View view = inflater.inflate(R.layout.item_load_more_forum,parent,false);
            return new LoadMoreForumViewHolder(view);
        }
        return null;
    }

    /**
     * Appends a batch and rebinds every row, load-more included.
     */
    public void addSubforums(List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforums){
        this.subforums.addAll(subforums);
        this.notifyDataSetChanged();
    }

    /**
     * Appends and notifies just the new row, which lands before load-more.
     */
    public void addSubforum(ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforum){
        this.subforums.add(subforum);
        this.notifyItemInserted(subforums.indexOf(subforum));
    }

    /**
     * Index must be between 0 and size, otherwise List.add throws.
     */
    public void insertSubforum(ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforum,int index){
        this.subforums.add(index,subforum);
        this.notifyItemInserted(index);
    }

    /**
     * Index must be between 0 and size-1, otherwise List.remove throws.
     */
    public void removeSuborum(int index){
        this.subforums.remove(index);
        this.notifyItemRemoved(index);
    }

    /**
     * After clearing, only the load-more row remains.
     */
    public void clearSubforums(){
        this.subforums.clear();
        this.notifyDataSetChanged();
    }

    /**
     * 设置加载更多状态
     * @param state 0 隐藏加载更多按钮，1 显示加载更多按钮
     */
    public void setLoadMoreState(int state){
        // Rebinds every row, although only the last row depends on this state.
        loadMoreState = state;
        this.notifyDataSetChanged();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 版块点击处理
     * @param itemClickListener
     */
    public void setItemClickListener(OnForumClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 加载更多点击监听
     */
    public interface OnLoadMoreListener{
        /**
         * Receives the load-more button that was tapped.
         */
        void onLoadMore(Button loadMoreBtn);
    }

    /**
     * 版块点击监听
     */
    public interface OnForumClickListener{
        /**
         * 版块点击事件
         * @param fid 版块id
         * @param name 名称
         * @param is_sort 是否可以选择分区
         * @param type 分区列表
         */
        void onForumClick(String fid, String name, int is_sort, ThemeTypeEntity type);
    }


}
