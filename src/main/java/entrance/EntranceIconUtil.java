package entrance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixtavik.forum.R;

import app.ui.popup.DrawableUtils;

/**
 * Icons of the top bar's entrances (through app.ui.popup.DrawableUtils) and the share button's
 * icon; and whether an entrance's link opens the share sheet.
 */
public class EntranceIconUtil {

    /** The mipmap named icon, tinted with tintColor (#RRGGBB) when one is given. */
    public static Drawable getTintIcon(Context context, String icon, String tintColor) {
        return DrawableUtils.getTintedDrawable(context, icon, tintColor);
    }

    /** Whether the entrance's link opens the share sheet rather than a page. */
    public static boolean isShareDirect(String direct) {
        return DrawableUtils.isShareDialogUri(direct);
    }

    /** The share button's icon: white on dark bars (style "1"), dark otherwise. */
    public static Drawable getShareIcon(Context context, String shareStyle) {
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_share_collapse_white);
        if ("1".equals(shareStyle) || drawable == null) {
            return drawable;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, Color.parseColor("#333333"));
        return wrapped;
    }
}
