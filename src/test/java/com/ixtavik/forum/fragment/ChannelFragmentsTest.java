package com.ixtavik.forum.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.ixtavik.forum.fragment.home.CommonChannelChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.State;
import stubserver.StubServer;

/** A channel's column page shows the feed of its tab as the server answers it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChannelFragmentsTest {

    @Test
    public void channelChildPageShowsItsTabFeed() throws Exception {
        StubServer server = new StubServer(0);
        server.start();
        // the app reaches it through its own host setting (a free port: tests may run side by side)
        HostManager.updateHost(server.getBaseUrl());
        try {
            // a thread someone posted on a board, which the first tab's feed carries
            State state = server.getState();
            State.Thread thread = new State.Thread();
            thread.tid = state.nextId();
            thread.fid = state.forums.keySet().iterator().next();
            thread.title = "频道栏目里的新帖";
            thread.content = "正文";
            state.threads.put(thread.tid, thread);

            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
            host.get().setTheme(R.style.AppTheme);
            host.setup();
            CommonChannelChildFragment page = CommonChannelChildFragment.newInstance(1, 0, false, null);
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

            long end = System.currentTimeMillis() + 15000;
            while (!hasText(page.getView(), thread.title) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue(hasText(page.getView(), thread.title));
        } finally {
            server.stop();
        }
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
