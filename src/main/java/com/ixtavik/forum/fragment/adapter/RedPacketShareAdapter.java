/*
 * Feeds a RecyclerView with a summary header at position 0, one row per red-packet record, and a
 * load-state footer at the last position. The owner replaces the contents with setShareData,
 * appends further pages with addData, and changes the footer with setFooterState. User actions go
 * back to the owner as empty messages on the Handler passed in, or open a page directly through
 * SystemWebviewActivity or AppLinkRouter. The type field is set in setShareData and read when a
 * view is bound or the dialog is tapped. It selects the header wording, whether row labels show,
 * and which dialog choice posts a message.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;
import clicks.NoDoubleClickListener;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.BottomDialog;
import com.qianfanyun.base.entity.packet.RedPacketShareEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class RedPacketShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "RedPacketShareAdapter";
    public static final int TYPE_FOOTER = 1203;
    public static final int TYPE_ITEM = 1204;
    public static final int TYPE_HEADER = 1205;

    // footer state codes: 1103 loading, 1104 load more, 1105 no more, 1106 retry
    public int footerState = 1103;
    public Context context;
    public Handler handler;

    public List<RedPacketShareEntity.DataBean.ListBean> items;
    public LayoutInflater inflater;

    public BottomDialog dialog;
    /**
     * 1 binds the header as received packets; any other value binds it as sent packets, and only 2
     * shows the per-row state label.
     */
    public int type;
    /**
     * Last non-null summary given to setShareData; the header shows nothing from it until the
     * first one arrives.
     */
    public RedPacketShareEntity.DataBean data;



    /**
     * The handler receives every message the views post, so it must stay valid as long as the
     * adapter is attached.
     */
    public RedPacketShareAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;

        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    /**
     * Appends one page of records after the existing ones, which suits paging. A null page is
     * ignored and nothing is redrawn.
     */
    public void addData(List<RedPacketShareEntity.DataBean.ListBean> items) {
        if (items != null) {
            this.items.addAll(items);

            notifyDataSetChanged();
        }
    }

    /**
     * Header and footer are always counted, so an empty list still gives 2. With 3 records the
     * count is 5: the header at 0, records at 1 to 3 and the footer at 4.
     */
    public int getItemCount() {
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, and the count is never below 2, so the header and footer can
        // never fall on the same position.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // With no summary yet, the header keeps whatever its views already show, and its click
            // listeners are not attached.
            if (data != null) {
                headerHolder.moneyView.setText(data.getSum());
                if (type == 1) {
                    headerHolder.sendTopView.setText("共收到");

                    // Builds a single spanned string so that only the record count is drawn in the
                    // red colour, between the fixed prefix and suffix.
                    headerHolder.sendTopView.setText(
                            new SpanUtils().append("共收到")
                                    .append(data.getNum()).setForegroundColor(context.getResources().getColor(R.color.color_ec4348))
                                    .append("个红包")
                                    .create()
                    );
                    headerHolder.sendRightView.setText("我收到的");
                } else {
                    headerHolder.sendTopView.setText(
                            new SpanUtils().append("共发出")
                                    .append(data.getNum()).setForegroundColor(context.getResources().getColor(R.color.color_ec4348))
                                    .append("个红包")
                                    .create()
                    );
                    headerHolder.sendRightView.setText("我发出的");
                }


                headerHolder.rankView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Refreshes the settings before reading the rank URL, so the page uses the
                        // latest value. The page opens whether or not the refresh reports success,
                        // with whatever URL SettingManager holds at that moment.
                        SettingManager.getInstance().refresh(new BaseSettingListener() {
                            @Override
                            public void onBaseSettingReceived(boolean success) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", SettingManager.getInstance().getRedPackageRankUrl());
                                Intent intent = new Intent(context,
                                        SystemWebviewActivity.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        });
                    }
                });

                headerHolder.sendMeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built once and then reused. Its listeners read the type
                        // field at tap time, not the value it had when the dialog was built.
                        if (dialog == null) {
                            dialog = new BottomDialog(context);
                            dialog.setButtonTexts("我收到的", "我发出的");
                            dialog.setButtonListeners(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A message is posted only when the tapped choice differs from
                                    // the current type. Choosing the list already shown just
                                    // closes the dialog.
                                    if (type != 1) {
                                        handler.sendEmptyMessage(1);
                                    }
                                    dialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (type != 2) {
                                        handler.sendEmptyMessage(1);
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                        dialog.show();
                    }
                });
            }
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Subtracts one because the header occupies position 0, so position 1 maps to
            // items[0].
            RedPacketShareEntity.DataBean.ListBean item = items.get(position - 1);
            if (item != null) {
                itemHolder.userName.setText(item.getTitle());
                itemHolder.timeView.setText(item.getTime());
                itemHolder.moneyView.setText(item.getRead_amt());

                // Each branch sets visibility explicitly, because the holders are recycled and a
                // stale label would otherwise show on another row.
                if (type == 2 && !TextUtils.isEmpty(item.getState())) {
                    itemHolder.luckView.setVisibility(View.VISIBLE);
                    itemHolder.luckView.setText(item.getState());
                } else {
                    itemHolder.luckView.setVisibility(View.GONE);
                }

                if (item.getType() == 1) {
                    itemHolder.pinIcon.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.pinIcon.setVisibility(View.GONE);
                }

                itemHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the record held by the closure, so a tap opens the link of the row
                        // as it was last bound.
                        AppLinkRouter.openUrl(context, item.getDirect(), false);
                    }
                });
            }
        } else if (holder instanceof FooterHolder2) {
            // The footer is redrawn from footerState each time it is bound, including after
            // setFooterState calls notifyItemChanged.
            updateFooter(holder);
        }
    }

    public final void updateFooter(RecyclerView.ViewHolder holder) {
        FooterHolder2 footer = (FooterHolder2) holder;
        // Each case sets all four footer views so that exactly one is visible, whatever the
        // recycled holder showed before.
        switch (footerState) {
            case 1106: {
                footer.loadMoreView.setVisibility(View.GONE);
                footer.progressBar.setVisibility(View.GONE);
                footer.noMoreView.setVisibility(View.GONE);
                footer.retryView.setVisibility(View.VISIBLE);
                footer.retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry tap only posts the loading code to the handler and leaves
                        // footerState unchanged. The footer changes when the owner calls
                        // setFooterState.
                        handler.sendEmptyMessage(1103);
                    }
                });
            }
            break;
            case 1103: {
                footer.progressBar.setVisibility(View.VISIBLE);
                footer.loadMoreView.setVisibility(View.GONE);
                footer.noMoreView.setVisibility(View.GONE);
                footer.retryView.setVisibility(View.GONE);
            }
            break;
            case 1104: {
                footer.progressBar.setVisibility(View.GONE);
                footer.loadMoreView.setVisibility(View.VISIBLE);
                footer.noMoreView.setVisibility(View.GONE);
                footer.retryView.setVisibility(View.GONE);
            }
            break;
            case 1105: {
                footer.progressBar.setVisibility(View.GONE);
                footer.loadMoreView.setVisibility(View.GONE);
                footer.noMoreView.setVisibility(View.VISIBLE);
                footer.retryView.setVisibility(View.GONE);
            }
            break;
            // An unrecognised state hides all four views and leaves the footer blank.
            default:
                footer.progressBar.setVisibility(View.GONE);
                footer.loadMoreView.setVisibility(View.GONE);
                footer.noMoreView.setVisibility(View.GONE);
                footer.retryView.setVisibility(View.GONE);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType produces only these three types. Any other value is logged and gets null
        // instead of a holder.
        switch (viewType) {
            case TYPE_ITEM: {
                View view = inflater.inflate(R.layout.item_red_packet_share, viewGroup, false);
                return new ItemHolder(view);
            }
            case TYPE_FOOTER: {
                View view = inflater.inflate(R.layout.item_footer, viewGroup, false);
                return new FooterHolder2(view);
            }
            case TYPE_HEADER: {
                View view = inflater.inflate(R.layout.item_packet_share_header, viewGroup, false);
                return new HeaderHolder(view);
            }
        }
        LogUtil.e(TAG, "onCreateViewHolder,no such type");
        return null;
    }

    /**
     * Replaces all rows, unlike addData, which appends. The type is stored even when data is null.
     * In that case the previous summary and rows stay and no redraw is requested, so the new type
     * only shows at the next bind.
     */
    public void setShareData(int type, RedPacketShareEntity.DataBean data) {
        this.type = type;
        if (data != null) {
            this.data = data;
            items.clear();
            // An empty or null record list leaves only the header and footer, which are still
            // displayed.
            if (data.getList() != null && data.getList().size() > 0) {
                items.addAll(data.getList());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the four footer state views once; updateFooter toggles them by footerState.
     */
    public class FooterHolder2 extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreView;
        public TextView retryView;
        public TextView loadMoreView;
        public LinearLayout footerLayout;

        public FooterHolder2(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreView = itemView.findViewById(R.id.tv_footer_nomore);
            retryView = itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Row views for one record; the state label and pin icon are shown or hidden per bind in
     * onBindViewHolder.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView userName;
        public TextView timeView;
        public TextView moneyView;
        public TextView luckView;
        public ConstraintLayout root;
        public ImageView pinIcon;

        public ItemHolder(View v) {
            super(v);
            root = v.findViewById(R.id.cl_root);
            userName = v.findViewById(R.id.tv_user_name);
            timeView = v.findViewById(R.id.tv_time);
            moneyView = v.findViewById(R.id.tv_user_money);
            luckView = v.findViewById(R.id.tv_luck);
            pinIcon = v.findViewById(R.id.iv_pin);
        }
    }

    /**
     * Header views; the layout holding sendMeLayout opens the received/sent choice dialog, and
     * rankView opens the rank page.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView sendTopView;
        public TextView moneyView;
        public TextView sendRightView;
        public LinearLayout sendMeLayout;
        public TextView rankView;

        public HeaderHolder(View v) {
            super(v);
            sendTopView = v.findViewById(R.id.tv_send_top);
            moneyView = v.findViewById(R.id.tv_money);
            sendRightView = v.findViewById(R.id.tv_send_right);
            sendMeLayout = v.findViewById(R.id.ll_send_me);
            rankView = v.findViewById(R.id.tv_look_paihang);
        }
    }

    /**
     * Updates only the last position, which getItemViewType always reports as the footer, so the
     * record rows are not redrawn.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }



}
