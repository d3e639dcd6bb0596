/*
 * Shows a bottom action menu for one post, with items to manage, copy, blacklist, delete, report
 * or cancel. The constructor copies the post id, author id, nickname and content from the entity.
 * initViews then builds a shared loading spinner and hides items depending on whether the viewer
 * is the author and on two settings switches. Blacklist and delete open a confirmation dialog
 * whose OK button calls requestBlacklist or requestDelete. Each of these shows the spinner with
 * its own message, makes the network call and reports success to the PaiItemListener. The menu
 * closes as the confirmation opens, so results reach the caller only through the listener.
 */
package app.share.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.DensityUtil;

import app.api2.SideApi;
import app.api2.StatusRequester;
import app.url.PagePaths;
import app.router.RouteHelper;
import http.HttpCallback;
import net.ApiClient;
import session.UserManager;
import app.setting.SettingManager;

import retrofit2.Call;

public class PaiItemDialog2 extends Dialog implements View.OnClickListener {

    public LinearLayout rootLayout;
    public LinearLayout managerItem;
    public LinearLayout copyItem;
    public LinearLayout blacklistItem;
    public LinearLayout deleteItem;
    public LinearLayout reportItem;
    public LinearLayout cancelItem;
    public Context context;
    /**
     * Values read from the entity once, in the constructor.
     */
    public int postId;
    public int userId;
    public String nickname;
    public String content;
    public PaiItemListener listener;
    public StatusRequester blacklistApi;
    /**
     * One spinner shared by both requests. Each request sets its own message before showing it.
     */
    public ProgressDialog loadingDialog;
    /**
     * Kept so the delete branch can check getRedpkg and choose which confirmation to show.
     */
    public InfoFlowPaiEntity entity;

