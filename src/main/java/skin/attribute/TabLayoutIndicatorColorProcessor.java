/*
 * Skin processor that sets the selected-tab indicator colour of a Material TabLayout from the
 * colour string carried in prefix.
 */
package skin.attribute;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.StringUtils2;

public class TabLayoutIndicatorColorProcessor extends BaseAttributeProcessor {
    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof TabLayout) {
            TabLayout tabLayout = (TabLayout) view;
            // Skipped when prefix is empty, which leaves the indicator's existing colour.
            // Non-empty text that is not a valid colour makes Color.parseColor throw.
            if (!StringUtils2.isEmpty(prefix)) {
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor(prefix));
            }
        }
    }

    @Override
    public String getAttributeName() {
        return "tabIndicatorColor";
    }
}
