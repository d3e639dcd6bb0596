/*
 * Checks the 支部 tab against a stub server in two cases. A signed-in tribe member gets
 * DangZhiBuFragment, showing the tribe's name, description, member count and member list, and its
 * other_zhibu view opens OtherZhibuActivity. Anyone else gets ZhiBuListFragment, whose search
 * empties and restores the list and whose row opens DangZhiBuActivity for that tribe. startServer
 * takes the first tribe in the server state and adds a tribe module to the tab config when it has
 * none, and stopServer logs out and stops the server. tribeTab starts the program from the
 * launcher and returns the visible fragment of the requested class.
 */
package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.fragment.circle.DangZhiBuActivity;
import com.ixtavik.forum.fragment.circle.DangZhiBuFragment;
import com.ixtavik.forum.fragment.circle.OtherZhibuActivity;
import com.ixtavik.forum.fragment.circle.ZhiBuListFragment;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The tribe (支部) tab of a site whose tab config has one: a member gets the own tribe's page with
 * its head, anyone else the tribes by members, whose row opens that tribe's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartyTribeScreensTest {
    private StubServer server;
    /**
     * The first tribe in the server's map; both tests look for its name on screen.
     */
    private State.Tribe tribe;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        tribe = server.getState().tribes.values().iterator().next();
        // the site's tab config with a 支部 tab
        ConfigProvider config = ConfigProvider.getInstance(RuntimeEnvironment.getApplication());
        // Added only when missing, so a config that already holds a tribe module keeps just that
        // one.
        if (config.getModuleByType("tribe") == null) {
            config.getConfig().getLayout_setting().getModules().add(new Module().setType("tribe").setTab_name("支部").setBar_color(new String[]{"#FFFFFF"}));
        }
    }

    @After
    public void stopServer() throws InterruptedException {
        // Logs out before stopping, so the next test does not start signed in as this tribe
        // member.
        UserManager.getInstance().logout();
        Screens.stopServer(server);
    }

    @Test
    public void memberGetsTheOwnTribePageWithItsHeadOnTheTribeTab() throws Exception {
        // The new member joins a tribe that already has one member, so its page must count 2名成员
        // and list two members.
        tribe.members.add(register("mei").getUser_id());
        // signs in as the login screen does: the user data the server answers names the tribe
        signedIn("mei");
        // Membership must already be known from the stored user data before the tab is opened,
        // since a member gets DangZhiBuFragment and anyone else gets ZhiBuListFragment.
        assertTrue(UserManager.getInstance().isPartyMember());

        View page = tribeTab(DangZhiBuFragment.class);
        waitFor(() -> shown(page, "2名成员") != null);
        assertNotNull(shown(page, tribe.name));
        assertNotNull(shown(page, tribe.desc));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_member)).getAdapter().getItemCount());
        // clickRow climbs from other_zhibu to the nearest view with a click listener.
        clickRow(page.findViewById(R.id.other_zhibu));
        assertEquals(OtherZhibuActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankRowOpensItsTribe() throws Exception {
        View list = tribeTab(ZhiBuListFragment.class);
        waitFor(() -> shown(list, tribe.name) != null);
        // a search that finds no tribe empties the list; 取消 lists them all again
        tap(list.findViewById(R.id.rl_search_bar));
        ((TextView) list.findViewById(R.id.edit_contacts_name)).setText("无此支部");
        waitFor(() -> shown(list, tribe.name) == null);
        tap(list.findViewById(R.id.cancel));
        waitFor(() -> shown(list, tribe.name) != null);
        clickRow(shown(list, tribe.name));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is resolved through the package manager, so the check holds however the intent
        // names its target.
        assertEquals(DangZhiBuActivity.class.getName(), next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        Activity page = Robolectric.buildActivity(DangZhiBuActivity.class, next).setup().get();
        // Opened by someone outside it, the tribe's own page counts its single member as 1名成员.
        waitFor(() -> shown(page.getWindow().getDecorView(), "1名成员") != null);
        assertNotNull(shown(page.getWindow().getDecorView(), tribe.name));
    }

    /** the program started as the launcher does, its 支部 tab tapped: the tab's page, of this kind */
    private View tribeTab(Class<? extends Fragment> kind) throws Exception {
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000, new File("target/screens-test"));
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        clickRow(shown(main.findViewById(R.id.bottomTabLayout), "支部"));
        // Several fragments may be attached once the tab is tapped; the visible one of the given
        // class is the tab's page, and if there is none the test fails with that class's name.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " on the tab");
    }
}
