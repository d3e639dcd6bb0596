/*
 * Binds the rows of a draft list where each entry carries one of four payloads: an older forum
 * post, a newer forum post, a Pai post, or a failed publish that can be refunded. convert reads
 * the item type and hands the row to the matching bind method. Local drafts open their editors on
 * tap, and delete through a confirmation dialog that drops both the row and the stored draft.
 * Forum rows can also publish straight from the list. Failed rows reopen the editor by publish id
 * and offer a refund, confirmed through RefundClickListener and its dialog listeners, which call
 * back into refundFailedDraft to hit the API and drop the row on success.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.entity.draft.NewDraftDelegateEntity;
import com.ixtavik.forum.entity.pai.PaiPublishPageData;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.newforum.entity.OldPublishForumPageData;
import com.ixtavik.forum.wedgit.DeleteConfirmDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.my.PublishFailDraftEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.qfui.recycleview.adapter.BaseMultiItemQuickAdapter;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.ActivityStack;

import app.api2.ForumApi;
import app.draft.store.DraftRepository;
import clicks.NoDoubleClickListener;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import retrofit2.Call;
import task.TimeUtil;

import java.util.Date;
import java.util.List;

public class NewDraftListAdapter extends BaseMultiItemQuickAdapter<NewDraftDelegateEntity, BaseView> {
    /**
     * Item type codes matched against NewDraftDelegateEntity.getItemType in convert.
     */
    public static final int TYPE_OLD_FORUM_DRAFT = 0;
    public static final int TYPE_NEW_FORUM_DRAFT = 1;
    public static final int TYPE_PLACEHOLDER = 2;
    public static final int TYPE_PAI_IMAGE_DRAFT = 3;
    public static final int TYPE_FAIL_DRAFT = 4;

    /**
     * Host screen, used as the Intent source, as the dialog context in RefundClickListener, and as
     * the receiver of uploadForum when a newer forum draft is published.
     */
    public MyDraftActivity activity;

    public NewDraftListAdapter(MyDraftActivity activity, List<NewDraftDelegateEntity> data) {
        super(data);
        this.activity = activity;

        // Both forum types share item_my_draft because their bind methods fill the same view ids;
        // Pai and failed rows each get their own layout.
        addItemType(TYPE_OLD_FORUM_DRAFT, R.layout.item_my_draft);
        addItemType(TYPE_NEW_FORUM_DRAFT, R.layout.item_my_draft);
        addItemType(TYPE_PAI_IMAGE_DRAFT, R.layout.item_my_draft_image);
        addItemType(TYPE_FAIL_DRAFT, R.layout.item_my_draft_fail);
    }

    // 供退款监听器取得上下文
    Context getAdapterContext() {
        // Exposes the base adapter's mContext to RefundClickListener in this package, which reads
        // the ok and cancel string resources from it.
        return mContext;
    }

    /**
     * 跳转至发布圈子
     */
    public final void openForumDraft(NewDraftEntity draftEntity, OldPublishForumPageData oldPublishForumPageData) {
        // Runs before the checks below, so an open NewForumPublish2Activity is finished even when
        // the launch is then refused.
        ActivityStack.finishActivity(NewForumPublish2Activity.class);

        // Stops silently, with no message and no editor, when the permission check for code 1
        // fails or the face-auth limit for code 0 applies.
        if (!PermissionChecker.checkPermission(mContext, 1)) {
            return;
        }

        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }

        // The editor is told to edit a draft and gets the stored draft id to reload it; fid and
        // fname become Strings by concatenation, so a null fname arrives as the text "null".
        Intent it_publish = new Intent(activity, ForumPublishActivity.class);
        it_publish.putExtra("edit_draft_forum", true);
        it_publish.putExtra("edit_draft_database_id", draftEntity.getDraftId());
        it_publish.putExtra("fid", oldPublishForumPageData.fid + "");
        it_publish.putExtra("fname", "" + oldPublishForumPageData.fname);
        activity.startActivity(it_publish);

    }

    /**
     * 显示删除对话框
     */
    public final void showDeleteDialog(BaseView holder, NewDraftEntity draftEntity) {
        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(holder.itemView.getContext());
        deleteConfirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when confirm is tapped, not when the row was bound, so it
                // accounts for rows removed earlier; the list entry goes first, then the stored
                // draft, then the dialog closes.
                removeItem(holder.getAdapterPosition());
                DraftRepository.deleteNewDraft(draftEntity);
                deleteConfirmDialog.dismiss();
            }
        });
        deleteConfirmDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteConfirmDialog.dismiss();
            }
        });
        deleteConfirmDialog.show();
    }

    /**
     * 请求退款
     */
    public final void refundFailedDraft(PublishFailDraftEntity failDraft, @NonNull final BaseView holder) {
        // Asks the server to refund by the failed draft's publish_id; the callback runs later, so
        // the row stays on screen until success.
        ApiClient.getInstance().create(ForumApi.class).refundPublish(
                failDraft.publish_id)
                .enqueue(new HttpCallback<BaseEntity<String>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorType) {
                        // Transport failures and non-success replies each show only a toast and
                        // leave the row in place.
                        Toast.makeText(mContext, "退款失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> stringBaseEntity, int errorType) {
                        Toast.makeText(mContext, "退款失敗", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuc(BaseEntity<String> stringBaseEntity) {
                        Toast.makeText(mContext, "退款成功", Toast.LENGTH_SHORT).show();
                        // Matches by reference identity, so only the exact PublishFailDraftEntity
                        // instance bound to a row is removed; the scan stops at the first hit, and
                        // with no hit the list is just redrawn.
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).publishFailDraftEntity == failDraft) {
                                mData.remove(i);
                                break;
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * 绑定失败草稿
     */
    public final void bindFailDraft(BaseView holder, PublishFailDraftEntity failDraft, NewDraftEntity draftEntity) {

        RTextView rTextView = holder.getView(R.id.draft_type);
        TextView tv_titile = holder.getView(R.id.draft_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_time = holder.getView(R.id.draft_time);
        TextView tv_edit = holder.getView(R.id.draft_edit);
        TextView tv_toukuan = holder.getView(R.id.draft_tuikuan);

        rTextView.setText(failDraft.fname);
        tv_titile.setText(failDraft.title);
        tv_content.setText(failDraft.content);
        // updated is read as seconds and scaled to milliseconds, so a value of 1000 gives
        // Date(1000000); it passes through a String and Long.valueOf, so a non-numeric value
        // throws NumberFormatException.
        tv_time.setText("编辑于" + TimeUtil.format(new Date(Long.valueOf(failDraft.updated + "") * 1000)));
        // 编辑
        tv_edit.setOnClickListener(new NoDoubleClickListener() {
            // Opens the new forum editor keyed by the server-side publish_id rather than by a
            // local draft id as the other row types do.
            @Override
            public void onNoDoubleClick(View v) {
                // 跳转返过来id + 草稿箱
                NewForumPublish2Activity.navToActivityWithPublishId(activity, failDraft.publish_id);

            }
        });

        // A tap anywhere on the row repeats the edit action.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // 跳转返过来id + 草稿箱
                NewForumPublish2Activity.navToActivityWithPublishId(activity, failDraft.publish_id);

            }
        });
        // 退款
        tv_toukuan.setOnClickListener(new RefundClickListener(this, failDraft, holder));

    }

    /**
     * Fills a newer forum draft row with title, first-item preview, publish button state,
     * shortened forum name and edit time, then wires open, delete and publish.
     */
    public final void bindNewForumDraft(BaseView holder, PublishForumPageData newforumPublishData, NewDraftEntity draftEntity) {
        TextView tv_titile = holder.getView(R.id.draft_title);
        // An empty or null title hides the view; each branch sets visibility explicitly because
        // rows are reused.
        if (!TextUtils.isEmpty(newforumPublishData.title)) {
            String strTitle = newforumPublishData.title;
            tv_titile.setVisibility(View.VISIBLE);
            tv_titile.setText(ContentSpanUtil.applyContentSpan(mContext, tv_titile, strTitle, false, false));
        } else {
            tv_titile.setVisibility(View.GONE);
        }

        TextView tv_content = holder.getView(R.id.tv_content);
        // Only the first entry of items_data supplies the preview text.
        String strContent = newforumPublishData.items_data.get(0).contentWithOutHtml;

        if (!TextUtils.isEmpty(strContent)) {
            tv_content.setText(strContent);
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        TextView tv_publish = holder.getView(R.id.draft_publish);
        // judgeIsPublishEnable(1) decides whether the button works; when it returns false the
        // button is disabled, dimmed to 0.3 alpha and given the unable icon.
        if (newforumPublishData.judgeIsPublishEnable(1)) {
            tv_publish.setEnabled(true);
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.draft_publish_enable);
            tv_publish.setAlpha(1.0f);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; unset bounds would give the icon zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_publish.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv_publish.setAlpha(0.3f);
            tv_publish.setEnabled(false);
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.draft_publish_unable);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_publish.setCompoundDrawables(drawable, null, null, null);
        }

        TextView forumType = holder.getView(R.id.draft_type);
        TextView time = holder.getView(R.id.draft_time);
        TextView tv_delete = holder.getView(R.id.draft_delete);
        RelativeLayout rl_delete = holder.getView(R.id.rl_delete);
        // Names under 8 characters show whole, longer ones keep the first 8 plus "..."; a
        // 10-character name shows 8 characters and the ellipsis, and an 8-character name also
        // gains it.
        if (newforumPublishData.forum_name.length() < 8) {
            forumType.setText(newforumPublishData.forum_name);
        } else {
            forumType.setText(newforumPublishData.forum_name.substring(0, 8) + "...");

        }
        time.setText("编辑于" + TimeUtil.format(draftEntity.getTime()));

        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes NewForumPublish2Activity through ActivityStack before opening the
                // editor from this local draft.
                ActivityStack.finishActivity(NewForumPublish2Activity.class);
                NewForumPublish2Activity.navToActivityFromDraft(activity, draftEntity);

            }
        });

        // The delete text and its surrounding layout both open the same confirmation dialog.
        tv_delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteDialog(holder, draftEntity);
            }
        });
        rl_delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteDialog(holder, draftEntity);
            }
        });

        tv_publish.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Publishing is handed to the host activity with the parsed data and the local
                // draft id.
                activity.uploadForum(newforumPublishData, draftEntity.getDraftId());
            }
        });
        // Set visible on each bind; this method has no path that hides them.
        tv_publish.setVisibility(View.VISIBLE);
        tv_delete.setVisibility(View.VISIBLE);
        // The row root must be a SwipeMenuLayout or the cast throws ClassCastException; swiping is
        // turned off, leaving deletion to the visible buttons.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
        swipeMenuLayout.setSwipeEnable(false);
    }

    /**
     * 绑定圈子草稿
     */
    public final void bindOldForumDraft(BaseView holder, OldPublishForumPageData oldPublishForumPageData, NewDraftEntity draftEntity) {

        TextView tv_titile = holder.getView(R.id.draft_title);
        // Same title handling as the newer forum row, read from publishTitle.
        if (!TextUtils.isEmpty(oldPublishForumPageData.publishTitle)) {
            String strTitle = oldPublishForumPageData.publishTitle;
            tv_titile.setVisibility(View.VISIBLE);
            tv_titile.setText(ContentSpanUtil.applyContentSpan(mContext, tv_titile, strTitle, false, false));
        } else {
            tv_titile.setVisibility(View.GONE);
        }

        TextView tv_content = holder.getView(R.id.tv_content);
        // An empty mAddList falls back to an empty string, which hides the content view; otherwise
        // the first entry's input text is shown.
        String strContent = oldPublishForumPageData.mAddList.size() > 0 ? oldPublishForumPageData.mAddList.get(0).getInputContent() : "";
        if (!TextUtils.isEmpty(strContent)) {
            tv_content.setText(strContent);

            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        TextView tv_publish = holder.getView(R.id.draft_publish);
        // Old forum drafts have no publish gate: the button is always enabled at full alpha, and
        // it and the row both go through openForumDraft instead of publishing directly.
        tv_publish.setEnabled(true);
        Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.mipmap.draft_publish_enable);
        tv_publish.setAlpha(1.0f);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_publish.setCompoundDrawables(drawable, null, null, null);
        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForumDraft(draftEntity, oldPublishForumPageData);
            }
        });

        TextView tv_forumType = holder.getView(R.id.draft_type);
        TextView tv_time = holder.getView(R.id.draft_time);
        TextView tv_delete = holder.getView(R.id.draft_delete);
        RelativeLayout rl_delete = holder.getView(R.id.rl_delete);
        // Same 8-character cut as the newer forum row, applied to fname.
        if (oldPublishForumPageData.fname.length() < 8) {
            tv_forumType.setText(oldPublishForumPageData.fname);

        } else {
            tv_forumType.setText(oldPublishForumPageData.fname.substring(0, 8) + "...");
        }
        tv_time.setText("编辑于" + TimeUtil.format(draftEntity.getTime()));

        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForumDraft(draftEntity, oldPublishForumPageData);

            }
        });

        tv_delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteDialog(holder, draftEntity);
            }
        });
        rl_delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteDialog(holder, draftEntity);
            }
        });

        tv_publish.setVisibility(View.VISIBLE);
        tv_delete.setVisibility(View.VISIBLE);
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
        swipeMenuLayout.setSwipeEnable(false);
    }

    /**
     * Fills a Pai draft row from its content text and first attached file, and opens
     * PaiPublishActivity in edit mode on tap.
     */
    public final void bindPaiDraft(BaseView holder, PaiPublishPageData paiPublishPageData, NewDraftEntity draftEntity) {
        TextView tv_content = holder.getView(R.id.draft_content);
        TextView tv_time = holder.getView(R.id.draft_time);
        TextView tv_topic = holder.getView(R.id.draft_type);
        TextView draft_delete = holder.getView(R.id.draft_delete);
        TextView tv_publish = holder.getView(R.id.draft_publish);
        RelativeLayout rl_btn = holder.getView(R.id.rl_delete);
        ImageView imgView = holder.getView(R.id.draft_image);
        ImageView img_video = holder.getView(R.id.draft_image_player);

        if (!TextUtils.isEmpty(paiPublishPageData.content)) {
            String strTitle = paiPublishPageData.content;
            tv_content.setVisibility(View.VISIBLE);
            // Spans are built with the activity here, where the forum rows pass mContext.
            tv_content.setText(ContentSpanUtil.applyContentSpan(activity, tv_content, strTitle, false, false));
        } else {
            tv_content.setVisibility(View.GONE);
        }
        tv_time.setText("编辑于" + TimeUtil.format(draftEntity.getTime()));
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The topic label is a fixed string, not read from the draft.
        tv_topic.setText("本地圈");
        draft_delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showDeleteDialog(holder, draftEntity);
            }
        });
        // This delete area uses a plain listener, so unlike the delete text it has no double-click
        // filter.
        rl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(holder, draftEntity);
            }
        });
        // Media views are only updated when the holder's position is below the data size;
        // otherwise they keep whatever the reused view showed before.
        if (holder.getAdapterPosition() < mData.size()) {
            if (paiPublishPageData.fileEntityList.size() > 0) {
                imgView.setVisibility(View.VISIBLE);
                // A first file of type 2 loads its cover image and any other type loads its path;
                // both share the same placeholder and error image.
                if (paiPublishPageData.fileEntityList.get(0).getType() == 2) {
                    ImageLoader.INSTANCE.loadUrlWithOptions(imgView, paiPublishPageData.fileEntityList.get(0).getCoverImage(),
                            ImageOptions.Companion.errorResBuilder(R.mipmap.bg_classify_noimage)
                                    .placeholderRes(R.mipmap.bg_classify_noimage)
                                    .build()
                    );
                } else {
                    ImageLoader.INSTANCE.loadUrlWithOptions(imgView, paiPublishPageData.fileEntityList.get(0).getPath(),
                            ImageOptions.Companion.errorResBuilder(R.mipmap.bg_classify_noimage)
                                    .placeholderRes(R.mipmap.bg_classify_noimage)
                                    .build()
                    );
                }
                // Only type 0 hides the player overlay; any other type value shows it.
                if (paiPublishPageData.fileEntityList.get(0).getType() == 0) {
                    img_video.setVisibility(View.GONE);
                } else {
                    img_video.setVisibility(View.VISIBLE);
                }
            } else {
                // With no files, both the thumbnail and the overlay are hidden.
                img_video.setVisibility(View.GONE);
                imgView.setVisibility(View.GONE);
            }
        }
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes code 2 to both gates, where openForumDraft passes 1 and 0; either failing
                // stops the launch without a message.
                if (!PermissionChecker.checkPermission(mContext, 2)) {
                    return;
                }

                if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                    return;
                }
                // The editor reloads the draft by its local id, keeps the long-click flag, and is
                // told not to start photo selection.
                Intent itPublish = new Intent(activity, PaiPublishActivity.class);
                itPublish.putExtra("long_click_publish_text", paiPublishPageData.isLongClickPublish);
                itPublish.putExtra("edit_draft_pai", true);
                itPublish.putExtra("edit_draft_database_id", draftEntity.getDraftId());
                itPublish.putExtra("need_start_photo_select_activity", false);
                activity.startActivity(itPublish);
            }
        });
        // Here the swipe layout is found by id instead of being cast from the row root.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getView(R.id.swip_menu);
        swipeMenuLayout.setSwipeEnable(false);
    }

    @Override
    public void convert(@NonNull BaseView holder, NewDraftDelegateEntity newDraftDelegateEntity) {
        // The type checks are independent ifs; a type matching none of the four bind methods gets
        // no binding here.
        if (newDraftDelegateEntity.getItemType() == TYPE_OLD_FORUM_DRAFT) {
            bindOldForumDraft(holder, newDraftDelegateEntity.oldPublishForumPageData, newDraftDelegateEntity.draftEntity);
        }

        if (newDraftDelegateEntity.getItemType() == TYPE_PAI_IMAGE_DRAFT) {
            bindPaiDraft(holder, newDraftDelegateEntity.paiPublishPageData, newDraftDelegateEntity.draftEntity);
        }

        if (newDraftDelegateEntity.getItemType() == TYPE_NEW_FORUM_DRAFT) {
            bindNewForumDraft(holder, newDraftDelegateEntity.newforumPublishData, newDraftDelegateEntity.draftEntity);
        }

        if (newDraftDelegateEntity.getItemType() == TYPE_FAIL_DRAFT) {
            bindFailDraft(holder, newDraftDelegateEntity.publishFailDraftEntity, newDraftDelegateEntity.draftEntity);

        }

    }

    /**
     * Removes by index and redraws the whole list rather than notifying a single removal; an index
     * outside the list throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }
}
