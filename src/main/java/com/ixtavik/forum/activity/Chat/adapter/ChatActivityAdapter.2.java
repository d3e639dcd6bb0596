package com.ixtavik.forum.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyItem;
import com.wangjing.utilslibrary.video.VideoUtils;
import app.settings.AppConfig;
import app.share.dialog.ProgressDialogFactory;
import app.download.DownloadListener2;
import app.download.VoiceMessageDownloader;
import app.download2.CachedHttpClient;
import app.download2.DownloadCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;
import session.UserManager;
import app.setting.SettingManager;

/**
 * 聊天页消息列表的Adapter
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";
    public static Context appContext;
    public static List<FreeCopyItem> freeCopyItems = new ArrayList<>();
    public final static int ITEM_TYPE_1 = 1;
    public final static int ITEM_TYPE_2 = 2;
    public final static int ITEM_TYPE_3 = 3;
    public final static int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;

    public static final int ITEM_TYPE_16 = 16;

    public static final int ITEM_TYPE_20 = 20;

    public static final int ITEM_TYPE_27 = 27;
    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;
    public final static int ITEM_TYPE_SECOND = 2;

    public final Handler uiHandler2;
    public final Activity activity;
    public final String userId;
    public final String userName;
    public final String avatarUrl;
    public final String chatId;
    public final String chatUid;
    public String chatTarget;
    public final QfConversation conversation;
    public final LayoutInflater inflater;
    public ProgressDialog progressDialog;
    public boolean hasMore;
    public int initialMessageCount;

    public final ClipboardManager clipboardManager;
    public final float baseSize, maxBubbleWidth, density, maxWidthPx, avatarSpacing;
    public String pendingText;
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public Custom2btnDialog confirmDialog;

    public QfMessage getFirstMessage() {
        return messages2.get(0);
    }


    public boolean hasTargetId() {
        return chatTarget != null;
    }

    public String getTargetId() {
        return chatTarget;
    }

    public QfConversation getConversation() {
        return conversation;
    }

    public class ImageSize {

        public float width;
        public float height;
    }

    /**
     * 有图片返回的尺寸调整
     */
    public ImageSize adjustImageSize(ImageSize size) {
        float f1 = size.width;
        float f2 = size.height;
        // A zero width or height is replaced by baseSize, so the ratios below never divide by
        // zero. A 0x0 image therefore comes out square at baseSize.
        f1 = f1 == 0 ? baseSize : f1;
        f2 = f2 == 0 ? baseSize : f2;
        float width, height;
        // Landscape branch: a ratio up to 2 keeps baseSize as the width; a wider image is capped
        // at maxBubbleWidth and its height raised to maxWidthPx if it comes out smaller. Example:
        // 400x100 gives rate 4, so height = maxBubbleWidth / 4 before the floor is applied.
        if (f1 > f2) {
            float rate = f1 / f2;
            if (rate <= 2) {
                width = baseSize;
                height = width / rate;
            } else {
                width = maxBubbleWidth;
                height = width / rate;
                // 允许的最小高度
                if (height < maxWidthPx) {
                    height = maxWidthPx;
                }
            }
        } else {
            float rate = f2 / f1;
            if (rate < 2) {
                height = baseSize;
                width = height / rate;
            } else {
                // A tall image gets its height from density, and its width is raised to
                // avatarSpacing if it comes out smaller. Example: 100x500 gives rate 5, so width =
                // density / 5 before that floor.
                height = density;
                width = height / rate;
                if (width < avatarSpacing) {
                    width = avatarSpacing;
                }
            }
        }
        // The ImageSize passed in is changed in place and also returned, so the caller's object
        // holds the adjusted size afterwards.
        size.height = height;
        size.width = width;
        return size;
    }

    public List<QfMessage> messages2 = new ArrayList<>();

    public VoicePlayClickListener currentVoicePlayer = null;
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<>();

    public VoicePlayClickListener getEventListener() {
        return currentVoicePlayer;
    }

    public void releaseCopyHolders() {

        try {
            // The size check only repeats the isEmpty check. Any exception from release() stops
            // the loop, so later items are left unreleased.
            if (!freeCopyItems.isEmpty() && freeCopyItems.size() > 0) {

                for (FreeCopyItem freeCopyItem : freeCopyItems) {
                    freeCopyItem.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 单聊隐藏昵称，其他显示发送者昵称
     */
    public final void bindNickname(QfMessage item, TextView nicknameView) {
        // A chat_type of 1 hides the nickname. A null item leaves the view's earlier visibility
        // and text as they were on the recycled row.
        if (item != null && item.getChat_type() == 1) {
            nicknameView.setVisibility(View.GONE);
        } else if (item != null) {
            nicknameView.setVisibility(View.VISIBLE);
            nicknameView.setText(item.getStringExt("from_nickname"));
        }
    }

    /**
     * 在列表的initialMessageCount位置插入提示消息，已有的先移除
     */
    public final synchronized void insertMeetTips(List<QfMessage> list) {
        // This locks the list as well as the adapter, so other code that synchronizes on the same
        // list cannot change it during the remove/insert.
        synchronized (list) {
            try {
                if (hasMore) {
                    // The marker is a new message that differs only by its "meet_tips" ext.
                    // contains/remove can only find an earlier marker if QfMessage equality
                    // compares that content, and this is what keeps the list to a single tips row.
                    QfMessage tips = new QfMessage();
                    tips.putExt("meet_tips", "tips");
                    if (list.contains(tips)) {
                        list.remove(tips);
                    }
                    // add throws IndexOutOfBoundsException when initialMessageCount is greater
                    // than the list size. The catch below swallows that, and the tips row is then
                    // skipped.
                    list.add(initialMessageCount, tips);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void bindMessageSenderInfo(@Nullable TextView view, @Nullable TextView view1, QfMessage item) {
        bindSenderInfo(view, view1, item);
    }

    public static class ReceivedClassifyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout classifyLayout;
        public TextView timeText;
        public ImageView avatar, classifyImage;
        public TextView content;

        public ReceivedClassifyViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timestamp);
            avatar = itemView.findViewById(R.id.iv_userhead);
            classifyImage = itemView.findViewById(R.id.sdv_classify);
            content = itemView.findViewById(R.id.tv_content);
            classifyLayout = itemView.findViewById(R.id.row_recv_classify);
        }
    }

    /**
     * 分类标签消息样式
     */
    public final void bindReceivedClassify(RecyclerView.ViewHolder holder, int position, QfMessage item) {
        try {
            ReceivedClassifyViewHolder viewHolder = (ReceivedClassifyViewHolder) holder;
            bindTimestamp(viewHolder.timeText, position);
            bindAvatar(item, viewHolder.avatar);
            try {
                // A missing "classify_info" ext, or one that fails to parse, leaves the text,
                // image and click listener from the recycled row in place. Only the long-click
                // menu is rebound.
                JSONObject jsonObject = null;
                if (item.containsKey("classify_info")) {
                    jsonObject = item.getJsonObjectExt("classify_info");
                }
                if (jsonObject != null) {
                    String classify_content = "";
                    if (jsonObject.has("classify_info_content")) {
                        classify_content = jsonObject.getString("classify_info_content");
                    }

                    String classify_image = "";
                    if (jsonObject.has("classify_info_image")) {
                        classify_image = jsonObject.getString("classify_info_image");
                    }

                    String classify_direct = "";
                    if (jsonObject.has("classify_info_direct")) {
                        classify_direct = jsonObject.getString("classify_info_direct");
                    }

                    viewHolder.content.setText(classify_content);
                    // An empty image URL shows the bundled placeholder drawable instead of trying
                    // a network load.
                    if (!TextUtils.isEmpty(classify_image)) {
                        ImageLoader.INSTANCE
                                .loadUrlWithOptions(viewHolder.classifyImage, classify_image,
                                        ImageOptions.factory.centerCropBuilder()
                                                .placeholderResBuilder(R.color.color_c3c3c3)
                                                .errorResBuilder(R.color.color_c3c3c3)
                                                .build()
                                );
                    } else {
                        ImageLoader.INSTANCE.loadResIdWithOptions(viewHolder.classifyImage,
                                R.mipmap.bg_classify_noimage
                                , ImageOptions.factory.centerCropBuilder()
                                        .placeholderResBuilder(R.color.color_c3c3c3)
                                        .errorResBuilder(R.color.color_c3c3c3)
                                        .build());
                    }

                    // The destination is copied into a final local so the click listener can
                    // capture it. An empty value is still passed on to AppLinkRouter.
                    final String url = classify_direct;
                    viewHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinkRouter.openUrl(appContext, url, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // ITEM_TYPE_2 and a null text argument are passed for every classify and card
                    // row. The menu is keyed by that type and by the adapter position captured at
                    // bind time.
                    showLongClickMenu(ChatActivityAdapter.this, viewHolder.classifyLayout, null, ITEM_TYPE_2, position);
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isTipsEnabled() {
        return SettingManager.getInstance().getInformationIsShowCall() == 1;
    }

    public final void openImagePreview(String imageUrl, QfMessage item) {
        // Preview uses failedIds as the image URL list, and the message's image position as the
        // start index. Nothing opens if the list is empty or the position is negative, and the
        // imageUrl argument is not used.
        if (failedIds.size() > 0) {
            if (item.getImagePosition() >= 0) {
                List<PhotoPreviewEntity> list = new ArrayList<>();
                for (int i = 0; i < failedIds.size(); i++) {
                    PhotoPreviewEntity bean = new PhotoPreviewEntity();
                    bean.src = failedIds.get(i);
                    list.add(bean);
                }
                if (list.size() > 0) {
                    PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, item.getImagePosition(), true);
                }
            }
        }
    }

    public final void downloadVideo(String url, String name, int position) {
        // The file name is name + ".mp4" inside SAVE_VIDEO_DIR. If that file already exists,
        // success is reported at once without a download.
        String filePath = AppConfig.SAVE_VIDEO_DIR + name + ".mp4";
        File file = new File(filePath);
        if (file.exists()) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
            return;
        }
        // One ProgressDialog is created lazily and reused for later downloads, so only its message
        // is reset here.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(appContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage("正在下载中" + 0 + "%");
        CachedHttpClient.getInstance().download(url, new DownloadCallback() {
            @Override
            public void onStartDownload(Call call) {
                // Download callbacks may arrive off the main thread, so every dialog and Toast
                // change is posted through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
            }

            @Override
            public void onDownloadProgress(final long current, final long total, boolean done) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Float math gives a percent such as 512/2048 → 25. A total of 0 or less
                        // gives Infinity or NaN, and the int cast turns those into
                        // Integer.MAX_VALUE or 0.
                        final int progress = (int) (current * 1.0f / total * 100);
                        progressDialog.setMessage("正在下载中" + progress + "%");
                    }
                });
            }

            @Override
            public void onDownloadSuccess(final String filePath) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The download only fetches the file; the dialog stays open until saving
                        // to the album finishes, and is then dismissed on either outcome.
                        VideoUtils.saveVideoToAlbum(appContext, filePath, new VideoUtils.SaveVideoCallback() {
                            @Override
                            public void onFail() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onDownloadFailure(String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 下载完成后刷新对应条目
     */
    public final void downloadVoiceMessage(QfMessage item, final int position) {
        VoiceMessageDownloader.INSTANCE.download(item, new DownloadListener2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(@NonNull String path) {
                // The row is refreshed by the position captured when the download began. If items
                // are inserted or removed in the meantime, a different row may be updated.
                ChatActivityAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void onFailure(@NonNull String message) {

            }
        });
    }

    public final void markMessageRead(final QfMessage bean) {
        // Only single-chat messages (chat_type 1) whose status is not already 2 are sent to
        // AccountManager, which skips a second update for messages already marked.
        if (bean != null && bean.getStatus() != 2 && bean.getChat_type() == 1) {
            AccountManager.INSTANCE.updateMessage(bean);
        }
    }


    public final void bindReceivedItem(RecyclerView.ViewHolder holder, int position, QfMessage item) {
        try {
            // This binds the outgoing classify row. The avatar shows the logged-in user, and
            // tapping it opens that user's home page, not the sender's.
            SentClassifyViewHolder viewHolder = (SentClassifyViewHolder) holder;
            bindTimestamp(viewHolder.timeText, position);
            loadAvatar(viewHolder.avatar);
            bindMessageSenderInfo(viewHolder.ackText, viewHolder.deliveredText, item);
            // Delivery labels and the sending spinner or status icon are driven by the message at
            // this position.
            bindSendingProgress(position, viewHolder.sendingProgress, viewHolder.statusIcon);
            try {
                JSONObject jsonObject = null;
                if (item.containsKey("classify_info")) {
                    jsonObject = item.getJsonObjectExt("classify_info");
                }
                if (jsonObject != null) {
                    String classify_content = "";
                    if (jsonObject.has("classify_info_content")) {
                        classify_content = jsonObject.getString("classify_info_content");
                    }

                    String classify_image = "";
                    if (jsonObject.has("classify_info_image")) {
                        classify_image = jsonObject.getString("classify_info_image");
                    }

                    String classify_direct = "";
                    if (jsonObject.has("classify_info_direct")) {
                        classify_direct = jsonObject.getString("classify_info_direct");
                    }

                    viewHolder.contentText.setText(classify_content);
                    if (!TextUtils.isEmpty(classify_image)) {
                        ImageLoader.INSTANCE
                                .loadUrlWithOptions(viewHolder.classifyImage, classify_image,
                                        ImageOptions.factory.centerCropBuilder()
                                                .errorResBuilder(R.color.color_c3c3c3)
                                                .placeholderResBuilder(R.color.color_c3c3c3).build()
                                );
                    } else {
                        ImageLoader.INSTANCE.loadResIdWithOptions(viewHolder.classifyImage,
                                R.mipmap.bg_classify_noimage
                                , ImageOptions.factory.centerCropBuilder()
                                        .errorResBuilder(R.color.color_c3c3c3)
                                        .placeholderResBuilder(R.color.color_c3c3c3).build());
                    }
                    final String url = classify_direct;
                    viewHolder.classifyRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinkRouter.openUrl(appContext, url, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(appContext, PersonHomeActivity.class);
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    appContext.startActivity(intent);
                }
            });

            viewHolder.classifyRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showLongClickMenu(ChatActivityAdapter.this, viewHolder.classifyRow, null, ITEM_TYPE_2, position);
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void bindCardItem(RecyclerView.ViewHolder holder, int position, QfMessage item) {
        try {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            bindTimestamp(viewHolder.timeText, position);
            bindAvatar(item, viewHolder.avatar);
            // Every field defaults to empty, so a card with missing keys still binds blank views,
            // and type 0 hides the refresh area.
            String icon = "", title = "", desc = "", right = "", bottom = "", url = "";
            int type = 0;
            try {
                // A missing "card" ext makes jsonObject null, and the NPE here escapes the
                // JSONException catch. The outer catch then skips the whole bind, so the row keeps
                // its recycled content.
                JSONObject jsonObject = item.getJsonObjectExt("card");

                if (jsonObject.has("icon")) {
                    icon = jsonObject.getString("icon");
                }
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("desc")) {
                    desc = jsonObject.getString("desc");
                }
                if (jsonObject.has("right")) {
                    right = jsonObject.getString("right");
                }
                if (jsonObject.has("bottom")) {
                    bottom = jsonObject.getString("bottom");
                }

                if (jsonObject.has("url")) {
                    url = jsonObject.getString("url");
                }
                if (jsonObject.has("type")) {
                    type = jsonObject.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ImageLoader.INSTANCE.loadUrlWithOptions(viewHolder.iconView, icon, ImageOptions.factory.centerCropBuilder()
                    .placeholderResBuilder(R.color.color_c3c3c3)
                    .errorResBuilder(R.color.color_c3c3c3).build());
            viewHolder.titleText.setText(title);
            viewHolder.descText.setText(desc);
            viewHolder.rightText.setText(right);
            // The bottom text and its container are shown or hidden together, so an empty bottom
            // leaves no blank strip.
            if (!TextUtils.isEmpty(bottom)) {
                viewHolder.bottomText.setVisibility(View.VISIBLE);
                viewHolder.bottomText.setText(bottom);
                viewHolder.bottomContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bottomText.setVisibility(View.GONE);
                viewHolder.bottomContainer.setVisibility(View.GONE);
            }
            final String finalUrl = url;
            viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLinkRouter.openUrl(appContext, finalUrl, false);
                }
            });

            // Only type 1 cards show the refresh button. Other types hide it, so a recycled type-1
            // row does not leak its button.
            if (type == 1) {
                viewHolder.refreshContainer.setVisibility(View.VISIBLE);
                viewHolder.refreshButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleRefresh(ChatActivityAdapter.this);
                    }
                });
            } else {
                viewHolder.refreshContainer.setVisibility(View.GONE);
            }

            viewHolder.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showLongClickMenu(ChatActivityAdapter.this, viewHolder.cardLayout, null, ITEM_TYPE_2, position);
                    return true;
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
