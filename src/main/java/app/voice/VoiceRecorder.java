package app.voice;

import android.media.MediaRecorder;

import java.io.File;

/**
 * One shared recorder for the app, reached through getInstance; it holds at most one MediaRecorder
 * at a time.
 */
public class VoiceRecorder {

    public MediaRecorder recorder;
    public static VoiceRecorder instance;
    public boolean recording = false;

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized VoiceRecorder getInstance() {
        if (instance == null) {
            instance = new VoiceRecorder();
        }
        return instance;
    }

    /**
     * The error listener is cleared before stop so no callback fires on a recorder being torn
     * down. Any exception from stop or release is swallowed, and then recorder is not set to null.
     */
    public final void releaseRecorder() {
        if (recorder != null) {
            recording = false;
            try {
                recorder.setOnErrorListener(null);
                recorder.stop();
                recorder.release();
                recorder = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Source, output format and encoder must be set in this order before an output file and
     * prepare.
     */
    public final void prepareRecorder() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(AudioFileUtil.AUDIO_SOURCE_MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // createRecordPath gives a new time-based name on every call, so the file checked here and
        // the file handed to setOutputFile can differ.
        File path = new File(AudioFileUtil.createRecordPath());
        if (path.exists()) {
            path.delete();
        }

        // This is a third path from createRecordPath, separate from the one checked above.
        recorder.setOutputFile(AudioFileUtil.createRecordPath());

    }

    /**
     * Measures a newly generated path rather than the one being recorded, so the result is often
     * -1.
     */
    public long getRecordedLength(){
        long length = AudioFileUtil.getFileLength(AudioFileUtil.createRecordPath());
        return length;
    }

    /**
     * If prepareRecorder throws, recorder may still be null and the prepare call below throws
     * outside the catch's reach for that case.
     */
    public void startRecording() {
        if (recorder == null) {
            try {
                prepareRecorder();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            // On a failed prepare or start the recorder is reset, released and dropped, so the
            // next call builds a fresh one.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        releaseRecorder();
    }
}
