package com.ixtavik.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import stubserver.StubServer;

/** The start: from the launcher through StartActivity's own path to MainTabActivity, whose tabs show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {
    @Test
    public void startReachesMainTabWithItsTabs() throws Exception {
        StubServer server = new StubServer(StubServer.DEFAULT_PORT);
        server.start();
        try {
            String main = "com.ixtavik.forum.MainTabActivity";
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), main, 30000, new File("target/screens-test"));
            Activity last = reached.get(reached.size() - 1);
            assertEquals(main, last.getClass().getName());
            ViewGroup tabs = last.findViewById(R.id.bottomTabLayout);
            assertTrue(tabs.isShown() && tabs.getChildCount() > 0);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                assertTrue(((TextView) tabs.getChildAt(i)).getText().length() > 0);
            }
            // the first tab's page is in place
            assertNotNull(((FragmentActivity) last).getSupportFragmentManager().findFragmentByTag("maintab_0"));
        } finally {
            server.stop();
        }
    }
}
