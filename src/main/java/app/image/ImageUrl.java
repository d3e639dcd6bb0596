/*
 * Rewrites image URLs that contain .gif so they request a JPG rendering through an imageView2
 * query, and checks URLs for a GIF extension.
 */
package app.image;

import android.text.TextUtils;

import com.wangjing.utilslibrary.StringUtils2;

public class ImageUrl {
   public static final String JPG_FORMAT_SUFFIX = "/format/jpg";

    /**
     * 转换成 jpg 格式的 url
     *
     * @param imageUrl 图片路径
     * @return 转换后的图片路径
     */
    public static String toJpgFormatUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }

        if (imageUrl.contains(".gif")) {
            if (imageUrl.contains("imageView2")) {
                imageUrl = imageUrl + JPG_FORMAT_SUFFIX;
            } else {
                imageUrl = imageUrl + "?imageView2/2" + JPG_FORMAT_SUFFIX;
            }
        }

        return imageUrl;
    }

    public static boolean isGifUrl(String url){
        return !StringUtils2.isEmpty(url) && url.toLowerCase().contains(".gif");
    }

}
