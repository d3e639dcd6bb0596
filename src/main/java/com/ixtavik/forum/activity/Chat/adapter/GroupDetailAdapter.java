/*
 * Feeds a group member grid: members come first, then an optional add tile, then an optional
 * remove tile, which is always last when shown. setMembers replaces the list and decides from
 * level, isAdmin and the member count which tiles appear. appendMembers tops the list up to a
 * ten-cell limit, and removeMembers drops members by uid. The two tiles open the add and delete
 * member screens with the stored groupId, and tapping a member avatar opens that user's home page.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 群成员适配器
 */
public class GroupDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ContactsDetailEntity> memberList;
    public Context context;
    public LayoutInflater inflater;
    public static final int TYPE_MEMBER = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_SUBTRACT = 2;
    /**
     * Whether the remove tile is shown as the final cell; getItemCount counts it.
     */
    public boolean showSubtract;
    public boolean showAdd;
    /**
     * Passed as the groupId extra to both tile screens; only setMembers sets it.
     */
    public int groupId;

    public GroupDetailAdapter(Context context) {
        this.context = context;
        memberList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        showSubtract = true;
        showAdd = true;
    }

    @Override
    public int getItemCount() {
        // Example: three members with both tiles shown gives 5 items, with members at positions 0
        // to 2.
        int count = memberList.size();
        if (showAdd) {
            count += 1;
        }
        if (showSubtract) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With both tiles on, the remove tile is at the last position and the add tile just before
        // it, so in the five-item example position 3 is add and 4 is remove. With neither tile on,
        // the last position falls through to a member.
        if (position == getItemCount() - 1) {
            if (showSubtract) {
                return TYPE_SUBTRACT;
            } else if (showAdd) {
                return TYPE_ADD;
            }
        } else if (position == getItemCount() - 2 && showSubtract && showAdd) {
            return TYPE_ADD;
        }
        return TYPE_MEMBER;
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public ImageView ownerBadge;

        public MemberViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.smv_avater);
            nameView = view.findViewById(R.id.tv_name);
            ownerBadge = view.findViewById(R.id.iv_group_owner);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public View addButton;

        public AddViewHolder(View view) {
            super(view);
            addButton = view;
        }
    }

    public class SubtractViewHolder extends RecyclerView.ViewHolder {
        public View subtractButton;

        public SubtractViewHolder(View view) {
            super(view);
            subtractButton = view;
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter the rows directly
     * but need a notify call to show.
     */
    public List<ContactsDetailEntity> getData() {
        return memberList;
    }

    public void appendMembers(List<ContactsDetailEntity> members, boolean isAdmin) {
        if (members != null && members.size() > 0) {
            // Any non-empty append turns the remove tile on and, when isAdmin is true, turns the
            // add tile off; a null or empty list changes nothing.
            showSubtract = true;
            if (isAdmin) {
                showAdd = false;
            }
            // The cap is 8 with the add tile shown and 9 without it, so members plus the tiles
            // take at most ten cells.
            int maxCount;
            if (showAdd) {
                maxCount = 8;
            } else {
                maxCount = 9;
            }
            // Example: 6 members, add tile shown and 5 incoming leaves room for 2, so the first 2
            // are added. When the list is already full, nothing changes and no refresh happens.
            if (memberList.size() < maxCount) {
                int moreCount = maxCount - memberList.size();
                if (members.size() <= moreCount) {
                    memberList.addAll(members);
                } else {
                    memberList.addAll(members.subList(0, moreCount));
                }
                notifyDataSetChanged();
            }
        }
    }

    public void removeMembers(List<ContactsDetailEntity> members) {
        if (members != null && members.size() > 0) {
            // Both tiles are turned back on before removing, whatever earlier calls chose.
            showSubtract = true;
            showAdd = true;

            for (ContactsDetailEntity deleteEntity : members) {
                for (ContactsDetailEntity dataEntity : memberList) {
                    // Each removal inside the for-each is followed by break, so iteration never
                    // resumes over the changed list, which avoids a
                    // ConcurrentModificationException; only the first member with a matching uid
                    // is removed for each entry.
                    if (dataEntity.getUid() == deleteEntity.getUid()) {
                        memberList.remove(dataEntity);
                        break;
                    }
                }
            }
            // With one member left, the remove tile is hidden.
            if (memberList.size() == 1) {
                showSubtract = false;
            }
            notifyDataSetChanged();
        }
    }

    public void setMembers(List<ContactsDetailEntity> members, boolean isAdmin, int level, int groupId) {
        // A null list leaves members, tiles and groupId unchanged.
        if (members == null) {
            return;
        }
        // Level 1 shows both tiles, minus the remove tile when there is at most one member and
        // minus the add tile when isAdmin is true; any other level hides both.
        if (level == 1) {
            showSubtract = true;
            showAdd = true;
            if (members.size() <= 1) {
                showSubtract = false;
            }
            if (isAdmin) {
                showAdd = false;
            }
        } else {
            showSubtract = false;
            showAdd = false;
        }
        this.groupId = groupId;
        memberList.clear();
        memberList.addAll(members);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddViewHolder) {
            final AddViewHolder addViewHolder = (AddViewHolder) holder;
            // The listener is attached again on each bind and reads the groupId field at click
            // time, so a later setMembers call is reflected.
            addViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GroupMemberAddActivity.class);
                    intent.putExtra("groupId", groupId);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof SubtractViewHolder) {
            final SubtractViewHolder subtractViewHolder = (SubtractViewHolder) holder;
            subtractViewHolder.subtractButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GroupMemberDeleteActivity.class);
                    intent.putExtra("groupId", groupId);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof MemberViewHolder) {
            MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
            // Member positions match memberList indices directly because both tiles come after the
            // members.
            final ContactsDetailEntity contact = memberList.get(position);
            memberViewHolder.nameView.setText(contact.getNickname());
            ImageLoadUtil.INSTANCE.loadUri(memberViewHolder.avatarView, Uri.parse(contact.getAvatar()));
            // The badge shows only when is_admin equals 1.
            if (contact.getIs_admin() == 1) {
                memberViewHolder.ownerBadge.setVisibility(View.VISIBLE);
            } else {
                memberViewHolder.ownerBadge.setVisibility(View.GONE);
            }
            memberViewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    // The uid is passed as a string extra.
                    intent.putExtra("uid", contact.getUid() + "");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD:
                return new AddViewHolder(inflater.inflate(R.layout.item_group_detail_add, parent, false));
            case TYPE_SUBTRACT:
                return new SubtractViewHolder(inflater.inflate(R.layout.item_group_detail_substract, parent, false));
            default:
                return new MemberViewHolder(inflater.inflate(R.layout.item_group_detail, parent, false));
        }
    }
}
