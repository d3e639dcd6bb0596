/*
 * Shows a list of subforums followed by one extra footer row holding a load-more button, whose
 * visibility follows loadMoreState. Each item row loads a logo with Glide, shows the name and
 * follower count, and has a follow button. Unfollowing goes through a confirmation dialog first,
 * while following is sent at once; both end in requestFavorChange, which calls
 * ForumApi.collectForum, updates the entity and reports to the owner through the handler. The
 * handler receives what=1 after a successful favor change and what=2 when load more is tapped.
 * Tapping a row opens a link through AppLinkRouter, or ForumPlateActivity when no link was opened.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.share.dialog.ProgressDialogFactory;

import app.api2.ForumApi;

import http.HttpCallback;

import net.ApiClient;

import session.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ChildForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types; only the single footer row at the end uses TYPE_LOAD_MORE.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_LOAD_MORE = 1;
    public Context context;
    public Handler handler;
    /**
     * Backing list: adapter positions 0 to size-1 map straight onto it, and position size is the
     * footer.
     */
    public List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> forums;
    public LayoutInflater inflater;
    public ProgressDialog progressDialog;
    public OnLoadMoreClickListener loadMoreListener;
    /**
     * 1 shows the footer and wires its button, 0 hides it; any other value leaves the footer's
     * visibility as an earlier bind set it.
     */
    public int loadMoreState = 0;

    public ChildForumAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        forums = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // One spinner dialog is shared by all favor requests; its message is set per request in
        // requestFavorChange.
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, so even an empty list yields one item.
        return forums.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 forums getItemCount is 4, so position 3 gives i=4 and is the footer, while
        // positions 0 to 2 are forum rows.
        int i = position + 1;
        if (i == getItemCount()) {
            return TYPE_LOAD_MORE;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed and the row stays partly bound instead of
        // crashing the list.
        try {
            if (holder instanceof ChildForumViewHolder) {
                final ChildForumViewHolder childHolder = ((ChildForumViewHolder) holder);
                final ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity forum = forums.get(position);
                // Placeholder and error both use the default forum icon, and corners are rounded
                // with a 7-pixel radius; the "" + prefix turns a null logo into the text "null".
                Glide.with(context).load("" + forum.getLogo()).placeholder(context.getDrawable(R.mipmap.icon_forum_default)).error(context.getDrawable(R.mipmap.icon_forum_default))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(7))). //圆角半径
                        into(childHolder.forumImage);

                // The "" + prefix shows a null name or favor count as the text "null".
                childHolder.titleText.setText("" + forum.getName());
                childHolder.favorNumText.setText("" + forum.getFavors());

                // Logged-out users always see the not-followed style, whatever isfavor holds.
                if (UserManager.getInstance().isLoggedIn()) {
                    if (forum.getIsfavor() == 1) {//已关注
                        childHolder.followButton.setBackgroundResource(R.mipmap.icon_plat_has_collected);
                    } else {
                        childHolder.followButton.setBackgroundResource(R.drawable.selector_plat_collect);
                    }
                } else {
                    childHolder.followButton.setBackgroundResource(R.drawable.selector_plat_collect);
                }

                childHolder.followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //先检查登陆
                        if (!UserManager.getInstance().isLoggedIn()) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            return;
                        }
                        //由于请求需要时间，此时进行快速连点没用。
                        int currentPosition = childHolder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // isfavor 1 asks for confirmation before setting 0, isfavor 0 sets 1 at
                        // once, and any other value does nothing.
                        if (forum.getIsfavor() == 1) {
                            showCancelFavorDialog(currentPosition, 0, childHolder);
                        } else if (forum.getIsfavor() == 0) {
                            requestFavorChange(currentPosition, 1, childHolder);
                        }
                    }
                });

                childHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String fid = forum.getFid();
                        String name = forum.getName();
                        int is_skip = forum.getIs_skip();
                        String url = forum.getUrl();
                        // AppLinkRouter decides from is_skip and url whether to open a link; the
                        // plate screen opens only when it reports false.
                        boolean opened = AppLinkRouter.openTidIfValid(context, is_skip, url);
                        if (!opened) {
                            Intent intent = new Intent(context, ForumPlateActivity.class);
                            intent.putExtra("fid", fid);
                            intent.putExtra("FNAME", name);
                            intent.putExtra("from_source_by_allplat", true);
                            // This is the position captured at bind time, not the current adapter
                            // position.
                            intent.putExtra("f_child_plat_index", position);
                            intent.putExtra("f_default_order", forum.getDefault_order());
                            context.startActivity(intent);
                        }

                    }
                });

            } else if (holder instanceof LoadMoreForumViewHolder) {
                final LoadMoreForumViewHolder loadMoreHolder = (LoadMoreForumViewHolder) holder;
                if (loadMoreState == 1) {
                    loadMoreHolder.rootView.setVisibility(View.VISIBLE);
                    loadMoreHolder.loadMoreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler is told first, then the optional listener gets the
                            // button.
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                            if (loadMoreListener != null) {
                                loadMoreListener.onLoadMoreClick(loadMoreHolder.loadMoreButton);
                            }
                        }
                    });
                } else if (loadMoreState == 0) {
                    loadMoreHolder.rootView.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only produces these two types.
        if (viewType == TYPE_ITEM) {//普通板块
            View view = inflater.inflate(R.layout.item_child_forum, parent, false);
            return new ChildForumViewHolder(view);
        } else if (viewType == TYPE_LOAD_MORE) {//加载更多的按钮
            View view = inflater.inflate(R.layout.item_load_more_forum, parent, false);
            return new LoadMoreForumViewHolder(view);
        } else
            return null;

    }

    public void addForums(List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> forums) {
        // Full refresh, so the footer rebinds too.
        this.forums.addAll(forums);
        notifyDataSetChanged();
    }

    public void addForum(ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity forum) {
        forums.add(forum);
        // The insertion is reported at the index that indexOf finds for the new entity.
        notifyItemInserted(this.forums.indexOf(forum));
    }

    public void insertForum(ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity forum, int position) {
        // position must be between 0 and size, otherwise List.add throws
        // IndexOutOfBoundsException.
        forums.add(position, forum);
        notifyItemInserted(position);
    }

    public void clearForums() {
        forums.clear();
        notifyDataSetChanged();
    }

    public interface OnLoadMoreClickListener {
        void onLoadMoreClick(Button loadMoreButton);
    }

    /**
     * favorState is the target state; it is sent only when the user confirms, and cancel just
     * closes the dialog.
     */
    public final void showCancelFavorDialog(final int position, final int favorState, final ChildForumViewHolder holder) {
        final Custom2btnDialog dialog = new Custom2btnDialog(context, R.style.DialogTheme);
        dialog.showInfo("是否取消关注", "确定", "取消");
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFavorChange(position, favorState, holder);
                dialog.cancel();
            }
        });
    }

    public void removeForum(int position) {
        // position must index a forum; the footer position is out of the list's range and would
        // throw.
        forums.remove(position);
        notifyItemRemoved(position);
    }

    public final void requestFavorChange(final int position, final int favorState, final ChildForumViewHolder holder) {
        // favorState 1 means follow and any other value means unfollow, which decides the progress
        // message.
        if (favorState == 1) progressDialog.setMessage("正在收藏...");
        else progressDialog.setMessage("正在取消收藏...");
        String fid = forums.get(position).getFid();
        progressDialog.show();
        // The button stays disabled until onAfter, so repeated taps cannot start a second request
        // for this row.
        holder.followButton.setEnabled(false);
        ApiClient.getInstance().create(ForumApi.class).collectForum(fid, favorState).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                // On success the entity takes the new state and the row rebinds; arg1 carries the
                // position and arg2 the new state.
                forums.get(position).setIsfavor(favorState);
                notifyItemChanged(position);
                Message message = new Message();
                message.what = 1;
                message.arg1 = position;
                message.arg2 = favorState;
                handler.sendMessage(message);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int suc) {

            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<Void>> call, Throwable t, int ret) {

            }

            @Override
            public void onAfter() {
                // Closes the shared spinner and re-enables the button taken out of use when the
                // request started.
                progressDialog.dismiss();
                holder.followButton.setEnabled(true);
            }
        });
    }

    public void setLoadMoreListener(OnLoadMoreClickListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadMoreState(int state) {
        this.loadMoreState = state;
        // Full refresh so the footer rebinds with the new state.
        notifyDataSetChanged();
    }

    /**
     * Sets isfavor at position and rebinds only that row, with no network call.
     */
    public void setFavorState(int position, int state) {
        forums.get(position).setIsfavor(state);
        notifyItemChanged(position);
    }

    public class ChildForumViewHolder extends RecyclerView.ViewHolder {

        public ImageView forumImage;
        public TextView titleText;
        public TextView favorNumText;
        public ImageButton followButton;
        public View itemView;

        public ChildForumViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            forumImage = itemView.findViewById(R.id.img_forum);
            titleText = itemView.findViewById(R.id.child_forum_title);
            favorNumText = itemView.findViewById(R.id.tv_forum_num);
            followButton = itemView.findViewById(R.id.img_btn_follow);
        }
    }

    public class LoadMoreForumViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public Button loadMoreButton;

        public LoadMoreForumViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            loadMoreButton = itemView.findViewById(R.id.btn_load_more_forum);
        }
    }
}
