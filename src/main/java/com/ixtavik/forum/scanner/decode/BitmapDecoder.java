/*
 * Wraps QrCodeDecoder so a still bitmap can be turned into a ZXing Result. The constructor ignores
 * its Context and keeps no state.
 */
package com.ixtavik.forum.scanner.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.Result;

import qrcode.QrCodeDecoder;

/**
 * 从一张图片里识别二维码 / 条码（扫码页“从相册选图”用）。
 */
public class BitmapDecoder {

    public BitmapDecoder(Context context) {
    }

    /**
     * 图里的码；没有或图片为空时为 null。
     */
    public Result decode(Bitmap bitmap) {
        return QrCodeDecoder.decode(bitmap);
    }
}
