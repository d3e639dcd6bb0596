/*
 * Shows a red-packet banner at the bottom of a post, in one of two layouts. bindPacket sets up the
 * special style from an image and a link, and bindTaskInfo fills the common layout with a reply
 * task's name, progress and finished state. Whichever bind runs last owns the close button's
 * listener. Clicks open the matching link in SystemWebviewActivity through the top activity.
 * getReplyPackageTaskInfo fetches fresh task info, rebinds it and shows OpenRedPacketDialog when
 * an envelope comes back, and showOpenDialog starts that fetch once its own dialog is dismissed.
 */
package com.ixtavik.forum.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixtavik.forum.R;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.TaskReplyInfo;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.OpenRedPacketDialog;
import net.ApiClient;
import app.api2.ForumApi;
import http.HttpCallback;
import retrofit2.Call;

public class PostBottomRedPacket extends LinearLayout {
    public Context context;

    public RelativeLayout bodyLayout;
    public ImageView closeButton;
    public RelativeLayout progressLayout;
    public ImageView finishIcon;
    public TextView progressText;
    public TextView tipText;
    public RelativeLayout commonLayout;
    public RelativeLayout specialLayout;
    public ImageView floatIcon;
    public String imageUrl;
    public String linkUrl;
    /**
     * Static, so once a special banner is closed, every instance bound later with bindPacket stays
     * hidden for the rest of the process.
     */
    public static boolean dismissedOnce;
    /**
     * Set by the common banner's close button and checked first in bindTaskInfo, so every common
     * banner bound afterwards is hidden.
     */
    public static boolean dismissedGlobally;

    // 不显示的状态
    public boolean hidden = false;
    // 特殊红包的样式 0-关闭样式
    public int style = 0;

