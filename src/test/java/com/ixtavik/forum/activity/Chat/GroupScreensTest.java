package com.ixtavik.forum.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.GroupMembersAdapter;
import com.ixtavik.forum.base.retrofit.HostManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/** The group settings page shows the group and its members from the server; "more" lists them all. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GroupScreensTest {

    @Test
    public void groupDetailShowsMembersAndMoreListsThemAll() throws Exception {
        StubServer server = new StubServer(0);
        server.start();
        HostManager.updateHost(server.getBaseUrl());
        try {
            State s = server.getState();
            State.Group g = new State.Group();
            g.gid = s.nextId();
            g.imId = "g" + g.gid;
            g.name = "周末骑行群";
            for (int i = 1; i <= 12; i++) {
                State.User u = new State.User();
                u.id = s.nextId();
                u.username = "骑友" + i;
                s.users.put(u.id, u);
                g.members.add(u.id);
            }
            g.owner = g.members.iterator().next();
            s.groups.put(g.gid, g);

            Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("eid", g.imId);
            GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
            waitFor(() -> detail.groupDetail != null);
            assertEquals("周末骑行群", detail.mGroupName.getText().toString());
            assertEquals(12, detail.adapter.getData().size());
            assertEquals("骑友1", detail.adapter.getData().get(0).getNickname());
            assertEquals(1, detail.adapter.getData().get(0).getIs_admin());

            // 12 members do not fit in two rows of five: "more" shows and opens the full list
            assertEquals(View.VISIBLE, detail.mfllMemberMore.getVisibility());
            detail.mfllMemberMore.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(GroupMembersActivity.class.getName(), next.getComponent().getClassName());
            GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class, next).setup().get();
            RecyclerView list = members.findViewById(R.id.listview);
            GroupMembersAdapter adapter = (GroupMembersAdapter) list.getAdapter();
            waitFor(() -> adapter.getData().size() == 12);
            assertEquals("骑友12", adapter.getData().get(11).getNickname());
            // search bar, 12 members, footer ("no more": the server said this was the last page)
            assertEquals(14, adapter.getItemCount());
            assertEquals(1105, adapter.mFooterState);
            assertTrue(!members.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper (where the program's HTTP callbacks land) until the condition holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
