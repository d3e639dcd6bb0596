/*
 * Lets the user pick a weather city. A top list shows saved cities plus a located-city row, and a
 * second list shows server search results as the user types. init binds views, builds both
 * adapters and loads saved cities from DraftRepository. Unless the intent says location was
 * already asked, it checks permission and requests the device location, whose outcome reaches the
 * list through locationHandler. Each text change starts a new search, and a sequence counter drops
 * replies to older queries. Tapping a saved city opens the weather detail screen, stores it as the
 * selection when it differs from the located city, and posts a refresh event.
 */
package com.ixtavik.forum.activity.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.AlreadySearchCityAdapter;
import com.ixtavik.forum.activity.adapter.SearchCityAdapter;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.util.ValueUtils;
import com.greendao.CityInfoEntityDao;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.weather.WeatherCityEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.CityInfoEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils;

import location.LocationCallback;
import location.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import app.api2.MiscApi;

import retrofit2.Call;

import event.RefreshEvent;

import app.draft.store.DraftRepository;

import app.dao.DaoProvider;

import net.ApiClient;

import http.HttpCallback;

import prefs.PreferenceHelper;

import city.CitySelectionHelper;

/**
 * 搜索城市
 */

public class SearchCityActivity extends BaseActivity implements AlreadySearchCityAdapter.CityDeleteListener {

    /**
     * Intent extra; when true, initCityData skips the permission check and the location request,
     * so the location row stays in the state -1 set by initView.
     */
    public static final String IS_ASKED_LOCATION = "is_asked_location";

    /**
     * Message codes that the location callbacks send to locationHandler.
     */
    public static final int BAIDU_LBS_FAIL = 1;

    public static final int BAIDU_LBS_SUCCESS = 2;

    /**
     * Name from the last successful location; it stays empty until then, so onItemClick treats
     * every saved city as different from it.
     */
    public String locationCity = "";

    /**
     * Saved cities backing the top list; onItemClick and onDeleteBtnCilck index into it with the
     * adapter position.
     */
    public List<CityInfoEntity> cityList;

    public SearchCityAdapter cityAdapter;

    /**
     * Incremented by each search; a reply is applied only while its captured number still equals
     * this value. Example: typing b and then be sends requests 1 and 2, and a reply to 1 arriving
     * after request 2 was sent is dropped.
     */
    private int requestSeq;

    public AlreadySearchCityAdapter searchedCityAdapter;

