/*
 * Handles the server reply to a request sent from the third-party-login phone binding screen.
 * After every reply it dismisses the sending dialog. A ret of 0 in onSuc moves the screen into its
 * countdown state. Other ret codes reach onOtherRet, which refreshes the image verification and
 * clears the code fields when clearInputs is false. Ret 705 also shows a one-button dialog whose
 * confirm button goes to DialogConfirmListener, which reads this callback's activity and flag.
 */
package com.ixtavik.forum.activity.login;

import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.utilslibrary.StringUtils2;

import http.HttpCallback;

import retrofit2.Call;

public class BindRequestCallback extends HttpCallback<BaseEntity<String>> {
    public final ThirdLoginBindPhoneActivity activity;
    public final boolean clearInputs;

    public BindRequestCallback(ThirdLoginBindPhoneActivity thirdLoginBindPhoneActivity, boolean clearInputs) {
        this.activity = thirdLoginBindPhoneActivity;
        this.clearInputs = clearInputs;
    }

    @Override // http.HttpCallback
    public void onAfter() {
        ThirdLoginBindPhoneActivity.getSendingDialog(this.activity).dismiss();
    }

    @Override // http.HttpCallback
    public void onFail(Call<BaseEntity<String>> call, Throwable throwable, int httpCode) {
    }

    @Override // http.HttpCallback
    public void onOtherRet(BaseEntity<String> baseEntity, int ret) {
        String text = baseEntity.getText();
        // Any ret other than 705 shows no dialog. When clearInputs is false, it requests the image
        // verification again for the current session key and empties both code fields. When it is
        // true, nothing happens.
        if (ret != 705) {
            if (!this.clearInputs) {
                ThirdLoginBindPhoneActivity thirdLoginBindPhoneActivity = this.activity;
                thirdLoginBindPhoneActivity.getAllowOpenImageVerify_v5(ThirdLoginBindPhoneActivity.getSessKey(thirdLoginBindPhoneActivity));
                this.activity.etChecksms.setText("");
                this.activity.etCheck.setText("");
                return;
            }
            return;
        }
        // This is the default message, used only when the server text is empty; any non-empty text
        // from the reply replaces it.
        String str = "该手机已被注册";
        if (!StringUtils2.isEmpty(text)) {
            str = text;
        }
        ThirdLoginBindPhoneActivity.getCommonDialog(this.activity).showSingleButton(str, "确定");
        // The listener is given this callback so that it can read the same activity and
        // clearInputs value later.
        ThirdLoginBindPhoneActivity.getCommonDialog(this.activity).getConfirmButton().setOnClickListener(new DialogConfirmListener(this));
        // For 705 the image verification is refreshed at once, but the code fields are cleared
        // only when the dialog is confirmed.
        if (!this.clearInputs) {
            ThirdLoginBindPhoneActivity thirdLoginBindPhoneActivity2 = this.activity;
            thirdLoginBindPhoneActivity2.getAllowOpenImageVerify_v5(ThirdLoginBindPhoneActivity.getSessKey(thirdLoginBindPhoneActivity2));
        }
    }

    @Override // http.HttpCallback
    public void onSuc(BaseEntity<String> baseEntity) {
        // onSuc starts the countdown only for ret 0; any other ret reaching this method changes
        // nothing.
        if (baseEntity.getRet() == 0) {
            ThirdLoginBindPhoneActivity.setGetMessageState(this.activity, ThirdLoginBindPhoneActivity.STATE_COUNTDOWN);
        }
    }
}
