/*
 * Chat-details screen for one peer, with rows to open the peer's profile, set a note name, report
 * the user, clear the local conversation, and toggle the blacklist. The peer's identity and
 * starting state come from intent extras read in init. Blacklist state is held only in which of
 * imv_open and imv_close is visible, and the blacklist row reads that visibility to choose between
 * requestToggle with "0" (add) and "1" (remove). A successful toggle flips the images and sets
 * RESULT_OK with "blackaction" 2 after adding or 1 after removing. A TextHolder event on the bus
 * closes the screen.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.SetBakNameActivity;
import com.quadalio.qfim.core.ImManager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.ChatUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.share.dialog.ProgressDialogFactory;

import app.api2.StatusRequester;

import http.HttpCallback;

import model.task.TextHolder;

import retrofit2.Call;

import session.UserManager;

import app.setting.SettingManager;

/**
 * 聊天详情
 */
public class ChatDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These views are injected by ButterKnife.bind in init and stay null until that call.
     */
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.iv_headimg)
    ImageView ivHeadimg;
    @BindView(R.id.tv_chatdetail_title)
    TextView tv_chatdetail_title;
    @BindView(R.id.rel_home)
    RelativeLayout rel_home;
    @BindView(R.id.rel_clear)
    RelativeLayout rel_clear;
    @BindView(R.id.rel_beizhu)
    RelativeLayout rl_bakname;
    @BindView(R.id.rel_jubao)
    RelativeLayout rel_jubao;
    @BindView(R.id.rel_black)
    RelativeLayout rel_black;
    @BindView(R.id.imv_open)
    ImageView imv_open;
    @BindView(R.id.imv_close)
    ImageView imv_close;
    @BindView(R.id.ll_chatdetail)
    View ll_chatdetail;
    public String headImg = "";// 对方头像
    public String uid = "";// 对方id
    /**
     * Identifier used both for the blacklist requests and for looking up the conversation to
     * clear.
     */
    public String hxId = "";
    public String userName;// 对方用户名
    /**
     * Created at the end of init. removeFromBlacklist recreates it if it is null.
     */
    public StatusRequester contactService;
    /**
     * Shared by both blacklist requests; its message is reset before each show.
     */
    public ProgressDialog progressDialog;//进度条
    /**
     * Only what == 1 is handled. It switches the images to the blacklisted state.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {// 该用户在黑名单中 显示已激活状态
                imv_open.setVisibility(View.VISIBLE);
                imv_close.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chatdetail);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlideBack();
        userName = getIntent().getStringExtra("user_name");
        headImg = getIntent().getStringExtra("headimg");
        uid = getIntent().getStringExtra("uid");
        hxId = getIntent().getStringExtra("hx_id");
        // A value of 0, or a missing extra, hides the note-name row; any other value shows it.
        int isFollow = getIntent().getIntExtra("isFollow", 0);
        if (isFollow == 0) {
            rl_bakname.setVisibility(View.GONE);
        } else {
            rl_bakname.setVisibility(View.VISIBLE);
        }
        boolean is_black = getIntent().getBooleanExtra("is_black", false);
        // For the uid matching the hxadmin_uid resource, the clear and blacklist rows are hidden.
        // A null uid falls through to the else branch.
        if (uid != null && uid.equals(getResources().getString(R.string.hxadmin_uid))) {
            rel_clear.setVisibility(View.GONE);

            rel_black.setVisibility(View.GONE);
        } else {
            // In setting mode "1" the clear row is INVISIBLE, so it still occupies its layout
            // space; in any other mode it is shown.
            if ("1".equals(SettingManager.getInstance().getSettingMode())) {
                rel_clear.setVisibility(View.INVISIBLE);
            } else {
                rel_clear.setVisibility(View.VISIBLE);
            }
            rel_black.setVisibility(View.VISIBLE);
        }
        // The "正在关注..." message set here is replaced by each blacklist method before the dialog is
        // shown.
        progressDialog = ProgressDialogFactory.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在关注...");
        initHeader();
        bindClickListeners();
        if (is_black) {
            // The switch is posted to the handler rather than applied directly, so it runs after
            // init returns.
            handler.sendEmptyMessage(1);
        }
        contactService = new StatusRequester();
    }

    @Override
    public void setAppTheme() {

    }

    public final void initHeader() {
        tv_chatdetail_title.setText("聊天详情");// 设置标题
        ImageLoadUtil.INSTANCE.loadImage(ivHeadimg, "" + headImg);
    }

    public final void bindClickListeners() {
        rl_finish.setOnClickListener(this);
        rel_home.setOnClickListener(this);
        rl_bakname.setOnClickListener(this);
        rel_jubao.setOnClickListener(this);
        rel_black.setOnClickListener(this);
        rel_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish://返回
                finish();
                break;
            case R.id.rel_clear:// 点击清除聊天记录
                showClearDialog();
                break;
            case R.id.rel_home:// 查看个人主页
                // The profile requires login. RESULT_OK is set with the unchanged launching
                // intent, and the screen stays open.
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(this, PersonHomeActivity.class);
                    intent.putExtra("uid", "" + uid);
                    startActivity(intent);
                    setResult(RESULT_OK, getIntent());
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rel_beizhu: // 设置备注名
                Intent intent = new Intent(this, SetBakNameActivity.class);
                intent.putExtra("user_name", userName);// 把用户名传递过去
                // Integer.valueOf requires uid to be a decimal integer string.
                intent.putExtra("user_id", Integer.valueOf(uid));
                intent.putExtra("first_enter", true);
                startActivity(intent);
                break;
            case R.id.rel_jubao:
                // 用户举报
                try {
                    if (UserManager.getInstance().isLogin()) {
                        ChatUtil.reportUser(mContext, Integer.valueOf(uid));
                    } else {
                        Intent userIntent = new Intent(this, LoginActivity.class);
                        startActivity(userIntent);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rel_black:
                // Whether the peer is blacklisted is decided from the image visibility, not from a
                // stored flag.
                if (imv_open.getVisibility() == View.VISIBLE) {// 显示已激活，点击移出黑名单
                    removeFromBlacklist(hxId);
                } else {
                    addToBlacklist(hxId);// 加入黑名单
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Resource strings are read before the asynchronous request so the callbacks can use them. On
     * success the images flip, and the result carries blackaction 2. Other return codes toast the
     * server's text, and failures toast failInfo.
     */
    public final void addToBlacklist(String hxId) {
        final String moveInfo = getResources().getString(
                R.string.Move_into_blacklist_success);
        final String failInfo = getResources().getString(
                R.string.Move_into_blacklist_failure);
        progressDialog.setMessage("正在加入黑名单...");
        progressDialog.show();
        contactService.requestToggle("0", hxId, new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 设置button状态
                imv_open.setVisibility(View.VISIBLE);
                imv_close.setVisibility(View.INVISIBLE);

                Toast.makeText(ChatDetailActivity.this, moveInfo, Toast.LENGTH_SHORT).show();
                // The result intent is the same launching intent, so a later removal overwrites
                // this value. For example, adding and then removing leaves blackaction as 1.
                setResult(RESULT_OK, getIntent().putExtra("blackaction", 2));
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int code) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(mContext, data.getText(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(mContext, failInfo, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Any TextHolder posted on the bus closes this screen.
     */
    public void onEvent(TextHolder textHolder) {
        finish();
    }

    /**
     * Confirming clears the conversation found for hxId with type 1 and then dismisses the dialog.
     * Cancelling, or touching outside the dialog, only dismisses it.
     */
    public final void showClearDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.showInfo("是否确定清空记录?", mContext.getString(R.string.sure), mContext.getString(R.string.cancel));
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清除对话
                ImManager.INSTANCE.clearConversation(ImManager.INSTANCE.getConversation(hxId, 1));
                dialog.dismiss();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 移出黑名单
     */
    public final void removeFromBlacklist(String hxId) {
        // On success the images flip back, a fixed success toast is shown, and blackaction is set
        // to 1. Other return codes and failures only dismiss the progress dialog, with no message.
        if (contactService == null) {
            contactService = new StatusRequester();
        }
        progressDialog.setMessage("正在移出黑名单...");
        progressDialog.show();
        contactService.requestToggle("1", hxId, new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // 设置button状态
                imv_open.setVisibility(View.INVISIBLE);
                imv_close.setVisibility(View.VISIBLE);

                Toast.makeText(
                        ChatDetailActivity.this, "移出黑名单成功",
                        Toast.LENGTH_SHORT).show();

                setResult(RESULT_OK, getIntent().putExtra("blackaction", 1));

            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int code) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
