/*
 * Binds a list of meeting-record users into a RecyclerView that always ends with one footer row
 * showing paging state. The owner fills the list through setData or addData and changes the footer
 * through setFooterState; the footer's retry view hands control back through the Handler given to
 * the constructor. Each user row shows avatar, online status, VIP, gender, age, height and
 * education. Its action button opens chat, shows a paid-friendship dialog or loads greeting
 * options, depending on login, meetType and the listType last passed to setData. Tapping a row
 * opens one of two profile screens, chosen by a global setting.
 */
package com.ixtavik.forum.fragment.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.DatingHomeActivity;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.entity.MeetRecordListUserEntity;
import com.ixtavik.forum.entity.pai.PaiHiEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.DatingHiUtil;
import com.ixtavik.forum.wedgit.dialog.MakeFriendDialog;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import app.api.MyMeetApi;
import event.MeetEvent;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Describe 约会记录adapter
 */
public class MyMeetFragmentAdapter extends RecyclerView.Adapter {

    /**
     * Tag for the LogUtil error written when onCreateViewHolder gets an unknown view type.
     */
    private static final String LOG_TAG = MyMeetFragmentAdapter.class.getSimpleName();
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the
     * footer code must differ from the item code.
     */
    private static final int TYPE_FOOTER = 1203;
    private static final int TYPE_ITEM = 1204;
    // 1103 loading, 1104 load more, 1105 no more, 1106 request error
    private int footerState = 1103;
    /**
     * Used for string resources, intents, dialogs and toasts, so it must be able to start
     * activities.
     */
    private Context context;
    /**
     * Backing rows; the adapter always reports one more position than this list holds, for the
     * footer.
     */
    private List<MeetRecordListUserEntity> items;
    /**
     * Receives message 1106 when the footer's retry view is tapped.
     */
    private Handler handler;
    /**
     * Corner radius of the gender/age badge in pixels, converted once from 15dp.
     */
    private int cornerRadius;
    private LayoutInflater inflater;
    /**
     * Set only by setData. Value 1 turns on the online icon and last-login text and, when meetType
     * is 2, lets the action button open chat directly.
     */
    private int listType;
    /**
     * Fixed at construction. Value 2 makes the action button a message button and any other value
     * a greeting button; value 1 also makes a successful delete post a MeetEvent.
     */
    private int meetType;
    /**
     * Created lazily by deleteRecord and reused for later deletes.
     */
    private ProgressDialog progressDialog;
    private Custom2btnDialog confirmDialog;

    /**
     * handler receives footer retry requests; meetType is kept for the adapter's lifetime.
     */
    public MyMeetFragmentAdapter(Context context, Handler handler, int meetType) {
        this.context = context;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
        this.meetType = meetType;
        items = new ArrayList<>();
        cornerRadius = DensityUtil.dp2px(this.context, 15);


    }

