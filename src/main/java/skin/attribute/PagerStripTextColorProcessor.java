/*
 * Skin processor that sets the tab text colour of a PagerSlidingTabStrip from the colour string in
 * prefix. It has no effect on other views.
 */
package skin.attribute;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.StringUtils2;

public class PagerStripTextColorProcessor extends BaseAttributeProcessor {

    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof PagerSlidingTabStrip) {
            PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) view;
            // Only a non-empty prefix is parsed. A 9-character form like "#CC333333" carries alpha
            // in its first byte, and unreadable text makes parseColor throw.
            if (!StringUtils2.isEmpty(prefix)) {
                pagerSlidingTabStrip.setTextColor(Color.parseColor(prefix));
            }
        }
    }

    @Override
    public String getAttributeName() {
        return "pstsTextColor";
    }
}
