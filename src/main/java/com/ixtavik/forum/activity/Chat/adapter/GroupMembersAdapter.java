/*
 * Lists group members in a RecyclerView with a search bar on top, optional add and remove tiles,
 * and a paging footer at the end. Which tiles appear depends on mMode, the member count compared
 * with mMaxCount, and, in appendMembers, the addType passed in. getItemCount and getItemViewType
 * both derive the layout from mShowAdd and mShowDelete. Tapping a tile opens the add or delete
 * screen for mGroupId, and tapping an avatar opens that member's home page. The footer state is
 * set from outside, and its retry link sends message 1103 to the Handler given at construction.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.GroupMemberAddActivity;
import com.ixtavik.forum.activity.Chat.GroupMemberDeleteActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions run: 0 is the search bar, then each member in mData order, then the add tile, then the
 * remove tile, then the footer last. The add and remove tiles appear only when their flags are
 * set.
 */
public class GroupMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_SEARCH = 3;
    public static final int TYPE_MEMBER = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;
    /**
     * The footer type is 1203 so that it cannot clash with the small type numbers above.
     */
    public static final int TYPE_FOOTER = 1203;

    // 1103 loading, 1104 load more, 1105 no more data, 1106 load failed
    public int mFooterState = 1103;

    public Context mContext;
    /**
     * Passed as the "groupId" extra to the add and delete screens.
     */
    public int mGroupId;

    /**
     * 0普通模式，1管理模式
     */
    public int mMode;
    public LayoutInflater mInflater;
    public List<ContactsDetailEntity> mData;
    public Handler mHandler;
    public int mMaxCount;
    /**
     * mCount is compared with mMaxCount to decide whether the add tile can show. It changes only
     * through the constructor and setCount, and setCount does not re-evaluate mShowAdd or redraw
     * anything.
     */
    public int mCount;
    public boolean mShowDelete;
    public boolean mShowAdd;

    public interface OnSearchClickListener {
        void onSearchClick();
    }

    public OnSearchClickListener mSearchClickListener;

    public GroupMembersAdapter(Context context, int groupId, Handler handler, int mode, int count, int maxCount) {
        this.mContext = context;
        this.mGroupId = groupId;
        this.mHandler = handler;
        this.mCount = count;
        this.mMode = mode;
        this.mMaxCount = maxCount;
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        // In management mode both tiles start visible. In any other mode both are hidden.
        if (mode == 1) {
            //管理模式
            mShowDelete = true;
            mShowAdd = true;
        }else {
            //普通模式
            mShowDelete = false;
            mShowAdd = false;
        }

        // When the group is already at or above its maximum size, the add tile is hidden even in
        // management mode.
        if(mCount >= mMaxCount) {
            mShowAdd = false;
        }
    }

    /**
     * Empties the list without notifying the RecyclerView, so the caller must refresh or append
     * afterwards to redraw.
     */
    public void clear() {
        mData.clear();
    }

    public List<ContactsDetailEntity> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        int itemCount = mData.size();
        if (mShowAdd) {
            itemCount++;
        }
        if (mShowDelete) {
            itemCount++;
        }
        // Two more slots, for the search bar and the footer. With 5 members and both tiles shown
        // the count is 5 + 1 + 1 + 2 = 9.
        itemCount = itemCount + 2;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return TYPE_SEARCH;
        }else if(position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }else if(position == getItemCount() - 2) {
            if (mShowDelete) {
                return TYPE_DELETE;
            } else if (mShowAdd) {
                return TYPE_ADD;
            }
        }else if(position == getItemCount() - 3){
            if(mShowDelete && mShowAdd) {
                return TYPE_ADD;
            }
        }
        // Any position not taken by a fixed slot is a member, including the tile slots when their
        // flags are off.
        return TYPE_MEMBER;
    }

    /**
     * Null or empty pages change nothing. Otherwise the tile flags are recomputed from scratch for
     * each page, so the latest page's addType decides them.
     */
    public void appendMembers(List<ContactsDetailEntity> data, int addType) {
        if (data != null && data.size() > 0) {
            if (mMode == 1) {
                // An addType of 1 enables both tiles, and any other value hides both, even in
                // management mode.
                if (addType == 1) {
                    mShowDelete = true;
                    mShowAdd = true;
                } else {
                    mShowDelete = false;
                    mShowAdd = false;
                }
                if(mCount >= mMaxCount) {
                    mShowAdd = false;
                }
                // The remove tile is hidden when the group would have at most one member after
                // this append. For 0 existing and 1 new member, 0 + 1 <= 1, so it is hidden.
                if (mData.size() + data.size() <= 1){
                    mShowDelete = false;
                }
            } else {
                mShowDelete = false;
                mShowAdd = false;
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SEARCH:
                View searchView = mInflater.inflate(R.layout.item_group_detail_top, parent, false);
                return new SearchBarHolder(searchView);
            case TYPE_ADD:
                View addView = mInflater.inflate(R.layout.item_group_detail_add, parent, false);
                return new MemberAddHolder(addView);
            case TYPE_DELETE:
                View deleteView = mInflater.inflate(R.layout.item_group_detail_substract, parent, false);
                return new MemberSubtractHolder(deleteView);
            case TYPE_FOOTER:
                View footerView = mInflater.inflate(R.layout.item_footer, parent, false);
                return new MembersFooterHolder(footerView);
            default:
                View memberView = mInflater.inflate(R.layout.item_group_detail, parent, false);
                return new MemberHolder(memberView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tile listeners read mGroupId when tapped, so they open the add or delete screen for the
        // adapter's group.
        if (holder instanceof MemberAddHolder) {
            ((MemberAddHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GroupMemberAddActivity.class);
                    intent.putExtra("groupId", mGroupId);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof MemberSubtractHolder) {
            ((MemberSubtractHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GroupMemberDeleteActivity.class);
                    intent.putExtra("groupId", mGroupId);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof MemberHolder) {
            MemberHolder memberHolder = (MemberHolder) holder;
            // The member index is one less than the position because slot 0 is the search bar.
            // Position 1 shows mData.get(0).
            final ContactsDetailEntity contact = mData.get(position - 1);
            memberHolder.nameView.setText(contact.getNickname());
            ImageLoadUtil.INSTANCE.loadImage(memberHolder.avatar, Uri.parse(contact.getAvatar()));
            // The owner badge shows only when is_admin equals 1, and is explicitly hidden
            // otherwise so recycled holders do not keep it.
            if (contact.getIs_admin() == 1) {
                memberHolder.ownerIcon.setVisibility(View.VISIBLE);
            } else {
                memberHolder.ownerIcon.setVisibility(View.GONE);
            }
            memberHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PersonHomeActivity.class);
                    // The uid is passed as a String by concatenating it with an empty string.
                    intent.putExtra("uid", contact.getUid() + "");
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof MembersFooterHolder) {
            updateFooter(holder);
        } else if(holder instanceof SearchBarHolder) {
            ((SearchBarHolder) holder).searchBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search listener is optional. A tap does nothing until
                    // setSearchClickListener is called.
                    if(mSearchClickListener!=null){
                        mSearchClickListener.onSearchClick();
                    }
                }
            });
        }
    }

    /**
     * The footer is always the last slot, so only that row is rebound to apply the new state.
     */
    public void setFooterState(int footerState) {
        this.mFooterState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Each known state shows exactly one of the progress bar, "load more", "no more" or "retry"
     * views and hides the rest. An unknown state leaves all four as they were. The caller must
     * pass a MembersFooterHolder, or the cast throws.
     */
    public final void updateFooter(RecyclerView.ViewHolder holder) {
        MembersFooterHolder footerHolder = (MembersFooterHolder) holder;
        switch (mFooterState) {
            case 1103:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreView.setVisibility(View.GONE);
                footerHolder.noMoreView.setVisibility(View.GONE);
                footerHolder.againView.setVisibility(View.GONE);
                break;
            case 1104:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreView.setVisibility(View.VISIBLE);
                footerHolder.noMoreView.setVisibility(View.GONE);
                footerHolder.againView.setVisibility(View.GONE);
                break;
            case 1105:
                footerHolder.loadMoreView.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreView.setVisibility(View.VISIBLE);
                footerHolder.againView.setVisibility(View.GONE);
                break;
            case 1106:
                footerHolder.loadMoreView.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreView.setVisibility(View.GONE);
                footerHolder.againView.setVisibility(View.VISIBLE);
                footerHolder.againView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry does not reload anything itself. It posts message what 1103 to
                        // mHandler, and whoever owns that handler starts the reload.
                        mHandler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    public class MemberAddHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public MemberAddHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    public class MemberSubtractHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public MemberSubtractHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    public class MemberHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameView;
        public ImageView ownerIcon;

        public MemberHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.smv_avater);
            nameView = itemView.findViewById(R.id.tv_name);
            ownerIcon = itemView.findViewById(R.id.iv_group_owner);
        }
    }

    public class SearchBarHolder extends RecyclerView.ViewHolder {
        public SearchBarHolder(View itemView) {
            super(itemView);
            searchBar = itemView.findViewById(R.id.rl_search_bar);
        }
        public LinearLayout searchBar;
    }

    /**
     * footerLayout is looked up but never used in this adapter.
     */
    public class MembersFooterHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;
        public TextView noMoreView;
        public TextView againView;
        public TextView loadMoreView;
        public LinearLayout footerLayout;

        public MembersFooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreView = itemView.findViewById(R.id.tv_footer_nomore);
            againView = itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public void setSearchClickListener(OnSearchClickListener searchClickListener) {
        mSearchClickListener = searchClickListener;
    }
}
