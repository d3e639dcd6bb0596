/*
 * Skin processor that parses prefix as a colour and passes it to a VariableStateButton as its
 * background colour. Other views are ignored.
 */
package skin.attribute;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.skinlibrary.BaseAttributeProcessor;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.StringUtils2;

public class VariableStateBackgroundColorProcessor extends BaseAttributeProcessor {
    @Override
    public void applySkin(Context context, View view, ConfigProvider configProvider, String entryName, String prefix) {
        if (view instanceof VariableStateButton) {
            VariableStateButton variableStateButton = (VariableStateButton) view;
            // An empty prefix keeps the button's current background colour. A bad colour string
            // raises IllegalArgumentException from Color.parseColor.
            if (!StringUtils2.isEmpty(prefix)) {
                variableStateButton.setBgColor(Color.parseColor(prefix));
            }

        }
    }

    @Override
    public String getAttributeName() {
        return "color_background";
    }
}
