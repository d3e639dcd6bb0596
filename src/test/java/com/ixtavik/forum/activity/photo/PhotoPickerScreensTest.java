/*
 * Runs the media picker end to end under Robolectric, from a publish screen to what the server and
 * later screens show. Each test signs a user in, adds pictures or videos to the DeviceMedia
 * provider, and opens NewPhotoActivity from a publish screen. It then ticks grid cells, commits,
 * and checks the publish screen's files, the StubServer's state, or the pages opened afterwards.
 * DeviceMedia answers the picker's MediaStore queries from its two row lists. video() also
 * registers the frame and metadata that the media retriever shadow returns for the file's path.
 * The helpers lay views out and idle the main looper around each click, so posted work runs before
 * the next assertion.
 */
package com.ixtavik.forum.activity.photo;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.photo.refactor.NewEditVideoActivity;
import com.ixtavik.forum.activity.photo.refactor.NewFilePhotoSeeSelectedActivity;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.ixtavik.forum.activity.photo.refactor.NewViewVideoActivity;
import com.ixtavik.forum.fragment.forum.ForumPlateFragment;
import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.entity.photo.FileEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.settings.AppConfig;
import app.upload2.MediaUploader;
import stubserver.State;
import stubserver.StubServer;

/**
 * The media picker (NewPhotoActivity) as the Pai publish screen and the thread editor open it, over pictures and videos
 * put in the device's MediaStore, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// FileUploader reads the test's clock (Robolectric's, still while a test only idles the main looper)
@Config(qualifiers = "w360dp-h720dp-xhdpi", instrumentedPackages = "app.upload.FileUploader")
public class PhotoPickerScreensTest {
    /**
     * Started fresh before each test and stopped after it; tests read what was posted through
     * server.getState().
     */
    private StubServer server;
    /**
     * JUnit builds a new test instance for each test method, so every test starts with empty
     * picture and video lists.
     */
    private final DeviceMedia media = new DeviceMedia();

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        // Registered under MediaStore's authority, this provider answers every MediaStore query
        // the app makes; query() splits images from videos by the URI path.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void twoPicturesPickedForAPaiPostReachTheServer() throws Exception {
        // The returned user is the one whose post postOf looks up once publishing ends.
        State.User me = session("amy");
        siteSettings();
        media.picture("lake.jpg", 100);
        media.picture("hill.jpg", 200);
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class));
        Activity picker = openPicker(publish);
        // the camera cell first, then the newest picture
        tick(picker, 1);
        // Positions are adapter positions, so 1 and 2 are the two pictures after the camera cell
        // at 0.
        tick(picker, 2);
        tap(picker, R.id.btn_commit);
        // Committing finishes the picker, which hands the ticked files back to the publish screen.
        assertTrue(picker.isFinishing());
        // both uploaded in one millisecond of the uploader's clock, as two pictures that finish compressing at once
        for (long end = System.currentTimeMillis() + 30000; !files(publish).stream().allMatch(f -> f.getUploadState() == 2); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("湖边和山上");
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        // The one-element array lets the lambda hand back the post it found; waitFor keeps calling
        // it until postOf returns non-null.
        waitFor(() -> (posted[0] = postOf(me, "湖边和山上")) != null);
        // each kept once, under a name of its own
        assertEquals(2, posted[0].images.stream().distinct().count());
    }

    @Test
    public void aPaiPostWithTwoPicturesShowsOnThePageThatOpensAfterPublishing() throws Exception {
        session("amy");
        siteSettings();
        media.picture("lake.jpg", 100);
        media.picture("hill.jpg", 200);
        // Publishes twice with the same two device pictures, so the second pass runs while the
        // first post already exists on the server.
        for (String words : new String[]{"湖边和山上", "又去了一次湖边"}) {
            Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class));
            Activity picker = openPicker(publish);
            tick(picker, 1);
            tick(picker, 2);
            tap(picker, R.id.btn_commit);
            ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText(words);
            tap(publish, R.id.btn_publish);
            // the post's page opens at once, under 发布中… until the server holds the post and answers its detail
            Activity page = next(publish);
            View root = page.getWindow().getDecorView();
            assertNotNull(waitForText(root, words));
            // A hidden status line means the page has left its publishing state and shows the
            // server's detail.
            assertEquals(View.GONE, page.findViewById(R.id.tv_publish_status).getVisibility());
            // findOf returns the first view of that class in the laid-out tree; two children means
            // both pictures are drawn.
            ViewGroup grid = findOf(layout(root), com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView.class);
            assertEquals(2, grid.getChildCount());
        }
    }

    @Test
    public void twoPicturesPickedInTheThreadEditorShowInTheirCellsThenOnTheThreadsPageAndRow() throws Exception {
        signedIn("fay");
        media.picture("lake.jpg", 100);
        media.picture("hill.jpg", 200);
        // a sorted board's publish button asks for the kind of post, then opens the thread editor
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board("二手交易").fid));
        waitForText(page.getWindow().getDecorView(), "二手交易");
        settle(300);
        // The kinds screen opens first, and the editor is started from it.
        assertTrue(page.findViewById(R.id.iv_publish).performClick());
        Activity kinds = next();
        settle(400);
        Activity editor = next(kinds);
        assertEquals(ForumPublishActivity.class, editor.getClass());
        // Before any picture is added, the strip holds only the add cell, so child 0 is the one
        // that opens the picker.
        RecyclerView strip = editor.findViewById(R.id.rv_image);
        layout(editor.getWindow().getDecorView());
        afterLastTap();
        assertTrue(strip.getChildAt(0).findViewById(R.id.item_image).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Activity picker = next();
        tick(picker, 1);
        tick(picker, 2);
        tap(picker, R.id.btn_commit);
        // each picture fills its cell, drawn in the picture's own colour
        waitFor(() -> {
            layout(editor.getWindow().getDecorView());
            // Two pictures plus the add cell give 3 children. The strip's children change only
            // after layout, so the decor view is laid out again on each poll.
            return strip.getChildCount() == 3 && showsPicture(strip.getChildAt(0)) && showsPicture(strip.getChildAt(1));
        });
        // published, the thread's page shows both pictures and its row on the board the first, telling of two
        ((EditText) editor.findViewById(R.id.forum_publish_et_title)).setText("湖和山");
        ((EditText) editor.findViewById(R.id.tv_input_content)).setText("两张照片");
        tap(editor, R.id.tv_forum_publish);
        State.Thread[] posted = new State.Thread[1];
        // Scans every thread in the server's state for the title, because the new tid is not known
        // beforehand.
        waitFor(() -> (posted[0] = server.getState().threads.values().stream().filter(t -> t.title.equals("湖和山")).findFirst().orElse(null)) != null);
        Activity thread = start(com.ixtavik.forum.activity.Forum.SystemPostActivity.class, "tid", String.valueOf(posted[0].tid));
        android.webkit.WebView[] web = new android.webkit.WebView[1];
        // Waits until the page's WebView exists and has been given HTML through
        // loadDataWithBaseURL; the shadow keeps only the last such call.
        waitFor(() -> (web[0] = findOf(thread.getWindow().getDecorView(), android.webkit.WebView.class)) != null
                && shadowOf(web[0]).getLastLoadDataWithBaseURL() != null);
        String shown = shadowOf(web[0]).getLastLoadDataWithBaseURL().data;
        // Captures each img tag's src in document order; the loop below needs two of them, each
        // giving a non-null page().
        java.util.regex.Matcher img = java.util.regex.Pattern.compile("<img src=\"([^\"]*)\"").matcher(shown);
        for (int i = 0; i < 2; i++) {
            // The whole HTML is the failure message, so a missing picture shows what the page did
            // render.
            assertTrue(shown, img.find() && page(img.group(1), null) != null);
        }
        Activity again = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board("二手交易").fid));
        waitForText(again.getWindow().getDecorView(), "湖和山");
        // The row is the board list item holding the title text; its sdv_image must draw the
        // picture's blue within the tolerance of drawsPicture.
        waitFor(() -> drawsPicture(row(shown(layout(again.getWindow().getDecorView()), "湖和山")).findViewById(R.id.sdv_image)));
        // The same row must also show the picture count, 2图.
        assertNotNull(shown(row(shown(again, "湖和山")), "2图"));
    }

    @Test
    public void aPictureAlonePickedInTheThreadEditorIsOfferedAsADraftOnBack() throws Exception {
        signedIn("gus");
        media.picture("lake.jpg", 100);
        State.Forum board = board("数码");
        // The editor is opened straight on a board by its fid and name, without the kinds screen.
        Activity editor = start(ForumPublishActivity.class, "fid", String.valueOf(board.fid), "fname", board.name);
        waitForText(editor.getWindow().getDecorView(), board.name, 3000);
        RecyclerView strip = editor.findViewById(R.id.rv_image);
        layout(editor.getWindow().getDecorView());
        afterLastTap();
        assertTrue(strip.getChildAt(0).findViewById(R.id.item_image).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Activity picker = next();
        tick(picker, 1);
        tap(picker, R.id.btn_commit);
        waitFor(() -> {
            layout(editor.getWindow().getDecorView());
            // One picture plus the add cell gives 2 children.
            return strip.getChildCount() == 2 && showsPicture(strip.getChildAt(0));
        });
        // with no words, backing out still asks to keep the picture as a draft
        editor.onBackPressed();
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内容已存入草稿箱"));
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void aTenthPictureIsRefusedWithTheLimitMessage() throws Exception {
        session("bea");
        siteSettings();
        // Ten pictures with dates 0 to 9, enough for one more tick than the limit allows.
        for (int i = 0; i < 10; i++) {
            media.picture("p" + i + ".jpg", i);
        }
        Activity picker = openPicker(start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)));
        // Cells 1 to 10 skip the camera cell at 0; the tenth tick is refused, so the counter stays
        // at 9.
        for (int i = 1; i <= 10; i++) {
            tick(picker, i);
        }
        assertEquals("最多只能选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(9/9)", ((TextView) picker.findViewById(R.id.btn_commit)).getText().toString());
    }

    @Test
    public void aVideoOverTheSiteLimitIsRefused() throws Exception {
        session("cid");
        siteSettings();
        // 25 × 60 × 1000 = 1,500,000 ms, which the message below shows as 1500秒.
        media.video("film.mp4", 200, 25 * 60 * 1000);
        Activity picker = openPicker(start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)));
        // Clicking a video's cell itself, rather than its tick, opens the video screen.
        assertTrue(cell(picker, 1).performClick());
        Activity video = next();
        assertEquals("可上传的视频最长" + server.getState().videoTimeMax + "秒，这段视频有1500秒，请编辑后使用",
                ((TextView) video.findViewById(R.id.tv_reason_detail)).getText().toString());
        // A video over the limit gets no commit button, only the reason.
        assertTrue(!video.findViewById(R.id.btn_commit).isShown());
    }

    @Test
    public void aVideoPickedForAPaiPostReachesTheServer() throws Exception {
        State.User me = session("cal");
        siteSettings();
        // the program's folders (the video's cover goes there), as its late start sets them
        AppConfig.initDirectories();
        media.picture("lake.jpg", 100);
        media.video("clip.mp4", 200, 8000);
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class));
        Activity picker = openPicker(publish);
        GridView grid = picker.findViewById(R.id.id_gridView);
        layout(picker.getWindow().getDecorView());
        // 8000 ms reads as 8 seconds, shown as 00:08. Nothing is scrolled, so child index 1 is
        // grid position 1.
        assertEquals("00:08", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_video_duration)).getText().toString());
        assertTrue(grid.getChildAt(1).performClick());
        Activity video = next();
        assertEquals(NewViewVideoActivity.class, video.getClass());
        tap(video, R.id.btn_commit);
        // Committing in the video screen closes the picker behind it too, returning straight to
        // the publish screen.
        assertTrue(video.isFinishing() && picker.isFinishing());
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("一段小视频");
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        waitFor(() -> (posted[0] = postOf(me, "一段小视频")) != null);
        // The post's video address is the failure message if it is empty.
        assertTrue(posted[0].video, !posted[0].video.isEmpty());
        // its size, as the upload read it from the file
        assertEquals(640, posted[0].videoWidth);
        assertEquals(360, posted[0].videoHeight);
        // its cover, uploaded beside it, is a picture at the address the post gives
        assertNotNull(javax.imageio.ImageIO.read(new java.net.URL(posted[0].videoCover)));
    }

    @Test
    public void aPickedVideoOpensInThePreviewAndPlays() throws Exception {
        session("cal");
        siteSettings();
        AppConfig.initDirectories();
        media.video("clip.mp4", 200, 8000);
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class));
        Activity picker = openPicker(publish);
        GridView grid = picker.findViewById(R.id.id_gridView);
        layout(picker.getWindow().getDecorView());
        // the first cell is the camera's
        assertTrue(grid.getChildAt(1).performClick());
        tap(next(), R.id.btn_commit);
        // the post's video, tapped, opens the preview: its cover shows until the player has the picked file ready
        afterLastTap();
        tap(publish, R.id.sdv_video_cover);
        Activity preview = next();
        assertEquals(PhotoAndVideoPreviewActivity.class, preview.getClass());
        View cover = preview.findViewById(R.id.sdv_cover);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // The cover hides once the player is ready; waitFor polls until then.
        waitFor(() -> cover.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aPaiPostsVideoUploadingShowsAThinBarOverTheTextBox() throws Exception {
        session("cal");
        siteSettings();
        AppConfig.initDirectories();
        media.video("clip.mp4", 200, 8000);
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class));
        Activity picker = openPicker(publish);
        assertTrue(cell(picker, 1).performClick());
        tap(next(), R.id.btn_commit);
        // halfway through its upload, as the upload reports it
        FileEntity clip = files(publish).get(0);
        clip.setUploadState(1);
        clip.getUploadListener().onProgressUpdate(0.5);
        clip.getUploadListener().onUploadStateChange(clip);
        View bar = publish.findViewById(R.id.progressBar);
        View text = publish.findViewById(R.id.pai_publish_et_input);
        layout(publish.getWindow().getDecorView());
        // At xhdpi one dp is 2 px, so at most 10 px means a bar no taller than 5 dp.
        assertTrue(bar.isShown() && bar.getHeight() <= 10);
        // The text box must keep some visible area on screen, so the bar cannot cover it whole.
        assertTrue(text.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aVideoLongerThanTheLimitCanOnlyBeEdited() throws Exception {
        // Sets a 5 second video limit on the MediaUploader instance that the video screen checks.
        JsUploadOptions options = new JsUploadOptions();
        options.setUploadType(1);
        options.setVideoMaxDuration(5);
        MediaUploader.newInstance().applyOptions(options);
        FileEntity clip = new FileEntity();
        clip.setPath("/sdcard/DCIM/clip.mp4");
        clip.setType(2);
        // 8000 ms is 8 seconds, over the 5 second limit, which gives the message below.
        clip.setDuration(8000);
        // The FileEntity travels as a serializable extra under "video", the same key the edit
        // intent carries.
        Activity video = start(new Intent(RuntimeEnvironment.getApplication(), NewViewVideoActivity.class).putExtra("video", clip));
        TextView reason = video.findViewById(R.id.tv_reason_detail);
        assertEquals("可上传的视频最长5秒，这段视频有8秒，请编辑后使用", reason.getText().toString());
        assertTrue(!video.findViewById(R.id.btn_commit).isShown());
        // the reason reads across the bottom bar left of 编辑 (not a letter a line)
        layout(video.getWindow().getDecorView());
        // At most two lines means the reason is laid out across the bar, not squeezed into a
        // narrow column.
        assertTrue(reason.isShown() && reason.getLineCount() <= 2);
        assertTrue(reason.getRight() <= video.findViewById(R.id.tv_edit).getLeft());
        tap(video, R.id.tv_edit);
        // Takes the intent the shadow application recorded, so the editor itself is not started
        // here.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewEditVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(clip.getPath(), ((FileEntity) edit.getSerializableExtra("video")).getPath());
    }

    @Test
    public void aLongVideosEditorReadsItsBarTheVideoThenTheStripUnderItsCropBar() throws Exception {
        // the program's folders (the strip's frames go there), as its late start sets them
        AppConfig.initDirectories();
        JsUploadOptions options = new JsUploadOptions();
        options.setUploadType(1);
        options.setVideoMaxDuration(5);
        MediaUploader.newInstance().applyOptions(options);
        media.video("long.mp4", 200, 8000);
        // the device's media store gives the video's thumbnail
        Bitmap thumbnail = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(0xFF228844);
        ShadowMediaStore.setStubBitmapForThumbnails(thumbnail);
        FileEntity clip = new FileEntity();
        // The path where media.video wrote long.mp4, so the retriever metadata registered for that
        // path applies.
        clip.setPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.mp4").getPath());
        clip.setType(2);
        clip.setDuration(8000);
        Activity video = start(new Intent(RuntimeEnvironment.getApplication(), NewViewVideoActivity.class).putExtra("video", clip));
        tap(video, R.id.tv_edit);
        NewEditVideoActivity edit = follow(NewEditVideoActivity.class);
        // the video sized and the strip filled: its buttons take taps
        waitFor(() -> edit.findViewById(R.id.btn_commit).hasOnClickListeners());
        // readDown checks that the title, the video and the strip read from top to bottom in that
        // order.
        readDown(shown(edit, "编辑视频"), edit.findViewById(R.id.videoView), edit.findViewById(R.id.recyclerView));
        assertNotNull(shown(edit, "完成"));
        // the crop bar lies over the strip, as wide as it
        int[] strip = new int[2], bar = new int[2];
        edit.findViewById(R.id.recyclerView).getLocationOnScreen(strip);
        edit.findViewById(R.id.seekBar).getLocationOnScreen(bar);
        // The same top on screen together with the same width means the crop bar lies exactly over
        // the strip.
        assertEquals(strip[1], bar[1]);
        assertEquals(edit.findViewById(R.id.recyclerView).getWidth(), edit.findViewById(R.id.seekBar).getWidth());
        clickRow(shown(edit, "返回"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aPictureUntickedInThePreviewStaysOut() throws Exception {
        session("dan");
        siteSettings();
        media.picture("lake.jpg", 100);
        media.picture("hill.jpg", 200);
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class));
        Activity picker = openPicker(publish);
        tick(picker, 1);
        tick(picker, 2);
        tap(picker, R.id.tv_yulan);
        Activity preview = next();
        assertEquals(NewFilePhotoSeeSelectedActivity.class, preview.getClass());
        // The preview opens on the first of the two ticked pictures.
        assertEquals("1/2", ((TextView) preview.findViewById(R.id.tv_current_select)).getText().toString());
        // Unticking the shown picture drops the selected count from 2 to 1 out of 9.
        tap(preview, R.id.cb_seclect);
        assertEquals("完成(1/9)", ((TextView) preview.findViewById(R.id.btn_commit)).getText().toString());
        tap(preview, R.id.btn_commit);
        assertTrue(preview.isFinishing() && picker.isFinishing());
        List<FileEntity> chosen = files(publish);
        assertEquals(1, chosen.size());
        // The picture left behind is lake.jpg, so the one unticked at 1/2 was the other.
        assertTrue(chosen.get(0).getPath().endsWith("lake.jpg"));
    }

    @Test
    public void backingOutOfThePickerLeavesThePublishScreenAsItWas() throws Exception {
        session("eve");
        siteSettings();
        media.picture("lake.jpg", 100);
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class));
        Activity picker = openPicker(publish);
        tick(picker, 1);
        // Backing out after a tick must discard the selection everywhere. It must neither reach
        // the publish screen's files nor stay queued in MediaUploader's entities.
        picker.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertTrue(files(publish).isEmpty());
        assertTrue(MediaUploader.getInstance().entities.isEmpty());
    }

    // ------------------------------------------------------------------ the device's media

    /** MediaStore's pictures and videos on the device: files written to a folder, rows for the picker */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Each row follows query()'s column order: path, modified date, bucket name, size,
         * duration.
         */
        public final List<Object[]> pictures = new ArrayList<>();
        final List<Object[]> videos = new ArrayList<>();

        public void picture(String name, long date) throws Exception {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // A solid 40 × 30 bitmap of 0xFF3366CC; drawsPicture later looks for this colour.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3366CC);
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The file length is read after the stream closes, so the size is that of the finished
            // JPEG; pictures get a duration of 0.
            pictures.add(new Object[]{f.getPath(), date, "Camera", f.length(), 0});
        }

        void video(String name, long date, long millis) throws Exception {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // an MP4's head: its one track's header (moov/trak/tkhd) holds the size, 640 x 360
            java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.allocate(108).putInt(108).put("moov".getBytes()).putInt(100).put("trak".getBytes())
                    .putInt(92).put("tkhd".getBytes());
            // Offset 100 is tkhd's last 8 bytes, width then height, each stored as 16.16 fixed
            // point: 640 << 16 reads as 640.0.
            mp4.position(100);
            mp4.putInt(640 << 16).putInt(360 << 16);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(mp4.array());
            }
            // what the device's media reader finds in it: its first frame, length and size
            Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF228844);
            // The retriever shadow matches on the file path, so the app must open this exact path
            // to get this frame and metadata.
            ShadowMediaMetadataRetriever.addFrame(f.getPath(), 0, frame);
            // The duration goes in as milliseconds in string form, the form the retriever returns.
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
            videos.add(new Object[]{f.getPath(), date, "Movies", f.length(), millis});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION});
            for (Object[] row : uri.getPath().contains("/video/") ? videos : pictures) {
                c.addRow(row);
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; the lists are filled by picture() and video().
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The picker only reads. The write methods store nothing, returning null or 0 rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ a user's hands

    /** the publish screen's add button opens the picker */
    public static Activity openPicker(Activity publish) throws Exception {
        afterLastTap();
        // the publish screen's layout (not the picker's) leaves its picture grid no height: lay the grid out alone
        View grid = publish.findViewById(R.id.photo_gridview);
        // 720 px is 360 dp at xhdpi, the full width of the configured screen; 400 px gives the
        // grid height so its add cell gets laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 400);
        View add = grid.findViewById(R.id.add_image);
        assertNotNull(add);
        assertTrue(add.performClick());
        // Idling runs the click's posted work, so the picker's start is recorded before next()
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity picker = next();
        assertEquals(NewPhotoActivity.class, picker.getClass());
        return picker;
    }

    /** the picker's grid cell at the position, the screen laid out */
    static View cell(Activity picker, int position) {
        // GridView creates children only during layout. getChildAt takes a child index, so the
        // first visible position is subtracted: unscrolled, position 3 is child 3.
        layout(picker.getWindow().getDecorView());
        GridView grid = picker.findViewById(R.id.id_gridView);
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /** taps the tick of the grid's cell at the position */
    public static void tick(Activity picker, int position) {
        // Clicks the tick, not the cell, because clicking a video's cell opens the video screen
        // instead of selecting it.
        assertTrue(cell(picker, position).findViewById(R.id.id_item_select).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** whether a picture cell draws the picked picture's colour (0xFF3366CC, give or take the JPEG's rounding) at its middle */
    private static boolean showsPicture(View cell) {
        return drawsPicture(cell.findViewById(R.id.item_image));
    }

    /** whether a picture view draws the picked picture's colour at its middle (once uploaded, compressed again: a little further off) */
    private static boolean drawsPicture(View picture) {
        // A view with a height under 2 px has not been laid out yet; returning false lets waitFor
        // poll again rather than drawing into an empty bitmap.
        if (picture.getHeight() < 2) {
            return false;
        }
        Bitmap shown = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(shown));
        // Samples only the centre pixel, where a picture filling its view must show its colour.
        int c = shown.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Each channel must lie within 11 of the source: for red, 0x33 = 51 accepts 40 to 62.
        return Math.abs(Color.red(c) - 0x33) < 12 && Math.abs(Color.green(c) - 0x66) < 12 && Math.abs(Color.blue(c) - 0xCC) < 12;
    }

    /** the files the publish screen holds */
    private static List<FileEntity> files(Activity publish) {
        // Reads the screen's publishData directly, so the activity passed in must be a
        // PaiPublishActivity or the cast throws.
        return ((PaiPublishActivity) publish).publishData.fileEntityList;
    }
}
