/*
 * RecyclerView adapter that lists points of interest, showing each one's name, address and a check
 * icon on the selected entry. Only one entry is selected at a time: tapping a row clears
 * hasSelected on every entry, sets it on the tapped one, redraws the list and then reports the
 * position to the OnPoiSelectedListener. addLocations appends to the list and clearLocations
 * empties it, both in place.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.PoisEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

public class BaiduMapAdapter extends RecyclerView.Adapter<BaiduMapAdapter.BaiduMapViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public OnPoiSelectedListener listener;
    /**
     * The list is stored without copying, so the adds, clears and flag changes made here also show
     * in the caller's list.
     */
    public List<PoisEntity> pois;

    public BaiduMapAdapter(Context context, List<PoisEntity> pois) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pois = pois;
    }

    public BaiduMapAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    public void addLocations(List<PoisEntity> poisEntityList) {
        // The old size is the start of the inserted range. With 5 rows and 3 new ones, rows 5 to 7
        // are announced as inserted.
        int dataSize = pois.size();
        pois.addAll(poisEntityList);
        notifyItemRangeInserted(dataSize, poisEntityList.size());
        LogUtil.e("baiduMapAdapter", "addLocationData; DataSize ===>" + pois.size() + "; locationListSize===>" + poisEntityList.size());
    }

    public interface OnPoiSelectedListener {
        void onPoiSelected(int position);
    }

    public void setListener(OnPoiSelectedListener listener) {
        this.listener = listener;
    }

    public void clearLocations() {
        pois.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaiduMapViewHolder holder, final int position) {
        try {
            PoisEntity entity = pois.get(position);
            // The empty-string prefix makes a null name render as the text "null" rather than
            // throw.
            holder.location_name.setText("" + entity.getName());
            holder.location_detail.setText("" + entity.getAddr());
            if (entity.isHasSelected()) {
                holder.ic_choose.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space reserved on unselected rows.
                holder.ic_choose.setVisibility(View.INVISIBLE);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flags are updated before the listener runs, so the listener sees the new
                    // selection.
                    markSelected(position);
                    if (listener != null) {
                        listener.onPoiSelected(position);
                    }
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
     * Every flag is cleared first, so at most one entry is marked. An out-of-range position throws
     * after the clearing and is caught, which leaves nothing selected.
     */
    public final synchronized void markSelected(int position) {
        try {
            for (PoisEntity entity : pois) {
                entity.setHasSelected(false);
            }
            pois.get(position).setHasSelected(true);
            // A full refresh is used because the previously selected row could be any position.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The three annotated fields are filled by ButterKnife.bind in the constructor, and rootView
     * carries the row's click listener.
     */
    public static class BaiduMapViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poi_info)
        TextView location_name;
        @BindView(R.id.poi_location)
        TextView location_detail;
        @BindView(R.id.ic_choose)
        ImageView ic_choose;
        public View rootView;

        public BaiduMapViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
