/*
 * Shows the full-screen claim dialog for a gift, displaying the gold text from setGoldNum and
 * opening the link from setMallUrl through its button. It plugs into BaseDialogFragment through
 * getLayoutId, setListeners, fillViews and setDialogWindow. The setters are called on the new
 * instance before showDialog, as NewGiftDialog does.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.base.dialog.BaseDialogFragment;

public class NewGiftGetDialog extends BaseDialogFragment {
    @BindView(R.id.imv_close)
    ImageView imvClose;
    @BindView(R.id.imv_gift)
    ImageView imvGift;
    @BindView(R.id.btn_login_get)
    Button imvEnterShop;
    @BindView(R.id.tx_gold_num)
    TextView txGoldNum;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    private String goldNum;
    private String mallUrl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_gift_get;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListeners() {
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imvEnterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mallUrl is passed to AppLinkRouter exactly as it was set, null included, and the
                // dialog closes after the link is handed over.
                AppLinkRouter.openLink(getContext(), mallUrl);
                dismiss();
            }
        });
    }

    @Override
    public void fillViews() {
        // Concatenating with an empty string turns a null goldNum into the text "null" instead of
        // throwing.
        txGoldNum.setText("" + goldNum);
    }

    @Override
    public void setDialogWindow(Dialog dialog) {
        // This is the same full-screen, transparent, 0.65-dim window setup as
        // NewGiftDialog.onStart, applied here to the dialog that the base class passes in.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.dimAmount = 0.65f;
        dialog.getWindow().setAttributes(wlp);
    }

    public NewGiftGetDialog setGoldNum(String str) {
        this.goldNum = str;
        return this;
    }

    public NewGiftGetDialog setMallUrl(String url) {
        this.mallUrl = url;
        return this;
    }

    public void showDialog(FragmentManager manager) {
        // Unlike NewGiftDialog.showDialog, exceptions from show are not caught here and reach the
        // caller.
        show(manager, "newGiftGet");
    }

    public static class Factory {
        public static NewGiftGetDialog newInstance() {
            return new NewGiftGetDialog();
        }
    }
}
