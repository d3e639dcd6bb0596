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
    private String recordPath;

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
     * down. Any exception from stop is swallowed; the recorder is still released and set to null.
     */
    public final void releaseRecorder() {
        if (recorder != null) {
            recording = false;
            try {
                recorder.setOnErrorListener(null);
                recorder.stop();
            } catch (Exception e) {
            } finally {
                recorder.release();
                recorder = null;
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
        // createRecordPath gives a new time-based name on every call, so it is called once and the
        // same path is checked here and handed to setOutputFile.
        recordPath = AudioFileUtil.createRecordPath();
        File path = new File(recordPath);
        if (path.exists()) {
            path.delete();
        }

        // This is the same path as the one checked above.
        recorder.setOutputFile(recordPath);

    }

    /**
     * Measures the path of the latest recording; before any recording a newly generated path is
     * measured.
     */
    public long getRecordedLength(){
        return AudioFileUtil.getFileLength(recordPath != null ? recordPath : AudioFileUtil.createRecordPath());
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
