package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.LatLng;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyHelper;
import com.qianfanyun.base.wedgit.freecopy.OnFreeCopyListener;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import callback3.DataCallback;
import fileuri.FileUriHelper;
import image2.ImageLoader;
import image2.ImageOptions;
import app.router.RouteHelper;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.MultiTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_13 = 13;
    public static final int ITEM_TYPE_14 = 14;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_16 = 16;
    public static final int HINT_RED_PACKET_TYPE = 17;
    public static final int ITEM_TYPE_18 = 18;
    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_27 = 27;
    public static final int ITEM_TYPE_32 = 32;
    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;
    public static final int ITEM_TYPE_37 = 37;

    public static Context appContext;
    public final Activity activity;
    public final LayoutInflater inflater;
    public List<QfMessage> messages;
    public List<QfMessage> messages2 = new ArrayList<>();
    public final AccountManager.SendCallback sendCallback;

    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public final String userId;
    public final String chatId;
    public final float density;
    public final String chatUid;
    public final String userName;
    public final String avatarUrl;
    public int initialMessageCount;
    public final Handler handler;
    public boolean enabled;


    public OnLinkClickListener linkClickListener;
    public String inputText = "";
    public String pendingText;
    public String chatTarget;

    public final ClipboardManager clipboardManager;

    public interface OnLinkClickListener {
        void onMessageAction(String type, String content);
    }

    public OnTextSelectListener textSelectListener;
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;

    public interface OnTextSelectListener {
        void onTextSelected(String text);
    }

    public void setOnTextSelectListener(OnTextSelectListener listener) {
        this.textSelectListener = listener;
    }

    public int playingPosition = -1;

    public void setPlayingPosition(int position) {
        this.playingPosition = position;
    }


    public void setMessageActionListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public VoicePlayClickListener currentVoicePlayer = null;

    public void setCustomPopListener(VoicePlayClickListener voicePlayClickListener) {
        this.currentVoicePlayer = voicePlayClickListener;
    }

    public void setChatTarget(String id) {
        chatTarget = id;
    }


    public final QfConversation conversation;

    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> pendingVoiceHolders = new HashMap<>();

    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped so the map chooser does not open twice.
            if (ClickUtils.isFastClick()) return;
            // Coordinates are passed as strings built by concatenating with "".
            RouteHelper.MapChooserHelper.openMapChooser(ChatActivityAdapter.getAppContext(), "" + latLng.latitude, "" + latLng.longitude, address, true, new DataCallback<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData mapAddressResultData) {


                }
            });
        }
    }

    //用于获取图片的具体大小
    public class ImageSize {
        public float width;
        public float height;
    }

    // 根据长度调整气泡宽度
    public final void updateBubbleWidth(int maxWidth, RelativeLayout textView) {
        // The cast requires the view's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        int paddingDps = DisplayUtils.dp2px(appContext, 60.0F);
        int suitWidth = paddingDps;
        int everyAdd = DisplayUtils.dp2px(appContext, 2.0F);
        // Values of 2 or below, including zero and negative values, keep the base width rather
        // than shrinking below it.
        if (maxWidth > 2) {
            if (maxWidth <= 60) {
                suitWidth = paddingDps + maxWidth * everyAdd;
            } else {
                suitWidth = DisplayUtils.dp2px(appContext, 180.0F);
            }
        }
        params.width = suitWidth;
        textView.setLayoutParams(params);
    }

    public static class ReceiveLocationViewHolder extends RecyclerView.ViewHolder {
        public TextView receiveName;
        public TextView timestamp;
        public ImageView avatar;
        public TextView location;
        public RelativeLayout locationLayout;

        public ReceiveLocationViewHolder(View itemView) {
            super(itemView);

            receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            avatar = (ImageView) itemView.findViewById(R.id.iv_userhead);
            location = (TextView) itemView.findViewById(R.id.tv_location);
            locationLayout = (RelativeLayout) itemView.findViewById(R.id.rel_location);
        }
    }

    /**
     * Binds the classify card from the "classify_temp" extra. Missing keys fall back to empty text
     * and a placeholder image, and a JSON error is logged and leaves the card partly bound.
     */
    public final void bindClassifyMessage(final RecyclerView.ViewHolder holder, final int position, final QfMessage msg) {
        ClassifyViewHolder viewHolder = (ClassifyViewHolder) holder;
        bindTimestamp(viewHolder.timeText, position);
        try {
            JSONObject jsonObject = null;
            if (msg.containsKey("classify_temp")) {
                jsonObject = msg.getJsonObjectExt("classify_temp");
            }
            // Without the extra nothing is bound, so a recycled holder keeps the previous card's
            // text, image and click listener.
            if (jsonObject != null) {
                String content = "";
                String classify_info_image = "";
                if (jsonObject.has("classify_info_content")) {
                    content = jsonObject.getString("classify_info_content");
                }
                if (jsonObject.has("classify_info_image")) {
                    classify_info_image = jsonObject.getString("classify_info_image");
                }
                if (jsonObject.has("classify_info_direct")) {
                    jsonObject.getString("classify_info_direct");
                }
                viewHolder.contentText.setText("" + content);
                ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.contentImage, classify_info_image, ImageOptions.factory.placeholderResBuilder(R.mipmap.bg_classify_noimage).errorResBuilder(R.mipmap.bg_classify_noimage).centerCrop().createDefault());
                viewHolder.sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The send button only posts an event on the bus. Whatever subscribes to
                        // that event performs the actual send.
                        MyApplication.getBus().post(new SendClassifyEvent());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fully transparent drawable, shared by all rows so one instance is reused.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));

    /**
     * Loaded when the adapter is constructed, using the activity at the top of the stack, so an
     * activity must already be on the stack at that time.
     */
    public final Drawable placeholderDrawable = ActivityStack.getTopActivity().getDrawable(R.drawable.corner_3_c3c3c3);

    //实现图片消息
    public final void bindImageMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage msg) {

        try {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            bindTimestamp(imageViewHolder.timestampText, position);
            loadAvatar(imageViewHolder.avatar);
            bindSenderInfo(imageViewHolder.ackText, imageViewHolder.deliveredText, msg);

            QfImageMessageContent contentObject = (QfImageMessageContent) msg.getContentObject();
            final String filePath = contentObject.getLocal_path();
            if (filePath != null && (new File(filePath).exists())) {
                LogUtil.e("图片", "文件存在");
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile only reads the image dimensions into
                // options and allocates no pixels, so large local files are cheap to measure.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                ImageSize bitmapSize = new ImageSize();
                bitmapSize.width = Float.valueOf(options.outWidth);
                bitmapSize.height = Float.valueOf(options.outHeight);
                LogUtil.e("bitmap", "bitmapWidth==>" + bitmapSize.width);
                LogUtil.e("bitmap", "bitmapHeight==>" + bitmapSize.height);
                // A file that cannot be decoded leaves outWidth and outHeight at zero or below, so
                // a fixed 200 by 200 size is used instead of scaling a zero size.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // The result is reassigned here because fitImageSize's return value is what
                    // gets used.
                    bitmapSize = fitImageSize(bitmapSize);
                } else {
                    bitmapSize.width = 200;
                    bitmapSize.height = 200;
                }
                // The image is sized before loading so the row keeps its final height while the
                // placeholder shows, and the list does not jump when the bitmap arrives.
                imageViewHolder.nameText.setGravity(Gravity.RIGHT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) bitmapSize.width, (int) bitmapSize.height);
                imageViewHolder.picture.setLayoutParams(layoutParams);
                Uri uri = FileUriHelper.getUriForFile(appContext, filePath);

                ImageLoader.INSTANCE.loadUriWithOptions(imageViewHolder.picture, uri, ImageOptions.factory.centerCropBuilder().errorResBuilder(R.color.color_c3c3c3).cornerRadius(3).placeholder(placeholderDrawable).createDefault());
                imageViewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatActivityAdapter.handleTextMessage(ChatActivityAdapter.this, filePath, msg);
                    }
                });
                bindSenderInfo(imageViewHolder.ackText, imageViewHolder.deliveredText, msg);

            } else {
                final String image_url = contentObject.getUrl();
                String image_cover = contentObject.getCover();
                // An empty cover falls back to the full image URL. A tap still opens image_url,
                // not the cover, so the preview and the opened image can differ.
                final String imageUrl = StringUtils2.isEmpty(image_cover) ? image_url : image_cover;


                ImageSize bitmapSize = new ImageSize();
                // These are the width and height stored with the message. If they are zero, the
                // layout below gets a zero size, because no fallback is applied on this path.
                bitmapSize.width = contentObject.getWidth();

                bitmapSize.height = contentObject.getHeight();

                fitImageSize(bitmapSize);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) bitmapSize.width, (int) bitmapSize.height);
                imageViewHolder.picture.setLayoutParams(layoutParams);

                Glide.with(imageViewHolder.picture)
                        .load(Uri.parse(imageUrl))
                        .placeholder(placeholderDrawable)
                        .z(R.color.color_c3c3c3)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Send status is refreshed again once the remote image has loaded.
                                // Returning false lets Glide still deliver the drawable to the
                                // target.
                                ChatActivityAdapter.bindMessageStatus(ChatActivityAdapter.this, imageViewHolder.ackText, imageViewHolder.deliveredText, msg);
                                return false;
                            }
                        })
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(appContext, 3f))))
                        .into(imageViewHolder.picture);

                imageViewHolder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatActivityAdapter.handleTextMessage(ChatActivityAdapter.this, image_url, msg);

                    }
                });
            }

            // The long-press handler is set on both branches so local and remote images share the
            // same menu with mode 2.
            imageViewHolder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, imageViewHolder.picture, null, 2, position);

                    return true;
                }
            });

            bindSendStatus(position, imageViewHolder.sendingProgress, imageViewHolder.failIcon);

            // Status 1 is treated as "sending": the percentage starts at 0% and is then driven by
            // the send listener. Any other status hides the percentage.
            if (msg.getSend_status() == 1) {
                imageViewHolder.percentageText.setVisibility(View.VISIBLE);
                imageViewHolder.percentageText.setText("0%");
                // The callbacks can arrive off the main thread, so each view change is posted
                // through runOnUiThread. The callbacks capture this holder, so if the holder is
                // recycled for another row before sending ends, the updates land on that row.
                msg.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                    @Override
                    public void onSuccess() {
                        ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageViewHolder.sendingProgress.setVisibility(View.GONE);
                                imageViewHolder.percentageText.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int i) {
                        ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageViewHolder.percentageText.setText(i + "%");
                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageViewHolder.sendingProgress.setVisibility(View.GONE);
                                imageViewHolder.percentageText.setVisibility(View.GONE);
                                imageViewHolder.failIcon.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                });
            } else {
                imageViewHolder.percentageText.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * 文本消息长按的各个选项
     */
    public void showMessagePopup(final QfMessage message, final TextView textMessageViewHolder, final int position, boolean isRecall) {

        try {
            FreeCopyHelper.Builder freeCopy = new FreeCopyHelper.Builder(textMessageViewHolder)
                    .setCursorColor(ContextCompat.getColor(appContext, R.color.color_ff5964))
                    .setCursorSize(12)
                    .setSelectedColor(ContextCompat.getColor(appContext, R.color.label_unselected))
                    .setSelectAll(true)
                    .setScrollShow(false)
                    .setSelectedAllNoPop(false)
                    .setMagnifierShow(false)
                    .setPopSpanCount(2)
                    .setPopDelay(100)
                    .addItem(R.string.copy, new FreeCopyHelper.Builder.OnMenuItemClickListener() {
                        @Override
                        public void onClick() {
                            ChatActivityAdapter.copyTextFromAdapter(ChatActivityAdapter.this);


                        }
                    })
                    .addItem("删除", new FreeCopyHelper.Builder.OnMenuItemClickListener() {
                        @Override
                        public void onClick() {
                            ChatActivityAdapter.removeMessage(ChatActivityAdapter.this, message, position);

                        }

                    })
                    .setPopStyle(R.drawable.black_corners, 0);
            if (isRecall) {
                freeCopy.addItem("撤回", new FreeCopyHelper.Builder.OnMenuItemClickListener() {
                    @Override
                    public void onClick() {
                        // Conversation type 1 recalls through the group path and every other type
                        // through the private path.
                        if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                            AccountManager.INSTANCE.recallGroupMessage(message);


                        } else {
                            AccountManager.INSTANCE.recallPrivateMessage(message);

                        }

                        // Open copy helpers are released after a recall so no selection popup
                        // stays attached to the recalled message.
                        ChatActivityAdapter.this.releaseCopyHolders();
                    }
                });
            }
            freeCopy.build()

                    .setFreeCopyListener(new OnFreeCopyListener() {
                        @Override
                        public void onDismissCustomPop() {
                            LogUtil.print("====", "onDismissCustomPop--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }

                        @Override
                        public void onClickUrl(@Nullable String s) {
                            LogUtil.print("====", "onClickUrl--" + ChatActivityAdapter.getFreeCopyItems().size());

                        }

                        @Override
                        public void onTextSelected(@Nullable String s) {
                            // The "" + s concatenation turns a null selection into the text "null"
                            // instead of passing null on.
                            ChatActivityAdapter.setCopyText(ChatActivityAdapter.this, "" + s);
                        }

                        @Override
                        public void onSelectAllShowCustomPop() {
                            LogUtil.print("====", "onSelectAllShowCustomPop--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }

                        @Override
                        public void onLongClick(@Nullable View view, FreeCopyHelper fc) {
                            LogUtil.print("====", "onLongClick--" + ChatActivityAdapter.getFreeCopyItems().size());
                            // Each helper that gets a long press is tracked in a shared list, and
                            // onReset clears the whole list, so the list only holds helpers since
                            // the last reset.
                            ChatActivityAdapter.getFreeCopyItems().add(fc);

                        }

                        @Override
                        public void onScrolling() {
                            LogUtil.print("====", "onScrolling--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }

                        @Override
                        public void onReset() {
                            LogUtil.print("====", "onReset--" + ChatActivityAdapter.getFreeCopyItems().size());
                            ChatActivityAdapter.getFreeCopyItems().clear();
                        }

                        @Override
                        public void onClick(@Nullable View view, @Nullable String url) {
                            LogUtil.print("====", "onClick--" + ChatActivityAdapter.getFreeCopyItems().size());

                        }

                        @Override
                        public void onDismiss() {
                            LogUtil.print("====", "onDismiss--" + ChatActivityAdapter.getFreeCopyItems().size());
                        }
                    });


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    //显示收到关键词回复消息
    public final void bindKeywordReply(RecyclerView.ViewHolder holder, final int position, QfMessage msg) {
        KeywordReplyViewHolder viewHolder = (KeywordReplyViewHolder) holder;
        // Null or unparsable-to-empty showData leaves the reply list unset; a recycled holder then
        // keeps the replies it showed before.
        List<KeyWordReplyEntity> keyWordReplyEntities = JSON.parseArray(msg.getStringExt("showData"), KeyWordReplyEntity.class);
        bindTimestamp(viewHolder.timestampText, position);
        // Received messages take the avatar and nickname from the message itself, while sent
        // messages use loadAvatar for the current user.
        bindSenderAvatar(msg, viewHolder.avatar);
        bindNickname(msg, viewHolder.receiverName);
        if (keyWordReplyEntities != null && keyWordReplyEntities.size() > 0) {
            viewHolder.keywordAdapter.setReplyList(keyWordReplyEntities);
            // Tapping a quick reply forwards its text to the text-select listener, which
            // presumably fills or sends it.
            viewHolder.keywordAdapter.setOnReplyClickListener(text -> notifyTextSelected(text));
        }
    }

    public final void bindReceiveLocation(RecyclerView.ViewHolder holder, final int position, final QfMessage msg) {
        final ReceiveLocationViewHolder viewHolder = (ReceiveLocationViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindSenderAvatar(msg, viewHolder.avatar);
        bindNickname(msg, viewHolder.receiveName);
        QfLocationMessageContent contentObject = (QfLocationMessageContent) msg.getContentObject();

        String address = contentObject.getAddress();
        double lng = contentObject.getLng();
        double lat = contentObject.getLat();
        viewHolder.location.setText(address);
        LatLng latLng = new LatLng(lat, lng);
        LocationClickListener locationListener = new LocationClickListener(latLng, address);
        viewHolder.locationLayout.setOnClickListener(locationListener);
        viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, viewHolder.location, null, 2, position);
                return true;
            }
        });

    }

    public final void bindSendLocation(RecyclerView.ViewHolder holder, final int position, final QfMessage msg) {
        final LocationCardViewHolder viewHolder = (LocationCardViewHolder) holder;
        bindTimestamp(viewHolder.timeText, position);
        loadAvatar(viewHolder.avatar);
        bindSenderInfo(viewHolder.ackText, viewHolder.deliveredText, msg);
        QfLocationMessageContent contentObject = (QfLocationMessageContent) msg.getContentObject();

        String address = contentObject.getAddress();
        double lng = contentObject.getLng();
        double lat = contentObject.getLat();
        viewHolder.addressText.setText(address);
        LatLng latLng = new LatLng(lat, lng);
        viewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
        viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, viewHolder.addressText, null, 2, position);
                return true;
            }
        });
        bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);
    }

    public final void bindSendStatus(int position, ProgressBar bar, ImageView view) {
        updateSendProgress(position, bar, view);
    }

    public final void bindMixedTopMessage(RecyclerView.ViewHolder holder, int position, QfMessage msg) {
        MixedTopViewHolder viewHolder = (MixedTopViewHolder) holder;
        // The parsed items are shown as one headline plus a nested list. If showData is missing or
        // cannot be parsed, only the timestamp is bound and the rest of the holder keeps its old
        // content.
        List<ServicePushMixedEntity> entities = JSON.parseArray(msg.getStringExt("showData"), ServicePushMixedEntity.class);
        bindTimestamp(viewHolder.timeText, position);
        if (entities == null) {
            return;
        }
        String serviceMessageId = msg.getStringExt("service_message_id");
        // The service message id is copied into every item so click tracking in both the headline
        // and the nested list reports the same message.
        for (ServicePushMixedEntity entity : entities) {
            entity.setService_message_id(serviceMessageId);
        }
        if (entities.size() > 0) {
            final ServicePushMixedEntity first = entities.get(0);
            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.topImage, first.getIcon(), ImageOptions.factory.centerCropBuilder().errorResBuilder(R.color.color_c3c3c3).placeholderRes(R.color.color_c3c3c3).circle(true).createDefault());
            viewHolder.topImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                    AppLinkRouter.openLink(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                }
            });
            // With a single item the title sits inside the image card and the nested list is
            // hidden. With more items the title moves outside and the nested list shows the rest.
            if (entities.size() == 1) {
                viewHolder.outerTitle.setVisibility(View.GONE);
                viewHolder.innerTitle.setVisibility(View.VISIBLE);
                viewHolder.innerTitle.setText(first.getTitle());
                viewHolder.innerTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                        AppLinkRouter.openLink(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                    }
                });
                viewHolder.recyclerView.setVisibility(View.GONE);
            } else {
                viewHolder.innerTitle.setVisibility(View.GONE);
                viewHolder.outerTitle.setVisibility(View.VISIBLE);
                viewHolder.outerTitle.setText(first.getTitle());
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                // The first item is shown as the headline, so only items from index 1 onward go to
                // the nested list. For example, 4 entries give 3 rows.
                viewHolder.getMixedAdapter().setData(entities.subList(1, entities.size()));
            }
        }
    }


}
