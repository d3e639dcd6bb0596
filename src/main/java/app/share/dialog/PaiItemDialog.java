/*
 * Bottom sheet of actions for one followed feed item. The constructor copies the target id, author
 * id, author name and feed title out of the follow entity and inflates the sheet at the bottom of
 * the window at full screen width. initViews then decides which rows are visible. All clicks route
 * through onClick by view id. Manager, copy and cancel act and dismiss at once. Report dismisses
 * before routing to login or a report page. The unfollow row sends a follow request with status 0
 * and passes a success on to the listener.
 */
package app.share.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.api2.StatusRequester;
import app.api2.UserApi;
import app.router.RouteHelper;
import app.router.Router;
import app.url.PagePaths;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.follow.InfoFollowEntity;
import com.qianfanyun.base.util.ChatUtil;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.DensityUtil;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;

public class PaiItemDialog extends Dialog implements View.OnClickListener{

        public Context context;
        public LinearLayout rootView;
        public LinearLayout managerItem;
        public LinearLayout copyItem;
        public LinearLayout blacklistItem;
        public LinearLayout deleteItem;
        public LinearLayout reportItem;
        public LinearLayout cancelItem;
        public LinearLayout cancelFollowItem;
        public int targetId;
        public int userId;
        public String username;
        public String feedTitle;
        public ProgressDialog progressDialog;
        public PaiItemDialog2.PaiItemListener listener;

        public StatusRequester pendingRequest;

        public InfoFollowEntity followEntity;

        public PaiItemDialog(Context context, InfoFollowEntity followEntity, PaiItemDialog2.PaiItemListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.followEntity = followEntity;
                // These reads need the entity's user and feed to be non-null; a null one throws
                // here, before the sheet is built.
                targetId = followEntity.getTarget_id();
                userId = followEntity.getUser().getUser_id();
                username = followEntity.getUser().getUsername();
                feedTitle = followEntity.getFeed().getTitle();
        this.listener = listener;
                rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pai_item,null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        // The sheet spans the full screen width, and its height wraps only the rows that stay
        // visible.
        window.setLayout(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        initViews();
        }

public final void initViews() {
        // isSelf compares the item's author with the logged-in user and decides which rows are
        // hidden below.
        boolean isSelf = userId == UserManager.getInstance().getUid();
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加入黑名单...");
        if (progressDialog.getWindow() != null) {
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = progressDialog.getWindow()
        .getAttributes();
        if (params != null) {
        // horizontalMargin is a fraction of the screen width, here 0.4 of it.
        params.horizontalMargin = 0.4f;
        }
        progressDialog.getWindow().setAttributes(params);
        }
        managerItem = rootView.findViewById(R.id.pai_item_manager);
        copyItem = rootView.findViewById(R.id.pai_item_copy);
        blacklistItem = rootView.findViewById(R.id.pai_item_blacklist);
        deleteItem = rootView.findViewById(R.id.pai_item_delete);
        reportItem = rootView.findViewById(R.id.pai_item_report);
        cancelItem = rootView.findViewById(R.id.pai_item_cancel);
        cancelFollowItem = rootView.findViewById(R.id.ll_cancenl_follow);
        managerItem.setOnClickListener(this);
        copyItem.setOnClickListener(this);
        blacklistItem.setOnClickListener(this);
        deleteItem.setOnClickListener(this);
        reportItem.setOnClickListener(this);
        cancelItem.setOnClickListener(this);
        cancelFollowItem.setOnClickListener(this);
        // Any non-zero admin flag shows the manager row.
        if (SettingManager.getInstance().getIsAdmin() != 0) {
        managerItem.setVisibility(View.VISIBLE);
        } else {
        managerItem.setVisibility(View.GONE);
        }

        // For the user's own item the blacklist and report rows are hidden; for anyone else's the
        // delete row is hidden. The two lines after this block hide blacklist and delete in every
        // case, so only the report row differs between the two cases.
        if (isSelf) {
        blacklistItem.setVisibility(View.GONE);
        reportItem.setVisibility(View.GONE);
        } else {
        deleteItem.setVisibility(View.GONE);
        }
        blacklistItem.setVisibility(View.GONE);
        deleteItem.setVisibility(View.GONE);

        // The unfollow row is shown no matter who wrote the item.
        cancelFollowItem.setVisibility(View.VISIBLE);
        }

@Override
public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pai_item_manager) {// 管理项
        String url;
        // Target type 1 links the thread page with tid and the author uid. For example, tid 42 and
        // uid 7 give ?tid=42&uid=7 after the thread path. Any other type links the side page with
        // only the target id.
        if (followEntity.getTarget_type() == 1) {
        url = PagePaths.getApiPath(PagePaths.threadPath) + "?tid="
        + followEntity.getTarget_id() + "&uid=" + userId;
        } else {
        url = PagePaths.getApiPath(PagePaths.sidePath) + "?id="
        + targetId;
        }
        Router.jump(context, url, true);
        dismiss();
        }else if (id == R.id.pai_item_copy) {// 复制项
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("onItemLongClick", feedTitle);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        dismiss();
        }else if (id == R.id.pai_item_report) {// 举报他/她
        // The sheet closes before the login check, so it is gone whichever branch follows.
        dismiss();
        if (!UserManager.getInstance().isLogin()) {
        RouteHelper.jumpToLogin(context);
        } else {
        if (userId == UserManager.getInstance().getUid()) {
        // Reporting oneself is refused with a toast, and no report page is opened.
        Toast.makeText(context, "不能举报自己哦", Toast.LENGTH_SHORT).show();
        } else {
        int target_type = followEntity.getTarget_type();
        // Type 2 goes to the info report page; every other type goes to the general report page.
        if (target_type == 2) {
        ChatUtil.jumpToReportInfo(context, targetId, userId);
        } else {
        ChatUtil.jumpToReport(context, targetId, userId);
        }
        }
        }
        }else if (id == R.id.pai_item_cancel) {
        dismiss();
        }else if (id == R.id.ll_cancenl_follow) {
        // Unlike the other rows, the sheet is not dismissed here; the request callback's onAfter
        // dismisses it.
        cancelFollow(String.valueOf(userId), 0);
        }
        }

/**
 * userId arrives as a decimal string built from the int field, so Integer.parseInt in onSuc gives
 * back the same number, e.g. "1234" becomes 1234. The call is enqueued asynchronously, and its
 * callbacks refer back to this dialog.
 */
public final void cancelFollow(final String userId, int followStatus) {
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        Call<BaseEntity<String>> call = userApi.followUser("" + userId, followStatus);
        call.enqueue(new HttpCallback<BaseEntity<String>>() {
@Override
public void onFail(Call<BaseEntity<String>> call, Throwable err, int errCode) {
        Toast.makeText(PaiItemDialog.this.context, "取消关注失败", Toast.LENGTH_SHORT).show();
        }

@Override
public void onSuc(BaseEntity<String> baseEntity) {
        // The author id is passed to the listener through onBlacklisted, so the listener given to
        // the constructor must not be null.
        listener.onBlacklisted(Integer.parseInt(userId));
        }

@Override
public void onAfter() {
        dismiss();
        }

@Override
public void onOtherRet(BaseEntity<String> result, int err_code) {
        }
        });
        }

}
