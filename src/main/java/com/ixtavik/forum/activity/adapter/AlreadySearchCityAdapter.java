/*
 * Keeps the searched cities in the adapter's own list and always draws one extra location row at
 * adapter position 0, so city i sits at adapter position i+1. At bind time the location row's text
 * comes from locationState and locationCity; their setters don't notify, so a new state shows only
 * when that row is rebound. Taps go to the hosting Context when it implements CityDeleteListener
 * and are dropped otherwise. removeItem takes the same index that a delete callback hands out.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.databinding.ItemCityBinding;
import com.ixtavik.forum.databinding.ItemCurrentCityBinding;
import com.wangjing.dbhelper.model.CityInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气城市：第一行是定位到的城市（定位中 / 失败 / 城市名），下面是搜过的城市，点开看天气、可删除。
 * 回调里的位置是城市在列表里的下标（不含定位行）。
 */
public class AlreadySearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CityDeleteListener {
        void onItemClick(View v, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    public static final int TYPE_LOCATION = 0;
    public static final int TYPE_CITY = 1;

    public final Context context;
    public final CityDeleteListener listener;
    public final List<CityInfoEntity> cities = new ArrayList<>();
    /** -1 定位失败，0 定位中，1 已定位 */
    public int locationState = 0;
    /**
     * Starts as an empty string, and setLocationCity stores null as an empty string, so the bound
     * text is never null.
     */
    public String locationCity = "";

    public AlreadySearchCityAdapter(Context context) {
        this.context = context;
        // Fixed when the adapter is built: null when the context does not implement
        // CityDeleteListener, and then no tap does anything.
        this.listener = context instanceof CityDeleteListener ? (CityDeleteListener) context : null;
    }

    public void setCities(List<CityInfoEntity> list) {
        cities.clear();
        if (list != null) {
            cities.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the state; the row keeps its old text until it is rebound.
     */
    public void setLocationState(int state) {
        this.locationState = state;
    }

    public void setLocationCity(String city) {
        this.locationCity = city == null ? "" : city;
    }

    public void removeItem(int position) {
        // Indexes outside the list are ignored: with two cities, removeItem(2) does nothing.
        if (position >= 0 && position < cities.size()) {
            cities.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATION : TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LOCATION) {
            return new LocationHolder(ItemCurrentCityBinding.inflate(inflater, parent, false));
        }
        return new CityHolder(ItemCityBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocationHolder) {
            ItemCurrentCityBinding binding = ((LocationHolder) holder).binding;
            binding.text.setText("当前定位");
            // Any state other than 1 or -1, including the starting 0, shows the locating text.
            if (locationState == 1) {
                binding.content.setText(locationCity);
            } else if (locationState == -1) {
                binding.content.setText("定位失败");
            } else {
                binding.content.setText("定位中...");
            }
            return;
        }
        final CityHolder cityHolder = (CityHolder) holder;
        cityHolder.binding.tvContent.setText(cities.get(position - 1).getCity_name());
        cityHolder.binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index is read from getAdapterPosition at tap time, not from the
                    // bind-time position, so it stays correct after removals shift rows: the row
                    // at adapter position 3 reports 2. A row that is already leaving the list
                    // reports -1 from getAdapterPosition, so the callback gets -2.
                    listener.onItemClick(v, cityHolder.getAdapterPosition() - 1);
                }
            }
        });
        cityHolder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteBtnCilck(v, cityHolder.getAdapterPosition() - 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size() + 1;
    }

    public static class LocationHolder extends RecyclerView.ViewHolder {
        public final ItemCurrentCityBinding binding;

        public LocationHolder(ItemCurrentCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        public final ItemCityBinding binding;

        public CityHolder(ItemCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
