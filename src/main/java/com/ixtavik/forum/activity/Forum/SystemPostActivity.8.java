package com.ixtavik.forum.activity.Forum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.ShareHelper;
import com.qianfanyun.base.util.TaskReporter;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;

import session.UserManager;
import app.api2.UserApi;
import http.HttpCallback;
import codec.Base64Util;
import bitmap.BitmapUtil;
import app.webview.js.JsCallbackHelper;
import jsbridge.WebViewUtil;
import event.CloseEvent;
import jsevent.CommentEvent;
import event.FollowEvent;
import jsevent.PageChangeEvent;
import jsevent.ReplyClickEvent;
import jsevent.RewardListEvent;
import menu.MenuPresenter;
import net.ApiClient;
import redpacket.RedPacketResultEvent;
import retrofit2.Call;
import redpacket.RedPacketTaskManager;
import redpacket.TaskJsEvent;
import upload.UploadPaiSuccessEvent;
import app.model.ClearLoginEvent;
import webevent.PageSortEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemPostActivity extends BaseActivity   {

    public String shareFunctionName;
    public String postTitle;
    public MenuPresenter dataPresenter;
    public ShareEntity shareEntity;
    public ProgressDialog progressDialog;
    public String replyContent;
    public ImageView imageView;
    public FrameLayout webContainer;
    public WapAppInterface jsInterface;

    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;//红包进度

    public String entityId;
    public String content2;
    public int rewardOrderId;
    public String baseUrl;

    @BindView(R.id.icon_share)
    RelativeLayout icon_share;

    public float rewardGold;
    public String authorId;
    public int loadStatus;
    public int authorUid;
    public String threadTitle;

    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;

    public int floorNum;
    public int position;

    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;

    public String shareLink;
    public String shareImgUrl;

    @BindView(R.id.tv_page)
    TextView tvPage;

    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;

    public String shareContent;
    public String totalReplies;
    public int replyCount;
    public WxParams wxParams;
    public int shareType;
    public String shareAppLink;
    public String threadId = null;
    public String statusValue = "0";
    public boolean isFollowing = false;
    public boolean canReply = true;
    public String replyPid = "";
    public int mode = 0;
    public int pageSize = 2;
    public int sortType = 0;
    public int currentPage = 1;
    public int pageCount = 1;
    public long lastClickTime = 0L;
    public boolean fromNewJS = false;

    public void onEvent(final FollowEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        final int action = event.getAction() == 1 ? 0 : 1;
        if (isFollowing) {
            return;
        }
        try {
            isFollowing = true;
            if (action == 1) {
                showProgressDialog("正在关注用户...");
            } else if (action == 0) {
                showProgressDialog("正在取消关注用户...");
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().create(UserApi.class).followUser("" + authorUid, action).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> ret) {
                if (ret.getRet() == 0) {
                    JsCallbackHelper.evaluate(getIWebviewOf(SystemPostActivity.this), event.getCallbackName() + "(" + action + ");");
                    if (action == 1) {
                        Toast.makeText(SystemPostActivity.this, "关注用户成功", Toast.LENGTH_SHORT).show();
                        TaskReporter.instance.report(getContextOf(SystemPostActivity.this), 2);
                    } else {
                        Toast.makeText(SystemPostActivity.this, "取消关注用户成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> ret, int httpStatusCode) {

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int statusCode) {

            }

            @Override
            public void onAfter() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setFollowing(SystemPostActivity.this, false);
                            if (!isFinishing() && getProgressDialog(SystemPostActivity.this) != null) {
                                getProgressDialog(SystemPostActivity.this).dismiss();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onEvent(final ForumReplySuccessEvent event) {
        try {
            if (!event.getTag().equals(threadId)) {
                return;
            }
            TaskReporter.instance.report(mContext, 4);

            String url;

            if (canReply) {
                url = replyPid;
            } else {
                url = "0";
            }

            replyContent = event.getReplyContent() + "";
            replyContent = replyContent.replace("'", "\\'");

            // 把表情代码替换成内嵌的base64图片
            Pattern replyContentPattern = Pattern.compile("\\[s:[0-9]+\\]");
            Matcher matcher = replyContentPattern.matcher(replyContent);
            while (matcher.find()) {
                String group = matcher.group();
                for (ExpressionClassification classification : ExpressionManager.getInstance().getClassifications()) {
                    for (EveryExpression expression : classification.allExpression) {
                        if (expression.getName().equals(group)) {
                            String log_image_url = expression.getLocalSmilePath();

                            String testImgUrl;
                            if (log_image_url.startsWith(ExpressionManager.LOCAL_PREFIX)) {
                                testImgUrl = "<img src='data:image/png;base64," + Base64Util.encode(BitmapFactory.decodeFile(log_image_url)) + "' width='24' height='24' />";
                            } else {
                                testImgUrl = "<img src='data:image/png;base64," + Base64Util.encode(BitmapUtil.loadBitmap(mContext, log_image_url)) + "' width='24' height='24' />";
                            }
                            replyContent = replyContent.replace(group, testImgUrl).replace("\n", "").replace("\r", "");
                        }
                    }

                }
            }


            String loadUrl = "javascript:client_comment_user(" + jsString(url) + "," + jsString(UserManager.getInstance().getUid())
                    + "," + jsString(UserManager.getInstance().getNickname()) + "," + replyContent + "," + jsString(event.getReply_username())
                    + "," + jsString(event.getReply_avatar()) + ")";
            LogUtil.e("ForumReplySuccessEvent", "url: " + loadUrl);
            if (WebViewUtil.isX5(getIWebview())) {
                getIWebview().getX5WebView().evaluateJavascript(loadUrl, new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript(loadUrl, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            }

            replyCount++;
            tv_reply_num.setText(String.valueOf(replyCount));
            tv_reply_num.setVisibility(View.VISIBLE);

            adjustCountViews();

            totalReplies = (Integer.parseInt(totalReplies) + 1) + "";
            pageCount = getPageCount(Integer.parseInt(totalReplies));
            setPageText(pageCount, currentPage);


            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(event.getTask_reply_info()!=null) {
                        postBottomRedPacket.bindTaskInfo(event.getTask_reply_info());
                        postBottomRedPacket.showTaskInfo(event.getTask_reply_info());
                    }
                }
            },1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(final ReplyClickEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }

        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        ChatUtil.replyFloor(mContext, Integer.valueOf(threadId), Integer.valueOf(event.getFloor()), Integer.valueOf(event.getPid()));
    }

    public void onEvent(final PageChangeEvent event) {
        try {
            if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
                return;
            }
            if (currentPage <= pageCount) {
                currentPage = event.getPage();
            }
            if (tvPage != null) {
                tvPage.setText(currentPage + "/" + pageCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(CommentEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        if (loadStatus == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PermissionChecker.check(mContext, 3)) {
            return;
        }
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }
        String userName = event.getUserName();
        // 回复楼主时在名字后面加上标记
        String replyName = !TextUtils.isEmpty(event.getUserLabel()) && event.getUserLabel().contains("楼主") ? event.getUserName() + "(楼主)" : userName;
        showReplyInput(event.getPid(), "回复", replyName, event.getExtra(), null, 1, null);
        canReply = true;
        replyPid = event.getPid();
    }

    public void onEvent(final RewardListEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.debug("tester", "postActivity rewardlist");
        event.getRewardPage();
        event.getRewardMode();
        String typeHeader = event.getTypeHeader();

        // 打赏排行榜
        Intent intent = new Intent(this, RankListActivity.class);
        intent.putExtra("tid", StringUtils2.isEmpty(threadId) ? 0 : Integer.valueOf(threadId));
        intent.putExtra("type", 1);
        intent.putExtra("type_header", typeHeader);
        startActivity(intent);
    }


    //刷新
    public void onEvent(QfH5_RefreshEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }

        reloadAfterLogin();
        loadPageOrSettings();
    }

    public void onEvent(ClearLoginEvent event) {
        reloadAfterLogin();
        loadPageOrSettings();
    }


    public void onEvent(QfH5_OpenShareEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.e("PostActivity", "QfH5_OpenShareEvent===>platform: " + event.getPlatform());

        final ShareHelper shareHelper = new ShareHelper(mContext, getSupportFragmentManager(),
                threadId + "", threadTitle + "", shareLink + "", shareContent + "", shareImgUrl + "",
                0, shareType, wxParams, postTitle);
        shareHelper.setBitmap(getIWebview().getIView().getDrawingCache());
        switch (event.getPlatform()) {
            case 1:
                shareHelper.shareToPlatform1();
                break;
            case 2:
                shareHelper.shareToPlatform2();
                break;
            case 3:
                shareHelper.shareToPlatform3();
                break;
            case 4:
                shareHelper.shareToPlatform4();
                break;
            case 5:
                shareHelper.shareToPlatform5();
                break;
            case 6:
                shareEntity = new ShareEntity(threadId + "", threadTitle + "", shareLink + "",
                        shareContent + "", shareImgUrl + "", 0, shareType, shareAppLink);
                AtMentionUtils.share(mContext, shareEntity);
                break;
            default: {
                if (!StringUtils2.isEmpty(shareFunctionName)) {
                    JSONObject object = new JSONObject();
                    object.put("error", "" + "分享平台错误，platforum:0不存在");
                    JsCallbackHelper.callback(getIWebview(), 0, object.toString(), shareFunctionName);
                }
                break;
            }
        }
    }

    //js设置的分享参数
    public void onEvent(QfH5_SetShareInfoEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        threadTitle = event.getTitle() + "";
        shareLink = event.getUrl() + "";
        shareImgUrl = event.getImage() + "";
        shareContent = event.getDescription() + "";
        shareType = event.getShareType();
        shareAppLink = event.getShareAppLink();
        fromNewJS = event.isFromNewJS();
        shareFunctionName = event.getFunctionName();
        LogUtil.e("PostActivity", "QfH5_SetShareInfoEvent===>threadTitle: " + threadTitle + "; shareLink : " + shareLink + ": sahreimg: " + shareImgUrl + "; sharecontent: " + shareContent + "; fromNewJs: " + fromNewJS + "; shareFunctionName: " + shareFunctionName);
    }


    //分享回调
    public void onEvent(final QfH5_ShareSuccessEvent event) {
        if (StringUtils2.isEmpty(shareFunctionName)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.getPlatType());
                    JSONObject object = new JSONObject();
                    object.put("type", event.getPlatType());
                    if (canCallbackShare(SystemPostActivity.this)) {
                        JsCallbackHelper.callback(getIWebviewOf(SystemPostActivity.this), 1, object.toString(),
                                getShareFunctionName(SystemPostActivity.this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    //分享失败回调
    public void onEvent(final QfH5_ShareFailedEvent event) {
        if (StringUtils2.isEmpty(shareFunctionName)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.getFailedReason());

                JSONObject obj = new JSONObject();
                obj.put("error", "" + event.getFailedReason());
                if (canCallbackShare(SystemPostActivity.this)) {
                    JsCallbackHelper.callback(getIWebviewOf(SystemPostActivity.this), 0, obj.toString(),
                            getShareFunctionName(SystemPostActivity.this));
                }
            }
        }, 500);


    }

    //隐藏
    public void onEvent(QfH5_HideMenuEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        if (event.getType() == 2) {
            if (event.getHideMenu() == 1) {
                icon_share.setVisibility(View.GONE);
                rlCollect.setVisibility(View.GONE);
            } else {
                icon_share.setVisibility(View.VISIBLE);
                rlCollect.setVisibility(View.VISIBLE);
            }
        }
    }

    //分享按钮
    public void onEvent(QfH5_SetSharableEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide:" + event.getHide());
        if (event.getHide() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide");
            if (dataPresenter != null) {
                dataPresenter.setShareHidden(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>show");
            if (dataPresenter != null) {
                dataPresenter.setShareHidden(false);
            }
        }
    }

    public void onEvent(QfH5_SetOutOpenEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + event.getHideOut());
        if (event.getHideOut() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide");
            if (dataPresenter != null) {
                dataPresenter.setOutOpenHidden(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>show");
            if (dataPresenter != null) {
                dataPresenter.setOutOpenHidden(false);
            }
        }
    }


    public void onEvent(final CloseEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        if (event.getType() == 1) {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    public void onEvent(final RedPacketResultEvent event) {
        if (!event.getTag().equals(baseUrl)) {//非本页面触发的方法
            return;
        }
        if (event.getCallbackType() != 1) {
            return;
        }
        // js回调结果
        String desc = "";
        if (event.getStatus() == 1) {
            if (event.getAction() == 4) {
                try {
                    String content = event.getData().getContent();
                    if (!StringUtils2.isEmpty(content) || !StringUtils2.isEmpty(content = event.getData().getContent())) {
                        desc = content;
                    }
                    JSONObject object = new JSONObject();
                    object.put("order_id", 0);
                    object.put("cash", 0);
                    object.put("gold", event.getGold());
                    object.put("desc", desc);

                    JsCallbackHelper.callback(getIWebview(), 1, object.toString(), event.getFunctionName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.getAction() == 3) {
                rewardOrderId = event.getOrderId();
                rewardGold = event.getGold();
                authorId = event.getAuthorId();
            }
        } else if (event.getStatus() == 2) {
            JSONObject object = new JSONObject();
            object.put("error", "" + event.getError());

            JsCallbackHelper.callback(getIWebview(), 2, object.toString(), event.getFunctionName());
        }
    }

    public void onEvent(JsOpenRedPacketEvent event) {
        try {
            //js回调：红包状态变更
            JSONArray array = new JSONArray();
            JSONObject object = null;
            if (event.object != null) {
                object = (JSONObject) JSON.toJSON(event.object);
            } else {
                object = new JSONObject();
            }
            object.put("open", event.open);
            object.put("err", event.err);
            array.add(object);
            JsCallbackHelper.callback(getIWebview(), event.open, array.toString(), event.getFunctionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(TaskJsEvent event) {
        RedPacketTaskManager.getInstance().bindProgress(circle_task_progress, threadId);
    }


    public void onEvent(final PayResultEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        if (event.getResultCode() == 9000 && rewardOrderId == event.getOrderId()) {
            String reward = "javascript:client_reward_success(" + UserManager.getInstance().getUserId() + "," + jsString(UserManager.getInstance().getNickname()) + "," + jsString(UserManager.getInstance().getUid()) + ",2," + rewardGold + "," + jsString(authorId) + ")";

            if (webContainer != null) {
                getIWebview().loadUrl(reward);
            }
            return;
        }
        if (event.getResultCode() == 9000) {
            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = new JSONObject();
                    object.put("order_id", event.getOrderId());

                    JsCallbackHelper.callback(getIWebviewOf(SystemPostActivity.this), 1, object.toString(), event.getFunctionName());
                }
            }, 200);
        } else {
            JSONObject object = new JSONObject();
            object.put("error", event.getResultText());

            JsCallbackHelper.callback(getIWebview(), event.getResultCode(), object.toString(), event.getFunctionName());
        }
    }

    private static String jsString(Object value) {
        return JSON.toJSONString(String.valueOf(value));
    }

    public void onEvent(PageSortEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        mode = event.getMode();
        pageSize = event.getPageSize();
        sortType = event.getSortType();
    }

    public void onEvent(QfH5_OpenShareDialogEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        try {
            showShareDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //用户发布的拍的信息
    public void onEvent(UploadPaiSuccessEvent event) {
        if (TextUtils.isEmpty(entityId)) return;
        //上传成功后通知js
        String sid = event.getSid() + "";
        String uid = UserManager.getInstance().getUserId() + "";
        JSONObject object = new JSONObject();
        object.put("sid", sid);
        object.put("uid", uid);
        JsCallbackHelper.callback(getIWebview(), 1, object.toString(), entityId);
        LogUtil.e("UploadPaiSuccessEvent", "webview本地圈发布成功");

    }

}
