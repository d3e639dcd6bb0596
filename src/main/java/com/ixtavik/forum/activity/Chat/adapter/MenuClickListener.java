/*
 * Opens the bottom list dialog for a header menu that has child entries.
 * ServiceDetailAdapter.bindMenuItem attaches it only when the child list is non-empty. One dialog,
 * kept in the adapter, serves every menu: the first tap creates it, and later taps refill it with
 * this menu's child names and title. A new MenuSelectListener is set on each tap, so a selection
 * resolves against the menu that opened the dialog.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;

import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.BottomListDialog;
import com.qianfanyun.base.entity.chat.service.ServiceMenuEntity;

import java.util.ArrayList;
import java.util.List;

import session.UserManager;

public class MenuClickListener implements View.OnClickListener {
    public final ServiceDetailAdapter adapter;
    public final ServiceMenuEntity menu;

    public MenuClickListener(ServiceDetailAdapter adapter, ServiceMenuEntity menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (!UserManager.getInstance().isLogin()) {
            AppLinkRouter.openUrl(ServiceDetailAdapter.getContext(adapter), "", true);
        } else {
            List<String> items = new ArrayList<>();
            // Names keep the child list's order, so a dialog position indexes straight back into
            // menu.getChild().
            for (ServiceMenuEntity item : menu.getChild()) {
                items.add(item.getName());
            }
            if (ServiceDetailAdapter.getMenuDialog(adapter) == null) {
                ServiceDetailAdapter.setMenuDialog(adapter, new BottomListDialog(ServiceDetailAdapter.getContext(adapter), items, menu.getName()));
            } else {
                ServiceDetailAdapter.getMenuDialog(adapter).updateItems(items, menu.getName());
            }
            ServiceDetailAdapter.getMenuDialog(adapter).setItemClickListener(new MenuSelectListener(this));
            ServiceDetailAdapter.getMenuDialog(adapter).show();
        }
    }

}
