/*
 * Bottom sheet with three actions for one user id: open that user's home page, unfollow, or close.
 * Callers show it through showFollowOptions, which decides whether the unfollow row appears.
 * Unfollowing sends a request; on a zero ret it reports through OnCancelFollowListener and closes
 * the sheet.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qianfanyun.base.entity.BaseEntity;

import app.api2.UserApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

public class ServiceDetailBottomDialog extends BottomSheetDialog {

    @BindView(R.id.tv_view_home)
    TextView tvViewHome;
    @BindView(R.id.divider_one)
    View dividerOne;
    @BindView(R.id.tv_cancel_follow)
    TextView tvCancelFollow;
    @BindView(R.id.divider_two)
    View dividerTwo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public Context context;
    public int userId;
    public OnCancelFollowListener listener;
    public ServiceDetailBottomDialog(Context context, int userId) {
        super(context);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        setContentView(R.layout.service_detail_bottom_dialog);
        ButterKnife.bind(this);
        this.context = context;
        this.userId = userId;
    }

    /**
     * Status 0 hides the unfollow row and the divider above it; any other value shows them.
     * dividerTwo and tvCancel are never changed here.
     */
    public void showFollowOptions(int followStatus) {
        if (followStatus == 0) {
            // 隐藏取消关注按钮
            dividerOne.setVisibility(View.GONE);
            tvCancelFollow.setVisibility(View.GONE);
        } else {
            // 正常显示按钮
            dividerOne.setVisibility(View.VISIBLE);
            tvCancelFollow.setVisibility(View.VISIBLE);
        }
        show();
    }

    @OnClick({R.id.tv_view_home, R.id.tv_cancel_follow, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_view_home: // 查看主页
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // The uid extra is passed as a string, for example userId 42 becomes "42".
                intent.putExtra("uid", "" + userId);
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.tv_cancel_follow: // 取消关注
                // Unlike the other two actions, this one does not dismiss right away; the sheet
                // stays up until the request succeeds.
                cancelFollow();
                break;
            case R.id.tv_cancel: // 取消
                dismiss();
                break;
        }
    }

    public final void cancelFollow() {
        // Calls followUser with the id as a string and 0 as the second argument. Failure and
        // non-zero replies have empty handlers, so the sheet stays open with no feedback.
        ApiClient.getInstance().create(UserApi.class).followUser("" + userId, 0).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int what) {

            }

            @Override
            public void onSuc(BaseEntity<String> response) {
                if (response.getRet() == 0) {
                    // Dismissal sits inside this check, so with no listener set a successful
                    // unfollow leaves the sheet showing.
                    if (listener != null) {
                        listener.onCancelFollowSuccess();
                        dismiss();
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int what) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * 取消关注成功后回调
     */
    public interface OnCancelFollowListener {
        void onCancelFollowSuccess();
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void setOnCancelFollowListener(OnCancelFollowListener listener) {
        this.listener = listener;
    }
}
