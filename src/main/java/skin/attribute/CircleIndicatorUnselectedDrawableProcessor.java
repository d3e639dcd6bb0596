/*
 * Skin processor that resolves a drawable from entryName and prefix and sets it as a
 * CircleIndicator's unselected indicator background. Any other view is ignored.
 */
package skin.attribute;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;

public class CircleIndicatorUnselectedDrawableProcessor extends BaseAttributeProcessor {

    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof CircleIndicator) {
            CircleIndicator circleIndicator = (CircleIndicator) view;
            Drawable drawable = ResourcesHelper.getDrawableByResEntry(context, entryName, prefix);
            // If the resource lookup gives null, the current unselected drawable stays in place
            // rather than being cleared.
            if (drawable != null) {
                circleIndicator.setIndicatorUnselectedBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    public String getAttributeName() {
        return "ci_drawable_unselected";
    }
}
