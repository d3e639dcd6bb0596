/*
 * Shows a fast-scroll country list with a search overlay, and hands the chosen country back by
 * posting it on the application's event bus, then closing. init builds the views and adapters and
 * wires the listeners. It then fills the list from the cache entry under cacheKey, or from the
 * network if that entry is missing or empty; a successful non-empty response is written back to
 * that cache. Opening search copies the list adapter's current items into allCountries, and each
 * edit of the search field filters that snapshot into searchResults for the RecyclerView. Picking
 * a row in either list posts the same CountryDetailEntity and finishes.
 */
package com.ixtavik.forum.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cache.CategoryInfo;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.CountrySearchAdapter;
import com.ixtavik.forum.activity.adapter.CountryListAdapter;
import com.ixtavik.forum.entity.login.AllCountryEntity;
import com.ixtavik.forum.entity.login.CountryDetailEntity;
import com.ixtavik.forum.entity.login.SelectCountryEntity;
import com.ixtavik.forum.wedgit.IndexableListView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.api.LoginApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

/**
 * 选择国家界面
 */

public class SelectCountryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    RelativeLayout btn_back; // 返回按钮
    @BindView(R.id.ilv_content)
    IndexableListView ilv_content; // 可定位的ListView
    @BindView(R.id.ll_search_country)
    LinearLayout ll_search_country; // 编辑国家布局
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.edit_country_name)
    EditText edit_country_name; // 国家名称输入
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; // 搜索列表
    @BindView(R.id.cancel)
    TextView cancel; // 取消按钮

    /**
     * Snapshot of the list adapter's items, taken each time search opens. filterCountries reads
     * only this copy, so rows loaded after the snapshot are not searched until search is opened
     * again.
     */
    public List<AllCountryEntity> allCountries = new ArrayList<>(); // 所有国家
    public CountryListAdapter adapter; // 国家列表适配器
    public CountrySearchAdapter searchAdapter; //搜索适配器
    public CategoryInfo cache; // 缓存
    /**
     * The same key is used to read the cached SelectCountryEntity in init and to store it in
     * loadCountries, so both sides always agree.
     */
    public final String cacheKey = "select_country";
    /**
     * Reused list: filterCountries clears and refills it on every change of the search text, and
     * this same instance is handed to searchAdapter.
     */
    public List<CountryDetailEntity> searchResults = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_country);
        setSlideBack();
        ButterKnife.bind(SelectCountryActivity.this);
        // initView must run before bindListeners and the cache read below, because it creates
        // adapter, searchAdapter and cache; using them earlier would hit null fields.
        initView();

        bindListeners();
        // 先读取缓存，如果缓存为空则请求接口
        SelectCountryEntity selectCountryEntity = (SelectCountryEntity) cache.getAsObject(cacheKey);
        // The cache counts only when it holds a non-empty list. A null object, null data or zero
        // countries all fall through to a network load.
        if(selectCountryEntity != null && selectCountryEntity.getData() != null && selectCountryEntity.getData().size() > 0){
            adapter.setCountryData(selectCountryEntity.getData());
        }else{
            loadCountries();
        }

    }

    public final void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Zero insets remove the toolbar's default start and end padding.
        toolbar.setContentInsetsAbsolute(0, 0);

        adapter = new CountryListAdapter(this);
        ilv_content.setFastScrollEnabled(true);
        ilv_content.setAdapter(adapter);
        // cache is created here and read in init right after this method returns.
        cache = CategoryInfo.get(this);

        searchAdapter = new CountrySearchAdapter(this);
        recyclerView.setAdapter(searchAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    public final void bindListeners() {
        // 国家item点击事件的监听
        adapter.setCountryClickListener(new CountryListAdapter.CountryClickListener() {
            @Override
            public void onCountryClick(CountryDetailEntity country) {
                if (country != null) {
                    // The selected entity goes out on the application bus for any listening
                    // screen, then this activity closes; the search list below does the same.
                    MyApplication.getBus().post(country);
                    finish();
                }
            }
        });

        adapter.setSearchClickListener(new CountryListAdapter.SearchClickListener() {
            @Override
            public void onSearchClick() {
                try {
                    // The snapshot is rebuilt on each open, so a list loaded since the last search
                    // is included.
                    allCountries.clear();
                    if(adapter.getItems() != null && adapter.getItems().size() >= 0){
                        allCountries.addAll(adapter.getItems());
                    }
                    ll_search_country.setVisibility(View.VISIBLE);
                    // toggleSoftInput flips the current keyboard state, so it shows the keyboard
                    // only if it was hidden at this moment; focus then moves to the search field.
                    toggleSoftKeyboard();
                    edit_country_name.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        edit_country_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String keyword = s.toString();
                    // Empty text clears and hides the result list; any non-empty text refilters
                    // the snapshot on every change.
                    if (StringUtils2.isEmpty(keyword)) {
                        searchAdapter.clearCountries();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        filterCountries(keyword);
                        if (searchResults.size() > 0) {
                            searchAdapter.setCountries(searchResults);
                            recyclerView.setVisibility(View.VISIBLE);
                            mLoadingView.dismissLoadingView();
                        } else {
                            // When nothing matches, the loading view's empty state is shown, sized
                            // with rl_search's current height.
                            mLoadingView.showEmpty("没有搜索结果", rl_search.getHeight());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        searchAdapter.setListener(new CountrySearchAdapter.CountryClickListener() {
            @Override
            public void onCountrySelected(CountryDetailEntity country) {
                if (country != null) {
                    MyApplication.getBus().post(country);
                    finish();
                }
            }
        });
    }

    /**
     * Only entries whose letter is empty are treated as country rows. The keyword is matched as a
     * case-sensitive substring of the country name: with names "China" and "Chile", "Chi" yields
     * both and "chi" yields none. Rows with a letter set are skipped.
     */
    public final void filterCountries(String keyword) {
        searchResults.clear();
        for (AllCountryEntity countryEntity : allCountries) {
            if (StringUtils2.isEmpty(countryEntity.getLetter())) {
                if (countryEntity.getCountryEntity().getCountry().contains(keyword)) {
                    searchResults.add(countryEntity.getCountryEntity());
                }
            }
        }
    }

    /**
     * 加载国家列表
     */
    public final void loadCountries() {
        // The loading view is shown before the request. Each failure path below replaces it with a
        // failed state whose click calls loadCountries again.
        mLoadingView.showLoading(true);
        ApiClient.getInstance().create(LoginApi.class).getNationalMobileList().enqueue(new HttpCallback<BaseEntity<List<SelectCountryEntity.CountryDataEntity>>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<List<SelectCountryEntity.CountryDataEntity>>> call, Throwable t, int id) {
                // Network failure: the failed state gets the error id, with a retry on click.
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.showFailed(id);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadCountries();
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<List<SelectCountryEntity.CountryDataEntity>> response) {
                try{
                    if (response != null) {
                        // 获取到服务端传回的国家列表，并缓存起来
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Only a non-empty list updates the adapter and the cache. An empty
                            // list just dismisses the loading view and caches nothing, so the next
                            // open requests again.
                            adapter.setCountryData(response.getData());
                            SelectCountryEntity countryEntity = new SelectCountryEntity();
                            countryEntity.setData(response.getData());
                            cache.put(cacheKey, countryEntity);
                        }
                        mLoadingView.dismissLoadingView();
                    } else {
                        if (mLoadingView != null) {
                            mLoadingView.dismissLoadingView();
                            mLoadingView.showFailed(response.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadCountries();
                                }
                            });
                        }
                    }
                }catch (Exception e){
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                        mLoadingView.showFailed(response.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadCountries();
                            }
                        });
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<SelectCountryEntity.CountryDataEntity>> response, int ret) {
                // A non-success return code is shown through the failed state with that code, with
                // the same retry.
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.showFailed(ret);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadCountries();
                        }
                    });
                }
            }

        });
    }


    /**
     * 切换软键盘显示和隐藏状态
     */
    public final void toggleSoftKeyboard() {
        // Called when search opens. Because it toggles, a keyboard that is already shown would be
        // hidden instead.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 切换系统键盘
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        // Back always closes the screen, even while the search overlay is visible; the overlay
        // itself is hidden only through cancel or a tap on it.
        finish();
    }

    /**
     * 隐藏软键盘
     */
    public final void hideKeyboard() {
        // 获取输入法管理器
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 如果输入法窗口不是处于隐藏状态，则隐藏输入法
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // 当前有焦点控件时隐藏输入法
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The generated binding forwards clicks on these three views here. Cancel first dismisses the
     * loading view, clearing any empty-result state left by search, then hides the overlay and the
     * keyboard. Tapping the overlay layout hides the keyboard and then the layout.
     */
    @OnClick({R.id.btn_back, R.id.ll_search_country, R.id.cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.cancel:
                mLoadingView.dismissLoadingView();
                ll_search_country.setVisibility(View.GONE);
                hideKeyboard();
                break;
            case R.id.ll_search_country:
                hideKeyboard();
                ll_search_country.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setAppTheme() {
    }

}
