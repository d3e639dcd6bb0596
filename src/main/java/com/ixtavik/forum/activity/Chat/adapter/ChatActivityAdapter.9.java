package com.ixtavik.forum.activity.Chat.adapter;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.FullyLinearLayoutManager;
import com.ixtavik.forum.wedgit.MaxWidthRecyclerView;
import com.qianfanyun.base.BaseView;

/**
 * RecyclerView adapter for the chat screen. Each nested holder caches the views of one message row
 * layout, so binding never repeats the findViewById lookups.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //聊天页面

    public static final String TAG = "ChatActivityAdapter";
    public static final int DEFAULT_COUNT = 3;

    /**
     * Holder for a received voice row. Every id looked up here must exist in the inflated layout,
     * or the field stays null and binding fails on first use.
     */
    public static class ItemVoice_ReceivedViewHolder extends RecyclerView.ViewHolder {
        public ItemVoice_ReceivedViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            tv_receive_name = view.findViewById(R.id.tv_receive_name);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            voiceLayout = view.findViewById(R.id.ll_voice);
            imageView = view.findViewById(R.id.iv_voice);
            tv_length = view.findViewById(R.id.tv_length);
            iv_unread_voice = view.findViewById(R.id.iv_unread_voice);
            pb_sending = view.findViewById(R.id.pb_sending);
        }

        public ProgressBar pb_sending;//接收等待进度条
        public TextView timestamp;//时间戳
        public TextView tv_receive_name;//接收到的语音用户名字
        public ImageView iv_userhead;//接收到的语音用户头像
        public RelativeLayout voiceLayout;//语音布局
        public ImageView imageView;//语音图标
        public TextView tv_length;//语音长度
        public ImageView iv_unread_voice;//未读语音标记
    }

    /**
     * Holder for a sent voice row. Its timestamp comes from R.id.tv_time, not R.id.timestamp as in
     * the received row, so the two layouts are not interchangeable.
     */
    public static class SentVoiceViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_send_voice_flag;
        public TextView timestamp;
        public ImageView iv_userhead;
        public ProgressBar pb_sending;
        public RelativeLayout voiceLayout;
        public ImageView imageView;
        public TextView tv_length;
        public TextView tv_ack;
        public TextView tv_delivered;

        public SentVoiceViewHolder(View view) {
            super(view);
            // The sent-state icon shares the msg_status id used by the other sent rows. Delivered
            // and read states are shown through tv_delivered and tv_ack.
            iv_send_voice_flag = view.findViewById(R.id.msg_status);
            timestamp = view.findViewById(R.id.tv_time);
            pb_sending = view.findViewById(R.id.pb_sending);
            imageView = view.findViewById(R.id.iv_voice);
            tv_length = view.findViewById(R.id.tv_length);
            iv_userhead = view.findViewById(R.id.sdv_head);
            voiceLayout = view.findViewById(R.id.ll_voice);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
        }
    }

    /**
     * Holder for a sent video row. Here pb_sending is read from R.id.progressBar, and percentage
     * shows upload progress next to it.
     */
    public static class SentVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView iv_img_msg;
        public TextView tv_send_video_flag;
        public TextView tv_video_size;
        public ImageView img_msg_send;
        public ImageView sdv_head;
        public ProgressBar pb_sending;
        public TextView percentage;
        public ImageView msg_status;
        public TextView tv_ack;
        public TextView tv_delivered;
        public ImageView sdv_cover;

        public SentVideoViewHolder(View view) {
            super(view);
            iv_img_msg = view.findViewById(R.id.chatting_content_iv);
            // The field names and view ids do not match here: the "flag" field reads
            // chatting_size_iv and the size field reads chatting_length_iv. The received row uses
            // the same pairing, so keep the two in step.
            tv_send_video_flag = view.findViewById(R.id.chatting_size_iv);
            tv_video_size = view.findViewById(R.id.chatting_length_iv);
            img_msg_send = view.findViewById(R.id.chatting_status_btn);
            sdv_head = view.findViewById(R.id.sdv_head);
            timestamp = view.findViewById(R.id.tv_time);
            pb_sending = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
            msg_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            sdv_cover = view.findViewById(R.id.sdv_cover);
        }
    }


    /**
     * Holder for a received video row. It has no progress or delivery views, because those states
     * only apply to sent messages.
     */
    public static class ReceivedVideoViewHolder extends RecyclerView.ViewHolder {
        public ReceivedVideoViewHolder(View view) {
            super(view);
            tv_receive_name = view.findViewById(R.id.tv_receive_name);
            timestamp = view.findViewById(R.id.timestamp);
            sdv_head = view.findViewById(R.id.iv_userhead);
            iv_img_msg = view.findViewById(R.id.chatting_content_iv);
            tv_recv_video_flag = view.findViewById(R.id.chatting_size_iv);
            tv_video_size = view.findViewById(R.id.chatting_length_iv);
            img_msg_recv = view.findViewById(R.id.chatting_status_btn);
            sdv_cover = view.findViewById(R.id.sdv_cover);
        }

        public TextView tv_receive_name;//接收到的视频用户名字
        public TextView timestamp;//接收到的视频时间戳
        public ImageView sdv_head;//接收到的视频用户头像
        public ImageView iv_img_msg;//接收到的视频内容图
        public TextView tv_recv_video_flag;//接收到的视频大小
        public TextView tv_video_size;//接收到的视频时长
        public ImageView img_msg_recv;//接收到的视频状态按钮
        public ImageView sdv_cover;//接收到的视频封面
    }

    /**
     * Holder for a classify message that has a send button. Its content image uses the generic
     * R.id.imageView id, unlike the sdv_classify id in the sent and received classify rows.
     */
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public ClassifyViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            msg_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
            iv_img_msg = view.findViewById(R.id.imageView);
            tv_class_msg = view.findViewById(R.id.tv_content);
            btn_send = view.findViewById(R.id.btn_send);
        }

        public TextView timestamp;//发送的分类信息时间戳
        public ImageView msg_status;//发送的分类信息已发送成功图标
        public TextView tv_delivered;//发送的分类信息已送达
        public TextView tv_ack;//发送的分类信息已阅读
        public ProgressBar pb_sending;//发送的分类信息正在发送
        public ImageView iv_img_msg;//分类图标
        public TextView tv_class_msg;//分类选择后的文字回应
        public Button btn_send;//发送的分类信息

    }

    /**
     * This class is not static, so each instance holds a reference to its enclosing adapter. It
     * can only be created through an adapter instance.
     */
    public class SayHiSentViewHolder extends RecyclerView.ViewHolder {
        public SayHiSentViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            imageView = view.findViewById(R.id.iv_userhead);
            // The sent picture is stored in a field named sdv_cover, but the view comes from
            // iv_send_Picture.
            sdv_cover = view.findViewById(R.id.iv_send_Picture);
            tv_content = view.findViewById(R.id.tv_content);
            bt_view = view.findViewById(R.id.bt_view);
            percentage = view.findViewById(R.id.percentage);
            progressBar = view.findViewById(R.id.progressBar);
            ivStatus = view.findViewById(R.id.msg_status);
            tvAck = view.findViewById(R.id.tv_ack);
            tvDelivered = view.findViewById(R.id.tv_delivered);
            rl_sent_pic = view.findViewById(R.id.row_sent_pic);
        }

        public TextView timestamp;//sayhi聊天界面时间戳
        public ImageView imageView;//sayhi聊天界面头像
        public ImageView sdv_cover;//发送的图片
        public TextView tv_content;//sayhi聊天界面内容
        public VariableStateButton bt_view;//sayhi聊天界面按钮
        public ProgressBar progressBar;//sayhi聊天界面进度条
        public TextView percentage;//sayhi聊天界面进度显示百分之几
        public ImageView ivStatus;//送达，未送达，读没读
        public TextView tvDelivered;//送达
        public TextView tvAck;//已阅读
        public RelativeLayout rl_sent_pic;//sayhi行
    }

    /**
     * Received counterpart of the say-hi row. It has no delivery or read views, but it keeps a
     * progress bar and percentage like the sent row.
     */
    public class SayHiReceivedViewHolder extends RecyclerView.ViewHolder {
        public SayHiReceivedViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            imageView = view.findViewById(R.id.iv_userhead);
            iv_receive_picture = view.findViewById(R.id.iv_receive_Picture);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            bt_view = view.findViewById(R.id.bt_view);
            progressBar = view.findViewById(R.id.progressBar);
            percentage = view.findViewById(R.id.percentage);
            rl_recv_pic = view.findViewById(R.id.row_recv_pic);
        }

        public TextView timestamp;//sayhi聊天界面时间戳
        public ImageView imageView;//sayhi聊天界面头像
        public ImageView iv_receive_picture;//接收的图片
        public TextView tv_name;//sayhi聊天界面名字
        public TextView tv_content;//sayhi聊天界面内容
        public VariableStateButton bt_view;//sayhi聊天界面按钮
        public ProgressBar progressBar;//sayhi聊天界面进度条
        public TextView percentage;//sayhi聊天界面进度显示百分之几
        public RelativeLayout rl_recv_pic;//sayhi接收行
    }

    /**
     * Holder for a template message with its own nested list of items. It is not static, so it is
     * tied to an adapter instance.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_timestamp;
        public TextView tv_title;
        public TextView tv_date;
        public RecyclerView recyclerView;
        /**
         * Final and created once in the constructor. Bind code should feed new data to this same
         * adapter rather than replacing it, so the nested list reuses it across recycled rows.
         */
        public final TemplateItemAdapter templateAdapter;
        public TextView tv_content;
        public RelativeLayout rl_detail;
        public View line;

        public TemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.tv_timestamp);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_content = itemView.findViewById(R.id.tv_content);
            rl_detail = itemView.findViewById(R.id.rl_detail);
            line = itemView.findViewById(R.id.divider);
            // The nested list sits inside a row of the outer chat list. This layout manager and
            // the disabled nested scrolling below let the outer list do all the scrolling.
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(getAppContext()));
            // Without this, the inner list would take scroll gestures away from the outer chat
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            templateAdapter = new TemplateItemAdapter(getAppContext());
            recyclerView.setAdapter(templateAdapter);
        }

        public TemplateItemAdapter getTemplateAdapter() {
            return templateAdapter;
        }
    }

    /**
     * Holder for a received file row. The same row also carries sdv_gif, so one layout serves both
     * file and custom gif content.
     */
    public static class ReceivedFileViewHolder extends RecyclerView.ViewHolder {
        public ReceivedFileViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            tv_receive_name = view.findViewById(R.id.tv_receive_name);
            sdv_head = view.findViewById(R.id.iv_userhead);
            fl_file = view.findViewById(R.id.ll_file_container);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            tv_file_size = view.findViewById(R.id.tv_file_size);
            tv_file_state = view.findViewById(R.id.tv_file_state);
            pb_sending = view.findViewById(R.id.pb_sending);
            sdv_gif = view.findViewById(R.id.sdv_gif);
        }

        public TextView timestamp;//接收到的文件自定义时间戳
        public TextView tv_receive_name;//接收时用户名
        public ImageView sdv_head;//接收时用户头像
        public LinearLayout fl_file;//接收到的文件容器
        public TextView tv_file_name;//接收到的文件文件名
        public TextView tv_file_size;//接收到的文件容量
        public TextView tv_file_state;//接收到的文件状态
        public ProgressBar pb_sending;//接收等待进度条
        public ImageView sdv_gif;//接收的自定义gif内容
    }

    /**
     * Holder for a sent file row. It holds a gif container (gif_fl) alongside the file container,
     * so binding must show one and hide the other.
     */
    public static class SentFileViewHolder extends RecyclerView.ViewHolder {
        public SentFileViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            sdv_head = view.findViewById(R.id.iv_userhead);
            fl_file = view.findViewById(R.id.ll_file_container);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            tv_file_size = view.findViewById(R.id.tv_file_size);
            tv_file_state = view.findViewById(R.id.tv_file_state);
            msg_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
            percentage = view.findViewById(R.id.percentage);
            gif_fl = view.findViewById(R.id.fl_gif);
            sdv_gif = view.findViewById(R.id.sdv_gif);
        }

        public TextView timestamp;//发送到的文件自定义时间戳
        public ImageView msg_status;//发送的文件已发送成功图标
        public TextView tv_delivered;//发送的文件已送达
        public TextView tv_ack;//发送的文件已阅读
        public ProgressBar pb_sending;//发送等待进度条
        public ImageView sdv_gif;//发送的自定义gif内容
        public LinearLayout gif_fl;//发送的自定义gif容器
        public ImageView sdv_head;//发送时用户头像
        public LinearLayout fl_file;//发送的文件容器
        public TextView tv_file_name;//发送的文件文件名
        public TextView tv_file_size;//发送的文件容量
        public TextView tv_file_state;//发送的文件状态
        public TextView percentage;//正在发送的进度百分比
    }

    /**
     * Holder for a sent classify row. The status icon field is named iv_sent_picture_status but
     * reads msg_status.
     */
    public static class SentClassifyViewHolder extends RecyclerView.ViewHolder {
        public SentClassifyViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            tv_content_fl = view.findViewById(R.id.row_sent_classify);
            image = view.findViewById(R.id.sdv_classify);
            tv_content = view.findViewById(R.id.tv_content);
            iv_sent_picture_status = view.findViewById(R.id.msg_status);
            tv_ack = view.findViewById(R.id.tv_ack);
            tv_delivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
        }

        public TextView timestamp;//发送的分类信息时间戳
        public ImageView iv_sent_picture_status;//发送的分类信息已发送成功图标
        public TextView tv_delivered;//发送的分类信息已送达
        public TextView tv_ack;//发送的分类信息已阅读
        public ProgressBar pb_sending;//发送等待进度条
        public ImageView iv_userhead;//发送的分类信息用户头像
        public LinearLayout tv_content_fl;//发送的分类信息行
        public ImageView image;//分类图标
        public TextView tv_content;//分类选择后的文字回应
    }

    /**
     * Received classify row. It has no status, delivered, read or progress views.
     */
    public static class ReceivedClassifyViewHolder extends RecyclerView.ViewHolder {
        public ReceivedClassifyViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            image = view.findViewById(R.id.sdv_classify);
            tv_content = view.findViewById(R.id.tv_content);
            llClassify = view.findViewById(R.id.row_recv_classify);
        }

        public TextView timestamp;//接收到的分类信息时间戳
        public ImageView iv_userhead;//接收到的分类信息用户头像
        public ImageView image;//分类图标
        public TextView tv_content;//分类选择后的文字回应
        public LinearLayout llClassify;
    }

    /**
     * Holder for a received pair row. It uses the row_sent_pic id for its row container, the same
     * id the sent pair row uses.
     */
    public class ReceivedPairViewHolder extends RecyclerView.ViewHolder {
        public ReceivedPairViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            iv_my_header = view.findViewById(R.id.smv_my_header);
            iv_he_header = view.findViewById(R.id.smv_he_header);
            tv_age = view.findViewById(R.id.tv_age);
            line = view.findViewById(R.id.line1);
            tv_height = view.findViewById(R.id.tv_height);
            tv_pair_des = view.findViewById(R.id.tv_pair_des);
            rl_sent_pic = view.findViewById(R.id.row_sent_pic);
        }

        public TextView timestamp;//配对时间戳
        public ImageView iv_userhead;//配对用户头像
        public ImageView iv_my_header;//配对本人头像
        public ImageView iv_he_header;//配对对方头像
        public TextView tv_age;//配对年龄
        public TextView tv_height;//配对身高
        public TextView tv_pair_des;//配对描述
        public View line;//中间划线
        public RelativeLayout rl_sent_pic;//行
    }


    /**
     * Sent pair row. It adds delivery status, read and progress views to the fields of the
     * received pair row.
     */
    public class SentPairViewHolder extends RecyclerView.ViewHolder {
        public SentPairViewHolder(View view) {
            super(view);
            timestamp = view.findViewById(R.id.timestamp);
            iv_userhead = view.findViewById(R.id.iv_userhead);
            iv_my_header = view.findViewById(R.id.smv_my_header);
            iv_he_header = view.findViewById(R.id.smv_he_header);
            tv_age = view.findViewById(R.id.tv_age);
            tv_height = view.findViewById(R.id.tv_height);
            tv_pair_des = view.findViewById(R.id.tv_pair_des);
            iv_sent_picture_status = view.findViewById(R.id.msg_status);
            tvAck = view.findViewById(R.id.tv_ack);
            tvDelivered = view.findViewById(R.id.tv_delivered);
            pb_sending = view.findViewById(R.id.pb_sending);
            line = view.findViewById(R.id.line1);
            rl_sent_pic = view.findViewById(R.id.row_sent_pic);
        }

        public TextView timestamp;//时间戳
        public ImageView iv_sent_picture_status;//已送达，未送达，读没读
        public TextView tvDelivered;//送达
        public TextView tvAck;//已阅读
        public ProgressBar pb_sending;//显示发送中的显示转动图
        public ImageView iv_userhead;//发送的配对信息用户头像
        public ImageView iv_my_header;//发送的配对信息本人头像
        public ImageView iv_he_header;//发送的配对信息对方头像
        public TextView tv_age;//发送的配对信息年龄
        public TextView tv_height;//发送的配对信息身高
        public TextView tv_pair_des;//发送的配对信息描述
        public View line;//发送的配对信息分割线
        public RelativeLayout rl_sent_pic;//发送的配对行
    }

    // mixed消息
    public class MixedTopViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_timestamp;
        public ImageView sdv_top;
        public TextView tv_top_inner_title;
        public TextView tv_top_outer_title;
        public RecyclerView recyclerView;
        public MixedItemAdapter mixedAdapter;

        public MixedTopViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.tv_timestamp);
            sdv_top = itemView.findViewById(R.id.sdv_top);
            tv_top_inner_title = itemView.findViewById(R.id.tv_top_inner_title);
            tv_top_outer_title = itemView.findViewById(R.id.tv_top_outer_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // The nested list gets an item divider and disabled nested scrolling, so it draws
            // separators and leaves scrolling to the outer chat list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
            mixedAdapter = new MixedItemAdapter(getAppContext());
            // Add the decoration only here in the constructor. Adding it again on each bind would
            // stack dividers, because recycled holders keep their decorations.
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mixedAdapter);
        }

        public MixedItemAdapter getMixedAdapter() {
            return mixedAdapter;
        }
    }

    /**
     * Plain width/height pair in float, presumably used when sizing images.
     */
    public class ImageSize {
        public float width;
        public float height;
    }

    /**
     * Clickable span that keeps the link colour but drops the underline. Its onClick does nothing,
     * so any click handling must be done elsewhere.
     */
    public class NoUnderlineSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Set the colour explicitly, because this override does not call super and would
            // otherwise not apply the link colour.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    // recall
    public class RecallViewHolder extends BaseView {
        public RecallViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.tv_time);
            tv_recall_flag = itemView.findViewById(R.id.tv_recall);
        }

        public TextView tv_timestamp;
        public TextView tv_recall_flag;
    }

    // 关键词回复
    public class KeywordReplyViewHolder extends BaseView {
        public TextView timestamp;
        public TextView tv_receive_name;
        public ImageView iv_userhead;
        public RelativeLayout row_recv_pic;
        public LinearLayout ll_received_message;
        public KeyWordReplyAdapter adapter;
        /**
         * A max-width list, so a long keyword reply cannot stretch the bubble across the whole
         * row.
         */
        public MaxWidthRecyclerView rlv_keyword_list;
        public LinearLayoutManager layoutManager;

        public KeywordReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = getView(R.id.timestamp);
            iv_userhead = getView(R.id.iv_userhead);
            tv_receive_name = getView(R.id.tv_receive_name);
            row_recv_pic = getView(R.id.row_recv_pic);
            ll_received_message = getView(R.id.ll_received_message);
            rlv_keyword_list = getView(R.id.rlv_keyword_list);
            // The layout manager is kept in a field so bind code can reach it later, for example
            // to scroll the list.
            layoutManager = new LinearLayoutManager(getAppContext());
            rlv_keyword_list.setLayoutManager(layoutManager);
            adapter = new KeyWordReplyAdapter(getAppContext());
            rlv_keyword_list.setAdapter(adapter);
        }
    }

    /**
     * Static holder for a tips row with a single text line.
     */
    public static class TipsView extends BaseView {
        public TipsView(@NonNull View itemView) {
            super(itemView);
            tv_tips1 = itemView.findViewById(R.id.tv_tips1);
        }

        public TextView tv_tips1;
    }
}
