package entrance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixtavik.forum.R;

import java.util.Locale;

/**
 * Icons of the top bar's entrances: a local icon by resource name, tinted; the share button's icon;
 * and whether an entrance's link means "share this page".
 */
public class EntranceIconUtil {

    /** The mipmap or drawable named icon, tinted with tintColor (#RRGGBB) when one is given. */
    public static Drawable getTintIcon(Context context, String icon, String tintColor) {
        if (context == null || TextUtils.isEmpty(icon)) {
            return null;
        }
        int id = context.getResources().getIdentifier(icon, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        }
        if (id == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, id);
        return tint(drawable, tintColor);
    }

    private static Drawable tint(Drawable drawable, String color) {
        if (drawable == null || TextUtils.isEmpty(color)) {
            return drawable;
        }
        try {
            Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(wrapped, Color.parseColor(color));
            return wrapped;
        } catch (IllegalArgumentException e) {
            return drawable;
        }
    }

    /** Whether the entrance's link asks to share the page rather than open something. */
    public static boolean isShareDirect(String direct) {
        return direct != null && direct.toLowerCase(Locale.ROOT).contains("share");
    }

    /** The share button's icon: white on dark bars (style "1"), dark otherwise. */
    public static Drawable getShareIcon(Context context, String shareStyle) {
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_share_collapse_white);
        return "1".equals(shareStyle) ? drawable : tint(drawable, "#333333");
    }
}
