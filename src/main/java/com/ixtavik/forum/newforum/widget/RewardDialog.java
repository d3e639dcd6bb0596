/*
 * Bottom-sheet dialog that shows a list of rows and reports the user's choice. The constructor
 * inflates the layout, binds the views, wires cancel and confirm, then anchors the window to the
 * bottom. Callers fill the list in one of two ways. initData installs a VoteDialogAdapter whose
 * selected items go to DialogClickListener.onConfirmClick when confirm is pressed. setData
 * installs a single-select adapter that reports each tapped RewardStepBean to a DataCallback at
 * once.
 */
package com.ixtavik.forum.newforum.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.adapter.VoteDialogAdapter;
import com.ixtavik.forum.newforum.entity.ItemSelectEntity;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.forum.newforum.RewardStepBean;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import callback3.DataCallback;

public class RewardDialog extends Dialog {
    /**
     * Assigned only by initData; confirm reads its selected items when a listener is set, so
     * initData must run before confirm is pressed.
     */
    VoteDialogAdapter adapter;
    /**
     * Optional; when it is null, confirm only dismisses.
     */
    private DialogClickListener listener;
    RecyclerView recyclerView;
    TextView tv_cancel;
    TextView tv_confirm;
    TextView tv_title;

    public interface DialogClickListener {
        /**
         * Called after the dialog has been dismissed, with the adapter's current selection.
         */
        void onConfirmClick(@NonNull List<ItemSelectEntity> list);

        void onItemClick(@NonNull ItemSelectEntity itemSelectEntity);
    }

    public RewardDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        // findView sets the content view and binds the fields that initView and the public setters
        // use.
        findView();
        initView();
    }

    private void findView() {
        setContentView(R.layout.bottom_reward_dialog);
        this.tv_cancel = findViewById(R.id.tv_cancel);
        this.tv_title = findViewById(R.id.tv_title);
        this.tv_confirm = findViewById(R.id.tv_confirm);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RewardDialog.this.dismiss();
            }
        });
        this.tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying the listener; with no listener set, confirm acts like
                // cancel.
                RewardDialog.this.dismiss();
                if (RewardDialog.this.listener != null) {
                    RewardDialog.this.listener.onConfirmClick(RewardDialog.this.adapter.getSelectedItems());
                }
            }
        });
        // Vertical list, set once here so that either initData or setData can install an adapter
        // later.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView() {
        // Full screen width, WRAP_CONTENT height, BOTTOM gravity and FLAG_DIM_BEHIND give a dimmed
        // sheet anchored to the bottom.
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void initData(ArrayList<ItemSelectEntity> data) {
        // Replaces any earlier adapter and becomes the source of the selection for confirm.
        VoteDialogAdapter voteDialogAdapter = new VoteDialogAdapter(R.layout.item_reward, data);
        this.adapter = voteDialogAdapter;
        this.recyclerView.setAdapter(voteDialogAdapter);
    }

    public void setCenterTitle(String title) {
        this.tv_title.setText(title);
    }

    /**
     * Single-select mode: tapping a row clears isSelect on every bean in the adapter's data, marks
     * the tapped bean, passes it to callBack and redraws. For example, with rows A (selected) and
     * B, tapping B leaves only B selected and calls getData(B). This adapter is not stored in
     * this.adapter.
     */
    public void setData(List<RewardStepBean> list, final DataCallback<RewardStepBean> callBack) {
        final BaseQuickAdapter<RewardStepBean, BaseView> baseQuickAdapter = new BaseQuickAdapter<RewardStepBean, BaseView>(R.layout.item_reward, list) {
            @Override
            public void convert(@NonNull BaseView holder, final RewardStepBean item) {
                holder.setText(R.id.iv_name, item.title);
                // The check mark shows only for the bean whose isSelect is true.
                holder.setVisible(R.id.iv_select, item.isSelect);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (RewardStepBean rewardStepBean : mData) {
                            rewardStepBean.isSelect = false;
                        }
                        item.isSelect = true;
                        callBack.getData(item);
                        // A full refresh is needed because the row selected before also changed,
                        // not just the tapped row.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        this.recyclerView.setAdapter(baseQuickAdapter);
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }
}
