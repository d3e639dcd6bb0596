/*
 * Inflates layout_city into itself and chains requests. setAddress stores the wanted names, then
 * loads provinces; the province list preselects the stored province by name, which triggers a
 * request for that province's cities, preselecting the stored city. Picking a province clears the
 * city and reloads cities, while picking a city only records its name. The province and city
 * strings are what getAddress reads, and picks update them before any list has loaded.
 */
package com.ixtavik.forum.wedgit.dialog.address;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixtavik.forum.databinding.LayoutCityBinding;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.AddressAreaEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.WalletApi;
import http.HttpCallback;
import net.ApiClient;

/**
 * 省市选择：左列省份、右列城市（layout_city）。省份从服务器的省份列表来，选了省份再取它的城市。
 */
public class AddressPicker extends LinearLayout {

    private LayoutCityBinding binding;
    /**
     * Kept in the same order as the province picker's items, so a picker position indexes this
     * list.
     */
    private final List<AddressAreaEntity.AddressAreaData> provinces = new ArrayList<>();
    private String province = "";
    private String city = "";
    /**
     * Each loadCities takes the next number, and only the response matching the latest number is
     * applied. Example: province A sends request 1 and province B sends request 2; if request 1
     * returns last, 1 != 2 and it is dropped.
     */
    private int cityRequest;

    public AddressPicker(Context context) {
        super(context);
        init(context);
    }

    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = LayoutCityBinding.inflate(LayoutInflater.from(context), this, true);
        binding.proPicker.setOnPickListener(new ProPicker.OnPickListener() {
            @Override
            public void onPick(int position, String name) {
                province = name;
                // Cleared so a city from the previous province is not carried over.
                city = "";
                // position indexes provinces because the picker's items come from names(provinces)
                // in the same order.
                loadCities(provinces.get(position).getId());
            }
        });
        binding.cityPicker.setOnPickListener(new ProPicker.OnPickListener() {
            @Override
            public void onPick(int position, String name) {
                city = name;
            }
        });
    }

    /**
     * 先选中的省市，再取省份列表（选中的省份再取城市）。
     */
    public void setAddress(String province, String city) {
        // Null becomes "", so getAddress can call equals and isEmpty without a null check.
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        loadProvinces();
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /** 选中的地址：省份加城市，城市同省份（直辖市）或没选城市时只有省份 */
    public String getAddress() {
        // When city equals province, only the province is returned; otherwise the two names are
        // concatenated with no separator, e.g. "P" and "C" give "PC".
        if (TextUtils.isEmpty(city) || city.equals(province)) {
            return province;
        }
        return province + city;
    }

    private void loadProvinces() {
        ApiClient.getInstance().create(WalletApi.class).getProvinces().enqueue(new HttpCallback<BaseEntity<List<AddressAreaEntity.AddressAreaData>>>() {
            @Override
            public void onSuc(BaseEntity<List<AddressAreaEntity.AddressAreaData>> entity) {
                provinces.clear();
                if (entity.getData() != null) {
                    provinces.addAll(entity.getData());
                }
                // Preselects the stored province by name. A negative selected position is treated
                // as no selection, so no city request follows.
                binding.proPicker.setItems(names(provinces), province);
                int selected = binding.proPicker.getSelectedPosition();
                if (selected >= 0) {
                    loadCities(provinces.get(selected).getId());
                }
            }
        });
    }

    private void loadCities(int provinceId) {
        // Clears the city list at once so the previous province's cities are not shown while
        // waiting.
        binding.cityPicker.setItems(null, null);
        final int request = ++cityRequest;
        ApiClient.getInstance().create(WalletApi.class).getCities(provinceId).enqueue(new HttpCallback<BaseEntity<List<AddressAreaEntity.AddressAreaData>>>() {
            @Override
            public void onSuc(BaseEntity<List<AddressAreaEntity.AddressAreaData>> entity) {
                if (request != cityRequest) {
                    return;
                }
                // The stored city is preselected by name, and names(null) yields an empty list.
                binding.cityPicker.setItems(names(entity.getData()), city);
            }
        });
    }

    /**
     * Keeps the input order and returns an empty list for null input.
     */
    private static List<String> names(List<AddressAreaEntity.AddressAreaData> data) {
        List<String> names = new ArrayList<>();
        if (data != null) {
            for (AddressAreaEntity.AddressAreaData item : data) {
                names.add(item.getName());
            }
        }
        return names;
    }
}
