/*
 * Renders one head row at adapter position 0 and then one row per place in pois, so every place
 * sits at adapter position index+1 and the count is always pois.size()+1. Both row kinds route
 * their click into finishWith, which packs a name and two coordinate strings into a
 * MapAddressResultData. finishWith reads the static dataListener on PaiPublishChoosePoiActivity,
 * clears that field, calls the listener once if it was set, and then finishes the hosting
 * activity. The list itself is the caller's object, so clear and addData change the caller's list
 * too.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.activity.Pai.PaiPublishChoosePoiActivity;
import com.ixtavik.forum.databinding.ItemChoosepoiBinding;
import com.ixtavik.forum.databinding.ItemChoosepoiHeadBinding;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.PoisEntity;

import java.util.List;

import callback3.DataCallback;

/**
 * 选择发布位置：第一行“不显示位置”（交回“显示位置”），下面是附近的地点；点一行就把地点名和经纬度（poi_name、latitude、
 * lontitude）交给 startWithCallBack 留下的监听并关闭
 */
public class PaiPublishChoosePoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_POI = 1;

    /**
     * The constructor stores the caller's list itself, so outside changes to it show up here once
     * the adapter is notified.
     */
    public final List<PoisEntity> pois;
    public final Context context;
    public final PaiPublishChoosePoiActivity activity;

    public PaiPublishChoosePoiAdapter(List<PoisEntity> pois, Context context, PaiPublishChoosePoiActivity activity) {
        this.pois = pois;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Empties the list without notifying, so the old rows stay on screen until addData calls
     * notifyDataSetChanged.
     */
    public void clear() {
        pois.clear();
    }

    /**
     * Appends after whatever is already there and redraws every row, the head included.
     */
    public void addData(List<PoisEntity> data, int position) {
        pois.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the head even when pois is empty, because getItemCount always adds one for
        // it.
        return position == 0 ? TYPE_HEAD : TYPE_POI;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEAD) {
            return new HeadHolder(ItemChoosepoiHeadBinding.inflate(inflater, parent, false));
        }
        return new PoiHolder(ItemChoosepoiBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            ItemChoosepoiHeadBinding binding = ((HeadHolder) holder).binding;
            binding.poiInfo.setText("不显示位置");
            binding.icChoose.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The head choice sends empty strings, not null, for both coordinates.
                    finishWith("显示位置", "", "");
                }
            });
            return;
        }
        // Adapter positions are shifted by the head row: position 3 binds pois.get(2).
        final PoisEntity poi = pois.get(position - 1);
        ItemChoosepoiBinding binding = ((PoiHolder) holder).binding;
        binding.poiInfo.setText(poi.getName());
        binding.tvPoiLocation.setText(poi.getAddr());
        binding.icChoose.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The point's Y becomes latitude and its X longitude; a place with no point sends
                // empty strings for both instead of failing.
                String lat = poi.getPoint() == null ? "" : String.valueOf(poi.getPoint().getY());
                String lng = poi.getPoint() == null ? "" : String.valueOf(poi.getPoint().getX());
                finishWith(poi.getName(), lat, lng);
            }
        });
    }

    /**
     * Both row kinds end here, so the result object is always filled the same way whichever row
     * was tapped.
     */
    public void finishWith(String name, String latitude, String longitude) {
        MapAddressResultData data = new MapAddressResultData();
        data.poi_name = name;
        data.latitude = latitude;
        data.lontitude = longitude;
        // the publish page waits on the listener startWithCallBack kept; it hears one place
        DataCallback<MapAddressResultData> listener = PaiPublishChoosePoiActivity.dataListener;
        // The field is cleared before the call, so a second tap before the activity closes finds
        // null, delivers nothing and only finishes again.
        PaiPublishChoosePoiActivity.dataListener = null;
        if (listener != null) {
            listener.getData(data);
        }
        // Runs whether or not a listener was waiting, so the picker closes in either case.
        activity.finish();
    }

    @Override
    public int getItemCount() {
        return pois.size() + 1;
    }

    public static class HeadHolder extends RecyclerView.ViewHolder {
        public final ItemChoosepoiHeadBinding binding;

        public HeadHolder(ItemChoosepoiHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PoiHolder extends RecyclerView.ViewHolder {
        public final ItemChoosepoiBinding binding;

        public PoiHolder(ItemChoosepoiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
