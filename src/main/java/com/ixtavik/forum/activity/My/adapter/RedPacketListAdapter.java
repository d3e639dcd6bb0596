/*
 * Shows a paged list of red packet entries with one extra footer row at the end that shows the
 * loading state. setData replaces the list, addData appends to it, and updateStatus or
 * updateEntity change the one entry whose user_envelope_id matches. bindFooter draws the footer
 * according to footerState. A tap on retry sends a message to the Handler given in the
 * constructor. Entry rows are drawn by RedPacketListViewHolder.bind.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.my.RedPacketListEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RedPacketListAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType returns these two values, and onCreateViewHolder reads them back to choose a
     * layout.
     */
    public static int TYPE_ITEM = 1;// 正常的item
    public static int TYPE_FOOTER = 2;// 加载更多
    /**
     * The footer starts at 1104, which bindFooter draws as the "load more" text.
     */
    public int footerState = 1104;
    public Context context;
    public Handler handler;
    /**
     * setData and addData copy elements into this list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public List<RedPacketListEntity.RedPacketEntity> packets = new ArrayList<>();

    public RedPacketListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void setData(List<RedPacketListEntity.RedPacketEntity> packets) {
        // notifyDataSetChanged rebinds every row, the footer included.
        this.packets.clear();
        this.packets.addAll(packets);
        notifyDataSetChanged();
    }

    public void addData(List<RedPacketListEntity.RedPacketEntity> packets) {
        // The start index is read before the append. For example, with 20 entries and 10 added,
        // rows 20 to 29 are reported as inserted, and the footer moves from 20 to 30.
        int positionStart = this.packets.size();
        this.packets.addAll(packets);
        notifyItemRangeInserted(positionStart, packets.size());
    }

    @Override
    public int getItemCount() {
        // Because of the footer, an empty list still gives one row.
        return packets.size() + 1;// 多一个footer
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries, rows 0 to 2 are items and row 3 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;// 最后一条数据是Footer
        }
        return TYPE_ITEM;
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // Only the footer row is rebound when the state changes.
        notifyItemChanged(getItemCount() - 1);
    }

    public void bindFooter(BaseViewHolder holder, int status, Handler handler) {
        ProgressBar proFooter = (ProgressBar) holder.getView(R.id.pro_footer);
        TextView more = (TextView) holder.getView(R.id.tv_footer_loadmore);
        TextView noMore = (TextView) holder.getView(R.id.tv_footer_nomore);
        TextView again = (TextView) holder.getView(R.id.tv_footer_again);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_footer);

        linearLayout.setBackgroundColor(Color.WHITE);
        // Each case sets all four views because the holder is reused. A status not listed leaves
        // the views as they were.
        switch (status) {
            case 1103: // loading
                proFooter.setVisibility(View.VISIBLE);
                more.setVisibility(View.GONE);
                noMore.setVisibility(View.GONE);
                again.setVisibility(View.GONE);
                break;
            case 1104: // load more
                proFooter.setVisibility(View.GONE);
                more.setVisibility(View.VISIBLE);
                noMore.setVisibility(View.GONE);
                again.setVisibility(View.GONE);
                break;
            case 1105: // no more
                more.setVisibility(View.GONE);
                proFooter.setVisibility(View.GONE);
                noMore.setVisibility(View.VISIBLE);
                again.setVisibility(View.GONE);
                break;
            case 1106: // retry
                more.setVisibility(View.GONE);
                proFooter.setVisibility(View.GONE);
                noMore.setVisibility(View.GONE);
                again.setVisibility(View.VISIBLE);
                // A tap sends 1103, the same code as the loading case, to the constructor's
                // Handler; what follows is up to that Handler.
                again.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
            // All four views are hidden, leaving only the empty white row.
            case 1107: // stopped
                more.setVisibility(View.GONE);
                proFooter.setVisibility(View.GONE);
                noMore.setVisibility(View.GONE);
                again.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 修改红包状态
     *
     * @param userEnvelopeId
     * @param status
     */
    public void updateStatus(int userEnvelopeId, int status) {
        // The scan stops at the first match. An id that is not found changes nothing and sends no
        // notify.
        for (int i = 0; i < packets.size(); i++) {
            RedPacketListEntity.RedPacketEntity entity = packets.get(i);
            if (entity.getUser_envelope_id() == userEnvelopeId) {
                entity.setStatus(status);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 更新item data
     *
     * @param packet
     */
    public void updateEntity(RedPacketListEntity.RedPacketEntity packet) {
        for (int i = 0; i < packets.size(); i++) {
            RedPacketListEntity.RedPacketEntity entity = packets.get(i);
            if (entity.getUser_envelope_id() == packet.getUser_envelope_id()) {
                // The stored object is replaced, so the row is rebound from the new entity and not
                // from the old one.
                packets.set(i, packet);
                notifyItemChanged(i);
                break;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type decides the cast; onCreateViewHolder made a holder of the matching class for
        // this type.
        if (this.getItemViewType(position) == TYPE_ITEM) {
            RedPacketListViewHolder viewHolder = (RedPacketListViewHolder) holder;
            viewHolder.bind(context, packets.get(position));
        } else {
            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            bindFooter(viewHolder, footerState, handler);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_red_packet, parent, false);
            return new RedPacketListViewHolder(view, context);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new BaseViewHolder(view);
        }
    }
}
