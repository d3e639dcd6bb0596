/*
 * Opens a share dialog for a post. The dialog is built on the first tap and reused afterwards. The
 * share text, link and cover come from the post's share entity when it has one, otherwise from the
 * post's own fields. A LocalShareEntity carries the data for reporting the post.
 */
package pai.interaction;

import android.content.Context;
import android.view.View;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.pai.PaiShareEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import app.setting.SettingManager;
import app.share.dialog.ShareDialog;
import session.UserManager;

public class PaiShareClickListener implements View.OnClickListener {
    public ShareDialog shareDialog;
    public InfoFlowPaiEntity pai;

    public Context context;

    public PaiShareClickListener(Context context, InfoFlowPaiEntity pai) {
        this.context = context;
        this.pai = pai;
    }

    @Override
    public void onClick(View view) {
        if (shareDialog == null) {
            // The manage, delete and report options are fixed when the dialog is first built.
            // Delete shows only for a logged-in author when side delete is set to 1, and a later
            // login change does not rebuild the dialog.
            shareDialog = new ShareDialog.Builder(context, 1).withManage(SettingManager.getInstance().getIsAdmin() != 0).withDelete(UserManager.getCurrentUser().isLogin() && UserManager.getCurrentUser().getUid() == pai.getUser_id() && SettingManager.getInstance().getAllowSideDelete() == 1).withReport(true).build();
        }
        String cover = "";
        String title = "";
        String description = "";
        String webPageUrl = "";
        String sId = "" + pai.getId();
        PaiShareEntity shareEntity = pai.getShare();
        String direct = pai.getDirect();
        // Prefixing with "" makes each value a String even if the getter returns null, in which
        // case it becomes the text "null".
        if (shareEntity != null) {
            description = "" + shareEntity.getContent();
            webPageUrl = "" + shareEntity.getUrl();
            cover = "" + shareEntity.getImage();
            title = "" + shareEntity.getTitle();
        } else {
            description = "" + pai.getTextViewContent();
            webPageUrl = "" + pai.getShare_url();
            cover = "" + pai.getShare_img();
            // With no share entity, the title is built from the author's nickname and the
            // configured post-type name.
            title = "来自" + pai.getNickname() + "的" + ConfigHelper.getPaiName(context);
        }
        ShareEntity entity = new ShareEntity(sId, title, webPageUrl, description, cover, 1, 0, pai.getRedpkg(), 1, pai.getDirect(), direct);
        entity.setWxParams(pai.getWxMiniProgram());
        LocalShareEntity localShare = new LocalShareEntity(sId, webPageUrl, 1, 0, pai.getRedpkg(), 0, null);
        // The report fields name the post's author as the reported user and the post id as the
        // item being reported.
        localShare.setReportUid(pai.getUser_id());
        localShare.setReportType(1);
        localShare.setReportBelongId(pai.getId());
        shareDialog.shareWithLocal(entity, localShare, null);
    }
}
