/*
 * Shows the friend-recommend top ads as pages of a ViewPager, one image page per ad entry. setData
 * replaces the adapter's own list and notifies the pager. instantiateItem then builds each page
 * from that list: it loads the image, opens the ad's direct link and reports the click, and for
 * entries flagged as ads shows a marker and a close button. The close click is forwarded to the
 * listener supplied by the two-argument constructor, and the owner of that listener decides how
 * the ad list shrinks.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendAdEntity;
import com.ixtavik.forum.util.StaticUtil;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.util.AdStatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import image2.ImageLoader;
import image2.ImageOptions;

public class PaiFriendAdPagerAdapter extends PagerAdapter {
    public Context context;
    public Random random;
    public LayoutInflater inflater;
    public List<PaiFriendRecommendAdEntity.DataBean> items;
    /**
     * Set only by the two-argument constructor; each ad page's close button forwards its click
     * here.
     */
    public BaseView.OnViewClickListener listener;

    public PaiFriendAdPagerAdapter(Context context) {
        this.context = context;
        this.random = new Random();
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    public PaiFriendAdPagerAdapter(Context context, BaseView.OnViewClickListener listener) {
        this(context);
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as gone after
        // notifyDataSetChanged, so setData with a shorter list rebuilds all pages instead of
        // keeping stale ones.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching, because the page is added to the container explicitly near
        // the end of this method.
        final View rootView = inflater.inflate(R.layout.item_pai_recommend_ad_img, container, false);
        ImageView adImg = rootView.findViewById(R.id.ad_image);
        ImageView imvAd = rootView.findViewById(R.id.imv_ad);
        ImageView imgClose = rootView.findViewById(R.id.image_close_ad);
        final PaiFriendRecommendAdEntity.DataBean item = items.get(position);
        if (random == null) {
            random = new Random();
        }
        // Picks one of the first seven entries of StaticUtil.placeholderDrawables at random, so
        // neighbouring pages can show different placeholders while their images load.
        Drawable defaultImg = StaticUtil.placeholderDrawables[random.nextInt(7)];
        // Appending "" turns a null image URL into the string "null" rather than passing null to
        // the loader.
        ImageLoader.INSTANCE.loadUrlWithOptions(adImg, item.getImg() + "", ImageOptions.Companion.emptyBuilder()
                .placeholderDrawable(defaultImg)
                .placeholderDrawable(defaultImg)
                .build());
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openUrl(context, item.getDirect(), false);
                // The same ad id and slot string "6_1" go to both statistics calls, once as a
                // string and once as the raw id.
                AdStatUtil.reportAdClick(context, 0, "6_1", String.valueOf(item.getId()));
                AdStatUtil.trackAdClick(item.getId(), "6_1", item.getName());
            }
        });

        // Only entries with is_ad equal to 1 get the ad marker and close button; both branches set
        // visibility explicitly so nothing depends on the layout defaults.
        if (item.getIs_ad() == 1) {
            imvAd.setVisibility(View.VISIBLE);
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(v);
                }
            });
        } else {
            imvAd.setVisibility(View.GONE);
            imgClose.setVisibility(View.GONE);
        }

        // The returned root view is also the page key, which is why isViewFromObject compares by
        // identity and destroyItem removes the key as a View.
        container.addView(rootView, 0);
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Copies the given entries into this adapter's own list, so later changes to the caller's list
     * do not reach the pager until setData is called again.
     */
    public void setData(List<PaiFriendRecommendAdEntity.DataBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
