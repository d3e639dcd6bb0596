/*
 * A red-envelope dialog whose view is built in code. showDialog stores the packet and listener
 * before showing, and onCreateView and open read them. Tapping the button sends one open request
 * at a time. A success answer and any other server return code both mark the packet opened and
 * hide the button. A network failure re-enables the button so the user can try again. Cancelling
 * before any server answer reports dialogCancel.
 */
package com.qianfanyun.base.wedgit.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.ReceiveRedPacketEntity;
import com.qianfanyun.base.util.ImageLoadUtil;

import app.api2.RedPacketApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 拆红包的弹窗：显示发红包的人和祝福语，点“开”向服务端领取，领到后显示结果并回调 openResult(true)，
 * 没领到回调 openResult(false)；不拆直接关掉回调 dialogCancel()。
 */
public class ChatRedPacketDialog extends DialogFragment {

    public interface OpenResultListener {
        void openResult(boolean status);

        void dialogCancel();
    }

    /**
     * Set only by showDialog. When packet is null, the texts stay empty and tapping the button
     * does nothing.
     */
    private ChatRedPacketEntity packet;
    private OpenResultListener listener;
    /**
     * Becomes true once the server has answered. It blocks further requests and suppresses
     * dialogCancel.
     */
    private boolean opened;
    private TextView messageView;
    private TextView openButton;

    public void showDialog(FragmentManager manager, ChatRedPacketEntity packet, OpenResultListener listener) {
        this.packet = packet;
        this.listener = listener;
        show(manager, "ChatRedPacketDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * density);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E8503A"));
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        ImageView avatar = new ImageView(context);
        root.addView(avatar, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        TextView name = new TextView(context);
        name.setTextColor(Color.parseColor("#FFE2B1"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setPadding(0, (int) (8 * density), 0, 0);
        root.addView(name);
        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#FFE2B1"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, (int) (16 * density), 0, (int) (24 * density));
        root.addView(messageView);
        openButton = new TextView(context);
        openButton.setText("開");
        openButton.setTextColor(Color.parseColor("#333333"));
        openButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        openButton.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#FFD38F"));
        openButton.setBackground(circle);
        root.addView(openButton, new LinearLayout.LayoutParams((int) (80 * density), (int) (80 * density)));

        if (packet != null) {
            ImageLoadUtil.loadAvatar(avatar, packet.getUserAvatar());
            // A null user name leaves just the suffix.
            name.setText((packet.getUserName() == null ? "" : packet.getUserName()) + "的红包");
            // A null or empty message falls back to the fixed blessing text.
            messageView.setText(TextUtils.isEmpty(packet.getMsg()) ? "恭喜发财，大吉大利" : packet.getMsg());
        }
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
        return root;
    }

    private void open() {
        if (packet == null || opened) {
            return;
        }
        // Disabled before sending. opened is set only in the callback, so it alone would not stop
        // a second tap while the first request is pending.
        openButton.setEnabled(false);
        ApiClient.getInstance().create(RedPacketApi.class).openRedPacket(packet.getPackageId())
                .enqueue(new HttpCallback<BaseEntity<ReceiveRedPacketEntity.DataBean>>() {
                    @Override
                    public void onSuc(BaseEntity<ReceiveRedPacketEntity.DataBean> entity) {
                        opened = true;
                        openButton.setVisibility(View.GONE);
                        ReceiveRedPacketEntity.DataBean data = entity.getData();
                        // Prefers the server's message and falls back to fixed text when the data
                        // or its message is missing.
                        messageView.setText(data != null && !TextUtils.isEmpty(data.getMsg()) ? data.getMsg() : "已领取");
                        if (listener != null) {
                            listener.openResult(true);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ReceiveRedPacketEntity.DataBean> entity, int ret) {
                        opened = true;
                        openButton.setVisibility(View.GONE);
                        messageView.setText(entity != null && !TextUtils.isEmpty(entity.getText()) ? entity.getText() : "手慢了，红包派完了");
                        if (listener != null) {
                            listener.openResult(false);
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ReceiveRedPacketEntity.DataBean>> call, Throwable t, int httpCode) {
                        // opened stays false, so the button can be tapped again and a later cancel
                        // still reports dialogCancel.
                        openButton.setEnabled(true);
                        messageView.setText("网络异常，请稍后再试");
                    }
                });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // After any server answer, cancelling sends no callback, because openResult has already
        // been reported.
        if (!opened && listener != null) {
            listener.dialogCancel();
        }
    }
}
