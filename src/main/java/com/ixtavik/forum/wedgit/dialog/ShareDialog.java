/*
 * A bottom share sheet with two horizontal rows. The top row is filled by ShareDialogAdapter from
 * the shared entity and the poster and copy-link flags. The bottom row is ShareManagerAdapter,
 * driven by a list of channel ids that the nested builder assembles. Both adapters post item taps
 * to one Handler, which closes the sheet and forwards the event to the ShareListener. A configured
 * top ad is placed above the rows. The builder must produce the dialog, because the constructor
 * reads its context and channel list. Setters such as updateChannels and setShowCopyLink refill
 * that same builder list afterwards.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.share.adapter.ShareManagerAdapter;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ActivityUtils;
import com.qianfanyun.base.util.AdUtils;
import com.qianfanyun.base.wedgit.share.ShareDialogAdapter;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.setting.SettingManager;
import listener.ShareListener;

public class ShareDialog extends Dialog {

    private Context context;
    private RecyclerView shareRecyclerView;
    private RecyclerView forumRecyclerView;
    private Button cancelButton;
    private FrameLayout adContainer;
    private ShareListener shareListener;
    private boolean showPoster; // 是否显示海报
    private boolean showCopyLink; // 是否显示复制链接
    private Random random;

    private ShareManagerAdapter shareManagerAdapter;
    private ShareDialogAdapter shareDialogAdapter;
    private ShareDialogBuilder builder;

    // msg.what is the channel code posted by the adapters
    private Handler handler = new Handler(msg -> {
        // Most codes dismiss first and then notify the listener. Codes 12 to 16 notify first and
        // dismiss afterwards. Codes 7, 12 and 13 pass msg.arg1 on to the listener. An unlisted
        // code does nothing and leaves the sheet open.
        switch (msg.what) {
            case 1:
                dismiss();
                if (shareListener != null) {
                    shareListener.dispatchRefresh();
                }
                break;
            case 4:
                dismiss();
                if (shareListener != null) {
                    shareListener.dispatchDeleted();
                }
                break;
            case 7:
                dismiss();
                if (shareListener != null) {
                    shareListener.dispatchCollectChanged(msg.arg1);
                }
                break;
            // Code 999 only closes the sheet and has no listener event.
            case 999:
                dismiss();
                break;
            case 10:
                dismiss();
                if (shareListener != null) {
                    shareListener.dispatchAddBlacklist();
                }
                break;
            case 11:
                dismiss();
                if (shareListener != null) {
                    shareListener.dispatchRemoveBlacklist();
                }
                break;
            case 12:
                if (shareListener != null) {
                    shareListener.dispatchViewMaster(msg.arg1);
                }
                dismiss();
                break;
            case 13:
                if (shareListener != null) {
                    shareListener.dispatchSortChanged(msg.arg1);
                }
                dismiss();
                break;
            case 14:
                if (shareListener != null) {
                    shareListener.dispatchJumpPage();
                }
                dismiss();
                break;
            case 15:
                if (shareListener != null) {
                    shareListener.dispatchPoster();
                }
                dismiss();
                break;
            case 16:
                if (shareListener != null) {
                    shareListener.dispatchSaveImage();
                }
                dismiss();
                break;
            default:
                break;
        }
        // Returning false marks the message as not consumed, so the Handler's own handleMessage
        // still runs. That method is the default, since the Handler is not subclassed.
        return false;
    });

    private ShareDialog(ShareDialogBuilder builder) {
        super(builder.context, R.style.DialogTheme);
        this.builder = builder;
        this.context = builder.context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forum_share, null);
        this.setContentView(view);
        Window window = this.getWindow();
        if (window != null) {
            //底部弹出
            window.setGravity(Gravity.BOTTOM);
            //窗口动画
            window.setWindowAnimations(R.style.qf_anim_bottom);
            //设置窗口大小
            window.setLayout(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);

        shareRecyclerView = view.findViewById(R.id.share_recyclerView);
        forumRecyclerView = view.findViewById(R.id.forum_recyclerView);
        cancelButton = view.findViewById(R.id.btn_cancel);
        adContainer = view.findViewById(R.id.fl_container);

        // The ad area stays hidden unless the settings hold at least one top ad.
        adContainer.setVisibility(View.GONE);

        shareDialogAdapter = new ShareDialogAdapter(context, handler);
        shareRecyclerView.setAdapter(shareDialogAdapter);
        shareRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        shareRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The manager row is given the builder's channel list, which the build method has already
        // filled before the constructor runs.
        shareManagerAdapter = new ShareManagerAdapter(context, handler, builder.getChannelIds());
        forumRecyclerView.setAdapter(shareManagerAdapter);
        forumRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        forumRecyclerView.setItemAnimator(new DefaultItemAnimator());

        cancelButton.setOnClickListener(v -> dismiss());

        // At construction the first ad is shown. showShare later picks one at random.
        if (SettingManager.getInstance().getShareLayerTopAd() != null && SettingManager.getInstance().getShareLayerTopAd().size() > 0) {
            adContainer.setVisibility(View.VISIBLE);
            AdUtils.showAd(context, adContainer, "3", (QfAdEntity) SettingManager.getInstance().getShareLayerTopAd().get(0), true, 9.0f);
        }
        // The Random is created here and is used only by showShare to choose the ad.
        random = new Random();
    }

    /**
     * The flag is only passed to the share adapter inside showShare, so it must be set before that
     * call.
     */
    public void setShowPoster(boolean showPoster) {
        this.showPoster = showPoster;
    }

    /**
     * 拉黑入口显示“拉进黑名单”（true）还是“移出黑名单”（false），按新状态重绘
     */
    public void setBlacklistVisible(boolean visible) {
        // When the manager adapter has no entity yet, nothing changes. The value is stored
        // inverted, so setBlacklistVisible(true) stores intoBlackList=false.
        if (shareManagerAdapter.shareEntity != null) {
            shareManagerAdapter.shareEntity.setIntoBlackList(!visible);
            shareManagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turning copy link on puts it in the share row above (showShare hands the flag on), so the
     * channel list takes the minimal form holding only the more-options entry when that flag is
     * set; turning it off lists copy link here as channel 2. This replaces whatever the build
     * step produced.
     */
    public void setShowCopyLink(boolean showCopyLink) {
        this.showCopyLink = showCopyLink;
        if (showCopyLink) {
            builder.setSinaOnly(false);
        } else {
            builder.setSinaOnly(true);
        }
        builder.fillMinimalChannels();
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * 根据参数，是否显示微信/qq
     *
     * @param showWechat 是否显示微信
     * @param showQQ     是否显示qq
     */
    public void updateChannels(boolean showWechat, boolean showQQ) {
        // applyChannels always rebuilds the list in the default order, whatever type was used in
        // build. No notify is issued here; showShare calls notifyDataSetChanged before showing.
        builder.setWechat(showWechat);
        builder.setQq(showQQ);
        builder.applyChannels();
    }

    /**
     * Like updateChannels, this refills the list in the default order using the current builder
     * flags.
     */
    public void updateShareOptions(boolean showQZone) {
        builder.setQzone(showQZone);
        builder.applyChannels();
    }

    /**
     * 分享（网页类型分享）
     */
    public void share(ShareEntity shareEntity, Bitmap bitmap) {
        // The manager row receives only the web URL and the share text, wrapped in a
        // LocalShareEntity. The full entity goes to the share row.
        LocalShareEntity shareEntity2 = new LocalShareEntity(shareEntity.getWebviewUrl(), shareEntity.getShareWord());
        showShare(shareEntity, shareEntity2, bitmap);
    }

    /**
     * 分享显示
     */
    public void showShare(ShareEntity shareEntity, LocalShareEntity shareEntity2, Bitmap bitmap) {
        if (SettingManager.getInstance().getShareLayerTopAd() != null && SettingManager.getInstance().getShareLayerTopAd().size() > 0) {
            adContainer.setVisibility(View.VISIBLE);
            // nextInt would throw for a bound of 0. The size check above guarantees at least one
            // ad, so for 3 ads index is 0, 1 or 2.
            int index = random.nextInt(SettingManager.getInstance().getShareLayerTopAd().size());
            AdUtils.showAd(context, adContainer, "3", (QfAdEntity) SettingManager.getInstance().getShareLayerTopAd().get(index), true, 9.0f);
        }
        // The poster and copy-link flags are read at this moment, so later setter calls take
        // effect only on the next showShare.
        shareDialogAdapter.setShareData(shareEntity, bitmap, showPoster, showCopyLink);
        shareManagerAdapter.setShareEntity(shareEntity2);
        shareManagerAdapter.notifyDataSetChanged();
        // The sheet is shown only while a hosting activity exists and is not finishing. Showing a
        // dialog on a finishing activity can fail with a bad window token.
        if (ActivityUtils.findActivity(getContext()) != null && !ActivityUtils.findActivity(getContext()).isFinishing()) {
            show();
        }
    }

    /**
     * The builder collects boolean flags and a type, then fills channelIds in a fixed order chosen
     * by the type. It stays owned by the dialog afterwards, so that later setters can refill the
     * list.
     */
    public static class ShareDialogBuilder {

        private Context context;
        private List<Integer> channelIds;
        private boolean wechat;
        private boolean link;
        private boolean weibo;
        private boolean sinaOnly;
        private boolean saveImage;
        private boolean copyLink;
        private boolean saveChannel;
        private boolean qq;
        private boolean moreOptions;
        private boolean qzone;
        private boolean sms;
        private boolean poster;
        /**
         * build() reads the type only to choose the fill method.
         */
        private int type;

        public ShareDialogBuilder(Context context, int type) {
            this.context = context;
            this.channelIds = new ArrayList<>();
            this.type = type;
        }

        public ShareDialogBuilder withWechat(boolean wechat) {
            this.wechat = wechat;
            return this;
        }

        public ShareDialogBuilder withLink(boolean link) {
            this.link = link;
            return this;
        }

        public ShareDialogBuilder withWeibo(boolean weibo) {
            this.weibo = weibo;
            return this;
        }

        public ShareDialogBuilder withSinaOnly(boolean sinaOnly) {
            this.sinaOnly = sinaOnly;
            return this;
        }

        public ShareDialogBuilder withSaveImageFlag(boolean saveImage) {
            this.saveImage = saveImage;
            return this;
        }

        public ShareDialogBuilder withCopyLink(boolean copyLink) {
            this.copyLink = copyLink;
            return this;
        }

        public ShareDialogBuilder withSaveChannel(boolean saveChannel) {
            this.saveChannel = saveChannel;
            return this;
        }

        public ShareDialogBuilder withQq(boolean qq) {
            this.qq = qq;
            return this;
        }

        public ShareDialogBuilder withMoreOptions(boolean moreOptions) {
            this.moreOptions = moreOptions;
            return this;
        }

        public ShareDialogBuilder withQzone(boolean qzone) {
            this.qzone = qzone;
            return this;
        }

        public ShareDialogBuilder withSms(boolean sms) {
            this.sms = sms;
            return this;
        }

        public ShareDialogBuilder withPoster(boolean poster) {
            this.poster = poster;
            return this;
        }

        /**
         * Type 3 gives the minimal list, type 0 the full fixed list, type 6 the two-entry list,
         * and any other type the default order.
         */
        public ShareDialog build() {
            if (type == 3) {
                return buildMinimal();
            }
            if (type == 0) {
                return buildFullChannels();
            }
            if (type == 6) {
                return buildLinkOnly();
            }
            return buildDefault();
        }

        /**
         * The list becomes exactly [7, 2], whatever the flags are.
         */
        private ShareDialog buildLinkOnly() {
            channelIds.clear();
            channelIds.add(7);
            channelIds.add(2);
            return new ShareDialog(this);
        }

        public final ShareDialog buildWithSaveImage() {
            fillFullChannels();
            return new ShareDialog(this);
        }

        private ShareDialog buildDefault() {
            fillDefaultChannels();
            return new ShareDialog(this);
        }

        /**
         * Unlike the other fill paths, this one appends without clearing first. The optional ids
         * come first, followed by a fixed run of seven. For example, poster and qq set gives [3,
         * 6, 7, 12, 14, 9, 13, 2, 1].
         */
        private ShareDialog buildFullChannels() {
            if (poster) {
                channelIds.add(3);
            }
            if (copyLink) {
                channelIds.add(4);
            }
            if (saveChannel) {
                channelIds.add(15);
            }
            if (wechat) {
                channelIds.add(5);
            }
            if (qq) {
                channelIds.add(6);
            }
            channelIds.add(7);
            channelIds.add(12);
            channelIds.add(14);
            channelIds.add(9);
            channelIds.add(13);
            channelIds.add(2);
            channelIds.add(1);
            return new ShareDialog(this);
        }

        private ShareDialog buildMinimal() {
            fillMinimalChannels();
            return new ShareDialog(this);
        }

        /**
         * Optional ids are added in this order and id 2 is always present. For example, wechat and
         * moreOptions set gives [5, 2, 1], and with no flags the list is just [2].
         */
        private void fillFullChannels() {
            channelIds.clear();
            if (wechat) {
                channelIds.add(5);
            }
            if (qq) {
                channelIds.add(6);
            }
            if (saveChannel) {
                channelIds.add(15);
            }
            if (poster) {
                channelIds.add(3);
            }
            if (weibo) {
                channelIds.add(7);
            }
            if (copyLink) {
                channelIds.add(4);
            }
            if (saveImage) {
                channelIds.add(16);
            }
            if (qzone) {
                channelIds.add(8);
            }
            if (sms) {
                channelIds.add(9);
            }
            channelIds.add(2);
            if (moreOptions) {
                channelIds.add(1);
            }
            if (link) {
                channelIds.add(10);
            }
        }

        /**
         * This order differs from fillFullChannels: poster and copy link come first, and
         * saveChannel is never added. For example, copyLink, wechat and sms set gives [4, 5, 9,
         * 2].
         */
        private void fillDefaultChannels() {
            channelIds.clear();
            if (poster) {
                channelIds.add(3);
            }
            if (copyLink) {
                channelIds.add(4);
            }
            if (wechat) {
                channelIds.add(5);
            }
            if (qq) {
                channelIds.add(6);
            }
            if (weibo) {
                channelIds.add(7);
            }
            if (saveImage) {
                channelIds.add(16);
            }
            if (qzone) {
                channelIds.add(8);
            }
            if (sms) {
                channelIds.add(9);
            }
            channelIds.add(2);
            if (moreOptions) {
                channelIds.add(1);
            }
            if (link) {
                channelIds.add(10);
            }
        }

        /**
         * Both flags set gives [2, 1], only moreOptions gives [1], and neither gives an empty
         * list.
         */
        public void fillMinimalChannels() {
            channelIds.clear();
            if (sinaOnly) {
                channelIds.add(2);
            }
            if (moreOptions) {
                channelIds.add(1);
            }
        }

        /**
         * The live list is returned, not a copy, and it is the same list the fill methods clear
         * and refill.
         */
        private List getChannelIds() {
            return channelIds;
        }

        private void setWechat(boolean wechat) {
            this.wechat = wechat;
        }

        private void setQq(boolean qq) {
            this.qq = qq;
        }

        private void setQzone(boolean qzone) {
            this.qzone = qzone;
        }

        private void applyChannels() {
            fillDefaultChannels();
        }

        private void setSinaOnly(boolean sinaOnly) {
            this.sinaOnly = sinaOnly;
        }
    }
}
