/*
 * Runs ping, DNS and HTTP probes against the address passed in the intent and lists each finished
 * result in a RecyclerView. debugUrl is the way in: it puts the address under the extra that init
 * reads. init checks connectivity first, then builds the list and starts NetProbe, whose listener
 * hides the progress bar, shows toasts and adds rows. The testFinished flag is shared by these
 * paths: while it is false, the finish row and the back key ask for confirmation through
 * showConfirmDialog instead of closing.
 */
package com.ixtavik.forum.activity.Setting.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Setting.help.adapter.NetworkResultAdapter;
import com.ixtavik.forum.entity.NetworkResultBean;
import com.ixtavik.forum.util.NetworkHelper;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import fairy.easy.httpmodel.resource.HttpType;

import netprobe.NetProbe;

import netlistener.ProbeListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkActivity extends BaseActivity {


    public RelativeLayout finishLayout;
    public RecyclerView resultRecyclerView;

    public ContentLoadingProgressBar progressBar;

    public Toolbar toolbar;
    /**
     * Starts true and drops to false only once probing starts. onFinish, onFail and a confirmed
     * exit set it back to true, which also silences later toasts.
     */
    public boolean testFinished = true;

    public static void debugUrl(Context context, String address) {
        Intent intent = new Intent(context, NetworkActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_network);
        setSlideBack();
        initView();
        // Returns before the adapter exists or probing starts, so testFinished stays true and back
        // leaves without a dialog.
        if (!NetworkHelper.isNetworkConnected(mContext)) {
            // 显示错误布局
            mLoadingView.showFailedWithText(true, "未连接网络");
            return;
        }
        testFinished = false;
        // Raises the progress bar above its sibling views so the list cannot cover it.
        progressBar.bringToFront();
        resultRecyclerView.setHasFixedSize(true);
        final NetworkResultAdapter adapter = new NetworkResultAdapter(getApplicationContext(), R.layout.item_activity_result_rv);
        resultRecyclerView.setAdapter(adapter);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        resultRecyclerView.setLayoutManager(mLayoutManager);
        progressBar.show();
        // Configures one probe run: debug output on, StringHttpLoader for the HTTP step, then
        // ping, DNS and HTTP checks against the intent's address.
        NetProbe.getInstance()
                .init(getApplicationContext())
                .setDebug(true)
                .setHttpLoader(new StringHttpLoader())
                .addPing()
                .addDns()
                .addHttp()
                .start(
getIntent().getStringExtra("address"),
 new ProbeListener() {
                    @Override
                    public void onFinish(JSONObject jsonObject) {
                        progressBar.hide();
                        try {
                            // After a confirmed exit the flag is already true, so no toast
                            // appears. A missing totalTime key throws JSONException, which is only
                            // printed, and the flag is still set afterwards.
                            if (!testFinished)
                                Toast.makeText(getApplicationContext(), "评测成功 总耗时" + jsonObject.getString("totalTime"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        testFinished = true;
                    }

                    @Override
                    public void onItemSuccess(HttpType httpType, JSONObject jsonObject) {
                        // The row is added even when testFinished is true. Only the toast depends
                        // on the flag.
                        if (!testFinished)
                            Toast.makeText(getApplicationContext(), httpType.getName() + " 评测成功", Toast.LENGTH_SHORT).show();
                        adapter.addData(new NetworkResultBean(httpType.getName(), jsonObject.toString()));
                    }

                    @Override
                    public void onFail(String e) {
                        // Marking the run finished lets the finish row and the back key close the
                        // screen without the dialog.
                        testFinished = true;
                        // 提示错误
                        Toast.makeText(getApplicationContext(), e, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initView() {
        toolbar = findViewById(R.id.tool_bar);
        progressBar = findViewById(R.id.result_activity_pb);
        finishLayout = findViewById(R.id.rl_finish);
        resultRecyclerView = findViewById(R.id.result_activity_rv);
        toolbar.setContentInsetsAbsolute(0, 0);
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testFinished) {
                    finish();
                } else {
                    showConfirmDialog();
                }
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a test runs, only the first back press, with repeat count 0, is intercepted. All
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (testFinished) {
                return super.onKeyDown(keyCode, event);
            } else {
                showConfirmDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showConfirmDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before finish so that callbacks arriving after exit skip their toasts.
                testFinished = true;
                finish();
                dialog.dismiss();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.showInfo("测试正在进行，确定退出？", "确定", "取消");
    }
}
