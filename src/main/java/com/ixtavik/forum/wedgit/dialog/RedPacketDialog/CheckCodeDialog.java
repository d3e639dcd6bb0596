/*
 * A DialogFragment for entering a redemption code for one envelope. showForEnvelope sets the id
 * before show, and the id is saved to instance state so a recreated fragment keeps it. confirm
 * rejects a blank code, disables the confirm button, and sends the id and code. On ret 0 it posts
 * the state event and dismisses; any other ret shows the server's text as a toast.
 */
package com.ixtavik.forum.wedgit.dialog.RedPacketDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixtavik.forum.databinding.LayoutCheckCodeDialogBinding;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.RedPacketStateEvent;
import com.qianfanyun.base.util.EventBusUtil;

import app.api2.UserApi;
import http.HttpCallback;
import net.ApiClient;

/**
 * 兑换红包时输入核销码：确认后带上码请求确认领取（evnelope/confirm-receive），成功时把这个红包标成已兑（state 5）
 * 并发出 RedPacketStateEvent，列表据此刷新。
 */
public class CheckCodeDialog extends DialogFragment {

    public LayoutCheckCodeDialogBinding binding;
    /**
     * Stays 0 if the fragment is shown with plain show rather than showForEnvelope.
     */
    public int envelopeId;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A recreated fragment starts with a fresh field, so the id has to travel through the
        // Bundle.
        outState.putInt("envelopeId", envelopeId);
    }

    public void showForEnvelope(int envelopeId, FragmentManager fragmentManager, String tag) {
        this.envelopeId = envelopeId;
        show(fragmentManager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current field is the fallback, so a missing key leaves the id unchanged.
            envelopeId = savedInstanceState.getInt("envelopeId", envelopeId);
        }
        // attachToParent is false because DialogFragment places the returned view itself.
        binding = LayoutCheckCodeDialogBinding.inflate(inflater, container, false);
        binding.imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        return binding.getRoot();
    }

    public final void confirm() {
        // Trimming makes a whitespace-only entry count as empty.
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(requireContext(), "请输入核销码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so repeated taps do not send duplicate requests while one is pending; onAfter
        // re-enables it.
        binding.tvConfirm.setEnabled(false);
        ApiClient.getInstance().create(UserApi.class).confirmEnvelopeReceive(envelopeId, code).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                if (entity == null || entity.getRet() != 0) {
                    return;
                }
                RedPacketStateEvent event = new RedPacketStateEvent();
                event.setId(envelopeId);
                event.setState(5);
                EventBusUtil.post(event);
                // The response can arrive after the host has saved its state. A plain dismiss
                // would throw in that case, so AllowingStateLoss is used.
                dismissAllowingStateLoss();
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
                // getContext is null once the fragment is detached, and the toast is skipped then.
                if (getContext() != null) {
                    // Appending an empty string turns a null text into the string "null" rather
                    // than passing null.
                    Toast.makeText(getContext(), entity.getText() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAfter() {
                if (binding != null) {
                    binding.tvConfirm.setEnabled(true);
                }
            }
        });
    }
}
