/*
 * Shows a match result: the logged-in user's avatar on the left and the other user's avatar and
 * name on the right. init reads that user's details from intent extras, turning absent strings
 * into "" and absent ints into 0, and fills the views. The pair button passes the same details to
 * ChatActivity, or opens LoginActivity when no one is logged in. Reject, the close icon and back
 * all just finish the screen.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.ImageLoadUtil;

import app.image.BitmapUtils2;
import session.UserManager;

/**
 * Description:配对成功
 */
public class PaiFriendPairActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public Button pairButton;
    public Button rejectButton;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView nameView;
    public ImageView finishView;
    /**
     * Read from the "uid" extra and set to 0 when absent. It goes to the chat screen as a String.
     */
    public int userId;
    public String userName;
    public String avatarUrl;
    /**
     * Read from "is_join" and passed on to chat as an int without any other use here.
     */
    public int isJoin;
    /**
     * age, distance and height are not shown on this screen. They are only forwarded to
     * ChatActivity in onClick.
     */
    public String age;
    public String distance;
    public String height;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The content view has to be set before the findViewById calls below, or those lookups
        // return null.
        setContentView(R.layout.activity_pai_friend_pair);
        setSlideBack();
        finishView = findViewById(R.id.iv_finish);
        toolbar = findViewById(R.id.pai_friend_tool_bar);
        pairButton = findViewById(R.id.btn_pair);
        rejectButton = findViewById(R.id.btn_reject);
        leftImage = findViewById(R.id.iv_left);
        rightImage = findViewById(R.id.iv_right);
        nameView = findViewById(R.id.tv_name);

        // Clears the toolbar's default start and end content insets so its children can reach both
        // edges.
        toolbar.setContentInsetsAbsolute(0, 0);

        pairButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        finishView.setOnClickListener(this);
        // When there is no intent, this block is skipped and the String fields stay null instead
        // of "".
        if (getIntent() != null) {
            userId = getIntent().getIntExtra("uid", 0);
            isJoin = getIntent().getIntExtra("is_join", 0);
            // A null check on each string extra turns an absent extra into "", so ChatActivity
            // always receives a String for these keys.
            if (getIntent().getStringExtra("user_name") != null) {
                userName = getIntent().getStringExtra("user_name");
            } else {
                userName = "";
            }
            if (getIntent().getStringExtra("user_avater") != null) {
                avatarUrl = getIntent().getStringExtra("user_avater");
            } else {
                avatarUrl = "";
            }
            if (getIntent().getStringExtra("age") != null) {
                age = getIntent().getStringExtra("age");
            } else {
                age = "";
            }
            if (getIntent().getStringExtra("distance") != null) {
                distance = getIntent().getStringExtra("distance");
            } else {
                distance = "";
            }
            if (getIntent().getStringExtra("height") != null) {
                height = getIntent().getStringExtra("height");
            } else {
                height = "";
            }
        }

        // The left image is the current user's avatar from UserManager and the right image is the
        // matched user's. Both paths go through escapePath before they are loaded.
        ImageLoadUtil.INSTANCE.displayImage(leftImage, BitmapUtils2.escapePath(UserManager.getInstance().getAvatar()));
        ImageLoadUtil.INSTANCE.displayImage(rightImage, BitmapUtils2.escapePath(avatarUrl));
        nameView.setText(userName);
    }

    /**
     * Calls finish directly, so back does exactly what the reject and close buttons do.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pair:
                // Chat opens only for a logged-in user. Otherwise the login screen starts, and
                // this screen stays in the back stack under it.
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    // The id is sent as text, so userId 42 is sent as "42", while is_join is sent
                    // as an int.
                    intent.putExtra("uid", String.valueOf(userId));
                    intent.putExtra("nickname", userName);
                    intent.putExtra("headimagename", avatarUrl);
                    intent.putExtra("isFromPaiFriend", true);
                    intent.putExtra("is_join", isJoin);
                    intent.putExtra("age", age);
                    intent.putExtra("distance", distance);
                    intent.putExtra("height", height);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.btn_reject:
                finish();
                break;
            case R.id.iv_finish:
                finish();
                break;

            default:
                break;
        }
    }
}
