/*
 * Walks from province to city to area in one list. province and city hold the choices made so far,
 * and together with isCity they decide what the next tap means. load fetches each level and hands
 * the rows to the same adapter. The last tap either sets the activity result or posts a bus event,
 * and the screen then closes.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.activity.My.adapter.AddressProvinceAdapter;
import com.ixtavik.forum.databinding.ActivityAddressProvinceBinding;

import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.AddressAreaEntity;

import java.util.List;

import app.api.WalletApi;
import app.event.AddressSelectEvent;
import http.HttpCallback;
import net.ApiClient;

/**
 * 选择地区页面：先列省份，选了省份列它的城市，再列城市的区县。选完区县以结果码 103 交回
 * （address_province_name / address_city_name / address_area_name，收货地址页读取）；
 * 带 isCity 打开时选到城市为止，以资料编辑页的 25 号事件交回“省份城市”。
 */
public class AddressProvinceActivity extends BaseActivity {

    public static final String TITLE = "选择地区";

    public ActivityAddressProvinceBinding binding;
    public AddressProvinceAdapter adapter;
    public boolean isCity;
    public String province = "";
    public String city = "";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityAddressProvinceBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        setBaseBackToolbar(binding.toolbar, TITLE);
        // isCity is false when the intent or the extra is absent, which gives the full three-level
        // walk.
        isCity = getIntent() != null && getIntent().getBooleanExtra("isCity", false);
        adapter = new AddressProvinceAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new AddressProvinceAdapter.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(AddressAreaEntity.AddressAreaData data) {
                // The empty strings record the level on screen: an empty province means provinces
                // are listed, and an empty city with isCity false means cities are listed.
                if (province.isEmpty()) {
                    province = data.getName();
                    // The chosen row's id selects which children the next request returns.
                    load(ApiClient.getInstance().create(WalletApi.class).getCities(data.getId()));
                } else if (city.isEmpty() && !isCity) {
                    city = data.getName();
                    load(ApiClient.getInstance().create(WalletApi.class).getAreas(data.getId()));
                } else if (isCity) {
                    AddressSelectEvent event = new AddressSelectEvent();
                    event.setType(25);
                    // A city named the same as its province sends the province name alone; for
                    // example, province "A" with city "A" gives "A", and with city "B" gives "AB".
                    event.setText(data.getName().equals(province) ? province : province + data.getName());
                    MyApplication.getBus().post(event);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("address_province_name", province);
                    intent.putExtra("address_city_name", city);
                    intent.putExtra("address_area_name", data.getName());
                    setResult(103, intent);
                    finish();
                }
            }
        });
        load(ApiClient.getInstance().create(WalletApi.class).getProvinces());
    }

    public final void load(retrofit2.Call<BaseEntity<List<AddressAreaEntity.AddressAreaData>>> call) {
        call.enqueue(new HttpCallback<BaseEntity<List<AddressAreaEntity.AddressAreaData>>>() {
            @Override
            public void onSuc(BaseEntity<List<AddressAreaEntity.AddressAreaData>> entity) {
                // When the data list is null, addData is not called and the rows already shown
                // stay.
                if (entity.getData() != null) {
                    adapter.addData(entity.getData());
                }
            }
        });
    }
}
