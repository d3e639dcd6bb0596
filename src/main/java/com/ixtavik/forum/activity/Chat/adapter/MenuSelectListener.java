/*
 * Resolves a pick in the shared menu dialog. pos indexes the opening menu's child list, and that
 * child's direct link opens unless isServiceLink reports it as empty or as this same service. The
 * dialog is dismissed either way.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.BottomListDialog;

public class MenuSelectListener implements BottomListDialog.ItemClickListener {
    public final MenuClickListener listener;

    public MenuSelectListener(final MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int pos) {
        if (!ServiceDetailAdapter.isServiceLink(listener.adapter, listener.menu.getChild().get(pos).getDirect())){
            AppLinkRouter.openUrl(ServiceDetailAdapter.getContext(listener.adapter), listener.menu.getChild().get(pos).getDirect(), false);
        }
        ServiceDetailAdapter.getMenuDialog(listener.adapter).dismiss();
    }
}
