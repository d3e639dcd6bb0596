/*
 * Lists the user's shipping addresses in a swipe-menu recycler view whose rows offer edit and
 * delete, loading them from the wallet API. init wires the list, reads the from_js, tag and
 * functionName extras for the adapter and the cancel event, then calls getData. The editor for new
 * or existing addresses and the manage screen are both started with request code 100, and a result
 * code of 101 or 102 reloads the list. Deleting confirms through a shared dialog, calls the API,
 * then removes the row and shows the empty-state stub once none remain. Leaving posts an
 * AddressCancelEvent on the app bus that says whether any address is left.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.MyShippingAddressAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.reward.AddressCancelEvent;
import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.share.dialog.ProgressDialogFactory;

import app.api.WalletApi;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;

import java.util.List;

import http.HttpCallback;

import net.ApiClient;

/**
 * 描述：我的收货地址
 */
public class MyShippingAddressActivity extends BaseActivity {
    public Toolbar toolbar;
    public RelativeLayout manageLayout;
    public SwipeMenuRecyclerView recyclerView;
    public MyShippingAddressAdapter adapter;
    public ProgressDialog progressDialog;

    //悬赏用
    public boolean fromJs = false;
    /**
     * Filled from intent extras and stay null when the extras are absent. They are handed to the
     * adapter and carried in every AddressCancelEvent.
     */
    public String tag, functionName;

    /**
     * emptyStub, addButton and emptyLayout are filled lazily by showEmptyState, so they stay null
     * until the list first comes back empty.
     */
    public ViewStub emptyStub;
    public Button addButton;
    public LinearLayout emptyLayout;
    /**
     * Created on the first delete and reused. Its button listeners are replaced on each delete, so
     * Confirm always acts on the most recently swiped row.
     */
    public Custom2btnDialog deleteDialog;

    @Override
    public void setAppTheme() {
    }

