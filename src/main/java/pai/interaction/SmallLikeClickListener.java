/*
 * Handles a tap on the small like button of a post card. Logged-in users get an icon animation,
 * and once it ends the icon is swapped and one like request goes out. Guests are sent to login. A
 * single endpoint serves both like and unlike. After a successful response, updateLikeState
 * rewrites the shared entity's flag, count and likers, and onAfter redraws the adapter.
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

public class SmallLikeClickListener implements View.OnClickListener {
    public InfoFlowPaiEntity pai;

    public Context context;
    public FeedAdapter adapter;
    public BaseViewHolder holder;
    public LinearLayout likeLayout;
    public ImageView likeIcon;

    public SmallLikeClickListener(Context context, InfoFlowPaiEntity pai, FeedAdapter adapter, BaseViewHolder holder) {
        this.context = context;
        this.adapter = adapter;
        this.pai = pai;
        this.holder = holder;
    }

    /**
     * The layout stays disabled until a response arrives. onOtherRet, onSuc and onAfter each
     * enable it again, which stops a second tap from sending a parallel request.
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
                // The flag is read before it is updated. 0 means the user just liked the post,
                // reported as code 1. 1 means an unlike, reported as code 2. Other values are
                // ignored.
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
                    // Runs after every response handler, so the adapter redraws even when nothing
                    // changed. Errors are only printed.
                    adapter.notifyDataChanged();
                    layout.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Example: with is_liked 1 and like_num 3, a call with 0 sets the flag to 0 and the count to
     * 2. It then scans the likers and removes the first entry matching the current uid before
     * returning. Liking adds the user at index 0 and makes the list first if it is null.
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
            // Resolved from the holder once and kept for later taps.
            likeLayout = holder.getView(R.id.ll_zan_operation);
        }
        if (likeIcon == null) {
            likeIcon = holder.getView(R.id.img_zan);
        }
        if (UserManager.getCurrentUser().isLogin()) {
            // Clickability comes back when the animation ends, so taps during the animation are
            // dropped.
            likeLayout.setClickable(false);
            final AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
            set.setTarget(likeIcon);
            set.start();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Picks the icon from the state before the request. A currently liked post
                    // shows the normal small icon, and an unliked one shows the pressed icon
                    // tinted with the main theme colour.
                    if (pai.getIs_liked() == 1) {
                        likeIcon.setImageResource(R.mipmap.icon_like_small_normal);
                    } else if (pai.getIs_liked() == 0) {
                        likeIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context,
                                R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(context)));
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
