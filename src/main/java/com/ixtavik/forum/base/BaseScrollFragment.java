/*
 * Joins the home-page base with ScrollableHelper's container contract; adds no members.
 */
package com.ixtavik.forum.base;

import com.ixtavik.forum.myscrolllayout.ScrollableHelper;

public abstract class BaseScrollFragment extends BaseHomeFragment implements ScrollableHelper.ScrollableContainer {
}
