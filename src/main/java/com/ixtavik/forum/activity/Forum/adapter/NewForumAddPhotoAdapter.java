/*
 * Shows an attachment grid of square thumbnails with one "add" cell that is always last, and keeps
 * each file's upload state on screen. Files come in through bindData, which takes over the
 * caller's list and entity, or through addFiles, which queues an upload task for each file before
 * appending it; addFiles reads imgTextEntity, so bindData has to run first. Tapping the add cell
 * opens a media picker capped by the remaining allowance summed over all entities. Each file cell
 * registers an upload listener on its FileEntity that redraws through updateUploadState. Dragging
 * reorders files through onMove, and deleting plays an explosion on the thumbnail and then
 * refreshes after a delay.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.explosion.ExplosionField;
import com.ixtavik.forum.activity.photo.PhotoAndVideoPreviewActivity;
import com.ixtavik.forum.newforum.callback.ChooseImageTouchCallbackForPublish;
import com.ixtavik.forum.newforum.entity.NewAddImgTextEntity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.CameraModeChecker;
import com.qianfanyun.base.wedgit.JsReplyProgressBar;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback3.DataCallback;
import image2.ImageLoader;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import app.setting.SettingManager;
import app.upload.UploadTask;

/**
 * Acts as the drag target of ChooseImageTouchCallbackForPublish; only onMove changes data, and the
 * swipe and drag start/finish hooks do nothing.
 */
public class NewForumAddPhotoAdapter extends RecyclerView.Adapter implements ChooseImageTouchCallbackForPublish.ItemTouchAdapter{

    /**
     * View type of the trailing add cell; it inflates the same layout and holder as a file cell.
     */
    public static final int TYPE_ADD = 1;

    /**
     * View type of a cell bound to files.get(position).
     */
    public static final int TYPE_ITEM = 2;

    public Context context;


    public UploadTask uploadTaskManager;

    public Activity activity;

    public NewAddImgTextEntity imgTextEntity;

    /**
     * Data behind the file cells. bindData replaces this with the caller's own list, so the swaps,
     * adds and removals made here change that list as well.
     */
    public List<FileEntity> files = new ArrayList<>();//存储photoAdapter附件信息

    /**
     * Read only by getAttachmentCount, which sums image paths over every entity to enforce the
     * upload limit.
     */
    public List<NewAddImgTextEntity> entities;//文章信息附件信息

    public ExplosionField explosionField;

    /**
     * Read once in the constructor; each cell is (screenWidth/4 - 14) px square, e.g. 1080 px wide
     * gives 256 px cells.
     */
    public int screenWidth;

    public NewForumAddPhotoAdapter(Activity activity, ExplosionField explosionField,UploadTask uploadTaskManager, List<NewAddImgTextEntity> entities) {
        this.explosionField = explosionField;
        this.context = activity;
        this.activity = activity;
        this.entities = entities;
        this.uploadTaskManager = uploadTaskManager;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, so an empty files list still shows one cell.
        return files.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits at index files.size(), e.g. with 3 files positions 0-2 are files and 3
        // is add.
        if (position == files.size()) {
            return TYPE_ADD;
        }
        return TYPE_ITEM;
    }


