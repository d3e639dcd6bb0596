/*
 * Shows recommended users in a RecyclerView, followed by one footer row at the end that reflects a
 * loading state. getItemCount adds one slot for the footer and getItemViewType marks the last slot
 * as the footer. onCreateViewHolder and onBindViewHolder then build and fill either a user card or
 * the footer. The footer's look comes from footerState, which setFooterState changes before
 * redrawing only the last row. Taps on a card's greeting icon and on the footer's retry text go to
 * the caller's Handler, while a tap elsewhere on a card opens that user's profile screen.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendEntity.PaiFriendRecommendData;
import com.wangjing.utilslibrary.LogUtil;

import image2.ImageLoader;
import image2.ImageOptions;
import session.UserManager;

import java.util.List;

/**
 * 女神适配器
 */
public class PaiFriendGoddessAdapter extends RecyclerView.Adapter {

    public static final String TAG = "PaiFriendGoddessAdapter";

    public final Context context;
    public final LayoutInflater inflater;

    /**
     * Starts at 1103, so at first the footer shows only its progress bar; updateFooter reads this
     * value and setFooterState changes it.
     */
    public int footerState = 1103;
    /**
     * The same list object the constructor received, so addData and clear change the caller's list
     * too.
     */
    public final List<PaiFriendRecommendData> recommendList;

    /**
     * Receives what 0, with the user id and the item, when a greeting icon is tapped, and what
     * 1103 when the footer's retry text is tapped.
     */
    public Handler handler;

