/*
 * Hosts the red-packet sending form for a SendPacketEntity passed in under "red_packet_entity",
 * and loads the form fragment only after base settings have loaded. init registers on the
 * application bus, shows loading, binds the toolbar and then calls initView. initView sets the
 * title by target type and asks SettingManager to refresh with this activity as listener.
 * onBaseSettingReceived then either loads a person or group fragment or shows a retryable failure.
 * A PayResultEvent with code 9000 posts a RedPacketEvent for the target and closes the page.
 */
package com.ixtavik.forum.activity.redpacket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.chat.sendGroupRedPacketFragment;
import com.ixtavik.forum.fragment.chat.sendPersonRedPacketFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.packet.SendPacketEntity;

import app.setting.SettingManager;

import app.setting.BaseSettingListener;

import model.RedPacketEvent;

public class SendRedPacketActivity extends BaseActivity implements BaseSettingListener {
    public static final String TAG = SendRedPacketActivity.class.getSimpleName();
    public Toolbar toolbar;
    public SendPacketEntity packetEntity;

    public static void hideKeyboard(SendRedPacketActivity activity) {
        activity.hideSoftKeyboard();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_red_packet);
        setSlideBack();
        // Registered here and unregistered in onDestroy, so onEvent receives payment results for
        // as long as this screen lives.
        MyApplication.getBus().register(this);
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        // bindToolbar must run before initView, which passes the toolbar to setBaseBackToolbar.
        bindToolbar();
        initView();
    }

    public final void initView() {
        if (getIntent() != null) {
            packetEntity = (SendPacketEntity) getIntent().getSerializableExtra("red_packet_entity");
        }
        // A missing entity closes the page before any settings request, so the settings callback
        // is never triggered from here without an entity.
        if (packetEntity == null) {
            finish();
            return;
        }

        // Chat and group targets get one toolbar title; every other target type gets the other.
        if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT ||
                packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP) {
            setBaseBackToolbar(toolbar, "发红包");
        } else {
            setBaseBackToolbar(toolbar, "发分享红包");
        }
        // The form fragment is loaded only from the callback this refresh triggers.
        SettingManager.getInstance().refresh(this);
        findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(SendRedPacketActivity.this);
            }
        });
    }

    public final void bindToolbar() {
        toolbar = findViewById(R.id.tool_bar);
    }

    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBaseSettingReceived(boolean isSuccess) {
        if (isSuccess) {
            if (mLoadingView != null) {
                mLoadingView.dismissLoadingView();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("red_packet_entity", packetEntity);
            // Only chat targets get the person fragment. Group and every other type use the group
            // fragment, and both receive the same entity bundle.
            if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT) {
                loadRootFragment(R.id.fl_container, sendPersonRedPacketFragment.newInstance(bundle));
            } else {
                loadRootFragment(R.id.fl_container, sendGroupRedPacketFragment.newInstance(bundle));
            }
        } else {
            if (mLoadingView != null) {
                // On failure the view shows code 9998, and tapping it repeats the same refresh,
                // which calls back here again.
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().refresh(SendRedPacketActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    //支付成功后发送红包事件并关闭页面
    public void onEvent(PayResultEvent event) {
        if (event != null) {
            // Only result code 9000 posts the event and finishes; other codes leave the page open.
            if (event.getResultCode() == 9000) {
                if (null != packetEntity) {
                    MyApplication.getBus().post(new RedPacketEvent(packetEntity.getTargetType(), packetEntity.getTargetId()));
                }
                finish();
            }
        }
    }
}
