/*
 * Standalone bitmap helpers: EXIF-aware rotation and scaling, file and content-resolver decoding,
 * image type detection, rotation, ratio scaling, capture of a View and JPEG saving. The methods
 * share no state and do not call each other; each takes its inputs and returns a new bitmap, a
 * code, a flag or a path. rotateBitmap and scaleBitmapByRatio recycle the bitmap they were given
 * when they build a new one, and so does saveBitmapToFile when asked, so the caller must switch to
 * the returned object.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import fileuri.FileUriHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Rotation comes from the EXIF orientation tag only for the three plain turns; mirrored
     * orientations, a missing tag or an IOException leave the image unrotated. Scaling happens
     * only when both sides exceed their caps, and each axis gets its own factor, so the aspect
     * ratio can change: 4000x3000 with caps 1000x1000 becomes 1000x1000.
     */
    public static Bitmap fixOrientationAndScale(String imagePath, Bitmap bitmap, float maxW, float maxH) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        ExifInterface exifInterface = null;
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            exifInterface = new ExifInterface(imagePath);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        int bitmapWidth, bitmapHeight;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            bitmapWidth = bitmap.getHeight();
            bitmapHeight = bitmap.getWidth();
        } else {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        }
        if (bitmapWidth > maxW && bitmapHeight > maxH) {
            float scaleX = maxW / bitmapWidth;
            float scaleY = maxH / bitmapHeight;
            // postScale runs after the rotation, so scaleX acts on the upright width swapped in
            // above.
            matrix.postScale(scaleX, scaleY);
        }
        // The source bitmap is not recycled; the caller still owns it.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes at full size with no sampling; null when the file is missing or cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path) {
        Bitmap bitmap = null;
        File file = new File(path);
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        return bitmap;
    }

    public static Bitmap decodeSampledBitmap(Context context, String path, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                // 先计算采样大小
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // The file is read through a content URI from FileUriHelper, while the exists
                // check above still needs a real path.
                Uri uri = FileUriHelper.getUri(context, path);
                ParcelFileDescriptor parcelFileDescriptor;
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                int width = options.outWidth;
                int height = options.outHeight;
                int inSampleSize;
                // Sample size is the long side divided by its matching request, rounded down:
                // 4000x3000 with reqWidth 1000 gives 4. BitmapFactory treats values below 1 as 1
                // and rounds other values down to a power of two, so 3 decodes like 2.
                if (width > height) {
                    inSampleSize = (int) ((float) width / reqWidth);
                } else {
                    inSampleSize = (int) ((float) height / reqHeight);
                }
                // 采样缩放
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
                bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                parcelFileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the file is missing, decoding fails or any exception is thrown.
        return bitmap;
    }

    /**
     * Only bounds are decoded, so no pixel memory is allocated; an undecodable stream leaves
     * outMimeType null and falls to code 2.
     */
    public static int getImageType(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //gif图返回1，png返回3，其他返回2
            if (options.outMimeType != null && options.outMimeType.contains("gif")) {
                return 1;
            } else if (options.outMimeType != null && options.outMimeType.contains("png")) {
                return 3;
            } else {
                return 2;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 旋转图片角度
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // createBitmap may return the input itself, so the source is recycled only when a distinct
        // bitmap was made; afterwards only the returned bitmap is valid.
        Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (b == null) {
            b = bitmap;
        }
        if (bitmap != b) {
            bitmap.recycle();
        }
        return b;
    }

    /**
     * 将Bitmap图片保存为.JPEG格式图片
     *
     * @param dirPath   图片要保存的目录路径
     * @param fundleave 图片名称
     * @return 成功返回true，否则返回false
     */
    public static Boolean saveBitmapAsJpeg(Bitmap bitmap, String dirPath,
                                           String fundleave) {
        // Writes dirPath/fundleave at JPEG quality 80, creating the directory as needed and
        // truncating any existing file; false for a null bitmap or any exception while writing.
        if (null == bitmap) {
            return false;
        }
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File fundleaveFile = new File(dirFile, fundleave);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fundleaveFile);
            bitmap.compress(CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static Bitmap scaleBitmapByRatio(Bitmap srcBitmap, float ratio) {
        new StringBuilder().append("scaleBitmap==>ratio==>").append(ratio);
        if (srcBitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // A ratio of 0.5 halves both sides, so 800x600 becomes 400x300.
        matrix.preScale(ratio, ratio);
        // createBitmap may return the source itself, for example for a ratio of 1; the equality
        // test keeps that result from being recycled.
        Bitmap bitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
        //判断当前bitmap和scaledbitmap是否为同一bitmap，是的话，直接返回
        if (bitmap.equals(srcBitmap)) {
            return bitmap;
        }
        srcBitmap.recycle();//释放资源
        return bitmap;
    }

    /**
     * @param view view实例
     * @return bitmap
     * @function view实例转化为bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = null;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The cache is copied before caching is switched off, so the returned bitmap does not
        // depend on the view's cache.
        bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }


    /**
     * 将bitmap保存为指定文件，recycle为true时保存后回收bitmap
     */
    public static String saveBitmapToFile(Bitmap bitmap, File file, int quality, boolean recycle) {
        // Returns "" instead of a path for a null or recycled bitmap and for an IOException, so
        // callers test for an empty string rather than null.
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            //生成文件
            file.createNewFile();
            // Always encodes JPEG whatever the file's extension, with quality passed to
            // Bitmap.compress unchanged.
            FileOutputStream fos = new FileOutputStream(file);
            //bitmap压缩
            bitmap.compress(CompressFormat.JPEG, quality, fos);
            fos.flush();
            fos.close();
            //随后删除bitmap对象
            try {
                // With recycle true the bitmap is freed only after a successful write; after an
                // IOException it stays alive.
                if (recycle && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

}
