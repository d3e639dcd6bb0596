package com.ixtavik.forum.activity.My;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.JoinBoardAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.JoinForumEntity;

import java.util.List;

import app.api2.UserApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

/**
 * @Description 已加入版块列表
 */
public class JoinBoardActivity extends BaseActivity {

    @BindView(R.id.rv_joinboard)
    RecyclerView rv;
    @BindView(R.id.iv_back_joinboard)
    ImageView backIv;

    public JoinBoardAdapter adapter;
    public String uid = "";

    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                getData();
            }
            return false;
        }
    });

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_joinboard);
        setSlideBack();
        ButterKnife.bind(this);
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("uid");
            LinearLayoutManager layoutManager = new LinearLayoutManager(JoinBoardActivity.this, LinearLayoutManager.VERTICAL, false);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            adapter = new JoinBoardAdapter(this, messageHandler);
            rv.setAdapter(adapter);

            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            mLoadingView.showLoading(true);
            getData();
        }
    }

    @Override
    public void setAppTheme() {

    }

    public final void getData() {
        ApiClient.getInstance().create(UserApi.class).getJoinForum(uid).enqueue(new HttpCallback<BaseEntity<JoinForumEntity>>() {

            @Override
            public void onFail(Call<BaseEntity<JoinForumEntity>> call, Throwable e, int errorCode) {
                showFail(errorCode);
            }

            @Override
            public void onOtherRet(BaseEntity<JoinForumEntity> data, int errCode) {
                showFail(errCode);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<JoinForumEntity> data) {
                try {
                    if (data.getData() != null) {
                        List<JoinForumEntity.JoinListEntity> list = data.getData().getList();
                        adapter.appendData(list);
                        showFooterLoaded(0);
                        if (mLoadingView != null && mLoadingView.isShowing()) {
                            mLoadingView.dismissLoadingView();
                        }
                    } else {
                        showFail(data.getRet());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showFooterLoaded(int result) {
        adapter.setFooterState(2);
    }

    public final void showFail(int errorCode) {
        adapter.setFooterState(3);
        mLoadingView.showFailed(true, errorCode);
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

}