    public PaiFriendGoddessAdapter(Context context, List<PaiFriendRecommendData> recommendList, Handler handler) {
        this.context = context;
        this.recommendList = recommendList;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null or empty input is ignored; otherwise the items are appended and every row is redrawn,
     * including the footer.
     */
    public void addData(List<PaiFriendRecommendData> recommendList) {
        if (recommendList == null || recommendList.size() == 0) return;

        this.recommendList.addAll(recommendList);
        notifyDataSetChanged();
    }

    /**
     * Leaves only the footer row, since getItemCount still adds one.
     */
    public void clear() {
        this.recommendList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With 3 items, positions 0 to 2 are cards (type
        // 1) and 3 is the footer (type 3); with an empty list the count is 1 and position 0 is the
        // footer.
        if (position < getItemCount() - 1) {
            return 1;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemCount() {
        return recommendList.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.item_pai_friend_recommend, viewGroup, false);
                return new GoddessViewHolder(view);
            case 3:
                View footerView = inflater.inflate(R.layout.item_footer, viewGroup, false);
                return new FooterViewHolder(footerView);
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof GoddessViewHolder) {

            GoddessViewHolder holder = (GoddessViewHolder) viewHolder;

            // Card positions map straight to list indexes, because the footer comes after all
            // cards.
            final PaiFriendRecommendData item = recommendList.get(position);

            // Concatenating with an empty string turns the avatar value into a String before
            // loading; a color resource fills the view while it loads, and a failed load shows the
            // failure icon.
            ImageLoader.INSTANCE.loadUrlWithOptions( holder.avatarImage,"" + item.getAvatar(), ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_f2f2f2).errorRes(R.mipmap.icon_pai_friend_failure).build());

            // The voice icon shows only when have_audio is 1, and the play icon only when
            // avatar_type is 2; any other value hides them.
            if (item.getHave_audio() == 1)
                holder.voiceIcon.setVisibility(View.VISIBLE);
            else
                holder.voiceIcon.setVisibility(View.GONE);

            if (TextUtils.isEmpty(item.getHeight()))
                holder.divider.setVisibility(View.INVISIBLE);
            else
                holder.divider.setVisibility(View.VISIBLE);

            if (item.getAvatar_type() == 2)
                holder.playIcon.setVisibility(View.VISIBLE);
            else
                holder.playIcon.setVisibility(View.GONE);

            holder.nameText.setText(item.getUser_name());
            holder.locationText.setText(item.getDistance());

            // The age check runs after the height check and also sets the divider, so it decides
            // the divider's final visibility. Any age other than "0岁" keeps the height-based
            // visibility, so an empty height still hides the divider.
            if("0岁".equals(item.getAge())) {
                holder.ageText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }else {
                holder.ageText.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(TextUtils.isEmpty(item.getHeight()) ? View.INVISIBLE : View.VISIBLE);
                holder.ageText.setText(item.getAge());
            }
            holder.heightText.setText(item.getHeight());
            holder.likeNumText.setText(item.getLike_times_total());

            // Listeners are set again on every bind, so a recycled holder reports the item now at
            // its position.
            holder.hiImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping one's own card only shows a toast; nothing is sent to the handler.
                    if (UserManager.getInstance().getUid() == item.getUser_id()) {
                        Toast.makeText(context, "不能向自己打招呼哦", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The handler gets what 0, the user id in arg1 and the whole item in obj.
                    Message message = new Message();
                    message.arg1 = item.getUser_id();
                    message.what = 0;
                    message.obj = item;
                    handler.sendMessage(message);
                }
            });

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Any exception while starting the profile screen is printed and swallowed, so
                    // the tap then does nothing.
                    try {
                        Intent intent = new Intent(context, PersonHomeActivity.class);//点击事件传值给另一个Activity
                        // The user id goes in as a String extra named uid, along with a fixed
                        // enter_type value.
                        intent.putExtra("uid", String.valueOf(item.getUser_id()));
                        intent.putExtra("enter_type", "enter_jiayou");
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } else if (viewHolder instanceof FooterViewHolder) {
            // The footer is bound from footerState, not from list data.
            updateFooter(viewHolder);
        }
    }

    /**
     * 根据状态显示底部视图
     *
     * @param viewHolder ViewHolder
     */
    public final void updateFooter(@NonNull RecyclerView.ViewHolder viewHolder) {

        // The cast needs a footer holder; onBindViewHolder calls this only for one.
        FooterViewHolder holder = (FooterViewHolder) viewHolder;

        // Each known state shows exactly one of the four footer views and hides the other three,
        // and an unknown state leaves them as they were. For example, 1105 leaves only
        // tvFooterNomore visible.
        switch (footerState) {
            case 1106:
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The retry listener is attached only in this branch; the other branches hide
                // tvFooterAgain instead of removing it.
                holder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends 1103, the same value as the state that shows the progress bar;
                        // what follows is up to the handler.
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
            case 1105:
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.VISIBLE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 1103:
                holder.proFooter.setVisibility(View.VISIBLE);
                holder.tvFooterLoadmore.setVisibility(View.GONE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 1104:
                holder.proFooter.setVisibility(View.GONE);
                holder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                holder.tvFooterNomore.setVisibility(View.GONE);
                holder.tvFooterAgain.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }


   /**
    * Has the same effect as clear().
    */
   public void clearList(){
      recommendList.clear();
      notifyDataSetChanged();
   }

    /**
     * 更新状态
     *
     * @param state 底部状态
     */
    public void setFooterState(int state) {
        // Only the last row is redrawn, and it is always the footer, so card rows are not rebound.
        footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    // 视图容器
    public class GoddessViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole inflated item; binding sets the profile-opening click listener on it.
         */
        public View rootView;
        public ImageView avatarImage;
        public ImageView hiImage;
        public ImageView voiceIcon;
        public TextView rankText;
        public TextView likeNumText;
        public TextView nameText;
        public TextView locationText;
        public TextView ageText;
        public TextView heightText;
        public ImageView playIcon;

        public View divider;

        /**
         * Views are looked up once when the item is inflated and then reused across binds.
         */
        public GoddessViewHolder(View view) {
            super(view);
            rootView=view;

            avatarImage = view.findViewById(R.id.iv_image);
            hiImage = view.findViewById(R.id.smv_hi);
            voiceIcon = view.findViewById(R.id.iv_voice);
            rankText = view.findViewById(R.id.tv_rank);
            likeNumText = view.findViewById(R.id.tv_pai_like_num);
            nameText = view.findViewById(R.id.tv_name);
            locationText = view.findViewById(R.id.tv_location);
            ageText = view.findViewById(R.id.tv_age);
            heightText = view.findViewById(R.id.tv_height);
            divider = view.findViewById(R.id.line);
            playIcon = view.findViewById(R.id.imv_play);
        }
    }

    // 底部加载
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;

        /**
         * Fills the annotated fields through the matching view binding class, which needs them to
         * be non-private.
         */
        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
