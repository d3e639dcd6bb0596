/*
 * Lets the user edit a summary and pick at most one fee step for paid reading, then hands both
 * back to the caller. navToActivity stores the caller's callback in a static field and passes the
 * current summary, fee and edit flag as extras. init marks the starting selection on the fee list
 * from the shared publish config. The Next button checks the input, calls the callback once,
 * clears it and closes the screen.
 */
package com.ixtavik.forum.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.ActivityPaySettingBinding;
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.forum.newforum.FeeStep;
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.qfui.rlayout.RTextView;

import java.util.List;

import clicks.NoDoubleClickListener;

/**
 * 付费阅读设置
 */
public class PaySettingActivity extends BaseActivity {
    ActivityPaySettingBinding binding;
    /**
     * The same list object held by ForumPublishDataManager's config, so selection flags set here
     * are visible there.
     */
    List<FeeStep> feeSteps;
    /**
     * The fee passed in by the caller; a value above zero means a fee was already chosen.
     */
    float pay_read_fee;
    boolean isFromEdit;
    /**
     * Static because a callback cannot travel in the Intent. It is set by navToActivity before
     * launch and set to null after it is invoked.
     */
    public static DataCallBack dataCallBack;

    public static void refreshButton(PaySettingActivity paySettingActivity) {
        paySettingActivity.updateButton();
    }

    /**
     * The callback is stored before startActivity; calling this again before the screen finishes
     * replaces the earlier callback.
     */
    public static void navToActivity(Context context, String summary, float pay_read_fee,boolean isFromEdit, DataCallBack dataCallBack) {
        Intent intent = new Intent(context, PaySettingActivity.class);
        PaySettingActivity.dataCallBack = dataCallBack;
        intent.putExtra("summary", summary);
        intent.putExtra("pay_read_fee", pay_read_fee);
        intent.putExtra("isFromEdit", isFromEdit);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPaySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fee list comes from the shared config object and is not copied. The selection flags
        // set here remain on that shared list after this screen closes, so they are cleared first.
        feeSteps = ForumPublishDataManager.getInstance().publishInitConfig.pay_read.getFee_step();
        for (FeeStep feeStep : feeSteps) {
            feeStep.setSelected(false);
        }
        String summary = getIntent().getStringExtra("summary");
        isFromEdit = getIntent().getBooleanExtra("isFromEdit",false);
        binding.etSummary.setText(summary);
        pay_read_fee = getIntent().getFloatExtra("pay_read_fee", 0f);
        // Example: pay_read_fee 5.0 with steps 1, 5 and 10 selects only the 5 step. The comparison
        // is exact float equality, so a fee matching no step leaves nothing selected.
        if (pay_read_fee > 0) {
            for (FeeStep feeStep : feeSteps) {
                if (feeStep.getCash() == pay_read_fee) {
                    feeStep.setSelected(true);
                }
            }
        } else {
            // With no prior fee the first step is preselected; an empty list selects nothing.
            if (feeSteps.size() > 0) {
                feeSteps.get(0).setSelected(true);
            }
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.tvClear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                binding.etSummary.setText( "" );
            }
        });
        // Shows the fee steps in four columns.
        binding.rvFeiyong.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvFeiyong.setAdapter(new BaseQuickAdapter<FeeStep>(R.layout.pay_setting_item,
                feeSteps) {


            @Override
            public void convert(BaseViewHolder helper, FeeStep item) {
                RTextView view = helper.getView(R.id.item);
                // The label is the float cash value plus a currency suffix, so a cash of 5 shows
                // as "5.0" followed by the suffix.
                view.setText(item.getCash() + "元");
                view.setSelected(item.isSelected());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the selected step deselects it, so the user can end up with no
                        // step chosen.
                        if (item.isSelected()) {
                            item.setSelected(!item.isSelected());

                            notifyDataSetChanged();
                        } else {
                            // Clearing every flag before setting this one keeps at most one step
                            // selected.
                            for (FeeStep feeStep : feeSteps) {
                                feeStep.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        });

        binding.tvNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String summary = binding.etSummary.getText().toString();

     // An empty summary passes this check, while one of 1 to 15 characters is rejected; for
     // example, 10 characters shows the toast and 16 continues.
     if (summary.length() > 0 && summary.length() < 16) {
        PaySettingActivity.this.showToast("摘要不得少于16个字");
        return;
     }

     // Ends as the cash of the last selected step, or 0 when none is selected.
     float selcet = 0;

     for (FeeStep feeStep : feeSteps) {
        if (feeStep.isSelected()) {
          selcet = feeStep.getCash();
        }
     }

     // When editing a post that already had a fee, the user may not clear the selection; a new
     // post may continue with fee 0.
     if(isFromEdit&&pay_read_fee>0&&selcet==0){
         showToast("请选择解锁费用");
         return;
     }
                // The callback is nulled right after use, so the static field no longer references
                // the caller once the result is delivered.
                dataCallBack.getData(summary, selcet);
                dataCallBack = null;
                onBackPressed();
            }
        });
        binding.etSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
               // Runs on every edit of the summary text.
               refreshButton(PaySettingActivity.this);
            }
        });
        updateButton();
    }
    private void updateButton(){
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public interface DataCallBack {
        void getData(String summary, float fee);
    }
}
