/*
 * Backs a share or action sheet whose RecyclerView rows each stand for one action: every Integer
 * in itemTypes picks a branch in onBindViewHolder that sets the row's icon, title, "new" badge and
 * click listener. Clicks either post a what code to the host's Handler, open a page or dialog, or
 * start a Retrofit request through ApiClient whose success callback reports back through the same
 * Handler. All branches read and some write one shared LocalShareEntity. It must be set through
 * setShareEntity before binding rows that read it during bind, and before any click. The request
 * helpers at the bottom are called only from those listeners and reuse the entity and the Handler.
 */
package com.ixtavik.forum.wedgit.share.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.SetBakNameActivity;
import com.ixtavik.forum.activity.redpacket.RedPacketDetailsActivity;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.PermissionSettingUtils;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.qianfanyun.base.wedgit.dialog.videodownload.DownVideoDialog;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.FileUploadTask;
import com.wangjing.utilslibrary.StringUtils2;

import app.setting.SettingManager;
import app.api2.ForumApi;
import app.api2.SideApi;
import app.analytics.AnalyticsProvider;
import permissions.OnPermissionCallback;
import app.storage.PermissionSettingsHelper;
import app.url.ApiConfig;
import app.url.PagePaths;
import event.ForumFollowEvent;
import app.share.dialog.TwoButtonDialog;

import prefs.PreferenceHelper;

import http.HttpCallback;
import http.HttpSuccessCallback;

import net.ApiClient;

import session.UserManager;

import java.util.List;

import retrofit2.Call;

/**
 * onCreateViewHolder ignores viewType and getItemViewType is not overridden, so every row uses one
 * holder type and the switch in onBindViewHolder alone tells the rows apart. An item type with no
 * case there keeps whatever icon, title, badge and listener its recycled holder last showed; only
 * alpha is reset.
 */
