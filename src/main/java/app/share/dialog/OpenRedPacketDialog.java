/*
 * Shows a red packet skin in a centered dialog and lets the user open it by tapping the gold coin
 * view. The constructor inflates the layout and calls initViews. initViews binds the click and
 * dismiss listeners, then calls renderEnvelope, which uses the envelope's status and cover theme
 * to decide which views appear. A tap on the coin starts an endless rotation, sets opening and
 * calls requestOpenPacket. On success, openRewardDetail plays a sound, starts the detail activity,
 * dismisses the dialog and posts state events; any other outcome shows a toast and resets the
 * coin. The jsEvent field records the outcome and is posted on dismiss only when openSource is 2.
 */
package app.share.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.CloseRedPacketEvent;
import com.qianfanyun.base.entity.event.RedPacketStateEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.qianfanyun.base.entity.my.Envelope_skin;
import com.qianfanyun.base.entity.my.OpenRedPacketEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.EventBusUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.RequestHolder;
import com.qianfanyun.base.wedgit.CornersRelativeLayout;
import com.qianfanyun.base.wedgit.CustomToast;
import com.qianfanyun.base.wedgit.GoldRotationView;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;

import app.router.Router;
import http.HttpCallback;
import net.ApiClient;
import app.api2.UserApi;
import retrofit2.Call;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 新的打开红包弹窗
 */

public class OpenRedPacketDialog extends Dialog implements View.OnClickListener {

    /**
     * Skin passed to the constructor. Its ids, source and scheme form the open request, and its
     * cover, notice, status and brand fields drive renderEnvelope.
     */
    public Envelope_skin envelope;
    public ImageView closeImage;
    public CornersRelativeLayout openLayout;
    public RelativeLayout rootLayout;
    public ImageView iconImage;
    public GoldRotationView goldView;
    public TextView stateText;
    public ImageView bgImage;
    public TextView moreInfoText;
    public TextView titleText;
    public TextView contentText;
    public MediaPlayer mediaPlayer;
    public int retryCount = 0;
    // 2：表示js
    public int openSource = 0;
    /**
     * Set only through setEnvelopeSkins. functionName is copied into jsEvent when the dialog is
     * dismissed.
     */
    public List<Envelope_skin> skins;
    public String functionName;
    /**
     * Outcome record for a JS caller: open becomes 1 with model_for_js, or 0 with err. If the
     * dialog is dismissed before any request, it is posted with its initial field values.
     */
    public JsOpenRedPacketEvent jsEvent = new JsOpenRedPacketEvent();
    public boolean dismissed = false;
    public ValueAnimator rotateAnimator;
    /**
     * Created on the first open request and reused for later taps.
     */
    public RequestHolder<OpenRedPacketEntity> openRequest;
    /**
     * True from just before the request until onAfter, so a second tap during an open request does
     * nothing.
     */
    public boolean opening;
    public Context context;
    public ProgressDialog loadingDialog;
    /**
     * Data from the last successful open; it is passed to the detail activity and used for the
     * state events.
     */
    public EnvelopeDetail detail;

