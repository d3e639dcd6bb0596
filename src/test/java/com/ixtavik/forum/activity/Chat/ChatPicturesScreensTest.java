/*
 * Checks that two pictures ticked together in the picker each become an img message and each show
 * as a chat row. MessageFactory is instrumented so it reads Robolectric's clock, which stands
 * still while the test only idles the main looper. The chat and the more panel come from
 * ChatPanelScreensTest's helpers, and the pictures come from a fake MediaStore provider filled
 * through media.picture before the picker opens.
 */
package com.ixtavik.forum.activity.Chat;

import static com.ixtavik.forum.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.photo.PhotoPickerScreensTest;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;
import java.util.Collections;

import stubserver.State;
import stubserver.StubServer;

/** Pictures picked at once in a chat, each message built in the same millisecond of the factory's clock. */
@RunWith(RobolectricTestRunner.class)
// MessageFactory reads the test's clock (Robolectric's, still while a test only idles the main looper)
@Config(qualifiers = "w360dp-h720dp-xhdpi", instrumentedPackages = "im.message.MessageFactory")
public class ChatPicturesScreensTest {
    private StubServer server;
    /**
     * The server's live model, read back to count the img messages that arrive.
     */
    private State state;
    private final PhotoPickerScreensTest.DeviceMedia media = new PhotoPickerScreensTest.DeviceMedia();

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        state = server.getState();
        // The picker's MediaStore queries read media once it is registered under
        // MediaStore.AUTHORITY.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    @Test
    public void twoPicturesPickedAtOnceBothShowInTheChat() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        signUp("hana");
        ChatActivity chat = ChatPanelScreensTest.open(ivan);
        // two pictures ticked and 完成
        media.picture("lake.jpg", 100);
        // A second picture gives the grid a second cell after the first.
        media.picture("hill.jpg", 200);
        ChatPanelScreensTest.option(chat, "图片");
        Activity picker = Robolectric.buildActivity(NewPhotoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        layout(picker.getWindow().getDecorView());
        GridView grid = picker.findViewById(R.id.id_gridView);
        // Cells 1 and 2 are the two pictures, after the camera cell.
        tap(grid.getChildAt(1).findViewById(R.id.id_item_select));
        tap(grid.getChildAt(2).findViewById(R.id.id_item_select));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(picker.findViewById(R.id.btn_commit));
        // Both pictures must reach the server as separate img messages.
        waitFor(() -> state.messages.stream().filter(m -> m.type.equals("img")).count() == 2);
        // Two rows of that one view type must show, so neither picture's row is missing from the
        // chat.
        waitFor(() -> Collections.frequency(ChatPanelScreensTest.rowTypes(chat), 2) == 2);
    }
}
