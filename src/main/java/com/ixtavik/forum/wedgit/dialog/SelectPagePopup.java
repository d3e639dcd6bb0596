/*
 * A drop-down popup listing pages 1 to N, so the user can jump to a page. show() sets the page
 * count and selected page on the inner adapter. It then sizes the window to the full screen width
 * and at most nine 45 dp rows, tells the listener, and slides the content down from above.
 * dismiss() plays a slide-out, and a runnable posted 300 ms later closes the window. show()
 * cancels that runnable, so a quick reopen is not closed by a pending dismissal. Tapping a row
 * reports its 1-based page to the listener and then dismisses.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtil;

public class SelectPagePopup extends PopupWindow {

    /**
     * With more pages than this, the extra rows scroll inside the popup instead of making it
     * taller.
     */
    public static final int MAX_VISIBLE_ITEMS = 9;
    public static final int ANIM_DURATION = 300;
    /**
     * Equals ANIM_DURATION, so the window closes just as the slide-out ends.
     */
    public static final int DISMISS_DELAY = 300;

    /**
     * onShow fires inside show() before the window appears. onDismiss fires from the window's
     * dismiss listener, so it comes only after the delayed close, not when dismiss() is called.
     */
    public interface PageSelectListener {
        void onPageSelected(int page);
        void onDismiss();
        void onShow();
    }

    public Context context;
    public PageAdapter adapter;
    public RecyclerView pageList;
    public PageSelectListener listener;
    /**
     * Height of one row in pixels: 45 dp converted at construction and multiplied by the visible
     * row count in show().
     */
    public int itemHeight;

    /**
     * Performs the real close by calling PopupWindow's own dismiss, bypassing the animated
     * override.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            superDismiss();
        }
    };

    public SelectPagePopup(Context context) {
        super(context);
        this.context = context;
        itemHeight = DensityUtil.dp2px(context, 45f);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forum_select_page, null, false);
        setContentView(view);
        // Turns off the window's own enter and exit animations, because the content view is
        // animated by hand in show and dismiss.
        setAnimationStyle(0);
        // A background, together with outside-touchable and focusable, lets taps outside the popup
        // and the back key close it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        pageList = view.findViewById(R.id.recyclerView);
        adapter = new PageAdapter();
        pageList.setAdapter(adapter);
        pageList.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setListener(PageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * currentPage is 1-based, matching the row labels. For example, 25 pages gives 9 visible rows,
     * so the height is 9 × itemHeight, while 3 pages gives 3 rows.
     */
    public void show(final int totalPages, int currentPage, View anchor) {
        adapter.setPageCount(totalPages);
        adapter.setSelectedPage(currentPage);
        
        int visibleItems = adapter.getPageCount() > MAX_VISIBLE_ITEMS ? MAX_VISIBLE_ITEMS : adapter.getPageCount();
        setHeight(itemHeight * visibleItems);
        setWidth(DensityUtil.getScreenWidth(context));
        adapter.notifyDataSetChanged();
        
        if (listener != null) {
            listener.onShow();
        }

        // Cancels a close still pending from an earlier dismiss, so it cannot shut the popup that
        // is being shown now.
        getContentView().removeCallbacks(dismissRunnable);
        showAsDropDown(anchor);
        // Starting one popup height above its resting place makes the content slide down into view
        // from the anchor's edge over 300 ms.
        getContentView().startAnimation(createSlideInAnimation(context, -getHeight()));
    }

    @Override
    public void dismiss() {
        // The window stays open during the slide-out. Calling dismiss again restarts the animation
        // and the delay rather than stacking several closes.
        getContentView().startAnimation(createSlideOutAnimation(context, -getHeight()));
        getContentView().removeCallbacks(dismissRunnable);
        getContentView().postDelayed(dismissRunnable, DISMISS_DELAY);
    }

    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Fill-after keeps the final alpha once the 300 ms fade ends.
     */
    public Animation createFadeInAnimation(Context context) {
        AnimationSet animSet = new AnimationSet(context, null);
        animSet.setFillAfter(true);
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(ANIM_DURATION);
        animSet.addAnimation(animation);
        return animSet;
    }

    public Animation createFadeOutAnimation(Context context) {
        AnimationSet animSet = new AnimationSet(context, null);
        animSet.setFillAfter(true);
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(ANIM_DURATION);
        animSet.addAnimation(animation);
        return animSet;
    }

    /**
     * fromY is a pixel offset on the y axis. The content ends at its normal place, and fill-after
     * keeps it there.
     */
    public final Animation createSlideInAnimation(Context context, int fromY) {
        AnimationSet animSet = new AnimationSet(context, null);
        animSet.setFillAfter(true);
        Animation animation = new TranslateAnimation(0.0F, 0.0F, (float) fromY, 0.0F);
        animation.setDuration(ANIM_DURATION);
        animSet.addAnimation(animation);
        return animSet;
    }

    /**
     * Moves the content from its normal place to the pixel offset toY, and fill-after holds it
     * there until the window closes.
     */
    public final Animation createSlideOutAnimation(Context context, int toY) {
        AnimationSet animSet = new AnimationSet(context, null);
        animSet.setFillAfter(true);
        Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) toY);
        animation.setDuration(ANIM_DURATION);
        animSet.addAnimation(animation);
        return animSet;
    }

    /**
     * 分页列表适配器
     */
    public class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder> {

        /**
         * Both values are 1-based. The adapter shows one row per page, so pageCount is also the
         * number of rows.
         */
        public int pageCount = 1;
        public int selectedPage = 1;

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_forum_page_dialog, parent, false);
            return new PageViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(PageViewHolder holder, final int position) {
            // The label reads "第N页" with N = position + 1, so position 0 shows page 1.
            holder.pageText.setText("第" + (position + 1) + "页");
            
            // Only the selected row shows the check icon and the theme's main color. Both branches
            // install the same tap handler, so tapping the current page also reports it.
            if (selectedPage == position + 1) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.pageText.setTextColor(ConfigHelper.getColorMainInt(context));
                holder.pageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // listener is called without a null check, so setListener must be called
                        // before any row can be tapped.
                        listener.onPageSelected(position + 1);
                        dismiss();
                    }
                });
            } else {
                holder.selectIcon.setVisibility(View.GONE);
                holder.pageText.setTextColor(Color.parseColor("#666666"));
                holder.pageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onPageSelected(position + 1);
                        dismiss();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        public class PageViewHolder extends RecyclerView.ViewHolder {
            public TextView pageText;
            public ImageView selectIcon;
            public RelativeLayout pageLayout;

            public PageViewHolder(View itemView) {
                super(itemView);
                pageText = itemView.findViewById(R.id.tv_page);
                selectIcon = itemView.findViewById(R.id.imv_select);
                pageLayout = itemView.findViewById(R.id.rl_page);
            }
        }

        public int getPageCount() {
            return pageCount;
        }

        /**
         * Neither setter refreshes the list; show() calls notifyDataSetChanged after setting both
         * values.
         */
        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setSelectedPage(int selectedPage) {
            this.selectedPage = selectedPage;
        }
    }
}
