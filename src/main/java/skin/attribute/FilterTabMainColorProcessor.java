/*
 * Skin processor that applies the colour string in prefix as the main colour of a FilterTabView.
 * It does nothing for other view types.
 */
package skin.attribute;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.samluys.filtertab.FilterTabView;
import com.wangjing.utilslibrary.StringUtils2;

public class FilterTabMainColorProcessor extends BaseAttributeProcessor {

    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof FilterTabView) {
            FilterTabView filterTabView = (FilterTabView) view;

            // An empty prefix means no change. Color.parseColor accepts #RRGGBB or #AARRGGBB and
            // throws IllegalArgumentException for other text.
            if (!StringUtils2.isEmpty(prefix)) {
                filterTabView.setColorMain(Color.parseColor(prefix));
            }
        }
    }

    @Override
    public String getAttributeName() {
        return "color_main";
    }
}
