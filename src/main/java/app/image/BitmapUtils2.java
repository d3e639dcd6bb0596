/*
 * Reads image headers, EXIF orientation and pixels from files, then rotates, downsamples, scales
 * and re-encodes them through static helpers that feed each other. Size helpers (getImageInfo,
 * calculateTargetSize, decodeSampledBitmap) decide the dimensions. loadResizedBitmap and
 * scaleAndRotate build the output bitmap. saveBitmap or saveCompressImage write it to a
 * timestamped file in a given directory and return that file's path, or return the input path when
 * the image is a GIF or the work fails. No state is kept between calls, and a few helpers also
 * rewrite image URIs and set TextView compound drawables.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import files.DirectoryCleaner;

import com.wangjing.utilslibrary.LogUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils2 {
    /**
     * Type codes returned by getImageType and accepted by saveBitmap; saveBitmap encodes any value
     * other than TYPE_PNG as JPEG.
     */
    public static class ImageType {
        public static final int TYPE_GIF = 1;
        public static final int TYPE_PNG = 3;
        public static final int TYPE_JPEG = 2;
    }

    /**
     * The sample size is the larger of the two rounded ratios of actual size to requested size,
     * read from options filled by a bounds-only decode. For a 4000x3000 image and a 1000x1000
     * request, round(3.0)=3 and round(4.0)=4, so the result is 4. An image already within both
     * limits gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.max(halfHeight, halfWidth);
        }
        return inSampleSize;
    }

    /**
     * Scales src to exactly width x height, ignoring its aspect ratio, then rotates it by rotate
     * degrees in one filtered createBitmap pass. A 90 or 270 rotation swaps the output sides, so
     * 1080x810 with rotate 90 yields 810x1080.
     */
    public static Bitmap scaleAndRotate(Bitmap src, int width, int height, int rotate) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(width * 1.0f / w, height * 1.0f / h);
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
    }
    public static Bitmap loadResizedBitmap(String filePath, int wantedWidth, int wantedHeight) {
        // Rotation is applied before scaling, so wantedWidth and wantedHeight refer to the upright
        // image; this matches getImageInfo, which swaps the sides for 90 and 270 EXIF values.
        int rotateDegree = getExifRotation(filePath);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);

        //原始大小的bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return null;
        }
        LogUtil.d("未旋转图片的宽 "+ bitmap.getWidth());
        LogUtil.d("未旋转的图片的高 "+ bitmap.getHeight());

        // This first pass only rotates, at full size; its width and height are the upright
        // dimensions used for the scale factors below.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        LogUtil.d("未旋转图片的宽 "+ rotatedBitmap.getWidth());
        LogUtil.d("未旋转的图片的高 "+ rotatedBitmap.getHeight());

        int width = rotatedBitmap.getWidth();
        int height = rotatedBitmap.getHeight();
        Matrix scaleMatrix = new Matrix();
        // The scale factors are independent per axis, so the result is exactly wantedWidth x
        // wantedHeight even when that changes the aspect ratio.
        scaleMatrix.postScale(wantedWidth * 1.0f / width, wantedHeight * 1.0f / height);
        Bitmap resizeBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, width, height, scaleMatrix, true);
        LogUtil.d("resizeBitmap图片的宽 "+ resizeBitmap.getWidth());
        LogUtil.d("resizeBitmap图片的高 "+ resizeBitmap.getHeight());
        return  resizeBitmap;
    }

    /**
     * Writes a downsampled, re-encoded copy of an image file under root_dir and returns its path,
     * or returns the input path for a GIF or when saving fails. root_dir is joined directly to the
     * file name, so it needs a trailing separator.
     */
    public static String compressImageToDir(String image_file_name, String root_dir, float max_photo_width_ratio, float max_photo_height_ratio, int image_quality) {
        Bitmap bitmap = decodeSampledBitmap(image_file_name, max_photo_width_ratio, max_photo_height_ratio);
        File dir = new File(root_dir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (getImageType(image_file_name) == ImageType.TYPE_GIF) {
            return image_file_name;
        }
        String compress_image_new_path;

        if (getImageType(image_file_name) == ImageType.TYPE_PNG) {
            // The file name is the current time in milliseconds plus an extension from the decoded
            // type: PNG stays PNG and every other type becomes JPG.
            compress_image_new_path = root_dir + System.currentTimeMillis() + ".png";
        } else {
            compress_image_new_path = root_dir + System.currentTimeMillis() + ".jpg";
        }
        Bitmap rotated = BitmapUtils.fixOrientationAndScale(image_file_name, bitmap, max_photo_width_ratio, max_photo_height_ratio);
        // When rotated is null, saveBitmap returns false and the original path is returned.
        boolean flag = saveBitmap(rotated, new File(compress_image_new_path), getImageType(image_file_name), image_quality);
        if (flag) {
            return compress_image_new_path;
        }
        return image_file_name;
    }


    /**
     * Encodes the whole bitmap into memory, then writes the bytes to the file, replacing any
     * existing content. Returns true only when the write succeeds. The finally block recycles the
     * bitmap after any encode attempt, so callers must not use it after this call. For PNG the
     * quality value has no effect, because the format is lossless.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, int type, int quality) {
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (type == ImageType.TYPE_PNG) {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, bytes);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(bytes.toByteArray());
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
            try {
                bytes.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return true;
    }

    /**
     * A bounds-only decode reads the MIME type without allocating pixels. A file that cannot be
     * decoded leaves outMimeType null and is reported as TYPE_JPEG.
     */
    public static int getImageType(String fileName) {
        //此配置用于判断原始图是什么类型的，jpg或者gif
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//防止出现内存溢出情况
        BitmapFactory.decodeFile(fileName, options);
        if (null != options.outMimeType && options.outMimeType.contains("gif")) {
            return ImageType.TYPE_GIF;
        } else if (null != options.outMimeType && options.outMimeType.contains("png")) {
            return ImageType.TYPE_PNG;
        }
        return ImageType.TYPE_JPEG;
    }

    /**
     * Only the three plain rotation values map to degrees, so normal, missing and mirrored
     * orientations give 0, and an unreadable file also gives 0.
     */
    public static int getExifRotation(String imgPath) {
        int exifRotateDegree = 0;
        try {//某些图片会变方向,所以需要处理一下~
            ExifInterface exif = new ExifInterface(imgPath);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    exifRotateDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    exifRotateDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    exifRotateDegree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            LogUtil.log("getExifProemtation", "cannot read exif" + e);
            return 0;
        }
        return exifRotateDegree;
    }

    /**
     * 从图片流的 EXIF 读出旋转角度（0、90、180、270）；读不出时为 0。流由调用方关闭。
     */
    public static int readPictureDegree(java.io.InputStream in) {
        // Mirrored orientation values fall through to 0, like the normal one.
        try {
            ExifInterface exif = new ExifInterface(in);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Bounds-only decode of a drawable resource. Only width and height are filled; mimeType stays
     * null and no EXIF rotation is applied.
     */
    public static ImageInfo getResourceImageInfo(Context context, int resId) {
        ImageInfo imageInfo;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        imageInfo = new ImageInfo();
        imageInfo.setWidth(options.outWidth);
        imageInfo.setHeight(options.outHeight);
        return imageInfo;
    }

    /**
     * Returns the stored pixel dimensions without the EXIF swap that getImageInfo applies.
     */
    public static Pair<Integer, Integer> getImageSize(String imagePath) {
        // 只解析图片边沿获取宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // 获得图片宽高
        return new Pair<>(options.outWidth, options.outHeight);
    }

    /**
     * The sample size is the larger of a memory-based factor and a size-limit factor. A new
     * Options object defaults to ARGB_8888, so the switch starts at 4, which acts as the
     * bytes-per-pixel multiplier below.
     */
    public static Bitmap decodeSampledBitmap(String pathName, float max_photo_width_ratio, float max_photo_height_ratio) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        ImageInfo imageInfo = getImageInfo(pathName);
        switch (options.inPreferredConfig) {
            case ALPHA_8:
                options.inSampleSize = 1;
                break;
            case ARGB_8888:
                options.inSampleSize = 4;
                break;
            default:
                options.inSampleSize = 2;
        }
        int inSampleSize = options.inSampleSize;

        //用图片大小内存作为option，这样即使是超大图片也不会有OOM风险
        float imageSize = imageInfo.getHeight() * imageInfo.getWidth() * inSampleSize / 1024 / 1024;
        // Half the heap limit in MB. With a 256 MB heap this is 128, and sqrt(45 / 128) truncates
        // to 0, so memory alone forces no sampling for that image.
        float allowSize = Runtime.getRuntime().maxMemory() / 1024 / 1024 / 2;
        int subInSampleSize = (int) Math.sqrt(imageSize / allowSize);
        float widthRatio2 = 0;
        float heightRatio2 = 0;
        // Only the longer side is compared with its limit, and the other ratio stays 0; square
        // images take the height branch. For a 4000-wide landscape image and a width limit of
        // 1080, 4000 / 1080 = 3.7 gives a ratioSize of 3.
        if (imageInfo.getWidth() > imageInfo.getHeight()) {
            widthRatio2 = imageInfo.getWidth() / max_photo_width_ratio;
        } else {
            heightRatio2 = imageInfo.getHeight() / max_photo_height_ratio;
        }
        int ratioSize = (int) ((widthRatio2 > heightRatio2) ? widthRatio2 : heightRatio2);
        // A ratio below 1 (an image smaller than the limit) is raised to 1, so the decoder never
        // receives 0.
        if (ratioSize <= 0) {
            ratioSize = 1;
        }
        subInSampleSize = subInSampleSize > ratioSize ? subInSampleSize : ratioSize;
        options.inSampleSize = subInSampleSize;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Returns one side of a box-fitted size; calling it again with the arguments swapped gives the
     * other side, and 0 means no limit for that side. For a 1080x1080 box and a 4000x3000 image,
     * baseRatio is 0.75 and 1080 x 0.75 = 810 fits, so the width is 1080. Swapped, baseRatio is
     * 4/3 and 1440 > 1080, so the height is 1080 / (4/3) = 810.
     */
    public static int calculateTargetSize(int targetWidth, int targetHeight, int imageWidth, int imageHeight) {
        if (targetWidth == 0 && targetHeight == 0) {
            return imageWidth;
        }
        if (targetWidth == 0) {
            return (int) (((double) targetHeight / imageHeight) * imageWidth);
        }
        if (targetHeight == 0) {
            return targetWidth;
        }
        double baseRatio = (double) imageHeight / imageWidth;
        return (targetWidth * baseRatio > targetHeight ? (int) (targetHeight / baseRatio) : targetWidth);
    }

    /**
     * 根据图片path获取图片的宽高信息和其他信息
     */
    public static ImageInfo getImageInfo(String imagePath) {
        // Width and height are swapped for the 90 and 270 EXIF orientations so callers get the
        // upright size; if EXIF cannot be read, the stored size is kept.
        ImageInfo imageInfo = new ImageInfo();

        //此配置用于判断原始图是什么类型的，jpg或者gif
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//防止出现内存溢出情况
        BitmapFactory.decodeFile(imagePath, options);
        imageInfo.setWidth(options.outWidth);
        imageInfo.setHeight(options.outHeight);
        imageInfo.setMimeType(options.outMimeType);

        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_ROTATE_270:
                    imageInfo.setWidth(options.outHeight);
                    imageInfo.setHeight(options.outWidth);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageInfo;
    }


    /**
     * Fits the image inside max_photo_width x max_photo_height while keeping its aspect ratio,
     * then loads, rotates and scales it to that size. The dimensions come from getImageInfo, so
     * they are already upright.
     */
    public static Bitmap loadCompressedBitmap(String imagePath, int max_photo_width, int max_photo_height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//防止出现内存溢出情况
        BitmapFactory.decodeFile(imagePath, options);
        ImageInfo imageInfo = BitmapUtils2.getImageInfo(imagePath);
        int imageWidth = imageInfo.getWidth();
        int imageHeight = imageInfo.getHeight();
        //计算缩放后图片宽高
        int targetWidth = calculateTargetSize(max_photo_width, max_photo_height, imageWidth, imageHeight);
        int targetHeight = calculateTargetSize(max_photo_height, max_photo_width, imageHeight, imageWidth);

        return BitmapUtils2.loadResizedBitmap(imagePath, targetWidth, targetHeight);
    }


    /**
     * A file scheme is stripped first. Paths under /storage/ become file URIs with the package
     * name as host and '#' escaped. Any other string containing .gif gets /format/jpg appended,
     * and everything else is parsed as it is.
     */
    public static Uri parseImageUri(Context context, String imageUri) {
        if (imageUri.contains("file://")) {
            imageUri = imageUri.replace("file://", "");
        }
        if (imageUri.startsWith("/storage/")) {
            return Uri.parse("file://" + context.getPackageName() + "/" + escapePath(imageUri));
        } else if (imageUri.contains(".gif")) {
            return Uri.parse(imageUri + "/format/jpg");
        } else {
            return Uri.parse("" + imageUri);
        }
    }

    /**
     * 判断是否为gif格式图片
     */

    public static boolean isGifPath(String pathName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);
        String type = opts.outMimeType;
        // outMimeType has the form image/xxx, so substring(6) keeps the subtype. An empty type is
        // replaced with placeholder text that never equals gif.
        if ("gif".equals((TextUtils.isEmpty(type) ? "未能识别的图片" : type.substring(6, type.length())).toLowerCase())) {
            return true;
        }
        return false;
    }


    /**
     * Percent-encodes '#' so that Uri.parse does not treat the rest of the path as a fragment.
     */
    public static String escapePath(String path) {
        return path.replace("#", "%23");
    }

    /**
     * Re-encodes an image file into dirName at quality 80 and returns the new path. dirName needs
     * a trailing separator, because the returned path joins it directly to the file name.
     */
    public static String saveCompressImage(String pathName, String dirName, int max_photo_width) {
        if (pathName.startsWith("file://")) {
            pathName = pathName.replace("file://", "");
        }
        if (BitmapUtils2.isGifPath(pathName)) {
            return pathName;
        }

        Bitmap bitmap;
        Bitmap resultBitmap = null;
        String fileName;
        //文件名
        if (pathName.contains(".png")) {
            fileName = System.currentTimeMillis() + ".png";
        } else {
            fileName = System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(dirName);
        DirectoryCleaner.clean(dirName);

        File file = new File(dir, fileName);
        try {
            int targetWidth = 0;
            int targetHeight = 0;
            int rotate = 0;

            bitmap = BitmapFactory.decodeFile(pathName);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            LogUtil.e("saveCompressImage", "原始图片Width==>" + width);
            LogUtil.e("saveCompressImage", "原始图片Height==>" + height);
            rotate = getExifRotation(pathName);
            LogUtil.e("saveCompressImage", "旋转角度rotate==>" + rotate);
            // Images with a side ratio of 2 or more keep their size, and so do squares. For other
            // images the longer side is set to max_photo_width and the shorter side follows the
            // ratio: 4000x3000 with a limit of 1080 has ratio 1.33 and becomes 1080x810. Smaller
            // images are enlarged by the same rule, so 800x600 also becomes 1080x810.
            if (width > height) {

                float widthRatio2 = (float) width * 1.0f / height;
                if (widthRatio2 >= 2) {
                    targetWidth = width;
                    targetHeight = height;
                } else {
                    targetWidth = max_photo_width;
                    targetHeight = (int) (targetWidth / widthRatio2);
                }
            } else if (width == height) {
                targetWidth = width;
                targetHeight = height;
            } else {
                float heightRatio2 = (float) height * 1.0f / width;
                if (heightRatio2 >= 2) {
                    targetHeight = height;
                    targetWidth = width;
                } else {
                    targetHeight = max_photo_width;
                    targetWidth = (int) (targetHeight / heightRatio2);
                }
            }

            LogUtil.e("saveCompressImage", "计算之后Width==>" + targetWidth);
            LogUtil.e("saveCompressImage", "计算之后Height==>" + targetHeight);
            // The targets refer to the stored orientation. scaleAndRotate scales first and then
            // applies the EXIF rotation, which swaps the sides for 90 or 270.
            resultBitmap = scaleAndRotate(bitmap, targetWidth, targetHeight, rotate);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Encoding, writing and recycling happen only when the target file does not exist yet.
            if (!file.exists()) {
                try {
                    //生成新的图片文件
                    file.createNewFile();
                    LogUtil.e("saveCompressImage", "dir==>" + file.toString());
                    //生成要写入的流
                    try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                        if (fileName.contains(".png")) {
                            resultBitmap.compress(Bitmap.CompressFormat.PNG, 80, bos);
                        } else {
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                        }

                        bos.flush();
                    }
                    // Both the decoded source and the scaled copy are recycled after the write;
                    // only the path is returned.
                    if (!bitmap.isRecycled()){
                        bitmap.recycle();
                    }

                    if (resultBitmap != null && !resultBitmap.isRecycled()) {
                        resultBitmap.recycle();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    return pathName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return pathName;
        } catch (Throwable e) {
            e.printStackTrace();
            return pathName;
        }
        // If decoding or writing fails, the original path is returned, as for a GIF.
        return (dirName + fileName);

    }


    /**
     * 设置左侧图片
     *
     * @param tv   需要设置的view
     * @param res  图片资源
     */
    public static void setDrawableLeft(Context context,TextView tv, int res) {
        // A non-positive res clears all four compound drawables, not just the left one.
        if (res > 0) {
            Drawable drawable = ContextCompat.getDrawable(context, res);
            // 这一步必须要做, 否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }



    /**
     * 设置右侧图片
     *
     * @param tv   需要设置的view
     * @param res  图片资源
     */
    public static void setDrawableRight(Context context,TextView tv, int res) {
        // A non-positive res clears all four sides, including the left one.
        if (res > 0) {
            Drawable drawable = ContextCompat.getDrawable(context, res);
            // 这一步必须要做, 否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }
}
