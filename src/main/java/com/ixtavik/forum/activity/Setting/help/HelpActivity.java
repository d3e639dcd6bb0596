/*
 * Shows a help screen that, besides a close row, offers a persisted network-debug switch, a
 * network probe of the local host, a log upload, and a hidden debug screen opened by rapid taps on
 * the settings label. init inflates the layout and lets ButterKnife's generated binder fill the
 * view fields and route clicks on four views to onViewClicked, which dispatches by view id. The
 * switch state lives in the preference key open_network_debug, read once in init and rewritten on
 * every change. The hidden entry keeps a sliding window of recent tap times in clickTimestamps.
 */
package com.ixtavik.forum.activity.Setting.help;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.DebugInfoActivity;
import com.ixtavik.forum.util.log.ChatLogManager;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.ChatUtils;

import java.util.Arrays;

import app.crash.CrashHandler;
import app.url.HostManager2;
import prefs.PreferenceHelper;
import session.UserManager;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_network)
    RelativeLayout rlNetwork;
    @BindView(R.id.rl_upload_error)
    RelativeLayout rlUploadError;
    @BindView(R.id.tb_network)
    ToggleButton tbNetwork;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    // 辅助打开 Debug 入口
    public int requiredClickCount = 5;
    /**
     * Sliding window of the latest tap times on tv_setting, oldest at index 0, where zeros mark
     * taps not yet made. It is sized from requiredClickCount here and again on each reset.
     */
    public long[] clickTimestamps = new long[requiredClickCount];
    public long clickWindowMs = 2000; // 2 秒内点击 5 次

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        // The listener is attached only after this, so restoring the switch here cannot write the
        // preference back.
        if (PreferenceHelper.getInstance().getBoolean("open_network_debug", false)) {
            tbNetwork.turnOn();
        } else {
            tbNetwork.turnOff();
        }
        tbNetwork.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                if (on) {
                    PreferenceHelper.getInstance().putBoolean("open_network_debug", true);
                } else {
                    PreferenceHelper.getInstance().putBoolean("open_network_debug", false);
                }
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    public final void logImDebugInfo() {
        if (UserManager.getInstance().isLogin()) {
            StringBuilder logSb = new StringBuilder();
            logSb.append("im unread count:").append(ImManager.INSTANCE.getUnreadCount()).append("\n")
                    .append("ChatUtils.getUnreadMsgCountTotal:").append(ChatUtils.getUnreadMsgCountTotal())
                    .append("\n")
                    .append("ChatUtils.getNoLoginMsgCount:").append(ChatUtils.getNoLoginMsgCount()).append("\n")
                    .append("mute group:").append(Arrays.toString(AccountManager.INSTANCE.getMuteGroups().toArray()))
                    .append("\n")
                    .append("每个会话：").append("\n");
            // Sums the unread counts, not the getMessageNum values: conversations with 2 and 3
            // unread give a total of 5.
            long messageNum = 0;
            for (QfConversation conversation : ImManager.INSTANCE.getConversationList()) {
                int unReadMsgCount = conversation.getUnReadMessageCount();
                messageNum += unReadMsgCount;
                logSb.append("im_id:").append(conversation.getId()).append(" ")
                        .append("unRead:").append(unReadMsgCount).append(" ")
                        .append("messageNum:").append(ImManager.INSTANCE.getMessageNum(conversation.getId()));
                // Without this check, get(size - 1) on an empty list would throw
                // IndexOutOfBoundsException.
                if (!conversation.getMessageList().isEmpty()) {
                    logSb
                            .append(" message:")
                            .append(conversation.getMessageList().get(conversation.getMessageList().size() - 1).toString());
                }
                logSb.append("\n");
            }
            logSb.append("总共消息数：").append(messageNum).append("\n");
            ChatLogManager.INSTANCE.logWithTag(logSb.toString(), "当前会话状态");
        }

        // Runs whether or not a user is logged in. Without a login only the upload happens, with
        // no IM snapshot.
        CrashHandler.getInstance().uploadLog();
    }

    @OnClick({R.id.rl_finish, R.id.rl_network, R.id.tv_setting,R.id.rl_upload_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_network:
                NetworkActivity.debugUrl(mContext, HostManager2.getLocalHost());
                break;
            case R.id.rl_upload_error:
                logImDebugInfo();
                break;
            case R.id.tv_setting:
                // Shifts every timestamp one slot left, dropping the oldest, then stores the
                // current tap in the last slot.
                System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);
                clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
                // Passes when the oldest of the last five taps is at most 2000 ms old. Taps at t,
                // t+400, t+800, t+1200 and t+1600 leave t in slot 0, and t >= t+1600-2000, so the
                // fifth tap opens the screen. A zero slot fails unless uptime itself is under the
                // window.
                boolean isOk = (clickTimestamps[0] >= (SystemClock.uptimeMillis() - clickWindowMs));
                if (isOk) {
                    Intent intent = new Intent(this, DebugInfoActivity.class);
                    startActivity(intent);
                // Clearing the window makes the next tap start a fresh count. Otherwise its oldest
                // slot would still be recent, and each further tap would reopen the screen.
                clickTimestamps = new long[requiredClickCount];

                }
                break;
        }
    }


}
