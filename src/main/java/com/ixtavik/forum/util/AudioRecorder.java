/*
 * Records microphone audio as AMR-NB to a file and reports how long it ran. startRecording builds
 * the path and starts a new MediaRecorder, stopRecording stops and releases it and returns whole
 * seconds, and cancel also deletes the file. All state lives in public fields, so one instance
 * handles only one recording at a time.
 */
package com.ixtavik.forum.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;

import com.wangjing.utilslibrary.ActivityStack;

import java.io.File;
import java.io.IOException;

/**
 * 录一段语音（AMR）到缓存目录；handler 由录音页传入
 */
public class AudioRecorder {

    public final Handler handler;
    public MediaRecorder recorder;
    public String filePath;
    public boolean recording = false;
    public long startTime;

    /** stopRecording 的返回值：没录下声音（停止失败，多半是没有麦克风权限） */
    public static final int STOP_FAILED = -1011;

    public AudioRecorder(Handler handler) {
        this.handler = handler;
    }

    /** @param dir 目录，空时用应用缓存目录；@param name 文件名（不含扩展名） */
    public void startRecording(String dir, String name) throws IOException {
        // An empty dir falls back to a voice folder under the app cache directory; the result of
        // mkdirs is not checked.
        File folder = TextUtils.isEmpty(dir) ? new File(ActivityStack.getAppContext().getCacheDir(), "voice") : new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The same name overwrites an earlier file; for example, name "a" gives a.amr in that
        // folder.
        filePath = new File(folder, name + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(filePath);
        recorder.prepare();
        recorder.start();
        // Set only after start() returns; if prepare or start throws, recording stays false.
        startTime = System.currentTimeMillis();
        recording = true;
    }

    /**
     * 停止录音
     *
     * @return 录下的秒数；停止失败或没在录时为 {@link #STOP_FAILED}
     */
    public int stopRecording() {
        int result = STOP_FAILED;
        if (recorder != null) {
            try {
                if (recording) {
                    recorder.stop();
                    // Whole seconds, rounded down: a 2.9 s recording returns 2.
                    result = (int) ((System.currentTimeMillis() - startTime) / 1000);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Released even when stop() threw, and the field is nulled, so a second stopRecording
            // returns STOP_FAILED without touching the recorder.
            recorder.release();
            recorder = null;
        }
        recording = false;
        return result;
    }

    /** 停止并删掉录好的文件 */
    public void cancel() {
        stopRecording();
        if (filePath != null) {
            new File(filePath).delete();
        }
    }

    public String getFilePath() {
        return filePath;
    }
}
