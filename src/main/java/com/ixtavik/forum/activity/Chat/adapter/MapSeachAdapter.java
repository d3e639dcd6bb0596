/*
 * Lists place search results, showing each name and address with every occurrence of the current
 * search keyword drawn in the app's main colour. addPois appends results and records the keyword
 * used for highlighting, and clearPois empties the list. Tapping a row reports its position to
 * OnPoiClickListener when one is set. Holder text fields are filled in by ButterKnife when each
 * holder is built.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.PoisEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MapSeachAdapter extends RecyclerView.Adapter<MapSeachAdapter.BaiduMapViewHolder> {

    public List<PoisEntity> pois = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * The app's main colour from ConfigHelper, read once at construction.
     */
    public int highlightColor;
    public OnPoiClickListener listener;
    /**
     * The latest keyword passed to addPois; every row highlights with it when bound, including
     * rows added earlier.
     */
    public String keyword;

    public MapSeachAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        highlightColor = ConfigHelper.getColorMainInt(context);
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    /**
     * Inserts at the old size, e.g. 10 existing plus 5 new notifies 5 rows inserted from position
     * 10. A null locations list throws at addAll.
     */
    public void addPois(List<PoisEntity> locations, String keyword) {
        int listSize = pois.size();
        this.keyword = keyword;
        pois.addAll(locations);
        notifyItemRangeInserted(listSize, locations.size());
        LogUtil.e("baiduMapAdapter", "addLocationData; DataSize ===>" + pois.size() + "; locationListSize===>" + pois.size());
    }

    public void setListener(OnPoiClickListener listener) {
        this.listener = listener;
    }

    public void clearPois() {
        pois.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it skip the adapter's
     * notifications.
     */
    public List<PoisEntity> getPois() {
        return pois;
    }

    @Override
    public void onBindViewHolder(BaiduMapViewHolder holder, final int position) {
        // Exceptions thrown while binding, such as from a null keyword, are printed and the row
        // keeps whatever it showed before.
        try {
            PoisEntity location = this.pois.get(position);
            setHighlightedText(location.getName(), holder.location_name);
            setHighlightedText(location.getAddr(), holder.location_detail);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    // Reports the position captured when this row was bound.
                    listener.onPoiClick(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaiduMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_baidumap_address_detail, parent, false);
        return new BaiduMapViewHolder(view);
    }

    /**
     * Searches first from index 0, then from the end of the previous match, so matches never
     * overlap. For "abab ab" and keyword "ab", spans cover 0-2, 2-4 and 5-7, then indexOf from 7
     * returns -1 and the loop ends.
     */
    public final void setHighlightedText(String text, TextView textView) {
        SpannableString spannableString = new SpannableString(text);
        int start = -1;
        do {
            if (start == -1) {
                start = text.indexOf(keyword, 0);
            } else {
                start = text.indexOf(keyword, start + keyword.length());
            }
            if (start != -1) {
                spannableString.setSpan(new ForegroundColorSpan(highlightColor), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } while (start != -1);
        textView.setText(spannableString);
    }

    /**
     * The text fields are package-private so the binding class in this package can assign them.
     */
    public static class BaiduMapViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.poi_info)
        TextView location_name;
        @BindView(R.id.poi_location)
        TextView location_detail;

        public BaiduMapViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Runs the ButterKnife binding that fills location_name and location_detail from this
            // item view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPoiClickListener {
        void onPoiClick(int position);
    }

}
