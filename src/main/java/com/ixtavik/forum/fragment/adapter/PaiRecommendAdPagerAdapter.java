/*
 * Shows the top ads of the recommend feed as ViewPager pages, one image page per entry. setData
 * replaces this adapter's own copy of the entries and notifies the pager. instantiateItem inflates
 * each page, loads the entry's tag image with a random placeholder and routes a click by the ad's
 * type, reporting it under slot "5_1". Unlike the friend ad pager, it has no close button and
 * keeps the default getItemPosition.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.pai.PaiRecommendEntity;
import com.ixtavik.forum.util.StaticUtil;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.util.AdStatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import image2.ImageLoader;
import image2.ImageOptions;

public class PaiRecommendAdPagerAdapter extends PagerAdapter {
    public Context context;
    public Random random;
    public LayoutInflater inflater;
    /**
     * Owned by this adapter and filled only through setData, which copies the caller's entries in.
     */
    public List<PaiRecommendEntity.DataEntity.TopAdEntity> items;

    public PaiRecommendAdPagerAdapter(Context context) {
        this.context = context;
        this.random = new Random();
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Without a getItemPosition override the PagerAdapter default reports pages as unchanged,
        // so setData alone does not force existing pages to be rebuilt.
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rootView = inflater.inflate(R.layout.item_pai_recommend_ad_img, container, false);
        ImageView adImg = rootView.findViewById(R.id.ad_image);
        ImageView imvAd = rootView.findViewById(R.id.imv_ad);
        final PaiRecommendEntity.DataEntity.TopAdEntity item = items.get(position);
        if (random == null){
            random = new Random();
        }
        // Picks one of the first seven entries of StaticUtil.placeholderDrawables at random and
        // uses it both while loading and on error.
        Drawable defaultImg = StaticUtil.placeholderDrawables[random.nextInt(7)];
        // The tag image is parsed into a Uri; appending "" turns a null value into the string
        // "null" before parsing.
        ImageLoader.INSTANCE.loadUriWithOptions(adImg, Uri.parse(item.getTag_img() + ""), ImageOptions.Companion.emptyBuilder()
                .placeholderDrawable(defaultImg)
                .errorDrawable(defaultImg)
                .build());
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing uses the ad type together with the thread id as a string, the URL and
                // fixed empty or zero arguments, so pages with different ad types can open
                // different targets.
                AppLinkRouter.openByType(context, item.getAd_type(),
                        item.getBbs_tid() + "", "", item.getUrl(), 0, "");
                // Both statistics calls use the tag id and the slot string "5_1".
                AdStatUtil.reportAdClick(context, 0, "5_1", String.valueOf(item.getTag_id()));
                AdStatUtil.trackAdClick(item.getTag_id(), "5_1", item.getTag_name());
            }
        });

        // Only entries with is_ad equal to 1 show the ad marker; both branches set visibility
        // explicitly.
        if (item.getIs_ad() == 1){
            imvAd.setVisibility(View.VISIBLE);
        }else{
            imvAd.setVisibility(View.GONE);
        }
        // The page view is returned as its own key, matching the identity check in
        // isViewFromObject and the cast in destroyItem.
        container.addView(rootView, 0);
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public void setData(List<PaiRecommendEntity.DataEntity.TopAdEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
