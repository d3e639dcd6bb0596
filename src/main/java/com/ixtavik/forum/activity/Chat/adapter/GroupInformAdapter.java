/*
 * Shows group notices in a RecyclerView as rows of two kinds, followed by one loading footer.
 * Callers fill the list with replaceData or addData. getItemCount reserves one extra slot for the
 * footer, getItemViewType picks the row kind from each notice's type, and onBindViewHolder fills
 * the matching holder. Clickable rows hand their notice to the registered OnInformClickListener,
 * and setFooterVisible shows or hides the footer's progress bar.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.chat.GroupInformData;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupInformAdapter extends RecyclerView.Adapter {

    public LayoutInflater mInflater;
    public List<GroupInformData> mData;
    public OnInformClickListener mListener;
    public Context mContext;

    /**
     * Read only when the footer is bound; true shows its progress bar.
     */
    public boolean footerVisible = true;
    /**
     * TYPE_FOOTER is 0, which differs from the data field type 0. That field maps to TYPE_NO_CLICK
     * in getItemViewType, so the two never clash.
     */
    public static final int TYPE_FOOTER = 0;
    public static final int TYPE_NO_CLICK = 1;
    public static final int TYPE_CLICK = 2;

    public interface OnInformClickListener{
        void onInformClick(GroupInformData data);
    }

    public GroupInformAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    /**
     * The footer is always at position mData.size(), which is getItemCount() - 1, so only that row
     * is rebound. With 4 notices, position 4 is refreshed.
     */
    public void setFooterVisible(boolean visible) {
        this.footerVisible = visible;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setListener(OnInformClickListener listener) {
        mListener = listener;
    }

    /**
     * Clears the list and fills it in place, so the list returned by getData stays the same
     * object. Every row is redrawn afterwards.
     */
    public void replaceData(List<GroupInformData> data) {
        mData.clear();
        mData.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the end, before the footer, and redraws every row instead of just the new range.
     */
    public void addData(List<GroupInformData> data){
        mData.addAll(data);
        this.notifyDataSetChanged();
    }

    public List<GroupInformData> getData() {
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_NO_CLICK) {
            View view = mInflater.inflate(R.layout.item_group_inform_no_click, parent, false);
            return new ItemInformNoClickHolder(view);
        }else if(viewType == TYPE_CLICK) {
            View view = mInflater.inflate(R.layout.item_group_inform_click, parent, false);
            return new ItemInformClickHolder(view);
        }else if(viewType == TYPE_FOOTER) {
            View view = mInflater.inflate(R.layout.item_group_inform_footer, parent, false);
            return new InformFooterHolder(view);
        }
        // Only the three TYPE_ constants are produced by getItemViewType, so other values never
        // reach this point in practice.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemInformClickHolder) {
            // Data positions match adapter positions because the footer is the only extra row and
            // it comes last.
            final GroupInformData informData = mData.get(position);
            ItemInformClickHolder clickHolder = (ItemInformClickHolder) holder;
            // If there is a reason, the text becomes the title, a full-width colon, and the reason
            // in grey. For title "T" and reason "R" the markup is T：<font
            // color='#666666'>R</font>. Title and reason are inserted unescaped.
            if(TextUtils.isEmpty(informData.getReason())) {
                clickHolder.tv_content.setText(informData.getTitle());
            }else {
                String html = informData.getTitle() + "："+ "<font color='#666666'>"+ informData.getReason()+"</font>";
                clickHolder.tv_content.setText(Html.fromHtml(html));
            }
            clickHolder.tv_time.setText(informData.getTime());
            clickHolder.tv_action.setText(informData.getBottom());
            // A colour string that Color.parseColor cannot read throws, and the exception is only
            // printed. The label then keeps whatever colour the recycled holder already had.
            if(!TextUtils.isEmpty(informData.getBottom_color())) {
                try {
                    clickHolder.tv_action.setTextColor(Color.parseColor(informData.getBottom_color()));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                clickHolder.tv_action.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }
            // The listener is replaced on every bind, so it always carries the notice for this
            // position. setListener must be called before any row can be tapped, because mListener
            // is used without a null check.
            clickHolder.ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickUtils judges too quick after the previous one are dropped.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    mListener.onInformClick(informData);
                }
            });

        }else if(holder instanceof ItemInformNoClickHolder) {
            GroupInformData data = mData.get(position);
            ItemInformNoClickHolder noClickHolder = (ItemInformNoClickHolder) holder;
            if(TextUtils.isEmpty(data.getReason())) {
                noClickHolder.tv_msg.setText(data.getTitle());
            }else {
                String html = data.getTitle() + "："+ "<font color='#666666'>"+ data.getReason()+"</font>";
                noClickHolder.tv_msg.setText(Html.fromHtml(html));
            }
            noClickHolder.tv_time.setText(data.getTime());
        }else if(holder instanceof InformFooterHolder) {
            InformFooterHolder footerHolder = (InformFooterHolder) holder;
            if(footerVisible){
                footerHolder.progressBar.setVisibility(View.VISIBLE);
            }else{
                footerHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为footerView
        if(position + 1 == getItemCount()){
            return TYPE_FOOTER;
        }else {
            GroupInformData data = mData.get(position);
            if(data.getType() == 0) {
                return TYPE_NO_CLICK;
            }
            return TYPE_CLICK;
        }
    }

    @Override
    public int getItemCount() {
        // One slot more than the notices, for the footer, so the count is 1 even when the list is
        // empty.
        return mData.size() + 1;
    }

    /**
     * Holder for clickable notices. ButterKnife fills its four fields from the row layout through
     * the matching ViewBinding class.
     */
    public static class ItemInformClickHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_click)
        RelativeLayout ll_click;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_action)
        TextView tv_action;

        public ItemInformClickHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for notices without an action, showing only the message and the time.
     */
    public static class ItemInformNoClickHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_msg)
        TextView tv_msg;

        public ItemInformNoClickHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the footer's progress bar, which is looked up directly instead of through
     * ButterKnife.
     */
    public static class InformFooterHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public InformFooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
        }
    }

}
