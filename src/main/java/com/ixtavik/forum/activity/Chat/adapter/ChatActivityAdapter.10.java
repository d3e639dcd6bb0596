package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import callback3.DataCallback;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.LatLng;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.wangjing.utilslibrary.ClickUtils;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;
import app.router.RouteHelper;

/**
 * Chat adapter that works with generic ViewHolders, so each message kind has its own holder class
 * below and callers must cast to the holder that matches the view type.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";
    /**
     * Hashtable synchronizes each single get, put and remove, so timers can be touched from a
     * Timer thread and the UI thread without corrupting the map; a check-then-put still needs
     * outside locking to be atomic.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    /**
     * Final reference to the hosting activity, held for the adapter's whole lifetime.
     */
    public final Activity activity;

    /**
     * Sent plain-text bubble; unlike the received variant it carries a status icon and an ack
     * label for delivery state.
     */
    public static class SentTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public ImageView avatar;
        public ImageView statusIcon;
        public TextView ackText;

        /**
         * Every findViewById here returns null if the inflated layout lacks that id, so any layout
         * used with this holder must define all five ids.
         */
        public SentTextViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            contentText = view.findViewById(R.id.tv_chatcontent);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Received text bubble: no status or ack views, since those exist only on the sender's side in
     * this adapter.
     */
    public static class ReceivedTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public ImageView avatar;

        public ReceivedTextViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            contentText = view.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * Sent image bubble; percentageText and progressBar show upload progress alongside the status,
     * ack and delivered views.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView statusIcon;
        public ImageView sendPicture;
        public TextView percentageText;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;

        public LinearLayout sentMessageLayout;
        public LinearLayout pictureLayout;

        /**
         * Looks up tv_time and sdv_head rather than timestamp and iv_userhead, so it needs a
         * different layout from the other sent holders.
         */
        public ImageViewHolder(View view) {
            super(view);
            sentMessageLayout = view.findViewById(R.id.ll_sent_message);
            timeText = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            pictureLayout = view.findViewById(R.id.rl_picture);
            sendPicture = view.findViewById(R.id.iv_sendPicture);
            progressBar = view.findViewById(R.id.progressBar);
            percentageText = view.findViewById(R.id.percentage);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
        }
    }

    /**
     * Received image holder; it also has a progress bar and percentage text, separate from the
     * sender's upload progress views.
     */
    public static class ImageReceiveViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView percentage;
        public ImageView head;
        public ImageView picture;
        public ProgressBar progress;
        public TextView name;

        public ImageReceiveViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            name = view.findViewById(R.id.tv_receive_name);
            head = view.findViewById(R.id.iv_userhead);
            picture = view.findViewById(R.id.iv_receive_Picture);
            progress = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
        }
    }

    /**
     * Same fields and ids as SentTextViewHolder, so the two can share one layout file.
     */
    public static class SentMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public ImageView avatar;
        public ImageView statusIcon;
        public TextView ackText;

        public SentMessageViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            contentText = view.findViewById(R.id.tv_chatcontent);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Same fields and ids as ReceivedTextViewHolder.
     */
    public static class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public ImageView avatar;

        public ReceivedMessageViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            contentText = view.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * Sent shared-user card; userAvatar and userName show the shared user, while avatar is the
     * sender's own head image.
     */
    public static class SentShareUserViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView userName;

        public TextView timeText;
        public TextView messageText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public ImageView userAvatar;
        public LinearLayout pictureRow;

        public SentShareUserViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.tv_msg);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);
            pictureRow = view.findViewById(R.id.row_sent_pic);
            userAvatar = view.findViewById(R.id.smv_avatar);
            userName = view.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * Received shared-user card; row_recv_pic is the receive-side container id, while sent cards
     * use row_sent_pic.
     */
    public static class ReceivedChatShareUserViewHolder extends RecyclerView.ViewHolder {
        public TextView msg;
        public ImageView userHead;
        public TextView timestamp;
        public ImageView shareAvatar;
        public TextView receiveName;
        public TextView userName;
        public LinearLayout pictureLayout;

        public ReceivedChatShareUserViewHolder(View view) {
            super(view);
            userHead = view.findViewById(R.id.iv_userhead);
            timestamp = view.findViewById(R.id.timestamp);
            shareAvatar = view.findViewById(R.id.smv_avatar);
            receiveName = view.findViewById(R.id.tv_receive_name);
            userName = view.findViewById(R.id.tv_user_name);
            pictureLayout = view.findViewById(R.id.row_recv_pic);
            msg = view.findViewById(R.id.tv_msg);
        }
    }

    /**
     * Sent share card with title, content and image, plus the sender's delivery-state views.
     */
    public static class SentChatShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public LinearLayout pictureLayout;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView shareImage;

        public SentChatShareViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);
            pictureLayout = view.findViewById(R.id.row_sent_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            shareImage = view.findViewById(R.id.smv_image);
        }
    }

    /**
     * Received share card; its container id is row_rec_pic, not the row_recv_pic used by the other
     * received holders, so layouts must match exactly.
     */
    public static class ReceivedShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView receiveName;
        public ImageView avatar;
        public LinearLayout pictureLayout;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView shareImage;

        public ReceivedShareViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            receiveName = view.findViewById(R.id.tv_receive_name);
            pictureLayout = view.findViewById(R.id.row_rec_pic);
            shareTitle = view.findViewById(R.id.tv_share_title);
            shareContent = view.findViewById(R.id.tv_share_content);
            shareImage = view.findViewById(R.id.smv_image);
        }
    }

    /**
     * Sent packet bubble; statusText and packetBackground are separate from the delivery
     * statusIcon.
     */
    public static class SentPacketViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView msgText;
        public ImageView avatar;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public TextView statusText;
        public ProgressBar sendingProgress;
        public LinearLayout pictureLayout;
        public ConstraintLayout packetBackground;

        public SentPacketViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);
            msgText = view.findViewById(R.id.tv_msg);
            statusText = view.findViewById(R.id.tv_status);
            pictureLayout = view.findViewById(R.id.row_sent_pic);
            packetBackground = view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * Received packet bubble; it uses the same cl_bg_packet and tv_status ids as the sent one.
     */
    public static class RedPacketReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView userHeadView;
        public TextView receiveNameText;
        public TextView messageText;
        public TextView statusText;
        public LinearLayout packetRow;
        public ConstraintLayout packetBackground;

        public RedPacketReceivedViewHolder(View view) {
            super(view);
            timestampText = view.findViewById(R.id.timestamp);
            userHeadView = view.findViewById(R.id.iv_userhead);
            receiveNameText = view.findViewById(R.id.tv_receive_name);
            messageText = view.findViewById(R.id.tv_msg);
            packetRow = view.findViewById(R.id.row_rec_pic);
            statusText = view.findViewById(R.id.tv_status);
            packetBackground = view.findViewById(R.id.cl_bg_packet);
        }
    }


    /**
     * Sent gift card; detailLine and sendMore are plain views bound here, and whether they show is
     * decided at bind time.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView statusIcon;
        public ImageView sendPicture;
        public TextView giftName;
        public TextView sendMore;
        public TextView giftValue;
        public TextView giftHot;
        public TextView ackText;
        public TextView deliveredText;
        public LinearLayout pictureRow;
        public ProgressBar sendingProgress;
        public View detailLine;

        public CardViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            statusIcon = view.findViewById(R.id.msg_status);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);

            sendPicture = view.findViewById(R.id.iv_send_Picture);
            giftName = view.findViewById(R.id.tv_gift_name);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            giftValue = view.findViewById(R.id.tv_gift_value);
            sendMore = view.findViewById(R.id.tv_send_more);
            detailLine = view.findViewById(R.id.detail_line);
            pictureRow = view.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Received gift card; buyGiftLayout is a FrameLayout, so the layout's fl_buy_gift must be one
     * or the field assignment fails with ClassCastException.
     */
    public static class ReceivedGiftViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView receiverName;
        public TextView giftName;
        public TextView giftValue;
        public TextView giftHot;
        public TextView detailText;
        public TextView buyGiftText;
        public FrameLayout buyGiftLayout;
        public TextView contentText;
        public ImageView receivePicture;
        public LinearLayout pictureRow;
        public View detailLine;
        public LinearLayout receivedMessageLayout;

        public ReceivedGiftViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            receiverName = view.findViewById(R.id.tv_receive_name);
            contentText = view.findViewById(R.id.tv_chatcontent);
            receivedMessageLayout = view.findViewById(R.id.ll_received_message);
            giftName = view.findViewById(R.id.tv_gift_name);
            giftValue = view.findViewById(R.id.tv_gift_value);
            giftHot = view.findViewById(R.id.tv_gift_hot);
            detailText = view.findViewById(R.id.tv_detail);
            buyGiftText = view.findViewById(R.id.tv_buy_gift);
            buyGiftLayout = view.findViewById(R.id.fl_buy_gift);

            receivePicture = view.findViewById(R.id.iv_receive_Picture);
            pictureRow = view.findViewById(R.id.row_recv_pic);
            detailLine = view.findViewById(R.id.detail_line);
        }
    }

    /**
     * Failed-send holder; like ImageViewHolder it expects tv_time and sdv_head, plus
     * imv_send_fail.
     */
    public static class SentFailedViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView contentText;
        public ImageView sendFailIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;

        public SentFailedViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            contentText = view.findViewById(R.id.tv_chatcontent);
            sendFailIcon = view.findViewById(R.id.imv_send_fail);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            sendingProgress = view.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Same ids as GroupNoticeViewHolder, so either holder can bind the same layout.
     */
    public static class GroupNoticeViewHolder2 extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public TextView noticeText;

        public GroupNoticeViewHolder2(View view) {
            super(view);
            timestampText = view.findViewById(R.id.timestamp);
            noticeText = view.findViewById(R.id.tv_group_notice);
        }
    }

    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView notice;

        public GroupNoticeViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            notice = view.findViewById(R.id.tv_group_notice);
        }
    }

    /**
     * Here row_recv_pic is bound as a RelativeLayout, while other holders bind the same id as a
     * LinearLayout, so each needs its own layout.
     */
    public static class ReceivedMixedViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView receiverName;
        public TextView contentText;
        public RelativeLayout pictureRow;
        public LinearLayout messageLayout;

        public ReceivedMixedViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            receiverName = view.findViewById(R.id.tv_receive_name);
            contentText = view.findViewById(R.id.tv_chatcontent);
            pictureRow = view.findViewById(R.id.row_recv_pic);
            messageLayout = view.findViewById(R.id.ll_received_message);
        }
    }

    /**
     * Sent location card; it uses tv_time and sdv_head like the image holder, and rel_location
     * must be a RelativeLayout.
     */
    public static class LocationCardViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public ImageView statusIcon;
        public RelativeLayout locationLayout;
        public TextView locationText;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;


        public LocationCardViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            avatar = view.findViewById(R.id.sdv_head);
            locationText = view.findViewById(R.id.tv_location);
            statusIcon=view.findViewById(R.id.msg_status);
            ackText=view.findViewById(R.id.tv_ack);
            deliveredText=view.findViewById(R.id.tv_delivered);
            sendingProgress=view.findViewById(R.id.pb_sending);
            locationLayout=view.findViewById(R.id.rel_location);
        }
    }

    /**
     * Received location card; it shares rel_location and tv_location with the sent card.
     */
    public static class ReceiveLocationViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView location;
        public ImageView avatar;
        public RelativeLayout locationLayout;
        public TextView receiveName;

        public ReceiveLocationViewHolder(View view) {
            super(view);
            receiveName = view.findViewById(R.id.tv_receive_name);
            timestamp = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            location=view.findViewById(R.id.tv_location);
            locationLayout=view.findViewById(R.id.rel_location);
        }
    }

    /**
     * Callback that is given the text chosen from a message.
     */
    public interface OnTextSelectListener {
        void onTextSelected(String content);
    }

    /**
     * Inner (non-static) class, so each listener holds a reference to its enclosing adapter and
     * through it to the activity; it must not outlive the adapter or it keeps the activity
     * reachable.
     */
    public class LocationClickListener implements View.OnClickListener {

        public LatLng latLng;
        public String address;

        /**
         * Both values are stored as given and read only when the view is clicked, so a listener
         * built for one message keeps that message's location even if the holder is rebound,
         * unless a new listener replaces it.
         */
        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            // Ignore rapid repeated clicks
            if (ClickUtils.isFastClick()) {
                // The fast-click guard returns before the map chooser opens, so a double tap can
                // launch at most one chooser.
                return;
            }
            // Coordinates go to the map chooser as strings built by concatenating with "", so they
            // carry Java's default double formatting with no rounding or locale applied; latLng
            // must be non-null here or this throws NullPointerException.
            RouteHelper.MapChooserHelper.openMapChooser(getAppContext(), latLng.latitude + "", latLng.longitude + "",
                    address, true, new DataCallback<MapAddressResultData>() {
                        @Override
                        public void getData(MapAddressResultData data) {

                        }
                    });
        }
    }
}
