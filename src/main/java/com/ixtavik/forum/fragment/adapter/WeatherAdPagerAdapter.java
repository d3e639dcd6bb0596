/*
 * Supplies ViewPager pages for a list of weather ads, one inflated image page per ad. setData
 * replaces the list and notifies the pager, which then calls instantiateItem and destroyItem to
 * add and remove page views in its container. Each page loads the ad image over a randomly chosen
 * placeholder, and a tap opens the ad's target and records two click statistics. Entries flagged
 * as ads also show an ad badge and a close button that passes the tap to the listener. The page
 * view itself serves as the key object, so isViewFromObject compares by identity.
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
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.StaticUtil;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.weather.WeatherDetailDataEntity;
import com.qianfanyun.base.util.AdStatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import image2.ImageLoader;
import image2.ImageOptions;

public class WeatherAdPagerAdapter extends PagerAdapter {

    public Context context;
    public List<WeatherDetailDataEntity.WeatherAdEntity> adList;
    public LayoutInflater inflater;
    /**
     * Set only by the two-argument constructor; read by the close button on ad pages.
     */
    public BaseView.GroupInfo listener;
    /**
     * Chooses a placeholder drawable for each new page.
     */
    public Random random;

    public WeatherAdPagerAdapter(Context context) {
        this.context = context;
        random = new Random();
        inflater = LayoutInflater.from(context);
        adList = new ArrayList<>();
    }

    public WeatherAdPagerAdapter(Context context, BaseView.GroupInfo listener) {
        this(context);
        this.listener = listener;
    }

    public static BaseView.GroupInfo listenerOf(WeatherAdPagerAdapter adapter) {
        return adapter.listener;
    }

    public static Context contextOf(WeatherAdPagerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        // Page count follows adList, which setData replaces as a whole.
        return adList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the key and the view are one object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View item = inflater.inflate(R.layout.item_pai_recommend_ad_img, container, false);
        ImageView adImage = item.findViewById(R.id.ad_image);
        ImageView imvAd = item.findViewById(R.id.imv_ad);
        ImageView imvClose = item.findViewById(R.id.image_close_ad);

        final WeatherDetailDataEntity.WeatherAdEntity ad = adList.get(position);

        // Rebuilds the generator if the public field has been set to null.
        if (random == null) {
            random = new Random();
        }
        // nextInt(7) yields 0 to 6, so placeholderDrawables needs at least seven entries.
        Drawable res = StaticUtil.placeholderDrawables[random.nextInt(7)];

        ImageLoader.INSTANCE.loadUrlWithOptions(adImage, "" + ad.getImg(), ImageOptions.Companion.emptyBuilder().placeholderDrawable(res).placeholderDrawable(res).build());

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ad by its type, id and URL; both statistics after it are reported
                // under the same "11" code.
                AppLinkRouter.openByType(context, ad.getTo_type(), ad.getTo_id() + "", "", ad.getUrl(), 0, "");

                AdStatUtil.reportAdClick(context, 0, "11", ad.getId() + "");
                AdStatUtil.reportAdEvent(ad.getId(), "11", ad.getName());
            }
        });

        // Only is_ad equal to 1 shows the badge and the close button; any other value hides both.
        if (ad.getIs_ad() == 1) {
            imvAd.setVisibility(View.VISIBLE);
            imvClose.setVisibility(View.VISIBLE);
            imvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCloseAd(v);
                }
            });
        } else {
            imvAd.setVisibility(View.GONE);
            imvClose.setVisibility(View.GONE);
        }
        // Inserted at index 0. destroyItem removes the page from the container after the pager
        // lets it go.
        container.addView(item, 0);

        // Returned as the key that isViewFromObject and destroyItem later receive.
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page view once the pager no longer keeps that position.
        container.removeView((View) object);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen; an empty list leaves the pager with no pages.
     */
    public void setData(List<WeatherDetailDataEntity.WeatherAdEntity> ads) {
        adList.clear();
        adList.addAll(ads);
        notifyDataSetChanged();
    }
}
