package com.ixtavik.forum;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.base.retrofit.HostManager;
import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.api2.HomeApi;
import net.ApiClient;
import stubserver.State;
import stubserver.StubServer;

/** The home page's 活动 column (a column the editor offers): its rows are the home activity module (504). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeActivityModuleTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        HostManager.updateHost(server.getBaseUrl());
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        server.stop();
    }

    @Test
    public void activitiesColumnShowsAnActivity() throws Exception {
        State.TribeActivity party = server.getState().tribeActivities.values().iterator().next();
        ColumnEditEntity kind = null;
        for (ColumnEditEntity c : ApiClient.getInstance().create(HomeApi.class).getTabs().execute().body().getData().getOthers()) {
            kind = "活动".equals(c.getCol_name()) ? c : kind;
        }
        // the column as the home pager makes it from its kind
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        Fragment column = ColumnFragmentFactory.createFragment(kind.getCol_type(), kind.getCol_id(), kind.getCol_name(), "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        column.setUserVisibleHint(true);
        View title = null;
        for (long end = System.currentTimeMillis() + 10000; title == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            title = find(column.getView(), party.title);
        }
        assertNotNull(title);
        // it opens the activity's page
        assertTrue(title.performClick());
        assertTrue(android.net.Uri.decode(shadowOf(host).getNextStartedActivity().toUri(0)).contains("/wap/activity?activity_id=" + party.id));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
