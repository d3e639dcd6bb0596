/*
 * Fills the share panel's action row with items described by the web page or the panel, builds
 * each cell in code and routes every tap through onItemClick. Outside local share mode, when a web
 * view and a callback name are present, a tap only runs the page's callback; otherwise the item
 * type picks a native action, and most actions need both a LocalShareEntity and a Handler. The
 * Handler is the only way back to the hosting panel: each result is an integer message, and an
 * item whose type matches no branch, or whose branch preconditions fail, falls through to the
 * final message 13 or 19 carrying its position. Titles and placeholder icons for the order and
 * collect items read the entity's state at bind time, so they change only when cells are bound
 * again.
 */
package com.qianfanyun.base.wedgit.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.redpacket.RedPacketDetailsActivity;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.PermissionSettingUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.qianfanyun.base.wedgit.dialog.videodownload.DownVideoDialog;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import app.api2.ForumApi;
import app.api2.SideApi;
import app.setting.SettingManager;
import app.share.dialog.TwoButtonDialog;
import app.storage.PermissionSettingsHelper;
import app.url.PagePaths;
import app.webview.js.JsCallbackHelper;
import http.HttpSuccessCallback;
import net.ApiClient;
import permissions.OnPermissionCallback;
import session.UserManager;
import webview.IWebView;

/**
 * 分享面板里网页自定义的操作项（图标与标题）：点击时回调网页（项目自带的回调名，参数为类型），
 * 本地分享模式下交给面板处理（管理操作打开站点的管理页，编辑打开帖子的编辑链接，只看楼主 12、跳页 14、举报 17、收藏 7、删除（确认后删除，成功后 4）、保存至相册（下载视频）、倒序/正序 13（arg1 为切换后的顺序，1 正序，0 倒序），其余为消息 13，arg1 为位置；生成海报为消息 19）；之后面板关闭。
 */
