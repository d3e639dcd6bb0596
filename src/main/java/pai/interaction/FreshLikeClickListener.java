/*
 * Handles a tap on a post's like control: a logged-in user sees an animation on the like icon, the
 * icon switches state, and a like request is sent, while a guest is sent to login. The same
 * request is sent whether the post is liked or not. Only when it succeeds does updateLikeState
 * flip the shared post entity's flag, count and liker list. The adapter is then told to redraw
 * from that mutated entity.
 */
package pai.interaction;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.base.R;

import java.util.ArrayList;

import app.analytics.AnalyticsProvider;
import app.api2.SideApi;
import app.router.RouteHelper;
import feed.FeedAdapter;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

public class FreshLikeClickListener implements View.OnClickListener {
    public InfoFlowPaiEntity pai;

    public Context context;
    public FeedAdapter adapter;
    public BaseViewHolder holder;
    public LinearLayout likeLayout;
    public ImageView likeIcon;

    public FreshLikeClickListener(Context context, InfoFlowPaiEntity pai, FeedAdapter adapter, BaseViewHolder holder) {
        this.context = context;
        this.adapter = adapter;
        this.pai = pai;
        this.holder = holder;
    }

    /**
     * Disables the layout while the request is in flight, so repeat taps cannot send overlapping
     * requests. It is enabled again in onOtherRet, onSuc and onAfter.
     */
    public final void sendLike(String infoId, final LinearLayout layout) {
        AdStatUtil.record("" + pai.getId(), "圈子", "0", 1);
        layout.setEnabled(false);
        ApiClient.getInstance().createService(SideApi.class).likeSide(infoId, 0, 2).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onOtherRet(BaseEntity<Void> data, int ret_code) {
                layout.setEnabled(true);
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                layout.setEnabled(true);
                // The direction comes from the flag as it was before this update. A flag of 0
                // becomes a like, reported with code 1, and 1 becomes an unlike, reported with
                // code 2. Any other value changes nothing.
                if (pai.getIs_liked() == 0) {
                    updateLikeState(1);
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getCurrentUser().getUid()), String.valueOf(pai.getId()), pai.getContent(), 1, "6");
                } else if (pai.getIs_liked() == 1) {
                    updateLikeState(0);
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getCurrentUser().getUid()), String.valueOf(pai.getId()), pai.getContent(), 2, "6");
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable error, int tag) {

            }

            @Override
            public void onAfter() {
                try {
                    // Runs after the response is handled, so the list redraws even when onSuc made
                    // no change. Exceptions here are printed, not thrown.
                    adapter.notifyDataChanged();
                    layout.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Example: with is_liked 0 and like_num 5, a call with 1 gives is_liked 1 and like_num 6, and
     * puts the current user's Like at index 0, creating the list if it is null. A call with 0
     * lowers the count by one and removes only the first Like whose user id matches the current
     * uid. The count still drops when no Like matches.
     */
    public void updateLikeState(int isLiked) {
        pai.setIs_liked(isLiked);
        int likeNum = pai.getLike_num();
        if (isLiked == 1) {
            InfoFlowPaiEntity.Like like = new InfoFlowPaiEntity.Like();
            like.setUser_id(UserManager.getCurrentUser().getUid());
            like.setAvatar(UserManager.getCurrentUser().getAvatar());
            if (pai.getLikes() == null) {
                ArrayList<InfoFlowPaiEntity.Like> list = new ArrayList<>();
                pai.setLikes(list);
            }
            pai.getLikes().add(0, like);
            pai.setLike_num(likeNum + 1);
        } else if (isLiked == 0) {
            pai.setLike_num(likeNum - 1);
            for (int i = 0; i < pai.getLikes().size(); i++) {
                if (pai.getLikes().get(i).getUser_id() == UserManager.getCurrentUser().getUid()) {
                    pai.getLikes().remove(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (likeLayout == null) {
            // Fetched from the holder on the first click and cached for later clicks.
            likeLayout = holder.getView(R.id.ll_zan_operation);
        }
        if (likeIcon == null) {
            likeIcon = holder.getView(R.id.img_zan);
        }
        if (UserManager.getCurrentUser().isLogin()) {
            // Blocks clicks until the animation ends. The request itself is guarded separately, by
            // setEnabled in sendLike.
            likeLayout.setClickable(false);
            final AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
            set.setTarget(likeIcon);
            set.start();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // The icon changes before the request, based on the state read here. A liked
                    // post gets the unselected icon, and an unliked one gets the selected icon
                    // tinted with the theme's main colour.
                    if (pai.getIs_liked() == 1) {
                        likeIcon.setImageResource(R.mipmap.icon_fresh_side_like_unselected);
                    } else if (pai.getIs_liked() == 0) {
                        likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context,
                                R.mipmap.icon_fresh_side_like_selected), ConfigHelper.getColorMainInt(context)));
                    }
                    likeLayout.setClickable(true);
                    sendLike("" + pai.getId(), likeLayout);
                }
            });
        } else {
            RouteHelper.jumpToLogin(context);
        }
    }
}