    /**
     * Appends a page; a null list is ignored and nothing is redrawn. notifyDataSetChanged rebinds
     * every row, the footer included.
     */
    public void addData(List<MeetRecordListUserEntity> data) {
        if (data != null) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the rows. listType is stored even when data is null, so a null call still changes
     * how rows bind on their next redraw, but with no notify that redraw waits for some other
     * trigger.
     */
    public void setData(List<MeetRecordListUserEntity> data, int listType) {
        this.listType = listType;
        if (data != null) {
            items.clear();
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * The last position is always the footer: with 3 items the count is 4, so position 3 gets
     * TYPE_FOOTER. With no items, position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        int lastPositon = this.getItemCount();
        if (position + 1 == lastPositon) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item holders index into items, and item positions run from 0 to size-1, so the
        // footer position never reaches items.get.
        if (holder instanceof MeetItemViewHolder) {
            final MeetItemViewHolder meetItemViewHolder = (MeetItemViewHolder) holder;
            final MeetRecordListUserEntity meetRecordListUserEntity = items.get(position);
            // Circle-cropped avatar that shows the default avatar while loading and on error.
            ImageLoader.INSTANCE.loadUrlWithOptions(meetItemViewHolder.avatarImage,
                    meetRecordListUserEntity.getData().getAvatar(),
                    ImageOptions.circleCropBuilder()
                            .errorRes(R.mipmap.icon_default_avatar)
                            .placeholderRes(R.mipmap.icon_default_avatar)
                            .build());
            // Both views are set in every branch because holders are recycled; skipping one would
            // leave another user's state on screen.
            if (listType == 1) {
                if (meetRecordListUserEntity.getData().is_online() == 1) {
                    meetItemViewHolder.onlineIcon.setVisibility(View.VISIBLE);
                } else {
                    meetItemViewHolder.onlineIcon.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(meetRecordListUserEntity.getData().getLast_login())) {
                    meetItemViewHolder.lastLoginText.setVisibility(View.GONE);
                } else {
                    meetItemViewHolder.lastLoginText.setVisibility(View.VISIBLE);
                    // The last-login value is followed by the localized online suffix.
                    meetItemViewHolder.lastLoginText.setText(meetRecordListUserEntity.getData().getLast_login() + context.getString(R.string.online));
                }
            } else {
                meetItemViewHolder.onlineIcon.setVisibility(View.GONE);
                meetItemViewHolder.lastLoginText.setVisibility(View.GONE);
            }
            meetItemViewHolder.nameText.setText(meetRecordListUserEntity.getData().getUsername());
            if (meetRecordListUserEntity.getData().is_vip() == 1) {
                meetItemViewHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                meetItemViewHolder.vipIcon.setVisibility(View.GONE);
            }
            // Gender 1 gets one badge color and the boy icon; any other value falls to the second
            // color and the girl icon.
            if (meetRecordListUserEntity.getData().getGender() == 1) {
                ViewUtil.setRoundedBackground(meetItemViewHolder.ageLayout, Color.parseColor("#3BC9FF"), cornerRadius);
                meetItemViewHolder.genderIcon.setImageResource(R.mipmap.icon_boy);
            } else {
                ViewUtil.setRoundedBackground(meetItemViewHolder.ageLayout, Color.parseColor("#FF6596"), cornerRadius);
                meetItemViewHolder.genderIcon.setImageResource(R.mipmap.icon_gril);
            }
            meetItemViewHolder.ageText.setText(meetRecordListUserEntity.getData().getAge());
            if (TextUtils.isEmpty(meetRecordListUserEntity.getData().getHeight())) {
                meetItemViewHolder.heightText.setVisibility(View.GONE);
            } else {
                meetItemViewHolder.heightText.setVisibility(View.VISIBLE);
                meetItemViewHolder.heightText.setText(meetRecordListUserEntity.getData().getHeight());
            }
            if (TextUtils.isEmpty(meetRecordListUserEntity.getData().getEducation())) {
                meetItemViewHolder.educationText.setVisibility(View.GONE);
            } else {
                meetItemViewHolder.educationText.setVisibility(View.VISIBLE);
                meetItemViewHolder.educationText.setText(meetRecordListUserEntity.getData().getEducation());
            }

            // Sets only the label; the click handler below repeats the same meetType test to pick
            // the action.
            if (meetType == 2) {
                meetItemViewHolder.actionButton.setText("发消息");
            } else {
                meetItemViewHolder.actionButton.setText("打招呼");
            }
            // A new listener is set on each bind so it captures this row's entity rather than the
            // one a recycled holder last showed.
            meetItemViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-out users are sent to login whatever the meetType.
                    if (!UserManager.getInstance().isLogin()) {
                        ActivityNavigator.openLoginActivity();
                    } else {
                        if (meetType == 2) {
                            // Direct chat is allowed only in listType 1; the extras carry the user
                            // id as a string, the name, the avatar and isShowMeetTips set to true.
                            if (listType == 1) {
                                Intent intent = new Intent(context, ChatActivity.class);
                                intent.putExtra("isShowMeetTips", true);
                                intent.putExtra("uid", "" + meetRecordListUserEntity.getData().getUser_id());
                                intent.putExtra("nickname", meetRecordListUserEntity.getData().getUsername());
                                intent.putExtra("headimagename", meetRecordListUserEntity.getData().getAvatar());
                                context.startActivity(intent);
                            } else {
                                // Outside listType 1 a MakeFriendDialog is shown whose callback
                                // opens PayMakeFriendsActivity; the callback ignores the integer
                                // it receives.
                                new MakeFriendDialog(context, 1, "", new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer) {
                                        context.startActivity(new Intent(context, PayMakeFriendsActivity.class));
                                        return null;
                                    }
                                }).show();
                            }
                        } else {

                            // Greeting path for any meetType other than 2; it makes a network
                            // request before anything is shown.
                            showGreetDialog(meetRecordListUserEntity);
                        }
                    }
                }
            });
            meetItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A setting value of 1 opens DatingHomeActivity with the id under "user_id";
                    // any other value opens PersonHomeActivity with the same id under "uid".
                    if (SettingManager.getInstance().getOpenJiaoyouAdvanced() == 1) {
                        Intent intent = new Intent(context, DatingHomeActivity.class);
                        intent.putExtra("user_id", "" + meetRecordListUserEntity.getData().getUser_id());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", "" + meetRecordListUserEntity.getData().getUser_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof MeetFooterViewHolder) {
            MeetFooterViewHolder meetFooterViewHolder = (MeetFooterViewHolder) holder;
            bindFooter(meetFooterViewHolder);
        }

    }

    /**
     * getItemViewType only yields TYPE_ITEM and TYPE_FOOTER; any other type is logged and null is
     * returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_ITEM:
                vh = new MeetItemViewHolder(this.inflater.inflate(R.layout.item_my_meet, parent, false));
                break;
            case TYPE_FOOTER:
                vh = new MeetFooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
                break;
            default:
                LogUtil.e(LOG_TAG, "onCreateViewHolder,no such type");
                break;
        }

        return vh;
    }

    @Override
    public int getItemCount() {
        // Plus one for the footer row, so the count is never below 1.
        return items.size() + 1;
    }

    /**
     * Makes exactly one of the four footer views visible for each known state; an unknown
     * footerState changes nothing, so a recycled footer keeps its previous views.
     */
    private void bindFooter(RecyclerView.ViewHolder holder) {
        MeetFooterViewHolder meetFooterViewHolder = (MeetFooterViewHolder) holder;
        switch (footerState) {
            case 1103:
                meetFooterViewHolder.progressBar.setVisibility(View.VISIBLE);
                meetFooterViewHolder.loadMoreView.setVisibility(View.GONE);
                meetFooterViewHolder.noMoreView.setVisibility(View.GONE);
                meetFooterViewHolder.retryView.setVisibility(View.GONE);
                break;
            case 1104:
                meetFooterViewHolder.progressBar.setVisibility(View.GONE);
                meetFooterViewHolder.loadMoreView.setVisibility(View.VISIBLE);
                meetFooterViewHolder.noMoreView.setVisibility(View.GONE);
                meetFooterViewHolder.retryView.setVisibility(View.GONE);
                break;
            case 1105:
                meetFooterViewHolder.loadMoreView.setVisibility(View.GONE);
                meetFooterViewHolder.progressBar.setVisibility(View.GONE);
                meetFooterViewHolder.noMoreView.setVisibility(View.VISIBLE);
                meetFooterViewHolder.retryView.setVisibility(View.GONE);
                break;
            case 1106:
                meetFooterViewHolder.loadMoreView.setVisibility(View.GONE);
                meetFooterViewHolder.progressBar.setVisibility(View.GONE);
                meetFooterViewHolder.noMoreView.setVisibility(View.GONE);
                meetFooterViewHolder.retryView.setVisibility(View.VISIBLE);
                // Retry posts message 1106 to the handler; the owner decides what to reload.
                meetFooterViewHolder.retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1106);
                    }
                });
                break;
        }
    }

    /**
     * Stores the state and redraws only the last position, which is always the footer.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(this.getItemCount() - 1);
    }

    /**
     * Looks up row views once when a row is created so onBindViewHolder can set them without
     * searching the layout again.
     */
    public class MeetItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private ImageView onlineIcon;
        private TextView nameText;
        private ImageView vipIcon;
        private LinearLayout ageLayout;
        private ImageView genderIcon;
        private TextView ageText;
        private TextView heightText;
        private TextView educationText;
        private TextView actionButton;
        private TextView lastLoginText;

        public MeetItemViewHolder(View itemView) {
            super(itemView);
            this.avatarImage = itemView.findViewById(R.id.iv_avatar_item_meet);
            this.onlineIcon = itemView.findViewById(R.id.iv_line_item_meet);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.vipIcon = itemView.findViewById(R.id.iv_vip_item_meet);
            this.ageLayout = itemView.findViewById(R.id.ll_age_item_meet);
            this.genderIcon = itemView.findViewById(R.id.iv_sex_item_meet);
            this.ageText = itemView.findViewById(R.id.tv_age_item_meet);
            this.heightText = itemView.findViewById(R.id.tv_height_item_meet);
            this.educationText = itemView.findViewById(R.id.tv_education_item_meet);
            this.actionButton = itemView.findViewById(R.id.tv_option_item_meet);
            this.lastLoginText = itemView.findViewById(R.id.tv_des_my_meet);
        }
    }

    /**
     * Holds the footer views that bindFooter toggles.
     */
    public class MeetFooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView noMoreView;
        private TextView retryView;
        private TextView loadMoreView;//load more
        private LinearLayout footerLayout;

        public MeetFooterViewHolder(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.pro_footer);
            this.noMoreView = itemView.findViewById(R.id.tv_footer_nomore);
            this.retryView = itemView.findViewById(R.id.tv_footer_again);
            this.loadMoreView = itemView.findViewById(R.id.tv_footer_loadmore);
            this.footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Deletes a record on the server behind a progress dialog. position must be the row's index
     * when the call is made, since that index is removed after the response.
     */
    private void deleteRecord(int id, final int position) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(context);
        }
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        ApiClient.getInstance().create(MyMeetApi.class).deleteMeetRecord(id).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    // The removal runs after the asynchronous response. Failures here, such as an
                    // index no longer in the list, are caught and only print a stack trace.
                    items.remove(position);
                    notifyDataSetChanged();
                    // Only meetType 1 notifies other screens, by posting MeetEvent(2) on the
                    // application bus.
                    if (meetType == 1) {
                        MyApplication.getBus().post(new MeetEvent(2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable cause, int code) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int code) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Loads greeting options for the user. getUser_id must parse as an int, or Integer.parseInt
     * throws NumberFormatException before any request is made.
     */
    private void showGreetDialog(MeetRecordListUserEntity info) {
        DatingHiUtil.INSTANCE.loadHiList(Integer.parseInt(info.getData().getUser_id()), new Function2<BaseEntity<List<PaiHiEntity.PaiHiData>>, Integer, Unit>() {
            @Override
            public Unit invoke(BaseEntity<List<PaiHiEntity.PaiHiData>> data, Integer flag) {
                // Only flag 0 is handled; any other flag returns without showing anything.
                if (flag == 0) {
                    // A non-empty list opens the recommend dialog with the user's id, avatar, name
                    // and VIP flag; an empty or null list shows the server's text as a toast
                    // instead.
                    if (data.getData() != null && data.getData().size() > 0) {

                        PaiFriendRecommendDialog dialog = new PaiFriendRecommendDialog(context, "MyMeetActivity");
                        dialog.showRecommendList(Integer.parseInt(info.getData().getUser_id()), data.getData(), info.getData().getAvatar(), info.getData().getUsername(), info.getData().is_vip() == 1);
                    } else {
                        Toast.makeText(context, data.getText() + "", Toast.LENGTH_SHORT).show();
                    }
                }
                return null;
            }
        });
    }
}
