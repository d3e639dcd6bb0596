package com.ixtavik.forum.activity.Forum;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.advertisement.RewardVideoActivity;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.event.forum.CustomForumReplyEvent;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.JsAddRedPacketEvent;
import com.qianfanyun.base.entity.event.pai.RedPacketReceiveEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.event.webview.FullVideoSizeEvent;
import com.qianfanyun.base.entity.event.webview.InspireVideoEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.PreloadInspireEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent;
import com.qianfanyun.base.entity.event.webview.UpdateInsipreTask;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtil;

import image.ImageSaveEvent;
import crypto.result.EncryptedResult;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.webview.js.JsCallbackHelper;
import model.RedPacketEvent;
import publish.ForumUploadFailedEvent;
import publish.PaiUploadFailedEvent;
import event.RefreshEvent;
import redpacket.PopupJsEvent;
import redpacket.RedPacketTaskManager;
import app.model2.JsCallbackEvent;
import session.UserManager;
import app.share.dialog.ShareDialog;

/**
 * Event-bus subscriber for a post page hosted in a web view. Most handlers act only when the
 * event's tag equals baseUrl, so events for other open pages are dropped; baseUrl must be set
 * before any tagged event arrives or equals() throws.
 */
public class SystemPostActivity extends BaseActivity {

    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;

    public String threadId = null;

    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    public String pageUrl;

    public String baseUrl;
    public String entityId;
    public ShareDialog dataPresenter;

    public String postTitle;
    public String postContent;
    public String inspireCallbackName;
    public ImageView likeIcon;

    public boolean isShareEnabled = false;

    public void onEvent(PaiUploadFailedEvent event) {
        // Without a registered callback name there is no JS function to report to, so the event is
        // ignored. Status 0 reports failure.
        if (TextUtils.isEmpty(entityId)) return;
        JSONObject obj = new JSONObject();
        String msg = ConfigHelper.getPaiName(mContext) + "发布失败";
        obj.put("error", msg + "");
        JsCallbackHelper.invokeJs(getIWebview(), 0, obj.toJSONString(), entityId);
        LogUtil.e("UploadPaiFailedEvent", "本地圈发布失败");
    }

    public void onEvent(PostSideEvent event) {
        // A matching PostSideEvent stores the JS function that later receives the upload-failure
        // callback for this page.
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        entityId = event.getFunctionName();
    }

    public void onEvent(ForumUploadFailedEvent event) {
        // Status 2 reports the forum publish failure to the stored callback. Nothing is sent until
        // PostThreadEvent has set pageUrl.
        if (TextUtils.isEmpty(pageUrl)) return;
        JSONObject obj = new JSONObject();
        obj.put("error", "帖子发布失败");
        JsCallbackHelper.invokeJs(getIWebview(), 2, obj.toString(), pageUrl);
        LogUtil.e("UploadForumFailedlEvent", "帖子发布失败");
    }

