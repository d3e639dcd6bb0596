package offline;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The offline web pack looks up a response's MIME type from the URL of the file it serves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain util: no need to start MyApplication
public class MimeUtilsTest {
    @Test
    public void mimeTypeComesFromTheLastSegmentOfTheUrl() {
        assertEquals("png", MimeUtils.extractExtension("https://h.example/a.b/c/Logo.PNG?v=2#top"));
        assertEquals("image/jpeg", MimeUtils.getMimeTypeFromUrl("http://127.0.0.1/img/photo.jpg?w=10"));
        assertEquals("text/html", MimeUtils.getMimeTypeFromUrl("http://127.0.0.1/pack/index.html"));
        assertEquals("", MimeUtils.extractExtension("http://127.0.0.1/pack/README"));
    }
}
