/*
 * Searches places by keyword inside the current city and hands the one the user picks back to the
 * caller. startWithCallBack stores the caller's callback in a static field and passes the city as
 * an extra; init reads the city, creates the searcher, builds the list and wires the listeners.
 * Each text change clears the list and starts a search, and results that arrive for an older
 * keyword are dropped. Tapping a result turns it into a MapAddressResultData, gives it to the
 * callback, clears the callback and closes the page; back also clears it.
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.MapSeachAdapter;
import com.ixtavik.forum.wedgit.SearchForumBar;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.PoisEntity;
import com.wangjing.utilslibrary.StringUtils2;

import callback3.DataCallback;

import java.util.List;

import location.LocationHelper;
import location.LocationHelper2;
import location.PoiResultCallback;

/**
 * 地址搜索界面
 */
public class MapAddrSearchActivity extends BaseActivity {


    @BindView(R.id.search_forum_Bar)
    SearchForumBar searchForumBar;
    @BindView(R.id.rv_search)
    RecyclerView recyclerView;

    /**
     * Static so the callback reaches the new activity without going through the Intent; a later
     * startWithCallBack replaces it, and picking a result or pressing back sets it to null.
     */
    public static DataCallback<MapAddressResultData> dataListener;


    public MapSeachAdapter adapter;
    public LocationHelper poiSearcher;
    /**
     * The latest text typed, compared against each search's key to drop stale results.
     */
    public String keyword;
    /**
     * Searches are limited to this city; while it is empty no search runs.
     */
    public String currentCity;

    /**
     * Any view attached to the window can supply the token needed to close the keyboard.
     */
    public final void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public static void startWithCallBack(Context context, String currentCity, DataCallback<MapAddressResultData> dataListener) {
        Intent intent = new Intent(context, MapAddrSearchActivity.class);
        intent.putExtra("CURRENT_CITY",currentCity);
        MapAddrSearchActivity.dataListener = dataListener;
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        if (getIntent() != null) {
            currentCity = getIntent().getStringExtra("CURRENT_CITY");
        }
        // The searcher must exist before the listeners are set, since the first keystroke uses it.
        poiSearcher =   LocationHelper2.create();
        // initView must come first: initListener calls adapter.setListener, and the adapter is
        // created in initView.
        initView();
        initListener();
    }



    public final void initListener() {


        searchForumBar.setOnSearchListener(new SearchForumBar.SearchListener() {
            @Override
            public void onTextChange(String text) {
                // Without a city each keystroke only shows this toast; the list is neither cleared
                // nor searched.
                if (StringUtils2.isEmpty(currentCity)) {
                    Toast.makeText(mContext, "未获取到当前定位的城市", Toast.LENGTH_LONG).show();
                    return;
                }
                // Clearing before the empty check means deleting all text leaves an empty list.
                adapter.clearPois();
                keyword = text;
                if (!StringUtils2.isEmpty(text)) {
                    searchPois(text);
                }
            }

            @Override
            public void onSearch(String keyword) {
                // Search runs on every text change, so pressing search only hides the keyboard and
                // warns on blank input.
                hideKeyboard(recyclerView);
                //关键词为空时提示

                if (keyword.trim().isEmpty()) {
                    Toast.makeText(MapAddrSearchActivity.this, "请输入搜索内容……", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            @Override
            public void onClean() {
                // Any exception while scrolling back to the top is ignored.
                try {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.smoothScrollToPosition(0);
                } catch (Exception e) {
                }
            }});
        adapter.setListener(new MapSeachAdapter.OnPoiClickListener() {
            @Override
            public void onPoiClick(int position) {
                // position indexes the adapter's current list of places.
                PoisEntity poi=adapter.getPois().get(position);
                if (poi!=null&&poi.getPoint()!=null){
                    MapAddressResultData mapAddressResultData=new MapAddressResultData();
                    mapAddressResultData.poi_name=poi.getName();
                    // The point's y is used as latitude and x as longitude; appending "" turns
                    // each value into text.
                    mapAddressResultData.latitude=poi.getPoint().getY()+"";
                    mapAddressResultData.lontitude=poi.getPoint().getX()+"";
                    mapAddressResultData.address=poi.getAddr()+"";
                    hideKeyboard(recyclerView);
                    if (dataListener != null) {
                        dataListener.getData(mapAddressResultData);
                    }
                    // Cleared after the call so the same callback is never invoked twice.
                    dataListener=null;
                    finish();
                }
            }
        });
    }

    public final void initView() {

        // The layout must be set before ButterKnife.bind finds the views.
        setContentView(R.layout.activity_addr_search);
        ButterKnife.bind(this);
        setSlideBack();
        adapter=new MapSeachAdapter(this);
        // 使用线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //获取焦点
        searchForumBar.setActivity(this);
        // Focusing the search field lets the user type at once.
        View searchView = searchForumBar.getSearchEditText();
        if (null != searchView) {
            searchView.setFocusable(true);
            searchView.setFocusableInTouchMode(true);
            searchView.requestFocus();
            searchView.findFocus();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without a pick clears the callback so the caller gets nothing.
        dataListener = null;
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }



    /**
     * 根据关键词搜索
     *
     * @param key
     */
    public final void searchPois(String key) {
        poiSearcher.searchPoi(mContext, key, currentCity,new PoiResultCallback() {
            @Override
            public void getPoiDataSuccess(List<PoisEntity> list) {
                // Example: typing "ca" then "caf" starts two searches; if the "ca" results arrive
                // after keyword became "caf", they are discarded here.
                if (!key.equals(keyword)) {
                    return;
                }
                // The key is passed along with the results to the adapter.
                adapter.addPois(list, key);
            }

            @Override
            public void getPoiDateError(String errorMessage) {
                // The searcher's error text is shown as-is, and the list stays as cleared.
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

}
