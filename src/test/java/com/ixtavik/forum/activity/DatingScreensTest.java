package com.ixtavik.forum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.My.CharacterTagsActivity;
import com.ixtavik.forum.activity.My.DatingFootprintActivity;
import com.ixtavik.forum.activity.My.DeclarationActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.EditDatingNameActivity;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.Pai.PaiFriendPairActivity;
import com.ixtavik.forum.activity.photo.PhotoPickerScreensTest;
import com.ixtavik.forum.service.UpLoadService;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.wangjing.utilslibrary.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.settings.AppConfig;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The dating (meet) screens against the server stand-in, as a user drives them: the dating name
 * edited and shown on the dating home, the declaration edited with the dating profile and shown
 * there (its header giving her age and height), a gender and other choices picked in the dating profile kept and shown again, a 常住地 picked there in the region picker kept and shown again, the dating name shown there, a dating photo picked for its 头像 shown there again and ticked when its picker opens, that 头像 in a dating home's 打招呼, two photos added there, saved and shown again, a declaration liked there, a like given there and taken back, a person blocked from
 * their dating home and listed on the meet blacklist and taken off it, a gift given from a dating
 * home's 送礼 counted there at once (and from the gift dialog a dating home opened to give one shows by itself), each gift of its dialog with a picture of its own, the giver on her 人气榜 with his place at its bottom, her 魅力值 what the 人气榜 counts after a gift, a like on the meet cards
 * that makes a pair, the pair screen opening the chat, the dating homes looked at in the footprints, the character tags chosen; on
 * a site with advanced dating, a row of 我的交友 opening the person's dating home with their dating photos and count; a dating photo tapped on the dating home shown large and paged to the others; a voice introduction recorded in the dating profile kept and offered on the dating home; 我的交友's 喜欢我的 tab
 * asking a non-member to become one, and a membership (its 上线提醒 kept) and an unlock pack bought on the page it opens, paid from the balance; an unlock time spent on a locked dating photo (and the person's 交友资料 then shown).
 * (The 我的 entrances, the meet list and saying hi are MeetScreensTest's.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DatingScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        Screens.forgetTaps();
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    private State.User signedIn(String name) throws Exception {
        return session(name, "gender", 1);
    }

    private State.User other(String name) throws Exception {
        return server.getState().users.get(register(name, "gender", 1).getUser_id());
    }

    @Test
    public void datingNameSavedIsShownOnTheDatingHome() throws Exception {
        State.User dora = signedIn("dora");
        Activity edit = start(EditDatingNameActivity.class, new Intent().putExtra("name", "dora"));
        ((TextView) edit.findViewById(R.id.et_edit_datingname)).setText("小桃子");
        tapApart(edit.findViewById(R.id.tv_commit_edit_datingname));
        waitFor(edit::isFinishing);
        assertEquals("小桃子", dora.meetNickname);

        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(dora.id)));
        TextView title = home.findViewById(R.id.tv_title_datinghome);
        waitFor(() -> "小桃子".contentEquals(title.getText()));
    }

    @Test
    public void declarationEditedIsSavedWithTheProfileAndShownOnTheDatingHome() throws Exception {
        State.User pia = signedIn("pia");
        // pia joined the dating before: a photo, her birthday, height and education (本科)
        pia.birthday = "1995-06-01";
        pia.meetHeight = 165;
        pia.meetChoices.put("education", 3);
        pia.meetPhotos.add(server.getBaseUrl() + "/files/pia.jpg");
        Activity profile = start(EditPersonInfoActivity.class, new Intent());
        TextView height = profile.findViewById(R.id.tv_stature);
        waitFor(() -> "165CM".contentEquals(height.getText()));
        tapApart(profile.findViewById(R.id.rl_declaration));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity declaration = start(DeclarationActivity.class, opened[0]);
        ((TextView) declaration.findViewById(R.id.et_declaration)).setText("喜欢爬山和看电影");
        tapApart(declaration.findViewById(R.id.rl_finish));
        assertTrue(declaration.isFinishing());
        tapApart(profile.findViewById(R.id.ll_save));
        waitFor(() -> "喜欢爬山和看电影".equals(pia.meetDeclaration));

        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(pia.id)));
        waitFor(() -> text(layout(home.getWindow().getDecorView()), "喜欢爬山和看电影", true, false) != null);
        // its header: her age from her birthday, her height, her education and her birthday's constellation
        View header = home.getWindow().getDecorView();
        assertEquals(java.time.Period.between(java.time.LocalDate.of(1995, 6, 1), java.time.LocalDate.now()).getYears() + "岁",
                ((TextView) header.findViewById(R.id.tv_age_dating_header)).getText().toString());
        assertEquals("165CM", ((TextView) header.findViewById(R.id.tv_height_dating_header)).getText().toString());
        assertEquals("本科", ((TextView) header.findViewById(R.id.tv_education_dating_header)).getText().toString());
        assertTrue(((TextView) header.findViewById(R.id.tv_detail_dating_header)).getText().toString().startsWith("双子座 · "));
        // changed once more on the profile still open: saved again, her photo kept with it
        tapApart(profile.findViewById(R.id.rl_declaration));
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && DeclarationActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        Activity again = start(DeclarationActivity.class, opened[0]);
        ((TextView) again.findViewById(R.id.et_declaration)).setText("喜欢看电影");
        tapApart(again.findViewById(R.id.rl_finish));
        tapApart(profile.findViewById(R.id.ll_save));
        waitFor(() -> "喜欢看电影".equals(pia.meetDeclaration));
        assertEquals(1, pia.meetPhotos.size());
    }

    @Test
    public void birthdayPickedInTheDatingProfileIsKept() throws Exception {
        State.User uma = signedIn("uma");
        uma.birthday = "1995-06-01";
        uma.meetHeight = 165;
        uma.meetPhotos.add(server.getBaseUrl() + "/files/uma.jpg");
        Activity profile = start(EditPersonInfoActivity.class, new Intent());
        waitFor(() -> "165CM".contentEquals(((TextView) profile.findViewById(R.id.tv_stature)).getText()));
        tapApart(profile.findViewById(R.id.rl_birthday));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1998, 2, 14);
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "1998/03/14".contentEquals(((TextView) profile.findViewById(R.id.tv_birthday)).getText()));
        tapApart(profile.findViewById(R.id.ll_save));
        waitFor(() -> "1998/03/14".equals(uma.birthday));
    }

    /** the dating profile of one with a birthday and a height, once filled */
    private Activity profileOf(State.User u) throws Exception {
        u.birthday = "1995-06-01";
        u.meetHeight = 165;
        Activity profile = start(EditPersonInfoActivity.class, new Intent());
        waitFor(() -> "165CM".contentEquals(((TextView) profile.findViewById(R.id.tv_stature)).getText()));
        return profile;
    }

    /** the colour drawn at the middle of the view */
    private static int centre(View v) {
        Bitmap shown = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shown));
        return shown.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    /** a row of the dating profile tapped, and one of the choices its list shows */
    private static void choose(Activity profile, int row, String choice) {
        tapApart(profile.findViewById(row));
        android.app.AlertDialog list = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(list).clickOnItem(Arrays.asList(shadowOf(list).getItems()).indexOf(choice));
    }

    @Test
    public void datingNameAndGenderAreShownInTheDatingProfile() throws Exception {
        State.User eve = signedIn("eve");
        eve.meetNickname = "小桃子";
        eve.meetPhotos.add(server.getBaseUrl() + "/files/eve.jpg");
        Activity profile = profileOf(eve);
        assertEquals("小桃子", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("男", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void datingAvatarPickedInTheDatingProfileIsShownWhenItIsOpenedAgain() throws Exception {
        State.User ada = signedIn("ada");
        ada.meetPhotos.add(picture("ada-1.png", 0x3366CC));
        ada.meetPhotos.add(picture("ada-2.png", 0xCC6633));
        Activity profile = profileOf(ada);
        // 头像 opens her dating photos to pick from: the second ticked, back, then 保存
        tapApart(profile.findViewById(R.id.img_head));
        Activity album = next();
        tap(((RecyclerView) layout(album.getWindow().getDecorView()).findViewById(R.id.rv_datingablum)).getChildAt(1));
        tap(album.findViewById(R.id.rl_finish_datingablum));
        tapApart(profile.findViewById(R.id.ll_save));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ImageView head = profileOf(ada).findViewById(R.id.img_head);
        waitFor(() -> {
            layout(head.getRootView());
            return centre(head) == 0xFFCC6633;
        });
    }

    @Test
    public void datingAvatarPickerOpensWithTheCurrentOneTicked() throws Exception {
        State.User ava = signedIn("ava");
        ava.meetPhotos.add(server.getBaseUrl() + "files/ava-1.jpg");
        ava.meetPhotos.add(ava.meetAvatar = server.getBaseUrl() + "files/ava-2.jpg");
        tapApart(profileOf(ava).findViewById(R.id.img_head));
        RecyclerView photos = layout(next().getWindow().getDecorView()).findViewById(R.id.rv_datingablum);
        ImageView tick = photos.getChildAt(1).findViewById(R.id.iv_isSelect_datingablum);
        assertEquals(R.mipmap.ic_checkbox_select, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hiFromADatingHomeShowsTheirDatingAvatar() throws Exception {
        State.User lia = other("lia");
        lia.meetPhotos.add(picture("lia-1.png", 0x3366CC));
        lia.meetPhotos.add(lia.meetAvatar = picture("lia-2.png", 0xCC6633));
        signedIn("moe");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(lia.id)));
        waitFor(() -> "lia".contentEquals(((TextView) home.findViewById(R.id.tv_title_datinghome)).getText()));
        tapApart(home.findViewById(R.id.ll_hi_datinghome));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ImageView avatar = ShadowDialog.getLatestDialog().findViewById(R.id.iv_avatar_greet);
        waitFor(() -> centre(avatar) == 0xFFCC6633);
    }

    @Test
    public void charmOnTheDatingHomeIsWhatHerPopularityListCountsAfterAGift() throws Exception {
        State.User sara = other("sara");
        signedIn("tom").gold = 10;
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(sara.id)));
        waitFor(() -> text(layout(home.getWindow().getDecorView()), "礼物0个", true, false) != null);
        tapApart(home.findViewById(R.id.ll_menu_datinghome).findViewById(R.id.ll_gift_datinghome));
        giveFlower(home);
        waitFor(() -> text(layout(home.getWindow().getDecorView()), "礼物1个", true, false) != null);
        tapApart(home.getWindow().getDecorView().findViewById(R.id.ll_rank_datinghome));
        Activity list = next();
        TextView[] hot = new TextView[1];
        waitFor(() -> (hot[0] = layout(list.getWindow().getDecorView()).findViewById(R.id.tv_popu_datingpopu)) != null);
        assertNotNull(text(layout(home.getWindow().getDecorView()), "魅力值:" + hot[0].getText(), true, false));
    }

    @Test
    public void choicesPickedInTheDatingProfileAreKeptAndShownWhenItIsOpenedAgain() throws Exception {
        State.User bea = signedIn("bea");
        bea.meetPhotos.add(server.getBaseUrl() + "/files/bea.jpg");
        Activity profile = profileOf(bea);
        choose(profile, R.id.rl_gender, "女");
        choose(profile, R.id.rl_education, "本科");
        choose(profile, R.id.rl_friends_age, "26-35岁");
        choose(profile, R.id.rl_stature, "190CM以上");
        tapApart(profile.findViewById(R.id.ll_save));
        waitFor(() -> bea.meetChoices.size() == 2 && bea.gender == 2 && bea.meetHeight == 190);
        Activity again = profileOf(bea);
        assertEquals("本科", ((TextView) again.findViewById(R.id.tv_education)).getText().toString());
        assertEquals("26-35岁", ((TextView) again.findViewById(R.id.tv_fage)).getText().toString());
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void habitationPickedInTheDatingProfileIsKeptAndShownWhenItIsOpenedAgain() throws Exception {
        State.User cai = signedIn("cai");
        cai.meetPhotos.add(server.getBaseUrl() + "/files/cai.jpg");
        Activity profile = profileOf(cai);
        // 常住地 opens the region picker: a province, then one of its cities
        tapApart(profile.findViewById(R.id.rl_settlements));
        Activity region = next();
        for (String place : new String[]{"广东省", "深圳市"}) {
            waitFor(() -> rowOf(region.findViewById(R.id.recyclerView), place) != null);
            tap(rowOf(region.findViewById(R.id.recyclerView), place));
        }
        assertEquals("广东省深圳市", ((TextView) profile.findViewById(R.id.tv_settlements)).getText().toString());
        tapApart(profile.findViewById(R.id.ll_save));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        TextView again = profileOf(cai).findViewById(R.id.tv_settlements);
        waitFor(() -> "广东省深圳市".contentEquals(again.getText()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosAddedFromTheDevicePickerAreSavedWithTheDatingProfileAndShownWhenItIsOpenedAgain() throws Exception {
        PhotoPickerScreensTest.DeviceMedia media = new PhotoPickerScreensTest.DeviceMedia();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        media.picture("beach.jpg", 100);
        media.picture("hill.jpg", 200);
        AppConfig.initDirectories();
        State.User cal = signedIn("cal");
        Activity profile = profileOf(cal);
        // the photo grid's add cell opens the picker; the picture ticked (after the camera's cell) and 完成
        touch(((RecyclerView) profile.findViewById(R.id.rv_content)).getChildAt(0));
        Activity picker = next();
        layout(picker.getWindow().getDecorView());
        for (int cell = 1; cell <= 2; cell++) {
            tap(((GridView) picker.findViewById(R.id.id_gridView)).getChildAt(cell).findViewById(R.id.id_item_select));
        }
        tap(picker.findViewById(R.id.btn_commit));
        settle(1000);
        // 保存 tapped: the page checks again at once for the photo's upload key until the upload service,
        // run as the system runs it, reports; so the main looper runs only once the service has the job
        ServiceController<UpLoadService> uploads = Robolectric.buildService(UpLoadService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(profile.findViewById(R.id.ll_save).performClick());
        uploads.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        waitFor(() -> cal.meetPhotos.size() == 2);
        // opened again, both photos (after the add cell) are drawn as the blue pictures picked
        RecyclerView photos = profileOf(cal).findViewById(R.id.rv_content);
        waitFor(() -> {
            layout(photos.getRootView());
            return photos.getChildCount() == 3 && java.util.stream.IntStream.of(1, 2).map(i -> centre(photos.getChildAt(i)))
                    .allMatch(c -> Color.red(c) < 0x50 && Color.blue(c) > 0xB0);
        });
    }

    @Test
    public void declarationLikedOnTheDatingHomeCounts() throws Exception {
        State.User quin = other("quin");
        quin.meetDeclaration = "爱笑的人运气不会太差";
        State.User rex = signedIn("rex");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(quin.id)));
        View[] zan = new View[1];
        waitFor(() -> (zan[0] = layout(home.getWindow().getDecorView()).findViewById(R.id.ll_zan_declaration_info)) != null);
        TextView count = home.getWindow().getDecorView().findViewById(R.id.tv_zan_declaration_info);
        assertEquals("0", count.getText().toString());
        tapApart(zan[0]);
        waitFor(() -> "1".contentEquals(count.getText()));
        assertTrue(liked(rex, quin));
    }

    @Test
    public void giftGivenFromTheDatingHomesDialogCountsThereAtOnce() throws Exception {
        State.User sara = other("sara");
        State.User tom = signedIn("tom");
        tom.gold = 10;
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(sara.id)));
        waitFor(() -> text(layout(home.getWindow().getDecorView()), "礼物0个", true, false) != null);
        // tom gives her a flower from the bottom bar's 送礼, and her home shows it without being opened again
        tapApart(home.findViewById(R.id.ll_menu_datinghome).findViewById(R.id.ll_gift_datinghome));
        giveFlower(home);
        waitFor(() -> text(layout(home.getWindow().getDecorView()), "礼物1个", true, false) != null);
        // opened to give her a gift (isShowGift, as 我的礼物's rows open it), the dialog that opens by itself gives it to her
        tom.gold += 10;
        Activity again = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(sara.id)).putExtra("isShowGift", true));
        giveFlower(again);
        waitFor(() -> text(layout(again.getWindow().getDecorView()), "礼物2个", true, false) != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giftsInTheDatingHomesDialogShowEachItsOwnPicture() throws Exception {
        State.User sara = other("sara");
        signedIn("tom");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(sara.id)));
        waitFor(() -> text(layout(home.getWindow().getDecorView()), "礼物0个", true, false) != null);
        tapApart(home.findViewById(R.id.ll_menu_datinghome).findViewById(R.id.ll_gift_datinghome));
        GiftDialog dialog = (GiftDialog) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        waitFor(() -> dialog.getView() != null && shown(dialog.getView(), "跑车") != null);
        // each gift's cell shows its picture above its name, each in a colour of its own
        Set<Integer> colours = new HashSet<>();
        for (String gift : new String[]{"鲜花", "蛋糕", "跑车"}) {
            ImageView picture = (ImageView) ((ViewGroup) row(shown(dialog.getView(), gift))).getChildAt(0);
            waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
            colours.add(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(10, 10));
        }
        assertEquals(3, colours.size());
    }

    @Test
    public void popularityListFromTheDatingHomeShowsTheGiverWithTheirPlaceAtTheBottom() throws Exception {
        State.User vera = other("vera");
        State.User will = signedIn("will");
        // will gave her a cake on her dating home before
        State.GiftSent cake = new State.GiftSent();
        cake.id = server.getState().nextId();
        cake.gift = 2;
        cake.num = 1;
        cake.from = will.id;
        cake.to = vera.id;
        cake.type = 7;
        cake.targetId = vera.id;
        cake.gold = 50;
        server.getState().giftsSent.add(cake);
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(vera.id)));
        View[] rank = new View[1];
        waitFor(() -> (rank[0] = layout(home.getWindow().getDecorView()).findViewById(R.id.ll_rank_datinghome)) != null);
        tapApart(rank[0]);
        Activity list = next();
        assertEquals(DatingGiftPopularityActivity.class, list.getClass());
        // the bottom row: will's place, his avatar and name, then 送礼物 at its end
        TextView place = list.findViewById(R.id.tvnum_bottom_datingpopu);
        waitFor(() -> "1".contentEquals(place.getText()));
        TextView name = list.findViewById(R.id.tvname_bottom_datingpopu);
        assertEquals("will", name.getText().toString());
        layout(list.getWindow().getDecorView());
        View give = list.findViewById(R.id.bt_bottom_datingpopu);
        int[] at = new int[2], nameAt = new int[2];
        give.getLocationOnScreen(at);
        name.getLocationOnScreen(nameAt);
        assertTrue(at[0] > nameAt[0] && Math.abs(at[1] + give.getHeight() / 2 - nameAt[1] - name.getHeight() / 2) < 4);
        tapApart(give);
        assertTrue(list.isFinishing());
    }

    @Test
    public void pairScreenShowsThePersonOverItsButtonsAndOpensTheChat() throws Exception {
        signedIn("xena");
        State.User yuri = other("yuri");
        // as the meet cards open it once a like is returned
        Activity pair = start(PaiFriendPairActivity.class, "uid", yuri.id, "user_name", "yuri", "user_avater", "", "age", "25");
        TextView name = pair.findViewById(R.id.tv_name);
        readDown(pair.findViewById(R.id.iv_right), name, pair.findViewById(R.id.btn_pair), pair.findViewById(R.id.btn_reject));
        assertEquals("yuri", name.getText().toString());
        tapApart(pair.findViewById(R.id.btn_pair));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(yuri.id), chat.getStringExtra("uid"));
    }

    @Test
    public void likeOnTheDatingHomeCountsAndIsTakenBackOnTheNextTap() throws Exception {
        State.User nina = other("nina");
        State.User otto = signedIn("otto");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(nina.id)));
        View[] like = new View[1];
        waitFor(() -> (like[0] = layout(home.getWindow().getDecorView()).findViewById(R.id.ll_like_dating_header)) != null);
        tapApart(like[0]);
        waitFor(() -> liked(otto, nina));
        // the screen has the answer (it takes back a like only once it knows of it)
        com.ixtavik.forum.StartProgram.settle();
        // the next tap comes after the screen's repeated-tap guard (ClickUtils, 500 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> (like[0] = layout(home.getWindow().getDecorView()).findViewById(R.id.ll_like_dating_header)) != null);
        tapApart(like[0]);
        waitFor(() -> !liked(otto, nina));
    }

    private boolean liked(State.User from, State.User to) {
        synchronized (server.getState().meets) {
            return server.getState().meets.stream().anyMatch(m -> m.uid == from.id && m.target == to.id);
        }
    }

    @Test
    public void personBlockedFromTheirDatingHomeIsOnTheMeetBlacklist() throws Exception {
        State.User fred = other("fred");
        State.User erin = signedIn("erin");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(fred.id)));
        View[] report = new View[1];
        waitFor(() -> (report[0] = layout(home.getWindow().getDecorView()).findViewById(R.id.ll_report_info)) != null);
        tapApart(report[0]);
        Dialog menu = ShadowDialog.getLatestDialog();
        tapApart(menu.findViewById(R.id.tv_shield_dialog));
        waitFor(() -> erin.meetBlacklist.contains(fred.id));

        Activity list = start(MeetBlackListActivity.class, new Intent());
        waitFor(() -> text(layout(list.getWindow().getDecorView()), "fred", true, false) != null);
        assertTrue(shown(list, "交友黑名单") != null);
    }

    @Test
    public void personTakenOffTheMeetBlacklistLeavesIt() throws Exception {
        State.User lars = other("lars");
        State.User mia = signedIn("mia");
        mia.meetBlacklist.add(lars.id);
        Activity list = start(MeetBlackListActivity.class, new Intent());
        View[] menu = new View[1];
        waitFor(() -> (menu[0] = layout(list.getWindow().getDecorView()).findViewById(R.id.tv_menu_meet_blacklist)) != null);
        tapApart(menu[0]);
        waitFor(() -> !mia.meetBlacklist.contains(lars.id)
                && text(layout(list.getWindow().getDecorView()), "lars", true, false) == null);
    }

    @Test
    public void likingBackOnTheMeetCardsShowsThePair() throws Exception {
        State.User hank = other("hank");
        State.User gina = signedIn("gina");
        // hank liked gina before
        State.Meet liked = new State.Meet();
        liked.id = server.getState().nextId();
        liked.uid = hank.id;
        liked.target = gina.id;
        server.getState().meets.add(liked);

        Activity cards = start(NewFriendMeetActivity.class, new Intent());
        TextView[] name = new TextView[1];
        waitFor(() -> (name[0] = text(layout(cards.getWindow().getDecorView()), "hank", true, false)) != null);
        View card = name[0];
        while (card.findViewById(R.id.iv_like_item_meet) == null) {
            card = (View) card.getParent();
        }
        tapApart(card.findViewById(R.id.iv_like_item_meet));
        Intent[] pair = new Intent[1];
        waitFor(() -> (pair[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PairSuccessActivity.class.getName(), pair[0].getComponent().getClassName());
        Activity shown = start(PairSuccessActivity.class, pair[0]);
        assertTrue(((TextView) shown.findViewById(R.id.tv_des_pairsuccess)).getText().toString().contains("hank"));
    }

    @Test
    public void datingHomeLookedAtIsInTheFootprints() throws Exception {
        State.User kate = other("kate");
        signedIn("jack");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(kate.id)));
        TextView title = home.findViewById(R.id.tv_title_datinghome);
        waitFor(() -> "kate".contentEquals(title.getText()));

        Activity footprints = start(DatingFootprintActivity.class, new Intent());
        waitFor(() -> text(layout(footprints.getWindow().getDecorView()), "kate", true, false) != null);
        assertTrue(shown(footprints, "交友足迹") != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onASiteWithAdvancedDatingAMyMeetRowOpensTheDatingHome() throws Exception {
        State.User lena = other("lena");
        lena.meetPhotos.add(picture("lena-1.png", 0x3366CC));
        lena.meetPhotos.add(picture("lena-2.png", 0xCC6633));
        State.User max = signedIn("max");
        // a pair: each liked the other
        for (State.User[] p : new State.User[][]{{lena, max}, {max, lena}}) {
            State.Meet liked = new State.Meet();
            liked.id = server.getState().nextId();
            liked.uid = p[0].id;
            liked.target = p[1].id;
            server.getState().meets.add(liked);
        }
        server.getState().openJiaoyouAdvanced = 1;
        siteSettings();
        try {
            Activity mine = start(com.ixtavik.forum.activity.My.MyMeetActivity.class, new Intent());
            TextView[] name = new TextView[1];
            waitFor(() -> (name[0] = text(layout(mine.getWindow().getDecorView()), "lena", true, true)) != null);
            tapApart(row(name[0]));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DatingHomeActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(String.valueOf(lena.id), opened.getStringExtra("user_id"));
            // her dating home shows her first dating photo across its top, with their count
            Activity home = start(opened);
            assertNotNull(waitForText(home.getWindow().getDecorView(), "1/2"));
            Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
            waitFor(() -> {
                layout(home.getWindow().getDecorView()).draw(new Canvas(screen));
                return screen.getPixel(360, 300) == 0xFF3366CC;
            });
            // its filter: 距离 picked after the opening 喜欢时间 is the one row in bold
            tapApart(mine.findViewById(R.id.ll_status_my_meet));
            View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            tapApart(filter.findViewById(R.id.ll_distance_pop));
            assertTrue(((TextView) filter.findViewById(R.id.tv_distance_pop)).getTypeface().isBold());
            assertFalse(((TextView) filter.findViewById(R.id.tv_like_time_pop)).getTypeface().isBold());
        } finally {
            // the site's settings as the other tests know them
            server.getState().openJiaoyouAdvanced = 0;
            siteSettings();
        }
    }

    @Test
    public void aPairNoLongerLikingEachOtherLeavesTheLikeEachOtherListWhenItReloads() throws Exception {
        State.User lena = other("lena");
        State.User max = signedIn("max");
        // a pair: each liked the other
        for (State.User[] p : new State.User[][]{{lena, max}, {max, lena}}) {
            State.Meet liked = new State.Meet();
            liked.id = server.getState().nextId();
            liked.uid = p[0].id;
            liked.target = p[1].id;
            server.getState().meets.add(liked);
        }
        // a site with advanced dating: the list has its sort filter
        server.getState().openJiaoyouAdvanced = 1;
        siteSettings();
        try {
            Activity mine = start(com.ixtavik.forum.activity.My.MyMeetActivity.class, new Intent());
            // the first tab, 相互喜欢
            View list = ((com.ixtavik.forum.activity.My.MyMeetActivity) mine).pagerAdapter.fragments.get(0).getView();
            waitFor(() -> text(layout(list), "lena", true, true) != null && mine.findViewById(R.id.ll_status_my_meet).isShown());
            // she takes her like back; the list sorted by 距离 reloads with no one in it
            server.getState().meets.removeIf(m -> m.uid == lena.id);
            tapApart(mine.findViewById(R.id.ll_status_my_meet));
            tapApart(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_distance_pop));
            waitFor(() -> text(layout(list), "lena", true, true) == null);
        } finally {
            // the site's settings as the other tests know them
            server.getState().openJiaoyouAdvanced = 0;
            siteSettings();
        }
    }

    /** on a dating home with two dating photos (its 1/2 shown), the second paged to across the top and tapped */
    private static void secondPhotoTapped(Activity home) throws Exception {
        assertNotNull(waitForText(home.getWindow().getDecorView(), "1/2"));
        androidx.viewpager2.widget.ViewPager2 strip = layout(home.getWindow().getDecorView()).findViewById(R.id.vp_dating_header);
        strip.setCurrentItem(1, false);
        layout(home.getWindow().getDecorView());
        tapApart(((RecyclerView) strip.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void datingPhotoTappedOnTheDatingHomeIsShownLargeAndPagesToTheOthers() throws Exception {
        State.User rae = signedIn("rae");
        rae.meetPhotos.add(picture("rae-1.png", 0x3366CC));
        rae.meetPhotos.add(picture("rae-2.png", 0xCC6633));
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(rae.id)));
        secondPhotoTapped(home);
        Activity large = next(home);
        androidx.viewpager2.widget.ViewPager2 pager = large.findViewById(R.id.vp_datingphoto);
        waitFor(() -> centre(layout(large.getWindow().getDecorView())) == 0xFFCC6633);
        // paged back to the first
        pager.setCurrentItem(0, false);
        waitFor(() -> centre(layout(large.getWindow().getDecorView())) == 0xFF3366CC);
    }

    /** 我的交友's 喜欢我的 tab, its 开通会员 tapped by a non-member: what it opens */
    private static Intent membershipPage() throws Exception {
        Activity mine = start(com.ixtavik.forum.activity.My.MyMeetActivity.class, new Intent());
        tapApart((View) waitForText(mine.getWindow().getDecorView(), "喜欢我的").getParent());
        View notVip = (View) waitForText(mine.getWindow().getDecorView(), "开通会员后可查看").getParent();
        tapApart(shown(notVip, "开通会员"));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theLikesMeTabAsksANonMemberToBecomeOne() throws Exception {
        signedIn("nina");
        assertEquals(PayMakeFriendsActivity.class.getName(), membershipPage().getComponent().getClassName());
    }

    /** one signed in with a dating photo, 100.00 yuan and the pay password 246801 */
    private State.User payer(String name) throws Exception {
        State.User u = signedIn(name);
        u.meetPhotos.add(server.getBaseUrl() + "files/" + name + ".jpg");
        u.cash = 10000;
        u.payPassword = AppLinkRouter.signWithSalt("246801");
        return u;
    }

    /** the card tapped and 立即开通, then on the pay page opened the balance chosen and the pay password typed */
    private static Activity bought(Activity page, int card, String password) throws Exception {
        tapApart(page.findViewById(card));
        tapApart(page.findViewById(R.id.iv_openpay_dating));
        Activity pay = next(page);
        waitFor(() -> find(pay, "可用余额100.00元") != null);
        paidFromTheBalance(pay, password);
        return pay;
    }

    @Test
    public void membershipBoughtOnItsPageAndPaidFromTheBalanceOpensADatingHomesSecondPhotoAndOnlineReminder() throws Exception {
        State.User lena = other("lena");
        lena.meetPhotos.add(server.getBaseUrl() + "files/lena-1.jpg");
        lena.meetPhotos.add(server.getBaseUrl() + "files/lena-2.jpg");
        State.User nora = payer("nora");
        Activity page = start(membershipPage());
        // each plan's price and its day's share
        waitFor(() -> "￥30.00".contentEquals(((TextView) page.findViewById(R.id.tv_monthCard_price)).getText()));
        assertEquals("日均1.00元", ((TextView) page.findViewById(R.id.tv_monthCard_monthlyAverage_price)).getText().toString());
        assertEquals("￥78.00", ((TextView) page.findViewById(R.id.tv_quarterCard_price)).getText().toString());
        assertEquals("日均0.86元", ((TextView) page.findViewById(R.id.tv_quarterCard_monthlyAverage_price)).getText().toString());
        // 季卡 paid with a wrong pay password: refused, nothing taken
        Activity pay = bought(page, R.id.rl_quarter_card, "135790");
        assertNotNull(find(pay, "78.00"));
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10000, nora.cash);
        // then with hers: the balance drops by its price, the page shows the membership's end
        paidFromTheBalance(pay, "246801");
        waitFor(() -> nora.cash == 2200);
        waitFor(page::isFinishing);
        TextView until = start(PayMakeFriendsActivity.class).findViewById(R.id.tv_current_validity_time);
        waitFor(() -> ("当前有效期至" + java.time.LocalDate.now().plusDays(90)).contentEquals(until.getText()));
        // lena's second dating photo opens
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(lena.id)));
        secondPhotoTapped(home);
        assertEquals(DatingPhotoActivity.class, next(home).getClass());
        // her 上线提醒 switched on: lit, and lit again when her dating home opens again
        tapApart(home.findViewById(R.id.iv_remind));
        waitFor(() -> remindLit(home));
        Activity again = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(lena.id)));
        waitFor(() -> remindLit(again));
    }

    /** whether the dating home's 上线提醒 horn is drawn lit */
    private static boolean remindLit(Activity home) {
        ImageView horn = layout(home.getWindow().getDecorView()).findViewById(R.id.iv_remind);
        return horn != null && shadowOf(horn.getDrawable()).getCreatedFromResId() == R.mipmap.ic_line_horn;
    }

    @Test
    public void unlockPackBoughtOnTheMembershipPageShowsItsTimes() throws Exception {
        State.User olga = payer("olga");
        Activity page = start(membershipPage());
        tapApart(page.findViewById(R.id.ll_timevip_pay_dating));
        waitFor(() -> "￥25.00".contentEquals(((TextView) page.findViewById(R.id.tv_time5_price)).getText()));
        assertEquals("日均5.00元", ((TextView) page.findViewById(R.id.tv_time5_average_price)).getText().toString());
        bought(page, R.id.rl_time5_card, "246801");
        waitFor(() -> olga.cash == 7500);
        Activity again = start(PayMakeFriendsActivity.class);
        tapApart(again.findViewById(R.id.ll_timevip_pay_dating));
        waitFor(() -> "剩余聊天卡5次".contentEquals(((TextView) again.findViewById(R.id.tv_num_card_pay_privileges)).getText()));
    }

    @Test
    public void unlockTimeSpentOnADatingHomesLockedPhotoOpensItAndTheirDatingDetails() throws Exception {
        State.User lena = other("lena");
        lena.meetPhotos.add(server.getBaseUrl() + "files/lena-1.jpg");
        lena.meetPhotos.add(server.getBaseUrl() + "files/lena-2.jpg");
        // her 学历 picked in the dating profile: 本科
        lena.meetChoices.put("education", 3);
        // no member, two unlock times left of a pack
        State.User pia = signedIn("pia");
        pia.unlockCards = 2;
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(lena.id)));
        secondPhotoTapped(home);
        // (the header shows her 学历 to all; her 交友资料 only once unlocked)
        assertTrue(find(layout(home.getWindow().getDecorView()).findViewById(R.id.ll_dating_info), "本科") == null);
        Custom2btnDialog offer = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        assertEquals("你还有2张聊天卡，解锁需要消耗1张", offer.getContentTextView().getText().toString());
        tap(offer.getConfirmButton());
        // one time spent: the dating home, loaded again, asks no more for a membership (its hint gone) and opens the photo
        waitFor(() -> pia.unlockCards == 1 && !layout(home.getWindow().getDecorView()).findViewById(R.id.iv_hint_novip_info).isShown());
        // and her dating details (交友资料) show her 学历
        waitFor(() -> find(layout(home.getWindow().getDecorView()).findViewById(R.id.ll_dating_info), "本科") != null);
        secondPhotoTapped(home);
        assertEquals(DatingPhotoActivity.class, next(home).getClass());
    }

    @Test
    public void voiceIntroductionRecordedInTheDatingProfileIsSavedAndOfferedOnTheDatingHome() throws Exception {
        State.User una = signedIn("una");
        una.meetPhotos.add(server.getBaseUrl() + "/files/una.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // the recording plays (Robolectric's player opens any file it is told of)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Activity profile = profileOf(una);
        tapApart(profile.findViewById(R.id.ll_audio));
        Activity recorder = next(profile);
        // the record button held five seconds
        View button = layout(recorder.getWindow().getDecorView()).findViewById(R.id.btn_record);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(4200);
        settle(4500);
        ServiceController<UpLoadService> uploads = Robolectric.buildService(UpLoadService.class).create();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // the microphone's sound in the file the recorder was given (Robolectric's recorder writes none)
        java.nio.file.Files.write(java.nio.file.Paths.get(prefs.PreferenceHelper.getInstance().getString("audio_record_path", "")), "#!AMR\n".getBytes());
        int files = server.getState().files.size();
        uploads.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        assertNotNull(waitForText(recorder.getWindow().getDecorView(), "5''"));
        // uploaded, then back to the profile and 保存
        waitFor(() -> server.getState().files.size() > files);
        settle(1000);
        tapApart(recorder.findViewById(R.id.rl_finish));
        tapApart(profile.findViewById(R.id.ll_save));
        waitFor(() -> !una.meetAudio.isEmpty());
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(una.id)));
        waitFor(() -> text(layout(home.getWindow().getDecorView()), "5″", true, true) != null);
    }

    @Test
    public void characterTagsChosenAreKept() throws Exception {
        State.User ivy = signedIn("ivy");
        CharacterTagsActivity tags = (CharacterTagsActivity) start(CharacterTagsActivity.class, new Intent());
        ViewGroup labels = tags.findViewById(R.id.lab_tags);
        waitFor(() -> labels.getChildCount() > 2);
        tapApart(labels.getChildAt(0));
        tapApart(labels.getChildAt(2));
        tapApart(tags.findViewById(R.id.rl_finish));
        waitFor(tags::isFinishing);
        assertEquals(Arrays.asList(tags.tags.get(0).getId(), tags.tags.get(2).getId()), ivy.meetTags);
    }
}
