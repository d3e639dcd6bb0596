/*
 * Shows the attachments picked for a forum post as a grid of square tiles, followed by an add tile
 * while fewer than nine are present. Tapping the add tile opens a media picker for the free slots
 * and appends each returned file to the list as an attachment whose URLs are built from the
 * publish config's qiniu_prefix. Tapping a thumbnail opens a preview screen, and its callback
 * replaces the list contents and the entity's attach_type. Drag reordering and swipe removal
 * change the same list through the ItemTouchAdapter callbacks. The constructor keeps the caller's
 * list reference, so the caller's list sees each of these changes.
 */
package com.ixtavik.forum.newforum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.activity.ImagePreviewAndPingTuActivity;
import com.ixtavik.forum.newforum.callback.ChooseImageTouchCallback;
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager;
import com.ixtavik.forum.wedgit.DisplayHelper;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import clicks.NoDoubleClickListener;
import image2.ImageLoader;
import image2.ImageOptions;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.ViewHolder> implements ChooseImageTouchCallback.ItemTouchAdapter {

    /**
     * View type of the trailing add tile, returned only for the position equal to list.size().
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Cap on attachments; while the list holds fewer than this, getItemCount reserves one extra
     * slot for the add tile.
     */
    private int selectMax = 9;
    private List<FileEntity> selectFiles = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private List<CommonAttachEntity> list;
    private int imageHeight;
    private ForumItemEntity forumItemEntity;


    public AddImageAdapter(Context context, List<CommonAttachEntity> list, ForumItemEntity forumItemEntity) {
        this.list = list;
        this.context = context;
        this.forumItemEntity = forumItemEntity;
        // Side length of each square tile: screen width minus 72dp of padding and gaps, divided
        // across four columns. For example, a 1080px screen at density 3 gives (1080 - 216) / 4 =
        // 216px.
        imageHeight = (DisplayHelper.getInstance(context).getScreenWidth() - DensityUtil.dp2px(context, 72.0F)) / 4;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Example: 3 attachments give 4 items (three thumbnails plus the add tile), and 9
        // attachments give 9 items with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    private boolean isShowAddItem(int position) {
        // Both branches yield list.size(), so the add tile sits just after the last attachment.
        // Once the list is full, getItemCount returns size and no position reaches it.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onFinishDrag(int position, RecyclerView.ViewHolder clearView) {

    }

    @Override
    public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder clearView) {
        // Moves the dragged item one step at a time with adjacent swaps, which keeps the others in
        // order. For example, moving from 0 to 2 swaps 0↔1 and then 1↔2, so A,B,C becomes B,C,A.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onStartDrag(int position, RecyclerView.ViewHolder clearView) {

    }

    @Override
    public void onSwiped(int position) {
        list.remove(position);
    }
/////////以上为拖拽回调区域/////////


    public void updateData(List<CommonAttachEntity> list) {
        // Replaces the held reference, so later picks and preview edits go to the new list and no
        // longer to the old one.
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //修改宽高
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemImage.getLayoutParams();
        // Both views are resized on every bind because both view types share one layout and
        // recycled holders can serve either type.
        params.width = imageHeight;
        params.height = imageHeight;
        RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) holder.add_image.getLayoutParams();
        addParams.width = imageHeight;
        addParams.height = imageHeight;
        holder.add_image.setLayoutParams(addParams);
        holder.itemImage.setLayoutParams(params);
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.add_image.setVisibility(View.VISIBLE);
            holder.add_image.setBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
            holder.itemImage.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadResId(holder.add_image, R.mipmap.add_beauty_pic);
            holder.add_image.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    MediaUploader.newInstance()
                            .setPosition(Position.FORUM)
                            .setUploadNum(9 - getList(AddImageAdapter.this).size())
                            .launch(new ImagePickListener() {
                                @Override
                                public void onResult(List<FileEntity> list) {
                                    for (FileEntity fileEntity : list
                                    ) {
                                        CommonAttachEntity entity = new CommonAttachEntity();
                                        // For type 2 files, the display URL gets a processing
                                        // query appended while origin_url keeps the plain prefixed
                                        // key. Other types use the same URL for both.
                                        if (fileEntity.getType() == 2) {
                                            entity.setUrl(ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + fileEntity.getUrlKey() + "?vframe/png/offset/0");
                                            entity.setOrigin_url(ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + fileEntity.getUrlKey());
                                        } else {
                                            entity.setUrl(ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + fileEntity.getUrlKey());
                                            entity.setOrigin_url(ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + fileEntity.getUrlKey());
                                        }
                                        entity.setWidth(fileEntity.getWidth());
                                        entity.setHeight(fileEntity.getHeight());
                                        entity.setType(fileEntity.getType());
                                        getList(AddImageAdapter.this).add(entity);
                                    }
                                    // A full refresh is used because appending changes both the
                                    // item count and where the add tile sits.
                                    AddImageAdapter.this.notifyDataSetChanged();
                                }
                            });
                }
            });
        } else {
            holder.add_image.setVisibility(View.GONE);
            holder.itemImage.setVisibility(View.VISIBLE);
            // Positions other than the add tile are below list.size(), so this index is in range.
            String remoteImage = list.get(position).getUrl();
            LogUtil.d("当前url为" + remoteImage);
            ImageLoader.INSTANCE.loadUrlWithOptions(holder.itemImage, remoteImage, ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
            // Type 2 attachments show the play overlay, and the else branch hides it again when
            // the holder is recycled.
            if (list.get(position).getType() == 2)
                holder.imv_play.setVisibility(View.VISIBLE);
            else
                holder.imv_play.setVisibility(View.GONE);
            // getAdapterPosition is read at click time, so after a drag the preview opens at the
            // item's current index rather than the one it was bound with.
            holder.itemImage.setOnClickListener(v->
                    ImagePreviewAndPingTuActivity.navToActivity(context, list, holder.getAdapterPosition(), forumItemEntity.attach_type,new ImagePreviewAndPingTuActivity.PingTuDataCallBack() {
                        @Override
                        public void getData(List<CommonAttachEntity> list, String attachType) {
                            // Clears and refills the same list object instead of replacing the
                            // reference, so any other holder of that list stays in step.
                            getList(AddImageAdapter.this).clear();
                            getList(AddImageAdapter.this).addAll(list);
                            getForumItemEntity(AddImageAdapter.this).attach_type = attachType;
                            AddImageAdapter.this.notifyDataSetChanged();
                        }
                    })
            );
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // One layout serves both view types; onBindViewHolder decides which view is visible.
        View view = mInflater.inflate(R.layout.item_post_image_add, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageView itemImage;
        @BindView(R.id.add_image)
        RImageView add_image;
        @BindView(R.id.imv_play)
        ImageView imv_play;
        @BindView(R.id.pgb_holder)
        ProgressBar pgb_holder;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated
            // AddImageAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Returns a raw List; the anonymous callbacks use it to reach whatever list the adapter holds
     * at that moment.
     */
    public static List getList(AddImageAdapter adapter) {
        return adapter.list;
    }


    public static ForumItemEntity getForumItemEntity(AddImageAdapter adapter) {
        return adapter.forumItemEntity;
    }


}