    /**
     * noneAddress is true exactly when the adapter holds zero rows. For example, after deleting
     * the only address it reports true. This is the same event onBackPressed posts.
     */
    public void finish(View view) {
        AddressCancelEvent addressCancelEvent = new AddressCancelEvent(tag, functionName);
        if (adapter.getItemCount() == 0) {
            addressCancelEvent.setNoneAddress(true);
        } else {
            addressCancelEvent.setNoneAddress(false);
        }
        MyApplication.getBus().post(addressCancelEvent);
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_shipping_address);
        setSlideBack();
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        adapter = new MyShippingAddressAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);//左右划动删除
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        recyclerView.setAdapter(adapter);
        //悬赏
        try {
            // If reading the extras throws, fromJs falls back to false, while tag and functionName
            // keep whatever was assigned before the failure.
            fromJs = getIntent().getBooleanExtra("from_js", false);
            tag = getIntent().getStringExtra("tag");
            functionName = getIntent().getStringExtra("functionName");
        } catch (Exception e) {
            fromJs = false;
            e.printStackTrace();
        }

        // The selection config reaches the adapter before getData starts the first load.
        adapter.setSelectionConfig(fromJs, tag, functionName);

        getData();
        bindManageClick();
    }

    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both menu items share this width, 65dp converted to pixels for the device's density.
            int width = DensityUtil.dp2px(mContext, 65.0f);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem edit = new SwipeMenuItem(mContext).setBackground(new ColorDrawable(Color.parseColor("#ff8e33"))).setText("编辑").setTextColor(Color.WHITE).setTextSize(16).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // The order items are added sets their menu index: edit is 0 and delete is 1, which
            // swipeItemClickListener relies on.
            rightMenu.addMenuItem(edit);

            SwipeMenuItem delete = new SwipeMenuItem(mContext).setBackground(new ColorDrawable(Color.parseColor("#ff3b30"))).setText("删除").setTextColor(Color.WHITE).setTextSize(16).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(delete);
        }
    };

    /**
     * Item的点击事件
     */
    public SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) { final int position = closeable.getAdapterPosition(), menuIndex = closeable.getPosition(), direction = closeable.getDirection();
            closeable.closeMenu();//关闭菜单
            if (menuIndex == 0) {//编辑
                openAddressEditor(true, position);
            } else if (menuIndex == 1) {//删除
                if (deleteDialog == null) {
                    deleteDialog = new Custom2btnDialog(mContext);
                }
                deleteDialog.showInfo(getString(R.string.address_delete_notes), "确定", "取消");
                deleteDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    //确认
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        deleteAddress(position);
                    }
                });
                deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    //取消
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
            }
        }

    };

    /**
     * 删除收货地址
     */
    public final void deleteAddress(final int pos) {
        // id stays 0 when the row is missing, and 0 is treated as no address. The method then
        // returns before any progress dialog or request.
        int id = 0;
        if (adapter.getItem(pos) != null) {
            id = adapter.getItem(pos).getAid();
        }
        if (id == 0) return;
        // The progress dialog is built once and reused by later deletes.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        ApiClient.getInstance().create(WalletApi.class).deleteAddress(id).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                // The row is removed only on success. If that was the last row, the empty-state
                // stub is shown instead of a blank list.
                adapter.removeItem(pos);
                if (adapter.getItemCount() == 0) {
                    showEmptyState();
                }
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Within this callback the progress dialog is dismissed only here, not in onSuc,
                // onFail or onOtherRet.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<String>> call, Throwable t, int rstCode) {
                // A network failure and an unexpected server result both show the same toast and
                // leave the list untouched.
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 打开地址编辑页面
     *
     * @param index  地址信息在列表中的位置
     */
    public final void openAddressEditor(boolean isEdit, int index) {
        Intent intent = new Intent(mContext, AddShippingAddressActivity.class);
        // With isEdit false no extras are added, so the editor opens for a new address; with true
        // it receives the row at index.
        if (isEdit) {
            intent.putExtra("type_address_edit", true);
            intent.putExtra("data_address_edit", adapter.getItem(index));
        }
        // The manage screen uses the same request code 100. onActivityResult ignores requestCode
        // and checks only resultCode.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
		/*
		 * 编辑地址返回数据
		 */
        if (resultCode == 101 || resultCode == 102) {
            // A result of 101 or 102 from either screen reloads the list. Any other result,
            // including a plain back press, leaves the list as it was.
            getData();
        }
    }

    /**
     * 设置点击事件
     */
    public final void bindManageClick() {
        manageLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ManageShippingAddressActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * 获取控件
     */
    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
        manageLayout = findViewById(R.id.rl_manage);
    }

    public final void showEmptyState() {
        // The first call inflates the stub. Later calls set visibility on the stub reference,
        // which a ViewStub forwards to the view it inflated.
        if (emptyStub == null) {
            emptyStub = findViewById(R.id.vs_empty_address);
            emptyStub.inflate();
        } else {
            emptyStub.setVisibility(View.VISIBLE);
        }
        if (addButton == null) {
            // btn_add exists only after the stub is inflated, which the block above guarantees.
            // Its listener is attached once and opens the editor in add mode.
            addButton = findViewById(R.id.btn_add);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAddressEditor(false, 0);
                }
            });
        }
        if (emptyLayout == null) {
            // Cached so that a later load returning addresses can hide the empty layout again.
            emptyLayout = findViewById(R.id.ll_empty_address);
        }
    }

    public boolean hasLoaded = false;

    /**
     * 数据请求
     */
    public final void getData() {
        // The loading view is used only if the base class provides one, so every use is
        // null-checked.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        ApiClient.getInstance().create(WalletApi.class).getAddressList().enqueue(new HttpCallback<BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>>>() {
            @Override
            public void onSuc(BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>> entity) {

                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                // A non-empty list hides the empty layout, if it was ever shown, and passes the
                // rows to the adapter. A null or empty list clears the adapter and shows the empty
                // state. For example, a reload after result 102 that returns zero rows goes down
                // the second branch.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    adapter.addData(entity.getData());
                } else if (entity.getData() == null || entity.getData().size() == 0) {
                    adapter.cleanData();
                    showEmptyState();
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>>> call, Throwable t, int rstCode) {
                if (mLoadingView != null) {
                    // On failure the loading view shows an error with the result code. Tapping it
                    // calls getData again, which shows the loading state first.
                    mLoadingView.showFailed(false, rstCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>> entity, int ret) {
                if (mLoadingView != null) {
                    mLoadingView.showFailed(false, entity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Detaches the adapter from the list before the base class tears the activity down.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Mirrors finish(View), so the hardware back key and the toolbar exit report noneAddress
        // identically before closing.
        AddressCancelEvent addressCancelEvent = new AddressCancelEvent(tag, functionName);
        if (adapter.getItemCount() == 0) {
            addressCancelEvent.setNoneAddress(true);

        } else {
            addressCancelEvent.setNoneAddress(false);
        }
        MyApplication.getBus().post(addressCancelEvent);
        finish();
    }

}
