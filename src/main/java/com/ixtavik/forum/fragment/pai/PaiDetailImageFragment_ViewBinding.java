/*
 * Binds the views of an inflated layout to the fields of a PaiDetailImageFragment and sends clicks
 * on six of them to the fragment's one onClick method. unbind later undoes all of this. The
 * constructor looks up each view by id under source and casts it to the field's type. For each
 * clickable view it also keeps its own reference, so unbind can remove the listener afterwards.
 * The constructor must run before unbind, and unbind succeeds only once.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PostAwardTip;

public class PaiDetailImageFragment_ViewBinding implements Unbinder {
  public PaiDetailImageFragment target;

  /**
   * The six View fields (this one through writeCommentView) hold the clickable views apart from
   * the target's fields. unbind nulls the target's fields first and still needs these references
   * to remove the listeners.
   */
  public View shareView;

  public View finishView;

  public View likeView;

  public View relativeShareView;

  public View commentView;

  public View writeCommentView;

  @UiThread
  public PaiDetailImageFragment_ViewBinding(final PaiDetailImageFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The view is found first and cast separately. This keeps the plain View for the listener and
    // the stored reference, while the field gets the cast type. The description mentions both the
    // field and onClick because one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClick'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    shareView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier debounced click is still
    // pending. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onClick, so the fragment must tell them apart by the id
        // of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", RelativeLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_pai_detail_like, "field 'rlPaiDetailLike' and method 'onClick'");
    target.rlPaiDetailLike = Utils.castView(view, R.id.rl_pai_detail_like, "field 'rlPaiDetailLike'", RelativeLayout.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_poi_detail_bottom, "field 'linBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pai_share, "field 'relativeShare' and method 'onClick'");
    target.relativeShare = Utils.castView(view, R.id.pai_share, "field 'relativeShare'", RelativeLayout.class);
    relativeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.paiCommentNum = Utils.findRequiredViewAsType(source, R.id.pai_comment_num, "field 'paiCommentNum'", TextView.class);
    target.paiZanNum = Utils.findRequiredViewAsType(source, R.id.pai_zan_num, "field 'paiZanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pai_comment, "field 'paiComment' and method 'onClick'");
    target.paiComment = Utils.castView(view, R.id.pai_comment, "field 'paiComment'", RelativeLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imvComment = Utils.findRequiredViewAsType(source, R.id.imv_comment, "field 'imvComment'", ImageView.class);
    target.imvLike = Utils.findRequiredViewAsType(source, R.id.imv_like, "field 'imvLike'", ImageView.class);
    target.rlRedPacket = Utils.findRequiredViewAsType(source, R.id.rl_red_packet, "field 'rlRedPacket'", RelativeLayout.class);
    target.imvRedPacket = Utils.findRequiredViewAsType(source, R.id.imv_red_packet, "field 'imvRedPacket'", ImageView.class);
    target.imvShareNew = Utils.findRequiredViewAsType(source, R.id.imv_share_new, "field 'imvShareNew'", ImageView.class);
    // The status bar view is bound as a plain View with no cast, so any view type with this id is
    // accepted.
    target.v_status_bar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'v_status_bar'");
    target.tv_publish_status = Utils.findRequiredViewAsType(source, R.id.tv_publish_status, "field 'tv_publish_status'", TextView.class);
    // The field holds the ViewStub itself, not the layout it inflates. The inflated view must be
    // obtained separately once the stub is inflated.
    target.vb_transparent = Utils.findRequiredViewAsType(source, R.id.vb_transparent, "field 'vb_transparent'", ViewStub.class);
    // share_tip must be a PostAwardTip in the layout, otherwise the cast fails during binding.
    target.share_tip = Utils.findRequiredViewAsType(source, R.id.share_tip, "field 'share_tip'", PostAwardTip.class);
    view = Utils.findRequiredView(source, R.id.ll_write_comment, "field 'll_write_comment' and method 'onClick'");
    target.ll_write_comment = Utils.castView(view, R.id.ll_write_comment, "field 'll_write_comment'", LinearLayout.class);
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared. A second unbind then sees null and
    // throws instead of clearing the fields again.
    PaiDetailImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping the
    // views alive.
    target.toolbar = null;
    target.tvTitle = null;
    target.tv_tips = null;
    target.rlShare = null;
    target.btnFinish = null;
    target.swiperefreshlayout = null;
    target.rv_content = null;
    target.rlPaiDetailLike = null;
    target.linBottom = null;
    target.relativeShare = null;
    target.paiCommentNum = null;
    target.paiZanNum = null;
    target.paiComment = null;
    target.imvComment = null;
    target.imvLike = null;
    target.rlRedPacket = null;
    target.imvRedPacket = null;
    target.imvShareNew = null;
    target.v_status_bar = null;
    target.tv_publish_status = null;
    target.vb_transparent = null;
    target.share_tip = null;
    target.ll_write_comment = null;

    // Listeners are removed through the saved references, because the target's matching fields are
    // already null. These references are set only in the constructor, and the check above stops a
    // repeated unbind before it reaches them.
    shareView.setOnClickListener(null);
    shareView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    relativeShareView.setOnClickListener(null);
    relativeShareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
  }
}
