/*
 * Checks that the home page's 活动 column, built by ColumnFragmentFactory from the kind the tabs API
 * offers, lists a tribe activity from the stub server and opens that activity's web page when its
 * title is tapped. Screens starts the server before each test and stops it after.
 */
package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    @Test
    public void activitiesColumnShowsAnActivity() throws Exception {
        // The first tribe activity in the server's state is the one the column must list.
        State.TribeActivity party = server.getState().tribeActivities.values().iterator().next();
        ColumnEditEntity kind = null;
        // Scans the columns under others that getTabs returns, keeping the last one named 活动; kind
        // stays null if none matches.
        for (ColumnEditEntity c : ApiClient.getInstance().create(HomeApi.class).getTabs().execute().body().getData().getOthers()) {
            kind = "活动".equals(c.getCol_name()) ? c : kind;
        }
        // the column as the home pager makes it from its kind
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so the column's views inflate under
        // AppTheme.
        host.setTheme(R.style.AppTheme);
        Fragment column = ColumnFragmentFactory.createFragment(kind.getCol_type(), kind.getCol_id(), kind.getCol_name(), "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        // Marks the column as the visible page, as the home pager does for the page it shows.
        column.setUserVisibleHint(true);
        waitFor(() -> shown(column.getView(), party.title) != null);
        View title = shown(column.getView(), party.title);
        // it opens the activity's page
        assertTrue(title.performClick());
        // The started intent is turned into a URI string and decoded, so the activity page path
        // and its id are found even when the address is encoded inside the intent.
        assertTrue(android.net.Uri.decode(shadowOf(host).getNextStartedActivity().toUri(0)).contains("/wap/activity?activity_id=" + party.id));
    }
}
