/*
 * Binds one red packet entry into a list row and drives the confirm-receive request. bind shows
 * only the detail rows whose text is non-empty, then uses the entry's status to choose which of
 * the open control, the confirm button, the reach-account view and a status image are visible. The
 * confirm button starts a chain through ReceiveClickListener and ConfirmClickListener that ends in
 * openRedPacket. That call hits the confirm endpoint and, when ret is zero, posts a
 * RedPacketStateEvent with state 5 on the application bus. Each holder owns one spinner dialog,
 * which is shown for the request and dismissed in onAfter.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.RedPacketStateEvent;
import com.qianfanyun.base.entity.my.RedPacketListEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.OpenRedPacketDialog;
import app.share.dialog.ProgressDialogFactory;

import app.api2.UserApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class RedPacketListViewHolder extends BaseViewHolder {

    /**
     * Spinner shown while the confirm request runs; it is built once per holder from the
     * constructor's context.
     */
    public ProgressDialog progressDialog;

    public RedPacketListViewHolder(View view, Context context) {
        super(view);
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    public void bind(Context context, RedPacketListEntity.RedPacketEntity redPacketData) {
        ImageView imvState = (ImageView) getView(R.id.imv_state);
        TextView tvActiveLabel = (TextView) getView(R.id.tv_active_label);
        // An item_id of 0 selects the first of two labels for the validity-time row; any other
        // value selects the second.
        if (redPacketData.getItem_id() == 0) {
            tvActiveLabel.setText("领取有效时间:");
        } else {
            tvActiveLabel.setText("兑奖有效时间:");
        }
        LinearLayout llReceive = (LinearLayout) getView(R.id.ll_receive);
        RRelativeLayout reachAccount = (RRelativeLayout) getView(R.id.reach_account);
        TextView tvConfirmReceive = (TextView) getView(R.id.tv_confirm_receive);
        LinearLayout llName = (LinearLayout) getView(R.id.ll_name);
        TextView tvName = (TextView) getView(R.id.tv_name);
        LinearLayout llSource = (LinearLayout) getView(R.id.ll_source);
        TextView tvSource = (TextView) getView(R.id.tv_source);
        LinearLayout llTime = (LinearLayout) getView(R.id.ll_time);
        TextView tvTime = (TextView) getView(R.id.tv_time);
        LinearLayout llOpenTime = (LinearLayout) getView(R.id.ll_open_time);
        TextView tvOpenTime = (TextView) getView(R.id.tv_open_time);
        LinearLayout llReward = (LinearLayout) getView(R.id.ll_reward);
        TextView tvReward = (TextView) getView(R.id.tv_reward);
        LinearLayout llActiveTime = (LinearLayout) getView(R.id.ll_active_time);
        TextView tvActiveTime = (TextView) getView(R.id.tv_active_time);
        LinearLayout llContacts = (LinearLayout) getView(R.id.ll_contacts);
        TextView tvContacts = (TextView) getView(R.id.tv_contacts);
        LinearLayout llPhone = (LinearLayout) getView(R.id.ll_phone);
        TextView tvPhone = (TextView) getView(R.id.tv_phone);
        LinearLayout llAddress = (LinearLayout) getView(R.id.ll_address);
        TextView tvAddress = (TextView) getView(R.id.tv_address);
        // Each row is shown with its text only when the field is non-empty and is hidden
        // otherwise. Setting visibility both ways matters because holders are rebound to other
        // entries.
        bindRow(redPacketData.getName(), llName, tvName);
        bindRow(redPacketData.getSource(), llSource, tvSource);
        bindRow(redPacketData.getGet_time(), llTime, tvTime);
        bindRow(redPacketData.getOpen_time(), llOpenTime, tvOpenTime);
        bindRow(redPacketData.getReward(), llReward, tvReward);
        bindRow(redPacketData.getActive_time(), llActiveTime, tvActiveTime);
        bindRow(redPacketData.getReal_linkman(), llContacts, tvContacts);
        bindRow(redPacketData.getReal_tel(), llPhone, tvPhone);
        bindRow(redPacketData.getReal_address(), llAddress, tvAddress);
        llReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("llReceive");
                // The entry's source is copied onto its envelope object before that object is
                // handed to the dialog.
                redPacketData.getEnvelope().setSource(redPacketData.getSource());
                // The dialog is built on the top activity of the stack, not on the context passed
                // to bind.
                OpenRedPacketDialog openRedPacketDialog = new OpenRedPacketDialog(ActivityStack.getTopActivity(), redPacketData.getEnvelope());
                openRedPacketDialog.setOpenSource(1);
                openRedPacketDialog.show();
            }
        });
        // A new ReceiveClickListener is attached on each bind, carrying this holder and the
        // current entry so the confirm flow acts on the entry now shown.
        tvConfirmReceive.setOnClickListener(new ReceiveClickListener(this, redPacketData, context));
        // Colors and reach-account visibility are reset before the switch because only some
        // statuses change them; a reused holder would otherwise keep the previous entry's
        // settings.
        tvOpenTime.setTextColor(context.getResources().getColor(R.color.color_333333));
        tvActiveTime.setTextColor(context.getResources().getColor(R.color.color_333333));
        reachAccount.setVisibility(View.GONE);
        // Status picks the row's controls: 1 shows the open control, 4 the confirm button, 3 the
        // reach-account view, and 2, 5, 6 and 7 a status image. Status 0 and any unknown value
        // hide all of them.
        switch (redPacketData.getStatus()) {
            case 0:
            default:
                imvState.setVisibility(View.GONE);
                llReceive.setVisibility(View.GONE);
                tvConfirmReceive.setVisibility(View.GONE);
                break;
            case 1:
                imvState.setVisibility(View.GONE);
                llReceive.setVisibility(View.VISIBLE);
                tvConfirmReceive.setVisibility(View.GONE);
                tvOpenTime.setTextColor(context.getResources().getColor(R.color.color_FE3737));
                break;
            case 2:
                imvState.setVisibility(View.VISIBLE);
                imvState.setImageResource(R.mipmap.icon_thank_join);
                llReceive.setVisibility(View.GONE);
                tvConfirmReceive.setVisibility(View.GONE);
                break;
            case 3:
                imvState.setVisibility(View.GONE);
                reachAccount.setVisibility(View.VISIBLE);
                llReceive.setVisibility(View.GONE);
                tvConfirmReceive.setVisibility(View.GONE);
                break;
            case 4:
                imvState.setVisibility(View.GONE);
                llReceive.setVisibility(View.GONE);
                tvConfirmReceive.setVisibility(View.VISIBLE);
                // Statuses 4 to 7 replace the active-time text set by bindRow with a date line
                // plus a colored note. The row's visibility still comes from bindRow, so an empty
                // active_time leaves this text in a hidden row.
                tvActiveTime.setText(new SpanUtils().append(redPacketData.getActive_time() + "\n").append("奖品未兑").setForegroundColor(Color.parseColor("#FE3737")).create());
                break;
            case 5:
                imvState.setVisibility(View.VISIBLE);
                imvState.setImageResource(R.mipmap.icon_received_red_packet);
                llReceive.setVisibility(View.GONE);
                tvConfirmReceive.setVisibility(View.GONE);
                // Status 5 uses open_time, not active_time, as the date line, and its note has a
                // different color from the other statuses.
                tvActiveTime.setText(new SpanUtils().append(redPacketData.getOpen_time() + "\n").append("奖品已兑").setForegroundColor(Color.parseColor("#29BF9B")).create());
                break;
            case 6:
                imvState.setVisibility(View.VISIBLE);
                imvState.setImageResource(R.mipmap.icon_red_packet_shixiao);
                llReceive.setVisibility(View.GONE);
                tvConfirmReceive.setVisibility(View.GONE);
                tvActiveTime.setText(new SpanUtils().append(redPacketData.getActive_time() + "\n").append("奖品过期未兑").setForegroundColor(Color.parseColor("#FE3737")).create());
                break;
            case 7:
                imvState.setVisibility(View.VISIBLE);
                imvState.setImageResource(R.mipmap.icon_red_packet_expire);
                llReceive.setVisibility(View.GONE);
                tvConfirmReceive.setVisibility(View.GONE);
                tvActiveTime.setText(new SpanUtils().append(redPacketData.getActive_time() + "\n").append("红包过期未拆").setForegroundColor(Color.parseColor("#FE3737")).create());
                break;
        }
    }

    /**
     * Shows a label row with its content, or hides the row when StringUtils2.isEmpty reports the
     * content empty.
     */
    public final void bindRow(String content, LinearLayout rowLayout, TextView rowText) {
        if (!StringUtils2.isEmpty(content)) {
            rowLayout.setVisibility(View.VISIBLE);
            rowText.setText(content);
        } else {
            rowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the request callback reach this holder's spinner.
     */
    public static ProgressDialog getProgressDialog(RedPacketListViewHolder holder) {
        return holder.progressDialog;
    }

    /**
     * Entry point used by ConfirmClickListener after the user confirms; it delegates to
     * requestOpenRedPacket on the given holder.
     */
    public static void openRedPacket(RedPacketListViewHolder holder, int envelopeId) {
        holder.requestOpenRedPacket(envelopeId);
    }

    /**
     * Shows the spinner, then enqueues the confirm call for envelopeId; the spinner stays up until
     * onAfter dismisses it.
     */
    public final void requestOpenRedPacket(final int envelopeId) {
        progressDialog.show();
        ApiClient.getInstance().create(UserApi.class).confirmEnvelopeReceive(envelopeId, "").enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                // A null body or a non-zero ret posts nothing, so listeners are not told the state
                // changed.
                if (entity == null || entity.getRet() != 0) {
                    return;
                }
                RedPacketStateEvent redPacketStateEvent = new RedPacketStateEvent();
                redPacketStateEvent.setId(envelopeId);
                // State 5 matches the status that bind renders with the received image.
                redPacketStateEvent.setState(5); // 已兑
                MyApplication.getBus().post(redPacketStateEvent);
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int rawResp) {
            }

            @Override
            public void onAfter() {
                getProgressDialog(RedPacketListViewHolder.this).dismiss();
            }
        });
    }

}
