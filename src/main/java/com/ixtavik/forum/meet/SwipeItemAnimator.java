/*
 * Item animator for the card stack that removes a swiped card at once and fades added cards in
 * over 150 ms.
 */
package com.ixtavik.forum.meet;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * 卡片滑走后不做移除动画（滑动本身就是动画），其余卡片平移到位
 */
public class SwipeItemAnimator extends DefaultItemAnimator {

    public SwipeItemAnimator() {
        setRemoveDuration(0);
        setAddDuration(150);
    }
}
