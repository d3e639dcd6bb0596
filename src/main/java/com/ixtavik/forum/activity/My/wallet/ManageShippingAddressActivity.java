/*
 * Shows the user's shipping addresses in a RecyclerView, reloading them from WalletApi and
 * updating the rows through a DiffUtil pass that runs off the main thread. getData fetches the
 * list, stores it in addresses, copies the adapter's current list and starts a thread that diffs
 * the copy against the new list. The result returns through ActivityHandler, which applies it only
 * if it still matches both addresses and the adapter's contents. An empty list shows a
 * stub-inflated empty view instead. Edits made here or in AddShippingAddressActivity set
 * addressChanged, which decides the result returned on back.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.ManageShippingAddressAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import app.api.WalletApi;

import retrofit2.Call;

import net.ApiClient;

public class ManageShippingAddressActivity extends BaseActivity {

    public Toolbar toolbar;
    public Button addAddressButton;
    public RecyclerView recyclerView;
    public ViewStub emptyAddressStub;
    public Button emptyAddButton;
    public LinearLayout emptyAddressLayout;
    /**
     * Created in initView; bindListeners and the diff handler both dereference it, so it must
     * exist before either runs.
     */
    public ManageShippingAddressAdapter adapter;
    /**
     * Set by a default change, a deletion or one of the accepted child result codes; read only in
     * onBackPressed to decide whether the caller receives 101.
     */
    public boolean addressChanged;
    /**
     * Latest list from the server; a diff result is handed to the adapter only while its list is
     * still this one.
     */
    public List<MyShippingAddressEntity.MyShippingAddressData> addresses;
    /**
     * The only message code the handler acts on; any other code falls through to default and is
     * ignored.
     */
    public static final int MSG_DIFF_RESULT = 1;
    /**
     * Built during field initialisation on the main thread, so its messages run on the main looper
     * that owns the RecyclerView; onDestroy sets it to null.
     */
    public ActivityHandler handler = new ActivityHandler(ManageShippingAddressActivity.this);

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manage_shipping_address);
        setSlideBack();
        // Views must be bound before initView attaches the adapter to recyclerView, and the
        // adapter must exist before bindListeners registers its listener; reordering these calls
        // would dereference null fields.
        bindViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        initView();
        bindListeners();
        getData();
    }

    public final void bindListeners() {
        addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddShippingAddressActivity();
            }
        });

        adapter.setListener(new ManageShippingAddressAdapter.OnAddressChangeListener() {
            @Override
            public void onDefaultChanged() {
                addressChanged = true;
            }

            @Override
            public void onAddressDeleted() {
                // When the adapter reports no rows left, the empty view replaces the list, and
                // showEmptyView also hides the top add button.
                if (adapter.getItemCount() == 0) {
                    showEmptyView();
                }
                addressChanged = true;
            }
        });
    }

    public final void startAddShippingAddressActivity() {
        Intent intent = new Intent(mContext, AddShippingAddressActivity.class);
        // Request code 100 is not checked in onActivityResult; only the child's result code
        // decides whether to reload.
        startActivityForResult(intent, 100);
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        addAddressButton = findViewById(R.id.btn_add_address);
        recyclerView = findViewById(R.id.recyclerView);
    }

    /**
     * The first call inflates the stub; later calls set visibility on the stub, which ViewStub
     * forwards to the layout it already inflated. The empty-state add button is looked up and
     * given its listener only once, so repeated calls do not stack listeners.
     */
    public final void showEmptyView() {
        if (emptyAddressStub == null) {
            emptyAddressStub = findViewById(R.id.vs_empty_address);
            emptyAddressStub.inflate();
        } else {
            emptyAddressStub.setVisibility(View.VISIBLE);
        }

        if (emptyAddButton == null) {
            emptyAddButton = findViewById(R.id.btn_add);
            emptyAddButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAddShippingAddressActivity();
                }
            });
        }

        // Kept so that onSuc can hide the empty layout when addresses reappear; it stays null
        // until the stub has been inflated.
        if (emptyAddressLayout == null) emptyAddressLayout = findViewById(R.id.ll_empty_address);
        // The top add button is hidden while the empty layout, which has its own add button, is
        // showing; onSuc makes it visible again once addresses exist.
        addAddressButton.setVisibility(View.GONE);
    }

    public void finish(View view) {
        onBackPressed();
    }

    /**
     * Each call refetches the whole list and replaces what the adapter shows rather than merging.
     * A null data payload only dismisses the loading view and leaves the screen as it was.
     */
    public final void getData() {
        if (mLoadingView != null) mLoadingView.showLoading(false);
        ApiClient.getInstance().create(WalletApi.class).getAddressList().enqueue(new HttpCallback<BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>>>() {
            @Override
            public void onSuc(BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>> data) {
                if (mLoadingView != null) mLoadingView.dismissLoadingView();
                if (data.getData() != null) {
                    // Assigned before the diff starts, so a later response overwrites it and the
                    // handler discards any diff whose newList is no longer this object.
                    addresses = data.getData();
                    if (data.getData().size() > 0) {
                        if (emptyAddressLayout != null) {
                            emptyAddressLayout.setVisibility(View.GONE);//有地址了
                        }
                        if (addAddressButton.getVisibility() != View.VISIBLE) {
                            addAddressButton.setVisibility(View.VISIBLE);//有地址了
                        }
                        final List<MyShippingAddressEntity.MyShippingAddressData> newList = addresses;
                        // The adapter's list is copied so that deletions made in the adapter while
                        // the diff thread runs cannot alter the list being diffed; the handler
                        // later compares this copy with the adapter's list to detect such
                        // deletions.
                        final List<MyShippingAddressEntity.MyShippingAddressData> oldList = adapter.getAddressList() != null ? new ArrayList<>(adapter.getAddressList()) : null;
                        final ActivityHandler diffHandler = handler;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // detectMoves is true, so reordered addresses are reported as
                                // moves rather than as removals plus insertions.
                                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ManageShippingAddressActivity.AddressDiffCallback(oldList, newList), true);
                                if (diffHandler == null) return;
                                Message msg = diffHandler.obtainMessage(MSG_DIFF_RESULT);
                                // Both lists travel with the result so that the handler, on the
                                // main thread, can check them against addresses and the adapter's
                                // current list.
                                msg.obj = new Object[]{result, oldList, newList};
                                msg.sendToTarget();
                            }
                        }).start();
                    } else {
                        // An empty server list clears the adapter directly, with no diff, and
                        // switches to the empty state.
                        adapter.cleanData();
                        showEmptyView();
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>>> call, Throwable t, int code) {
                // A network failure and a non-success ret both show the failed state with a retry
                // that calls getData again.
                if (mLoadingView != null) {
                    mLoadingView.showFailed(false, code);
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
            public void onOtherRet(BaseEntity<List<MyShippingAddressEntity.MyShippingAddressData>> data, int ret) {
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

    public final void initView() {
        adapter = new ManageShippingAddressAdapter(ManageShippingAddressActivity.this);
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // DefaultItemAnimator animates the notifyItem calls that DiffResult.dispatchUpdatesTo
        // produces.
        recyclerView.setItemAnimator(defaultItemAnimator);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of these three child result codes triggers a full reload and marks the list as
        // changed; other codes, including a cancelled child, change nothing.
        if (resultCode == 101 || resultCode == 102 || resultCode == 106) {
            getData();
            addressChanged = true;
        }
    }

    @Override
    public void onBackPressed() {//101改变了地址
        // With no change, no result is set, so the caller receives RESULT_CANCELED.
        if (addressChanged) setResult(101);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter releases RecyclerView's hold on it while the activity is torn
        // down.
        recyclerView.setAdapter(null);
        // Dropping the handler detaches the adapter and handler from this destroyed activity; a
        // diff thread that is still running keeps its own reference and its message is dropped.
        handler = null;
    }

    public class ActivityHandler extends Handler {
        public WeakReference<ManageShippingAddressActivity> activityRef;

        public ActivityHandler(ManageShippingAddressActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = activityRef.get();
            // A cleared reference or a finishing activity drops this message along with every
            // pending one.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                case MSG_DIFF_RESULT:
                    // A null list means no response has loaded yet, so there is nothing to apply.
                    if (addresses != null) {
                        Object[] parts = (Object[]) msg.obj;
                        DiffUtil.DiffResult result = (DiffUtil.DiffResult) parts[0];
                        List<MyShippingAddressEntity.MyShippingAddressData> oldList = (List<MyShippingAddressEntity.MyShippingAddressData>) parts[1];
                        List<MyShippingAddressEntity.MyShippingAddressData> newList = (List<MyShippingAddressEntity.MyShippingAddressData>) parts[2];
                        // A stale result means a newer response replaced addresses after this diff
                        // began. If responses A then B arrive and A's diff lands later, it finds
                        // addresses pointing at B's list and is skipped, leaving B's diff to
                        // update the adapter.
                        if (newList != addresses) break;
                        List<MyShippingAddressEntity.MyShippingAddressData> current = adapter.getAddressList();
                        // The diff is valid only if the adapter still holds the snapshot it was
                        // computed from, where a null snapshot matches a null or empty adapter
                        // list. If a deletion changed the adapter in the meantime, the diff's
                        // positions no longer line up, so the list is replaced and fully refreshed
                        // instead.
                        if (oldList == null ? (current == null || current.isEmpty()) : oldList.equals(current)) {
                            // The notifications are dispatched and the list swapped within one
                            // main-thread message, so the adapter already holds newList when
                            // control returns to the looper.
                            result.dispatchUpdatesTo(adapter);
                            adapter.setAddressList(newList);
                        } else {
                            adapter.setAddressList(newList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Compares the adapter snapshot with a fresh server list; a null list counts as size 0.
     */
    public class AddressDiffCallback extends DiffUtil.Callback {

        public List<MyShippingAddressEntity.MyShippingAddressData> oldList;
        public List<MyShippingAddressEntity.MyShippingAddressData> newList;

        public AddressDiffCallback(List<MyShippingAddressEntity.MyShippingAddressData> oldList, List<MyShippingAddressEntity.MyShippingAddressData> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList != null ? oldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newList != null ? newList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows are matched by aid, so an address edited in place is matched and then checked
            // by areContentsTheSame rather than removed and reinserted.
            return oldList.get(oldItemPosition).getAid() == (newList.get(newItemPosition).getAid());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            MyShippingAddressEntity.MyShippingAddressData oldItem = oldList.get(oldItemPosition);
            MyShippingAddressEntity.MyShippingAddressData newItem = newList.get(newItemPosition);
            // All six text fields and the default flag must match for the row to be left
            // untouched; any difference sends the pair on to getChangePayload.
            if (!oldItem.getName().equals(newItem.getName())) return false;
            if (!oldItem.getMobile().equals(newItem.getMobile())) return false;
            if (!oldItem.getProvince().equals(newItem.getProvince())) return false;
            if (!oldItem.getCity().equals(newItem.getCity())) return false;
            if (!oldItem.getArea().equals(newItem.getArea())) return false;
            if (!oldItem.getDetail().equals(newItem.getDetail())) return false;
            if (oldItem.getIs_default() != newItem.getIs_default()) return false;
            return true;
        }

        /**
         * Builds a Bundle holding only the fields that differ, under their field names, for a
         * partial rebind. For example, if only the mobile number and the default flag changed, the
         * bundle holds "mobile" and "is_default" and nothing else. An empty bundle becomes null,
         * which DiffUtil treats as a request for a full rebind.
         */
        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            MyShippingAddressEntity.MyShippingAddressData oldItem = oldList.get(oldItemPosition);
            MyShippingAddressEntity.MyShippingAddressData newItem = newList.get(newItemPosition);
            Bundle diffBundle = new Bundle();
            if (!oldItem.getName().equals(newItem.getName())) {
                diffBundle.putString("name", newItem.getName());
            }

            if (!oldItem.getMobile().equals(newItem.getMobile())) {
                diffBundle.putString("mobile", newItem.getMobile());
            }

            if (!oldItem.getProvince().equals(newItem.getProvince())) {
                diffBundle.putString("province", newItem.getProvince());
            }


            if (!oldItem.getCity().equals(newItem.getCity())) {
                diffBundle.putString("city", newItem.getCity());
            }

            if (!oldItem.getArea().equals(newItem.getArea())) {
                diffBundle.putString("area", newItem.getArea());
            }

            if (!oldItem.getDetail().equals(newItem.getDetail())) {
                diffBundle.putString("detail", newItem.getDetail());
            }

            if (oldItem.getIs_default() != newItem.getIs_default()) {
                diffBundle.putInt("is_default", newItem.getIs_default());
            }

            if (diffBundle.size() == 0) {
                return null;
            }
            return diffBundle;
        }
    }

}
