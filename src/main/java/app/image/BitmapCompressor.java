/*
 * Shrinks a photo on disk into a re-encoded copy in an output directory and returns the copy's
 * path. It returns the original path instead when the input is a GIF, cannot be decoded or cannot
 * be saved. compressImage works out a target size from the image bounds and the side limits, then
 * decodes through decodeSampledFile with a power-of-two sample size from calculateInSampleSize. It
 * then applies the EXIF rotation and hands the bitmap to saveCompressedBitmap.
 * saveCompressedBitmap picks PNG or JPEG from the MIME type, steps the encode quality down until
 * the bytes fit the limit, and writes under a name from generateFileName. The bitmap passed to
 * saveCompressedBitmap is recycled there, so the caller gives it up at that point.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import bd.FileSizeUtils;
import crypto.HashUtils;

import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @function: 图片压缩工具类
 */
public class BitmapCompressor {

    public static class CompressConstants {
        public static final int MAX_SIDE = 1080; //强制等比例缩小的参照边，比此值超出的图片会被强制压缩
        public static final int DEFAULT_QUALITY = 80; //压缩质量默认值
        public static final int TYPE_PNG = 3; //png类型

        /**
         * Side caps tested before any other clamp: an image with either side at or above its cap
         * is scaled so its dominant side lands exactly on the cap.
         */
        public static final int LIMIT_SHORT_SIDE = 9999;
        public static final int LIMIT_LONG_SIDE = 9999;
    }


    /**
     * @param realPath   图片真实路径
     * @param outputPath 图片压缩输出路径
     * @param quality    压缩质量
     * @param fileSize   限制的图片大小
     * @param keepSize   是否保留原图大小
     * @function 压缩图片
     */
    public static String compressImage(String realPath, String outputPath, int quality, int fileSize, boolean keepSize) {

        //矫正获取realPath
        if (realPath.startsWith("file://")) {
            // Strips the scheme so the string works as a plain file path for BitmapFactory and
            // File.
            realPath = realPath.replace("file://", "");
        }

        //判断是否是GIF, 如果是不作处理
        if (BitmapUtils2.isGifPath(realPath)) {
            // GIFs come back as the original path and no output file is written.
            return realPath;
        }

        //图片的宽高、mimeType
        ImageInfo imageInfo = BitmapUtils2.getImageInfo(realPath);

        int dstWidth;
        int dstHeight;


        // Below the limits, width and height are swapped back to the stored orientation only for a
        // 90 or 270 degree EXIF turn (imageInfo is upright). The target is only used as a sampling
        // bound, and the rotation is applied later.
        if (imageInfo.width < CompressConstants.LIMIT_SHORT_SIDE && imageInfo.height < CompressConstants.LIMIT_LONG_SIDE) {
            boolean turned = BitmapUtils2.getExifRotation(realPath) % 180 != 0;
            dstWidth = turned ? imageInfo.getHeight() : imageInfo.getWidth();
            dstHeight = turned ? imageInfo.getWidth() : imageInfo.getHeight();
        } else {

            //原高或者宽，如果有一个高度大于设置的极限高度，则设置极限高度为最终缩放高度
            if (imageInfo.height / ((float) CompressConstants.LIMIT_LONG_SIDE) > imageInfo.width / ((float) CompressConstants.LIMIT_SHORT_SIDE)) {
                float scale = imageInfo.height / ((float) CompressConstants.LIMIT_LONG_SIDE);
                dstWidth = (int) (imageInfo.width / scale);
                dstHeight = CompressConstants.LIMIT_LONG_SIDE;
            } else {
                float scale = imageInfo.width / ((float) CompressConstants.LIMIT_SHORT_SIDE);
                dstHeight = (int) (imageInfo.height / scale);
                dstWidth = CompressConstants.LIMIT_SHORT_SIDE;
            }
        }
        LogUtil.e("DebugWJ", "压缩or处理后的目标宽度" + dstWidth);
        LogUtil.e("DebugWJ", "压缩or处理后的目标高度" + dstHeight);
        //计算等比距离最短边的极限缩放比例范围
        int maxSideWithRatio = CompressConstants.MAX_SIDE;
        // Unless the original size is kept, the shorter side is clamped to MAX_SIDE with the ratio
        // kept. Example: a 4000x3000 target has short side 3000, scale 2.78, and becomes
        // 1440x1080.
        if (!keepSize) {

            int minSide = Math.min(dstHeight, dstWidth);
            if (minSide > maxSideWithRatio) {
                float scale = minSide / ((float) maxSideWithRatio);
                if (dstWidth > dstHeight) {
                    dstWidth = (int) (dstWidth / scale);
                    dstHeight = maxSideWithRatio;
                } else {
                    dstWidth = maxSideWithRatio;
                    dstHeight = (int) (dstHeight / scale);
                }
            }
        }


        Bitmap srcBitmap;

        //解码线程------------------------
        LogUtil.e("DebugWJ", "压缩线程" + Thread.currentThread().getName());
        // Null when BitmapFactory cannot decode the file; the block below then retries with a
        // tighter target.
        srcBitmap = decodeSampledFile(realPath, dstWidth, dstHeight);

        //解码失败，按短边限制缩小后再次尝试解码
        if (srcBitmap == null) {
            LogUtil.e("DebugWJ", "bitmap == null 第一次解码失败");
            // The clamp changes the target only if the short side is still above MAX_SIDE, which
            // is the case when keepSize skipped the earlier clamp; a smaller target yields a
            // larger sample size on the second decode.
            int minSide = Math.min(dstHeight, dstWidth);
            if (minSide > maxSideWithRatio) {
                float scale = minSide / ((float) maxSideWithRatio);
                if (dstWidth > dstHeight) {
                    dstWidth = (int) (dstWidth / scale);
                    dstHeight = maxSideWithRatio;
                } else {
                    dstWidth = maxSideWithRatio;
                    dstHeight = (int) (dstHeight / scale);
                }
            }
            srcBitmap = decodeSampledFile(realPath, dstWidth, dstHeight);
        }
        LogUtil.e("DebugWJ", "压缩线程" + Thread.currentThread().getName());
        LogUtil.e("DebugWJ", "压缩or处理后的目标宽度" + dstWidth);
        if (srcBitmap == null) {
            LogUtil.e("DebugWJ", realPath + "图片第二次解码失败");
            // Both decodes failed: as with GIFs, the caller gets the input path back and nothing
            // is written.
            return realPath;
        } else {
            LogUtil.e("DebugWJ", realPath + "图片解码成功");
        }

        LogUtil.e("DebugWJ", "图片压缩后（未旋转）的宽 " + srcBitmap.getWidth());
        LogUtil.e("DebugWJ", "图片压缩后（未旋转）的高 " + srcBitmap.getHeight());

        //通过Matrix按图片的旋转角度处理
        int degree = BitmapUtils2.getExifRotation(realPath);
        Matrix matrix = new Matrix();
        // Rotating after sampling turns the smaller bitmap; for 90 or 270 degrees the output width
        // and height trade places, matching the upright sizes in imageInfo.
        matrix.postRotate(degree);
        srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
        LogUtil.e("DebugWJ", "旋转后图片的宽 " + srcBitmap.getWidth());
        LogUtil.e("DebugWJ", "旋转后的图片的高 " + srcBitmap.getHeight());
        //保存压缩后的文件
        return saveCompressedBitmap(realPath, outputPath, fileSize, srcBitmap, keepSize, quality, imageInfo.getMimeType());
    }

