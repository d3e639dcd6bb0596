/*
 * Shows a red packet's detail as one list with three row kinds: a header, a row for each user who
 * claimed, and a footer. Each kind uses its layout resource id as its item type. convert branches
 * on that id. Headers hide their top spacer when they are first and show an optional summary. User
 * rows show avatar, name, time, amount and a lucky badge, and open PersonHomeActivity when the
 * avatar is tapped. Footers show bottom text when it is present. The packetDetail set through
 * setPacketDetail decides the amount flag and the iv_get icon; a null packetDetail counts as
 * false.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.packet.PacketDetailEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseMultiItemQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

public class RedPackageDetailAdapter extends BaseMultiItemQuickAdapter<PacketDetailEntity.UsersBean, BaseViewHolder> {
    public PacketDetailEntity packetDetail;
    public RedPackageDetailAdapter(Context context, List<PacketDetailEntity.UsersBean> data) {
        super(data);
        // Each layout id is registered as both the type and its layout, so every UsersBean's
        // getItemType must return one of these three ids.
        addItemType(R.layout.item_packet_detail_item_heard, R.layout.item_packet_detail_item_heard);
        addItemType(R.layout.item_packet_detail, R.layout.item_packet_detail);
        addItemType(R.layout.item_packet_detail_item_bottom, R.layout.item_packet_detail_item_bottom);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PacketDetailEntity.UsersBean usersBean) {
        if (usersBean.getItemType() == R.layout.item_packet_detail_item_heard) {
            TextView tv_summary = holder.getView(R.id.tv_summary);
            // indexOf scans the data with equals; only a header at index 0 hides top_space, and
            // later headers keep it as a gap.
            int index = getData().indexOf(usersBean);
            if(index == 0){
                holder.setVisible(R.id.top_space, false);
            }else {
                holder.setVisible(R.id.top_space, true);
            }
            if (!TextUtils.isEmpty(usersBean.getPackage_summary())) {
                tv_summary.setVisibility(View.VISIBLE);
                tv_summary.setText(usersBean.getPackage_summary());
            } else {
                // INVISIBLE keeps the summary's space in the layout, whereas GONE would collapse
                // it.
                tv_summary.setVisibility(View.INVISIBLE);
            }
        }

        if (usersBean.getItemType() == R.layout.item_packet_detail) {
            ImageView sdv_avatar = holder.getView(R.id.sdv_avatar);
            ImageLoadUtil.INSTANCE.loadImage(sdv_avatar, Uri.parse(usersBean.getAvatar()));

            holder.setText(R.id.tv_user_name, usersBean.getNickname());
            holder.setText(R.id.tv_time, usersBean.getTime());
            // The need-read flag is forwarded to getAmt and shows iv_get; without packetDetail,
            // amounts are formatted with false.
            if (packetDetail != null && packetDetail.isNeedRead()) {
                holder.setVisible(R.id.iv_get, true);
                holder.setText(R.id.tv_user_money, usersBean.getAmt(packetDetail.isNeedRead()));
            } else {
                holder.setVisible(R.id.iv_get, false);
                holder.setText(R.id.tv_user_money, usersBean.getAmt(false));
            }

            if (usersBean.getLucky() == 1){
                holder.setVisible(R.id.tv_luck, true);
            } else {
                holder.setVisible(R.id.tv_luck, false);
            }

            holder.getView(R.id.sdv_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user id is passed as a string extra named "uid", using the base
                    // adapter's mContext.
                    Intent intent = new Intent(mContext, PersonHomeActivity.class);
                    intent.putExtra("uid", "" + usersBean.getUser_id());
                    mContext.startActivity(intent);
                }
            });
        }
        if(usersBean.getItemType() == R.layout.item_packet_detail_item_bottom){
            if (StringUtils2.isEmpty(usersBean.getPackage_bottom())) {
                holder.setVisible(R.id.tv_bottom, false);
            } else {
                holder.setVisible(R.id.tv_bottom, true);
                holder.setText(R.id.tv_bottom, usersBean.getPackage_bottom());
            }
        }
    }

    /**
     * Sends no notification; rows already bound keep their old amount display until they are bound
     * again.
     */
    public void setPacketDetail(PacketDetailEntity packetDetail) {
        this.packetDetail = packetDetail;
    }
}
