/*
 * Loads a named mipmap drawable, optionally tints it, and recognises links that should open the
 * share dialog.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;

public class DrawableUtils {

    public static Drawable getMipmapDrawable(Context context, String mipmapDrawableName){
        return ResourcesHelper.getMipmapDrawableByEntryName(context, mipmapDrawableName);
    }

    public static Drawable getTintedDrawable(Context context, String mipmapDrawableName, String tintColorStr){
        Drawable drawable = getMipmapDrawable(context, mipmapDrawableName);
        // Tints only when a color string is given and the drawable was found; otherwise the lookup
        // result, possibly null, comes back as is.
        if (!TextUtils.isEmpty(tintColorStr) && drawable != null){
            return DrawableTintUtil.tintDrawable(drawable, Color.parseColor(tintColorStr));
        }else {
            return drawable;
        }

    }

    public static boolean isShareDialogUri(String uri){
        if (TextUtils.isEmpty(uri)){
            return false;
        }else {
            Uri mUri = Uri.parse(uri);
            return "showsharedialog".equals(mUri.getAuthority());
        }
    }
}
