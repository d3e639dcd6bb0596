/*
 * Lists countries with their mobile prefix for a search screen and passes a tapped country to a
 * CountryClickListener. Results are replaced as a whole with setCountries or emptied with
 * clearCountries, and both refresh the whole list. The listener is set separately through
 * setListener and read only when a row is tapped.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.login.CountryDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CountrySearchAdapter extends RecyclerView.Adapter<CountrySearchAdapter.CountryItemViewHolder> {

    public Context context;
    public List<CountryDetailEntity> countries;
    public LayoutInflater inflater;
    public CountryClickListener listener;

    public CountrySearchAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        countries = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(CountryItemViewHolder holder, int position) {
        // Any exception while reading or binding the entry is printed and swallowed, and the row
        // keeps whatever it showed before.
        try {
            final CountryDetailEntity country = countries.get(position);

            holder.countryNameView.setText(country.getCountry());
            holder.countryCodeView.setText(country.getMobile_prefix());
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setListener can be called after
                    // binding, but it must be set before the first tap. This call runs outside the
                    // try above.
                    listener.onCountrySelected(country);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CountryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_country_detail, parent, false);
        return new CountryItemViewHolder(view);
    }

    public interface CountryClickListener {
        void onCountrySelected(CountryDetailEntity country);
    }

    public void setListener(CountryClickListener listener) {
        this.listener = listener;
    }

    public class CountryItemViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView countryCodeView;
        public TextView countryNameView;

        /**
         * The views are looked up once per holder and reused every time the holder is rebound.
         */
        public CountryItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            countryCodeView = itemView.findViewById(R.id.tv_country_code);
            countryNameView = itemView.findViewById(R.id.tv_country_name);
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * show until setCountries is called again. Clearing first keeps results from piling up across
     * searches.
     */
    public void setCountries(List<CountryDetailEntity> countries) {
        this.countries.clear();
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }

    public void clearCountries() {
        this.countries.clear();
        notifyDataSetChanged();
    }
}
