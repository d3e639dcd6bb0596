package com.ixtavik.forum.fragment;

import static com.ixtavik.forum.Screens.*;

import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.fragment.home.CommonChannelChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.State;
import stubserver.StubServer;

/** A channel's column page shows the feed of its tab as the server answers it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChannelFragmentsTest {

    @Test
    public void channelChildPageShowsItsTabFeed() throws Exception {
        StubServer server = Screens.startServer();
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

            waitFor(() -> find(page.getView(), thread.title) != null);
        } finally {
            server.stop();
        }
    }
}
