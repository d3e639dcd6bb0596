/*
 * Drives channel column screens against a stub server that each test starts itself and stops in
 * its own finally block. Each test first seeds the server's State with the items the screen should
 * show. It then opens the screen, either through the launcher and the 我的 tab or by hosting the
 * child fragment in a bare activity. It polls with the Screens helpers until the seeded text
 * appears, then checks placement by window coordinates.
 */
package com.ixtavik.forum.fragment;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.ColumnContainerActivity;
import com.ixtavik.forum.fragment.home.CommonChannelChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** A channel's column page shows the feed of its tab as the server answers it; a cloud column the content its ext names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChannelFragmentsTest {

    @Test
    public void cloudColumnInAChannelShowsTheVideoGridItsExtNames() throws Exception {
        // A fresh server for this test alone; the finally block stops it even when an assertion
        // fails.
        StubServer server = Screens.startServer();
        try {
            State state = server.getState();
            // the content service's videos and a novel
            String[][] items = {{"video", "街角咖啡馆的一天", "小城记录"}, {"video", "夜市里的烟火气", "食在本地"}, {"novel", "山海旧事", "青灯"}};
            // Each row is kind, title, author; the one novel is the control item that must stay
            // off the video grid.
            for (String[] i : items) {
                State.CloudContent c = new State.CloudContent();
                c.id = state.nextId();
                c.kind = i[0];
                c.title = i[1];
                c.author = i[2];
                // Every item gets the same count of 1200, so nothing in the test depends on its
                // value.
                c.count = 1200;
                state.cloudContents.put(c.id, c);
            }
            // a channel whose column is a cloud column, its ext naming the videos (target 2) in a grid (content_type 2)
            State.CloudColumn cloud = new State.CloudColumn();
            cloud.id = state.nextId();
            cloud.name = "云视频";
            // Per the comment above, target 2 selects the videos and content type 2 the grid
            // layout.
            cloud.targetId = 2;
            cloud.contentType = 2;
            state.cloudColumns.put(cloud.id, cloud);
            State.Channel channel = new State.Channel();
            channel.id = state.nextId();
            channel.name = "云内容频道";
            // The channel's only tab is the cloud column's id, so opening the channel shows that
            // column.
            channel.tabs.add(cloud.id);
            state.channels.put(channel.id, channel);

            // from the launcher to the 我的 tab, whose entrance opens the channel
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000, new File("target/screens-test"));
            FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
            // Child 4 of the bottom tab row is taken as the 我的 tab.
            tap(((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(4));
            TextView[] entrance = new TextView[1];
            // A one-element array lets the lambda hand out the entrance view it found, since a
            // lambda cannot assign a local variable.
            waitFor(() -> (entrance[0] = text(layout(main.getWindow().getDecorView()), channel.name, true, false)) != null);
            tap(entrance[0]);
            // The tap only records the intent, so the test pulls it from the application's shadow.
            Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Makes the link explicit with the activity the package manager resolves it to, so it
            // can be started directly.
            link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
            Activity page = start(link);

            // the column shows the videos as a grid, two to a row, and not the novel
            View root = page.getWindow().getDecorView();
            // Lays the window out first so that visibility and position checks see measured views.
            waitFor(() -> shown(layout(root), "街角咖啡馆的一天") != null && shown(root, "夜市里的烟火气") != null);
            assertNull(find(root, "山海旧事"));
            // Equal window y for the two titles means they sit on one row, as a two-column grid
            // places its first two cells.
            assertEquals(top(find(root, "街角咖啡馆的一天")), top(find(root, "夜市里的烟火气")));

            // the column's own link opens it alone
            View alone = start(new Intent(Intent.ACTION_VIEW, Uri.parse("ixtavik://column?colType=12&colId=" + cloud.id + "&colName=云视频"))
                    .setClass(RuntimeEnvironment.getApplication(), ColumnContainerActivity.class)).getWindow().getDecorView();
            // Opened alone through the column link, the column must show the same video without
            // any channel around it.
            waitFor(() -> shown(layout(alone), "街角咖啡馆的一天") != null);
        } finally {
            server.stop();
        }
    }

    /**
     * Returns the view's y coordinate in its window; a smaller value is higher on screen.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void channelChildPageShowsItsTabFeed() throws Exception {
        // A separate server from the other test, so the thread added here is seen by this test
        // only.
        StubServer server = Screens.startServer();
        try {
            // a thread someone posted on a board, which the first tab's feed carries
            State state = server.getState();
            State.Thread thread = new State.Thread();
            thread.tid = state.nextId();
            // Puts the thread on whichever board the map yields first, so the seed data must hold
            // at least one board.
            thread.fid = state.forums.keySet().iterator().next();
            thread.title = "频道栏目里的新帖";
            thread.content = "正文";
            state.threads.put(thread.tid, thread);

            // Sets the theme on the built activity before setup, so the fragment's views inflate
            // with the app's theme.
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
            host.get().setTheme(R.style.AppTheme);
            host.setup();
            CommonChannelChildFragment page = CommonChannelChildFragment.newInstance(1, 0, false, null);
            // commitNow adds the fragment synchronously, so page.getView() exists by the time the
            // wait polls it.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

            // Passes only when the feed the page loads carries the seeded thread's title.
            waitFor(() -> find(page.getView(), thread.title) != null);
        } finally {
            server.stop();
        }
    }
}