public class ShareManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size on every call, so whoever changes
     * the list must also make the matching notify call.
     */
    public List<Integer> itemTypes;
    public Context context;
    /**
     * Receives every outcome as a Message what code (1, 4, 7, 10 to 14, 999), sometimes with arg1.
     * The host decides what each code means.
     */
    public Handler handler;
    /**
     * Shared mutable state: listeners flip viewMaster, orderDesc and isCollect on it and then
     * rebind the row so the new label shows. Its other values only change when the host changes
     * them.
     */
    public LocalShareEntity shareEntity;
    public LayoutInflater inflater;
    /**
     * Created on the first video download that reaches the dialog step, then reused by both
     * permission paths for later downloads.
     */
    public DownVideoDialog downVideoDialog;

    /**
     * The inflater is built once from this context and reused by onCreateViewHolder for every row.
     */
    public ShareManagerAdapter(Context context, Handler handler, List<Integer> itemTypes) {
        this.context = context;
        this.handler = handler;
        this.itemTypes = itemTypes;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Makes no notify call. Rows already on screen keep their old icons, titles and listeners'
     * data until they are rebound.
     */
    public void setShareEntity(LocalShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }


    /**
     * The cast always works because onCreateViewHolder only ever returns ShareItemViewHolder. Each
     * listener below captures the position it was bound at, and that is the position passed to
     * notifyItemChanged and collectPost.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ShareItemViewHolder shareHolder = (ShareItemViewHolder) holder;
        shareHolder.itemView.setAlpha(1f);
        // Every case hides newBadge except case 5. Recycled holders carry the old visibility and
        // alpha, which is why alpha is reset above and each branch sets the visibility again.
        switch (itemTypes.get(position)) {
            // Management page URL, chosen by getFrom. For 0 the thread path gets tid and uid, for
            // 2 a path under ApiConfig.baseUrl ends with the author id, and any other value uses
            // the side path with id set to the tid. Example: from 0, tid "123", author 45 gives
            // the thread path followed by "?tid=123&uid=45".
            case 3:
                shareHolder.icon.setImageResource(R.mipmap.icon_manager);
                shareHolder.title.setText(context.getString(R.string.forum_manager));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String manageUrl;
                        if (shareEntity.getFrom() == 0) {
                            manageUrl = PagePaths.getApiPath(PagePaths.threadPath) + "?tid=" + shareEntity.getTid() + "&uid="
                                    + shareEntity.getAuthorId();
                        } else if (shareEntity.getFrom() == 2) {
                            manageUrl = ApiConfig.baseUrl + "audit-view/userManager/" + shareEntity.getAuthorId();
                        } else {
                            manageUrl = PagePaths.getApiPath(PagePaths.sidePath) + "?id=" + shareEntity.getTid();
                        }
                        AppLinkRouter.openUrl(context, manageUrl, true);
                        // Sent after the page is opened, so the host reacts to 999 only once
                        // navigation has started.
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Refresh has no local logic and only posts what 1 for the host to handle.
            case 1:
                shareHolder.icon.setImageResource(R.mipmap.icon_refresh);
                shareHolder.title.setText(context.getString(R.string.forum_refresh));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1);
                    }
                });
                break;
            // The copied text is picked in three steps. First the entity's link. Then, only for
            // from 0 with an empty link, the WAP thread path plus the tid. Last, a non-empty share
            // word replaces both.
            case 2:
                shareHolder.icon.setImageResource(R.mipmap.icon_copy_url);
                shareHolder.title.setText(context.getString(R.string.forum_copy_url));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String shareUrl = shareEntity.getLink();
                        // Example: from 0, link empty, tid "88", share word empty copies the WAP
                        // path followed by "88". With share word "abc" the copied text is "abc"
                        // whatever the link was.
                        if (shareEntity.getFrom() == 0 && StringUtils2.isEmpty(shareUrl)) {
                            shareUrl = PagePaths.getApiPath(PagePaths.wapViewThreadPath) + shareEntity.getTid();
                        }
                        if (!TextUtils.isEmpty(shareEntity.getShareWord())) {
                            shareUrl = shareEntity.getShareWord();
                        }
                        // Appending "" always passes a non-null String. A null shareUrl is copied
                        // as the text "null".
                        FileUploadTask.copyToClipboard(context, "QFCommand", shareUrl + "");

                        handler.sendEmptyMessage(999);
                        Toast.makeText(context, "拷贝链接成功", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            // Delete asks for confirmation first and sends 999 before the dialog appears. The
            // dialog chosen depends on getRedPacketStatus: 1 gets the two-line TwoButtonDialog
            // about the share red packet, any other value gets the plain Custom2btnDialog. Both
            // confirm buttons route the same way.
            case 4:
                shareHolder.icon.setImageResource(R.mipmap.icon_btn_delete_normal);
                shareHolder.title.setText(context.getString(R.string.forum_delete));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(999);
                        if (shareEntity.getRedPacketStatus() == 1) {
                            TwoButtonDialog twoBtnDialog = new TwoButtonDialog(context);
                            twoBtnDialog.showTitleContentAndTwoButtons("您在内容中设置了“分享红包”，确定要删除此内容吗？", "删除后，余额将在24小时内原路返回至您的账户中", "确定删除", "我再想想");
                            twoBtnDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // from 0 goes to deletePost, and every other from value goes
                                    // to deleteThread. The request is only enqueued here, so the
                                    // dialog closes right away while the delete finishes later and
                                    // reports what 4.
                                    if (shareEntity.getFrom() == 0) {
                                        deletePost();
                                    } else {
                                        deleteThread();
                                    }
                                    twoBtnDialog.dismiss();
                                }
                            });
                            twoBtnDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    twoBtnDialog.dismiss();
                                }
                            });
                            // Button colors are set after showTitleContentAndTwoButtons has set up
                            // the dialog. Both buttons get the same blue.
                            twoBtnDialog.getOkButton().setTextColor(Color.parseColor("#0072FF"));
                            twoBtnDialog.getCancelButton().setTextColor(Color.parseColor("#0072FF"));
                        } else {
                            Custom2btnDialog dialog = new Custom2btnDialog(context);
                            dialog.showInfo("确定要删除此内容吗", "确定删除", "我再想想");
                            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (shareEntity.getFrom() == 0) {
                                        deletePost();
                                    } else {
                                        deleteThread();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });

                break;
            // The label shows the current state, taken from getIsCollect. 1 shows the collected
            // icon with the uncollect title and 0 shows the collect icon and title. Any other
            // value leaves the icon and title the recycled holder already had.
            case 7:
                int isCollect = shareEntity.getIsCollect();

                if (isCollect == 1) {
                    shareHolder.icon.setImageResource(R.mipmap.icon_collected);
                    shareHolder.title.setText(context.getString(R.string.forum_uncollect));
                } else if (isCollect == 0) {
                    shareHolder.icon.setImageResource(R.mipmap.icon_collect_normal);
                    shareHolder.title.setText(context.getString(R.string.forum_collect));
                }
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collecting needs a logged-in user. Otherwise only the login page opens
                        // and nothing is sent to the handler.
                        if (UserManager.getInstance().isLogin()) {
                            try {
                                // The request carries the wanted new state, not the current one. A
                                // current value of 1 sends 0, and anything else, 0 included, sends
                                // 1.
                                int collectFlag;
                                if (shareEntity.getIsCollect() == 1) {
                                    collectFlag = 0;
                                } else {
                                    collectFlag = 1;
                                }
                                String uid = UserManager.getInstance().getUid() + "";

                                // from 0 is a post. The tid is parsed before any report or
                                // request, so a non-numeric tid goes straight to the catch below
                                // with a failure toast. By then 999 has already been sent.
                                if (shareEntity.getFrom() == 0) {
                                    handler.sendEmptyMessage(999);
                                    int tid = Integer.valueOf(shareEntity.getTid());

                                    if (collectFlag == 1) {
                                        // The category string passed to reportFavorite differs by
                                        // from value ("4" here, "6" for from 1, "1" for from 6).
                                        // The boolean is true only when collecting, as opposed to
                                        // uncollecting.
                                        AnalyticsProvider.getProvider().reportFavorite(uid, shareEntity.getTid(), shareEntity.gettTitle(), "4", true);
                                    } else {
                                        AnalyticsProvider.getProvider().reportFavorite(uid, shareEntity.getTid(), shareEntity.gettTitle(), "4", false);
                                    }
                                    collectPost(tid, collectFlag, position);
                                } else if (shareEntity.getFrom() == 1) {
                                    handler.sendEmptyMessage(999);
                                    if (collectFlag == 1) {
                                        AnalyticsProvider.getProvider().reportFavorite(uid, shareEntity.getTid(), shareEntity.gettTitle(), "6", true);
                                    } else {
                                        AnalyticsProvider.getProvider().reportFavorite(uid, shareEntity.getTid(), shareEntity.gettTitle(), "6", false);
                                    }
                                    collectTopic(collectFlag);
                                } else if (shareEntity.getFrom() == 6) {
                                    handler.sendEmptyMessage(999);
                                    if (collectFlag == 1) {
                                        AnalyticsProvider.getProvider().reportFavorite(uid, shareEntity.getTid(), shareEntity.gettTitle(), "1", true);
                                    } else {
                                        AnalyticsProvider.getProvider().reportFavorite(uid, shareEntity.getTid(), shareEntity.gettTitle(), "1", false);
                                    }
                                    followForum(collectFlag, shareEntity.getHeadForumInfo());
                                }

                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            openLogin();
                        }

                    }
                });
                break;
            // View-author toggle. When viewMaster is true the row offers "view all", otherwise
            // "view author".
            case 12:
                if (shareEntity.isViewMaster()) {
                    shareHolder.icon.setImageResource(R.mipmap.icon_view_all);
                    shareHolder.title.setText(context.getString(R.string.forum_view_all));
                } else {
                    shareHolder.icon.setImageResource(R.mipmap.icon_view_author);
                    shareHolder.title.setText(context.getString(R.string.forum_view_author));
                }
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // arg1 carries the new state: 0 when leaving author-only view, 1 when
                        // entering it. The entity is flipped before notifyItemChanged, so the
                        // rebound row shows the opposite label. Example: viewMaster false, click,
                        // arg1 1, viewMaster true, and the row now reads "view all".
                        Message message = new Message();
                        if (shareEntity.isViewMaster()) {
                            message.arg1 = 0;
                            shareEntity.setViewMaster(false);
                        } else {
                            message.arg1 = 1;
                            shareEntity.setViewMaster(true);
                        }
                        notifyItemChanged(position);
                        message.what = 12;
                        handler.sendMessage(message);
                    }
                });
                break;
            // Go-to-page has no local logic and only posts what 14.
            case 14:
                shareHolder.icon.setImageResource(R.mipmap.icon_to_page);
                shareHolder.title.setText(context.getString(R.string.forum_to_page));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(14);
                    }
                });
                break;
            // Sort toggle. The label follows isOrderDesc, and the click flips it in the same order
            // as case 12: entity first, then rebind, then message.
            case 13:
                if (shareEntity.isOrderDesc()) {
                    shareHolder.icon.setImageResource(R.mipmap.icon_sort_desc);
                    shareHolder.title.setText(context.getString(R.string.forum_sort_desc));
                } else {
                    shareHolder.icon.setImageResource(R.mipmap.icon_sort_asc);
                    shareHolder.title.setText(context.getString(R.string.forum_sort_asc));
                }
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = new Message();
                        message.what = 13;
                        // Here arg1 also encodes the new order: 1 when switching from descending
                        // to ascending, 0 when switching to descending. Example: orderDesc true
                        // gives arg1 1, and orderDesc becomes false.
                        if (shareEntity.isOrderDesc()) {
                            message.arg1 = 1;
                            shareEntity.setOrderDesc(false);
                        } else {
                            message.arg1 = 0;
                            shareEntity.setOrderDesc(true);
                        }
                        notifyItemChanged(position);
                        handler.sendMessage(message);
                    }
                });
                break;
            // Report sends 999 before the login check, so it is sent even when the user ends up on
            // the login page.
            case 9:
                shareHolder.icon.setImageResource(R.mipmap.icon_report);
                shareHolder.title.setText(context.getString(R.string.forum_report));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(999);
                        if (UserManager.getInstance().isLogin()) {
                            // The report call depends on getFrom. 0 needs a non-zero author id and
                            // a non-empty tid or it shows a toast; 1 reports a topic; 2 reports
                            // content, with the reporter's user only when getReportType is not 1.
                            // Other from values do nothing.
                            switch (shareEntity.getFrom()) {
                                case 0:
                                    if (shareEntity.getAuthorId() != 0 && !TextUtils.isEmpty(shareEntity.getTid())) {
                                        ChatUtil.reportThread(context, Integer.valueOf(shareEntity.getTid()), shareEntity.getAuthorId());
                                    } else {
                                        Toast.makeText(context, "举报举报帖子失败，请重新刷新该贴子...", Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                case 1:
                                    ChatUtil.reportTopic(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                    break;
                                case 2:
                                    if (shareEntity.getReportType() == 1) {
                                        ChatUtil.reportContent(context, shareEntity.getReportBelongId());
                                    } else {
                                        ChatUtil.reportContentWithUser(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                    }
                                    break;
                            }
                        } else {
                            openLogin();
                        }
                    }
                });
                break;
            // Remark name. In this row the entity's tid is used as the other user's id, parsed
            // with Integer.parseInt.
            case 8:
                shareHolder.icon.setImageResource(R.mipmap.icon_bakname);
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.title.setText(context.getResources().getString(R.string.set_bak_name));
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserManager.getInstance().isLogin()) {
                            openLogin();
                            return;
                        }
                        // With no remark set, the other user's name is prefilled and first_enter
                        // is true. Otherwise the existing remark is prefilled and first_enter
                        // stays false.
                        String userName;
                        boolean first = false;
                        if (TextUtils.isEmpty(shareEntity.getRemarkName())) {
                            userName = shareEntity.getOtherName();
                            first = true;
                        } else {
                            userName = shareEntity.getRemarkName();
                        }

                        Intent intent = new Intent(context, SetBakNameActivity.class);
                        intent.putExtra("user_name", userName);
                        intent.putExtra("user_id", Integer.parseInt(shareEntity.getTid()));
                        intent.putExtra("first_enter", first);
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Blacklist row. The label reflects isIntoBlackList, and the click sends 11 when the
            // user is already blacklisted and 10 when not.
            case 10:
                if (shareEntity.isIntoBlackList()) {
                    shareHolder.icon.setImageResource(R.mipmap.icon_pull_out_blacklist);
                    shareHolder.title.setText(context.getResources().getString(R.string.person_pull_out_blacklist));
                } else {
                    shareHolder.icon.setImageResource(R.mipmap.icon_pull_into_blacklist);
                    shareHolder.title.setText(context.getResources().getString(R.string.person_pull_into_blacklist));
                }
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entity is not changed here. The label only flips once the host
                        // updates isIntoBlackList and the row is rebound.
                        if (shareEntity.isIntoBlackList()) {
                            handler.sendEmptyMessage(11);
                        } else {
                            handler.sendEmptyMessage(10);
                        }
                    }
                });
                break;
            // Opens the red packet record page for the entity's pid, then sends 999.
            case 6:
                shareHolder.icon.setImageResource(R.mipmap.icon_red_packet_record);
                shareHolder.title.setText(context.getResources().getString(R.string.red_packet_record));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RedPacketDetailsActivity.class);
                        intent.putExtra("pid", shareEntity.getPid());
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Add share red packet. This is the only case that leaves newBadge visible; its
            // visibility is set after the listener, from a stored first-click flag.
            case 5:
                shareHolder.icon.setImageResource(R.mipmap.icon_add_red_packet);
                shareHolder.title.setText(context.getResources().getString(R.string.add_share_red_packet));
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tid that is not numeric is logged and leaves topicId at 0, and the
                        // flow goes on with 0.
                        int topicId = 0;
                        try {
                            topicId = Integer.parseInt(shareEntity.getTid());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        SendPacketEntity sendPacketEntity;

                        // Both branches send 999 first, then stop if PermissionChecker.isAllowed
                        // fails. They continue only when SettingManager's open-pay value is 1.
                        // They differ in permission argument (1 or 2), target type (POST or PAI)
                        // and preference key.
                        if (shareEntity.getFrom() == 0) { //论坛贴子
                            handler.sendEmptyMessage(999);
                            if (!PermissionChecker.isAllowed(context, 1)) {
                                return;
                            }
                            if (SettingManager.getInstance().getOpenPay() == 1) {
                                sendPacketEntity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST, topicId);
                                // On the first click the flag is stored as true before rebinding,
                                // so the rebind below reads true and hides the badge for good.
                                if (!PreferenceHelper.getInstance().getBoolean("forum_add_share_red_packet", false)) { //用户第一次点击
                                    PreferenceHelper.getInstance().putBoolean("forum_add_share_red_packet", true);
                                    notifyItemChanged(position);
                                }
                                Intent intent = new Intent(context, SendRedPacketActivity.class);
                                intent.putExtra("red_packet_entity", sendPacketEntity);
                                context.startActivity(intent);
                            }
                        } else {
                            handler.sendEmptyMessage(999);
                            if (!PermissionChecker.isAllowed(context, 2)) {
                                return;
                            }
                            if (SettingManager.getInstance().getOpenPay() == 1) {
                                sendPacketEntity = new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI, topicId);
                                if (!PreferenceHelper.getInstance().getBoolean("pai_add_share_red_packet", false)) { //用户第一次点击
                                    PreferenceHelper.getInstance().putBoolean("pai_add_share_red_packet", true);
                                    notifyItemChanged(position);
                                }
                                Intent intent = new Intent(context, SendRedPacketActivity.class);
                                intent.putExtra("red_packet_entity", sendPacketEntity);
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                // The badge shows until the preference matching this from value has been stored.
                // from 0 reads the forum key and every other value reads the pai key.
                if (shareEntity.getFrom() == 0) {
                    if (PreferenceHelper.getInstance().getBoolean("forum_add_share_red_packet", false)) {
                        shareHolder.newBadge.setVisibility(View.GONE);
                    } else {
                        shareHolder.newBadge.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (PreferenceHelper.getInstance().getBoolean("pai_add_share_red_packet", false)) {
                        shareHolder.newBadge.setVisibility(View.GONE);
                    } else {
                        shareHolder.newBadge.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Edit opens the entity's allow-edit URL, then sends 999.
            case 15:
                shareHolder.icon.setImageResource(R.mipmap.icon_share_edit);
                shareHolder.title.setText(context.getResources().getString(R.string.edit));
                shareHolder.newBadge.setVisibility(View.GONE);
                shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLinkRouter.openUrl(context, shareEntity.getAllowEditUrl(), true);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // Save video. Alpha is set in both branches because the recycled holder may carry 0.5
            // from an earlier bind.
            case 16:
                shareHolder.icon.setImageResource(R.mipmap.icon_share_save);
                shareHolder.title.setText(context.getResources().getString(R.string.save_to_photo));
                shareHolder.newBadge.setVisibility(View.GONE);
                // The row is disabled only when getVideoAllow is 0 and the logged-in uid differs
                // from the author id. The author can still save their own video. In that state the
                // click only shows a toast.
                if (shareEntity.getVideoAllow() == 0 && UserManager.getInstance().getUid() != shareEntity.getAuthorId()) {
                    shareHolder.itemView.setAlpha(0.5f);
                    shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "作者已关闭下载功能", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    shareHolder.itemView.setAlpha(1f);
                    shareHolder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same two storage permissions are requested on both paths below.
                            // They are final so the nested callbacks can capture them.
                            final String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                            // The branch depends on PermissionSettingsHelper.isGranted. When it
                            // returns true the request starts at once on the top activity.
                            // Otherwise StoragePermissionDialog is shown first and the request
                            // starts from its confirm button.
                            if (PermissionSettingsHelper.isGranted(context, permissions)) {
                                PermissionSettingsHelper.with(ActivityStack.getTopActivity())
                                        .permission(permissions)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean isAllGranted) {
                                                // Only a fully granted request goes on. It sends 999
                                                // and, when the video URL is not empty, shows the
                                                // reused download dialog on the top activity's
                                                // support FragmentManager. That activity must be a
                                                // FragmentActivity or the cast fails.
                                                if (isAllGranted) {
                                                    handler.sendEmptyMessage(999);
                                                    if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                                                        if (downVideoDialog == null) {
                                                            downVideoDialog = new DownVideoDialog();
                                                        }
                                                        downVideoDialog.show(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                                    } else {
                                                        Toast.makeText(context, "视频地址获取失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean isAllGranted) {
                                                if (isAllGranted) {
                                                    PermissionSettingUtils.toSettingPage(context, 1);
                                                } else {
                                                    Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            } else {
                                // Cancel only dismisses. Confirm dismisses first and then runs the
                                // same permission request and callbacks as the direct path, listed
                                // in the other order.
                                StoragePermissionDialog dialog = new StoragePermissionDialog(context);
                                dialog.show();
                                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        PermissionSettingsHelper.with(ActivityStack.getTopActivity())
                                                .permission(permissions)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean isAllGranted) {
                                                        if (isAllGranted) {
                                                            PermissionSettingUtils.toSettingPage(context, 1);
                                                        } else {
                                                            Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean isAllGranted) {
                                                        if (isAllGranted) {
                                                            handler.sendEmptyMessage(999);
                                                            if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                                                                if (downVideoDialog == null) {
                                                                    downVideoDialog = new DownVideoDialog();
                                                                }
                                                                downVideoDialog.show(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                                            } else {
                                                                Toast.makeText(context, "视频地址获取失败", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                });
                            }
                        }
                    });
                }
                break;
        }

    }

    /**
     * viewType is ignored, so every row inflates the same item layout. It is attached to the
     * parent later, not here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.item_share_dialog_detail, viewGroup, false);
        return new ShareItemViewHolder(itemView);
    }

    /**
     * Deletes the entity's thread through ForumApi. The tid is sent as stored and the fid is
     * turned into a String. Only success is handled here: a toast, then what 4.
     */
    public final void deletePost() {
        ForumApi deletePost = ApiClient.getInstance().create(ForumApi.class);
        deletePost.deleteMyThread(shareEntity.getTid(), shareEntity.getFid() + "")
                .enqueue(new HttpSuccessCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuccess(BaseEntity<Void> entity) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        handler.sendEmptyMessage(4);
                    }
                });
    }

    /**
     * Starts LoginActivity from this adapter's context. Nothing is reported to the handler, and
     * the caller returns without finishing its action.
     */
    public final void openLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Collects (isCollect 1) or uncollects (0) a post, and sends 999 itself before the request.
     * The entity and the row only change once the server answers with success.
     */
    public final void collectPost(int tid, int isCollect, int position) {
        handler.sendEmptyMessage(999);
        ForumApi collectPost = ApiClient.getInstance().create(ForumApi.class);
        collectPost.collectThread(tid, isCollect).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                // The entity is updated before notifyItemChanged so the rebound row shows the new
                // icon and title. Example: isCollect 1 leads to the collected icon, arg1 1 and the
                // collect-success toast.
                shareEntity.setIsCollect(isCollect);
                notifyItemChanged(position);

                // Only 0 and 1 have a toast text. Any other value shows an empty toast.
                String text = "";
                if (isCollect == 1) {
                    text = "收藏成功";
                } else if (isCollect == 0) {
                    text = "取消收藏成功";
                }
                Message message = new Message();
                message.arg1 = isCollect;
                message.what = 7;
                handler.sendMessage(message);
                Toast.makeText(context, text + "", Toast.LENGTH_SHORT).show();
            }

            // Failure and non-success returns do nothing, so the entity and the row keep their old
            // state and the user gets no message.
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int failCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int retCode) {

            }
        });
    }

    /**
     * Toggles a topic's collect state. The request carries only the tid, and collectFlag is used
     * just for the toast and for arg1 of the what 7 message.
     */
    public final void collectTopic(final int collectFlag) {
        SideApi collectTopic = ApiClient.getInstance().create(SideApi.class);
        collectTopic.collectSide("" + shareEntity.getTid()).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                // Unlike collectPost, this does not update the entity's isCollect or rebind the
                // row, so the label changes only when the host updates the entity.
                if (collectFlag == 0) {
                    Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
                } else if (collectFlag == 1) {
                    Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                }
                Message message = new Message();
                message.arg1 = collectFlag;
                message.what = 7;
                handler.sendMessage(message);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int failCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int retCode) {

            }
        });
    }

    /**
     * Deletes a non-post item through SideApi. A tid that is not numeric is logged and the request
     * is still sent with id 0.
     */
    public final void deleteThread() {
        int threadId = 0;
        try {
            threadId = Integer.parseInt(shareEntity.getTid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        SideApi deleteThread = ApiClient.getInstance().create(SideApi.class);
        deleteThread.deleteSide(threadId).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int failCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int retCode) {
                // A non-success return shows the server's text; appending "" turns a null text
                // into "null" instead of passing null.
                Toast.makeText(context, data.getText() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows (1) or unfollows (0) a forum by the entity's tid. forumExtEntity is first used in
     * the success callback and must be non-null when that callback runs.
     */
    public final void followForum(int isFollow, InfoFlowForumExtEntity forumExtEntity) {
        final ForumApi followForum = ApiClient.getInstance().create(ForumApi.class);
        followForum.collectForum(shareEntity.getTid(), isFollow).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                String text = "";
                // Any value other than 0 is stored as followed, and the success toast is shown.
                if (isFollow == 0) {
                    forumExtEntity.setIsfavor(0);
                    text = "取消收藏成功";
                } else {
                    forumExtEntity.setIsfavor(1);
                    text = "收藏成功";
                }

                // The event is filled from forumExtEntity after its isfavor was updated. It
                // carries the follow state, the forum's fid, name and logo, and whether the source
                // is the all-platform one.
                int fid = forumExtEntity.getFid();
                String name = forumExtEntity.getName();
                String logo = forumExtEntity.getLogo();
                final ForumFollowEvent event = new ForumFollowEvent();
                event.setIsFollow(isFollow);
                event.setFromAllPlat(shareEntity.isFromSourceByAllPlat());
                event.setFid(fid);
                event.setName(name);
                event.setLogo(logo);
                // The child platform index is only set when the source is the all-platform one.
                if (shareEntity.isFromSourceByAllPlat()) {
                    event.setChildPlatIndex(shareEntity.getChildPlatIndex());
                }
                // The app-level follow record is updated before the event is posted on the bus, so
                // subscribers that read it see the new state.
                MyApplication.followForumPlate(fid + "", isFollow);
                MyApplication.getBus().post(event);

                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

                // Reported as what 7, the same code collectPost and collectTopic use, with arg1
                // holding the new follow state.
                Message message = new Message();
                message.arg1 = isFollow;
                message.what = 7;
                handler.sendMessage(message);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int failCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int retCode) {

            }
        });
    }

    /**
     * Looks up the row's views once so onBindViewHolder only sets values and listeners. newBadge
     * is the view the binding code shows or hides.
     */
    public class ShareItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout layout;
        public TextView newBadge;

        public ShareItemViewHolder(View itemView) {
            super(itemView);

            // The layout has two icon views. This hides icon_share and always uses icon_share_cus,
            // so every bind sets its image on the custom one.
            itemView.findViewById(R.id.icon_share).setVisibility(View.GONE);

            icon = itemView.findViewById(R.id.icon_share_cus);
            icon.setVisibility(View.VISIBLE);

            title = itemView.findViewById(R.id.text_title);
            layout = itemView.findViewById(R.id.ll_item);
            newBadge = itemView.findViewById(R.id.imv_new);
        }
    }


}
