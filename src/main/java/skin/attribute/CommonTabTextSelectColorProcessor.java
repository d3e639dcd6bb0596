/*
 * Skin processor that sets the selected-tab text colour of a CommonTabLayout from the colour
 * string in prefix. Other views are untouched.
 */
package skin.attribute;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixtavik.forum.wedgit.CommonTabLayout;
import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.StringUtils2;

public class CommonTabTextSelectColorProcessor extends BaseAttributeProcessor {
    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof CommonTabLayout) {
            CommonTabLayout tabLayout = (CommonTabLayout) view;
            // Skipped for an empty prefix, so a skin without this value keeps the layout's own
            // colour. A value like "#3A7FF0" parses to an opaque int, and a malformed one throws.
            if (!StringUtils2.isEmpty(prefix)) {
                tabLayout.setTextSelectColor(Color.parseColor(prefix));
            }
        }
    }

    @Override
    public String getAttributeName() {
        return "tl_textSelectColor";
    }
}