    public PaiItemDialog2(Context context, InfoFlowPaiEntity entity, PaiItemListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.entity = entity;
        this.postId = entity.getId();
        this.userId = entity.getUser_id();
        this.nickname = entity.getNickname();
        this.content = entity.getContent();
        this.listener = listener;
        // The cast requires the root of dialog_pai_item to be a LinearLayout.
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pai_item, null);
        setContentView(rootLayout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        // Full screen width and content height, anchored to the bottom with a slide animation.
        window.setLayout(DensityUtil.getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * Takes the user id as a string because requestToggle takes one, then parses it back for the
     * listener. For example, 42 becomes "42", then 42 again. If parsing fails, only a stack trace
     * is printed and the listener is not called. onAfter closes the spinner only if it is still
     * showing.
     */
    public final void requestBlacklist(final String userId) {
        if(blacklistApi==null){
            blacklistApi = new StatusRequester();
        }
        loadingDialog.setMessage("正在加入黑名单...");
        loadingDialog.show();
        blacklistApi.requestToggle("0", userId, new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    Toast.makeText(context,"加入黑名单成功",Toast.LENGTH_SHORT).show();
                    listener.onBlacklisted(Integer.parseInt(userId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int what) {
                try {
                    Toast.makeText(context,data.getText(),Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int what) {
                try {
                    Toast.makeText(context,t.getMessage(),Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                if (loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public final void initViews() {
        // 1 when the post's author is the logged-in user, otherwise 0.
        int isSelf = userId == UserManager.getInstance().getUid() ? 1: 0;

        loadingDialog = ProgressDialogFactory.create(context);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("正在加入黑名单...");
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            if (lp != null) {
                lp.horizontalMargin = 0.4f; //dialog框的边距
            }
            loadingDialog.getWindow().setAttributes(lp);
        }

        managerItem = rootLayout.findViewById(R.id.pai_item_manager);
        copyItem = rootLayout.findViewById(R.id.pai_item_copy);
        blacklistItem = rootLayout.findViewById(R.id.pai_item_blacklist);
        deleteItem = rootLayout.findViewById(R.id.pai_item_delete);
        reportItem = rootLayout.findViewById(R.id.pai_item_report);
        cancelItem = rootLayout.findViewById(R.id.pai_item_cancel);
        managerItem.setOnClickListener(this);
        copyItem.setOnClickListener(this);
        blacklistItem.setOnClickListener(this);
        deleteItem.setOnClickListener(this);
        reportItem.setOnClickListener(this);
        cancelItem.setOnClickListener(this);

        // For the author, blacklist and report are hidden, and delete stays only when
        // getAllowSideDelete is nonzero. For anyone else, delete is hidden and blacklist and
        // report stay.
        if (isSelf != 0 ) {
            blacklistItem.setVisibility(View.GONE);
            reportItem.setVisibility(View.GONE);
            if (SettingManager.getInstance().getAllowSideDelete() == 0) {
                deleteItem.setVisibility(View.GONE);
            }
        } else {
            deleteItem.setVisibility(View.GONE);
        }

        // The manage item appears only when the side tag switch is exactly 1.
        if (SettingManager.getInstance().getSideTagSwitch() != 1) {
            managerItem.setVisibility(View.GONE);
        } else {
            managerItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the spinner, then calls deleteSide for the given id. onAfter closes the spinner
     * unconditionally, whatever the outcome.
     */
    public final void requestDelete(final int postId) {
        loadingDialog.setMessage("正在删除中...");
        loadingDialog.show();
        ApiClient.getInstance().create(SideApi.class).deleteSide(postId).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                // The listener is told only on success. Other results get the app's error
                // handler's message, failures one here, and onAfter closes the spinner.
                listener.onDeleted(postId);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int what) {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int what) {
                try {
                    Toast.makeText(context,t.getMessage(),Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                loadingDialog.dismiss();
            }
        });
    }
    @Override
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.pai_item_manager) {
            // Appends the post id as a query parameter. For example, post 15 gives the side path
            // followed by "?id=15".
            String url = PagePaths.getApiPath(PagePaths.sidePath) + "?id=" + postId;
            RouteHelper.jumpToUrlWithBundle(context, url, null);
            dismiss();
        } else if (i == R.id.pai_item_copy) {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "onItemLongClick" is the clip's label; the post content is the copied text.
            ClipData data = ClipData.newPlainText("onItemLongClick", content);
            manager.setPrimaryClip(data);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            dismiss();
        } else if (i == R.id.pai_item_blacklist) {
            // Not being logged in sends the user to login before the self-check runs. The menu
            // closes on both early exits.
            if (!UserManager.getInstance().isLogin()) {
                RouteHelper.jumpToLogin(context);
                dismiss();
                return;
            }
            if (userId == UserManager.getInstance().getUid()) {
                Toast.makeText(context, "不能把自己加入黑名单哦", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }
            final BlackListDialog blackListDialog = new BlackListDialog(context);
            blackListDialog.showWithName(nickname, "确定", "取消");
            // The confirmation's OK button starts the request and closes the confirmation; the
            // spinner then covers the request.
            blackListDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestBlacklist(Integer.toString(userId));
                    blackListDialog.dismiss();
                }
            });
            blackListDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blackListDialog.dismiss();
                }
            });
            // The menu closes before the confirmation is shown, so only the confirmation stays on
            // screen.
            dismiss();
            blackListDialog.show();
        } else if (i == R.id.pai_item_delete) {
                // A post with a share red packet (getRedpkg above 0) gets a warning that its
                // balance is refunded. Other posts get a plain confirmation. Both OK buttons call
                // requestDelete with the same post id.
                if(entity!=null && entity.getRedpkg()>0) {
                    final TwoButtonDialog twoButtonDialog = new TwoButtonDialog(context);
                    twoButtonDialog.showTitleContentAndTwoButtons("您在内容中设置了“分享红包”，确定要删除此内容吗？", "删除后，删除后，余额将在24小时内原路返回至您的账户中", "确定删除", "我再想想");
                    twoButtonDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestDelete(postId);
                            twoButtonDialog.dismiss();
                        }
                    });
                    twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            twoButtonDialog.dismiss();
                        }
                    });
                    twoButtonDialog.getOkButton().setTextColor(Color.parseColor("#0072FF"));
                    twoButtonDialog.getCancelButton().setTextColor(Color.parseColor("#0072FF"));
                }else {
                    final Custom2btnDialog customBtnDialog = new Custom2btnDialog(context);
                    customBtnDialog.showInfo("确定删除此内容？", "确定", "取消");
                    customBtnDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestDelete(postId);
                            customBtnDialog.dismiss();
                        }
                    });
                    customBtnDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customBtnDialog.dismiss();
                        }
                    });
                }

            dismiss();
        } else if (i == R.id.pai_item_report) {
            // Unlike blacklist, report closes the menu before its checks, so every path, including
            // the early returns, leaves the menu closed.
            dismiss();
            if (!UserManager.getInstance().isLogin()) {
                RouteHelper.jumpToLogin(context);
                return;
            }
            if (userId == UserManager.getInstance().getUid()) {
                Toast.makeText(context, "不能举报自己哦", Toast.LENGTH_SHORT).show();
                return;
            }
            ChatUtil.showReportDialog(context, postId, userId);
        } else if (i == R.id.pai_item_cancel) {
            dismiss();
        }
    }

    /**
     * Callbacks fire only after a successful request: onDeleted receives the post id, and
     * onBlacklisted receives the author's user id.
     */
    public interface PaiItemListener {
        void onDeleted(int id);
        void onBlacklisted(int blackid);
    }
}
