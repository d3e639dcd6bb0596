/*
 * Tests the expression-management screen against a stub server. Before each test, tess is
 * registered and signed in and given three expressions, a, b and c, in category 7, in that order
 * on the server's list. open() reaches the screen through RouteHelper, waits for the add cell plus
 * the three expressions and turns on manage mode. tick() taps a grid cell, and keptUrls() reads
 * the user's file names back in server order, so each test can check an add, a reorder or a
 * delete.
 */
package com.ixtavik.forum.activity.expression;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.photo.PhotoPickerScreensTest;
import com.ixtavik.forum.util.AccountManager;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.router.RouteHelper;
import app.settings.AppConfig;
import stubserver.State;
import stubserver.StubServer;

/**
 * The user's own expressions, on the screen that manages them (opened as RouteHelper's
 * ExpressionSortHelper opens it): a picture picked from the add cell added, ticked ones moved to
 * the front, and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ExpressionScreensTest {
    private StubServer server;
    /**
     * The server-side record of the signed-in user; keptUrls filters on its id.
     */
    private State.User user;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        UserDataEntity signedIn = register("tess");
        // Signs the registered user in on the app side before any screen opens.
        AccountManager.onLoginSuccess(signedIn);
        user = server.getState().users.get(signedIn.getUser_id());
        for (String name : new String[]{"a", "b", "c"}) {
            State.Expression e = new State.Expression();
            e.id = server.getState().nextId();
            e.uid = user.id;
            e.url = server.getBaseUrl() + "files/" + name + ".png";
            // Category 7 matches the one open() passes to the screen, so all three are listed.
            e.categoryId = "7";
            server.getState().expressions.add(e);
        }
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    private ExpressionSortActivity open() throws Exception {
        // from the screen whose expression panel opens it
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback is empty: the tests check the server and the grid, not what is handed back.
        RouteHelper.ExpressionSortHelper.openExpressionSort(from, "7", data -> { });
        ExpressionSortActivity page = (ExpressionSortActivity) Robolectric
                .buildActivity(ExpressionSortActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        // the add cell and the three expressions
        waitFor(() -> page.adapter.getData().size() == 4);
        assertEquals("添加的表情(3)", page.titleView.getText().toString());
        // Manage mode is on before any cell is tapped by tick().
        tap(page.manageButton);
        return page;
    }

    /** ticks the expression in the grid's cell i (0 is the add cell) */
    private static void tick(ExpressionSortActivity page, int i) {
        // An unspecified measure lets the layout manager lay out its children, so
        // findViewByPosition has a view to return instead of null.
        page.recyclerView.getRecycleView().measure(0, 0);
        View cell = page.recyclerView.getRecycleView().getLayoutManager().findViewByPosition(i);
        tap(cell.findViewById(R.id.iv_pic));
    }

    private List<String> keptUrls() {
        List<String> urls = new ArrayList<>();
        // Walks a copy, not the server's own list.
        for (State.Expression e : new ArrayList<>(server.getState().expressions)) {
            if (e.uid == user.id) {
                // Keeps only the text after the last slash: files/a.png becomes a.png.
                urls.add(e.url.substring(e.url.lastIndexOf('/') + 1));
            }
        }
        return urls;
    }

    @Test
    public void tickedExpressionsMoveToTheFront() throws Exception {
        ExpressionSortActivity page = open();
        // Cell 3 is c and cell 2 is b. Moving them to the front in that order gives c, b, a.
        tick(page, 3);
        tick(page, 2);
        tap(page.removeButton);
        waitFor(() -> keptUrls().equals(List.of("c.png", "b.png", "a.png")));
        // the grid shows the new order
        int c = server.getState().expressions.get(server.getState().expressions.size() - 3).id;
        waitFor(() -> page.adapter.getData().get(1).getFace_id() == c);
    }

    @Test
    public void aPicturePickedFromTheAddCellJoinsTheExpressions() throws Exception {
        PhotoPickerScreensTest.DeviceMedia media = new PhotoPickerScreensTest.DeviceMedia();
        // The fake media provider is registered under MediaStore's authority so the picker lists
        // smile.jpg.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        media.picture("smile.jpg", 100);
        // the program's folders (the picked picture is compressed there), as its late start sets them
        AppConfig.initDirectories();
        ExpressionSortActivity page = open();
        page.recyclerView.getRecycleView().measure(0, 0);
        clickRow(find(page, "添加表情"));
        Activity picker = next();
        // the camera cell first, then the picture
        layout(picker.getWindow().getDecorView());
        GridView grid = picker.findViewById(R.id.id_gridView);
        // Child 0 is the camera cell, so child 1 is smile.jpg.
        tap(grid.getChildAt(1).findViewById(R.id.id_item_select));
        tap(picker.findViewById(R.id.btn_commit));
        waitFor(() -> keptUrls().size() == 4);
        waitFor(() -> "添加的表情(4)".contentEquals(page.titleView.getText()));
    }

    @Test
    public void tickedExpressionsAreDeletedOnceConfirmed() throws Exception {
        ExpressionSortActivity page = open();
        // Cell 1 is a; deleting it leaves b and c in their order.
        tick(page, 1);
        tap(page.deleteButton);
        tap(((com.qianfanyun.base.wedgit.dialog.Custom2btnDialog) ShadowDialog.getLatestDialog()).getPositiveButton());
        waitFor(() -> keptUrls().equals(List.of("b.png", "c.png")));
        waitFor(() -> "添加的表情(2)".contentEquals(page.titleView.getText()));
    }
}
