/*
 * Lists the signed-in user's viewing history from the local database in a RecyclerView, ordered by
 * descending Id. Rows can be swiped left to remove them through the adapter. The clear control,
 * after a confirmation dialog, empties the adapter and shows the empty state. The adapter must
 * exist before loadHistory fills it and before initView attaches it to the list.
 */
package com.ixtavik.forum.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.ViewHistoryAdapter;
import com.greendao.ViewHistoryItemEntityDao;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

import java.util.List;

import app.dao.DaoProvider;

import session.UserManager;

public class ViewHistoryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_clear_msg)
    RelativeLayout rl_clear_msg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ViewHistoryAdapter adapter;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_view_history);
        ButterKnife.bind(this);
        setSlideBack();
        // Created before loadHistory because that method adds rows straight into it; initView then
        // attaches the already filled adapter.
        adapter = new ViewHistoryAdapter(this);
        loadHistory();
        initView();
    }

    public final void initListener() {
        rl_finish.setOnClickListener(this);
        rl_clear_msg.setOnClickListener(this);
    }

    public final void initView() {
        toolbar.setContentInsetsAbsolute(0, 0);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Drag is off (0) and only left swipes are enabled; onMove returning false rejects any
        // move.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The holder's current adapter position is passed to removeItem, so the removal
                // follows where the row sits in the list at swipe time.
                int position = viewHolder.getAdapterPosition();
                adapter.removeItem(position);
            }

        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        setUniversalTitle(tvTitle);

        initListener();
    }

    public final void loadHistory() {
        try {
            // Selects only rows whose Uid equals the current user's uid, sorted by descending Id
            // so the highest Id shows first.
            List<ViewHistoryItemEntity> viewHistories = DaoProvider.getViewHistoryHelper().queryBuilder()
                    .where(ViewHistoryItemEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()))
                    .orderDesc(ViewHistoryItemEntityDao.Properties.Id)
                    .list();
            // With no rows the clear control is hidden and the empty view shown; a query exception
            // is only printed and leaves the list unchanged.
            if (viewHistories.size() > 0) {
                adapter.addData(viewHistories);
                rl_clear_msg.setVisibility(View.VISIBLE);
            } else {
                rl_clear_msg.setVisibility(View.GONE);
                mLoadingView.showEmpty(R.mipmap.icon_empty, "浏览的内容，以后都会藏在这里哦~", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_clear_msg:
                final Custom2btnDialog dialog = new Custom2btnDialog(this);
                dialog.showInfo("确定要清空吗", "清空", "取消");
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing empties the adapter and switches to the empty view; the clear
                        // control itself stays visible.
                        adapter.clear();
                        mLoadingView.showEmpty(R.mipmap.icon_empty, "浏览的内容，以后都会藏在这里哦~", true);
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.rl_finish:
                onBackPressed();
                break;

        }
    }
}
