/*
 * Lists the user's groups, each with a status badge, followed by one footer row showing paging
 * state. The adapter owns its list: addData appends and setData replaces, both ignore null, and
 * each redraws everything. The footer starts in the loading state and changes through
 * setFooterState; its retry tap posts a code to the caller's Handler. Tapping a group opens its
 * chat, or for status 2 or 3 opens a pending-group screen.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Chat.GroupsPendActivity;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.LogUtil;

import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class MyGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Handler handler;
    public static final int TYPE_ITEM = 1204;
    public static final int TYPE_FOOTER = 1203;
    public static final String TAG = "MyGroupAdapter";
    /**
     * Begins at 1103, so a fresh list shows the footer spinner until setFooterState is called.
     * bindFooter treats 1103 to 1106 as loading, load-more, no-more and retry.
     */
    public int footerState = 1103;

    /**
     * Created empty in the constructor and never reassigned, so the list returned by getData stays
     * the live one across setData.
     */
    public List<MyGroupEntity.MyGroupList.MyGroupData> data;

    public LayoutInflater inflater;

    public MyGroupAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    public void addData(List<MyGroupEntity.MyGroupList.MyGroupData> myGroupDatas) {
        // A null batch is skipped. An empty batch leaves the footer unchanged.
        if (myGroupDatas != null) {
            data.addAll(myGroupDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One slot beyond the groups is the footer, so an empty list still counts 1.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 groups the count is 3, so position 2 gives TYPE_FOOTER and positions 0-1 give
        // TYPE_ITEM.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }


    public final void bindFooter(RecyclerView.ViewHolder holder) {
        // The cast relies on onBindViewHolder calling this only after its FooterViewHolder check.
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        switch (footerState) {
            // Each state shows one of the four footer views and hides the rest, because the holder
            // is reused across state changes.
            case 1103: {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                break;
            }
            case 1104: {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                break;
            }
            case 1105: {
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                break;
            }
            case 1106: {
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.VISIBLE);
                // Retry posts 1103, the loading code, to the Handler; the adapter does not change
                // footerState here, so the footer changes only through setFooterState.
                footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    public List<MyGroupEntity.MyGroupList.MyGroupData> getData() {
        return data;
    }

    public void setFooterState(int i) {
        footerState = i;
        // Rebinds only the footer slot, so bindFooter runs again with the new state.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            final MyGroupEntity.MyGroupList.MyGroupData groupData = data.get(position);
            groupViewHolder.nameText.setText(groupData.getName());
            ImageLoadUtil.INSTANCE.loadImage(groupViewHolder.avatar, Uri.parse(groupData.getCover()));
            // Status 2 and 3 get badges in different colours at 10sp; every other status hides the
            // badge, which a recycled holder would otherwise carry over from a previous group.
            if (groupData.getStatus() == 2) {
                //拒绝
                groupViewHolder.statusText.setVisibility(View.VISIBLE);
                groupViewHolder.statusText.setText("已被拒");
                groupViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_d33c3c));
                groupViewHolder.statusText.setBackgroundResource(R.drawable.corner_d33c3c_hollow);
                groupViewHolder.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else if (groupData.getStatus() == 3) {
                //审核
                groupViewHolder.statusText.setVisibility(View.VISIBLE);
                groupViewHolder.statusText.setText("审核中");
                groupViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_ffb627));
                groupViewHolder.statusText.setBackgroundResource(R.drawable.corner_ffb627_hollow);
                groupViewHolder.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                groupViewHolder.statusText.setVisibility(View.GONE);
            }
            // The listener uses groupData captured at bind time, so it acts on the group that was
            // bound rather than looking up a position.
            groupViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (groupData.getStatus()) {
                        // Status 1 opens the group chat with chatType 2, the group's name, its IM
                        // group id under uid and its cover under headimagename.
                        case 1:
                            //启动聊天界面
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("chatType", 2);
                            intent.putExtra("nickname", groupData.getName());
                            intent.putExtra("uid", groupData.getIm_group_id());
                            intent.putExtra("headimagename", groupData.getCover());
                            context.startActivity(intent);
                            break;
                        case 2:
                        case 3:
                            // The tempGroupAvatar preference is emptied before the pending screen
                            // opens; that screen receives only the gid.
                            PreferenceHelper.getInstance().putString("tempGroupAvatar","");
                            Intent groupPendIntent = new Intent(context, GroupsPendActivity.class);
                            groupPendIntent.putExtra("groupId", groupData.getGid());
                            context.startActivity(groupPendIntent);
                            break;
                        // Any other status makes the tap do nothing.
                        default:
                            break;
                    }

                }
            });

        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case TYPE_ITEM:
                return new GroupViewHolder(inflater.inflate(R.layout.item_my_group, viewGroup, false));
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.item_footer, viewGroup, false));
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }
    }


    /**
     * Replaces the content in place with clear and then addAll, so the list object itself is kept;
     * null leaves the old rows as they were.
     */
    public void setData(List<MyGroupEntity.MyGroupList.MyGroupData> myGroupDatas) {
        if (myGroupDatas != null) {
            data.clear();
            data.addAll(myGroupDatas);
            notifyDataSetChanged();
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned the same view as the inherited itemView, which this field hides.
         */
        public View itemView;
        public TextView nameText;
        public ImageView avatar;
        public TextView statusText;

        public GroupViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.name);
            avatar = itemView.findViewById(R.id.iv_avater);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView retryText, loadMoreText;
        public LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }
}
