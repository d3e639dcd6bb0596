/*
 * Loads a red packet's details page by page from RedPacketApi for pid and the current user;
 * PullRefreshRecycleView asks for later pages through getData. Page 1 also fills the header with
 * the sender, the wish and the user's own amount, and puts a summary row before the receivers.
 * When a page brings fewer than 20 receivers, one footer row is appended, and hasBottom keeps
 * later pages from adding another.
 */
package com.ixtavik.forum.activity.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.RedPacketListActivity;
import com.ixtavik.forum.activity.My.wallet.MyWalletDetailActivity;
import com.ixtavik.forum.activity.adapter.RedPackageDetailAdapter;
import com.ixtavik.forum.databinding.ActivityRedPacketDetailsBinding;
import com.ixtavik.forum.databinding.ItemPacketDetailHeaderBinding;

import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.packet.PacketDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

import app.api2.RedPacketApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

/**
 * 红包详情页面：发红包的人、祝福语、自己领到多少，下面是谁领了多少（分页）
 */
public class RedPacketDetailsActivity extends BaseActivity {

    public static final String TITLE = "红包详情";

    private ActivityRedPacketDetailsBinding binding;
    private ItemPacketDetailHeaderBinding headerBinding;
    private RedPackageDetailAdapter adapter;
    /**
     * Packet id from the pid extra; it is 0 when absent and is still sent to the API as is.
     */
    private int pid;
    /**
     * Never reset. Page 1 ignores it, and later pages add the footer only while it is still false.
     */
    private boolean hasBottom;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityRedPacketDetailsBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        pid = getIntent().getIntExtra("pid", 0);
        binding.imvFinish.setOnClickListener(v -> finish());
        binding.tvRightTitle.setOnClickListener(v -> startActivity(new Intent(this, RedPacketListActivity.class).putExtra("type", 1)));
        // Inflated against the recycler's list for its layout params but not attached; the adapter
        // holds it as a header view.
        headerBinding = ItemPacketDetailHeaderBinding.inflate(getLayoutInflater(), binding.pullRecyclerView.getRecycleView(), false);
        headerBinding.tvMyWallet.setOnClickListener(v -> startActivity(new Intent(this, MyWalletDetailActivity.class)));
        adapter = new RedPackageDetailAdapter(this, new ArrayList<>());
        adapter.addHeaderView(headerBinding.getRoot());
        // Page size 20 matches the short-page test in getData that decides when the footer is
        // added.
        binding.pullRecyclerView.setmPageSize(20);
        // The cast picks the listener interface for the lambda; requestCode is ignored.
        binding.pullRecyclerView.setAdapter(adapter, (PullRefreshRecycleView.OnLoadDataListener) (page, requestCode) -> getData(page));
        getData(1);
    }

    private void getData(int page) {
        ApiClient.getInstance().create(RedPacketApi.class).getPacketDetail(pid, page, UserManager.getInstance().getUid())
                .enqueue(new HttpCallback<BaseEntity<PacketDetailEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<PacketDetailEntity> entity) {
                        PacketDetailEntity data = entity.getData();
                        // With no data, only the refresh indicator is stopped and the rows already
                        // shown stay as they are.
                        if (data == null) {
                            binding.pullRecyclerView.finishRefresh();
                            return;
                        }
                        adapter.setPacketDetail(data);
                        List<PacketDetailEntity.UsersBean> items = new ArrayList<>();
                        List<PacketDetailEntity.UsersBean> users = data.getUsers() == null ? new ArrayList<>() : data.getUsers();
                        for (PacketDetailEntity.UsersBean user : users) {
                            // Each receiver is tagged with the normal row layout; the summary and
                            // footer rows below get their own layout ids.
                            user.setItemType(R.layout.item_packet_detail);
                        }
                        if (page == 1) {
                            showHeader(data);
                            // Synthetic row that only carries the packet summary; it is built for
                            // page 1 only, so it sits once at the top.
                            PacketDetailEntity.UsersBean heard = new PacketDetailEntity.UsersBean();
                            heard.setItemType(R.layout.item_packet_detail_item_heard);
                            heard.setPackage_summary(data.getSummary());
                            items.add(heard);
                        }
                        items.addAll(users);
                        binding.pullRecyclerView.handleData(items);
                        // 最后一页之后放底部提示（只放一次）
                        if (users.size() < 20 && (page == 1 || !hasBottom)) {
                            PacketDetailEntity.UsersBean bottom = new PacketDetailEntity.UsersBean();
                            bottom.setItemType(R.layout.item_packet_detail_item_bottom);
                            bottom.setPackage_bottom(data.getBottom());
                            // Inserted at the adapter's current end, after the rows just handed
                            // over, using this response's bottom text.
                            adapter.addData(adapter.getData().size(), bottom);
                            hasBottom = true;
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PacketDetailEntity> entity, int ret) {
                        // Both failure paths only mark loading as failed; the header and rows
                        // already shown stay.
                        binding.pullRecyclerView.loadMoreFailed();
                        showToast(entity.getText());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<PacketDetailEntity>> call, Throwable t, int httpCode) {
                        binding.pullRecyclerView.loadMoreFailed();
                    }
                });
    }

    /**
     * Header content depends on amt. A non-empty amt means this user received money, so the amount
     * with the yuan suffix and the wallet link show. An empty amt shows the not-received tip
     * instead. The best-luck mark shows only when lucky equals 1.
     */
    private void showHeader(PacketDetailEntity data) {
        ImageLoadUtil.loadAvatar(headerBinding.sdvAvatar, data.getAvatar());
        headerBinding.tvRedPackageName.setText(getString(R.string.red_packet_detail_name, data.getNickname()));
        headerBinding.tvUserWish.setText(data.getMsg());
        boolean got = !TextUtils.isEmpty(data.getAmt());
        headerBinding.tvMoney.setVisibility(got ? View.VISIBLE : View.GONE);
        headerBinding.tvMoney.setText(got ? data.getAmt() + getString(R.string.red_packet_yuan) : "");
        headerBinding.tvMyWallet.setVisibility(got ? View.VISIBLE : View.GONE);
        headerBinding.tvGetMostMoney.setVisibility(data.getLucky() == 1 ? View.VISIBLE : View.GONE);
        headerBinding.tvTip.setText(got ? "" : getString(R.string.red_packet_detail_not_got));
        headerBinding.tvTip.setVisibility(got ? View.GONE : View.VISIBLE);
    }
}
