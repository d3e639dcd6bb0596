/*
 * Skin processor that changes only the selected text colour of a Material TabLayout, reusing the
 * normal colour the layout already has.
 */
package skin.attribute;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.StringUtils2;

public class TabLayoutSelectedTextColorProcessor extends BaseAttributeProcessor {
    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof TabLayout) {
            TabLayout tabLayout = (TabLayout) view;
            if (!StringUtils2.isEmpty(prefix)) {
                // The current ColorStateList supplies the unselected colour. If the layout has
                // none, nothing is changed.
                ColorStateList colorStateList = tabLayout.getTabTextColors();
                if (colorStateList != null) {
                    // Example: with gray as the default colour and prefix "#FF0000", unselected
                    // tabs stay gray and the selected tab text turns red. Any other state-specific
                    // colours are replaced by this two-colour pair.
                    tabLayout.setTabTextColors(colorStateList.getDefaultColor(), Color.parseColor(prefix));
                }
            }
        }
    }

    @Override
    public String getAttributeName() {
        return "tabSelectedTextColor";
    }
}
