/*
 * Forwards FileSaveHelper's path or error message unchanged to SaveListener. With a null listener
 * the save still runs, but the result is dropped.
 */
package com.qianfanyun.base.util;

/**
 * 把图片保存到相册。
 */
public class ImageSaveUtil {

    public interface SaveListener {
        void onSuccess(String path);

        void onError(String errorMessage);
    }

    public static void saveImage(String url, final SaveListener listener) {
        FileSaveHelper.saveImage(url, new FileSaveHelper.SaveCallback() {
            @Override
            public void onSuccess(String path) {
                if (listener != null) {
                    listener.onSuccess(path);
                }
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }
}
