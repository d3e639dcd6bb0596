/*
 * Keeps an ordered list of channel ids, rebuilt by initItems from the visibility flags, and shows
 * an optional poster cell ahead of the channels. Each setter that changes a visibility flag ends
 * by calling initItems, which rebuilds the list and notifies the adapter. A tapped channel takes
 * one of three paths. It can share through a ShareHelper built from the current ShareEntity and
 * bitmap and then send 999, open the link in a browser and send 0, or, for copy link and save
 * image, send its own id (4 or 16) as the message. Messages go to the panel's Handler; when it is
 * null, taps still act but report nothing.
 */
package com.qianfanyun.base.wedgit.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ShareHelper;
import com.wangjing.utilslibrary.BrowserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享面板的渠道列表：微信、朋友圈、QQ、QQ 空间、微博、在浏览器打开、复制链接、保存图片、更多。
 * 点第三方平台或更多（系统分享）时直接分享并通知面板关闭（消息 999）；在浏览器打开后只关闭面板（0）；
 * 复制链接（4）、保存图片（16，面板自己保存）交给面板处理。
 * 有海报时第一项是海报预览（{@link PosterHolder}）。
 */
public class ShareDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ImagePathProvider {
        String getImagePath();
    }

    /**
     * The poster view type is used only at position 0, and only while showPoster is set.
     */
    private static final int TYPE_POSTER = 1;
    private static final int TYPE_CHANNEL = 0;

    /**
     * Platform ids start at 100 and are never sent as messages, while CH_COPY_LINK and
     * CH_SAVE_IMAGE double as the message codes 4 and 16; CH_MORE (1) is only a list id.
     */
    private static final int CH_WECHAT = 100;
    private static final int CH_MOMENTS = 101;
    private static final int CH_QQ = 102;
    private static final int CH_QZONE = 103;
    private static final int CH_WEIBO = 104;
    private static final int CH_BROWSER = 105;
    private static final int CH_COPY_LINK = 4;
    private static final int CH_SAVE_IMAGE = 16;
    private static final int CH_MORE = 1;

    private final Context context;
    private final Handler handler;
    /**
     * Each entry is a one-element array whose [0] is a channel id; the order of additions in
     * initItems is the display order.
     */
    private final List<int[]> channels = new ArrayList<>();
    private ShareEntity shareEntity;
    private Bitmap bitmap;
    private boolean showPoster;
    /**
     * Defaults show the platforms and copy link and hide the browser and save image items;
     * showPoster stays false until setShareData receives a non-null bitmap.
     */
    private boolean showCopyLink = true;
    private boolean showSaveImage;
    private boolean showChannels = true;
    private boolean showBrowser;
    private ImagePathProvider imagePathProvider;
    /**
     * Whichever poster holder was created last, either by onCreateViewHolder or by
     * getPosterHolder.
     */
    private PosterHolder posterHolder;

    public ShareDialogAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void setShareData(ShareEntity entity, Bitmap bitmap, boolean showPoster, boolean showCopyLink) {
        this.shareEntity = entity;
        this.bitmap = bitmap;
        // A poster needs a bitmap: showPoster true with a null bitmap still hides it.
        this.showPoster = showPoster && bitmap != null;
        this.showCopyLink = showCopyLink;
        initItems();
    }

    public void setShareData(ShareEntity entity, Bitmap bitmap, boolean showPoster, boolean showCopyLink, boolean showSaveImage) {
        // Set before delegating, because the delegate's initItems reads showSaveImage.
        this.showSaveImage = showSaveImage;
        setShareData(entity, bitmap, showPoster, showCopyLink);
    }

    /**
     * 底部分享面板（app.share.dialog.ShareDialog）的平台行：复制链接等在它的另一行里，这里只有平台、“在浏览器打开”
     * （hideOpenInBrowser 时不显示）与“更多”；hideSharePlat 时不显示平台。本地分享模式只影响另一行。
     */
    public void bindShare(ShareEntity entity, Bitmap bitmap, boolean hideOpenInBrowser, boolean hideSharePlat, boolean localShareMode) {
        // Both flags are set before setShareData so that its initItems sees them; the poster and
        // copy link are forced off.
        this.showChannels = !hideSharePlat;
        this.showBrowser = !hideOpenInBrowser;
        setShareData(entity, bitmap, false, false);
    }

    public void bindShareWithBitmap(ShareEntity entity, Bitmap bitmap, boolean hideOpenInBrowser, boolean hideSharePlat) {
        // Same as bindShare with local share mode passed as true.
        bindShare(entity, bitmap, hideOpenInBrowser, hideSharePlat, true);
    }

    public void setShowChannels(boolean show) {
        this.showChannels = show;
        initItems();
    }

    public void setShowSaveImage(boolean show) {
        this.showSaveImage = show;
        initItems();
    }

    public void setImagePathProvider(ImagePathProvider provider) {
        this.imagePathProvider = provider;
    }

    public PosterHolder getPosterHolder() {
        // Before any poster cell exists, this returns a standalone holder around a plain ImageView
        // that is not in the list; once onCreateViewHolder builds the poster cell, the field
        // points to that holder.
        if (posterHolder == null) {
            posterHolder = new PosterHolder(new ImageView(context));
        }
        return posterHolder;
    }

    /**
     * 按当前设置重建渠道列表。
     */
    public void initItems() {
        // Full order: five platforms, browser, copy link, save image, more. With every flag on
        // that is 9 entries, and More is added unconditionally, so the list never has fewer than
        // one entry after this runs.
        channels.clear();
        if (showChannels) {
            channels.add(new int[]{CH_WECHAT});
            channels.add(new int[]{CH_MOMENTS});
            channels.add(new int[]{CH_QQ});
            channels.add(new int[]{CH_QZONE});
            channels.add(new int[]{CH_WEIBO});
        }
        if (showBrowser) {
            channels.add(new int[]{CH_BROWSER});
        }
        if (showCopyLink) {
            channels.add(new int[]{CH_COPY_LINK});
        }
        if (showSaveImage) {
            channels.add(new int[]{CH_SAVE_IMAGE});
        }
        channels.add(new int[]{CH_MORE});
        notifyDataSetChanged();
    }

    public void loadChannels() {
        initItems();
    }

    private static String nameOf(int channel) {
        switch (channel) {
            case CH_WECHAT:
                return "微信";
            case CH_MOMENTS:
                return "朋友圈";
            case CH_QQ:
                return "QQ";
            case CH_QZONE:
                return "QQ空间";
            case CH_WEIBO:
                return "微博";
            case CH_BROWSER:
                return "在浏览器打开";
            case CH_COPY_LINK:
                return "复制链接";
            case CH_SAVE_IMAGE:
                return "保存图片";
            default:
                return "更多";
        }
    }

    /**
     * Messages carry only what; arg1 and arg2 stay 0 and obj stays null.
     */
    private void send(int what) {
        if (handler != null) {
            Message message = Message.obtain(handler, what);
            handler.sendMessage(message);
        }
    }

    private void onChannelClick(int channel) {
        // These two go to the panel: the channel id is sent as the message and no ShareHelper is
        // built.
        if (channel == CH_COPY_LINK || channel == CH_SAVE_IMAGE) {
            send(channel);
            return;
        }
        // With no ShareEntity nothing is shared or opened, but 999 is still sent.
        if (shareEntity != null) {
            // A new helper is built on each tap from the entity's fields, with 0 and null in two
            // slots, and given the current bitmap, which may be null.
            ShareHelper helper = new ShareHelper(context, shareEntity.getTid(), shareEntity.getTitle(), shareEntity.getLink(),
                    shareEntity.getContent(), shareEntity.getImageUrl(), 0, shareEntity.getShareType(), shareEntity.getWxParams(), null);
            helper.setBitmap(bitmap);
            switch (channel) {
                case CH_WECHAT:
                    helper.shareToWechat();
                    break;
                case CH_MOMENTS:
                    helper.shareToWechatMoments();
                    break;
                case CH_QQ:
                    helper.shareToQq();
                    break;
                case CH_QZONE:
                    helper.shareToQzone();
                    break;
                case CH_BROWSER:
                    // A null link opens nothing; 0 is sent either way, and the return skips 999.
                    if (shareEntity.getLink() != null) {
                        BrowserUtils.openUrl(context, shareEntity.getLink());
                    }
                    send(0);
                    return;
                case CH_MORE:
                    helper.shareToMore();
                    break;
                // CH_WEIBO is handled by default, so any id not listed above would also share to
                // Weibo.
                default:
                    helper.shareToWeibo();
                    break;
            }
        }
        send(999);
    }

    @Override
    public int getItemViewType(int position) {
        // With showPoster false, every position is a channel cell.
        return showPoster && position == 0 ? TYPE_POSTER : TYPE_CHANNEL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The new poster holder is stored in the field as well as returned.
        if (viewType == TYPE_POSTER) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            posterHolder = new PosterHolder(image);
            return posterHolder;
        }
        // At density 2 the padding is 20 px and the icon circle 96 by 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
        // Each cell gets its own GradientDrawable instance, so recolouring one in onBindViewHolder
        // leaves the others unchanged.
        View icon = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#F2F2F2"));
        icon.setBackground(circle);
        cell.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.parseColor("#666666"));
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The poster cell only receives the bitmap and has no click handling.
        if (holder instanceof PosterHolder) {
            ((PosterHolder) holder).setPosterBitmap(bitmap);
            return;
        }
        // With the poster shown, position n maps to channels[n - 1]; for example, with platforms
        // on, position 3 gives channels[2], which is QQ.
        final int channel = channels.get(showPoster ? position - 1 : position)[0];
        // The icon colour is derived from the channel id as hue id × 27 mod 360 with saturation
        // 0.5 and value 0.85: WeChat 100 gives 2700 mod 360 = 180, copy link 4 gives 108, and more
        // 1 gives 27.
        LinearLayout cell = (LinearLayout) holder.itemView;
        ((TextView) cell.getChildAt(1)).setText(nameOf(channel));
        ((GradientDrawable) cell.getChildAt(0).getBackground()).setColor(Color.HSVToColor(new float[]{channel * 27 % 360, 0.5f, 0.85f}));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel id captured at bind time decides the action, not the position at tap
                // time.
                onChannelClick(channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra position is counted for the poster when it is shown.
        return channels.size() + (showPoster ? 1 : 0);
    }

    /**
     * 海报预览。
     */
    public static class PosterHolder extends RecyclerView.ViewHolder {
        public PosterHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setPosterBitmap(Bitmap bitmap) {
            // A non-ImageView or a null bitmap leaves the current image in place, so a later null
            // does not clear a poster already shown.
            if (itemView instanceof ImageView && bitmap != null) {
                ((ImageView) itemView).setImageBitmap(bitmap);
            }
        }
    }
}
