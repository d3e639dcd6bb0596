package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.ChatAdminDirectEntity;
import com.ixtavik.forum.util.DateFormatter;
import com.ixtavik.forum.util.SmileUtils;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.LogUtil;

import api.ExpressionService;
import clicks.NoDoubleClickListener;
import http.HttpCallback;
import im.cache.ImMessageCache;
import task.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";

    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> pendingIds = new ArrayList<>();
    public int playingPosition = -1;

    public final float density;
    public final float maxBubbleWidth;
    public final float avatarSpacing;
    public static Context appContext;
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> pendingVoiceHolders = new HashMap<>();


    public List<QfMessage> messages = new ArrayList<>();

    public ProgressDialog progressDialog;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_23 = 23;
    public static final int ITEM_TYPE_24 = 24;
    public static final int ITEM_TYPE_25 = 25;
    public static final int ITEM_TYPE_26 = 26;
    public static final int ITEM_TYPE_27 = 27;

    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;

    public Custom2btnDialog confirmDialog;


    public final Drawable placeholderDrawable = AppContextHolder.getContext()
            .getDrawable(R.drawable.corner_3_c3c3c3);

    public final String userId;
    public final String userName;
    public final String avatarUrl;
    public final String chatId;
    public final String chatUid;

    public String inputText = "";

    public final LayoutInflater inflater;
    public final Activity activity;
    public boolean hasMore;
    public OnLinkClickListener linkClickListener;

    public String pendingText;

    /**
     * 撤回消息的视图
     */
    public class RecallViewHolder extends BaseView {
        public TextView timeText;
        public TextView recallText;

        public RecallViewHolder(@NonNull View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            recallText = (TextView) view.findViewById(R.id.tv_recall);
        }
    }

    /**
     * 收到的红包消息的视图
     */
    public static class RedPacketReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView userHeadView;
        public TextView receiveNameText;
        public TextView messageText;
        public LinearLayout packetRow;
        public TextView statusText;
        public ConstraintLayout packetLayout;

        public RedPacketReceivedViewHolder(View view) {
            super(view);
            timestampText = (TextView) view.findViewById(R.id.timestamp);
            userHeadView = (ImageView) view.findViewById(R.id.iv_userhead);
            receiveNameText = (TextView) view.findViewById(R.id.tv_receive_name);
            messageText = (TextView) view.findViewById(R.id.tv_msg);
            packetRow = (LinearLayout) view.findViewById(R.id.row_rec_pic);
            statusText = (TextView) view.findViewById(R.id.tv_status);
            packetLayout = (ConstraintLayout) view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * 群公告的视图
     */
    public static class GroupNoticeViewHolder2 extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public TextView noticeText;

        public GroupNoticeViewHolder2(View view) {
            super(view);
            timestampText = (TextView) view.findViewById(R.id.timestamp);
            noticeText = (TextView) view.findViewById(R.id.tv_group_notice);
        }
    }

    /**
     * Builds and shows the long-press menu for the message at position. The type argument picks
     * what the first button does: 1 copies the text, 2 and the default only cancel, 3 adds a
     * big-face expression or saves, 4 saves a video, and 5 and 6 hide that button. The recall and
     * delete buttons are set up the same way for every type.
     */
    public final void showMessageMenu(final View view, final String text, final int type, final int position) {
        releaseCopyHolders();
        // 长按菜单
        final QfMessage message = messages.get(position);
        View popView = LayoutInflater.from(appContext).inflate(R.layout.chat_popwindow_choose, null);
        final TextView tvCopy, tvDel, tvTran;
        tvCopy = popView.findViewById(R.id.tv_copy);
        tvDel = popView.findViewById(R.id.tv_delete);
        tvTran = popView.findViewById(R.id.tv_add_smile);
        // 添加收藏按钮
        View dividerLine2 = popView.findViewById(R.id.add_smile_divier);
        tvTran.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
            }
        });
        View dividerLin = popView.findViewById(R.id.divier);

        final PopupWindow window = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        window.setTouchable(true);

        window.setOutsideTouchable(true);
        // The transparent background, together with outside-touchable, lets a tap outside the
        // popup dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //获取控件在屏幕上的位置
        int[] result = new int[2];
        view.getLocationOnScreen(result);


        switch (type) {
            case 1:
                tvCopy.setVisibility(View.VISIBLE);
                dividerLin.setVisibility(View.VISIBLE);
                tvCopy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (getClipboardManager(ChatActivityAdapter.this) != null) {
                            try {
                                if (message != null) {
                                    getClipboardManager(ChatActivityAdapter.this).
                                            setPrimaryClip(ClipData
                                                    .newPlainText(null, message.getContent() + ""));

                                    Toast.makeText(tvCopy.getContext(), "复制成功", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }


                        window.dismiss();
                    }
                });
                break;


            case 2:    //取消按钮的 菜单
                tvCopy.setVisibility(View.VISIBLE);
                dividerLin.setVisibility(View.VISIBLE);
                tvCopy.setText("取消");
                tvCopy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        window.dismiss();
                    }
                });
                break;
            case 3:

                // Big-face expressions are recognised only by the substring "bigface" in the text.
                // Anything else with type 3 gets the save action instead.
                if (text.contains("bigface")) {  //表情包类型，添加收藏按钮
                    tvCopy.setVisibility(View.VISIBLE);
                    dividerLin.setVisibility(View.VISIBLE);
                    tvCopy.setText("添加到表情");
                    tvCopy.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            handleStatusText(ChatActivityAdapter.this, text);
                            window.dismiss();
                        }
                    });
                } else {
                    tvCopy.setVisibility(View.VISIBLE);
                    dividerLin.setVisibility(View.VISIBLE);
                    tvCopy.setText("保存");
                    tvCopy.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            handleNotice(ChatActivityAdapter.this, text);
                            window.dismiss();
                        }
                    });

                }

                break;

            case 4:
                tvCopy.setVisibility(View.VISIBLE);
                dividerLin.setVisibility(View.VISIBLE);
                tvCopy.setText("保存");

                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                        // The cast assumes the menu was opened with type 4 only for video
                        // messages. Any other content object here throws a ClassCastException.
                        QfVideoMessageContent videoContent = (QfVideoMessageContent) message.getContentObject();
                        String url = videoContent.getUrl();
                        // The millisecond timestamp keeps repeated saves from reusing one file
                        // name, for example qf_im_video_1700000000000.
                        String fileName = "qf_im_video_" + System.currentTimeMillis();
                        handleLinkPayload(ChatActivityAdapter.this, url, fileName, position);
                    }
                });
                break;
            case 5:
                tvCopy.setVisibility(View.GONE);
                dividerLin.setVisibility(View.GONE);
                break;
            case 6:
                tvCopy.setVisibility(View.GONE);
                dividerLin.setVisibility(View.GONE);
                break;
            default:
                tvCopy.setVisibility(View.VISIBLE);
                dividerLin.setVisibility(View.VISIBLE);
                tvCopy.setText("取消");
                tvCopy.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        window.dismiss();
                    }
                });
        }

        View dividerRecall = popView.findViewById(R.id.divier_recall);
        TextView tvRecall = popView.findViewById(R.id.tv_recall);
        // Recall is offered only for direct == 1, the same value bindRecallHolder treats as the
        // current user's own message.
        if (message.getDirect() == 1) {
            dividerRecall.setVisibility(View.VISIBLE);
            tvRecall.setVisibility(View.VISIBLE);
            tvRecall.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Conversation type 1 goes through the single-chat recall; every other
                            // type is recalled as a group message.
                            if (getConversation(ChatActivityAdapter.this).getType() == 1) {
                                AccountManager.INSTANCE.recallSingleMessage(message);
                            } else {
                                AccountManager.INSTANCE.recallGroupMessage(message);
                            }
                            window.dismiss();
                        }
                    });
        } else {
            dividerRecall.setVisibility(View.GONE);
            tvRecall.setVisibility(View.GONE);
        }

        // 消息删除
        tvDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //删除此消息
                try {
                    if (message != null) {
                        // Removes by index from the conversation's list, not from this adapter's
                        // messages list. Position must still point at the same message in both
                        // lists, or a different message is removed.
                        getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        ImMessageCache.INSTANCE.cacheMessage(message);
                    }
                    // Two handler messages are posted: what 0 first, then what 2 carrying the new
                    // last index. For example, with 10 items left after the delete, arg1 is 9.
                    uiHandler.sendEmptyMessage(0);
                    Message msg2 = uiHandler.obtainMessage(2);
                    // This is computed after the removal, so getItemCount() already reflects the
                    // shorter list if both lists are shared.
                    msg2.arg1 = getItemCount() - 1;
                    uiHandler.sendMessage(msg2);
                    window.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The y offset subtracts the window's height from the anchor's top on screen, so the menu
        // is meant to sit above the pressed view instead of covering it.
        window.showAtLocation(view, Gravity.NO_GRAVITY, result[0], result[1]
                - window.getHeight());
    }


    public final void bindTimestamp(TextView view, int position) {
        final QfMessage msg = messages.get(position);
        long now = msg.getSend_time();
        if (position == 0) {
            view.setText(DateFormatter.formatTime(new Date(now)));
            view.setVisibility(View.VISIBLE);
        } else {
            QfMessage preMsg = messages.get(position - 1);
            // If the previous slot is null, the time is shown rather than hidden.
            if (preMsg != null && TimeUtil.isWithinInterval(now, preMsg.getSend_time())) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(DateFormatter.formatTime(new Date(now)));
                view.setVisibility(View.VISIBLE);
            }
        }
    }


    public final void toggleExpressionCollect(final View view, final String text, final int type, final int position) {
        net.ApiClient.getInstance().create(ExpressionService.class).getCollectState(text).enqueue(new HttpCallback<BaseEntity<ExpressionCollectionState>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ExpressionCollectionState>> call, Throwable e, int type) {

            }

            @Override
            public void onSuc(BaseEntity<ExpressionCollectionState> result) {
                List<EveryBigSmileExpression> appLists = new ArrayList<>();
                if (result.getData() != null) {
                    if (result.getData().getStatus() == 0) {
                        handleItemAction(ChatActivityAdapter.this, position, view, type, text, true);
                    } else {
                        handleItemAction(ChatActivityAdapter.this, position, view, type, text, false);
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ExpressionCollectionState> r, int code) {

            }

        });
    }


    /**
     * 撤回消息展示
     */
    public final void bindRecallHolder(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        RecallViewHolder holder2 = (RecallViewHolder) holder;
        {
            bindTimeDivider(holder2.timeText, position);
            if (msg.getDirect() == 1) {
                holder2.recallText.setText(appContext.getString(R.string.send_recall));
            } else {
                String text = msg.getContent();
                holder2.recallText.setText(text);
            }
        }
    }

    // 重发消息警告弹窗
    public final void showResendDialog(QfMessage message, int position) {
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(appContext);
        }
        confirmDialog.l("重发该消息？", "重发", "取消");
        confirmDialog.f().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfirmDialog(ChatActivityAdapter.this).dismiss();
                handleMessageLongPress(ChatActivityAdapter.this, message, position);
            }
        });
        confirmDialog.c().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfirmDialog(ChatActivityAdapter.this).dismiss();
            }
        });
    }

    // 群公告
    public final void bindGroupNoticeHolder(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        try {
            GroupNoticeViewHolder2 holder2 = (GroupNoticeViewHolder2) holder;
            bindTimeDivider(holder2.timestampText, position);
            String text = msg.getContent();
            int type = 0;
            if (msg.containsKey("sys_msg")) {
                try {
                    JSONObject jsonObject = msg.getJsonObjectExt("sys_msg");
                    type = jsonObject.getInt("type");
                    text = jsonObject.getString("text");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Holders are recycled, so type 0 explicitly clears any red-packet icon left from an
            // earlier bind.
            if (type == 0) {
                holder2.noticeText.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                // setCompoundDrawables does not size the drawable itself, so bounds must be set
                // first or the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder2.noticeText.setCompoundDrawables(drawable, null, null, null);
                holder2.noticeText.setCompoundDrawablePadding(14);
            }
            SpannableStringBuilder sStr = SmileUtils.getSmiledText(appContext, text, holder2.noticeText, R.color.color_15bfff);
            JSONArray jsonArray = null;
            // The key is spelled "redirct" to match the stored extension field. Each entry adds a
            // link span over its redirect name inside the notice text.
            if (msg.containsKey("redirct")) {
                try {
                    jsonArray = msg.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (jsonArray != null) {
                List<ChatAdminDirectEntity> list = JSON.parseArray(jsonArray.toString(), ChatAdminDirectEntity.class);
                for (ChatAdminDirectEntity entity : list) {
                    ContentSpanUtil.addLinkSpan(appContext, holder2.noticeText, sStr, entity.getRedirect_name(), entity.getRedirct_url(), R.color.color_15bfff);

                }
            }
            holder2.noticeText.setText(sStr);
        } catch (Exception e) {
        }
    }


    //根据发送时间排序
    public void sortMessages(List<QfMessage> messages) {
        Collections.sort(messages, new Comparator<QfMessage>() {
            @Override
            public int compare(QfMessage arg0, QfMessage arg1) {
                if (arg0.getSend_time() > arg1.getSend_time()) {
                    return 1;
                } else if (arg0.getSend_time() == arg1.getSend_time()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 红包得消息类型
     */
    public final void bindRedPacketReceived(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        try {
            RedPacketReceivedViewHolder holder2 = (RedPacketReceivedViewHolder) holder;
            bindTimeDivider(holder2.timestampText, position);
            bindAvatar(msg, holder2.userHeadView);
            bindNickname(msg, holder2.receiveNameText);
            com.alibaba.fastjson.JSONObject jsonObject = msg.getFastJsonObjectExt("red_packet");
            String text = jsonObject.getString("red_packet_msg");
            int status = 0;
            if (jsonObject.containsKey("red_packet_status")) {
                status = jsonObject.getIntValue("red_packet_status");
            }

            holder2.messageText.setText(text);
            switch (status) {
                case 2:
                    holder2.statusText.setText("已领取");
                    // The tint is set in every branch because the view is recycled and would
                    // otherwise keep the previous packet's colour.
                    holder2.packetRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));

                    break;
                case 3:
                    holder2.statusText.setText("红包已领完");
                    holder2.packetRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));

                    break;
                case 4:
                    holder2.statusText.setText("红包已失效");
                    holder2.packetRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));

                    break;
                default:
                    holder2.statusText.setText("查看红包");
                    holder2.packetRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }

            ((RedPacketReceivedViewHolder) holder).packetRow.setOnClickListener(v -> {
                handleVoiceTap(ChatActivityAdapter.this, msg);
            });

            ((RedPacketReceivedViewHolder) holder).packetRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Type 5 hides the copy button, so the menu offers only delete, plus recall
                    // for own messages. Returning true consumes the long press so no click follows
                    // it.
                    showLongClickMenu(ChatActivityAdapter.this, ((RedPacketReceivedViewHolder) holder).packetRow, null, 5, position);
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the expression to the user's collection. Only success is reported. Failures and other
     * return codes are silent.
     */
    public final void collectBigSmile(final String item) {
        net.ApiClient.getInstance().create(ExpressionService.class).collectExpression(item).enqueue(new HttpCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable e, int type) {

            }

            @Override
            public void onSuc(BaseEntity<EveryBigSmileExpression> result) {
                Toast.makeText(getAppContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<EveryBigSmileExpression> r, int code) {

            }
        });
    }

    /**
     * 绑定红包得视图层级
     */
    public final void bindRedPacketSent(final RecyclerView.ViewHolder holder, int position, final QfMessage msg) {
        try {
            String text = "";
            RedPacketSentViewHolder holder2 = (RedPacketSentViewHolder) holder;
            bindTimeDivider(holder2.timestampText, position);
            loadAvatar(holder2.avatar);
            // Send progress is bound by position, so the status shown follows the item at this
            // index.
            bindSendProgress(position, holder2.progressBar, holder2.pictureImage);
            int redPacketStatus = 0;
            try {

                JSONObject jsonObject = null;
                if (msg.containsKey("red_packet")) {
                    jsonObject = msg.getJsonObjectExt("red_packet");
                }
                if (jsonObject.has("red_packet_msg")) {
                    text = jsonObject.getString("red_packet_msg");
                }
                if (jsonObject.has("red_packet_status")) {
                    redPacketStatus = jsonObject.getInt("red_packet_status");
                }
                LogUtil.debug("绑定红包状态 -->" + jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder2.contentText.setText(text);
            switch (redPacketStatus) {
                case 2:
                    holder2.statusText.setText("已领取");
                    holder2.packetBackground.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));

                    break;
                case 3:
                    holder2.statusText.setText("红包已领完");
                    holder2.packetBackground.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));

                    break;
                case 4:
                    holder2.statusText.setText("红包已失效");
                    holder2.packetBackground.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));

                    break;
                default:
                    holder2.statusText.setText("查看红包");
                    holder2.packetBackground.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }


            holder2.packetBackground.setOnClickListener(v -> {
                handleVoiceTap(ChatActivityAdapter.this, msg);

            });


            holder2.packetBackground.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showLongClickMenu(ChatActivityAdapter.this, holder2.packetBackground, null, 5, position);
                    return true;
                }
            });


        } catch (Exception e) {
        }


    }

    public final void saveMedia(String url) {
        FileSaveHelper.saveFile(url, new FileSaveHelper.SaveCallback() {
            @Override
            public void onError(String msg) {
                Toast.makeText(getAppContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String s) {
                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_LONG).show();
            }
        });

    }

}