    public void onEvent(RefreshEvent event) {
        if (TextUtils.isEmpty(pageUrl)) return;
        // Each value is turned to text with + "", so null fields reach the page as the string
        // "null".
        String tid = event.getTid() + "";
        String fid = event.getFid() + "";
        String title = event.getTitle() + "";
        String uid = UserManager.getInstance().getUid() + "";
        JSONObject obj1 = new JSONObject();
        obj1.put("tid", tid);
        obj1.put("fid", fid);
        obj1.put("title", title);
        obj1.put("uid", uid);
        JsCallbackHelper.invokeJs(getIWebview(), 1, obj1.toString(), pageUrl);
        LogUtil.e("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    public void onEvent(QfH5_jumpNewWebviewEvent event) {
        LogUtil.e("QfH5_jumpNewWebviewEvent", "收到QfH5_jumpNewWebviewEvent 回调");
        // Appending "" means a null function name becomes "null" and passes the empty check; only
        // a truly empty name is stopped.
        String data = event.getFunctionName() + "";
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (!baseUrl.equals(event.getFromTag())) {
            return;
        }
        JsCallbackHelper.invokeJs(getIWebview(), 1, "", event.getFunctionName());
    }

    public void onEvent(PostThreadEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        // A matching PostThreadEvent stores the JS function used by the forum publish failure and
        // success callbacks.
        pageUrl = event.getFunctionName();
    }

    public void onEvent(GiftResultEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        JSONObject obj = new JSONObject();
        // Only getIsSuccess() == 1 counts as success and sends the order and gift details; any
        // other value sends an empty object with status 0.
        if (event.getIsSuccess() == 1) {
            obj.put("order_id",event.getOrderId());
            obj.put("name",event.getDisplayEntity().getGiftName());
            obj.put("num",event.getDisplayEntity().getGiftCount());
            JsCallbackHelper.invokeJs(getIWebview(), 1, obj.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物成功");
        } else {
            JsCallbackHelper.invokeJs(getIWebview(), 0, obj.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物失败");
        }
    }

    public void onEvent(RedPacketEvent event) {
        if (event.getTargetType() != SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST) {
            return;
        }
        // threadId holds the post id as a string while the event carries an int, so the int is
        // turned to text before comparing, e.g. 1024 becomes "1024". threadId must be non-null
        // here.
        if (threadId.equals(Integer.toString(event.getTargetId()))) {
            loadPageOrSettings();
        }
    }

    public void onEvent(RedPacketReceiveEvent event) {
        if (event.getType() != SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST) {
            return;
        }
        // The same rule as for RedPacketEvent applies: only a post-type packet whose id matches
        // this thread triggers a reload.
        if (threadId.equals(Integer.toString(event.getId()))) {
            loadPageOrSettings();
        }
    }

    public void onEvent(JsUploadEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        LogUtil.e("webview", "收到JsUploadEvent==》" + event.getFunctionName());
        JsCallbackHelper.invokeJs(getIWebview(), event.getState(), event.getJsonUrls(), event.getFunctionName());
    }

    public void onEvent(QfH5_SetShareWordEvent event) {
        if (!event.getTag().equals(baseUrl)) {
            return;
        }
        LogUtil.e("webview", "收到QfH5_SetShareWordEvent==》" + event.getWord() + "\nJsCallbackName==>"+event.getJsCallbackName());
        // The share word and its callback name are kept in postTitle and postContent. An empty
        // word is answered with status 2 and an error message, not 1.
        postTitle = event.getWord();
        postContent = event.getJsCallbackName();
        if (!TextUtils.isEmpty(postTitle)) {
            JsCallbackHelper.invokeJs(getIWebview(), 1, "", postContent);
        } else {
            JSONObject obj = new JSONObject();
            obj.put("error", "口令不能为空哦");
            JsCallbackHelper.invokeJs(getIWebview(), 2, obj.toString(), postContent);
        }
    }

    /**
     * This handler has no tag check, so every open page instance answers the named JS function.
     */
    public void onEvent(JsAddRedPacketEvent event) {
        JSONObject object = new JSONObject();
        object.put("order_id", event.getOrder_id());
        object.put("package_id", event.getPackage_id());
        JsCallbackHelper.invokeJs(getIWebview(), 1, object.toString(), event.getFuncationName());

    }

    public void onEvent(JsCallbackEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        // A reply is blocked while face-auth limit 1 is active. The map passes the request details
        // on so the reply can be reported to the page that asked.
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) return;
        Map<String, String> map = new HashMap<>();
        map.put("additionalParams", event.getEventParam());
        map.put("requestUrl", event.getEventType());
        map.put("callbackName", event.getJsCallbackName());
        map.put("jsTag", baseUrl);
        sendReply("", "回复 ", getLandlordLabel(), "0", event.getEventExtra(), 2, map);
    }

    public void onEvent(CustomForumReplyEvent event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        // collectState is used here as the reply counter shown in tv_reply_num, so each accepted
        // reply raises the displayed count by one, e.g. 4 becomes 5.
        collectState=collectState+1;
        tv_reply_num.setText(String.valueOf(collectState));
        // The callback params are parsed as a JSON object and is_anonymous is added before the
        // callback runs, so the page gets its own fields back plus that flag.
        JSONObject json = JSON.parseObject(event.getCallbackParams());
        json.put("is_anonymous", event.getAnonymous());
        JsCallbackHelper.invokeJsWithParams(getIWebview(), json.toString(), event.getCallbackName());
    }

    public void onEvent(UpdateInsipreTask event) {
        if (!baseUrl.equals(event.getTag())) {
            return;
        }
        postBottomRedPacket.getReplyPackageTaskInfo();
    }

    /**
     * Share items are applied without a tag check, and dataPresenter must already exist.
     */
    public void onEvent(CusShareEvent event) {
        List<CusShareEntity> shareEntityList = event.getList();
        dataPresenter.setShareItems(shareEntityList);
        dataPresenter.setWebView(getIWebview());
    }

    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 全屏播放
     */
    public void onEvent(FullVideoSizeEvent event) {
        LogUtil.e("Debug", "收到FullVideoSizeEvent==》" + "width==>" + event.getWidth() + " height==>" + event.getHeight());
        // Orientation changes only while a custom fullscreen view is showing. Landscape is forced
        // only when width exceeds height; square or portrait video keeps the current orientation.
        if (customViewCallback == null) return;
        if (baseUrl.equals(event.getTag())) {
            if (event.getWidth() > event.getHeight()) {//宽>高 为横屏视频
                //横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    public void onEvent(PreloadInspireEvent event) {
        LogUtil.e("webview", "PreloadInspireEvent" + "==》" + event.getType() + event.getJsCallbackName());
        if (baseUrl.equals(event.getTag())) {
            // isShareEnabled marks that a reward video was preloaded. It is passed as has_preload
            // when the video starts and cleared once the result comes back.
            isShareEnabled = true;
            AdUtil.INSTANCE.preloadInspireVideo(mContext, event.getType(), baseUrl);
        }
    }

    public void onEvent(InspireVideoEvent event) {
        LogUtil.e("webview", "收到InspireVideoEvent==》" + event.getType() + event.getJsCallbackName());
        if (baseUrl.equals(event.getTag())) {
            // The callback name is saved so the later EncryptedResult can be delivered to the same
            // JS function.
            inspireCallbackName = event.getJsCallbackName();
            Intent intent = new Intent(mContext, RewardVideoActivity.class);
            intent.putExtra("sign_type", event.getType());
            intent.putExtra("wap_tag", baseUrl);
            intent.putExtra("has_preload", isShareEnabled);
            mContext.startActivity(intent);
        }
    }

    public void onEvent(EncryptedResult result) {
        if (result == null) return;
        if (baseUrl.equals(result.getTag())) {
            // The preload flag is reset so the next reward video is not treated as already
            // preloaded.
            isShareEnabled = false;
            AdUtil.INSTANCE.callbackInspireResult(getIWebview(), result.getResult(), result.getNonce(), inspireCallbackName);
        }
    }

    public void onEvent(PopupJsEvent event) {
        if (event == null) return;
        if (baseUrl.equals(event.getTag())) {
            RedPacketTaskManager.getInstance().resumeProgress();
        }
    }

    public void onEvent(ImageSaveEvent event) {
        if (event == null) return;
        if (baseUrl.equals(event.getTag())) {
            // Toasts use this activity as the base context, so the save result shows on this
            // screen.
            FileSaveHelper.saveImage(event.getImageUrl(), new FileSaveHelper.SaveCallback() {
                @Override
                public void onSuccess(String message) {
                    Toast.makeText(successToastContext(SystemPostActivity.this), "图片保存成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String message) {
                    Toast.makeText(errorToastContext(SystemPostActivity.this), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public int collectState;
    public FrameLayout webContainer;


}
