/*
 * Listens to a FloatingActionsMenu and shows or hides the background layer as the menu opens or
 * closes, each with the matching fade and scale from AnimationHelper.
 */
package app.floatbutton;

import android.content.Context;
import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * 折叠悬浮菜单展开时显示背后的淡色阴影层，收起时再隐藏它。
 */
public class MenuUpdateListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    private final FloatingActionsMenu floatingActionsMenu;
    private final View bgLayout;
    private final Context context;

    public MenuUpdateListener(FloatingActionsMenu floatingActionsMenu, View bgLayout, Context context) {
        this.floatingActionsMenu = floatingActionsMenu;
        this.bgLayout = bgLayout;
        this.context = context;
    }

    @Override
    public void onMenuExpanded() {
        // The layer is made visible before its show animation starts, so it is drawn while it
        // fades in.
        bgLayout.setVisibility(View.VISIBLE);
        bgLayout.startAnimation(AnimationHelper.createShowAnimation(context, null));
    }

    @Override
    public void onMenuCollapsed() {
        // Collapsing sets the layer to GONE and then starts the hide animation on it.
        bgLayout.setVisibility(View.GONE);
        bgLayout.startAnimation(AnimationHelper.createHideAnimation(context, null));
    }
}