    @Override
    public void onMove(final int fromPosition, final int toPosition, RecyclerView.ViewHolder target) {

        // Both ends must be file positions, so a drag from or onto the add cell is ignored and
        // that cell stays last; a long drag arrives as a series of adjacent swaps.
        if (fromPosition < files.size() && toPosition < files.size()) {
            //更换list数据位置
            Collections.swap(files, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onSwiped(int position) {
        //实现侧滑，这里我不需要这个功能
    }

    @Override
    public void onStartDrag(int position, RecyclerView.ViewHolder target) {
        //开始拖动，可根据需要对拖动Item做相应背景修改
    }

    @Override
    public void onFinishDrag(int position, RecyclerView.ViewHolder target) {
        //结束拖动，可根据自己需求还原Item背景
    }

    public class NewForumPhotoViewHolder extends RecyclerView.ViewHolder{
        public ImageView itemImage;
        public ImageView deleteIcon;
        public ImageView centerIcon;
        public RelativeLayout contentLayout;
        public JsReplyProgressBar progressBar;
        public NewForumPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_image);
            deleteIcon = itemView.findViewById(R.id.icon_pic_del);
            centerIcon = itemView.findViewById(R.id.imv_center);
            contentLayout = itemView.findViewById(R.id.fl_content);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder{
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder{
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Queues an upload for one file without adding it to the grid.
     */
    public final void addUploadTask(FileEntity fileEntity) {
        uploadTaskManager.addEveryUploadFileTask(fileEntity);
    }

    /**
     * Every picked file gets its upload task before it is appended, and the whole grid is then
     * rebound so the add cell moves to the new end.
     */
    public void addFiles(List<FileEntity> files) {
        for (FileEntity fileEntity : files) {
            //初始化每个文件的上传task
            uploadTaskManager.addEveryUploadFileTask(fileEntity);
            this.files.add(fileEntity);
        }
        LogUtil.d("imagePath"+imgTextEntity.getImagePath().size());
        notifyDataSetChanged();
    }

    public List<FileEntity> getFiles() {
        return files;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses this one holder, which is why onBindViewHolder can cast without
        // checking.
        return new NewForumPhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.old_forum_photo_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewForumPhotoViewHolder viewHolder = (NewForumPhotoViewHolder) holder;
        ImageView imageView = viewHolder.itemImage;
        imageView.setVisibility(View.VISIBLE);
        // New params on every bind keep recycled cells at the same screen-width-based square size.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth/4-14, screenWidth/4-14);
        viewHolder.contentLayout.setLayoutParams(layoutParams);
        // Removal goes by the holder's tag, which is the bound FileEntity for file cells and null
        // for the add cell. Refresh waits 490 ms so the explosion on the thumbnail can play before
        // rows are rebound.
        viewHolder.deleteIcon.setOnClickListener(new View.OnClickListener() { //删除
            @Override
            public void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                viewHolder.centerIcon.setVisibility(View.GONE);
                explosionField.explode(viewHolder.itemImage);
                files.remove(viewHolder.itemView.getTag());
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        notifyDataSetChanged();
                    }
                }, 490);
            }
        });
        if (getItemViewType(position) == TYPE_ADD) {
            //添加图片,最后一个
            viewHolder.itemView.setTag(null);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoader.INSTANCE.loadResId(imageView,R.mipmap.ic_photoboard_add_nomal);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When the limit is reached, only a toast is shown and the picker does not
                    // open.
                    if(getAttachmentCount() >= SettingManager.getInstance().getBbsUploadNum()){
                        Toast.makeText(context,"单帖最多上传" + SettingManager.getInstance().getBbsUploadNum() + "个附件",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Upload type 0 by default, -1 when the forum camera mode check passes.
                    int cameraMode = 0;
                    if(CameraModeChecker.checkMode(CameraConfig.CAMERA_USE_MODE.FORUM)){
                        cameraMode = -1;
                    }
                    // The picker limit is the remaining allowance, e.g. a limit of 9 with 4
                    // attached lets 5 more be picked; results go through addFiles.
                    MediaUploader.newInstance()
                            .setUploadType(cameraMode)
                            .setNeedToken(false)
                            .setEnabled(false)
                            .setUploadNum(SettingManager.getInstance().getBbsUploadNum() - getAttachmentCount())
                            .launch(new ImagePickListener() {
                                @Override
                                public void onResult(List<FileEntity> result) {
                                    addFiles(result);
                                }
                            });
                }
            });
            // Hides overlays a recycled file cell may still be showing.
            viewHolder.centerIcon.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.deleteIcon.setVisibility(View.GONE);
        }

        if (getItemViewType(position) == TYPE_ITEM) {
            // Position is below files.size() here, so get stays in range.
            final FileEntity file = files.get(position);
            // The tag marks which file this holder shows; delete and the upload callbacks rely on
            // it.
            viewHolder.itemView.setTag(file);
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片
            ImageLoader.INSTANCE.loadUrl(imageView, file.getPath());
            // Callbacks can arrive after the holder has been recycled for another file, so each
            // one first checks the holder's tag before touching views.
            file.setUploadListener(new FileEntity.UploadListener() {

                @Override
                public void onProgressUpdate(final double progress) {
                    if (viewHolder.itemView.getTag() != file) {
                        return;
                    }
                    // Max is 100 and progress is scaled by 100, e.g. 0.42 shows as 42.
                    viewHolder.progressBar.setMProgress(100);
                    viewHolder.progressBar.setProgress((int) (progress*100));
                }

                @Override
                public void onUploadStateChange(final FileEntity entity) {//更改ui显示信息
                    if (viewHolder.itemView.getTag() != file) {
                        return;
                    }
                    updateUploadState(file, viewHolder.centerIcon, viewHolder.progressBar);
                }
            });
            // Draws the current state immediately instead of waiting for the next state change.
            updateUploadState(file, viewHolder.centerIcon, viewHolder.progressBar);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time so it reflects drags and deletions; the
                    // preview gets the whole list and reports back an index to remove.
                    final int position = viewHolder.getAdapterPosition();
                    PhotoAndVideoPreviewActivity.navToActivity(context, files, position, new DataCallback<Integer>() {
                        @Override
                        public void getData(Integer data) {
                            files.remove(data.intValue());
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }

    }

    /**
     * Counts image paths across all entities, not this adapter's files list; with no entities it
     * returns 0.
     */
    public int getAttachmentCount(){
        int size = 0;
        for (NewAddImgTextEntity entity: entities){
            size += entity.getImagePath().size();
        }
        return  size;
    }

    /**
     * Takes the caller's list by reference and rebinds everything, add cell included.
     */
    public void bindData(NewAddImgTextEntity imgTextEntity,List<FileEntity> files) {
        this.files = files;
        this.imgTextEntity = imgTextEntity;
        notifyDataSetChanged();
    }

    /**
     * Maps the numeric upload state to overlays: 1 shows the progress bar; 3 shows a clickable
     * resend icon that restarts the task; 2 and 4 hide progress and show a play icon only for type
     * 2 files; any other state only makes the icon unclickable and leaves visibility as it was.
     */
    public final void updateUploadState(final FileEntity fileEntity, ImageView centerIcon, JsReplyProgressBar progressBar) {
        switch (fileEntity.getUploadState()) {
            case 1:
                progressBar.setVisibility(View.VISIBLE);
                centerIcon.setVisibility(View.GONE);
                break;
            case 3:
                centerIcon.setImageResource(R.mipmap.ic_js_attach_resend);
                centerIcon.setVisibility(View.VISIBLE);
                centerIcon.setClickable(true);
                centerIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadTaskManager.restartTask(fileEntity);
                    }
                });
                progressBar.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                centerIcon.setClickable(false);
                if (fileEntity.getType() == 2) {
                    centerIcon.setImageResource(R.mipmap.ic_js_reply_attach_play);
                    centerIcon.setVisibility(View.VISIBLE);
                }else{
                    centerIcon.setVisibility(View.GONE);
                }

                progressBar.setVisibility(View.GONE);
                break;
            default:
                centerIcon.setClickable(false);
                break;
        }
    }



}
