package com.ixtavik.forum.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.PaiFriendActivity;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.My.MyMeetActivity;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.LoginApi;
import net.ApiClient;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The "my" page's entrances and the meet (dating) screens, through the program's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MeetScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        HostManager.updateHost(server.getBaseUrl());
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    @Test
    public void myPageShowsEntrancesThatOpenTheirScreens() throws Exception {
        UserManager.getInstance().setUserDataEntity(register("carol"));
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(4).performClick();
        settle();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2400);
        View page = main.getSupportFragmentManager().findFragmentByTag("maintab_3").getView();
        List<String> texts = new ArrayList<>();
        visibleText(page, texts);
        assertTrue(texts.toString(), texts.contains("carol") && texts.contains("我的帖子") && texts.contains("设置"));
        // 我的交友 opens the user's meet records
        findText(page, "我的交友").performClick();
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(MyMeetActivity.class.getName()));
    }

    @Test
    public void meetListShowsPeopleAndSayHiReachesThem() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        UserDataEntity bob = register("bob");
        UserManager.getInstance().setUserDataEntity(register("alice"));
        Activity meet = Robolectric.buildActivity(PaiFriendActivity.class).setup().get();
        settle();
        View root = meet.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        // the hot tab lists bob; his hi button asks for the greetings and shows them
        TextView name = findText(root, "bob");
        assertNotNull(name);
        View row = name;
        while (row.findViewById(R.id.smv_hi) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.smv_hi).performClick();
        settle();
        Dialog greetings = ShadowDialog.getLatestDialog();
        assertTrue(greetings.isShowing());
        View first = findText(greetings.getWindow().getDecorView(), "你好，很高兴认识你");
        while (!first.hasOnClickListeners()) {
            first = (View) first.getParent();
        }
        first.performClick();
        settle();
        // bob now has alice's greeting
        boolean greeted = false;
        for (State.Notice n : new ArrayList<>(server.getState().notices)) {
            greeted |= n.uid == bob.getUser_id() && "hi".equals(n.kind) && n.text.contains("alice");
        }
        assertTrue(greeted);
    }

    static UserDataEntity register(String name) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("username", name);
        map.put("password", Base64.encodeToString(("pw-" + name).getBytes(), Base64.DEFAULT));
        map.put("encode", 1);
        map.put("gender", 1);
        return ApiClient.getInstance().create(LoginApi.class).register(map).execute().body().getData();
    }

    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static void visibleText(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            visibleText(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