    public OpenRedPacketDialog(@NonNull Context context, Envelope_skin envelope) {
        super(context, R.style.DialogTheme);
        this.envelope = envelope;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_new_open_red_packet, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width is the screen width minus 80dp, which leaves 40dp on each side. For example, a
        // 1080px screen at density 3 gives 1080 - 240 = 840px.
        window.setLayout(DensityUtil.getScreenWidth(this.context) - DensityUtil.dp2px(context, 80), WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        // Must run after setContentView, because findViewById searches the layout that was just
        // set.
        initViews();
        CloudStorageHelper.getInstance().log("NewOpenRedPacketDialog 构造方法执行");
    }

    /**
     * A new animator is built on each tap. It goes from 0 to 360 in 1000ms and repeats forever, so
     * the coin turns once per second until a request callback cancels it.
     */
    public final void initRotateAnimator() {
        rotateAnimator = ValueAnimator.ofInt(0, 360);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // ofInt produces Integer values, so this cast to int always holds.
                int degree = (int) animator.getAnimatedValue();
                goldView.setDegree(degree);
            }
        });
    }

    public final void initViews() {
        rootLayout = findViewById(R.id.rl_root);
        bgImage = findViewById(R.id.imv_bg);
        goldView = findViewById(R.id.goldRotationView);
        iconImage = findViewById(R.id.iv_icon);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        stateText = findViewById(R.id.tv_state_des);
        moreInfoText = findViewById(R.id.tv_more_info);
        closeImage = findViewById(R.id.iv_close);
        openLayout = findViewById(R.id.rl_open_red_packet);
        bindListeners();
        renderEnvelope();
    }

    /**
     * Sends openSource, both ids, the source and the scheme. Success stores the response and opens
     * the detail page. Other results and failures store the error, show it as a toast, stop the
     * rotation, re-enable the coin and reset its angle to 0, so the user can tap again. onAfter
     * clears opening in every case.
     */
    public final void requestOpenPacket() {
        if (openRequest == null) {
            openRequest = new RequestHolder<OpenRedPacketEntity>();
        }
        CloudStorageHelper.getInstance().log("=============" + "openPacket");
        openRequest.openRedPacket(openSource, envelope.getUser_envelope_id(), envelope.getPacketId(), envelope.getSource(), envelope.getScheme(), new HttpCallback<BaseEntity<EnvelopeDetail>>() {
            @Override
            public void onSuc(BaseEntity<EnvelopeDetail> data) {
                jsEvent.open = 1;
                // Assumes a successful response carries data. model_for_js is what the JS caller
                // receives later through jsEvent.
                jsEvent.object = data.getData().getModel_for_js();
                detail = data.getData();
                CloudStorageHelper.getInstance().log("=============" + "openRedPacket_v5 success");
                // 打开详情页
                openRewardDetail();
                // The angle is not reset here, because openRewardDetail has already dismissed the
                // dialog.
                rotateAnimator.cancel();
                rotateAnimator.removeAllListeners();
                goldView.setEnabled(true);
            }

            @Override
            public void onOtherRet(BaseEntity<EnvelopeDetail> data, int what) {
                CloudStorageHelper.getInstance().log("=============" + "openRedPacket_v5 onOtherRet");
                jsEvent.open = 0;
                jsEvent.err = data.getText();
                CustomToast.makeText(context, data.getText(), Toast.LENGTH_SHORT).show();
                rotateAnimator.cancel();
                rotateAnimator.removeAllListeners();
                goldView.setEnabled(true);
                goldView.setDegree(0);
            }

            @Override
            public void onFail(Call<BaseEntity<EnvelopeDetail>> call, Throwable t, int what) {
                CloudStorageHelper.getInstance().log("=============" + "openRedPacket_v5 onFail");
                jsEvent.open = 0;
                jsEvent.err = t.getMessage();
                CustomToast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                rotateAnimator.cancel();
                rotateAnimator.removeAllListeners();
                goldView.setEnabled(true);
                goldView.setDegree(0);
            }

            @Override
            public void onAfter() {
                opening = false;
            }
        });
    }

    /**
     * Sent as the first argument of the open request. The value 2 also makes the dismiss listener
     * post jsEvent.
     */
    public void setOpenSource(int openSource) {
        this.openSource = openSource;
    }

    /**
     * Forces openSource to 2. A later call to setOpenSource replaces that value, which also stops
     * jsEvent from being posted.
     */
    public void setEnvelopeSkins(List<Envelope_skin> skins, String functionName) {
        this.skins = skins;
        this.functionName = functionName;
        openSource = 2;
    }

    public final void bindListeners() {
        rootLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        moreInfoText.setOnClickListener(this);
        goldView.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        // Runs on every dismiss path: the close button, a successful open, a successful more-info
        // request and CloseRedPacketEvent.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The sound stops and is released 2 seconds after dismiss, so the reward sound
                // keeps playing while the detail page opens. A player that already finished is
                // released here as well.
                MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                        }
                    }
                }, 2000L);
                // functionName + "" turns a null name into the text "null" rather than leaving the
                // field null.
                if (openSource == 2) {
                    jsEvent.functionName = functionName + "";
                    EventBusUtil.post(jsEvent);
                }

            }
        });
    }

    /**
     * Plays only when the ringer mode is normal. In vibrate or silent mode mediaPlayer is not
     * created, so the delayed cleanup on dismiss finds nothing to release.
     */
    public final void playRewardSound() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean isSilenced = audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        if (getContext() != null && !isSilenced) {
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.gold);
            mediaPlayer.start();
        }
    }

    /**
     * The sound starts before dismiss, so the two-second delayed release lets it keep playing over
     * the detail activity. After the activity starts, two separate RedPacketStateEvents are
     * posted: one carries the user envelope entity, the other carries its id and new status.
     */
    public final void openRewardDetail() {
        playRewardSound();
        Intent intent = new Intent(context, Router.getActivityClass(QfRouterClass.RewardRedPackDetailActivity));
        intent.putExtra("data", detail);
        context.startActivity(intent);
        dismiss();

        RedPacketStateEvent redPacketStateEvent = new RedPacketStateEvent();
        redPacketStateEvent.setRedPacketEntity(detail.getUser_envelope());
        EventBusUtil.post(redPacketStateEvent);

        RedPacketStateEvent stateEvent = new RedPacketStateEvent();
        stateEvent.setId(detail.getUser_envelope_id());
        stateEvent.setState(detail.getStatus());
        EventBusUtil.post(stateEvent);
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.rl_root) {
        } else if (i == R.id.goldRotationView) {
            // 点击红包
            CloudStorageHelper.getInstance().log("=============" + "NewOpenRedPacketDialog点了按钮");
            // If the permission check fails, the tap does nothing and the coin stays enabled.
            if (!PermissionChecker.check(getContext(), 5)) {
                return;
            }
            if (opening) return;
            CloudStorageHelper.getInstance().log("=============" + "NewOpenRedPacketDialogcheckBind");
            // 拆红包
            goldView.setEnabled(false);
            // The animator is rebuilt here because the callbacks cancel it and remove its
            // listeners after each request.
            initRotateAnimator();
            CloudStorageHelper.getInstance().log("=============" + "NewOpenRedPacket动画初始化结束");
            rotateAnimator.start();
            CloudStorageHelper.getInstance().log("=============" + "NewOpenRedPacket动画开始");
            opening = true;
            // 请求打开数据
            requestOpenPacket();
        } else if (i == R.id.iv_close) {
            dismiss();
        } else if (i == R.id.tv_more_info) {
            // Ignores repeated fast taps, so the detail request is not sent twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("envelope_id", envelope.getUser_envelope_id());
            // Fetches the detail of a packet that cannot be opened and shows it in the same detail
            // activity. On success the dialog closes. On other results or failures only jsEvent
            // records the error; no toast appears and the dialog stays open.
            ApiClient.getInstance().create(UserApi.class).getEnvelopeSkin(envelope.getPacketId(), envelope.getUser_envelope_id()).enqueue(new HttpCallback<BaseEntity<EnvelopeDetail>>() {
                @Override
                public void onSuc(BaseEntity<EnvelopeDetail> data) {
                    dismiss();
                    EnvelopeDetail skin = data.getData();
                    jsEvent.open = 1;
                    jsEvent.object = data.getData().getModel_for_js();
                    Intent intent = new Intent(context, Router.getActivityClass(QfRouterClass.RewardRedPackDetailActivity));
                    intent.putExtra("data", skin);
                    context.startActivity(intent);
                }

                @Override
                public void onOtherRet(BaseEntity<EnvelopeDetail> data, int what) {
                    jsEvent.open = 0;
                    jsEvent.err = data.getText();
                }

                @Override
                public void onFail(Call call, Throwable t, int what) {
                    jsEvent.open = 0;
                    jsEvent.err = t.getMessage();
                }

                @Override
                public void onAfter() {

                }
            });
        }
    }

    /**
     * Closes the dialog when a CloseRedPacketEvent is delivered to this method.
     */
    public void onEvent(CloseRedPacketEvent data) {
        dismiss();
    }

    /**
     * Hides every optional view first, then reveals views by status. Status 0 or 2 shows the coin;
     * any other status shows the notice and the more-info link instead. Cover theme 1 adds the
     * brand title, packet name and logo. For example, status 1 with cover theme 0 leaves only the
     * background, the notice and more-info visible.
     */
    public final void renderEnvelope() {
        openLayout.setRound(DensityUtil.dp2px(context, 11));
        goldView.setVisibility(View.GONE);
        stateText.setVisibility(View.GONE);
        moreInfoText.setVisibility(View.GONE);
        stateText.setVisibility(View.GONE);
        iconImage.setVisibility(View.GONE);
        titleText.getPaint().setFakeBoldText(true);
        // The cover uses 11dp rounded corners to match openLayout's rounding, and the placeholder
        // shows until the cover loads.
        Glide.with(context).load(envelope.getCover()).placeholder(R.drawable.red_packet_bg).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(context, 11), 0))).into(bgImage);
        stateText.setText(envelope.getNotice());
        if (envelope.getStatus() == 0 || envelope.getStatus() == 2) {
            goldView.setVisibility(View.VISIBLE);
        } else {
            goldView.setVisibility(View.GONE);
            stateText.setVisibility(View.VISIBLE);
            moreInfoText.setVisibility(View.VISIBLE);
        }
        // 是否有底
        if (envelope.getCover_theme() == 1) {
            titleText.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
            iconImage.setVisibility(View.VISIBLE);
            titleText.setText(envelope.getBrand_desc());
            contentText.setText(envelope.getPacketName());
            Glide.with(context).load(envelope.getBrand_logo()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(context, 3), 0))).into(iconImage);
        } else {
            titleText.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
            iconImage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dialog only when task_info exists and now_finish is 1. The dialog uses the top
     * activity as its context and keeps openSource 0, so no jsEvent is posted.
     */
    public static void showIfTaskDone(ThumbsUpEntity data) {
        if (data != null && data.task_info != null && data.task_info.now_finish == 1) {
            OpenRedPacketDialog openRedPacketDialog = new OpenRedPacketDialog(ActivityStack.getTopActivity(),data.task_info.envelope
                    );
            openRedPacketDialog.show();
        }
    }
}
