/*
 * Shows a full-screen gift prompt as a DialogFragment whose button acts on the user's login state.
 * Callers create it through Factory.newInstance(), chain setGiftBackStr and setMallUrl, then call
 * showDialog. onCreateView binds the views, and initView sets the button label, the gold name and
 * the click listeners. On click, the button either opens NewGiftGetDialog with the same gift
 * string and mall URL, or stores both values on MyApplication and then starts LoginActivity.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.qianfanyun.base.entity.gold.JudgeNewGiftEntity;
import com.wangjing.utilslibrary.StringUtils;

import app.setting.SettingManager;

import session.UserManager;

public class NewGiftDialog extends DialogFragment {
    @BindView(R.id.btn_login_get)
    Button btnLoginGet;
    @BindView(R.id.imv_close)
    ImageView imv_close;
    @BindView(R.id.tv_gold_num)
    TextView tv_gold_num;
    @BindView(R.id.tv_gold_name)
    TextView tv_gold_name;
    /**
     * Gift text that is passed on unchanged, either as the gold number of NewGiftGetDialog or as
     * gift_back_str of the saved entity. The setters must run before the button is clicked, or
     * null is passed along.
     */
    private String giftBackStr;
    private String extraText;
    private String mallUrl;

    private void setListeners() {
        imv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        btnLoginGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches dismiss this dialog first, so it is already closing before the
                // claim dialog or the login screen appears.
                dismiss();
                // Login state is read again at click time rather than taken from initView, so a
                // login that happened while this dialog was open leads straight to the claim
                // dialog.
                if (UserManager.getInstance().isLogin()) {
                    //已登录，直接弹出领取弹框
                    NewGiftGetDialog.Factory.newInstance().setGoldNum(giftBackStr)
                            .setMallUrl(mallUrl).showDialog(getFragmentManager());
                } else {
                    //保存礼包数据后跳转登录页面
                    JudgeNewGiftEntity.DataEntity dataEntity = new JudgeNewGiftEntity.DataEntity();
                    // A new DataEntity holds only these two fields and is kept on MyApplication
                    // before LoginActivity is started.
                    dataEntity.setGift_back_str(giftBackStr);
                    dataEntity.setMall_url(mallUrl);
                    MyApplication.setJudgeNewData(dataEntity);
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the DialogTheme style is applied here; the size, background, dimming and animation
        // are set in onStart.
        final Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView uses btnLoginGet and
        // tv_gold_name.
        View view = View.inflate(getContext(), R.layout.dialog_new_gift, container);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        // The window is stretched to the display's full pixel size and given a transparent
        // background, so only the layout itself is drawn over a 0.65 dim of the activity.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The attributes are read, changed and written back through setAttributes so that the new
        // dimAmount takes effect.
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.dimAmount = 0.65f;
        getDialog().getWindow().setAttributes(wlp);
        getDialog().getWindow().setWindowAnimations(R.style.new_gift_dialog_anim);
    }

    private void initView() {
        // The button gets one label for a logged-in user and another asking to log in; this label
        // is fixed when the view is created.
        if (UserManager.getInstance().isLogin()) {
            btnLoginGet.setText("立即领取");
        } else {
            btnLoginGet.setText("登录领取");
        }

        // The gold name replaces the layout's default text only when SettingManager reports its
        // white domain as ready and the name is not empty; otherwise the layout text stays.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            String goldName = SettingManager.getInstance().getGoldName();
            if (!StringUtils.isEmpty(goldName)) {
                tv_gold_name.setText(SettingManager.getInstance().getGoldName());
            }
        }

        setListeners();
    }

    /**
     * Each setter returns this, so calls can chain after Factory.newInstance().
     */
    public NewGiftDialog setGiftBackStr(String str) {
        this.giftBackStr = str;
        return this;
    }

    public NewGiftDialog setExtraText(String text) {
        this.extraText = text;
        return this;
    }


    public NewGiftDialog setMallUrl(String url) {
        this.mallUrl = url;
        return this;
    }

    /**
     * show can throw, for example an IllegalStateException after the activity has saved its state;
     * the exception is printed and the dialog is simply not shown.
     */
    public void showDialog(FragmentManager manager) {
        try {
            show(manager, "newGift");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Factory {
        public static NewGiftDialog newInstance() {
            return new NewGiftDialog();
        }
    }
}
