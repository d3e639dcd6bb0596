package k3;

import java.io.File;

/**
 * Told when a photo viewer has the full picture as a local file (and where it came from).
 */
public interface FileReadyListener {
    void onFileReady(File file, String fromUri);
}
