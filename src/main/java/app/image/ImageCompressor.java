/*
 * Picks a target size for a photo on disk and hands the resize and write to
 * BitmapUtils2.compressImageToDir, returning its path, or the normalised input path when the image
 * type is 1. compressImage strips file: prefixes, bounds the quality, then caps the long side.
 * Elongated images with a ratio above 3 get a fixed cap for their orientation; the others get
 * fileSize as a pixel cap, or DEFAULT_MAX_SIZE when fileSize is zero or less. parseQuality and
 * getImageExtension stand apart, turning a fractional quality string into a percentage and
 * choosing an output suffix.
 */
package app.image;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {



    public static class ImageCompressDefaults {
        public static final int MAX_LARGE_SIDE = 2048;
        public static final int MAX_HEIGHT_LIMIT = 10000;


        public static final int DEFAULT_MAX_SIZE = 1920;

        public static final int DEFAULT_QUALITY = 80;
        public static final int TYPE_PNG = 3;
    }


    /**
     * @param realPath   图片真实路径
     * @param outputPath 图片压缩输出路径
     * @param quality    压缩质量
     * @param fileSize   限制的图片大小
     * @function 压缩
     */
    public static String compressImage(String realPath, String outputPath, int quality, int fileSize) {
        // Runs before any check, so the marker is created even when a GIF is returned unchanged.
        createNoMediaFile(outputPath);
        //矫正获取realPath
        if (realPath.startsWith("file://")) {
            realPath = realPath.replace("file://", "");
        }
        // Handles the single-slash form: file:/sdcard/a.jpg becomes /sdcard/a.jpg; the
        // triple-slash form was already reduced above.
        if (realPath.startsWith("file:/")) {
            realPath = realPath.replace("file:/", "/");
        }

        int imageType = BitmapUtils2.getImageType(realPath);
        //判断是否是GIF(类型1), 如果是不作处理
        if (imageType == 1) {
            return realPath;
        }

        if (quality <= 0 || quality > 100) {
            quality = ImageCompressDefaults.DEFAULT_QUALITY;
        }

        ImageInfo imageInfo = BitmapUtils2.getImageInfo(realPath);

        float srcHeight = imageInfo.getHeight();
        float srcWidth = imageInfo.getWidth();

        float desHeight;
        float desWidth;


        // Square images take the landscape branch below.
        if (srcHeight > srcWidth) {
            // A ratio above 3 marks a long strip: only its height is capped, at MAX_LARGE_SIDE,
            // with the width scaled by the same factor, and fileSize plays no part.
            if ((srcHeight / srcWidth) > 3) {
                if (srcHeight > ImageCompressDefaults.MAX_LARGE_SIDE) {
                    srcWidth = srcWidth / (srcHeight / ImageCompressDefaults.MAX_LARGE_SIDE);
                    srcHeight = ImageCompressDefaults.MAX_LARGE_SIDE;
                }
                desHeight = srcHeight;
                desWidth = srcWidth;
            } else {
                if (srcHeight <= getMaxSizeOrDefault(fileSize)) {
                    desHeight = srcHeight;
                    desWidth = srcWidth;
                } else {
                    float scale = srcHeight / getMaxSizeOrDefault(fileSize);
                    desHeight = getMaxSizeOrDefault(fileSize);
                    desWidth = srcWidth / scale;
                }
            }

        } else {
            if ((srcWidth / srcHeight) > 3) {
                // Wide strips are capped on their width at MAX_HEIGHT_LIMIT instead.
                if (srcWidth > ImageCompressDefaults.MAX_HEIGHT_LIMIT) {
                    srcHeight = srcHeight / (srcWidth / ImageCompressDefaults.MAX_HEIGHT_LIMIT);
                    srcWidth = ImageCompressDefaults.MAX_HEIGHT_LIMIT;
                }
                desHeight = srcHeight;
                desWidth = srcWidth;
            } else {
                if (srcWidth <= getMaxSizeOrDefault(fileSize)) {
                    desHeight = srcHeight;
                    desWidth = srcWidth;
                } else {
                    // Example: 4000x3000 with fileSize 0 has ratio 1.33 and a long side over 1920,
                    // so scale is 2.083 and the target is 1920x1440.
                    float scale = srcWidth / getMaxSizeOrDefault(fileSize);
                    desWidth = getMaxSizeOrDefault(fileSize);
                    desHeight = srcHeight / scale;
                }
            }
        }

        String outPutPath = BitmapUtils2.compressImageToDir(realPath, outputPath,
                desHeight, desWidth, quality);
        return outPutPath;
    }

    /**
     * The marker path is built by concatenation, so outPutPath must end with a separator to land
     * inside the directory: /a/b/ gives /a/b/.nomedia, /a/b gives /a/b.nomedia. Creation errors
     * are only printed.
     */
    public static void createNoMediaFile(String outPutPath) {

        File file = new File(outPutPath + ".nomedia");

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects a fraction: "0.5" gives 50. Results are not bounded, so "2" gives 200, which
     * compressImage later replaces with 80; null or non-numeric text gives 80.
     */
    public static int parseQuality(String quality) {

        int resQuality = ImageCompressDefaults.DEFAULT_QUALITY;
        try {
            resQuality = (int) (Float.parseFloat(quality) * 100);
        } catch (Exception ignored) {

        }

        return resQuality;
    }

    public static int getMaxSizeOrDefault(int maxSize) {
        return maxSize > 0 ? maxSize : ImageCompressDefaults.DEFAULT_MAX_SIZE;
    }

    public static String getImageExtension(String srcPath) {
        //矫正获取realPath
        if (srcPath.startsWith("file://")) {
            srcPath = srcPath.replace("file://", "");
        }

        if (srcPath.startsWith("file:/")) {
            srcPath = srcPath.replace("file:/", "/");
        }

        // Any type other than 3, GIF included, gets .jpg.
        int imageType = BitmapUtils2.getImageType(srcPath);
        return imageType == ImageCompressDefaults.TYPE_PNG ? ".png" : ".jpg";
    }
}
