/*
 * Shows the current user's authentication entries in a RecyclerView as three kinds of row: a tip
 * header at position 0, one row per entry at positions 1 to n, and an empty-state row at position
 * n + 1. setData replaces the entries and setTipText stores the header text, and both rebind the
 * whole list. onBindViewHolder picks its work by holder class. A click on an entry's toggle
 * reports the zero-based data index to the registered AuthItemClickListener. The tip text also
 * decides whether the header takes real height and whether the empty-state row appears.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.AuthListEntity;
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import session.UserManager;

public class AuthenticatedAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * View types returned by getItemViewType; with 2 entries, position 0 is TYPE_HEADER, 1 and 2
     * are TYPE_ITEM, and 3 is TYPE_EMPTY.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_EMPTY = 2;
    public Context context;
    /**
     * Header text; a null or empty value collapses the header and keeps the empty-state row
     * hidden.
     */
    public String tipText;
    /**
     * Must be set through setItemClickListener before any toggle is clicked, because the click
     * handler calls it directly.
     */
    public AuthItemClickListener itemClickListener;
    /**
     * Owned by the adapter and filled only by copying in setData, so callers never share this
     * instance unless they take it from getDataList.
     */
    public List<AuthListEntity> dataList;

    public AuthenticatedAdapter(Context context) {

        inflater = LayoutInflater.from(context);
        dataList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are offset by the header, so the empty row sits one past the last entry: with
        // 3 entries the count is 5 and position 4 is TYPE_EMPTY.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == dataList.size() + 1) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }


    @Override
    public int getItemCount() {
        // one header row and one empty-state row around the items
        return dataList.size() + 2;
    }

    /**
     * Returns the live list rather than a copy; changes made through it reach the screen only
     * after a notify call.
     */
    public List<AuthListEntity> getDataList() {
        return dataList;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        // A full refresh is needed because both the header and the empty-state row read tipText.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(inflater.inflate(R.layout.item_authenticated, parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_auth_tips, parent, false));
        } else if (viewType == TYPE_EMPTY) {
            return new EmptyHolder(inflater.inflate(R.layout.item_auth_empty, parent, false));
        }
        // Only reached for a view type outside the three that getItemViewType produces.
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView goAuthView;
        public UserLevelLayout levelLayout;
        public View longLine;
        public View shortLine;
        public LayerIconsAvatar avatarView;
        public ImageView vipIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            goAuthView = itemView.findViewById(R.id.tv_go_auth);
            nameView = itemView.findViewById(R.id.tv_auth_name);
            longLine = itemView.findViewById(R.id.long_line);
            shortLine = itemView.findViewById(R.id.short_line);
            levelLayout = itemView.findViewById(R.id.ull_tag);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            avatarView = itemView.findViewById(R.id.ca_avatar);
        }
    }


    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public LinearLayout itemLayout;

        public HeaderHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }

    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;
        public LinearLayout emptyLayout;

        public EmptyHolder(View itemView) {
            super(itemView);
            emptyLayout = itemView.findViewById(R.id.ll_empty);
            emptyText = itemView.findViewById(R.id.text_loadingview_empty);
            // The empty-state message is fixed once, when the holder is created, not on each bind.
            emptyText.setText("空空如也");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Removes the header offset: adapter position 1 maps to data index 0.
            final int pos = position - 1;
            final AuthListEntity authListEntity = dataList.get(pos);
            // Every row uses the logged-in user's own avatar, with only the badge layered on top
            // varying per entry.
            viewHolder.avatarView.loadAvatar(UserManager.getInstance().getAvatar(), Collections.singletonList(authListEntity.getBadge()));
            viewHolder.nameView.setText(authListEntity.getName());
            List<UserTagEntity.GroupsBean> tag = authListEntity.getTag();
            if (tag != null && tag.size() > 0) {
                viewHolder.levelLayout.setVisibility(View.VISIBLE);
                // The tag groups are wrapped in a fresh UserTagEntity because bindTags takes that
                // type, not the bare list.
                UserTagEntity userTagEntity = new UserTagEntity();
                userTagEntity.setGroups(tag);
                viewHolder.levelLayout.bindTags(userTagEntity);
            } else {
                viewHolder.levelLayout.setVisibility(View.GONE);
            }
            // An is_show of 1 makes the button offer hiding; any other value makes it offer
            // showing, with a different colour resource for each.
            if (authListEntity.getIs_show() == 1) {
                viewHolder.goAuthView.setText("去隐藏");
                viewHolder.goAuthView.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                viewHolder.goAuthView.setText("去展示");
                viewHolder.goAuthView.setTextColor(context.getResources().getColor(R.color.color_4c9ee8));
            }
            // allow_change decides whether the toggle appears at all, separately from the label
            // chosen above.
            if (authListEntity.getAllow_change() == 1) {
                viewHolder.goAuthView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.goAuthView.setVisibility(View.GONE);
            }
            if (authListEntity.getIs_vip() == 1) {
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vipIcon.setVisibility(View.GONE);
            }
            // The last entry gets the long divider and all others the short one; with 3 entries
            // only index 2 shows the long line.
            if (pos == dataList.size() - 1) {
                viewHolder.longLine.setVisibility(View.VISIBLE);
                viewHolder.shortLine.setVisibility(View.GONE);
            } else {
                viewHolder.longLine.setVisibility(View.GONE);
                viewHolder.shortLine.setVisibility(View.VISIBLE);
            }
            viewHolder.goAuthView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position - 1 equals pos, so the listener receives the data index, not the
                    // adapter position.
                    itemClickListener.onItemClick(position - 1);
                }
            });
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // With text, the header wraps its content and shows the spanned tip; without it, the
            // height is set to 1 pixel so the row stays in place but is effectively hidden.
            if (!StringUtils2.isEmpty(tipText)) {
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                headerHolder.itemLayout.setLayoutParams(lp);
                headerHolder.contentText.setText(ContentSpanUtil.buildContentSpan(context, headerHolder.contentText, tipText));
            } else {
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                headerHolder.itemLayout.setLayoutParams(lp);
            }
        } else if (holder instanceof EmptyHolder) {
            EmptyHolder emptyHolder = (EmptyHolder) holder;
            // Needs both no entries and a non-empty tip, so an empty list with no tip text shows
            // nothing.
            if (dataList.size() == 0 && !StringUtils2.isEmpty(tipText)) {
                emptyHolder.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyHolder.emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setItemClickListener(AuthItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface AuthItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the argument do not
     * affect the display; a null argument throws at addAll.
     */
    public void setData(List<AuthListEntity> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

}
