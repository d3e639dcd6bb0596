/*
 * Connects the twenty-four view fields of PaiPublishActivity to the views with matching ids under
 * a root view, and sets each one back to null in unbind. The one-argument constructor passes the
 * activity window's decor view as that root, so the activity's layout must already be set before
 * binding. Each lookup must find a view of the stated type, or construction fails and the later
 * fields stay unassigned. unbind can run only once per binding.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MyScrollView;
import com.ixtavik.forum.wedgit.topicview.TopicView;
import com.qianfanyun.base.wedgit.JsReplyProgressBar;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public class PaiPublishActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks the bindings as already cleared.
     */
    public PaiPublishActivity target;

    @UiThread
    public PaiPublishActivity_ViewBinding(PaiPublishActivity target) {
        // Uses the whole window content as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaiPublishActivity_ViewBinding(PaiPublishActivity target, View source) {
        this.target = target;

        // Fields are assigned in this order, so a failed lookup leaves every later field unset.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
        target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", Button.class);
        // Required lookups throw when the id is missing or the view is not of the named class; the
        // quoted field name appears in that error.
        target.paiPublishEtInput = Utils.findRequiredViewAsType(source, R.id.pai_publish_et_input, "field 'paiPublishEtInput'", PasteEditText.class);
        target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_gridview, "field 'photoGrid'", RecyclerView.class);
        target.topicView = Utils.findRequiredViewAsType(source, R.id.topicView, "field 'topicView'", TopicView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.llFace = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'llFace'", LinearLayout.class);
        target.imvFace = Utils.findRequiredViewAsType(source, R.id.imv_face, "field 'imvFace'", ImageView.class);
        target.llHideKeyBoard = Utils.findRequiredViewAsType(source, R.id.ll_hide_keyboard, "field 'llHideKeyBoard'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.imvDelAddress = Utils.findRequiredViewAsType(source, R.id.imv_del_address, "field 'imvDelAddress'", ImageView.class);
        // The class named here must match the view declared in the layout, or the cast check
        // fails.
        target.emojiViewPager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emojiViewPager'", ChatExpressionView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        // The field takes the view as a plain ImageView, so any ImageView subclass declared in the
        // layout is accepted.
        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_video_cover, "field 'sdvCover'", ImageView.class);
        target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imv_play, "field 'imvPlay'", ImageView.class);
        target.llAt = Utils.findRequiredViewAsType(source, R.id.ll_at, "field 'llAt'", LinearLayout.class);
        target.tvHotTopic = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic, "field 'tvHotTopic'", TextView.class);
        target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
        target.jsReplyProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'jsReplyProgressBar'", JsReplyProgressBar.class);
        target.iv_go_to_advance = Utils.findRequiredViewAsType(source, R.id.iv_go_to_advance, "field 'iv_go_to_advance'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiPublishActivity target = this.target;
        // A second unbind throws rather than silently repeating the clearing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are cleared, so calling unbind again hits the
        // check above.
        this.target = null;

        // All twenty-four fields set in the constructor are cleared here, so none of them keeps a
        // view alive after unbind.
        target.llRoot = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.btnBack = null;
        target.btnPublish = null;
        target.paiPublishEtInput = null;
        target.photoGrid = null;
        target.topicView = null;
        target.tvTopic = null;
        target.llFace = null;
        target.imvFace = null;
        target.llHideKeyBoard = null;
        target.tvAddress = null;
        target.imvDelAddress = null;
        target.emojiViewPager = null;
        target.scrollView = null;
        target.rlVideo = null;
        target.sdvCover = null;
        target.imvPlay = null;
        target.llAt = null;
        target.tvHotTopic = null;
        target.llTopic = null;
        target.jsReplyProgressBar = null;
        target.iv_go_to_advance = null;
    }
}
