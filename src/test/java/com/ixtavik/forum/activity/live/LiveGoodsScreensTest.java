package com.ixtavik.forum.activity.live;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.util.AppLinkRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubServer;

/**
 * A watcher's cart in a live room: the room's goods on a bottom sheet. (The live links' addresses are fixed at
 * their first use: one test a class.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LiveGoodsScreensTest {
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
    public void cartOfARoomWithNothingOnSaleSaysSoAndClosesByItsWord() throws Exception {
        State.Live room = liveRoom("夜市老王", "夜市直播");
        session("watcher");
        // A bare activity serves only as the context the link is opened from, and the room page it
        // starts is read next.
        AppLinkRouter.openLink(Robolectric.buildActivity(Activity.class).setup().get(), "ixtavik://live?id=" + room.id);
        Activity live = next();
        assertEquals(LookLiveActivity.class, live.getClass());
        assertNotNull(waitForText(live.getWindow().getDecorView(), "夜市老王"));
        // The cart icon's tap opens the goods sheet, which is then the latest dialog.
        tap(live, R.id.iv_good_looklive);
        Dialog goods = ShadowDialog.getLatestDialog();
        View sheet = goods.getWindow().getDecorView();
        assertNotNull(waitForText(sheet, "暂无商品"));
        assertNotNull(shown(sheet, "全部商品"));
        tap(shown(sheet, "关闭"));
        // Once 关闭 is tapped, the dialog itself is no longer showing.
        assertFalse(goods.isShowing());
    }
}
