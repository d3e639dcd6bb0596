/*
 * Shows the expressions of one category in a four-column paged grid and lets the user reorder or
 * delete them. loadPage fetches pages of 30 through ExpressionService, puts an "add" placeholder
 * in front of page 1 and hands the rows to the grid. The adapter and the click listeners read the
 * editing flag and selectedExpressions held here. The manage button flips editing, and refreshMode
 * then rebinds the bottom bar. The remove button sends a new order with the selected items first,
 * the delete button removes them after confirmation, and both reload page 1 when the server
 * succeeds.
 */
package com.ixtavik.forum.activity.expression;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.qfui.recycleview.divider.SimpleGridDivider;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import api.ExpressionService;

import app.router.RouteHelper;

import clicks.NoDoubleClickListener;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class ExpressionSortActivity extends BaseActivity {

    public PullRefreshRecycleView recyclerView;
    /**
     * The adapter is built on this list.
     */
    public List<EveryBigSmileExpression> expressions = new ArrayList<>();
    /**
     * Items in the order they were tapped. SelectClickListener adds and removes them, and the
     * remove action puts them at the front in this order.
     */
    public List<EveryBigSmileExpression> selectedExpressions = new ArrayList<>();
    public TextView manageButton;
    public TextView removeButton;
    public TextView deleteButton;
    public RelativeLayout bottomLayout;
    public TextView titleView;
    public String categoryId;
    public TextView closeButton;
    public BaseQuickAdapter<EveryBigSmileExpression, BaseViewHolder> adapter;
    /**
     * When true, taps select items instead of opening the preview, and the bottom bar is shown.
     */
    public boolean editing = false;


    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_expression_sort);
        recyclerView = findViewById(R.id.rv_list);
        removeButton = findViewById(R.id.tv_remove);
        deleteButton = findViewById(R.id.tv_delete);
        bottomLayout = findViewById(R.id.rl_bottom);
        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.tv_close);
        // Sent as the category for both the list request and new uploads.
        categoryId = getIntent().getStringExtra("category_id");
        closeButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        manageButton = findViewById(R.id.tv_right_button);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // Hairline divider for the four columns, 0.25dp converted to pixels.
        recyclerView.addItemDecoration(new SimpleGridDivider(Color.parseColor("#E5E5E5"), DensityUtil.dp2px(mContext, 0.25f), 4));
        manageButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                editing = !editing;
                refreshMode();
                updateTitle();
            }
        });
        adapter = new ExpressionAdapter(ExpressionSortActivity.this, R.layout.expression_sort_item, expressions);
        // The grid calls back with the next page number. The page size of 30 set here matches the
        // size requested from the server in loadPage.
        recyclerView.setAdapter(adapter, new PullRefreshRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page, int size) {
                loadPage(page);
            }
        }).setmPageSize(30);

        // The loading view stays until the first success; a failure on page 1 replaces it with a
        // retry view.
        mLoadingView.showLoading();
        loadPage(1);
        // Starts in view mode, with the bottom bar hidden and pull-to-refresh on.
        refreshMode();
    }

    @Override
    public void onBackPressed() {
        // The callback is called once and then cleared, so a later back press does not notify it
        // again.
        super.onBackPressed();
        if (RouteHelper.ExpressionSortHelper.getCallback() != null) {
            RouteHelper.ExpressionSortHelper.getCallback().getData("refrish");
            RouteHelper.ExpressionSortHelper.setCallback(null);
        }
    }

    @Override
    public void setAppTheme() {

    }

    //更新删除按钮的文本
    public void updateBottomText() {
        // With nothing selected both buttons are disabled, which also keeps the remove and delete
        // handlers from building an empty id list.
        if (selectedExpressions.size() == 0) {
            deleteButton.setText("删除");
            removeButton.setEnabled(false);
            deleteButton.setEnabled(false);
            removeButton.setAlpha(0.5f);
            deleteButton.setAlpha(0.5f);
        } else {
            removeButton.setEnabled(true);
            deleteButton.setEnabled(true);
            removeButton.setAlpha(1f);
            deleteButton.setAlpha(1f);
            deleteButton.setText("删除(" + selectedExpressions.size() + ")");
        }
    }

    public final void updateTitle() {
        // Rebinding every cell lets convert pick up the new editing flag and selection icons.
        adapter.notifyDataSetChanged();
        // Subtracts the "add" placeholder from the count, so 31 rows on screen show 30.
        titleView.setText("添加的表情(" + (recyclerView.getData().size() - 1) + ")");
    }

    /***
     * 加载指定页码的表情数据
     * @param page 页码
     */
    public final void loadPage(int page) {
        // Resets the grid's page counter for a fresh first page, as used by the retry, upload,
        // reorder and delete paths.
        if (page == 1) {
            recyclerView.setmPage(1);
        }
        //加载表情
        ApiClient.getInstance().create(ExpressionService.class)
                .getExpressionList("" + categoryId, page, 30)
                .enqueue(new HttpCallback<BaseEntity<List<EveryBigSmileExpression>>>() {
                    @Override
                    public void onFail(Call<BaseEntity<List<EveryBigSmileExpression>>> call, Throwable error, int id) {
                        // Only a failed first page shows the error view; a failed later page
                        // leaves the loaded rows as they are.
                        if (recyclerView.getmPage() == 1 && mLoadingView != null) {
                            mLoadingView.showFailed(0);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPage(1);
                                }
                            });
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<EveryBigSmileExpression>> bean, int retCode) {
                        if (recyclerView.getmPage() == 1 && mLoadingView != null) {
                            mLoadingView.showFailed(retCode);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPage(1);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(BaseEntity<List<EveryBigSmileExpression>> bean) {
                        // Any success hides the loading view, including a retry after a failure.
                        mLoadingView.dismissLoadingView();
                        List<EveryBigSmileExpression> arrayList = new ArrayList<>();
                        List<EveryBigSmileExpression> dataList = bean.getData();
                        // The placeholder is added only on page 1, so it stays the single first
                        // row, which updateTitle and the remove action count on.
                        if (page == 1) {
                            //第一页头部放一个“添加”占位项
                            EveryBigSmileExpression expression = new EveryBigSmileExpression();
                            expression.setPath("add");
                            arrayList.add(expression);
                        }
                        arrayList.addAll(dataList);
                        recyclerView.setPageData(arrayList);
                        updateTitle();
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /***
     * 根据时候在编辑状态，动态调整控件的显示隐藏，也调整选中效果
     */
    public final void refreshMode() {
        // Runs first so the buttons match selectedExpressions whichever mode follows.
        updateBottomText();
        if (editing) {
            // Pull-to-refresh stays off for the whole editing session.
            recyclerView.setPullRefreshEnabled(false);
            manageButton.setText("完成");
            bottomLayout.setVisibility(View.VISIBLE);
            // Editing starts with no item flagged as selected.
            List<EveryBigSmileExpression> dataList = adapter.getData();
            for (EveryBigSmileExpression expression : dataList) {
                expression.setSelected(false);
            }
            removeButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Builds the new order in steps. It copies the rows, drops the placeholder at
                    // index 0 and then drops every selected item, walking backwards so removals
                    // don't shift indexes not yet visited. Last, it inserts the selection at the
                    // front. For example, rows [add, A, B, C] with C tapped before A give C,A,B.
                    List<EveryBigSmileExpression> array = new ArrayList<>();
                    array.addAll(adapter.getData());
                    array.remove(0);
                    for (int i = array.size() - 1; i >= 0; i--) {
                        if (array.get(i).isSelected()) {
                            array.remove(array.get(i));
                        }
                    }
                    array.addAll(0, selectedExpressions);
                    StringBuilder sb = new StringBuilder();
                    for (EveryBigSmileExpression expression : array) {
                        sb.append(expression.getFace_id() + ",");
                    }
                    // Drops the trailing comma. The button is disabled with no selection, so at
                    // least one id is present.
                    CharSequence charSequence = sb.subSequence(0, sb.length() - 1);
                    ApiClient.getInstance().create(ExpressionService.class)
                            .sortExpressions(charSequence.toString())
                            .enqueue(new HttpCallback<BaseEntity<Void>>() {
                                @Override
                                public void onFail(Call<BaseEntity<Void>> call, Throwable error, int id) {

                                }

                                @Override
                                public void onOtherRet(BaseEntity<Void> bean, int retCode) {

                                }

                                @Override
                                public void onSuc(BaseEntity<Void> bean) {
                                    // Clears the selection before reloading, so the counts restart
                                    // at zero.
                                    selectedExpressions.clear();
                                    loadPage(1);
                                }

                                @Override
                                public void onAfter() {

                                }
                            });
                }
            });

            deleteButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                    dialog.getMessageView().setGravity(Gravity.CENTER);
                    dialog.showInfo("确认删除吗？\n删除的表情无法恢复", "确定", "取消");
                    // Only the positive button sends the delete, and the dialog stays open until
                    // the request succeeds.
                    dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StringBuilder sb = new StringBuilder();
                            // Joins the selected face ids with commas, in tap order.
                            for (EveryBigSmileExpression expression : selectedExpressions) {
                                sb.append(expression.getFace_id() + ",");
                            }
                            CharSequence charSequence = sb.subSequence(0, sb.length() - 1);
                            ApiClient.getInstance().create(ExpressionService.class)
                                    .deleteExpressions(charSequence.toString())
                                    .enqueue(new HttpCallback<BaseEntity<Void>>() {
                                        @Override
                                        public void onFail(Call<BaseEntity<Void>> call, Throwable error, int id) {

                                        }

                                        @Override
                                        public void onOtherRet(BaseEntity<Void> bean, int retCode) {

                                        }

                                        @Override
                                        public void onSuc(BaseEntity<Void> bean) {
                                            // The reload is asynchronous, so the selection is
                                            // cleared and the dialog closed before the new rows
                                            // arrive.
                                            loadPage(1);
                                            selectedExpressions.clear();
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onAfter() {

                                        }
                                    });
                        }
                    });
                    dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        } else {
            // Leaving edit mode drops the selection and every item's selected flag, then turns
            // pull-to-refresh back on.
            recyclerView.setPullRefreshEnabled(false);
            manageButton.setText("整理");
            bottomLayout.setVisibility(View.GONE);
            selectedExpressions.clear();
            List<EveryBigSmileExpression> dataList = adapter.getData();
            for (EveryBigSmileExpression expression : dataList) {
                expression.setSelected(false);
            }
            recyclerView.setPullRefreshEnabled(true);
        }

    }
}
