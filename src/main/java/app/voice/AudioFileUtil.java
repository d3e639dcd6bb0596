/*
 * Builds paths for new voice recordings and measures files. createRecordPath returns a
 * millisecond-timestamped .amr path inside AppConfig.voiceDir, creates that directory when needed
 * and saves the path to AppConfig.mediaDir. Without mounted external storage it returns an empty
 * string instead.
 */
package app.voice;

import android.media.MediaRecorder;
import android.os.Environment;

import app.settings.AppConfig;

import java.io.File;

/**
 * 录音存储
 */
public class AudioFileUtil {
    // 音频获取源
    public static final int AUDIO_SOURCE_MIC = MediaRecorder.AudioSource.MIC;




    /**
     * 创建录音目录并生成文件路径
     */
    public static String createRecordPath() {
        String filePath;
        String voiceDirPath="";

        if (AudioFileUtil.isStorageMounted()) {

            voiceDirPath =AppConfig.voiceDir;
            File dir = new File(voiceDirPath);
            if (!dir.exists())
                dir.mkdirs();


            // The name is appended with no separator added, so voiceDir itself must end with one
            // for the file to land inside that directory.
            filePath =voiceDirPath+ (System.currentTimeMillis() + ".amr");
            AppConfig.mediaDir=filePath;
        } else {
            // In this branch mediaDir keeps its previous value.
            filePath = "";
        }
        return filePath;
    }

    /**
     * 获取文件大小
     */
    public static long getFileLength(String filePath) {

        File f = new File(filePath);

        if (!f.exists()) {
            // -1 marks a missing file, which sets it apart from an existing empty file, whose
            // length is 0.
            return -1;
        }

        return f.length();
    }

    public static boolean isStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }
}
