/*
 * Shows a list of chat groups in a RecyclerView, followed by one footer row that reflects paging
 * state. Each group row shows its name, description and cover, plus a join icon that is tinted
 * blue, or greyed and disabled when the group is full. Tapping a row opens
 * JoinGroupConfirmActivity with the group id, and tapping the join icon is handled by
 * JoinClickListener. The footer is drawn from footerState, which setFooterState changes; in the
 * retry state a tap sends message 1103 to the handler passed in by the owner. JoinCallback reads
 * this adapter's context, icon and colour fields directly, so they are public.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.JoinGroupConfirmActivity;
import com.ixtavik.forum.entity.chat.GroupsEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "GroupsAdapter";
    public Handler handler;
    public Context context;
    public LayoutInflater inflater;
    /**
     * View type codes; the footer code is only ever returned for the last position.
     */
    public static final int TYPE_FOOTER = 1203;
    public static final int TYPE_ITEM = 1204;

    /**
     * Starts at 1103, the loading case in bindFooter, so the footer shows a progress bar until
     * setFooterState is called.
     */
    public int footerState = 1103;
    /**
     * Group rows occupy positions 0 to size-1; the footer always sits at position size.
     */
    public List<GroupsEntity.GroupsList.GroupsData> groupsData;
    /**
     * Loaded once and passed to DrawableTintUtil.tint on every bind, with joinColor or
     * disabledColor.
     */
    public Drawable joinIcon;
    public int joinColor = Color.parseColor("#15BFFF");
    public int disabledColor = Color.parseColor("#FFDCD7D7");
    /**
     * Holds the dialog most recently built by showFullGroupDialog, so its button listeners can
     * dismiss it.
     */
    public Custom2btnDialog dialog;

    public GroupsAdapter(Context context, Handler handler) {
        this.context = context;
        // Receives the retry message sent from the footer.
        this.handler = handler;
        groupsData = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        joinIcon = ContextCompat.getDrawable(context, R.mipmap.icon_join_group);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView descText;
        public TextView fillText;
        public ImageView joinImage;
        public ImageView avatarImage;
        public View rootView;

        public MyViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            avatarImage = view.findViewById(R.id.sdv_avatar);
            fillText = view.findViewById(R.id.tv_fill);
            descText = view.findViewById(R.id.tv_desc);
            joinImage = view.findViewById(R.id.imv_join_group);
            rootView = view;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView retryText;
        public TextView loadMoreText;
        public LinearLayout footerLayout;

        public FooterViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.pro_footer);
            noMoreText = view.findViewById(R.id.tv_footer_nomore);
            retryText = view.findViewById(R.id.tv_footer_again);
            loadMoreText = view.findViewById(R.id.tv_footer_loadmore);
            footerLayout = view.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Appends a page of groups; a null list is ignored and changes nothing.
     */
    public void addData(List<GroupsEntity.GroupsList.GroupsData> groupsData) {
        if (groupsData != null) {
            this.groupsData.addAll(groupsData);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all groups; a null argument leaves the current list as it is rather than clearing
     * it.
     */
    public void setData(List<GroupsEntity.GroupsList.GroupsData> groupsData) {
        if (groupsData != null) {
            this.groupsData.clear();
            this.groupsData.addAll(groupsData);
            notifyDataSetChanged();
        }
    }


    /**
     * After clearing, the adapter still holds one row, the footer.
     */
    public void clear() {
        if (groupsData != null) {
            groupsData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer, e.g. 3 groups give 4 rows, with the footer at position 3; an
        // empty list still yields the footer.
        return groupsData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // With 4 rows, positions 0 to 2 are TYPE_ITEM and position 3 is TYPE_FOOTER.
        if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOTER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View itemView = inflater.inflate(R.layout.item_row_group, parent, false);
            return new MyViewHolder(itemView);
        } else if (viewType == TYPE_FOOTER) {
            View footerView = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            // Only reached for a type getItemViewType never returns.
            LogUtil.e(TAG, "onCreateViewHolder,no such type");
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // The footer is last, so an item position is a direct index into groupsData.
            final GroupsEntity.GroupsList.GroupsData data = groupsData.get(position);
            myHolder.nameText.setText(data.getName());
            myHolder.descText.setText(data.getDesc());
            // is_max == 1 marks a full group. Both branches set visibility, the icon and the
            // enabled state, because recycled holders keep whatever the previous group set.
            if (data.getIs_max() == 1) {
                myHolder.fillText.setVisibility(View.VISIBLE);
                myHolder.joinImage.setImageDrawable(DrawableTintUtil.tint(joinIcon, disabledColor));
                myHolder.joinImage.setEnabled(false);
            } else {
                myHolder.fillText.setVisibility(View.GONE);
                myHolder.joinImage.setImageDrawable(DrawableTintUtil.tint(joinIcon, joinColor));
                myHolder.joinImage.setEnabled(true);
            }
            // A new listener is attached on each bind, so it carries this row's data and holder.
            myHolder.joinImage.setOnClickListener(new JoinClickListener(this, data, myHolder));
            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirm screen receives the group id under the "gid" extra.
                    Intent intent = new Intent(context, JoinGroupConfirmActivity.class);
                    intent.putExtra("gid", data.getGid());
                    context.startActivity(intent);
                }
            });
            ImageLoadUtil.INSTANCE.loadImage(myHolder.avatarImage, Uri.parse(data.getCover()));
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder);
        }
    }

    /**
     * Redraws only the footer, at index getItemCount() - 1, instead of the whole list.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Each listed state shows at most one of the progress bar and the three texts, and 1107 hides
     * all four. Any other value leaves the views as they were last bound.
     */
    public final void bindFooter(RecyclerView.ViewHolder holder) {
        final FooterViewHolder footViewHolder = (FooterViewHolder) holder;
        footViewHolder.footerLayout.setBackgroundColor(Color.WHITE);
        switch (footerState) {
            case 1103: // 加载中
                footViewHolder.progressBar.setVisibility(View.VISIBLE);
                footViewHolder.loadMoreText.setVisibility(View.GONE);
                footViewHolder.noMoreText.setVisibility(View.GONE);
                footViewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1104: // 加载更多
                footViewHolder.progressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                footViewHolder.noMoreText.setVisibility(View.GONE);
                footViewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1105: // 没有更多
                footViewHolder.loadMoreText.setVisibility(View.GONE);
                footViewHolder.progressBar.setVisibility(View.GONE);
                footViewHolder.noMoreText.setVisibility(View.VISIBLE);
                footViewHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106: // 加载失败，点击重试
                footViewHolder.loadMoreText.setVisibility(View.GONE);
                footViewHolder.progressBar.setVisibility(View.GONE);
                footViewHolder.noMoreText.setVisibility(View.GONE);
                footViewHolder.retryText.setVisibility(View.VISIBLE);
                // Sends an empty message with what = 1103 to the owner's handler; the footer keeps
                // showing retry until setFooterState is called.
                footViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
            case 1107: // 隐藏
                footViewHolder.loadMoreText.setVisibility(View.GONE);
                footViewHolder.progressBar.setVisibility(View.GONE);
                footViewHolder.noMoreText.setVisibility(View.GONE);
                footViewHolder.retryText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示群已满的对话框
     */
    public final void showFullGroupDialog(final ImageView joinImage) {
        // Each call builds a new dialog and replaces the field. The positive button greys and
        // disables the given join icon, while the negative button only dismisses.
        dialog = new Custom2btnDialog(context);
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                joinImage.setEnabled(false);
                joinImage.setImageDrawable(DrawableTintUtil.tint(joinIcon, disabledColor));
            }
        });
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Arguments are the message, then the positive and negative button labels.
        dialog.showInfo("啊哦~你来晚了一步，看看别的群吧！", "知道了", "看看别的");
    }
}
