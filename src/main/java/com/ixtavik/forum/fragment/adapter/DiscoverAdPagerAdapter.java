/*
 * Supplies a ViewPager with one image page per DiscoverDetailEntity. setItems replaces the list
 * and notifies the pager. instantiateItem inflates a page, loads the cover with a randomly chosen
 * placeholder, shows the ad marker when is_ad is 1, and sets a tap that routes by belong_type and
 * belong_id and passes the click to the ad statistics calls. The page view itself is the key
 * object, and isViewFromObject checks it by identity.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.discover.DiscoverDetailEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.StaticUtil;
import com.qianfanyun.base.util.AdStatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import image2.ImageLoader;
import image2.ImageOptions;

public class DiscoverAdPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<DiscoverDetailEntity> items;
    /**
     * Created on the first instantiateItem call and reused for every later page.
     */
    public Random random;

    public DiscoverAdPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public void setItems(List<DiscoverDetailEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.item_pai_recommend_ad_img, container, false);
        ImageView adImage = v.findViewById(R.id.ad_image);
        ImageView imvAd = v.findViewById(R.id.imv_ad);
        DiscoverDetailEntity entity = items.get(position);
        if (random == null) {
            random = new Random();
        }
        // nextInt(7) gives an index from 0 to 6, so placeholderDrawables must hold at least seven
        // entries.
        Drawable d = StaticUtil.placeholderDrawables[random.nextInt(7)];
        ImageLoader.INSTANCE.loadUrlWithOptions(adImage, items.get(position).getCover(), ImageOptions.Companion.emptyBuilder()
                .placeholderDrawable(d)
                .placeholderDrawable(d).build());
        // entity is captured per page, so a later setItems does not change what an existing page
        // opens until the pager creates that page again.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openByType(context, entity.getBelong_type(), entity.getBelong_id() + "", "",
                        entity.getUrl(), 0, "");
                // The same entity id and the fixed type string "10" go to both reportAdClick and
                // recordAdClick.
                AdStatUtil.reportAdClick(context, 0, "10", String.valueOf(entity.getId()));
                AdStatUtil.recordAdClick(entity.getId(), "10", entity.getName());
            }
        });

        if (entity.getIs_ad() == 1) {
            imvAd.setVisibility(View.VISIBLE);
        } else {
            imvAd.setVisibility(View.GONE);
        }

        // Index 0 inserts the page in front of the container's existing children, and the returned
        // view is the object later passed to destroyItem.
        container.addView(v, 0);
        return v;
    }


    /**
     * Pages are removed from the container when destroyed, so only live pages stay
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
