/*
 * Robolectric tests that drive the group chat screens against a stub server, with one server
 * started per test and stopped in a finally block so a failed assertion still shuts it down. Each
 * test first puts users and a group into the server state through the static Screens helpers. It
 * then opens a screen, waits for that screen's asynchronous fetch (such as groupDetail becoming
 * non-null) before asserting anything, and follows the intent each tap records to build the next
 * screen by hand. The last test carries the group's QR code from the served picture, through the
 * save, view and share intents, into the program's scanner and on to the join page.
 */
package com.ixtavik.forum.activity.Chat;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.Chat.adapter.GroupMembersAdapter;
import com.ixtavik.forum.activity.photo.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import stubserver.State;
import stubserver.StubServer;

/**
 * From a group chat to its settings page, which shows the group and its members from the server;
 * "more" lists them all. Its 群二维码 shows the group's code, which the program's scanner takes to
 * the group's join page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GroupScreensTest {

    @Test
    public void groupPageFromTheChatShowsMembersAndMoreListsThemAll() throws Exception {
        StubServer server = Screens.startServer();
        try {
            // Twelve riders: the first becomes the owner and copyOfRange(1, 12) passes indices 1
            // to 11 as members, so the group has 12 people in all.
            State.User[] riders = new State.User[12];
            for (int i = 0; i < 12; i++) {
                riders[i] = user("骑友" + (i + 1));
            }
            State.Group g = group("周末骑行群", riders[0], java.util.Arrays.copyOfRange(riders, 1, 12));

            // the group chat as the group list opens it; its top-right button leads to the group page
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatType", 2)
                    .putExtra("nickname", g.name).putExtra("uid", g.imId).putExtra("headimagename", g.cover);
            // setup() runs create, start and resume, so the more-detail button is attached and
            // clickable.
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
            chat.btn_more_detail.performClick();
            // Robolectric only records the started intent, so the detail activity is built from it
            // explicitly.
            Intent toDetail = shadowOf(chat).getNextStartedActivity();
            GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, toDetail).setup().get();
            // Members arrive from the server asynchronously; asserting earlier would see an empty
            // adapter.
            waitFor(() -> detail.groupDetail != null);
            assertEquals("周末骑行群", detail.mGroupName.getText().toString());
            // Owner plus 11 members gives 12, and the owner comes first with is_admin 1.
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
            // The members page fetches its own list, so this waits until all 12 rows have loaded.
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

    @Test
    public void membersPageSearchOpensFromItsRowFindsAMemberAndCloses() throws Exception {
        StubServer server = Screens.startServer();
        try {
            State.User[] riders = new State.User[12];
            for (int i = 0; i < 12; i++) {
                riders[i] = user("骑友" + (i + 1));
            }
            // Here the owner is 领队 and all 12 riders are members, so 骑友12 is the last row to
            // appear.
            State.Group g = group("周末骑行群", user("领队"), riders);
            GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
            waitFor(() -> detail.groupDetail != null);
            tap(detail.mfllMemberMore);
            Activity members = next();
            RecyclerView list = members.findViewById(R.id.listview);
            // Waiting for the last rider's row shows the whole page has loaded before the search
            // row is tapped.
            waitFor(() -> rowWith(list, "骑友12") != null);
            // the box is hidden until the list's search row is tapped
            View search = members.findViewById(R.id.ll_search_contacts);
            assertEquals(View.GONE, search.getVisibility());
            tap(list.findViewById(R.id.rl_search_bar));
            readDown(members.findViewById(R.id.tv_name), members.findViewById(R.id.edit_contacts_name));
            type(members, R.id.edit_contacts_name, "骑友7");
            RecyclerView results = members.findViewById(R.id.recyclerView);
            // The results list must be both visible and hold the match, because filtering happens
            // after typing.
            waitFor(() -> results.isShown() && rowWith(results, "骑友7") != null);
            // With riders numbered 1 to 12, no other name contains 骑友7, so exactly one result is
            // expected.
            assertEquals(1, results.getAdapter().getItemCount());
            tap(members, R.id.cancel);
            assertEquals(View.GONE, search.getVisibility());
        } finally {
            Screens.stopServer(server);
        }
    }

    @Test
    public void groupQrCodePageReadsTheGroupAboveItsCodeAndButtons() throws Exception {
        StubServer server = Screens.startServer();
        try {
            // the program's folders (closing the page clears its share files there), as its late start sets them
            app.settings.AppConfig.initDirectories();
            State.User owner = user("乐乐");
            State.Group g = group("羽毛球群", owner);
            // The description is set before the detail page opens, so the group fetch it triggers
            // already carries it.
            g.desc = "周末约球";
            GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
            waitFor(() -> detail.groupDetail != null);
            tap(detail.findViewById(R.id.ll_group_qr));
            GroupQrCodeActivity qr = (GroupQrCodeActivity) next();
            // Title, group image, description, code and the save button are checked in that
            // top-to-bottom order.
            readDown(shown(qr, "群二维码"), qr.findViewById(R.id.iv_group), shown(qr, "周末约球"), qr.findViewById(R.id.sdv_qrcode), shown(qr, "保存"));
            // 保存 and 分享 side by side under the code
            int[] save = new int[2], share = new int[2];
            shown(qr, "保存").getLocationOnScreen(save);
            shown(qr, "分享").getLocationOnScreen(share);
            // An equal top coordinate puts both buttons on one row, and the larger x of 分享 puts it
            // to the right of 保存.
            assertEquals(save[1], share[1]);
            assertTrue(share[0] > save[0]);
            tap(qr.findViewById(R.id.imv_finish));
            assertTrue(qr.isFinishing());
        } finally {
            Screens.stopServer(server);
        }
    }

    @Test
    public void groupPagesAvatarOpensItLarge() throws Exception {
        StubServer server = Screens.startServer();
        try {
            State.Group g = group("羽毛球群", user("乐乐"));
            // The cover is set before the page opens so the detail fetch returns it.
            g.cover = "chat/cover-9.jpg";
            GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
            waitFor(() -> detail.groupDetail != null);
            tap(detail.findViewById(R.id.iv_group_avatar));
            Intent large = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity.class.getName(), large.getComponent().getClassName());
            java.util.List<?> photos = (java.util.List<?>) large.getSerializableExtra("photo_list");
            // The large-photo screen's first photo must use the group's cover as its big URL.
            assertEquals(detail.groupDetail.getCover(), ((com.qianfanyun.base.entity.AttachesEntity) photos.get(0)).getBig_url());
        } finally {
            Screens.stopServer(server);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupQrCodeArrivesIsSavedAndScannedLeadsToTheGroupsJoinPage() throws Exception {
        StubServer server = Screens.startServer();
        try {
            app.settings.AppConfig.initDirectories();
            siteSettings();
            State.Group g = group("羽毛球群", user("乐乐"));
            GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
            waitFor(() -> detail.groupDetail != null);
            tap(detail.findViewById(R.id.ll_group_qr));
            GroupQrCodeActivity qr = (GroupQrCodeActivity) next();
            // Saving before the code has loaded would have no picture to write.
            waitFor(() -> qr.qrCodeLoaded);
            tap(shown(qr, "保存"));
            // savedPath stays empty until the save completes.
            waitFor(() -> !qr.savedPath.isEmpty());
            // its 查看 hands the saved picture to the phone's viewer, allowed to read it
            ComponentName viewer = new ComponentName("com.example.gallery", "com.example.gallery.View");
            IntentFilter pictures = new IntentFilter(Intent.ACTION_VIEW, "image/*");
            pictures.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(qr.getPackageManager()).addActivityIfNotPresent(viewer);
            shadowOf(qr.getPackageManager()).addIntentFilterForActivity(viewer, pictures);
            tap(shown(qr, "查看"));
            Intent viewed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(qr.savedPath, viewed.getDataString());
            // The flag is tested bitwise, because other flags may be set beside the read grant.
            assertTrue((viewed.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // and 分享 hands on that same picture, allowed to read it
            tap(shown(qr, "分享"));
            // The share goes through a chooser, so the actual share intent is the chooser's
            // EXTRA_INTENT.
            Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(qr.savedPath, shared.getParcelableExtra(Intent.EXTRA_STREAM).toString());
            assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

            // the served picture, read as a scanner reads it, names the group's link
            BufferedImage picture = ImageIO.read(new URL(qr.qrCodeUrl));
            // getRGB returns ARGB ints row by row, with the image width as the scan size, which is
            // the layout RGBLuminanceSource expects.
            int[] pixels = picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth());
            // QRCodeReader throws if it finds no code, which fails the test before the link check.
            Result code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels))));
            // The decoded text is the assertion message, so a failure shows what the code actually
            // held.
            assertTrue(code.getText(), code.getText().endsWith("/wap/group/index?gid=" + g.gid));

            // the program's scanner (扫一扫) opens that group's join page
            signedIn("小林");
            // a code of plain words is no link: the scanner closes on it, opening nothing
            CaptureActivity words = (CaptureActivity) start(CaptureActivity.class, "type", 0);
            words.handleDecode(new Result("周末约球", null, null, BarcodeFormat.QR_CODE), null, 1f);
            assertTrue(words.isFinishing());
            // A fresh scanner is needed because the first one is already finishing.
            CaptureActivity scanner = (CaptureActivity) start(CaptureActivity.class, "type", 0);
            scanner.handleDecode(code, null, 1f);
            Activity join = next();
            assertEquals(JoinGroupConfirmActivity.class, join.getClass());
            // The join page fetches the group, so this waits for its name to be shown.
            waitFor(() -> shown(join, "羽毛球群") != null);
        } finally {
            // Stopping in finally releases the server even when an assertion above has failed.
            Screens.stopServer(server);
        }
    }
}
