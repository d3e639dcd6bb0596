/*
 * Lets the user hold a button to record a voice clip of up to 60 seconds, then play it back,
 * replace it or delete it. The current clip's path and length are kept in preferences under
 * "audio_record_path" and "audio_record_time". initViewState reads these values, or the incoming
 * "audio" extra, to choose between showing the clip bar and showing the description. On press, the
 * touch listener starts an AudioRecorder and a one-second Runnable on the handler; the handler
 * ends recording after 59 seconds, and a release ends it sooner. finishRecording saves a new clip
 * directly, or goes through showRecordConfirm when one already exists, and after saving it starts
 * UpLoadService.
 */
package com.ixtavik.forum.activity.My;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.event.AddressSelectEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.service.UpLoadService;
import com.ixtavik.forum.util.AudioRecorder;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils2;

import prefs.PreferenceHelper;

import app.share.dialog.TwoButtonDialog;

import java.io.File;
import java.io.IOException;

import session.UserManager;

/**
 * 录制音频
 */
public class RecordAudioActivity extends BaseActivity {

    @BindView(R.id.rl_finish)
    LinearLayout rl_finish;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.btn_play_anim)
    Button btn_play_anim;
    @BindView(R.id.btn_record)
    Button btn_record;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_yuyintiao)
    LinearLayout ll_yuyintiao;
    @BindView(R.id.tv_yuyin_time)
    TextView tv_yuyin_time;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_text_time)
    TextView tv_text_time;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Frame animation taken from the record_audio_anim background on each ACTION_DOWN that passes
     * the permission check. It stays null until then, which is why every stop() call is guarded.
     */
    private AnimationDrawable recordAnim;
    private AnimationDrawable playAnim;
    /**
     * A new instance is created on every ACTION_DOWN, before the permission check runs. After the
     * first touch it is therefore non-null even if recording never started. It is given the
     * handler.
     */
    private AudioRecorder recorder;
    /**
     * Reschedules itself every second, so it keeps running until handler.removeCallbacks is called
     * with this reference.
     */
    private Runnable timerRunnable;
    /**
     * Clip length in seconds. It is set to 1 on press and incremented by each timer tick, and it
     * feeds the labels, the bar width and the stored "audio_record_time".
     */
    private int seconds = 0;
    /**
     * True only between a successful ACTION_DOWN and the end of that recording. Cancel and destroy
     * use it to decide whether recorder.cancel() is needed.
     */
    private boolean recording;
    /**
     * Wall-clock time of the press, in milliseconds. ACTION_UP compares it against 3000 to decide
     * between the too-short branch and finishRecording.
     */
    private long recordStartTime;
    private MediaPlayer mediaPlayer;
    /**
     * Created in initViewState and replaced by a new instance in showRecordConfirm. Because of
     * this, showDeleteConfirm always works on the most recent dialog.
     */
    private TwoButtonDialog dialog;
    /**
     * Path or URL of the clip last loaded or saved, and the file removed when an overwrite is
     * confirmed. Deleting clears currentPath but leaves this field unchanged.
     */
    private String audioPath;
    private AudioInfoEntity audioInfo;
    /**
     * The existing clip that finishRecording and the delete dialog check. It is set to null after
     * a delete, so the next recording is saved without the overwrite prompt.
     */
    private String currentPath;

    /**
     * handleMessage ignores msg.what, so every message refreshes the seconds label, not only the
     * timer's message 1.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tv_second.setText(String.valueOf(seconds) + "''");
            // The timer increments seconds before sending, so the cap is hit on the tick that
            // makes it 60, about 59 seconds after the press. Removing the callbacks here also
            // cancels the next tick that run() already queued. A later ACTION_UP then skips
            // finishRecording, because seconds is no longer below 60.
            if (seconds > 59) {
                recordAnim.stop();
                handler.removeCallbacks(timerRunnable);
                finishRecording();
                recording = false;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Views must be bound before initViewState and bindRecordTouch, because both dereference
        // the @BindView fields.
        setContentView(R.layout.activity_record_audio);
        setSlideBack();
        ButterKnife.bind(this);
        initViewState();
        bindRecordTouch();
    }

    private void initViewState() {
        UserDataEntity entity = session.UserManager.getInstance().getUserDataEntity();
        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
        dialog = new TwoButtonDialog(this);
        // Clip details passed by the caller. When its URL is set, that URL takes priority over any
        // locally stored recording.
        audioInfo = (AudioInfoEntity) getIntent().getSerializableExtra("audio");
        if (audioInfo != null) {
            tv_tips.setText(audioInfo.getTxt());
        }

        if (entity != null) {
            ImageLoadUtil.INSTANCE.loadImage(img_head, Uri.parse(entity.getAvatar()));
        }

        // With no server URL, the view falls back to the locally stored path from an earlier
        // session.
        if (StringUtils2.isEmpty(audioInfo.getUrl())) {
            audioPath = PreferenceHelper.getInstance().getString("audio_record_path", "");
            if (!StringUtils2.isEmpty(audioPath)) {
                //判断本地是否有audioPath音频路径的文件，如果有，取出录音时长等信息
                File audioFile = new File(audioPath);
                // The stored path can point to a file that no longer exists; that case is shown
                // exactly like having no clip.
                if (!audioFile.exists()) {
                    //没开始录音之前
                    tv_description.setVisibility(View.VISIBLE);
                    ll_yuyintiao.setVisibility(View.GONE);
                    ll_delete.setVisibility(View.GONE);
                } else {
                    tv_description.setVisibility(View.GONE);
                    ll_yuyintiao.setVisibility(View.VISIBLE);
                    // The stored length drives both the bar width and the label, defaulting to 0
                    // when it was never saved.
                    setVoiceBarWidth(PreferenceHelper.getInstance().getInt("audio_record_time", 0));
                    tv_yuyin_time.setText(PreferenceHelper.getInstance().getInt("audio_record_time", 0) + "''");
                    ll_delete.setVisibility(View.VISIBLE);
                    currentPath = audioPath;

                }
            } else {
                //没开始录音之前
                tv_description.setVisibility(View.VISIBLE);
                ll_yuyintiao.setVisibility(View.GONE);
                ll_delete.setVisibility(View.GONE);

            }
        } else {
            // A server clip overwrites the stored path and time. playRecording, which reads the
            // preference, then plays the URL instead of any earlier local file.
            audioPath = audioInfo.getUrl();
            PreferenceHelper.getInstance().putString("audio_record_path", audioInfo.getUrl());
            PreferenceHelper.getInstance().putInt("audio_record_time", audioInfo.getAttach_time());

            tv_description.setVisibility(View.GONE);
            ll_yuyintiao.setVisibility(View.VISIBLE);
            currentPath = audioPath;
            setVoiceBarWidth(audioInfo.getAttach_time());
            ll_delete.setVisibility(View.VISIBLE);
            tv_yuyin_time.setText(audioInfo.getAttach_time() + "''");
        }
    }

    /**
     * The confirm action hides the clip bar and, when a clip exists, removes it. It then always
     * posts an AddressSelectEvent of type 15 on the application bus.
     */
    private void showDeleteConfirm() {
        dialog.showTitleContentAndTwoButtons("提示", "确定删除这段录音吗？", "确定", "取消");
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tv_description.setVisibility(View.VISIBLE);
                ll_yuyintiao.setVisibility(View.GONE);
                ll_delete.setVisibility(View.GONE);
                AudioInfoEntity audioInfoEntity = new AudioInfoEntity();
                // With no current clip, the event is still posted, carrying a fresh entity whose
                // is_delete was never set.
                if (!StringUtils2.isEmpty(currentPath)) {
                    // A remote clip is only flagged with is_delete 1 and no file is touched. A
                    // local file is deleted and flagged with 0.
                    if (currentPath.contains("http://") || currentPath.contains("https://")) {
                        audioInfoEntity.setIs_delete(1);
                    } else {
                        File audioFile = new File(currentPath);
                        if (audioFile.exists()) {
                            audioFile.delete();

                        }
                        audioInfoEntity.setIs_delete(0);
                    }
                    // Only the path preference is cleared; "audio_record_time" keeps its old
                    // value.
                    PreferenceHelper.getInstance().putString("audio_record_path", "");
                    currentPath = null;
                    tv_text_time.setText("0s/60s");
                }
                AddressSelectEvent addressSelectEvent = new AddressSelectEvent();
                addressSelectEvent.setType(15);
                addressSelectEvent.setData(audioInfoEntity);
                MyApplication.getBus().post(addressSelectEvent);
            }
        });
    }

    /**
     * The argument is a length in seconds, not pixels. The bar is 78dp plus 2dp for each second
     * after the first, capped at 60 seconds. For example, 10 s gives 9×2 + 78 = 96dp, 59 s gives
     * 194dp, and 60 s or more gives 78 + 120 = 198dp. A length of 0 gives 76dp. Each dp term is
     * converted to pixels separately.
     */
    public void setVoiceBarWidth(int width) {
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) ll_yuyintiao.getLayoutParams();
        if (width < 60) {
            LayoutParams.width = (width - 1) * DensityUtils.dp2px(this, 2) + DensityUtils.dp2px(this, 78);
        } else {
            LayoutParams.width = DensityUtils.dp2px(this, 78) + DensityUtils.dp2px(this, 2) * 60;
        }
        ll_yuyintiao.setLayoutParams(LayoutParams);
    }

    /**
     * 录音按钮touch监听
     */
    private void bindRecordTouch() {
        // Every branch returns false, so the Button's own touch handling still runs. Because a
        // Button is clickable, it takes the down event, and the later UP and CANCEL events still
        // reach this listener.
        btn_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The start time and the recorder are both set before the permission
                        // check, so a denied press still leaves both in place for ACTION_UP.
                        recordStartTime = System.currentTimeMillis();
                        recorder = new AudioRecorder(handler);
                        // When permission is missing, nothing starts and recording stays false. A
                        // release within three seconds then reaches the too-short branch and shows
                        // the no-permission toast.
                        if (!PermissionUtil.checkRecordPermission(RecordAudioActivity.this)) {
                            recording = false;
                            return false;
                        }
                        btn_record.setBackgroundResource(R.drawable.record_audio_anim);
                        recordAnim = (AnimationDrawable) btn_record.getBackground();
                        recording = true;
                        // Starting at 1 makes the label read 1'' as soon as the button is pressed.
                        seconds = 1;
                        //开始动画
                        recordAnim.start();

                        ll_time.setVisibility(View.VISIBLE);
                        tv_text_time.setVisibility(View.GONE);
                        tv_second.setText(seconds + "''");
                        try {
                            //开始录音
                            recorder.startRecording("", String.valueOf(System.currentTimeMillis()));
                            // run() queues its next run before sending the label message, and it
                            // increments seconds first, so each message shows the new value.
                            timerRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    seconds++;
                                    handler.postDelayed(this, 1000);
                                    handler.sendEmptyMessage(1);
                                }
                            };
                            handler.postDelayed(timerRunnable, 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                            v.setPressed(false);
                            if (recorder != null) {
                                recorder.cancel();
                            }
                            //录制失败
                            Toast.makeText(RecordAudioActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
                            if (recordAnim != null) {
                                recordAnim.stop();
                            }
                            ll_time.setVisibility(View.GONE);
                            tv_text_time.setVisibility(View.VISIBLE);
                            tv_text_time.setText("0s/60s");
                            btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                            handler.removeCallbacks(timerRunnable);
                            return false;
                        }
                        break;

                    // Cancel drops the recording and stops the timer and animation, but leaves the
                    // visibility of the timer row and time text as it was.
                    case MotionEvent.ACTION_CANCEL:
                        if (recording && recorder != null) {
                            recorder.cancel();
                        }
                        recording = false;
                        if (recordAnim != null && recordAnim.isRunning()) {
                            recordAnim.stop();
                        }
                        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                        handler.removeCallbacks(timerRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 3000 ms never keeps the clip. For example, releasing at
                        // 2.5 s stops the recorder and shows the too-short toast, while any
                        // earlier clip bar stays visible.
                        if (System.currentTimeMillis() - recordStartTime < 3000) {
                            try {
                                int statusCode = recorder.stopRecording();
                                boolean hasPermission = testRecorderPermission();
                                // The too-short handling runs only when the status is not -1011
                                // and the file probe succeeds. Any other result takes the
                                // no-permission path, which resets the UI and returns early.
                                if (statusCode != -1011 && hasPermission) {
                                    // 录制时间太短
                                    if (recording) {
                                        Toast.makeText(RecordAudioActivity.this, "录制时间太短", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                                    }
                                    // The clip bar is hidden only when no earlier clip exists, so
                                    // a previous recording stays playable.
                                    if (StringUtils2.isEmpty(audioPath)) {
                                        ll_yuyintiao.setVisibility(View.GONE);
                                        tv_description.setVisibility(View.VISIBLE);
                                    }
                                    ll_time.setVisibility(View.GONE);
                                    tv_text_time.setVisibility(View.VISIBLE);
                                    tv_text_time.setText("0s/60s");
                                } else {
                                    ll_time.setVisibility(View.GONE);
                                    tv_text_time.setVisibility(View.VISIBLE);
                                    tv_text_time.setText("0s/60s");
                                    Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                                    if (recordAnim != null) {
                                        recordAnim.stop();
                                    }
                                    btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                                    handler.removeCallbacks(timerRunnable);
                                    return false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                resetRecordingUi();
                                Toast.makeText(RecordAudioActivity.this, "录制时间太短", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A clip of at least three seconds is finalised here, unless the
                            // handler already did it at the 60-second cap.
                            if (seconds < 60) {
                                finishRecording();
                            }
                        }
                        // Shared cleanup for both release branches: stop the animation, reset the
                        // icon, stop the timer and clear the flag.
                        if (recordAnim != null) {
                            recordAnim.stop();
                        }
                        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                        handler.removeCallbacks(timerRunnable);
                        recording = false;
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 录制完成后处理
     */
    private void finishRecording() {
        // There are three cases. An existing remote clip (any path containing "http") or an
        // existing local file goes to the overwrite prompt. A stale local path is saved directly.
        // With no clip at all, there is a stricter length check.
        if (!StringUtils2.isEmpty(currentPath)) {
            if (currentPath.contains("http")) {
                //已有录音，确认是否覆盖
                showRecordConfirm();
            } else {
                File audioFile = new File(currentPath);
                if (audioFile.exists()) {
                    //已有录音，确认是否覆盖
                    showRecordConfirm();
                } else {
                    //如果本地没有文件，则直接录制，改按钮信息
                    int statusCode = recorder.stopRecording();
                    boolean hasPermission = testRecorderPermission();
                    // A status of -1011 or a failed file probe discards the result; nothing is
                    // written to preferences.
                    if (statusCode == -1011 || !hasPermission) {
                        ll_time.setVisibility(View.GONE);
                        tv_text_time.setVisibility(View.VISIBLE);
                        tv_text_time.setText("0s/60s");
                        Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                    } else {
                        tv_description.setVisibility(View.GONE);
                        ll_yuyintiao.setVisibility(View.VISIBLE);
                        tv_yuyin_time.setText(seconds + "''");
                        setVoiceBarWidth(seconds);
                        ll_delete.setVisibility(View.VISIBLE);
                        // The recorder's file becomes both the current clip and the stored clip,
                        // and UpLoadService is then started with type 6.
                        audioPath = recorder.getFilePath();
                        currentPath = audioPath;
                        PreferenceHelper.getInstance().putString("audio_record_path", audioPath);
                        PreferenceHelper.getInstance().putInt("audio_record_time", seconds);
                        Intent intent = new Intent(mContext, UpLoadService.class);
                        intent.putExtra("type", 6);
                        startService(intent);
                        ll_time.setVisibility(View.GONE);
                        tv_text_time.setVisibility(View.VISIBLE);
                        tv_text_time.setText(seconds + "s/60s");
                    }
                }
            }
        } else {
            //如果当前文件不存在，则直接录制，改按钮信息
            if (recorder != null) {
                int statusCode = recorder.stopRecording();
                if (statusCode == -1011) {
                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText("0s/60s");
                    Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                } else if (statusCode > 3 && seconds > 3) {
                    tv_description.setVisibility(View.GONE);
                    ll_yuyintiao.setVisibility(View.VISIBLE);
                    tv_yuyin_time.setText(seconds + "''");
                    setVoiceBarWidth(seconds);
                    ll_delete.setVisibility(View.VISIBLE);
                    audioPath = recorder.getFilePath();
                    currentPath = audioPath;
                    String filename = recorder.getFilePath();
                    PreferenceHelper.getInstance().putString("audio_record_path", filename);
                    PreferenceHelper.getInstance().putInt("audio_record_time", seconds);
                    Intent intent = new Intent(mContext, UpLoadService.class);
                    intent.putExtra("type", 6);
                    startService(intent);
                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText(seconds + "s/60s");
                } else {
                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText("0s/60s");
                    Toast.makeText(RecordAudioActivity.this, "录制时间太短", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The recorder is stopped before the dialog opens, so the new file already exists while the
     * user decides. Cancel deletes that new file; OK deletes the old one and adopts the new one.
     */
    private void showRecordConfirm() {
        if (recorder != null) {
            try {
                int statusCode = recorder.stopRecording();
                boolean hasPermission = testRecorderPermission();
                if (statusCode == -1011 || !hasPermission) {
                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText("0s/60s");
                    Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                    if (recordAnim != null) {
                        recordAnim.stop();
                    }
                    btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                    handler.removeCallbacks(timerRunnable);
                    return;
                }
                // A fresh dialog is built for each prompt and stored in the shared field, so these
                // listeners are not attached to the delete dialog.
                dialog = new TwoButtonDialog(mContext);
                dialog.showTitleContentAndTwoButtons("提示", "确定覆盖之前的录音吗？", "确定", "取消");
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The path is read from the recorder field at the moment of the click, not
                        // captured when the dialog opened.
                        String discardedPath = recorder.getFilePath();
                        if (!StringUtils2.isEmpty(discardedPath)) {
                            //删除本次录制的文件
                            File audioFile = new File(discardedPath);
                            if (audioFile.exists()) {
                                audioFile.delete();
                            }
                        }
                        ll_time.setVisibility(View.GONE);
                        tv_text_time.setVisibility(View.VISIBLE);
                        tv_text_time.setText("0s/60s");
                    }

                    ;
                });
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        tv_description.setVisibility(View.GONE);
                        ll_yuyintiao.setVisibility(View.VISIBLE);
                        tv_yuyin_time.setText(seconds + "''");
                        setVoiceBarWidth(seconds);
                        ll_delete.setVisibility(View.VISIBLE);
                        //删除之前的录音文件
                        File audioFile = new File(audioPath);
                        if (audioFile.exists()) {
                            audioFile.delete();
                        }
                        audioPath = recorder.getFilePath();
                        currentPath = audioPath;
                        // The new path and length overwrite the stored ones, so later sessions and
                        // playback use the replacement.
                        PreferenceHelper.getInstance().putString("audio_record_path", audioPath);
                        PreferenceHelper.getInstance().putInt("audio_record_time", seconds);
                        Intent intent = new Intent(mContext, UpLoadService.class);
                        intent.putExtra("type", 6);
                        startService(intent);
                        ll_time.setVisibility(View.GONE);
                        tv_text_time.setVisibility(View.VISIBLE);
                        tv_text_time.setText(seconds + "s/60s");
                    }

                    ;
                });
            } catch (Exception e) {
                e.printStackTrace();
                resetRecordingUi();
                Toast.makeText(RecordAudioActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the controls to idle. It does not change the recording flag or the clip bar's
     * visibility.
     */
    private void resetRecordingUi() {
        ll_time.setVisibility(View.GONE);
        tv_text_time.setVisibility(View.VISIBLE);
        tv_text_time.setText("0s/60s");
        if (recordAnim != null) {
            recordAnim.stop();
        }
        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * 播放录音
     */
    private void playRecording() {
        // A new player is created on every tap, and an earlier one that is still playing is
        // released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        // The playing animation starts before preparation, so it also runs while an async prepare
        // or a URL download is pending.
        btn_play_anim.setBackgroundResource(R.drawable.play_audio_anim);
        playAnim = (AnimationDrawable) btn_play_anim.getBackground();
        playAnim.start();
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            //mediaPlayer存入播放录音的路径
            mediaPlayer.setDataSource(PreferenceHelper.getInstance().getString("audio_record_path", ""));
            // prepareAsync returns at once, and playback begins only when the prepared callback
            // fires.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //开始播放
                    mp.start();
                }
            });
            //准备播放
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // If setting the source fails, the completion listener never fires, so the player is
            // released and the animation is stopped here instead.
            mediaPlayer.release();
            mediaPlayer = null;
            playAnim.stop();
            return;
        }
        // The listener is attached after prepareAsync; it releases the player and restores the
        // static icon when the clip ends.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.release();
                mediaPlayer = null;
                playAnim.stop();
                btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
            }
        });
    }

    /**
     * Builds a throwaway player, points it at the recorder's output file and reports false if any
     * step throws. The player is always released, so the result only shows whether the file path
     * could be set as a data source.
     */
    private boolean testRecorderPermission() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        boolean hasPermission = true;
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //mediaPlayer存入播放录音的路径
            mediaPlayer.setDataSource(recorder.getFilePath());
        } catch (Exception e) {
            hasPermission = false;
            e.printStackTrace();
        }
        mediaPlayer.release();
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @OnClick({R.id.rl_finish, R.id.ll_yuyintiao, R.id.ll_delete})
    public void onClick(View view) {
        // Routes taps from the close button, the clip bar and the delete button to finishing,
        // playback and the delete prompt.
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.ll_yuyintiao:
                playRecording();
                break;
            case R.id.ll_delete:
                showDeleteConfirm();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing all callbacks and messages stops the timer and prevents handleMessage from
        // touching views after destroy. The stored path and time survive for the next visit.
        handler.removeCallbacksAndMessages(null);
        // A recording still in progress is cancelled rather than stopped, so it is never saved.
        if (recording && recorder != null) {
            recorder.cancel();
            recording = false;
        }
        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
