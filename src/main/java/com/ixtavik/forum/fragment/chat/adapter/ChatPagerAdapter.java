/*
 * Supplies a two-page pager with a contacts page and a chat-history page, and keeps references to
 * both fragments so the hosting screen can query or refresh them. getItem fills the fields lazily
 * and instantiateItem overwrites them, so the query and refresh methods act only once a page
 * exists and otherwise do nothing.
 */
package com.ixtavik.forum.fragment.chat.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtavik.forum.fragment.chat.ChatAllHistoryFragment;
import com.ixtavik.forum.fragment.chat.ChatContactsFragment;

public class ChatPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page titles indexed by pager position; getPageTitle indexes it directly, so it must hold at
     * least two entries.
     */
    public String[] titles;
    public ChatAllHistoryFragment allHistoryFragment;
    public ChatContactsFragment contactsFragment;

    public ChatPagerAdapter(FragmentManager fm, String[] titleList) {
        super(fm);
        titles = titleList;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        // Both fragments are created together on the first call, whichever position is asked for,
        // and are reused afterwards.
        if (allHistoryFragment == null) {
            allHistoryFragment = new ChatAllHistoryFragment();
        }
        if (contactsFragment == null) {
            contactsFragment = new ChatContactsFragment();
        }

        /* 将通讯录放在首页 */
        if (position == 0) {
            return contactsFragment;
        } else {
            return allHistoryFragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Restored fragments are reattached without getItem, so take the fields from here.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            contactsFragment = (ChatContactsFragment) item;
        } else {
            allHistoryFragment = (ChatAllHistoryFragment) item;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    /**
     * True only when the contacts page exists and reports its search as visible.
     */
    public boolean isContactsEditing() {
        return contactsFragment != null && contactsFragment.isSearchVisible();
    }

    /**
     * Only hides the contacts search, which is the state isContactsEditing checks; does nothing
     * before the contacts page exists.
     */
    public void refreshContacts() {
        if (contactsFragment != null)
            contactsFragment.hideSearch();
    }

    //刷新消息数据
    public void refreshAllHistory() {
        // No-op until the history page has been created or restored.
        if (allHistoryFragment != null) {
            allHistoryFragment.refreshData();
        }
    }

    /**
     * The position mapping here is that of getItem: position 0 refreshes the contacts fragment,
     * any other position the history fragment.
     */
    public void refreshPage(int position) {
        if (position != 0) {
            if (allHistoryFragment != null) {
                allHistoryFragment.scrollToTopAndRefresh();
            }
        } else {
            if (contactsFragment != null) {
                contactsFragment.scrollToTopAndRefresh();
            }
        }
    }


}
