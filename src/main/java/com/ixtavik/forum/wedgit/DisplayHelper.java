/*
 * Reads screen metrics from the application context and converts values between dp and pixels. It
 * also scales values against a 480-pixel-wide reference. One shared instance is created lazily in
 * a static field and keeps the application context of whichever context first asks for it.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕显示工具类
 */

public class DisplayHelper {
	public static DisplayHelper instance;

	public static DisplayHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DisplayHelper(context);
		}
		return instance;
	}

	public Context appContext;

	public DisplayHelper(Context context) {
		this.appContext = context.getApplicationContext();
	}

	/**
	 * 获取屏幕的dpi密度
	 */
	public int getDensityDpi() {
		Resources r = appContext.getResources();
		return r.getDisplayMetrics().densityDpi;
	}
	/**
	 * Scales the screen width so that 480 px maps to 100. A 1080 px wide screen gives 100*1080/480
	 * = 225, and integer division truncates any remainder.
	 */
	public int getWidthUnit() {
		return 100*getScreenWidth()/480;
	}
	/**
	 * 获取屏幕像素密度
	 */
	public float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 * 获取屏幕的宽度
	 */
	public int getScreenWidth() {
		Resources r = appContext.getResources();
		return r.getDisplayMetrics().widthPixels;
	}

	/**
	 * 获取屏幕的高度
	 */
	public int getScreenHeight() {
		Resources r = appContext.getResources();
		return r.getDisplayMetrics().heightPixels;
	}

	/**
	 * 获取屏幕x方向的点密度
	 */
	public float getXDpi() {
		Resources r = appContext.getResources();
		return r.getDisplayMetrics().xdpi;
	}

	/**
	 * 获取屏幕y方向的点密度
	 */
	public float getYDpi() {
		Resources r = appContext.getResources();
		return r.getDisplayMetrics().ydpi;
	}

	/**
	 * dpi单位的数值转换成px单位的数值
	 */
	public int dpToPx(float dpValue) {
		final float scale = getDensity(appContext);
		// Adding 0.5 before the int cast rounds positive values to the nearest whole number. For
		// example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
		return (int) (dpValue * scale + 0.5);
	}

    public int dpIntToPx(int dpValue) {
        final float scale = getDensity(appContext);
        return (int) (scale * dpValue + 0.5);
    }


	/**
	 * px单位的数值转换成dpi单位的数值
	 */
	public int pxToDp(float pxValue) {
		final float scale = getDensity(appContext);
		// Subtracts 0.5 and then truncates. For example, 100 px at density 3.0 gives 99.5/3, about
		// 33.17, so 33.
		return (int) ((pxValue - 0.5) / scale);
	}

    /**
     * px单位的数值转换成dpi单位的数值
     */
    public int pxToDpInt(int pxValue) {
        final float scale = getDensity(appContext);
        return (int) ((pxValue - 0.5) / scale);
    }
	/**
	 * Scales a value from the 480 px reference width to the real width. For example, 48 on a 1080
	 * px screen gives 48*1080/480 = 108.
	 */
	public int scaleWidth(int value){
		return value*getScreenWidth()/480;
	}
}
