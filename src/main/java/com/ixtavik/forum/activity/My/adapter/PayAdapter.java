/*
 * Drives a fixed three-row payment screen: a summary row with title and price, a row of
 * payment-method choices, and a confirm button. setPayInfo swaps in new data and triggers a
 * rebind. The chooser bind rebuilds the method rows from pay_types and marks the is_default
 * entries as selected. Taps on a method row then move the selection, which is held in
 * selectedIndex. The confirm button posts that index as the what of an empty message to the
 * Handler passed to the constructor, so the handler receives 0, 1, 2, or -1 when nothing is
 * selected.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.VerifySetPayPwdActivity;
import com.ixtavik.forum.activity.login.OneClickVerifyPhoneActivity;
import com.qianfanyun.base.entity.wallet.PayInfoEntity;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.LogUtil;

import app.share.dialog.TwoButtonDialog;

public class PayAdapter extends RecyclerView.Adapter {
	public static final String TAG = PayAdapter.class.getSimpleName();

	/**
	 * View-type ids for the chooser and confirm rows; the summary row uses BalanceViewHolder.TYPE
	 * (11), so all three stay distinct.
	 */
	public static final int TYPE_CHOOSE = 3;
	public static final int TYPE_SURE = 4;

	/**
	 * These serve both as indexes into ChooseViewHolder.icons and as the values sent to the
	 * handler: 0 for pay_type 8, 1 for pay_type 4 and 2 for pay_type 2.
	 */
	public final static int POSITION_FIRST = 0;
	public final static int POSITION_SECOND = 1;
	public final static int POSITION_THIRD = 2;

	/**
	 * -1 means no method is chosen; the confirm button sends it unchanged in that case.
	 */
	public int selectedIndex = -1;//选中的index


	public Activity activity;
	public InputMethodManager inputMethodManager;
	public PayInfoEntity.PayInfoData payInfo;
	public Handler forumHandler;
	public LayoutInflater inflater;
	public TwoButtonDialog presenter;

	public String[] payOrder;

	public PayAdapter(Activity activity, Handler handler) {
		super();
		this.activity = activity;
		this.forumHandler = handler;
		// Starts with an empty data object so getPrice and the summary bind have something to read
		// before setPayInfo is first called.
		payInfo = new PayInfoEntity.PayInfoData();
		inflater = LayoutInflater.from(this.activity);

		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		payOrder = ConfigProvider.getInstance(activity).getConfig().getOther_setting().getSystem().getPay_order();
	}

	@Override
	public int getItemViewType(int position) {
		// With the fixed count of 3, this gives position 2 as the confirm row, position 1 as the
		// chooser and position 0 as the summary.
		if (position == 0 + getItemCount() - 1) {
			return TYPE_SURE;
		} else if (position == 0 + getItemCount() - 2) {
			return TYPE_CHOOSE;
		} else {
			return BalanceViewHolder.TYPE;
		}
	}

	@Override
	public int getItemCount() {
		// The row count is always three, whatever payInfo holds; only the chooser row hides itself
		// when there are no methods.
		return 0 + 3;
	}

	public String getPrice() {
		return payInfo.getPrice();
	}

	/**
	 * Replaces the data and redraws all three rows. selectedIndex is reset here; the chooser
	 * bind then sets it only from is_default entries.
	 */
	public void setPayInfo(PayInfoEntity.PayInfoData payInfo) {
		try {
			this.payInfo = payInfo;
			selectedIndex = -1;
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ChooseViewHolder) {
			ChooseViewHolder chooseViewHolder = (ChooseViewHolder) holder;
			try {
				// If getPay_types returns null, the NullPointerException is caught below and the
				// chooser keeps whatever it showed before.
				if(payInfo.getPay_types().size() == 0){
					chooseViewHolder.itemView.setVisibility(View.GONE);
				}else {
					chooseViewHolder.itemView.setVisibility(View.VISIBLE);
				}
				// Method rows are re-added on every bind, so they follow the order of pay_types
				// and unlisted types are absent. Clearing first also keeps a rebind from adding a
				// view that already has a parent.
				chooseViewHolder.wayLayout.removeAllViews();
				for(int i = 0; i < payInfo.getPay_types().size(); i++) {
					PayInfoEntity.PayInfoData.PayInfoType item = payInfo.getPay_types().get(i);
					// A pay_type other than 2, 4 or 8 adds no row and leaves selectedIndex
					// untouched.
					switch (item.getPay_type()){
						// balance
						case 2:{
							chooseViewHolder.wayLayout.addView(chooseViewHolder.balanceRow);
							chooseViewHolder.wayLayout.addView(chooseViewHolder.balanceNoRow);
							// Each listed type resets its own icon. When several entries are
							// default, the last one in the list decides selectedIndex and may
							// leave an earlier icon also drawn as chosen.
							if(item.getIs_default() == 1){
								selectedIndex = POSITION_THIRD;
								chooseViewHolder.icons[POSITION_THIRD].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_choose));
							}else {
								chooseViewHolder.icons[POSITION_THIRD].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_unchoose));
							}
							chooseViewHolder.balanceRow.setVisibility(View.VISIBLE);
							// err_code 1 swaps the balance row for a tappable row leading to phone
							// or pay-password verification. The selection set above is left as it
							// is.
							if(item.getErr_code() == 1){
								chooseViewHolder.balanceRow.setVisibility(View.GONE);
								chooseViewHolder.balanceNoRow.setVisibility(View.VISIBLE);
								chooseViewHolder.balanceNoRow.setEnabled(true);
								chooseViewHolder.balanceNoRow.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The tap does nothing more when the permission check
										// fails.
										if(!PermissionChecker.check(activity, 5)){
											return;
										}
										if(!PermissionChecker.check(activity, 5)){
											return;
										}
										// Opens the one-click phone verification screen tagged
										// with comeType verify_phone_setpaypwd when
										// ActivityLauncher allows it; otherwise it opens
										// VerifySetPayPwdActivity directly.
										if(ActivityLauncher.shouldUseOneClickVerify(activity)){
											Intent intent = new Intent(activity, OneClickVerifyPhoneActivity.class);
											intent.putExtra("comeType","verify_phone_setpaypwd");
											activity.startActivity(intent);
										}else {
											activity.startActivity(new Intent(activity, VerifySetPayPwdActivity.class));
										}
									}
								});
							}else if(item.getErr_code() == 2){
								chooseViewHolder.balanceRow.setVisibility(View.GONE);
								chooseViewHolder.balanceNoRow.setVisibility(View.VISIBLE);
								chooseViewHolder.balanceNoRow.setEnabled(false);
								chooseViewHolder.arrowText.setVisibility(View.GONE);
								chooseViewHolder.balanceNoDetailText.setText(item.getDesc() + "余额不足，请选择其他支付方式");
							}else {
								chooseViewHolder.balanceRow.setVisibility(View.VISIBLE);
								chooseViewHolder.balanceNoRow.setVisibility(View.GONE);
								chooseViewHolder.balanceDetailText.setText(item.getDesc());
								chooseViewHolder.balanceRow.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// Tapping an already selected row does nothing. Otherwise
										// the previous icon is cleared using selectedIndex as its
										// index, then this one is set. Example: with selectedIndex
										// 1 (the type 4 row), a tap here clears icons[1], sets
										// icons[2] and stores 2.
										if(selectedIndex != POSITION_THIRD){
											if(selectedIndex != -1) {
												chooseViewHolder.icons[selectedIndex].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_unchoose));
											}
											chooseViewHolder.icons[POSITION_THIRD].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_choose));
											selectedIndex = POSITION_THIRD;
										}
									}
								});
							}

							break;
						}
						// weixin
						case 4: {
							chooseViewHolder.wayLayout.addView(chooseViewHolder.wxRow);
							if(item.getIs_default() == 1){
								selectedIndex = POSITION_SECOND;
								chooseViewHolder.icons[POSITION_SECOND].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_choose));
							}else {
								chooseViewHolder.icons[POSITION_SECOND].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_unchoose));
							}
							chooseViewHolder.wxRow.setVisibility(View.VISIBLE);
							chooseViewHolder.wxRow.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Same selection swap as the balance row, targeting index 1.
									if(selectedIndex != POSITION_SECOND){
										if(selectedIndex != -1) {
											chooseViewHolder.icons[selectedIndex].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_unchoose));
										}
										chooseViewHolder.icons[POSITION_SECOND].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_choose));
										selectedIndex = POSITION_SECOND;
									}
								}
							});
							break;
						}
						case 8:{
							chooseViewHolder.wayLayout.addView(chooseViewHolder.payRow);
							if(item.getIs_default() == 1){
								selectedIndex = POSITION_FIRST;
								chooseViewHolder.icons[POSITION_FIRST].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_choose));
							}else {
								chooseViewHolder.icons[POSITION_FIRST].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_unchoose));
							}
							chooseViewHolder.payRow.setVisibility(View.VISIBLE);
							chooseViewHolder.payRow.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Same selection swap, targeting index 0.
									if(selectedIndex != POSITION_FIRST){
										if(selectedIndex != -1) {
											chooseViewHolder.icons[selectedIndex].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_unchoose));
										}
										chooseViewHolder.icons[POSITION_FIRST].setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_round_choose));
										selectedIndex = POSITION_FIRST;
									}
								}
							});
							break;
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (holder instanceof SureViewHolder) {
			SureViewHolder sureViewHolder = (SureViewHolder) holder;
			sureViewHolder.payButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The message is sent only when ClickUtils.isFastClick returns false, so a
					// rapid repeat tap posts nothing.
					if(!ClickUtils.isFastClick()){
						// The handler reads the chosen method from msg.what, using the POSITION_*
						// values or -1.
						forumHandler.sendEmptyMessage(selectedIndex);
					}
				}
			});
		} else if (holder instanceof BalanceViewHolder) {
			BalanceViewHolder balanceViewHolder = (BalanceViewHolder) holder;
			// Shows the current payInfo title and price; before setPayInfo these come from the
			// empty object made in the constructor.
			balanceViewHolder.titleText.setText(payInfo.getTitle());
			balanceViewHolder.priceText.setText(payInfo.getPrice());
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_CHOOSE:
				return new ChooseViewHolder(inflater.inflate(R.layout.item_pay_choose, parent, false));
			case TYPE_SURE:
				return new SureViewHolder(inflater.inflate(R.layout.item_pay_sure, parent, false));
			case BalanceViewHolder.TYPE:
				return new BalanceViewHolder(inflater.inflate(R.layout.item_pay_balance, parent, false));
			// getItemViewType yields only the three handled types, so this null branch is reached
			// only if those are changed out of step.
			default:
				LogUtil.e(TAG, "onCreateViewHolder,no such type");
				return null;
		}
	}

	public class ChooseViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout wayLayout;
		public RelativeLayout payRow;
		public RelativeLayout wxRow;
		public RelativeLayout balanceRow;
		public RelativeLayout balanceNoRow;
		public TextView arrowText;
		public TextView balanceNoDetailText;
		public TextView balanceDetailText;
		/**
		 * Holds the selection icons indexed by POSITION_FIRST, POSITION_SECOND and POSITION_THIRD:
		 * pay row, wx row and balance row.
		 */
		public ImageView[] icons = new ImageView[3];

		public ChooseViewHolder(View itemView) {
			super(itemView);
			wayLayout = itemView.findViewById(R.id.ll_pay_way);
			payRow = itemView.findViewById(R.id.rl_pay);
			wxRow = itemView.findViewById(R.id.rl_wx);
			balanceRow = itemView.findViewById(R.id.rl_balance);
			balanceNoRow = itemView.findViewById(R.id.rl_balance_no);
			arrowText = itemView.findViewById(R.id.tv_blue_arrow);
			balanceNoDetailText = itemView.findViewById(R.id.tv_balance_no_detail);
			balanceDetailText = itemView.findViewById(R.id.tv_balance_detail);
			icons[0] = itemView.findViewById(R.id.iv_pay_choose);
			icons[1] = itemView.findViewById(R.id.iv_wx_choose);
			icons[2] = itemView.findViewById(R.id.iv_balance_choose);

		}
	}

	public class BalanceViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Kept apart from TYPE_CHOOSE (3) and TYPE_SURE (4) so onCreateViewHolder can tell the
		 * three rows apart.
		 */
		final static int TYPE = 11;

		public TextView titleText;
		public TextView priceText;

		public BalanceViewHolder(View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.goodName);
			priceText = itemView.findViewById(R.id.goodPrice);
		}
	}

	public class SureViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Its click listener is replaced on each bind and always reads the adapter's current
		 * selectedIndex at tap time.
		 */
		public Button payButton;

		public SureViewHolder(View itemView) {
			super(itemView);
			payButton = itemView.findViewById(R.id.btn_pay);

		}
	}
}
