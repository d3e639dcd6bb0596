/*
 * Renders a string as a QR code and shows it in an ImageView. The companion method sizes a 200dp
 * square in pixels and encodes the text with ZXing using UTF-8. It turns the bit matrix into an
 * ARGB pixel array and hands the bitmap to the view. Empty input or an encoding failure leaves the
 * view unchanged.
 */
package com.ixtavik.forum.wedgit.postview

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.wangjing.utilslibrary.DensityUtil
import java.util.Hashtable

class QrCodeUtils {
    companion object {
        fun showQrCode(mContext: Context, url: String?, iv: ImageView) {
            try {
                val widthPix = DensityUtil.dp2px(mContext, 200f)
                val heightPix = DensityUtil.dp2px(mContext, 200f)
                // Null or empty text returns before any encoding, so the view keeps whatever image
                // it already had.
                if (null == url || "" == url || url.length < 1) {
                    return
                }
                val hashtable = Hashtable<EncodeHintType, Any>()
                hashtable[EncodeHintType.CHARACTER_SET] = "utf-8"
                // 图像数据转换，使用了矩阵转换
                val bitMatrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hashtable)
                // The buffer is row-major: pixel (x, y) is at index y * widthPix + x, so x=3, y=2
                // with width 500 is index 1003.
                val pixels = IntArray(widthPix * heightPix)
                // 下面这里按照二维码的算法，逐个生成二维码的图片，
                //两个for循环是图片横列扫描的结果
                for (y in 0 until heightPix) {
                    for (x in 0 until widthPix) {
                        if (bitMatrix[x, y]) {
                            // -0x1000000 is opaque black (0xFF000000) for a set module, and -0x1
                            // is opaque white for an empty one.
                            pixels[y * widthPix + x] = -0x1000000
                        } else {
                            pixels[y * widthPix + x] = -0x1
                        }
                    }
                }
                // 生成二维码图片的格式，使用ARGB_8888
                val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
                iv.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                // Only WriterException is caught, and it is just logged, so no bitmap is set.
                e.printStackTrace()
            }
        }
    }
}
