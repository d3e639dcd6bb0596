/*
 * Shows a list of active users, one row per PaiActiveEntity, followed by a single footer row that
 * reports paging state. Rows come from entities, which addData grows and clear empties.
 * getItemCount adds one for the footer, and getItemViewType treats the last position as the
 * footer. The footer's look follows footerState, which setFooterState changes, and a retry tap is
 * passed to the caller's Handler. Item rows wire follow, chat and profile taps; following calls
 * the user API behind a shared progress dialog and then rebinds the row.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.StaticUtil;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiActiveEntity;
import com.qianfanyun.base.util.LevelTaskReporter;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

import app.share.dialog.ProgressDialogFactory;

import app.api2.UserApi;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import session.UserManager;
import http.HttpCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Pai24hActiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types getItemViewType returns; onCreateViewHolder inflates the footer
     * layout for any type other than TYPE_ITEM.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Footer states. bindFooterViewHolder makes exactly one footer view visible for each state,
     * and any other value leaves the footer views as they were.
     */
    public static final int STATE_LOADING = 5;
    public static final int STATE_LOAD_MORE = 6;
    public static final int STATE_NO_MORE = 7;
    public static final int STATE_LOAD_AGAIN = 8;

    /**
     * Starts as STATE_LOADING so the footer shows its spinner before the first page arrives.
     */
    public int footerState = STATE_LOADING;//初始化底部文案
    /**
     * Row positions 0 to size-1 index this list directly; position size is the footer.
     */
    public List<PaiActiveEntity> entities;
    /**
     * One dialog serves every follow request: followUser shows it and the call's onAfter dismisses
     * it.
     */
    public ProgressDialog progressDialog;
    public Context context;

    /**
     * Used only by loadPicture to pick a placeholder image.
     */
    public Random random;

    /**
     * Receives message 1204 when the footer's retry text is tapped.
     */
    public Handler handler;

    public Pai24hActiveAdapter(Context context, Handler handler) {
        this.context = context;
        random = new Random();
        this.handler = handler;
        entities = new ArrayList<>();

        // The dialog is built and configured once here, then reused for each follow.
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置风格为圆形进度条
        progressDialog.setMessage(this.context.getString(R.string.pai_user_following));//设置进度条的提示信息
    }

    public void addData(List<PaiActiveEntity> list) {
        // An empty page changes only the footer, to STATE_NO_MORE, and adds no rows. The list must
        // not be null, since size() is called on it.
        if (list.size() > 0) {
            int size = entities.size();
            // When nothing was shown before, a full refresh is used; later pages announce only the
            // inserted range.
            if (size == 0) {
                entities.addAll(list);
                notifyDataSetChanged();
            } else {
                entities.addAll(size, list);
                // Every appended row is announced, e.g. adding 10 rows at size 20 reports
                // positions 20 to 29.
                notifyItemRangeInserted(size, list.size());
            }

        } else {
            setFooterState(STATE_NO_MORE);
        }
    }

    /**
     * Empties the rows but leaves footerState as it was, so the footer keeps its last state until
     * setFooterState is called.
     */
    public void clear() {
        entities.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still yields one row: the footer alone.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_ITEM;
        // Only the last position is the footer. For example, with 3 entities the count is 4,
        // positions 0 to 2 are items and position 3 is the footer.
        if (position + 1 == getItemCount()) {
            type = TYPE_FOOTER;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type of
        // this position.
        if (holder instanceof ItemViewHolder) {
            bindItemViewHolder(holder, position);
        } else {
            bindFooterViewHolder(holder);
        }

    }

    /**
     * Shows one of four views (spinner, load-more text, no-more text or retry text) according to
     * footerState and hides the other three, because a recycled footer may still show an earlier
     * state.
     */
    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        switch (footerState) {
            case STATE_NO_MORE://没有更多数据
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_LOAD_MORE://上拉加载更多
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case STATE_LOAD_AGAIN://网络错误，点击重新加载
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The listener is attached only in this state; in other states the retry text is
                // hidden.
                footerViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//点击重新加载
                        // Sends empty message 1204 to the handler given in the constructor. Any
                        // reload is left to that handler, and footerState is not changed here.
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
            case STATE_LOADING://正在加载
                footerViewHolder.proFooter.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Fills one user row from entities.get(position). Position must be below entities.size(),
     * which holds for item holders because the footer takes the last position. Every visibility is
     * set explicitly on each bind, because holders are recycled between rows.
     */
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final PaiActiveEntity entity = entities.get(position);
        itemViewHolder.name.setText(entity.getUser_name());
        /*加载头像*/
        itemViewHolder.customAvatar.loadAvatar(entity.getUser_icon(), entity.getUser_badges());
        // The first row hides its divider and all later rows show it; both branches are needed
        // because of recycling.
        if (position == 0) {
            itemViewHolder.divider.setVisibility(View.GONE);
        } else {
            itemViewHolder.divider.setVisibility(View.VISIBLE);
        }
        // Positions 0, 1 and 2 get rank images 1 to 3. Later rows use INVISIBLE rather than GONE,
        // so the rank view still keeps its space.
        switch (position) {
            case 0:
                itemViewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank1);
                itemViewHolder.rank.setVisibility(View.VISIBLE);
                break;
            case 1:
                itemViewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank2);
                itemViewHolder.rank.setVisibility(View.VISIBLE);
                break;
            case 2:
                itemViewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank3);
                itemViewHolder.rank.setVisibility(View.VISIBLE);
                break;
            default:
                itemViewHolder.rank.setVisibility(View.INVISIBLE);
                break;
        }
        itemViewHolder.userLevelLayout.setTags(entity.getTags());


        // An is_followed value of 0 shows the follow button; any other value shows the chat
        // button. In both cases a logged-out user is sent to LoginActivity.
        if (entity.getIs_followed() == 0) {
            itemViewHolder.follow.setVisibility(View.VISIBLE);
            itemViewHolder.follow.setImageResource(R.drawable.selector_bg_follow);
            itemViewHolder.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        // Position and entity are captured at bind time. followUser updates this
                        // entity and refreshes that position.
                        followUser(position, entity);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            itemViewHolder.follow.setVisibility(View.VISIBLE);
            itemViewHolder.follow.setImageResource(R.drawable.selector_btn_chat);
            itemViewHolder.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        // Appending "" turns each value into a string extra, so a null name or
                        // icon becomes the text "null".
                        intent.putExtra("uid", entity.getUser_id() + "");
                        intent.putExtra("nickname", entity.getUser_name() + "");
                        intent.putExtra("headimagename", entity.getUser_icon() + "");

                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }

        itemViewHolder.number.setText(entity.getNum_str());
        // Fills image slots from the left, one per image, for up to four images. Unused slots
        // become INVISIBLE so the filled slots keep their places. For example, 2 images load slots
        // 1 and 2 and hide slots 3 and 4. Zero images collapses the whole container with GONE.
        switch (entity.getImg().size()) {
            case 1: {
                loadPicture(entity.getImg().get(0), itemViewHolder.listPic01);
                itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                itemViewHolder.listPic02.setVisibility(View.INVISIBLE);
                itemViewHolder.listPic03.setVisibility(View.INVISIBLE);
                itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                loadPicture(entity.getImg().get(0), itemViewHolder.listPic01);
                itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                loadPicture(entity.getImg().get(1), itemViewHolder.listPic02);
                itemViewHolder.listPic02.setVisibility(View.VISIBLE);
                itemViewHolder.listPic03.setVisibility(View.INVISIBLE);
                itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                break;
            }
            case 3:
                loadPicture(entity.getImg().get(0), itemViewHolder.listPic01);
                itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                loadPicture(entity.getImg().get(1), itemViewHolder.listPic02);
                itemViewHolder.listPic02.setVisibility(View.VISIBLE);
                loadPicture(entity.getImg().get(2), itemViewHolder.listPic03);
                itemViewHolder.listPic03.setVisibility(View.VISIBLE);
                itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                break;
            case 4:
                loadPicture(entity.getImg().get(0), itemViewHolder.listPic01);
                itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                loadPicture(entity.getImg().get(1), itemViewHolder.listPic02);
                itemViewHolder.listPic02.setVisibility(View.VISIBLE);
                loadPicture(entity.getImg().get(2), itemViewHolder.listPic03);
                itemViewHolder.listPic03.setVisibility(View.VISIBLE);
                loadPicture(entity.getImg().get(3), itemViewHolder.listPic04);
                itemViewHolder.listPic04.setVisibility(View.VISIBLE);
                itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                break;

            case 0:
                itemViewHolder.listPic01.setVisibility(View.INVISIBLE);
                itemViewHolder.listPic02.setVisibility(View.INVISIBLE);
                itemViewHolder.listPic03.setVisibility(View.INVISIBLE);
                itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                itemViewHolder.pic_container.setVisibility(View.GONE);
                break;

        }
        // Tapping the row opens the user's home page and passes the row position and a flag for
        // entry from this list.
        itemViewHolder.listItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", entity.getUser_id() + "");
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_24_active", true);
                context.startActivity(intent);
            }
        });

        // This runs last, so it overrides the follow button visibility set above. A logged-in
        // user's own row hides the button; every other case shows it.
        if (UserManager.getInstance().isLogin()) {
            int uid = UserManager.getInstance().getUid();
            if (uid == entity.getUser_id()) {
                itemViewHolder.follow.setVisibility(View.GONE);
            } else {
                itemViewHolder.follow.setVisibility(View.VISIBLE);
            }
        } else {
            itemViewHolder.follow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any type other than TYPE_ITEM inflates the footer layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        if (type == TYPE_ITEM) {
            holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.participate_list_item, viewGroup, false));
        } else {
            holder = new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, viewGroup, false));

        }
        return holder;
    }

    /**
     * Holds the footer's four state views and their container; ButterKnife fills the annotated
     * fields from itemView in the constructor.
     */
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

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of one user row. listPic01 to listPic04 are the image slots that bindItemViewHolder
     * fills in order.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ca_avatar)
        LayerIconsAvatar customAvatar;
        @BindView(R.id.name_participate)
        TextView name;
        @BindView(R.id.level_view)
        UserLevelLayout userLevelLayout;
        @BindView(R.id.number_participate)
        TextView number;
        @BindView(R.id.rank_participate)
        ImageView rank;
        @BindView(R.id.follow_participate)
        ImageView follow;

        @BindView(R.id.participate_pic_container)
        LinearLayout pic_container;
        @BindView(R.id.participate_list_pic_01)
        ImageView listPic01;
        @BindView(R.id.participate_list_pic_02)
        ImageView listPic02;
        @BindView(R.id.participate_list_pic_03)
        ImageView listPic03;
        @BindView(R.id.participate_list_pic_04)
        ImageView listPic04;
        @BindView(R.id.participate_List_item_container)
        LinearLayout listItemContainer;
        @BindView(R.id.divider)
        View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends a follow request for the entity's user and shows the shared dialog until onAfter
     * dismisses it. Only a response with ret 0 sets is_followed to 1 and rebinds the position,
     * which switches the button to chat, then shows a toast and reports a level task. Other return
     * codes and failures only close the dialog.
     */
    public final void followUser(final int position, final PaiActiveEntity entity) {
        progressDialog.show();
        ApiClient.getInstance().create(UserApi.class).followUser(entity.getUser_id() + "", 1).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // A successful HTTP call can still carry a nonzero ret, and in that case the row
                // is left unchanged.
                if (data.getRet() == 0) {

                    entity.setIs_followed(1);
                    notifyItemChanged(position);

                    Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                    /*等级任务埋点*/
                    LevelTaskReporter.INSTANCE.report(context, 2);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int state) {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> response, Throwable t, int statuCode) {
            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        });

    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * Lets outside code set a row's follow flag and rebind that row. Position must be an item
     * index, not the footer's position.
     */
    public void setFollowState(int position, int isFollow) {
        PaiActiveEntity paiActiveEntity = entities.get(position);
        paiActiveEntity.setIs_followed(isFollow);
        notifyItemChanged(position);
    }

    /**
     * The footer is always the last position, so only it is rebound. For example, with 10 entities
     * this refreshes position 10.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * 根据url加载图片，占位图随机选取
     */
    public final void loadPicture(String url, ImageView imageView) {
        // Recreates the generator if it has been set to null, since the field is public.
        if (random == null) {
            random = new Random();
        }
        // nextInt(7) picks an index from 0 to 6, so placeholderDrawables needs at least seven
        // entries. The same drawable serves as both placeholder and error image.
        Drawable drawable = StaticUtil.placeholderDrawables[random.nextInt(7)];
        // Appending "" passes the text "null" to the loader when url is null.
        ImageLoader.INSTANCE.loadUrlWithOptions(imageView, url + "", ImageOptions.Companion.placeholderDrawableBuilder(drawable).errorDrawable(drawable).centerCrop().build());

    }

}
