package com.ixtavik.forum.activity.photo;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.My.CropImageActivity;
import com.ixtavik.forum.activity.My.PersonBgActivity;
import com.ixtavik.forum.activity.My.PersonDetailActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.Pai.Pai_NearDynamicActivity;
import com.ixtavik.forum.activity.photo.refactor.NewCameraActivity;
import com.ixtavik.forum.activity.photo.refactor.NewPublishEditPhotoActivity;
import com.ixtavik.forum.activity.publish.edit.video.NewPublishEditVideoActivity;
import com.ixtavik.forum.wedgit.camera.cover.SelectCoverBottomSheetDialog;
import com.ixtavik.forum.wedgit.camera.switchwheel.TextSwitchWheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.image.BitmapUtils;
import app.settings.AppConfig;
import stubserver.State;
import stubserver.StubServer;

/**
 * The crop and camera screens against the server stand-in: a new avatar picked in the profile is
 * cropped square and kept by the server; one's own picture set as one's cover shows on one's page at
 * once; a photo taken in the camera screen is confirmed and
 * reaches the Pai publish screen; the video editor's cover sheet shows its close mark and closes on it; a picture the scanner can't read, taken turned, is framed and tried again, kept as it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CropCameraScreensTest {
    private static int testsRun;
    private StubServer server;
    private final PhotoPickerScreensTest.DeviceMedia media = new PhotoPickerScreensTest.DeviceMedia();

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // the rest of the start, as StartActivity runs it once the user has agreed to the privacy terms
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        // each test's clock starts at zero again, while the program's tap guard keeps the last tap's
        // time: each test starts an hour later than the one before
        ShadowSystemClock.advanceBy(Duration.ofHours(++testsRun));
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    /** a finger pressed on the view and lifted */
    private static void press(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a picture on the device, wider than high: its left half red, its right half blue */
    private static String picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        new android.graphics.Canvas(bitmap).drawRect(width / 2f, 0, width, height, paint(Color.BLUE));
        return BitmapUtils.saveBitmapToFile(bitmap, new File(AppConfig.imagesDir + "picked" + width + ".jpg"), 90, true);
    }

    private static android.graphics.Paint paint(int color) {
        android.graphics.Paint p = new android.graphics.Paint();
        p.setColor(color);
        return p;
    }

    /** a finger drags across the view */
    private static void drag(View v, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarPickedInTheProfileIsCroppedSquareAndKept() throws Exception {
        State.User me = signedIn("ada");
        String mine = picture(1000, 400);
        media.pictures.add(new Object[]{mine, 100L, "Camera", new File(mine).length(), 0});
        Activity profile = start(PersonDetailActivity.class);
        TextView shownName = profile.findViewById(R.id.tv_username);
        waitFor(() -> "ada".contentEquals(shownName.getText()));
        tap(profile.findViewById(R.id.avatar_view));
        Activity picker = next();
        // the camera cell first, then the picture
        assertTrue(PhotoPickerScreensTest.cell(picker, 1).findViewById(R.id.id_item_select).performClick());
        tap(picker.findViewById(R.id.btn_commit));
        Activity crop = next();
        assertEquals(NewCropImageActivity.class, crop.getClass());
        // the picture dragged far left: the frame stops at its right edge, all blue
        drag(crop.findViewById(R.id.id_clipImageLayout), 600, 0, 700);
        tap(crop.findViewById(R.id.btn_ok));
        waitFor(() -> server.getState().files.containsKey(me.avatar));
        java.awt.image.BufferedImage kept = javax.imageio.ImageIO.read(new ByteArrayInputStream(server.getState().files.get(me.avatar)));
        assertEquals(kept.getWidth(), kept.getHeight());
        java.awt.Color left = new java.awt.Color(kept.getRGB(kept.getWidth() / 8, kept.getHeight() / 2));
        assertTrue(left.toString(), left.getBlue() > 200 && left.getRed() < 60);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void ownPictureSetAsOnesCoverShowsOnThePageAtOnce() throws Exception {
        State.User me = signedIn("cora");
        String mine = picture(1000, 400);
        media.pictures.add(new Object[]{mine, 100L, "Camera", new File(mine).length(), 0});
        // one's own page: a tap on its cover opens 更换背景, whose last cell adds one's own picture
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(me.id)));
        waitForText(home.getWindow().getDecorView(), "cora");
        tap(home.findViewById(R.id.ivbg_person_home));
        Activity backgrounds = next();
        assertEquals(PersonBgActivity.class, backgrounds.getClass());
        clickRow(waitForText(backgrounds.getWindow().getDecorView(), "自定义背景"));
        Activity picker = next();
        assertTrue(PhotoPickerScreensTest.cell(picker, 1).findViewById(R.id.id_item_select).performClick());
        tap(picker.findViewById(R.id.btn_commit));
        Activity crop = next();
        tap(crop.findViewById(R.id.btn_ok));
        // kept by the server, 更换背景 closes and the page under it shows that picture as its cover at
        // once (its red left half, its blue right half)
        waitFor(() -> !me.background.isEmpty() && backgrounds.isFinishing());
        Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            layout(home.getWindow().getDecorView()).draw(new android.graphics.Canvas(screen));
            int left = screen.getPixel(100, 150), right = screen.getPixel(620, 150);
            return Color.red(left) > 200 && Color.blue(left) < 60 && Color.blue(right) > 200 && Color.red(right) < 60;
        });
    }

    @Test
    public void photoTakenInTheCameraReachesThePaiPublishScreen() throws Exception {
        signedIn("bea");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity nearby = start(new Intent(RuntimeEnvironment.getApplication(), Pai_NearDynamicActivity.class)
                .putExtra("is_need_locate", false));
        tap(nearby.findViewById(R.id.rl_pai));
        Activity picker = next();
        tap(PhotoPickerScreensTest.cell(picker, 0));
        Activity camera = next();
        assertEquals(NewCameraActivity.class, camera.getClass());
        View shutter = camera.findViewById(R.id.recordButton);
        waitFor(shutter::isEnabled);
        // its mode wheel stands on 拍照 (page 1; 视频 is page 0), the mode it takes the picture in
        assertEquals(1, ((TextSwitchWheelView) camera.findViewById(R.id.switchWheelView)).getWheelViewPager().getCurrentItem());
        press(shutter);
        Activity confirm = next();
        assertEquals(NewPublishEditPhotoActivity.class, confirm.getClass());
        String taken = confirm.getIntent().getStringExtra("edit_photo_path");
        assertTrue(new File(taken).exists());
        tap(confirm.findViewById(R.id.imv_next_step));
        Activity publish = next();
        assertEquals(PaiPublishActivity.class, publish.getClass());
        PaiPublishActivity paiPublish = (PaiPublishActivity) publish;
        assertEquals(1, paiPublish.publishData.fileEntityList.size());
        assertEquals(taken, paiPublish.publishData.fileEntityList.get(0).getPath());
        assertTrue(camera.isFinishing() && confirm.isFinishing());
    }

    @Test
    public void videoEditorsCoverSheetShowsItsCloseMarkAndClosesOnIt() throws Exception {
        AppConfig.initDirectories();
        media.video("recorded.mp4", 100, 3000);
        // the editor as the camera opens it on the video it joined
        Activity editor = start(new Intent(RuntimeEnvironment.getApplication(), NewPublishEditVideoActivity.class)
                .putExtra("video_origin_path", new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4").getPath()));
        tap(editor, R.id.ll_cover);
        SelectCoverBottomSheetDialog sheet = ((NewPublishEditVideoActivity) editor).coverDialog;
        assertTrue(sheet.isShowing());
        ImageView close = sheet.findViewById(R.id.imv_down);
        layout(close.getRootView());
        // the close mark shows its picture at a finger's size (40 dp or more each way)
        float finger = 40 * editor.getResources().getDisplayMetrics().density;
        assertTrue(close.isShown() && close.getDrawable() != null);
        assertTrue(close.getWidth() + " x " + close.getHeight(), close.getWidth() >= finger && close.getHeight() >= finger);
        touch(close);
        assertFalse(sheet.isShowing());
        assertTrue(editor.findViewById(R.id.ll_cover).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pictureWithoutACodeFramedForTheScannerIsNotRecognised() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = start(CaptureActivity.class);
        tap(scan.findViewById(R.id.right));
        // the gallery hands back a picture with no code in it, taken with the phone turned (its EXIF says so)
        File photo = new File(picture(640, 480));
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        byte[] taken = Files.readAllBytes(photo.toPath());
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult[] framing = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (framing[0] = shadowOf(scan).getNextStartedActivityForResult()) != null);
        Activity crop = start(framing[0].intent.setClass(scan, CropImageActivity.class));
        tap(crop.findViewById(R.id.btn_ok));
        assertTrue(crop.isFinishing());
        shadowOf(scan).receiveResult(framing[0].intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals("无法识别", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
        // the picture in the gallery is kept as it was
        assertArrayEquals(taken, Files.readAllBytes(photo.toPath()));
    }
}
