/*
 * Shows city search results followed by a single footer row whose footerState picks between
 * nothing (0), a spinner (1) and a no-city message (2). The item count is cities.size() plus one,
 * and the last position is always the footer. Tapping a city stores it in the local city table
 * when no row with its id exists, then opens WeatherDetailActivity and finishes the host Activity.
 * It also saves the name and area code in preferences, sets CitySelectionHelper's cityChanged flag
 * and posts a RefreshEvent. The constructor casts its context to Activity, so only an Activity
 * context works.
 */
package com.ixtavik.forum.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.draft.store.DraftRepository;
import event.RefreshEvent;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.weather.WeatherDetailActivity;
import com.wangjing.dbhelper.model.CityInfoEntity;

import city.CitySelectionHelper;

import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceHelper;

import app.dao.DaoProvider;

public class SearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<CityInfoEntity> cities;
    public LayoutInflater inflater;
    public Context context;
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    /**
     * Starts at 1, so a new adapter shows the spinner; values other than 0, 1 and 2 leave the
     * footer views as they were.
     */
    public int footerState = 1;

    /**
     * Replaces the contents instead of appending, keeping the same list object.
     */
    public void addData(List<CityInfoEntity> cities){
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }
    /**
     * State 0 hides both the spinner and the no-city message.
     */
    public void clear (){
        cities.clear();
        footerState = 0 ;
        notifyDataSetChanged();
    }
    public int getFooterState() {
        return footerState;
    }
    public Activity activity;
    public SearchCityAdapter (Context context){
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        cities = new ArrayList<>();
        // Throws ClassCastException when the context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM){
            View v = inflater.inflate(R.layout.item_search_city,parent,false);
            return new CityViewHolder(v);
        }else {
            View v = inflater.inflate(R.layout.item_city_footer,parent,false);
            return new FooterViewHolder(v);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FooterViewHolder){
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            switch (footerState){
                case 0:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.noCityText.setVisibility(View.GONE);
                    break;
                case 1:
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.noCityText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.noCityText.setVisibility(View.VISIBLE);
                    break;
            }
        }else if(holder instanceof CityViewHolder){
            try {
                // A failure while binding a row is printed and skipped, leaving that row's
                // previous text and listener.
                final CityInfoEntity city = cities.get(position);
                ((CityViewHolder) holder).cityName.setText(city.getCity_name()+"");
                ((CityViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Looks up stored cities by id; a null or empty result inserts a copy
                            // with id, names, province, prov and area name.
                            List<CityInfoEntity> cityList = DraftRepository.getCitiesByCityId(city.getCity_id());
                            if(cityList == null || cityList.size() == 0){
                                CityInfoEntity cityInfo = new CityInfoEntity();
                                cityInfo.setCity_id(city.getCity_id());
                                cityInfo.setCity_name(city.getCity_name());
                                cityInfo.setProvince(city.getProvince());
                                cityInfo.setProv(city.getProv());
                                cityInfo.setArea_name(city.getArea_name());
                                DaoProvider.getCityInfoHelper().insert(cityInfo);
                            }
                            Intent intent =  new Intent(context, WeatherDetailActivity.class);
                            intent.putExtra("city_name",city.getCity_name());
                            intent.putExtra("change_city",true);
                            context.startActivity(intent);
                            // The host Activity closes right after the weather screen is started;
                            // the preference writes and the event below still run in the same
                            // click.
                            activity.finish();
                            PreferenceHelper.getInstance().putString("select_name", city.getCity_name());
                            PreferenceHelper.getInstance().putString("select_city_adcode", city.getArea_code());
                            CitySelectionHelper.getInstance().cityChanged = true;
                            MyApplication.getBus().post(new RefreshEvent("refresh_data",city.getCity_name()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still has one row.
        return cities.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 cities the count is 4, so position 3 is the footer and positions 0 to 2 are
        // cities.
        if(position+1 == getItemCount()){
            return TYPE_FOOTER;
        }else {
            return TYPE_ITEM;
        }
    }

    public void insertCity(CityInfoEntity cityInfoEntity, int position){
        cities.add(position,cityInfoEntity);
        notifyItemInserted(position);
    }
    /**
     * Inserts before the given position and announces each inserted item; a position of 0 throws.
     */
    public void addCities(List<CityInfoEntity> newCities, int position){
        // Example: position 3 with two new cities puts them at indices 2 and 3 and announces rows
        // 2 and 3.
        cities.addAll(position-1,newCities);
        notifyItemRangeInserted(position-1,newCities.size());
    }
    public void removeCity(int position){
        cities.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * Sets the footer state and empties the list in a single full redraw.
     */
    public void resetCities(int state){
        this.footerState = state;
        cities.clear();
        notifyDataSetChanged();
    }


    public static class CityViewHolder extends RecyclerView.ViewHolder{
        public TextView cityName;
        public CityViewHolder(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.tv_content);
        }
    }
    public static class FooterViewHolder extends RecyclerView.ViewHolder{
        public TextView  noCityText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;
        public FooterViewHolder(View itemView) {
            super(itemView);
            noCityText = itemView.findViewById(R.id.tv_footer_nocity);
            progressBar = itemView.findViewById(R.id.pro_footer);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Rebinds only the last row, which is the footer.
     */
    public void setFooterState (int state){
        this.footerState = state;
        this.notifyItemChanged(getItemCount() - 1);
    }

    public static final int[] COLORS = new int[]{
            R.color.color_1,
            R.color.color_2,
            R.color.color_3,
            R.color.color_4,
            R.color.color_5,
            R.color.color_6,
            R.color.color_7,
            R.color.color_8
    };
}
