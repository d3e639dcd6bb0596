/*
 * Shows the line items of one wallet bill, fetched by id through WalletApi.getBillInfo, in a
 * RecyclerView. init reads the id from the intent, rejects 0 and calls getData. A successful
 * response has its key/value list extended with one extra row carrying the bill's note before the
 * list goes to BalanceDetailAdapter. Failures show a retry that repeats the same request.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.BalanceDetailAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyAssetBalanceDetailEntity;

import java.util.List;

import http.HttpCallback;

import app.api.WalletApi;

import retrofit2.Call;

import net.ApiClient;

public class MyAssetBalanceDetailActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public BalanceDetailAdapter adapter;
    /**
     * Bill id read from the "asset_detail_id" extra; 0 stands for absent or invalid.
     */
    public int assetDetailId;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_asset_balance_detail);
        setSlideBack();
        initViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        // A missing intent or missing extra leaves the id at 0, which the next check rejects with
        // a toast and finish().
        if (getIntent() != null) assetDetailId = getIntent().getIntExtra("asset_detail_id", 0);
        if (assetDetailId == 0) {
            Toast.makeText(mContext, "账单id错误", Toast.LENGTH_SHORT).show();
            finish();
        }

        getData();
    }

    public final void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.rv_balance_detail);
        // reverseLayout is true, so adapter position 0 sits at the bottom and later rows stack
        // above it; the appended note row, being last, is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BalanceDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void finish(View view) {
        finish();
    }

    public final void getData() {
        if (mLoadingView != null) mLoadingView.showLoading();
        ApiClient.getInstance().create(WalletApi.class).getBillInfo(assetDetailId).enqueue(new HttpCallback<BaseEntity<MyAssetBalanceDetailEntity>>() {
            @Override
            public void onSuc(BaseEntity<MyAssetBalanceDetailEntity> data) {
                if (mLoadingView != null) mLoadingView.dismissLoadingView();
                if (data.getData() != null) {
                    List<MyAssetBalanceDetailEntity.MyAssetBalanceDetailData> list = data.getData().getList();
                    // The note is not part of the returned list, so it is appended as one more
                    // key/value row with a fixed label, and the adapter treats it like any other
                    // row.
                    MyAssetBalanceDetailEntity.MyAssetBalanceDetailData item = new MyAssetBalanceDetailEntity.MyAssetBalanceDetailData();
                    item.setKey("备注");
                    item.setVal(data.getData().getNote());
                    list.add(item);
                    adapter.setData(list);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<MyAssetBalanceDetailEntity>> call, Throwable t, int code) {
                if (mLoadingView != null) {
                    // A network failure and a non-success ret both show the failed state with a
                    // retry that calls getData again for the same id.
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onOtherRet(BaseEntity<MyAssetBalanceDetailEntity> data, int ret) {
                if (mLoadingView != null) {
                    mLoadingView.showFailed(false, data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
            }
        });
    }

}