    /**
     * This constructor inflates the layout without attributes.
     */
    public PostBottomRedPacket(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public PostBottomRedPacket(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public PostBottomRedPacket(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * 启动红包链接页面
     */
    public final void openLink(TaskReplyInfo info, Activity activity) {
        // An empty link does nothing; otherwise the link is passed to the web view activity under
        // the "url" extra.
        if (!StringUtils2.isEmpty(info.link)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", info.link);
            Intent listIntent = new Intent(activity, SystemWebviewActivity.class);
            listIntent.putExtras(bundle);
            activity.startActivity(listIntent);
        }
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.post_bottom_red_packet, this, true);
        bodyLayout = findViewById(R.id.rl_red_packet_body);
        closeButton = findViewById(R.id.iv_close);
        progressLayout = findViewById(R.id.rl_red_packet_progress);
        progressText = findViewById(R.id.tv_progress);
        tipText = findViewById(R.id.tv_post_tip);
        finishIcon = findViewById(R.id.iv_red_packet_finish);
        commonLayout = findViewById(R.id.rl_common);
        specialLayout = findViewById(R.id.rl_special);
        floatIcon = findViewById(R.id.iv_float_icon);
    }

    /**
     * 绑定特殊红包数据
     */
    public void bindPacket(int style, String imageUrl, String linkUrl) {
        this.style = style;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;

        // Style 0 hides the whole view and leaves the child layouts and listeners as they were.
        if (style == 0) {
            setVisibility(View.GONE);
        } else {
            specialLayout.setVisibility(View.VISIBLE);
            commonLayout.setVisibility(View.GONE);
            Glide.with(getContext()).load(imageUrl).into(floatIcon);
            floatIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmpty(linkUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", linkUrl);
                        Intent listIntent = new Intent(ActivityStack.getTopActivity(), SystemWebviewActivity.class);
                        listIntent.putExtras(bundle);
                        ActivityStack.getTopActivity().startActivity(listIntent);
                    }
                }
            });
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissedOnce = true;
                    setVisibility(View.GONE);
                }
            });

            // Because closing sets dismissedOnce, a later bind keeps the view hidden even with a
            // new image or link.
            if (dismissedOnce) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }

    public static void openPacketLink(PostBottomRedPacket layout, TaskReplyInfo info, Activity activity) {
        layout.openLink(info, activity);
    }

    public void showOpenDialog(TaskReplyInfo info) {
        // The dialog opens only when the task has just been finished and an envelope came with it.
        if (info.now_finish == 1 && info.envelope != null) {
            Dialog dialog = new OpenRedPacketDialog(ActivityStack.getTopActivity(), info.envelope);
            // Dismissing the dialog starts a new fetch, which rebinds the banner with the latest
            // progress.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getReplyPackageTaskInfo();
                }
            });
            dialog.show();
        }
    }

    public void bindTaskInfo(final TaskReplyInfo info) {
        // style holds the value last set by bindPacket. With style 1 only the layouts are
        // switched, and visibility, text and listeners stay as they were.
        if (style == 1) {
            commonLayout.setVisibility(View.GONE);
            specialLayout.setVisibility(View.VISIBLE);
        } else {
            commonLayout.setVisibility(View.VISIBLE);
            specialLayout.setVisibility(View.GONE);
            if (info.is_open == 1) {
                hidden = false;
            } else {
                hidden = true;
            }

            // A global dismissal wins first, then is_open other than 1 hides the view, and only
            // otherwise is it shown.
            if (dismissedGlobally) {
                setVisibility(View.GONE);
            } else if (hidden){
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }

            ViewGroup.LayoutParams layoutParams = bodyLayout.getLayoutParams();
            String name = info.name;
            // info.name must not be null. Names longer than five characters keep four characters
            // plus "...", so "ABCDEFG" becomes "ABCD...", while a five-character name is shown
            // whole.
            if (name.length() > 5) {
                name = name.substring(0, 4) + "...";
            }
            if (info.is_finish == 0) { // 未完成
                progressLayout.setVisibility(View.VISIBLE);
                finishIcon.setVisibility(View.GONE);
                tipText.setText(name);
                // Progress reads as progress/conditions, for example "3/10".
                progressText.setText("" + info.progress + "/" + info.conditions);
                // The unfinished body is 70 dp tall and the finished one 100 dp, both converted
                // using the top activity's density.
                float dpPt = 70f;
                layoutParams.height = DensityUtil.dp2px(ActivityStack.getTopActivity(), dpPt);
            } else { // 已完成
                progressLayout.setVisibility(View.GONE);
                finishIcon.setVisibility(View.VISIBLE);
                tipText.setText(name);
                float dpPt = 100f;
                layoutParams.height = DensityUtil.dp2px(ActivityStack.getTopActivity(), dpPt);
            }
            // Setting the params back makes the changed height take effect.
            bodyLayout.setLayoutParams(layoutParams);
            progressLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPacketLink(PostBottomRedPacket.this, info, ActivityStack.getTopActivity());
                }
            });

            finishIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPacketLink(PostBottomRedPacket.this, info, ActivityStack.getTopActivity());
                }
            });

            // This replaces any listener bindPacket set, so closing here sets dismissedGlobally
            // rather than dismissedOnce.
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissedGlobally = true;
                    setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The request runs asynchronously; failures, other return codes and completion are all
     * ignored, so a failed call leaves the banner as it was.
     */
    public void getReplyPackageTaskInfo() {
        ApiClient.getInstance().create(ForumApi.class).getTaskReplyInfo()
                .enqueue(new HttpCallback<BaseEntity<TaskReplyInfo>>() {
                    @Override
                    public void onSuc(BaseEntity<TaskReplyInfo> entity) {
                        TaskReplyInfo data = entity.getData();
                        if (data != null) {
                            bindTaskInfo(data);
                            // Here the dialog opens whenever an envelope is present, without the
                            // now_finish check that showOpenDialog makes, and it uses this view's
                            // context rather than the top activity.
                            if (data.envelope != null) {
                                Dialog dialog = new OpenRedPacketDialog(getContext(), data.envelope);
                                CloudStorageHelper.getInstance().writeLog("============NewOpenRedPacketDialog准备执行显示弹出");
                                dialog.show();
                                CloudStorageHelper.getInstance().writeLog("=============NewOpenRedPacketDialog弹窗显示了");
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<TaskReplyInfo>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<TaskReplyInfo> entity, int code) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

}
