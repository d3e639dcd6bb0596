/*
 * Shows a paged list of chat message entries from ChatApi.getMessageList, filtered by a time range
 * picked in a drop-down popup, with pull-to-refresh, loading more on scroll, and clearing after a
 * confirm dialog. init binds the views, builds the adapter and listeners, starts the first getData
 * and builds the popup. getData sends lastId as a cursor: 0 fetches the first page and replaces
 * the rows, any other value appends, and lastId then becomes the last row's id. The callbacks
 * share canLoadMore, showLoadingView and requestSeq to block overlapping loads, pick full-page or
 * footer status, and drop superseded responses.
 */
package com.ixtavik.forum.activity.Chat;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.MessageLikeAdapter;
import com.ixtavik.forum.entity.TimeChooseEntity;
import com.ixtavik.forum.entity.chat.ChatMessageEntity;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

import app.api.ChatApi;

import clicks.NoDoubleClickListener;

public class MessageLikeActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.rl_finish)
	RelativeLayout rl_finish;
	@BindView(R.id.rl_clean)
	RelativeLayout rl_clean;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swiperefreshlayout)
	SwipeRefreshLayout swiperefreshlayout;
	@BindView(R.id.tv_choose_time)
	TextView tv_choose_time;
	@BindView(R.id.tv_tip)
	TextView tv_tip;
	@BindView(R.id.rl_top)
	RelativeLayout rl_top;
	@BindView(R.id.zhezhao)
	View zhezhao;
	/**
	 * Set once in init from isTaskRoot(); onBackPressed uses it to choose finishAndGoToMain over
	 * finish.
	 */
	public boolean isRootTask; //是否Root栈
	public static String localClassName;
	public List<ChatMessageEntity.ChatMessageData> messageList;//消息列表
	public MessageLikeAdapter adapter;
	public Custom2btnDialog dialog;
	/**
	 * Sent as the first argument of getMessageList and, parsed to an int, as the argument of
	 * clearMessages.
	 */
	public static final String startId = "0";
	/**
	 * True until the first successful load: while true, loading and failure use the full-page
	 * mLoadingView, afterwards a failure only changes the adapter footer. An empty first page sets
	 * it back to true.
	 */
	public boolean showLoadingView = true;// 是否显示loading
	/**
	 * Paging cursor sent with each list request; 0 means the first page, whose response replaces
	 * the rows instead of being appended.
	 */
	public int lastId = 0;                 //当前列表中最后一项的id
	/**
	 * Bumped by every getData call; each callback compares its captured value with it and returns
	 * early if a newer request has started. Example: a scroll load gets seq 3, then a
	 * pull-to-refresh gets seq 4; when the seq 3 page arrives it is ignored, so an old page is not
	 * appended to the reset list.
	 */
	private int requestSeq = 0;            //最近一次列表请求的序号
	/**
	 * False while a list request is in flight so the scroll listener does not start a second load;
	 * the newest request's onAfter sets it back to true.
	 */
	public boolean canLoadMore = true;                    // 是否可以加载更多
	public LinearLayoutManager layoutManager;         //recyclerView的layoutmanager

	/**
	 * Given to the adapter; a message whose what is FOOTVIEW_GET_DATA_AGAIN or FOOTVIEW_GET_MORE
	 * starts another getData with the current lastId, and any other code is ignored.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case FOOTVIEW_GET_DATA_AGAIN:
				case FOOTVIEW_GET_MORE:
					getData();
					break;
			}
		}
	};

	//下面的是时间筛选
	public PopupBuilder popupWindow;
	public List<TimeChooseEntity> timeChooseList;
	/**
	 * Time range sent with every list request; kept in step with the selected entry of
	 * timeChooseList and with tv_tip through updateTipText.
	 */
	public int time_type = 0;//0:三十天内

	@Override
	public void setAppTheme() {

	}

	@Override
	public void init(Bundle savedInstanceState) {
		// setContentView must run before ButterKnife.bind, which looks the bound views up in the
		// window's decor view.
		setContentView(R.layout.activity_message_like);
		if (isTaskRoot()) {
			isRootTask = true;// 判断是否是Root栈
		} else {
			isRootTask = false;
		}
		ButterKnife.bind(this);
		setSlideBack();
		localClassName = getLocalClassName();
		messageList = new ArrayList<>();
		// initView has to run before getData, since it creates the adapter, dialog and listeners
		// that the response callbacks and clicks use.
		initView();
		getData();
		initTimeChoices();
	}


	/**
	 * Asks the server to clear the list; on success the adapter is emptied and lastId reset to 0,
	 * so the next load, by scroll or refresh, starts from the first page again. A failure or a
	 * non-success reply only shows a toast and leaves the rows in place.
	 */
	public final void clearMessages() {
		ApiClient.getInstance().create(ChatApi.class).clearMessages(Integer.parseInt(startId)).enqueue(new HttpCallback<BaseEntity<Void>>() {
			@Override
			public void onSuc(BaseEntity<Void> entity) {
				try {
					Toast.makeText(MessageLikeActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
					mLoadingView.showEmptyText("");
					lastId = 0;
					adapter.clear();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errCode) {
				Toast.makeText(MessageLikeActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onOtherRet(BaseEntity<Void> entity, int errCode) {
				Toast.makeText(MessageLikeActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onAfter() {
			}
		});
	}


	/**
	 * Re-enables scroll loading and hides the pull-to-refresh spinner, the same steps getData's
	 * onAfter takes.
	 */
	public final void stopRefreshing() {
		try {
			canLoadMore = true;
			if (swiperefreshlayout.isRefreshing()) {
				swiperefreshlayout.setRefreshing(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Blocks scroll loading and, while showLoadingView is true, shows the full-page loading view,
	 * as getData does before it enqueues.
	 */
	public final void showLoading() {
		try {
			canLoadMore = false;
			if (showLoadingView) {
				mLoadingView.showLoading();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reports a failed load: before the first successful page the full-page view shows stateCode
	 * and a tap on it retries getData; later only the footer is set to 1106.
	 */
	public final void showLoadError(int stateCode) {
		try {
			if (showLoadingView) {
				mLoadingView.showFailed(stateCode);
				mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getData();
					}
				});
			} else {
				adapter.setFooterState(1106);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies a ChatMessageEntity reply with the same rules as getData's onSuc: a non-zero ret is
	 * shown as a failure (full page or footer 1106) and returns before any row is touched;
	 * otherwise rows replace the list when lastId is 0 or are appended, and lastId becomes the
	 * last row's id. Unlike onSuc it does not scroll back to the top.
	 */
	public final void handleMessageResponse(ChatMessageEntity chatMessageEntity) {
		try {
			if (chatMessageEntity.getRet() != 0) {
				if (showLoadingView) {
					mLoadingView.showFailed(chatMessageEntity.getRet());
					mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getData();
						}
					});
					return;
				} else {
					adapter.setFooterState(1106);
					return;
				}
			} else {
				if (showLoadingView) {
					mLoadingView.dismissLoadingView();
					showLoadingView = false;
				}
				// 如果什么都没有显示空，下次加载还是显示loadingview
				if (chatMessageEntity.getData().isEmpty() && lastId == 0) {
					mLoadingView.showEmpty("暂无内容", true);
					showLoadingView = true;
				}

			}
			// A non-empty page shows rl_clean and sets the footer to FOOTVIEW_GET_MORE; an empty
			// one leaves lastId unchanged and sets footer 1105.
			if (chatMessageEntity.getData().size() != 0) {
				rl_clean.setVisibility(View.VISIBLE);
				if (lastId == 0) {
					adapter.clear();
					adapter.addData(chatMessageEntity.getData());
					lastId = chatMessageEntity.getData().get(chatMessageEntity.getData().size() - 1).getId();
				} else {
					adapter.addData(chatMessageEntity.getData());
					lastId = chatMessageEntity.getData().get(chatMessageEntity.getData().size() - 1).getId();

				}
				adapter.setFooterState(FOOTVIEW_GET_MORE);
			} else {
				adapter.setFooterState(1105);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static final int FOOTVIEW_GET_DATA_AGAIN = 1103;
	public static final int FOOTVIEW_GET_MORE = 1104;

	/**
	 * Builds the three time choices, with the 30-day entry (type 0) preselected to match the
	 * default time_type, and a screen-wide popup that lists them.
	 */
	public final void initTimeChoices() {
		timeChooseList = new ArrayList<>();
		TimeChooseEntity entity = new TimeChooseEntity("30天内", 0);
		entity.setSelected(true);
		TimeChooseEntity entity1 = new TimeChooseEntity("半年内", 1);
		TimeChooseEntity entity2 = new TimeChooseEntity("1年内", 2);
		timeChooseList.add(entity);
		timeChooseList.add(entity1);
		timeChooseList.add(entity2);

		popupWindow = PopupBuilder.builder().setContentView(mContext, R.layout.popwindow_time).
				setOutsideTouchable(true).setWidth(DensityUtil.getScreenWidth(mContext)).setViewListener(new PopupBuilder.ViewListener() {
			@Override
			public void initViews(View view, PopupBuilder popWindow) {
				RecyclerView recycler_view = view.findViewById(R.id.recyclerView);
				recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
				BaseQuickAdapter adapter = new BaseQuickAdapter<TimeChooseEntity, BaseView>(R.layout.popup_time_item
						, timeChooseList) {
					@Override
					public void convert(@NonNull BaseView baseView, final TimeChooseEntity item) {
						TextView tv_time = baseView.getView(R.id.tv_time);
						tv_time.setOnClickListener(new NoDoubleClickListener() {
							@Override
							public void onNoDoubleClick(View view) {
								// Picking a choice deselects all entries, marks the tapped one,
								// redraws the popup list and closes it, then stores its type,
								// updates tv_tip and reloads from lastId 0 so the reply replaces
								// the rows; setRefreshing(true) shows the spinner that the
								// request's onAfter hides.
								for (int j = 0; j < timeChooseList.size(); j++) {
									TimeChooseEntity model = timeChooseList.get(j);
									model.setSelected(false);
								}
								item.setSelected(true);
								notifyDataSetChanged();
								popupWindow.dismiss();
								//这里选择了时间
								time_type = item.gettime_type();

								updateTipText();

								resetLastId();
								swiperefreshlayout.setRefreshing(true);
								getData();
							}
						});
						baseView.setText(R.id.tv_time, item.getName());
						if (item.isSelected()) {
							tv_time.setTextColor(Color.parseColor("#2DA4FF"));
						} else {
							tv_time.setTextColor(Color.parseColor("#666666"));
						}
					}
				};
				recycler_view.setAdapter(adapter);
			}
		}).apply();
		// zhezhao is made visible in showTimePopup and hidden here however the popup closes,
		// including a touch outside it.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				zhezhao.setVisibility(View.GONE);
			}
		});
	}

	public final void resetLastId() {
		this.lastId = 0;
	}

	public final void showTimePopup() {
		zhezhao.setVisibility(View.VISIBLE);
		popupWindow.showAsDropDown(rl_top);
	}

	/**
	 * Maps time_type 0, 1 and 2 to the 30-day, half-year and one-year tip; any other value clears
	 * the text.
	 */
	public final void updateTipText() {
		if (time_type == 0) {
			tv_tip.setText("近30天收获的赞");
		} else if (time_type == 1) {
			tv_tip.setText("近半年收获的赞");
		} else if (time_type == 2) {
			tv_tip.setText("近一年收获的赞");
		} else {
			tv_tip.setText("");
		}
	}

	public final void getData() {
		// Taking the sequence number before enqueueing lets each callback tell whether its request
		// is still the newest.
		final int seq = ++requestSeq;
		canLoadMore = false;
		if (showLoadingView) {
			mLoadingView.showLoading();
		}
		// lastId is sent as a string; after a page whose last row has id 57, for example, the next
		// request asks from "57".
		ApiClient.getInstance().create(ChatApi.class).getMessageList(startId, "" + lastId, time_type).enqueue(
				new HttpCallback<BaseEntity<List<ChatMessageEntity.ChatMessageData>>>() {
					@Override
					public void onSuc(BaseEntity<List<ChatMessageEntity.ChatMessageData>> entity) {
						if (seq != requestSeq) return;
						try {
							if (showLoadingView) {
								mLoadingView.dismissLoadingView();
								showLoadingView = false;
							}
							// 如果什么都没有显示空，下次加载还是显示loadingview
							if (entity.getData().isEmpty() && lastId == 0) {
								mLoadingView.showEmpty("暂无内容", true);
								showLoadingView = true;
							}



							if (entity.getData().size() != 0) {
								rl_clean.setVisibility(View.VISIBLE);
								// lastId 0 marks a first-page load, so the old rows are dropped
								// and the list is scrolled back to the top; otherwise the page is
								// appended.
								if (lastId == 0) {
									adapter.clear();
									adapter.addData(entity.getData());
									// The cursor for the next page is the id of this page's last
									// row.
									lastId = entity.getData().get(entity.getData().size() - 1).getId();
									recyclerView.smoothScrollToPosition(0);
								} else {
									adapter.addData(entity.getData());
									lastId = entity.getData().get(entity.getData().size() - 1).getId();

								}
								adapter.setFooterState(FOOTVIEW_GET_MORE);
							} else {
								// An empty page leaves lastId unchanged, so another scroll load
								// asks from the same cursor.
								adapter.setFooterState(1105);
							}
						}catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFail(Call<BaseEntity<List<ChatMessageEntity.ChatMessageData>>> call, Throwable t, int errCode) {
						if (seq != requestSeq) return;
						try {
							if (showLoadingView) {
								// Before the first successful page the failure fills the screen
								// with a retry on tap; after it, only the footer state changes and
								// the loaded rows stay visible.
								mLoadingView.showFailed(errCode);
								mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										getData();
									}
								});
							} else {
								adapter.setFooterState(1106);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onOtherRet(BaseEntity<List<ChatMessageEntity.ChatMessageData>> entity, int errCode) {
						if (seq != requestSeq) return;
						try {
							if (showLoadingView) {
								// The state code shown here is the reply's own ret, not errCode.
								mLoadingView.showFailed(entity.getRet());
								mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										getData();
									}
								});
							} else {
								adapter.setFooterState(1106);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onAfter() {
						// A superseded request returns here too, so canLoadMore stays false and
						// the spinner keeps running until the newest request ends.
						if (seq != requestSeq) return;
						try {
							// Runs after any outcome of the latest request, success or failure,
							// so loading is always re-enabled.
							canLoadMore = true;
							if (swiperefreshlayout.isRefreshing()) {
								swiperefreshlayout.setRefreshing(false);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}




				});
	}

	public void initListener() {
		rl_clean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.showInfo("确定清空？", "确定", "取消");
			}
		});
		// Clearing is only requested when the list shows a row (the adapter's last item is the
		// footer). Otherwise a toast reports that the list is empty.
		dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (adapter.getItemCount() > 1) {
					clearMessages();
				} else {
					Toast.makeText(MessageLikeActivity.this, "列表为空", Toast.LENGTH_SHORT).show();
				}
				dialog.dismiss();
			}
		});
		dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		rl_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				resetLastId();//重置
				getData();
			}
		});

		// Loads the next page when scrolling stops with the adapter's last position visible and no
		// request running. Example: with 21 items and position 20 the last visible one, 20 + 1 ==
		// 21 starts a load.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			// 当前屏内最后一个item位置
			private int lastVisiblePosition;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				try {
					//滑到最底要执行的
					if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisiblePosition + 1 == adapter.getItemCount()) && canLoadMore) {
						adapter.setFooterState(1103);
						getData();
					}
					super.onScrollStateChanged(recyclerView, newState);
				} catch (Exception e) {
					// Any exception while handling a scroll state change closes the activity.
					e.printStackTrace();
					finish();
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Refreshed on every scroll so the idle check in onScrollStateChanged sees the
				// latest position.
				lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		tv_choose_time.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				showTimePopup();
			}
		});
	}



	/**
	 * 初始化RecyclerView
	 */
	public final void initView() {
		// Sets tv_tip for the default time_type before the first load.
		updateTipText();
		toolbar.setContentInsetsAbsolute(0, 0);
		// rl_clean stays invisible until a load returns at least one row.
		rl_clean.setVisibility(View.INVISIBLE);
		dialog = new Custom2btnDialog(this, R.style.DialogTheme);
		// The adapter is built over messageList and given the handler, whose reload messages call
		// getData.
		adapter = new MessageLikeAdapter(this, messageList, handler);
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setSmoothScrollbarEnabled(true);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(layoutManager);

		swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		initListener();

		// Posting defers reading rl_top's height until the view has been laid out; the loading
		// view is then pushed down by that height, below the filter bar.
		mLoadingView.post(new Runnable() {
			@Override
			public void run() {
				LogUtil.debug("rl_top height-->" + rl_top.getHeight());
				mLoadingView.setExtraMarginTop(rl_top.getHeight());   //获取头部筛选栏的高度
			}
		});
	}


	@Override
	public void onBackPressed() {
		// When this activity is the root of its task, back goes through finishAndGoToMain instead
		// of a plain finish.
		if (isRootTask) {
			finishAndGoToMain();
		} else {
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// 移除发送的消息
		handler.removeMessages(FOOTVIEW_GET_DATA_AGAIN);
		messageList = null;
		adapter = null;
		layoutManager = null;
	}
}
