/*
 * Feeds a ListView with a user's dynamic entries followed by one footer row that shows loading, a
 * no-more or permission message, or a retry prompt. getView reuses rows through two holder types
 * and binds text, date, year label, like state and cover image, and a row tap opens the entry's
 * direct link. A like tap passes through UserDynamicLikeClickListener and LikeAnimationListener,
 * which change the entry in place and call back through the static dispatch helpers into thumbUp
 * or cancelLike; those send the request and undo the change on a non-success reply. The list given
 * to the constructor is kept and changed in place.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.my.ResultUserDynamicEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import app.analytics.AnalyticsProvider;
import app.api2.ForumApi;
import app.api2.SideApi;
import app.share.dialog.OpenRedPacketDialog;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

public class UserDynamicAdapter extends BaseAdapter {

    /**
     * View type ids returned by getItemViewType; the list view uses them to pick recycled views,
     * so each must stay below getViewTypeCount.
     */
    public static int TYPE_CONTENT = 0;
    public static int TYPE_FOOTER = 1;
    /**
     * Holds only content rows; the footer is never stored here, so the footer's position always
     * equals entities.size().
     */
    public List<ResultUserDynamicEntity.UserDynamicEntity> entities;
    public LayoutInflater inflater;
    public Context context;
    public FooterRetryListener footerListener;
    /**
     * Footer mode read by getView; it starts at 1 so a new list shows the progress bar until
     * setFooterState is called, and a value outside 1 to 3 leaves the footer views as they were.
     */
    public int footerState = 1;
    /**
     * Read only in footer state 2, where a non-empty message takes the place of the no-more text.
     */
    public String footerMessage;

    public UserDynamicAdapter(Context context, List<ResultUserDynamicEntity.UserDynamicEntity> list) {
        this.entities = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * These static accessors and dispatchers give the like listener classes access to this
     * adapter's context, rows and request methods.
     */
    public static Context contextOf(UserDynamicAdapter adapter) {
        return adapter.context;
    }

    public static List<ResultUserDynamicEntity.UserDynamicEntity> entitiesOf(UserDynamicAdapter adapter) {
        return adapter.entities;
    }

    public static FooterRetryListener footerListenerOf(UserDynamicAdapter adapter) {
        return adapter.footerListener;
    }

    public static void dispatchCancelLike(UserDynamicAdapter adapter, String tid, int position, String content) {
        adapter.cancelLike(tid, position, content);
    }

    public static void dispatchThumbUp(UserDynamicAdapter adapter, String authorid, String tid, String subject, int position, int tread_fid) {
        adapter.thumbUp(authorid, tid, subject, position, tread_fid);
    }

    /**
     * Appends a page of rows to the shared list and redraws; the footer stays last because it is
     * counted, not stored.
     */
    public void addEntities(List<ResultUserDynamicEntity.UserDynamicEntity> entities){
        this.entities.addAll(entities);
        this.notifyDataSetChanged();
    }

    public void setListener(FooterRetryListener footerListener) {
        this.footerListener = footerListener;
    }

    @Override
    public int getCount() {
        // One extra row for the footer: 10 entries give 11 rows with the footer at position 10,
        // and an empty list still gives a single footer row.
        return entities.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // The last position is the footer, which has no entity behind it.
        if ((i + 1) == getCount()) {
            return null;
        } else {
            return entities.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        if ((position + 1) == getCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Reserves four view type slots; getItemViewType only yields 0 and 1, both inside that
        // range.
        return 4;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        int currentViewType = getItemViewType(position);
        ItemHolder itemHolder = null;
        FooterHolder2 footerHolder = null;
        ResultUserDynamicEntity.UserDynamicEntity item = null;
        // item stays null at the footer position, which equals entities.size(); the content branch
        // below only runs for positions that hold an entity.
        if (entities.size() > 0 && entities.size() > position) {
            item = entities.get(position);
        }
        // A new view gets its holder built and stored as its tag; a recycled view is assumed to
        // carry the holder of the same type, since the list view only hands back views of the type
        // getItemViewType reported.
        if (view == null) {
            if (currentViewType == TYPE_CONTENT) {
                itemHolder = new ItemHolder();
                view = inflater.inflate(R.layout.item_first, parent, false);
                ItemHolder.setDay(itemHolder,view.findViewById(R.id.tv_day));
                ItemHolder.setMonth(itemHolder,view.findViewById(R.id.tv_month));
                ItemHolder.setContent(itemHolder,view.findViewById(R.id.tv_content));
                ItemHolder.setReadNum(itemHolder,view.findViewById(R.id.tv_read_num));
                ItemHolder.setLikeName(itemHolder, view.findViewById(R.id.tv_like_name));
                ItemHolder.setLikeIcon(itemHolder, view.findViewById(R.id.iv_like));
                ItemHolder.setImageFrame(itemHolder, view.findViewById(R.id.fl_image));
                ItemHolder.setNumLayout(itemHolder, view.findViewById(R.id.ll_num));
                ItemHolder.setImageView(itemHolder,view.findViewById(R.id.iv_image));
                ItemHolder.setHotScore(itemHolder, view.findViewById(R.id.tv_hot_score));
                ItemHolder.setFirstLayout(itemHolder, view.findViewById(R.id.ll_first));
                ItemHolder.setSecondLayout(itemHolder, view.findViewById(R.id.ll_second));
                ItemHolder.setZanOperation(itemHolder, view.findViewById(R.id.ll_zan_operation));
                ItemHolder.setOldYearLayout(itemHolder, view.findViewById(R.id.ll_old_year));
                ItemHolder.setOldYear(itemHolder, view.findViewById(R.id.tv_old_year));
                view.setTag(itemHolder);
            } else if (currentViewType == TYPE_FOOTER) {
                footerHolder = new FooterHolder2();
                view = inflater.inflate(R.layout.item_footer, parent, false);
                footerHolder.noMoreText = view.findViewById(R.id.tv_footer_nomore);
                footerHolder.retryText = view.findViewById(R.id.tv_footer_again);
                footerHolder.progressBar = view.findViewById(R.id.pro_footer);
                footerHolder.permissionMsgLayout = view.findViewById(R.id.ll_permission_msg);
                footerHolder.msgText = view.findViewById(R.id.tv_msg);
                view.setTag(footerHolder);
            }
        } else {
            if (currentViewType == TYPE_FOOTER) {
                footerHolder = (FooterHolder2) view.getTag();
            } else {
                itemHolder = (ItemHolder) view.getTag();
            }
        }

        if (currentViewType == TYPE_FOOTER) {
            //1:加载中 2:没有更多(或权限提示) 3:加载失败,可重试
            switch (footerState) {
                case 1:
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.retryText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    footerHolder.permissionMsgLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryText.setVisibility(View.GONE);
                    // A non-empty footerMessage, set through setFooterMessage, replaces the
                    // no-more text with the message layout.
                    if (!StringUtils2.isEmpty(footerMessage)) {
                        footerHolder.permissionMsgLayout.setVisibility(View.VISIBLE);
                        footerHolder.msgText.setText(footerMessage);
                        footerHolder.noMoreText.setVisibility(View.GONE);
                    } else {
                        footerHolder.permissionMsgLayout.setVisibility(View.GONE);
                        footerHolder.noMoreText.setVisibility(View.VISIBLE);
                    }

                    break;
                case 3:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.retryText.setVisibility(View.VISIBLE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    footerHolder.permissionMsgLayout.setVisibility(View.GONE);
                    break;
                default:
            }
            // Attached on every footer bind in every state, though the retry text is only visible
            // in state 3; with no registered listener the tap does nothing.
            footerHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (footerListener != null) {
                        footerListener.onRetry();
                    }
                }
            });
        } else if (currentViewType == TYPE_CONTENT) {
            // Source 1 shows the content field; any other source shows the subject.
            String originContent = "";
            if (item.getSource() == 1) {
                originContent = item.getContent();
            } else {
                originContent = item.getSubject();
            }

            if (StringUtils2.isEmpty(originContent)) {
                originContent = "";
            }

            // Each visibility choice sets both outcomes because the row may be recycled from an
            // entry that had the opposite state.
            if (!StringUtils2.isEmpty(item.getShow_year())) {
                ItemHolder.getOldYearLayout(itemHolder).setVisibility(View.VISIBLE);
                ItemHolder.getOldYear(itemHolder).setText(item.getShow_year());
            } else {
                ItemHolder.getOldYearLayout(itemHolder).setVisibility(View.GONE);
            }

            // The same text is passed as both string arguments to formatContent, and its formatted
            // result becomes the row text.
            ItemHolder.getContent(itemHolder).setText(ContentSpanUtil.formatContent(context,
                    ItemHolder.getContent(itemHolder), originContent + "", originContent + "", true, null, 0, 0, true));
            ItemHolder.getReadNum(itemHolder).setText(item.getHits());
            // The date block appears only when both day and month are non-empty; otherwise the
            // second layout is shown in its place.
            if (!StringUtils2.isEmpty(item.getDate_day()) && !StringUtils2.isEmpty(item.getDate_month())) {
                ItemHolder.getFirstLayout(itemHolder).setVisibility(View.VISIBLE);
                ItemHolder.getSecondLayout(itemHolder).setVisibility(View.GONE);
                ItemHolder.getDay(itemHolder).setText(item.getDate_day());
                ItemHolder.getMonth(itemHolder).setText(item.getDate_month());
            } else {
                ItemHolder.getFirstLayout(itemHolder).setVisibility(View.GONE);
                ItemHolder.getSecondLayout(itemHolder).setVisibility(View.VISIBLE);
            }

            // A zero count shows a text label instead of the digit 0.
            if (item.getPingcount() == 0) {
                ItemHolder.getLikeName(itemHolder).setText("点赞");
            } else {
                ItemHolder.getLikeName(itemHolder).setText(String.valueOf(item.getPingcount()));
            }

            // Liked rows get the pressed icon tinted with the skin's main colour and text in that
            // colour; other rows get the plain icon and grey text.
            if (item.getIs_liked() == 1) {
                ItemHolder.getLikeIcon(itemHolder).setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(context)));
                ItemHolder.getLikeName(itemHolder).setTextColor(ConfigHelper.getColorMainInt(context));
            } else {
                ItemHolder.getLikeIcon(itemHolder).setImageResource(R.mipmap.icon_like_small_normal);
                ItemHolder.getLikeName(itemHolder).setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            }

            // A fresh listener on each bind captures this row's entity, holder and position, so a
            // recycled button always acts on the row currently shown.
            ItemHolder.getZanOperation(itemHolder).setOnClickListener(new UserDynamicLikeClickListener(this, item, itemHolder, position));

            // Video takes priority: the frame shows the first attachment as a cover and hides the
            // image-count layout. If the video has no attachment image, a plain placeholder is
            // shown.
            if (item.getVideo() != null && item.getVideo().size() > 0 && !StringUtils2.isEmpty(item.getVideo().get(0).getUrl())) {
                ItemHolder.getImageFrame(itemHolder).setVisibility(View.VISIBLE);
                ItemHolder.getNumLayout(itemHolder).setVisibility(View.GONE);
                if (item.getAttaches() != null && item.getAttaches().size() > 0 && !StringUtils2.isEmpty(item.getAttaches().get(0).getUrl())) {
                    ImageLoader.INSTANCE.loadUrlWithOptions(ItemHolder.getImageView(itemHolder),
                            item.getAttaches().get(0).getUrl(),
                            ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).crossFade(true).build());
                } else {
                    ItemHolder.getImageView(itemHolder).setImageResource(R.color.color_c3c3c3);
                }
            } else if (item.getAttaches() != null && item.getAttaches().size() > 0 && !StringUtils2.isEmpty(item.getAttaches().get(0).getUrl())) {
                ItemHolder.getImageFrame(itemHolder).setVisibility(View.VISIBLE);
                ItemHolder.getNumLayout(itemHolder).setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadUrlWithOptions(ItemHolder.getImageView(itemHolder),
                        item.getAttaches().get(0).getUrl(),
                        ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).crossFade(true).build());
                ItemHolder.getHotScore(itemHolder).setText(item.getAttaches().get(0).getNum());
            } else {
                // With no video URL and no usable first attachment, the whole image frame is
                // hidden.
                ItemHolder.getImageFrame(itemHolder).setVisibility(View.GONE);
            }
        }

        // Also set on the footer view; there the guard fails because position equals
        // entities.size(), for example position 5 with 5 entries, so nothing opens.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position >= 0 && entities.size() > 0 && entities.size() > position) {
                    ResultUserDynamicEntity.UserDynamicEntity entity = entities.get(position);
                    AppLinkRouter.openUrl(context,entity.getDirect(),false);
                }
            }
        });

        return view;
    }

    /**
     * Leaves only the footer row, since getCount still adds one.
     */
    public void clearEntities() {
        entities.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by the caller show up on the next redraw.
     */
    public List<ResultUserDynamicEntity.UserDynamicEntity> getEntities() {
        return entities;
    }

    /**
     * Sends likeSide for the thread and reports operation "6" on success; a non-success reply
     * marks the row as not liked and lowers its count by one, undoing LikeAnimationListener's
     * change, while onFail leaves the row unchanged.
     */
    public final void cancelLike(String tid, final int position, final String content) {

        ApiClient.getInstance().create(SideApi.class).likeSide("" + tid, 0, 2).enqueue(new HttpCallback<BaseEntity<Void>>() {

            @Override
            public void onSuc(BaseEntity<Void> entity) {
                AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(tid), content, 1, "6");
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int s) {
                //点赞失败的处理
                if (position < 0 || position >= entities.size()) {
                    // Skips the rollback when the list shrank while the request was in flight, for
                    // example position 7 after clearEntities left the size at 0.
                    return;
                }
                entities.get(position).setIs_liked(0);
                int likeCount = entities.get(position).getPingcount();
                entities.get(position).setPingcount(likeCount - 1);
                UserDynamicAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int code) {
            }


            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Views of the footer row, cached in the view tag so a recycled footer skips findViewById.
     */
    public static class FooterHolder2 {
        public TextView noMoreText;
        public TextView retryText;
        public ProgressBar progressBar;
        public RelativeLayout permissionMsgLayout;
        public TextView msgText;
    }

    /**
     * Views of one content row, cached in the view tag; the static getters and setters let the
     * like listener classes reach them.
     */
    public static class ItemHolder {
        public LinearLayout zanOperation;
        public LinearLayout firstLayout;
        public LinearLayout secondLayout;
        public ImageView likeIcon;
        public LinearLayout numLayout;
        public TextView day;
        public TextView month;
        public TextView content;
        public TextView likeName;
        public TextView hotScore;
        public TextView readNum;
        public FrameLayout imageFrame;
        public ImageView imageView;
        public LinearLayout oldYearLayout;
        public TextView oldYear;

        public static LinearLayout getFirstLayout(ItemHolder item) {
            return item.firstLayout;
        }

        public static LinearLayout getNumLayout(ItemHolder item) {
            return item.numLayout;
        }

        public static LinearLayout getOldYearLayout(ItemHolder item) {
            return item.oldYearLayout;
        }

        public static LinearLayout getSecondLayout(ItemHolder item) {
            return item.secondLayout;
        }

        public static LinearLayout getZanOperation(ItemHolder item) {
            return item.zanOperation;
        }

        public static ImageView getImageView(ItemHolder item) {
            return item.imageView;
        }

        public static ImageView getLikeIcon(ItemHolder item) {
            return item.likeIcon;
        }

        public static FrameLayout getImageFrame(ItemHolder item) {
            return item.imageFrame;
        }

        public static TextView getContent(ItemHolder item) {
            return item.content;
        }

        public static TextView getLikeName(ItemHolder item) {
            return item.likeName;
        }

        public static TextView getDay(ItemHolder item) {
            return item.day;
        }

        public static TextView getHotScore(ItemHolder item) {
            return item.hotScore;
        }

        public static TextView getMonth(ItemHolder item) {
            return item.month;
        }

        public static TextView getOldYear(ItemHolder item) {
            return item.oldYear;
        }

        public static TextView getReadNum(ItemHolder item) {
            return item.readNum;
        }

        public static void setContent(ItemHolder item, TextView content) {
            item.content = content;
        }

        public static void setDay(ItemHolder item, TextView day) {
            item.day = day;
        }

        public static void setHotScore(ItemHolder item, TextView hotScore) {
            item.hotScore = hotScore;
        }

        public static void setImageFrame(ItemHolder item, FrameLayout imageFrame) {
            item.imageFrame = imageFrame;
        }

        public static void setImageView(ItemHolder item, ImageView imageView) {
            item.imageView = imageView;
        }

        public static void setLikeIcon(ItemHolder item, ImageView likeIcon) {
            item.likeIcon = likeIcon;
        }

        public static void setLikeName(ItemHolder item, TextView likeName) {
            item.likeName = likeName;
        }

        public static void setFirstLayout(ItemHolder item, LinearLayout firstLayout) {
            item.firstLayout = firstLayout;
        }

        public static void setNumLayout(ItemHolder item, LinearLayout numLayout) {
            item.numLayout = numLayout;
        }

        public static void setOldYearLayout(ItemHolder item, LinearLayout oldYearLayout) {
            item.oldYearLayout = oldYearLayout;
        }

        public static void setSecondLayout(ItemHolder item, LinearLayout secondLayout) {
            item.secondLayout = secondLayout;
        }

        public static void setZanOperation(ItemHolder item, LinearLayout zanOperation) {
            item.zanOperation = zanOperation;
        }

        public static void setMonth(ItemHolder item, TextView month) {
            item.month = month;
        }

        public static void setOldYear(ItemHolder item, TextView oldYear) {
            item.oldYear = oldYear;
        }

        public static void setReadNum(ItemHolder item, TextView readNum) {
            item.readNum = readNum;
        }
    }

    /**
     * Redraws so the footer picks up the new mode at once.
     */
    public void setFooterState(int state) {
        footerState = state;
        this.notifyDataSetChanged();
    }

    /**
     * Does not redraw; the message appears on the next bind, so set it before calling
     * setFooterState.
     */
    public void setFooterMessage(String message) {
        footerMessage = message;
    }

    /**
     * Called when the retry text in the footer is tapped.
     */
    public interface FooterRetryListener {
        void onRetry();
    }

    /**
     * Reports the like statistic first, whatever the later outcome, then sends pingThread for the
     * thread; on success it reports operation "4" and hands the reply data to
     * OpenRedPacketDialog.showIfTaskDone.
     */
    public final void thumbUp(String authorid, final String tid, final String subject, final int position, int tread_fid) {

        String models = "帖子";
        AdStatUtil.reportLike("" + tid, models, "" + tread_fid, 1);
        Call<BaseEntity<ThumbsUpEntity>> call2 = ApiClient.getInstance().create(ForumApi.class).pingThread(1, "" + authorid, "" + tid, subject, 2);

        call2.enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {

            @Override
            public void onSuc(BaseEntity<ThumbsUpEntity> entity) {
                UserManager.getInstance().getUid();
                UserManager.getInstance().getUsername();
                UserManager.getInstance().getAvatar();
                AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), tid, subject, 1, "4");
                OpenRedPacketDialog.showIfTaskDone(entity.getData());
            }

            @Override
            public void onOtherRet(BaseEntity<ThumbsUpEntity> responseEntityBaseEntity, int s) {
                //点赞失败的处理
                if (position < 0 || position >= entities.size()) {
                    return;
                }
                // Same bounds guard and rollback as in cancelLike; onFail below leaves the row as
                // liked.
                entities.get(position).setIs_liked(0);
                int likeCount = entities.get(position).getPingcount();
                entities.get(position).setPingcount(likeCount - 1);
                UserDynamicAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable throwable, int errorCode) {
            }


            @Override
            public void onAfter() {

            }
        });
    }
}
