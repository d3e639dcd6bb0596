/*
 * Derives a lowercase file extension from a URL and looks up its MIME type in Android's
 * MimeTypeMap or in another SDK's MimeTypeMap singleton.
 */
package offline;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeUtils {
    public static String extractExtension(String url) {
        // Strips the fragment after the last '#', then the query after the last '?', takes the
        // text after the last '/', and returns what follows its last '.'; for example
        // "/a/B.PNG?v=1#top" gives "png", while no dot or a trailing dot gives "".
        String lowerUrl = url.toLowerCase();
        if (!TextUtils.isEmpty(lowerUrl)) {
            int anchor = lowerUrl.lastIndexOf('#');
            // A '#' or '?' at index 0 is kept, since only positive indices cut the string.
            if (anchor > 0) {
                lowerUrl = lowerUrl.substring(0, anchor);
            }
            int query = lowerUrl.lastIndexOf('?');
            if (query > 0) {
                lowerUrl = lowerUrl.substring(0, query);
            }
            int filenamePos = lowerUrl.lastIndexOf('/');
            String filename = 0 <= filenamePos ? lowerUrl.substring(filenamePos + 1) : lowerUrl;
            if (!filename.isEmpty()) {
                int dotpos = filename.lastIndexOf('.');
                if (0 <= dotpos) {
                    return filename.substring(dotpos + 1);
                }
            }
        }
        return "";
    }

    /**
     * 通过扩展名去获取一个文件的 mime 类型
     *
     * @return 文件的mime类型。
     */
    public static String getMimeTypeFromUrl(String url) {
        String ext = extractExtension(url);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // Android's map returns null when the extension is not known to it.
        return mimeTypeMap.getMimeTypeFromExtension(ext);
    }

    /**
     * 通过扩展名去获取一个文件的 mime 类型
     *
     * @return 文件的mime类型。
     */
    public static String getTbsMimeTypeFromUrl(String url) {
        String ext = extractExtension(url);
        com.tencent.smtt.sdk.MimeTypeMap mimeTypeMap = com.tencent.smtt.sdk.MimeTypeMap.getSingleton();
        return mimeTypeMap.getMimeTypeFromExtension(ext);
    }

    public static String getMimeTypeFromExtension(String extension) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getMimeTypeFromExtension(extension);
    }
}
