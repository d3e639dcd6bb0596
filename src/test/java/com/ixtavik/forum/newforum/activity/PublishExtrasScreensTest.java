/*
 * Drives the board editor's sub-screens through Robolectric against the stub server that each test
 * starts and stops. Two tests open the editor for a board, tap a block's add button, pick an entry
 * from the popup menu that appears, and check the screen that opens: the goods picker's layout and
 * back button, or the attachment screen's visibility. The middle test opens the picture preview
 * directly with a result callback and checks the collage type reported back after collage, delete
 * and swap actions.
 */
package com.ixtavik.forum.newforum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.qianfanyun.base.entity.common.CommonAttachEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/**
 * The board editor's sub-screens as the editor opens them, against the server stand-in: the
 * attachment screen and the goods picker from a block's add menu, and a picture block's preview
 * shown as a collage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PublishExtrasScreensTest {
    /**
     * Set before each test and stopped after it, so every test talks to its own running server.
     */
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
    public void goodsFromTheBlockMenuOpenUnderTheirTitleBarWithTheSearchAboveTheList() throws Exception {
        signedIn("yoko");
        State.Forum board = board("摄影");
        // A bare Activity built and set up by Robolectric acts as the screen the editor is
        // launched from, and the board's fid selects the board.
        NewForumPublishActivity.navToActivityWithFid(Robolectric.buildActivity(Activity.class).setup().get(), board.fid);
        Activity editor = next();
        View[] add = new View[1];
        // The one-element array lets the lambda keep the view it found; the lookup is retried
        // after each layout until the editor's list has drawn a row with the add button.
        waitFor(() -> (add[0] = layout(editor.getWindow().getDecorView()).findViewById(R.id.iv_add_module)) != null);
        assertTrue(add[0].performClick());
        // Lets the 600 ms of queued main-looper work run so the popup menu is showing before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(menu.findViewById(R.id.ll_shang_ping).performClick());
        Activity goods = next();
        assertEquals(AddGoodsActivity.class, goods.getClass());
        // The title, search field and goods list, given in the order they should read down the
        // screen.
        readDown(shown(goods, "添加商品"), goods.findViewById(R.id.et_search), goods.findViewById(R.id.rlv_goods));
        // 返回, the title, the count and 确定 side by side in the bar
        int[] back = new int[2], title = new int[2], count = new int[2], confirm = new int[2];
        shown(goods, "返回").getLocationOnScreen(back);
        shown(goods, "添加商品").getLocationOnScreen(title);
        shown(goods, "0/10").getLocationOnScreen(count);
        shown(goods, "确定").getLocationOnScreen(confirm);
        // Each x must be strictly greater than the one before it, so the four are in one
        // left-to-right order.
        assertTrue(back[0] < title[0] && title[0] < count[0] && count[0] < confirm[0]);
        tap(shown(goods, "返回"));
        // Back must finish the goods screen itself, not just hide it.
        assertTrue(goods.isFinishing());
    }

    @Test
    public void picturesOfABlockPreviewedShowAsACollage() throws Exception {
        List<CommonAttachEntity> pictures = new ArrayList<>();
        for (int rgb : new int[]{0xff0000, 0x00ff00, 0x0000ff}) {
            CommonAttachEntity picture = new CommonAttachEntity();
            // Int plus string concatenates the decimal value, so 0xff0000 gives the name
            // "16711680.png".
            picture.setUrl(picture(rgb + ".png", rgb));
            pictures.add(picture);
        }
        // Holds the collage type the preview's callback last reported.
        String[] chosen = new String[1];
        // a new block's two pictures (no collage type yet), and three laid out as 30 before one is deleted
        for (String type : new String[]{null, "30"}) {
            ImagePreviewAndPingTuActivity.navToActivity(Robolectric.buildActivity(Activity.class).setup().get(),
                    new ArrayList<>(pictures.subList(0, type == null ? 2 : 3)), 0, type, (list, t) -> chosen[0] = t);
            Activity preview = next();
            if (type != null) {
                tap(preview, R.id.iv_delete);
            }
            tap(preview, R.id.tv_pingtu);
            ViewGroup collage = preview.findViewById(R.id.pingtu_widget);
            assertEquals(View.VISIBLE, collage.getVisibility());
            // One child per remaining picture.
            assertEquals(2, collage.getChildCount());
            tap(preview, R.id.tv_finish);
            assertEquals("20", chosen[0]);
        }
        // two pictures swapped in the collage by a long press, then 解除拼图: the plain list comes back as it was
        List<CommonAttachEntity> kept = new ArrayList<>();
        ImagePreviewAndPingTuActivity.navToActivity(Robolectric.buildActivity(Activity.class).setup().get(),
                new ArrayList<>(pictures.subList(0, 2)), 0, null, (list, t) -> { kept.addAll(list); chosen[0] = t; });
        Activity preview = next();
        tap(preview, R.id.tv_pingtu);
        View collage = preview.findViewById(R.id.pingtu_widget);
        // Both events use down time 0; the move and up carry event time 600 to match the held
        // press.
        collage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // held past the widget's half second (its clock is the wall clock)
        Thread.sleep(600);
        // The finger moves 400 px right before it lifts.
        collage.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_MOVE, 500, 100, 0));
        collage.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, 500, 100, 0));
        // A second tap on the same button undoes the collage.
        tap(preview, R.id.tv_pingtu);
        tap(preview, R.id.tv_finish);
        // Type "0" after undoing, and the kept list in its first order, shows the swap made inside
        // the collage is not carried back.
        assertEquals("0", chosen[0]);
        assertEquals(pictures.get(0).getUrl(), kept.get(0).getUrl());
        assertEquals(pictures.get(1).getUrl(), kept.get(1).getUrl());
    }

    @Test
    public void attachmentFromTheBlockMenuOpensWithItsVisibility() throws Exception {
        signedIn("yuki");
        State.Forum board = board("摄影");
        NewForumPublishActivity.navToActivityWithFid(Robolectric.buildActivity(Activity.class).setup().get(), board.fid);
        Activity editor = next();
        TextView boardName = editor.findViewById(R.id.publish_forum_title);
        // Waits for the board's name so the editor has loaded that board before its add menu is
        // used.
        waitFor(() -> board.name.contentEquals(boardName.getText()));
        View[] add = new View[1];
        waitFor(() -> (add[0] = layout(editor.getWindow().getDecorView()).findViewById(R.id.iv_add_module)) != null);
        assertTrue(add[0].performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(menu.findViewById(R.id.ll_fu_jian).performClick());
        Activity attachment = next();
        assertEquals(AccessorySelectActivity.class, attachment.getClass());
        // the board's first visibility step (the stand-in's only one) is chosen
        assertEquals("所有人可见", ((TextView) attachment.findViewById(R.id.tv_visibility)).getText().toString());
    }
}
