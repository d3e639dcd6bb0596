/*
 * Plays a chat voice message when its view is clicked, and stops it when it is already the
 * adapter's current voice target. play stops any other playback, then plays the local file or,
 * depending on download_status, starts a download whose success plays the file. playLocalFile
 * records the message as the adapter's voice target, routes audio to the speaker or earpiece, and
 * starts the MediaPlayer and icon animation. On completion, stopPlaying clears that target, and
 * with autoPlayNext set the same listener retargets itself to the next entry in the adapter's
 * unheardVoiceMessages, using pendingVoiceHolders to find its views.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import androidx.annotation.NonNull;

import app.audio.VideoPlayerManager;
import app.download.DownloadListener2;
import app.download.VoiceMessageDownloader;

import com.wangjing.utilslibrary.ActivityStack;

import prefs.PreferenceHelper;

import java.io.File;
import java.util.List;

public class VoicePlayClickListener implements View.OnClickListener {
    public static final String TAG = "VoicePlayClickListener";
    public QfMessage message;
    public ImageView voiceIcon;
    public AnimationDrawable animation = null;
    public MediaPlayer mediaPlayer = null;
    public ImageView unreadView;
    public ChatActivityAdapter adapter;
    public Context context;
    public QfVoiceMessageContent content;

    /**
     * When true, finishing a message chains into the next unheard voice message.
     */
    public boolean autoPlayNext = false;

    /**
     * content is cast only when a message is given, while context comes from the adapter, so a
     * null adapter throws here.
     */
    public VoicePlayClickListener(QfMessage message, ImageView v, ImageView iv_read_status, ChatActivityAdapter adapter, boolean autoPlayNext) {

        this.message = message;
        if (message != null) {
            this.content = ((QfVoiceMessageContent) message.getContentObject());
        }
        this.unreadView = iv_read_status;
        this.adapter = adapter;
        context = adapter.getContext();
        voiceIcon = v;
        this.autoPlayNext = autoPlayNext;
    }

    public final void play() {
        String is_download_file = context.getResources().getString(R.string.Is_download_voice_click_later);

        // Clicking the message that is already playing acts as a stop: playback ends through the
        // adapter's event listener and nothing restarts. Any other active message is stopped first
        // before this one starts.
        if (adapter.hasTargetId()) {
            if (adapter.getTargetId() != null && adapter.getTargetId().equals(message.getId())) {
                if (adapter.getEventListener() != null) {
                    adapter.getEventListener().stopPlaying();
                }
                return;
            }
            if (adapter.getEventListener() != null) {
                adapter.getEventListener().stopPlaying();

            }
        }
        String localPath = content.getLocal_path();
        // An existing local file is played directly; otherwise the action depends on
        // download_status.
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            playLocalFile(localPath);
        } else {
            // Status 1 only shows the string-resource notice and starts nothing, while 0, 2 and 3
            // all start a download (3 after a notice). Any other value does nothing.
            switch (content.getDownload_status()) {
                case 1:
                    Toast.makeText(context, is_download_file, Toast.LENGTH_SHORT).show();
                    break;

                case 2:
                    download();
                    break;

                case 3:
                    Toast.makeText(context, "语音下载失败，正在重新下载", Toast.LENGTH_SHORT).show();
                    download();
                    break;
                case 0:
                    download();
                    break;
            }
        }
    }

    public final void download() {
        // Only onSuccess acts: the list is refreshed so the row reflects the downloaded file, and
        // then the returned path is played. A failure is silent.
        VoiceMessageDownloader.INSTANCE.downloadVoice(message, new DownloadListener2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(@NonNull String path) {

                adapter.notifyDataSetChanged();

                playLocalFile(path);
            }

            @Override
            public void onFailure(@NonNull String err) {

            }
        });
    }

    public void playLocalFile(String path) {
        // A missing file returns before audio focus or the voice target is touched.
        if (!new File(path).exists()) {
            return;
        }

        VideoPlayerManager.INSTANCE.requestAudioFocus(ActivityStack.getTopActivity());

        // The target id is set before preparing so the adapter knows which message is active; the
        // catch block resets it on failure.
        adapter.setVoiceTargetId(message.getId());
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // A wired headset always turns the speaker off. Without one, the "is_set_msg_no_speaker"
        // preference (default false) chooses earpiece when true and speaker otherwise.
        if (audioManager.isWiredHeadsetOn()) {
            audioManager.setSpeakerphoneOn(false);
        } else {
            if (PreferenceHelper.getInstance().getBoolean("is_set_msg_no_speaker", false)) {
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.setSpeakerphoneOn(true);
            }
        }

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        try {
            mediaPlayer.setDataSource(path);
            // prepare is synchronous, so a bad or unreadable file throws here and lands in the
            // catch below.
            mediaPlayer.prepare();
            mediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            // The player is released and nulled before stopPlaying so that
                            // stopPlaying skips stop and release on a player that is already
                            // released.
                            mediaPlayer.release();
                            mediaPlayer = null;
                            stopPlaying();


                            try {

                                // The completed message is marked read regardless of autoPlayNext.
                                unreadView.setVisibility(View.INVISIBLE);
                                AccountManager.INSTANCE.markRead(message);

                                // Moves this listener to the next message, then plays it. It only
                                // moves on when the next message is a voice message with a
                                // pending received-voice holder.
                                if (autoPlayNext) {
                                    List<QfMessage> messages = adapter.unheardVoiceMessages;
                                    for (int i = 0; i < messages.size(); i++) {
                                        if (messages.get(i).getId().equals(message.getId())) {
                                            if (i + 1 < messages.size()) {
                                                QfMessage temp = message;
                                                QfMessage next = messages.get(i + 1);
                                                ChatActivityAdapter.ItemVoice_ReceivedViewHolder holder = adapter.pendingVoiceHolders.get(next.getId());
                                                if (holder == null || !(next.getContentObject() instanceof QfVoiceMessageContent)) {
                                                    break;
                                                }
                                                message = next;
                                                content = (QfVoiceMessageContent) message.getContentObject();
                                                voiceIcon = holder.imageView;
                                                unreadView = holder.iv_unread_voice;
                                                play();

                                                // The finished message is dropped from both adapter
                                                // collections only after the next one has started.
                                                adapter.unheardVoiceMessages.remove(temp);
                                                adapter.pendingVoiceHolders.remove(temp.getId());
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // Registers this listener with the adapter before playback begins.
            adapter.setCustomPopListener(this);
            mediaPlayer.start();
            startAnimation();

            /**
             * 更改状态
             */
            if (message.getDirect() == 0) {
                // This status and listened bookkeeping applies only to messages whose direct value
                // is 0.
                if (message.getStatus() != 2) {
                    AccountManager.INSTANCE.updateStatus(message);
                }
                if (!content.getListened()) {
                    // 隐藏自己未播放这条语音消息的标志
                    if (unreadView != null
                            && unreadView.getVisibility() == View.VISIBLE) {
                        unreadView.setVisibility(View.INVISIBLE);
                        AccountManager.INSTANCE.markRead(message);
                    }
                }
            }

        } catch (Exception e) {
            // Any setup failure releases the player, clears the adapter target and gives back
            // audio focus, leaving no message marked as playing.
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            adapter.setVoiceTargetId(null);
            VideoPlayerManager.INSTANCE.abandonAudioFocus();
        }
    }

    public final void startAnimation() {
        // The icon resource is chosen by direction and must be an animation drawable, because the
        // cast below needs one.
        if (message.getDirect() == 0) {
            voiceIcon.setImageResource(R.drawable.voice_from_icon);
        } else {
            voiceIcon.setImageResource(R.drawable.voice_to_icon);
        }
        animation = (AnimationDrawable) voiceIcon.getDrawable();
        animation.start();
    }

    public void stopPlaying() {
        // This relies on startAnimation having run first, since animation is only set there; the
        // icon is reset to a static frame by direction.
        animation.stop();
        if (message.getDirect() == 0) {
            voiceIcon.setImageResource(R.mipmap.icon_voice_chatfrom_playing_03);
        } else {
            voiceIcon.setImageResource(R.mipmap.icon_voice_chatto_playing_03);
        }
        // The player is stopped and released here but not nulled.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        // Clearing the target and refreshing lets the list redraw rows without a playing state,
        // and audio focus is given back last.
        adapter.setVoiceTargetId(null);
        adapter.notifyDataSetChanged();

        VideoPlayerManager.INSTANCE.abandonAudioFocus();
    }

    @Override
    public void onClick(View v) {
        play();
    }
}
