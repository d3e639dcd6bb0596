/*
 * Fills the fixed entries at the top of the contacts screen and decides where each tap on them
 * goes. setData swaps in the list the caller passes; that list may be null, and then no rows show.
 * Each bound row shows a local drawable or a loaded image. Its click listener branches first on
 * login state: logged-in users are routed by target type to a chat, the fans list, groups, system
 * messages or service accounts, while logged-out users are routed by target value. ItemDivider is
 * a separate decoration that draws one-pixel lines between the visible rows.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Chat.ChatSysMessageActivity;
import com.ixtavik.forum.activity.Chat.MyGroupActivity;
import com.ixtavik.forum.activity.Chat.ServiceAccountListActivity;
import com.ixtavik.forum.activity.Chat.ServiceDetailActivity;
import com.ixtavik.forum.activity.Forum.HomeHotActivity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import session.UserManager;

/**
 * 联系人更多功能
 */

public class ChatContactsTopAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Replaced by reference in setData, so it can become null; getItemCount treats null as zero
     * rows.
     */
    public List<ResultContactsEntity.ContactsDataEntity.FixedEntity> data = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public ChatContactsTopAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Used by target types 0 and 5: the target value is sent as the chat uid, and an empty
     * nickname or avatar is sent as "".
     */
    public final void openChat(final ResultContactsEntity.ContactsDataEntity.FixedEntity fixedEntity) {
        Intent itentChat = new Intent(context, ChatActivity.class);
        String uid = fixedEntity.getTarget_val() + "";
        String nickname = fixedEntity.getNickname();
        if (StringUtils2.isEmpty(nickname)) {
            nickname = "";
        }
        String headimagename = fixedEntity.getAvatar();
        if (StringUtils2.isEmpty(headimagename)) {
            headimagename = "";
        }
        itentChat.putExtra("uid", uid);
        itentChat.putExtra("nickname", nickname);
        itentChat.putExtra("headimagename", headimagename);
        context.startActivity(itentChat);
    }

    public void setData(List<ResultContactsEntity.ContactsDataEntity.FixedEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView sdcIcon = holder.getView(R.id.sdv_avatar);
        TextView textView = holder.getView(R.id.tv_name);
        // Binding and listener setup share one try block, so an exception from an entry is printed
        // and the list keeps running, with that row left partly bound.
        try {
            final ResultContactsEntity.ContactsDataEntity.FixedEntity fixedEntity = data.get(position);
            // type 6 uses a local drawable resource as avatar
            if (fixedEntity.getTarget_type() == 6) {
                sdcIcon.setImageResource(fixedEntity.getAvatar_id());
            } else {
                ImageLoadUtil.INSTANCE.loadImage(sdcIcon, fixedEntity.getAvatar() + "");
            }
            textView.setText(fixedEntity.getNickname());
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When logged in, only target types 0 to 5 react; type 6 and any other type
                    // leave the tap without effect.
                    if (UserManager.getInstance().isLogin()) {
                        switch (fixedEntity.getTarget_type()) {
                            case 0:
                                // This case opens a chat with the tapped entry.
                                openChat(fixedEntity);
                                break;
                            case 1:
                                AppLinkRouter.openFansList(context);
                                break;
                            case 2:
                                Intent intent = new Intent(context, MyGroupActivity.class);
                                context.startActivity(intent);
                                break;
                            case 3:
                                context.startActivity(new Intent(context, ChatSysMessageActivity.class));
                                break;
                            case 4:
                                context.startActivity(new Intent(context, ServiceAccountListActivity.class));
                                break;
                            case 5:
                                openChat(fixedEntity);
                                break;
                        }
                    } else {
                        // When logged out the route depends on the target value. An empty value
                        // opens AppLinkRouter with an empty url, the one fixed string compared
                        // below opens HomeHotActivity, and any other value opens
                        // ServiceDetailActivity with the entry's service id.
                        if (TextUtils.isEmpty(fixedEntity.getTarget_val())) {
                            AppLinkRouter.openUrl(context, "", true);
                        } else {
                            if (fixedEntity.getTarget_val().equals("quadalio_daily_topic")) {
                                context.startActivity(new Intent(context, HomeHotActivity.class));
                            } else {
                                Intent serviceintent = new Intent(context, ServiceDetailActivity.class);
                                serviceintent.putExtra("service_id", fixedEntity.getServiceId());
                                context.startActivity(serviceintent);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.chat_contacts_top, parent, false);
        return new BaseViewHolder(view);
    }


    /**
     * Reserves one pixel under every item and paints a light grey line into it, inset from both
     * sides.
     */
    public static class ItemDivider extends RecyclerView.ItemDecoration {

        public Paint paint;

        public int dividerHeight;

        public int leftMargin;

        public int rightMargin;

        public ItemDivider(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);  //抗锯齿
            paint.setColor(Color.parseColor("#E5E5E5"));
            dividerHeight = 1;
            // The margins are converted from dp to pixels once, so the inset scales with screen
            // density.
            leftMargin = DensityUtil.dp2px(context, 14f);
            rightMargin = DensityUtil.dp2px(context, 30f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item, the last one included, gets the one-pixel bottom gap; only the drawing
            // in onDraw skips the last.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Iterates over attached child views, not adapter positions; with 5 visible children,
            // lines are drawn under children 0 to 3.
            for (int i = 0; i < parent.getChildCount() - 1; i++) { //减一是不想在最后一个item后面也绘制分割线
                View view = parent.getChildAt(i);
                int top = view.getBottom();
                int bottom = top + dividerHeight;
                // The line spans from each child's bottom edge one pixel down. Horizontally it
                // runs from leftMargin to the parent width minus rightMargin. For example, a 1080
                // px wide list with margins of 42 and 90 px draws from x 42 to 990.
                c.drawRect(leftMargin, top, parent.getWidth() - rightMargin, bottom, paint);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adds nothing over the base decoration; the lines are drawn beneath the item views in
            // onDraw.
            super.onDrawOver(c, parent, state);
        }
    }
}
