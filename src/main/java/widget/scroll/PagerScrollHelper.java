/*
 * Replaces a ViewPager's private mScroller with a Scroller that ignores the duration it is asked
 * for, so every page change animates over a fixed time the caller chooses. Also holds integer
 * constants, including a default duration to pass in.
 */
package widget.scroll;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 通过反射替换ViewPager的Scroller，使翻页滑动使用固定时长。
 */
public class PagerScrollHelper {

    /**
     * In milliseconds, like every Scroller duration.
     */
    public static final int DEFAULT_SCROLL_DURATION = 5000;
    public static final int TRANSIT_OPEN = 0x1001;
    public static final int TRANSIT_CLOSE = 0x1002;
    public static final int TRANSIT_CLOSE_ALT = TRANSIT_CLOSE;
    public static final int TRANSIT_FADE_IN = 0x2002;
    public static final int TRANSIT_FADE_OUT = 0x2003;

    public static final int TRANSIT_FADE_ALT = 0x2004;

    public static void setScroller(Context context, ViewPager viewPager, int duration) {
        // 用固定时长的Scroller替换ViewPager的mScroller
        try {
            // Reflection on the pager's private field. If the field is missing or cannot be set,
            // the exception is printed and the pager keeps its own scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedDurationScroller fixedDurationScroller = new FixedDurationScroller(context, duration);
            mScroller.set(viewPager, fixedDurationScroller);
        } catch (Exception e) {e.printStackTrace(); }
    }
    public static class FixedDurationScroller extends Scroller {
        public int duration;
        public FixedDurationScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }
        /**
         * The duration argument is dropped in favour of the stored one, so every scroll through
         * this instance takes the same time.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) { super.startScroll(startX, startY, dx, dy, this.duration); }
    }

}