    /**
     * Built with the creating thread's looper, so location outcomes sent from the callbacks update
     * the adapter on that thread. Failure sets state -1; success stores the city name, shows it in
     * the list and sets state 1.
     */
    public Handler locationHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case BAIDU_LBS_FAIL:
                    searchedCityAdapter.setLocationState(-1);
                    searchedCityAdapter.notifyDataSetChanged();
                    break;
                case BAIDU_LBS_SUCCESS:
                    Bundle data = msg.getData();
                    String cityName = data.getString("LOCATION_CITY");
                    locationCity = cityName;
                    searchedCityAdapter.setLocationCity(cityName);
                    searchedCityAdapter.setLocationState(1);
                    searchedCityAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.et_input_city)
    EditText et_input_city;

    @BindView(R.id.rv_city)
    RecyclerView rv_city;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @Override
    public void setAppTheme() {

    }

    /**
     * ButterKnife.bind must run before initView, which uses the bound lists, and initView must run
     * before initCityData, which fills searchedCityAdapter.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_city);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
        initCityData();
        bindListeners();
    }

    /**
     * 初始化View
     */
    public final void initView() {
        cityList = new ArrayList<>();
        searchedCityAdapter = new AlreadySearchCityAdapter(this);
        // The location row starts in the failed state until a location result arrives.
        searchedCityAdapter.setLocationState(-1);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(searchedCityAdapter);

        cityAdapter = new SearchCityAdapter(this);
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setAdapter(cityAdapter);
        cityAdapter.setFooterState(0);
    }

    public final void initCityData() {
        boolean isAskedLocation = false;
        if (getIntent() != null) {
            isAskedLocation = getIntent().getBooleanExtra(IS_ASKED_LOCATION, false);
        }
        // Replaces the empty list created in initView; the adapter receives it only when it has
        // entries.
        cityList = DraftRepository.getCities();
        if (cityList != null && cityList.size() > 0) {
            searchedCityAdapter.setCities(cityList);
        }
        if (!isAskedLocation) {
            // 开始定位
            PermissionUtil.checkLocationPermission(this, new PermissionUtil.PermissionCallback() {
                @Override
                public void hasPermission() {
                    // On success the city name is wrapped in a Message for locationHandler; on
                    // error the failed state is sent and a dialog offers to open the system
                    // settings.
                    LocationHelper.getInstance().requestLocation(mContext, new LocationCallback() {
                        @Override
                        public void locationSuccess(LocationResultEntity locationResultEntity) {
                            LogUtil.d("定位城市：" + locationResultEntity.getCity());
                            Message msg = new Message();
                            Bundle data = new Bundle();
                            data.putString("LOCATION_CITY", locationResultEntity.getCity());
                            msg.setData(data);
                            msg.what = BAIDU_LBS_SUCCESS;
                            locationHandler.sendMessage(msg);
                        }

                        @Override
                        public void locationError(String errorMsg) {
                            locationHandler.sendEmptyMessage(BAIDU_LBS_FAIL);
                            createSettingsDialog().showInfo("请检查是否开启GPS或Wifi及地理位置权限",
                                    "去设置", "取消");
                        }
                    });
                }

                @Override
                public void noPermission() {
                    // Without permission, no request is made and the location row stays in the
                    // failed state.
                    locationHandler.sendEmptyMessage(BAIDU_LBS_FAIL);
                }
            });
        }
    }

    /**
     * 绑定事件
     */
    public final void bindListeners() {
        // Replaces any input chunk that is exactly one space or one newline with an empty string,
        // and returning null keeps all other input unchanged. A paste such as "a b" is longer than
        // one character and passes through.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().equals(" ") || source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        };
        et_input_city.setFilters(new InputFilter[]{filter});
        et_input_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides the path: non-empty text resets the results and starts
                // a search, and empty text clears the results list.
                String queryStr = s.toString().trim();
                if (!StringUtils.isEmpty(queryStr)) {
                    cityAdapter.resetCities(1);
                    requestCities(queryStr);
                } else {
                    cityAdapter.clear();
                }
            }
        });

        // Gaining focus only shows the results list; hiding it again is left to cancel and back.
        et_input_city.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rv_city.setVisibility(View.VISIBLE);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel first closes an open search by hiding the list and keyboard, dropping
                // focus and clearing the text and results. Clearing the text also fires
                // afterTextChanged, which clears the adapter again. Only a press while the list is
                // hidden closes the screen.
                if (rv_city.getVisibility() == View.VISIBLE) {
                    rv_city.setVisibility(View.GONE);
                    hideKeyboard();
                    et_input_city.clearFocus();
                    et_input_city.setText("");
                    cityAdapter.clear();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * 隐藏软键盘
     */
    public final void hideKeyboard() {
        // Hides the soft keyboard using the input field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_input_city.getWindowToken(), 0);
    }


    /**
     * 点击事件， 去搜索对应天气页面
     * @param v itemView
     * @param position item 位置
     */
    @Override
    public void onItemClick(View v, int position) {
        // Position -1 is ignored. Any exception, such as an index outside cityList, is printed and
        // stops the remaining steps, even if the detail screen has already started.
        if (position != -1) {
            try {
                // 跳转
                Intent intent = new Intent(this, WeatherDetailActivity.class);
                intent.putExtra("city_name", cityList.get(position).getCity_name());
                intent.putExtra("change_city", true);
                startActivity(intent);

                // The selection is saved only for a city other than the located one. If
                // locationCity equals the tapped name, no preference or cityChanged flag is
                // written, but the refresh event is still posted.
                if (!locationCity.equals(cityList.get(position).getCity_name())) {
                    PreferenceHelper.getInstance().putString("select_name", cityList.get(position).getCity_name());
                    PreferenceHelper.getInstance().putString("select_city_adcode", cityList.get(position).getArea_code());
                    CitySelectionHelper.getInstance().cityChanged = true;
                }
                // 发送事件，去刷新数据
                MyApplication.getBus().post(new RefreshEvent("refresh_data", cityList.get(position).getCity_name()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        try {
            // Deletes the database row whose city id matches the tapped entry and only then
            // removes the row from the adapter, so a failed delete leaves the list unchanged.
            DaoProvider.getCityInfoDao().queryBuilder()
                    .where(CityInfoEntityDao.Properties.City_id.eq(cityList.get(position).getCity_id())).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            searchedCityAdapter.removeItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求 对应的城市
     *
     * @param query 查询
     */
    public final void requestCities(final String query) {
        // Each call captures a new sequence number before enqueueing; the request carries the
        // query and the currently selected city's area code.
        MiscApi topicApi = ApiClient.getRetrofit().create(MiscApi.class);
        final int seq = ++requestSeq;
        Call<BaseEntity<WeatherCityEntity.DataBean>> cityMore = topicApi.getCityMore(query, ValueUtils.instance.getSelectCityAdcode());
        cityMore.enqueue(new HttpCallback<BaseEntity<WeatherCityEntity.DataBean>>() {
            @Override
            public void onSuc(BaseEntity<WeatherCityEntity.DataBean> response) {
                // A newer search started after this one, so these results are dropped.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // A non-empty list is appended to the results that afterTextChanged reset
                    // before this request, and footer state 0 is set. Null data or an empty list
                    // sets footer state 2.
                    if (response.getData() != null && response.getData().getList().size() > 0) {
                        cityAdapter.addData(response.getData().getList());
                        cityAdapter.setFooterState(0);
                    } else {
                        cityAdapter.setFooterState(2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<WeatherCityEntity.DataBean>> call, Throwable ex, int errorType) {
                // On a transport failure the loading view shows its failed state. Tapping it
                // re-runs the search with the input text as it is at the time of the tap.
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                mLoadingView.showFailed(true, errorType);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String query = "" + et_input_city.getText().toString();
                        requestCities(query);
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<WeatherCityEntity.DataBean> response, int errType) {
                // A reply that is not a success is handled like a transport failure: a toast, the
                // failed state, and a retry with the current input.
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                mLoadingView.showFailed(true, errType);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String query = "" + et_input_city.getText().toString();
                        requestCities(query);
                    }
                });
            }

        });
    }

    /**
     * Back mirrors the cancel button: it first closes an open search and leaves the screen only
     * when the results list is already hidden.
     */
    @Override
    public void onBackPressed() {
        if (rv_city.getVisibility() == View.VISIBLE) {
            rv_city.setVisibility(View.GONE);
            hideKeyboard();
            cityAdapter.clear();
            et_input_city.clearFocus();
            et_input_city.setText("");
        } else {
            finish();
        }
    }

    /**
     * The negative button only dismisses. The positive button dismisses and opens the system
     * settings screen. Callers supply the texts through showInfo.
     */
    public final Custom2btnDialog createSettingsDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(SearchCityActivity.this, R.style.DialogTheme);
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