public class CusShareManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for system services, toasts, dialogs, activity starts and resources.
     */
    private final Context context;
    /**
     * May be null: the web callback, copy, edit and manage branches and the final fall-through
     * check it before sending, every other branch is taken only when it is non-null, and the
     * asynchronous callbacks run only on those paths.
     */
    private final Handler handler;
    /**
     * Never null: setData swaps null for an empty list. getData returns this same list object, so
     * changes made through it appear only after a notify call.
     */
    private List<CusShareEntity> data = new ArrayList<>();
    private IWebView webView;
    /**
     * When true, web callbacks are skipped and every tap is handled natively.
     */
    private boolean localShareMode;
    /**
     * Supplies the link, ids, author, source (from) and state flags for native actions; when null,
     * only refresh, jump_page and the final fall-through branch can act.
     */
    private LocalShareEntity localShareEntity;

    public CusShareManagerAdapter(Context context, Handler handler, List<CusShareEntity> items) {
        this.context = context;
        this.handler = handler;
        setData(items);
    }

    public List<CusShareEntity> getData() {
        return data;
    }

    public void setData(List<CusShareEntity> items) {
        this.data = items == null ? new ArrayList<CusShareEntity>() : items;
        // Every cell is rebound, since no per-item change tracking is kept.
        notifyDataSetChanged();
    }

    public void setWebView(IWebView webView) {
        this.webView = webView;
    }

    public void setLocalShareMode(boolean localShareMode) {
        this.localShareMode = localShareMode;
    }

    public void setLocalShareEntity(LocalShareEntity entity) {
        this.localShareEntity = entity;
    }

    public LocalShareEntity getLocalShareEntity() {
        return localShareEntity;
    }

    private void onItemClick(int position, CusShareEntity item) {
        // A null or empty callback name, a missing web view or local share mode sends the tap on
        // to the native branches below.
        if (!localShareMode && webView != null && item.getCallbackName() != null && !item.getCallbackName().isEmpty()) {
            // The script is built as callbackName('type'); for example, callback onMore with type
            // copy gives onMore('copy'), and a null type gives onMore('').
            JsCallbackHelper.evaluateRaw(webView, item.getCallbackName() + "('" + (item.getType() == null ? "" : item.getType()) + "')");
            if (handler != null) {
                // Message 999 follows the callback and no native action runs.
                handler.sendEmptyMessage(999);
            }
            return;
        }
        // Each branch tests the type together with its own preconditions; when they fail, the type
        // falls through, so copy with a null entity ends as message 13 with arg1 set to its
        // position.
        if ("copy".equals(item.getType()) && localShareEntity != null) {
            // 复制：把网页链接放进剪贴板，然后关闭面板
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", localShareEntity.getLink()));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            return;
        }
        if ("edit".equals(item.getType()) && localShareEntity != null) {
            // 编辑：打开帖子的编辑链接（allow_edit_url，帖子编辑页），然后关闭面板
            AppLinkRouter.openUrl(context, localShareEntity.getAllowEditUrl(), true);
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            return;
        }
        // For example, from 0 with tid 88 and author 5 gives the thread path plus ?tid=88&uid=5,
        // while any other from value gives the side path plus ?id=88.
        if ("manage".equals(item.getType()) && localShareEntity != null) {
            // 管理操作：打开站点的管理页（帖子带帖子 id 与作者 uid，动态带动态 id，与 ShareManagerAdapter 同），然后关闭面板
            AppLinkRouter.openUrl(context, localShareEntity.getFrom() == 0 ? PagePaths.getApiPath(PagePaths.threadPath) + "?tid=" + localShareEntity.getTid() + "&uid="
                    + localShareEntity.getAuthorId() : PagePaths.getApiPath(PagePaths.sidePath) + "?id=" + localShareEntity.getTid(), true);
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            return;
        }
        if ("refresh".equals(item.getType()) && handler != null) {
            // 刷新：面板的回调刷新页面（消息 1）
            handler.sendEmptyMessage(1);
            return;
        }
        if ("view_master".equals(item.getType()) && localShareEntity != null && handler != null) {
            // 只看楼主：消息 12，arg1 为切换后的状态（1 只看楼主，0 看全部）
            handler.sendMessage(Message.obtain(handler, 12, localShareEntity.isViewMaster() ? 0 : 1, 0));
            return;
        }
        if ("order".equals(item.getType()) && localShareEntity != null && handler != null) {
            // arg1 is 1 while the entity is currently descending, so a descending list asks for
            // ascending, and 0 asks for descending; the entity itself is not changed here.
            handler.sendMessage(Message.obtain(handler, 13, localShareEntity.isOrderDesc() ? 1 : 0, 0));
            return;
        }
        if ("jump_page".equals(item.getType()) && handler != null) {
            // 跳页：消息 14，页面弹出跳页框
            handler.sendEmptyMessage(14);
            return;
        }
        if ("report".equals(item.getType()) && localShareEntity != null && handler != null) {
            // 举报：举报这个帖子（帖子 id、作者），来源 1 的动态举报这条动态和它的作者；消息 17 关闭面板
            if (localShareEntity.getFrom() == 1) {
                ChatUtil.reportTopic(context, localShareEntity.getReportBelongId(), localShareEntity.getReportUid());
            } else {
                ChatUtil.reportThread(context, Integer.parseInt(localShareEntity.getTid()), localShareEntity.getAuthorId());
            }
            handler.sendEmptyMessage(17);
            return;
        }
        // The target state is computed first: an item already collected (isCollect 1) gives 0,
        // anything else gives 1. The side request carries no target state, while the thread
        // request sends it along with tid parsed as an int.
        if ("collect".equals(item.getType()) && localShareEntity != null && handler != null) {
            // 收藏：请求收藏（已收藏则取消；来源 1 的动态由服务器切换），成功后提示并发消息 7，arg1 为新状态（1 已收藏，0 未收藏）
            final int collect = localShareEntity.getIsCollect() == 1 ? 0 : 1;
            (localShareEntity.getFrom() == 1 ? ApiClient.getInstance().create(SideApi.class).collectSide(localShareEntity.getTid())
                    : ApiClient.getInstance().create(ForumApi.class).collectThread(Integer.parseInt(localShareEntity.getTid()), collect))
                    .enqueue(new HttpSuccessCallback<BaseEntity<Void>>() {
                        @Override
                        public void onSuccess(BaseEntity<Void> entity) {
                            Toast.makeText(context, collect == 1 ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
                            // The entity is not updated here; the panel learns the new state only
                            // through message 7, which is sent from onSuccess alone.
                            handler.sendMessage(Message.obtain(handler, 7, collect, 0));
                        }
                    });
            return;
        }
        if ("delete".equals(item.getType()) && localShareEntity != null && handler != null) {
            // 删除：关闭面板，确认后删除（帖子 deleteMyThread，动态 deleteSide），成功后消息 4
            handler.sendEmptyMessage(0);
            // Message 0 has already gone out, so the panel closes before a confirmation dialog
            // appears. redPacketStatus 1 selects the dialog warning about an attached share red
            // packet, and both dialogs call delete() only from the confirm button.
            if (localShareEntity.getRedPacketStatus() == 1) {
                final TwoButtonDialog packetDialog = new TwoButtonDialog(context);
                packetDialog.showTitleContentAndTwoButtons("您在内容中设置了“分享红包”，确定要删除此内容吗？", "删除后，余额将在24小时内原路返回至您的账户中", "确定删除", "我再想想");
                packetDialog.getOkButton().setOnClickListener(v -> {
                    delete();
                    packetDialog.dismiss();
                });
                packetDialog.getCancelButton().setOnClickListener(v -> packetDialog.dismiss());
                return;
            }
            final Custom2btnDialog dialog = new Custom2btnDialog(context);
            dialog.showInfo("确定要删除此内容吗", "确定删除", "我再想想");
            dialog.getOkButton().setOnClickListener(v -> {
                delete();
                dialog.dismiss();
            });
            dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
            return;
        }
        if ("save_photo".equals(item.getType()) && localShareEntity != null && handler != null) {
            // 保存至相册：作者关闭了下载（看的人不是作者）只提示；否则有存储权限后下载视频存入相册
            if (localShareEntity.getVideoAllow() == 0 && UserManager.getInstance().getUid() != localShareEntity.getAuthorId()) {
                Toast.makeText(context, "作者已关闭下载功能", Toast.LENGTH_SHORT).show();
                return;
            }
            final String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            // When permission is already granted, the explanation dialog is skipped; otherwise it
            // is shown first, and the system request starts only from its confirm button.
            if (PermissionSettingsHelper.isGranted(context, permissions)) {
                saveVideo(permissions);
                return;
            }
            final StoragePermissionDialog dialog = new StoragePermissionDialog(context);
            dialog.show();
            dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
            dialog.getConfirmButton().setOnClickListener(v -> {
                dialog.dismiss();
                saveVideo(permissions);
            });
            return;
        }
        if ("packet_record".equals(item.getType()) && localShareEntity != null && handler != null) {
            // 红包记录：打开这条内容的分享红包的详情（红包 id），然后关闭面板
            Intent intent = new Intent(context, RedPacketDetailsActivity.class);
            // The red packet id is passed under the key pid.
            intent.putExtra("pid", localShareEntity.getPid());
            context.startActivity(intent);
            handler.sendEmptyMessage(0);
            return;
        }
        if ("add_share_packet".equals(item.getType()) && localShareEntity != null && handler != null) {
            // 加分享红包：关闭面板；发布权限（来源 0 的帖子按发帖，其余按发动态）通过且开了支付时，为这个帖子或动态发分享红包
            handler.sendEmptyMessage(0);
            // from 0 means a thread; every other from value is treated as a side post, both for
            // the permission check and for the red packet target type.
            boolean thread = localShareEntity.getFrom() == 0;
            // When either check fails nothing opens, and no further message is sent, since the
            // panel was already closed above.
            if (PermissionChecker.isAllowed(context, thread ? 1 : 2) && SettingManager.getInstance().getOpenPay() == 1) {
                Intent intent = new Intent(context, SendRedPacketActivity.class);
                // tid is parsed as an int for the red packet target.
                intent.putExtra("red_packet_entity", new SendPacketEntity(thread ? SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST
                        : SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI, Integer.parseInt(localShareEntity.getTid())));
                context.startActivity(intent);
            }
            return;
        }
        if (handler != null) {
            // “生成海报”交给页面做海报（消息 19），其余项仍是消息 13
            Message message = Message.obtain(handler, "make_poster".equals(item.getType()) ? 19 : 13);
            message.arg1 = position;
            handler.sendMessage(message);
        }
    }

    /** 删除：来源 0 是论坛帖子，其余是动态；成功后提示并发消息 4 */
    private void delete() {
        HttpSuccessCallback<BaseEntity<Void>> callback = new HttpSuccessCallback<BaseEntity<Void>>() {
            @Override
            public void onSuccess(BaseEntity<Void> entity) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessage(4);
            }
        };
        // Reached only from the delete branch, which checked localShareEntity and handler, so
        // neither is null here; fid is sent as a string, and the side request parses tid as an
        // int.
        if (localShareEntity.getFrom() == 0) {
            ApiClient.getInstance().create(ForumApi.class).deleteMyThread(localShareEntity.getTid(), localShareEntity.getFid() + "").enqueue(callback);
        } else {
            ApiClient.getInstance().create(SideApi.class).deleteSide(Integer.parseInt(localShareEntity.getTid())).enqueue(callback);
        }
    }

    /** 取得存储权限后关闭面板，用 DownVideoDialog 下载视频并存入相册 */
    private void saveVideo(String[] permissions) {
        // The request runs on the activity at the top of the stack, not on context, and that same
        // activity is cast to FragmentActivity for the download dialog below.
        PermissionSettingsHelper.with(ActivityStack.getTopActivity()).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean isAllGranted) {
                // A partial grant counts as a failure: a toast appears and no message is sent, so
                // the panel stays open.
                if (!isAllGranted) {
                    Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The panel closes before the URL check, so an empty video URL ends with the panel
                // closed and only a toast.
                handler.sendEmptyMessage(0);
                if (TextUtils.isEmpty(localShareEntity.getVideoUrl())) {
                    Toast.makeText(context, "视频地址获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                new DownVideoDialog().show(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), localShareEntity.getVideoUrl());
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // onDenied sends no message in either case, so the panel stays open.
                if (never) {
                    PermissionSettingUtils.toSettingPage(context, 1);
                } else {
                    Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are given in dp and converted with the screen density; at density 3 the padding is
        // 30 px and the icon 144 by 144 px, with fractions truncated by the int cast.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding((int) (10 * density), (int) (10 * density), (int) (10 * density), (int) (10 * density));
        // onBindViewHolder finds the icon as child 0 and the title as child 1, so this order must
        // be kept.
        ImageView icon = new ImageView(context);
        cell.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(Color.parseColor("#666666"));
        cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final CusShareEntity item = data.get(position);
        LinearLayout cell = (LinearLayout) holder.itemView;
        // The third argument, chosen from the item type by placeholderOf, is 0 for types that have
        // no built-in image.
        ImageLoadUtil.loadImage((ImageView) cell.getChildAt(0), item.getIcon(), placeholderOf(item.getType()));
        // 倒序/正序的标题是当前的顺序；已收藏的收藏项为取消收藏
        boolean order = "order".equals(item.getType()) && localShareEntity != null;
        // Both title overrides need the entity; with a null entity, the order and collect items
        // keep their own titles.
        boolean collected = "collect".equals(item.getType()) && localShareEntity != null && localShareEntity.getIsCollect() == 1;
        ((TextView) cell.getChildAt(1)).setText(order ? context.getString(localShareEntity.isOrderDesc() ? R.string.forum_sort_desc : R.string.forum_sort_asc)
                : collected ? context.getString(R.string.forum_uncollect) : item.getTitle());
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time through getAdapterPosition, which RecyclerView
                // reports as NO_POSITION (-1) for a cell no longer in the adapter; the item is the
                // one captured at bind time.
                onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }

    /** 面板自带的项没有图标时的图（与 ShareManagerAdapter 同一项的图） */
    private int placeholderOf(String type) {
        // Both flags are false when there is no entity, which gives the not-collected and
        // ascending icons.
        boolean collected = localShareEntity != null && localShareEntity.getIsCollect() == 1;
        boolean desc = localShareEntity != null && localShareEntity.isOrderDesc();
        // String.valueOf turns a null type into the text null, which matches no case and yields 0.
        return switch (String.valueOf(type)) {
            case "manage" -> R.mipmap.icon_manager;
            case "make_poster" -> R.drawable.icon_share_poster;
            case "delete" -> R.mipmap.icon_btn_delete_normal;
            case "edit" -> R.mipmap.icon_share_edit;
            case "add_share_packet" -> R.mipmap.icon_add_red_packet;
            case "packet_record" -> R.mipmap.icon_red_packet_record;
            case "collect" -> collected ? R.mipmap.icon_collected : R.mipmap.icon_collect_normal;
            case "save_photo" -> R.mipmap.icon_share_save;
            case "remark_name" -> R.mipmap.icon_bakname;
            case "report" -> R.mipmap.icon_report;
            case "view_master" -> R.mipmap.icon_view_author;
            case "order" -> desc ? R.mipmap.icon_sort_desc : R.mipmap.icon_sort_asc;
            case "jump_page" -> R.mipmap.icon_to_page;
            case "copy" -> R.mipmap.icon_copy_url;
            case "refresh" -> R.mipmap.icon_refresh;
            case "blacklist" -> R.mipmap.icon_pull_into_blacklist;
            default -> 0;
        };
    }

    @Override
    public int getItemCount() {
        // The count follows data only; there are no header or footer cells.
        return data.size();
    }
}
