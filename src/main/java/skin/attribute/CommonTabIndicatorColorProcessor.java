/*
 * Skin processor that recolours the indicator of a CommonTabLayout. It reads the colour string
 * from prefix rather than from a resource entry.
 */
package skin.attribute;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixtavik.forum.wedgit.CommonTabLayout;
import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.StringUtils2;

public class CommonTabIndicatorColorProcessor extends BaseAttributeProcessor {

    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof CommonTabLayout) {
            CommonTabLayout tabLayout = (CommonTabLayout) view;
            // An empty or null prefix leaves the current colour. Otherwise Color.parseColor takes
            // forms such as "#FF0000" or "#80FF0000" and throws IllegalArgumentException for text
            // it cannot read.
            if (!StringUtils2.isEmpty(prefix)) {
                tabLayout.setIndicatorColor(Color.parseColor(prefix));
            }
        }
    }

    @Override
    public String getAttributeName() {
        return "tl_indicator_color";
    }
}
