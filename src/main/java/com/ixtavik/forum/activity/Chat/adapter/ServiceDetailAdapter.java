/*
 * Drives the service account detail list. Position 0 is a header with the account profile, follow
 * button, menus and stats, the last position is a footer, and each position in between shows one
 * ServiceItemEntity as a text, image or mixed row. The caller fills it through setData, addItems,
 * cleanData and setFooterState, and none of these notify the RecyclerView, so the caller must
 * request the rebind itself. Taps on rows, menus and the header pass a login check first, then
 * open a direct link, a chat or a photo preview, or hand off to the helper listener classes. Those
 * listeners reach the adapter's context, data, menu dialog and progress dialog through the static
 * accessors defined here.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.ixtavik.forum.util.SmileUtils;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.wedgit.BottomListDialog;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.chat.service.ServiceDetailEntity;
import com.qianfanyun.base.entity.chat.service.ServiceItemEntity;
import com.qianfanyun.base.entity.chat.service.ServiceMenuEntity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.share.dialog.ProgressDialogFactory;
import image2.ImageLoader;
import image2.ImageOptions;
import session.UserManager;

public class ServiceDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These are the view type ids that getItemViewType returns. onCreateViewHolder maps any id it
     * does not recognise to the text layout.
     */
    public static final int TYPE_TOP = 0, TYPE_TEXT = 1, TYPE_IMAGE = 2, TYPE_MIXED = 3, TYPE_FOOTER = 10;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Receives message 1103 when the footer's try-again text is tapped.
     */
    public Handler handler;
    /**
     * Starts as an empty entity, so bindHeader has an object to read before setData runs. The
     * follow flow changes this object in place.
     */
    public ServiceDetailEntity.DataEntity data = new ServiceDetailEntity.DataEntity();
    /**
     * These are the rows between the header and the footer. The item at index i is shown at
     * adapter position i + 1.
     */
    public List<ServiceItemEntity> items = new ArrayList<>();
    /**
     * One bottom list dialog is shared by all menus. MenuClickListener creates it on first use and
     * reuses it afterwards.
     */
    public BottomListDialog menuDialog;
    /**
     * Passed to bindFooterState on each footer bind. It starts at 1104, which shows the
     * tv_footer_loadmore text.
     */
    public int footerState = 1104;
    /**
     * Compared with the sid query parameter in isCurrentServiceLink. The two-argument constructor
     * leaves it at 0.
     */
    public int serviceId;
    /**
     * Created by the first showProgressDialog call and reused afterwards.
     */
    public ProgressDialog progressDialog;

    /**
     * Delegates with a serviceId of 0, so isCurrentServiceLink matches only an sid of 0, besides
     * empty links.
     */
    public ServiceDetailAdapter(Context ctx, Handler handler) {
        this(ctx, handler, 0);
    }

    public ServiceDetailAdapter(Context ctx, Handler handler, int serviceId) {
        this.context = ctx;
        this.handler = handler;
        this.inflater = LayoutInflater.from(ctx);
        this.serviceId = serviceId;
    }

    /**
     * These static accessors let the listener classes in this package reach the adapter's fields
     * and helpers.
     */
    public static BottomListDialog getMenuDialog(ServiceDetailAdapter adapter) {
        return adapter.menuDialog;
    }

    public static Context getContext(ServiceDetailAdapter adapter) {
        return adapter.context;
    }

    public static ServiceDetailEntity.DataEntity getAdapterData(ServiceDetailAdapter adapter) {
        return adapter.data;
    }

    public static void setMenuDialog(ServiceDetailAdapter adapter, BottomListDialog dialog) {
        adapter.menuDialog = dialog;
    }

    /**
     * Reruns only the stats part of the header, so FollowCallback updates the record line without
     * rebinding the whole header.
     */
    public static void refreshHeader(ServiceDetailAdapter adapter, BaseViewHolder holder, ServiceDetailEntity.DataEntity entity) {
        adapter.bindHeaderStats(holder, entity);
    }

    public static void hideProgress(ServiceDetailAdapter adapter) {
        adapter.dismissProgressDialog();
    }

    public static boolean isServiceLink(ServiceDetailAdapter adapter, String link) {
        return adapter.isCurrentServiceLink(link);
    }

    public static void showProgress(ServiceDetailAdapter adapter, String message) {
        adapter.showProgressDialog(message);
    }

    /**
     * Returns the live list, not a copy, so changes made through it change the rows.
     */
    public List<ServiceItemEntity> getItems() {
        return items;
    }

    public ServiceDetailEntity.DataEntity getData() {
        return data;
    }

    /**
     * Only stores the value. The footer reflects it once the caller has the last position rebound.
     */
    public void setFooterState(final int newState) {
        this.footerState = newState;
    }

    /**
     * Shows one of the footer's widgets (progress bar, tv_footer_loadmore, no-more text or
     * try-again text) according to the state and hides the other three. State 1107 hides all four.
     * A value outside 1103 to 1107 leaves the visibilities as the recycled view already had them.
     */
    public void bindFooterState(final BaseViewHolder holder, int footerState, final Handler handler) {
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.pro_footer);
        TextView noMoreTextView = (TextView) holder.getView(R.id.tv_footer_nomore);
        TextView tryAgainTextView = (TextView) holder.getView(R.id.tv_footer_again);
        TextView noNetworkTextView = (TextView) holder.getView(R.id.tv_footer_loadmore);
        LinearLayout bottomLayout = (LinearLayout) holder.getView(R.id.ll_footer);
        bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        switch (footerState) {
            case 1103:
                progressBar.setVisibility(View.VISIBLE);
                noNetworkTextView.setVisibility(View.GONE);
                noMoreTextView.setVisibility(View.GONE);
                tryAgainTextView.setVisibility(View.GONE);
                break;
            case 1104:
                progressBar.setVisibility(View.GONE);
                noNetworkTextView.setVisibility(View.VISIBLE);
                noMoreTextView.setVisibility(View.GONE);
                tryAgainTextView.setVisibility(View.GONE);
                break;
            case 1105:
                progressBar.setVisibility(View.GONE);
                noNetworkTextView.setVisibility(View.GONE);
                noMoreTextView.setVisibility(View.VISIBLE);
                tryAgainTextView.setVisibility(View.GONE);
                break;
            case 1106:
                progressBar.setVisibility(View.GONE);
                noNetworkTextView.setVisibility(View.GONE);
                noMoreTextView.setVisibility(View.GONE);
                tryAgainTextView.setVisibility(View.VISIBLE);
                // A tap only posts message 1103 to the given handler. The footer itself does not
                // change until it is rebound. The listener is reattached on every bind in this
                // state.
                tryAgainTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
            case 1107:
                progressBar.setVisibility(View.GONE);
                noNetworkTextView.setVisibility(View.GONE);
                noMoreTextView.setVisibility(View.GONE);
                tryAgainTextView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置数据
     * @param data 服务号信息
     */
    public void setData(ServiceDetailEntity.DataEntity data) {
        this.data = data;
    }

    /**
     * 增加数据源
     * @param addItems 服务号文章
     */
    public void addItems(List<ServiceItemEntity> addItems) {
        // Appends to the current list rather than replacing it. The row count and the header's
        // empty-message panel change only after the caller notifies the RecyclerView.
        this.items.addAll(addItems);
    }

    public final void showProgressDialog(String message) {
        // The dialog is built once and kept, so repeated calls only change the title and show the
        // same dialog again.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setTitle(message);
        progressDialog.show();
    }

    public final void dismissProgressDialog() {
        // Does nothing if showProgressDialog was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Swaps in new objects instead of clearing the old ones. A list obtained earlier from getItems
     * therefore keeps its contents, and follow listeners bound earlier still hold the old data
     * entity.
     */
    public void cleanData() {
        this.data = new ServiceDetailEntity.DataEntity();
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TOP) {
            view = inflater.inflate(R.layout.item_service_account_detail_top, parent, false);
        } else if (viewType == TYPE_FOOTER) {
            view = inflater.inflate(R.layout.item_footer, parent, false);
        } else if (viewType == TYPE_MIXED) {
            view = inflater.inflate(R.layout.item_service_detail_mixed, parent, false);
        } else if (viewType == TYPE_IMAGE) {
            view = inflater.inflate(R.layout.item_service_detail_image, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_service_detail_text, parent, false);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int type = this.getItemViewType(position);
        if (type == TYPE_TOP) {
            bindHeader(holder, this.data);
        } else if (type == TYPE_FOOTER) {
            bindFooter(holder, footerState);
        } else {
            // Subtract 1 for the header. With 3 items, positions 1 to 3 read items 0 to 2, and
            // position 4 is the footer.
            ServiceItemEntity itemEntity = items.get(position - 1);
            if (type == TYPE_TEXT) {
                bindTextItem(holder, itemEntity);
            } else if (type == TYPE_IMAGE) {
                bindImageItem(holder, itemEntity);
            } else if (type == TYPE_MIXED) {
                bindMixedItem(holder, itemEntity);
            }
        }
    }

    public final void bindFooter(BaseViewHolder holder, int footerState) {
        bindFooterState(holder, footerState, handler);
    }

    public final void bindImageItem(BaseViewHolder holder, final ServiceItemEntity item) {
        ImageView image = (ImageView) holder.getView(R.id.image);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        tv_date.setText(item.getPushAt());
        int imageWidth = item.getWidth();
        int imageHeight = item.getHeight();
        // A missing dimension (0) falls back to a 50 by 50 square, which takes the portrait branch
        // below.
        if (imageWidth == 0 || imageHeight == 0) {
            imageHeight = imageWidth = 50;
        }
        LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) image.getLayoutParams();
        // Landscape images get a width of dp2px(200) and a height scaled by the aspect ratio. All
        // others get a height of dp2px(240) and a scaled width. Example: an 800 by 400 image gets
        // width dp2px(200) and half that as its height, and a square image gets dp2px(240) on both
        // sides.
        if (imageWidth > imageHeight) {
            imageParam.width = DensityUtil.dp2px(context, 200);
            imageParam.height = (int) ((((float)imageHeight / (float)imageWidth)) * imageParam.width);
        } else {
            imageParam.height = DensityUtil.dp2px(context, 240);
            imageParam.width = (int) ((((float)imageWidth / (float)imageHeight)) * imageParam.height);
        }
        image.setLayoutParams(imageParam);
        // Concatenating with an empty string turns a null cover into the text null rather than
        // passing null.
        ImageLoader.INSTANCE.loadUrlWithOptions(image, item.getCover() + "", ImageOptions.Companion.centerCropBuilder().errorRes(R.drawable.default_failure_image).placeholderRes(R.drawable.default_failure_image).build());
        // A logged-in tap reports the click through BuryPointManager, then opens
        // PhotoSeeAndSaveChatActivity with a one-entry list holding this cover, starting at index
        // 0.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    AppLinkRouter.openUrl(context, "", true);
                } else {
                    BuryPointManager.getInstance().toutiaoClick(item.getId(), item.getMessageId()+"");
                    String url = item.getCover();
                    List<String> list = new ArrayList<>();
                    list.add(url);
                    List<PhotoPreviewEntity> imgList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PhotoPreviewEntity entity = new PhotoPreviewEntity();
                        entity.src = list.get(i);
                        imgList.add(entity);
                    }
                    if (imgList.size() > 0) {
                        PhotoSeeAndSaveChatActivity.navToActivity(context, imgList
                                , 0, true);
                    }
                }
            }
        });
    }

    public final void bindMixedItem(BaseViewHolder holder, final ServiceItemEntity item) {
        TextView title = (TextView) holder.getView(R.id.tv_title);
        TextView date = (TextView) holder.getView(R.id.tv_date);
        ImageView rightImg = (ImageView) holder.getView(R.id.iv_right);
        title.setText(item.getTitle());
        date.setText(item.getPushAt());
        ImageLoader.INSTANCE.loadUrlWithOptions(rightImg, item.getCover() + "", ImageOptions.Companion.centerCropBuilder().errorRes(R.drawable.default_failure_image).placeholderRes(R.drawable.default_failure_image).build());
        // A tap on the row goes to AppLinkRouter.openUrl for logged-out users. Otherwise it
        // reports the click through BuryPointManager and opens the item's direct link.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    AppLinkRouter.openUrl(context, "", true);
                } else {
                    BuryPointManager.getInstance().toutiaoClick(item.getId(), item.getMessageId()+"");
                    AppLinkRouter.openUrl(context, item.getDirect(), false);
                }
            }
        });
    }

    public final void bindTextItem(BaseViewHolder holder, final ServiceItemEntity item) {
        TextView content = (TextView) holder.getView(R.id.tv_content);
        TextView date = (TextView) holder.getView(R.id.tv_date);
        // SmileUtils builds a spannable from the title, passing R.color.color_15bfff.
        // LinkMovementMethod lets spans inside that text respond to taps.
        Spannable span = SmileUtils.getSmiledText(context, item.getTitle(), content, R.color.color_15bfff);
        content.setText(span, TextView.BufferType.SPANNABLE);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        date.setText(item.getPushAt());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    AppLinkRouter.openUrl(context, "", true);
                } else {
                    BuryPointManager.getInstance().toutiaoClick(item.getId(), item.getMessageId()+"");
                    AppLinkRouter.openUrl(context, item.getDirect(), false);
                }
            }
        });
    }

    public final void bindHeader(BaseViewHolder holder, final ServiceDetailEntity.DataEntity data) {
        // Menus are bound first. A null menu list leaves the menu rows untouched.
        bindMenus(holder,data.getMenu());
        final TextView followBtn = (TextView) holder.getView(R.id.tv_follow);
        final ImageView headImg = (ImageView) holder.getView(R.id.iv_avatar);
        final TextView name = (TextView) holder.getView(R.id.tv_name);
        final TextView description = (TextView) holder.getView(R.id.tv_desc);
        final TextView enter = (TextView) holder.getView(R.id.tv_enter);
        View divider = holder.getView(R.id.center_divider);
        if (!TextUtils.isEmpty(data.getAvatar())) {
            //加载头像
            ImageLoadUtil.INSTANCE.loadImage(headImg, data.getAvatar());
        }
        name.setText(data.getUsername());
        if (TextUtils.isEmpty(data.getDesc())) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(data.getDesc());
        }
        // The follow button and its divider show only while isFollow is 0. FollowCallback hides
        // them in place after a successful follow.
        if (data.getIsFollow() == 0) {
            divider.setVisibility(View.VISIBLE);
            followBtn.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
            followBtn.setVisibility(View.GONE);
        }
        // Opens a chat with the account's uid, username and avatar, after the same login check as
        // the other taps.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().isLogin()) {
                    AppLinkRouter.openUrl(context, "", true);
                } else {
                    ActivityNavigator.openChat(context, data.getUid(), data.getUsername(), data.getAvatar());
                }
            }
        });
        // A new listener is created on each bind and captures this holder and data. FollowCallback
        // later uses them to redraw the stats.
        followBtn.setOnClickListener(new FollowClickListener(this, data, divider, followBtn, holder));
        bindHeaderStats(holder, data);
        //显示无信息件
        RelativeLayout linearLayoutNoMessage = (RelativeLayout) holder.getView(R.id.rl_no_message);
        // The empty-message panel depends on items, but it only refreshes when the header itself
        // is rebound.
        if (items == null || items.size() == 0) {
            linearLayoutNoMessage.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNoMessage.setVisibility(View.GONE);
        }
    }

    public final void bindHeaderStats(BaseViewHolder holder, ServiceDetailEntity.DataEntity data) {
        TextView tvRecord = (TextView) holder.getView(R.id.tv_record);
        Space space = (Space) holder.getView(R.id.space_info);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) space.getLayoutParams();
        // The record line needs at least 100 followers and a positive push count, and the spacer
        // shrinks from dp2px(40) to dp2px(20) when the line shows. Example: with 99 followers the
        // line is hidden, and a follow that lifts the count to 100 shows it.
        if (data.getFollowers() >= 100 && data.getPushCount() > 0) {
            params.height = DensityUtil.dp2px(context, 20);
            tvRecord.setVisibility(View.VISIBLE);
            tvRecord.setText(String.format("推送过%d条内容   %d个用户关注", data.getPushCount(), data.getFollowers()));
        } else {
            params.height = DensityUtil.dp2px(context, 40);
            tvRecord.setVisibility(View.GONE);
        }
        space.setLayoutParams(params);
    }

    /**
     * Picks the one-, two- or three-slot menu layout by list size and binds each slot in order. An
     * empty list hides all three layouts. Four or more entries match no branch, so the layouts
     * stay as they were.
     */
    public final void bindMenus(BaseViewHolder holder, List<ServiceMenuEntity> menu) {
        if (menu == null)
            return;
        LinearLayout threeLl = (LinearLayout) holder.getView(R.id.ll_three_menu);
        LinearLayout twoLl = (LinearLayout) holder.getView(R.id.ll_two_menu);
        LinearLayout oneLl = (LinearLayout) holder.getView(R.id.ll_one_menu);
        if (menu.size() == 0) {
            threeLl.setVisibility(View.GONE);
            twoLl.setVisibility(View.GONE);
            oneLl.setVisibility(View.GONE);
        } else if (menu.size() == 1) {
            oneLl.setVisibility(View.VISIBLE);
            twoLl.setVisibility(View.GONE);
            threeLl.setVisibility(View.GONE);
            LinearLayout one = (LinearLayout) holder.getView(R.id.ll_one_menu);
            ImageView img = (ImageView) holder.getView(R.id.imv_one_menu_icon);
            TextView tv = (TextView) holder.getView(R.id.tv_one_menu);
            bindMenuItem(one, img, tv, menu.get(0));
        } else if (menu.size() == 2) {
            oneLl.setVisibility(View.GONE);
            twoLl.setVisibility(View.VISIBLE);
            threeLl.setVisibility(View.GONE);
            LinearLayout oneT = (LinearLayout) holder.getView(R.id.ll_two_menu_one);
            ImageView imgT = (ImageView) holder.getView(R.id.imv_two_menu_icon_one);
            TextView tvT = (TextView) holder.getView(R.id.tv_two_menu_one);
            LinearLayout twoT = (LinearLayout) holder.getView(R.id.ll_two_menu_two);
            ImageView imgTwo = (ImageView) holder.getView(R.id.imv_two_menu_icon_two);
            TextView tvTwo = (TextView) holder.getView(R.id.tv_two_menu_two);
            bindMenuItem(oneT, imgT, tvT, menu.get(0));
            bindMenuItem(twoT, imgTwo, tvTwo, menu.get(1));
        } else if (menu.size() == 3) {
            oneLl.setVisibility(View.GONE);
            twoLl.setVisibility(View.GONE);
            threeLl.setVisibility(View.VISIBLE);
            LinearLayout oneThree = (LinearLayout) holder.getView(R.id.ll_three_menu_one);
            ImageView imgThreeOne = (ImageView) holder.getView(R.id.imv_three_menu_icon_one);
            TextView tvThreeOne = (TextView) holder.getView(R.id.tv_three_menu_one);
            LinearLayout twoThree = (LinearLayout) holder.getView(R.id.ll_three_menu_two);
            ImageView imgThreeTwo = (ImageView) holder.getView(R.id.imv_three_menu_icon_two);
            TextView tvThreeTwo = (TextView) holder.getView(R.id.tv_three_menu_two);
            LinearLayout threeThree = (LinearLayout) holder.getView(R.id.ll_three_menu_three);
            ImageView imgThreeThree = (ImageView) holder.getView(R.id.imv_three_menu_icon_three);
            TextView tvThreeThree = (TextView) holder.getView(R.id.tv_three_menu_three);
            bindMenuItem(oneThree, imgThreeOne, tvThreeOne, menu.get(0));
            bindMenuItem(twoThree, imgThreeTwo, tvThreeTwo, menu.get(1));
            bindMenuItem(threeThree, imgThreeThree, tvThreeThree, menu.get(2));
        }
    }

    /**
     * A menu without children hides its icon and, on tap, opens its own direct link unless
     * isCurrentServiceLink is true. A menu with children shows its icon and opens the shared
     * dialog through MenuClickListener.
     */
    public final void bindMenuItem(LinearLayout ll, ImageView img, TextView tv, final ServiceMenuEntity menu) {
        if (menu.getChild() == null || menu.getChild().size() == 0) {
            img.setVisibility(View.GONE);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UserManager.getInstance().isLogin()) {
                        AppLinkRouter.openUrl(context, "", true);
                    } else {
                        if (!isCurrentServiceLink(menu.getDirect())){
                            AppLinkRouter.openUrl(context, menu.getDirect(), false);
                        }
                    }
                }
            });
        } else {
            img.setVisibility(View.VISIBLE);
            ll.setOnClickListener(new MenuClickListener(this, menu));
        }
        tv.setText(menu.getName());
    }

    // true for an empty link or a link to this service's own detail page
    public final boolean isCurrentServiceLink(String link) {
        // An empty link counts as current, so callers open nothing for it.
        if (StringUtils2.isEmpty(link)) {
            return true;
        }
        Uri uri = Uri.parse(link);
        // Only the host and the sid query parameter are checked, and serviceId is turned into a
        // string before comparing. Example: host servicedetail with sid 12 matches a serviceId of
        // 12, while sid 012 does not.
        if ("servicedetail".equals(uri.getHost())) {
            String sid = uri.getQueryParameter("sid");
            if (String.valueOf(serviceId).equals(sid)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header and the last position is always the footer, so the list
        // has two rows even with no items.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            // Item type 2 maps to the mixed row and 1 to the image row. Any other value, including
            // 0, maps to the text row.
            int type = items.get(position - 1).getType();
            if (type == 2) {
                return TYPE_MIXED;
            } else if (type == 1) {
                return TYPE_IMAGE;
            } else {
                return TYPE_TEXT;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is the items plus one header and one footer, so 3 items give 5 rows.
        return items.size() + 1 + 1;
    }

}