    /**
     * 根据限定尺寸计算图片适应屏幕的缩放值并压缩
     *
     * @param realPath  图片的完整地址
     * @param reqWidth  期望的缩放宽度
     * @param reqHeight 期望的缩放高度
     * @return 优化压缩后的Bitmap
     */
    public static Bitmap decodeSampledFile(String realPath, int reqWidth, int reqHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Two passes over the file: the bounds pass fills outWidth and outHeight without
        // allocating pixels, calculateInSampleSize turns them into a sample size, and the second
        // pass decodes at that size.
        options.inJustDecodeBounds = true;//先不读取像素值
        BitmapFactory.decodeFile(realPath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);//计算压缩比例
        options.inJustDecodeBounds = false;
        options.inPremultiplied = true;
        return BitmapFactory.decodeFile(realPath, options);
    }

    /**
     * @function 通过压缩目标和原图, 计算压缩比例inSampleSize
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        //原图宽高
        final int halfHeight = options.outHeight;
        // Both hold the full stored width and height from the bounds pass, in file orientation.
        final int halfWidth = options.outWidth;

        int inSampleSize = 1;

        // An image within the target on both sides keeps sample size 1.
        if (halfHeight > reqHeight || halfWidth > reqWidth) {
            LogUtil.e("DebugWJ", "halfWidth==>" + halfWidth);
            LogUtil.e("DebugWJ", "halfHeight==>" + halfHeight);

            // Doubles while both sides still reach their targets, so the result is the first power
            // of two at which either side drops below. Example: 3000x4000 stored with target
            // 1080x1440; 1 and 2 pass, at 4 the height is 1000 < 1440, so 4 is returned and the
            // decode is about 750x1000.
            while ((halfHeight / (inSampleSize) >= reqHeight
                    && (halfWidth / (inSampleSize) >= reqWidth))) {
                inSampleSize *= 2;
                LogUtil.e("DebugWJ", "inSampleSize==>" + inSampleSize);
            }
        }

        LogUtil.e("DebugWJ", "calculateInSampleSize计算后的 inSampleSize " + inSampleSize);
        return inSampleSize;
    }

    /**
     * @param realPath   图片的完整地址
     * @param outputPath 图片的压缩后保存地址
     * @param fileSize   图片压缩上线要求的文件大小
     * @param srcBitmap  已解码的bitmap（已经旋转过了）
     * @param keepSize   如果为false则 (srcBitmap 一定是按照某个范围压缩的)
     */
    @NonNull
    public static String saveCompressedBitmap(String realPath, String outputPath, int fileSize, Bitmap
            srcBitmap, boolean keepSize, int quality, String mimeType) {
        //开始压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int fileSizeWanted = fileSize;
        File originFile = new File(realPath);
        String originFileName = originFile.getName();
        LogUtil.e("DebugWJ", "mimeType==>" + mimeType);
        CompressFormat compressFormat;
        // mimeType must be non-null; any type without "png" in it is written as JPEG.
        if (mimeType.contains("png")) {
            compressFormat = CompressFormat.PNG;
        } else {
            compressFormat = CompressFormat.JPEG;
        }
        // The first encode is at full quality, and its size decides whether the shrink loop runs.
        // fileSize is compared with the encoded byte count, so it is a byte limit; a limit of zero
        // or less always starts the loop.
        srcBitmap.compress(compressFormat, 100, baos);

        int compressQuality = 100;
        double originSize = FileSizeUtils.getFileSize(realPath, 1);

        int minSize = Math.min(((int) originSize), fileSizeWanted);
        // Quality goes 90, 80 and so on down to 10, re-encoding each time and stopping at the
        // first size within the limit or after the quality-10 pass, so at most nine extra encodes.
        // Bitmap.compress ignores quality for PNG, so a PNG over the limit runs every step with no
        // size change.
        if (baos.toByteArray().length > fileSizeWanted) {
            LogUtil.e("DebugWJ", "baos.toByteArray().==>" + baos.toByteArray().length);
            // 循环判断如果压缩后图片是否大于设计值 fileSize ,大于继续压缩
            while (baos.toByteArray().length > fileSizeWanted) {
                baos.reset();// 重置baos即清空baos
                compressQuality += -10;// 每次减10
                if (compressQuality <= 10) {
                    compressQuality = 10;
                }
                srcBitmap.compress(compressFormat, compressQuality, baos);
                if (compressQuality <= 10) {
                    break;
                }
            }
            LogUtil.e("DebugWJ", "图片大小超过了限制" + "\n非原图 压缩质量 quality==>" + quality + "\n原始图片大小==>" + originSize +
                    "\n接口限制的图片大小==>" + fileSize + "\n两者对比最小值==>" + minSize + "\n循环压缩质量==>" + compressQuality);
        } else {//不超过大小的图
            // Within the limit: without keepSize the bytes are replaced by an encode at the
            // caller's quality; with keepSize the quality-100 bytes are written as they are.
            if (!keepSize) {
                //重置baos即清空baos，重新按照用户设置压缩
                baos.reset();
                srcBitmap.compress(compressFormat, quality, baos);
            }
        }
        LogUtil.e("DebugWJ", "非原图 压缩质量 quality==>" + quality + "\n原始图片大小==>" + originSize +
                "\n接口限制的图片大小==>" + fileSize + "\n两者对比最小值==>" + minSize + "\n循环压缩质量==>" + compressQuality);


        boolean success = false;
        File zipFile = null;
        try {
            File outDir = new File(outputPath);
            if (!outDir.exists()) outDir.mkdirs();
            // The name hashes the source path with the current time, so calls in different
            // milliseconds write separate files instead of overwriting.
            String outputName = generateFileName(realPath, mimeType);
            zipFile = new File(outDir, outputName);
            if (!zipFile.exists()) zipFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(zipFile);
            try {
                outputStream.write(baos.toByteArray());
                outputStream.flush();
            } finally {
                outputStream.close();
            }

            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, write failure included, so the caller must not use the bitmap
            // after this call.
            srcBitmap.recycle();
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // On success the new file's path is returned; any failure during the write falls back to
        // the original path.
        if (success && zipFile != null && !StringUtils2.isEmpty(zipFile.getPath())) {
            LogUtil.e("DebugWJ", "图片压缩成功，返回压缩后保存地址==> " + zipFile.getPath());
            return zipFile.getPath();
        } else {
            LogUtil.e("DebugWJ", "图片压缩失败，返回原图地址==> " + realPath);
            return realPath;
        }
    }

    /**
     * @return String 带后缀名的文件名
     * @function 根据文件路径和当前时间生成一个新的文件名（带后缀名）
     */
    @NonNull
    public synchronized static String generateFileName(String realPath, String mimeType) {

        // The extension uses the same png test as the encode format in saveCompressedBitmap, so
        // the suffix matches the bytes written.
        String fileName;
        if (mimeType.contains("png")) {
            fileName = HashUtils.hash(realPath + System.currentTimeMillis()) + ".png";
        } else {
            fileName = HashUtils.hash(realPath + System.currentTimeMillis()) + ".jpg";
        }

        LogUtil.e("DebugWJ", "fileName==>" + fileName);
        return fileName;
    }
}
