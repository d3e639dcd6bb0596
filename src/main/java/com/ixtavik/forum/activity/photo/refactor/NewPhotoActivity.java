/*
 * Picture and video picker. loadFolders reads the device's MediaStore once in init into an
 * all-files folder, an optional all-videos folder and one folder per bucket. The grid shows
 * whichever folder was chosen in the drop-down popup. Tapping a picture adds or removes it in
 * MediaUploader's shared entities through toggle, and refreshBottom redraws the preview and commit
 * buttons from that list. toggle, indexOf and commit are static so the preview screen drives the
 * same selection. Leaving with back empties that selection and calls the cancel listener.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.NewCropImageActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityPhotoBinding;
import com.ixtavik.forum.databinding.ItemPhotoActivityBinding;
import com.ixtavik.forum.databinding.PopwindowPhotoBinding;
import com.ixtavik.forum.databinding.PopwindowPhotoItemBinding;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.upload2.MediaUploader;
import image2.ImageLoader;
import image2.ImageOptions;

/**
 * 选择图片页面：本机 MediaStore 里的图片和视频（新的在前，按文件夹分组），勾选的图片就放在
 * MediaUploader.getInstance().entities 里（预览页、编辑页、相机都读它），完成时交给 MediaUploader。
 * 选项都在 MediaUploader 上：uploadType（0 图片、1 视频、-1 都可以）、uploadNum、showCamera、cropMode、original。
 */
public class NewPhotoActivity extends BaseActivity {

    public static final String TITLE = "选择图片";

    public ActivityPhotoBinding binding;
    /**
     * Index 0 is always the all-files folder, since loadFolders adds it unconditionally.
     */
    public List<Folder> folders = new ArrayList<>();
    /**
     * 当前显示的文件夹
     */
    public Folder folder;
    public PhotoGridAdapter adapter;
    /**
     * Kept as a field so the item click handler created inside showDirPopup can dismiss it.
     */
    public PopupWindow dirPopup;

    /**
     * 一个文件夹：名字和里面的文件（新的在前）；video 为“所有视频”这一项
     */
    public static class Folder {
        public String name;
        public boolean video;
        public List<FileEntity> files = new ArrayList<>();

        public Folder(String name, boolean video) {
            this.name = name;
            this.video = video;
        }
    }

    /**
     * MediaStore 的一行：文件、修改时间和所在文件夹
     */
    public static class Media {
        public FileEntity file;
        public long date;
        public String bucket;
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSlideBack();
        MediaUploader uploader = MediaUploader.getInstance();
        binding.tvTitle.setText(uploader.isVideoType() ? getString(R.string.photo_all_video) : TITLE);
        // 只选视频时没有原图
        binding.llOrginalPic.setVisibility(uploader.isVideoType() ? View.GONE : View.VISIBLE);
        loadFolders();
        // Cannot fail, because loadFolders always adds the all-files folder first.
        folder = folders.get(0);
        adapter = new PhotoGridAdapter();
        binding.idGridView.setAdapter(adapter);
        binding.idDirName.setText(folder.name);
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.idDirName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDirPopup();
            }
        });
        binding.llOrginalPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MediaUploader.original 为 true 时压缩上传，选了原图就是 false
                MediaUploader.getInstance().setOriginal(!MediaUploader.getInstance().original);
                refreshBottom();
            }
        });
        binding.tvYulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MediaUploader.getInstance().entities.isEmpty()) {
                    startActivity(new Intent(NewPhotoActivity.this, NewFilePhotoSeeSelectedActivity.class));
                }
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit(NewPhotoActivity.this);
            }
        });
        refreshBottom();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从预览页回来时勾选可能变了
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            refreshBottom();
        }
    }

    @Override
    public void onBackPressed() {
        MediaUploader uploader = MediaUploader.getInstance();
        // Backing out discards the shared selection, so the next picker starts empty.
        uploader.entities.clear();
        if (uploader.cancelListener != null) {
            uploader.cancelListener.cancel();
        }
        finish();
    }

    /**
     * 完成：裁剪模式下只有一张图片时先去裁剪页，否则交给 MediaUploader 处理（上传、回调、关闭选择页面）
     */
    public static void commit(Activity activity) {
        MediaUploader uploader = MediaUploader.getInstance();
        if (uploader.entities.isEmpty()) {
            return;
        }
        // Only one selected picture (type 0) in crop mode goes to the crop screen. A single video,
        // or several files, go straight to prepareEntities.
        if (uploader.cropMode && uploader.entities.size() == 1 && uploader.entities.get(0).getType() == 0) {
            activity.startActivity(new Intent(activity, NewCropImageActivity.class));
        } else {
            uploader.prepareEntities();
        }
    }

    /**
     * 勾选或取消一张图片；已选满 uploadNum 张时不再勾选
     */
    public static boolean toggle(Activity activity, FileEntity file) {
        MediaUploader uploader = MediaUploader.getInstance();
        int index = indexOf(uploader.entities, file);
        if (index >= 0) {
            uploader.entities.remove(index);
            return true;
        }
        if (uploader.entities.size() >= uploader.uploadNum) {
            ((BaseActivity) activity).showToast(activity.getString(R.string.photo_max_select, uploader.uploadNum));
            return false;
        }
        uploader.entities.add(file);
        return true;
    }

    /**
     * Matches by path, so two FileEntity objects built for the same file count as the same
     * selection. Returns -1 when none match.
     */
    public static int indexOf(List<FileEntity> files, FileEntity file) {
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getPath().equals(file.getPath())) {
                return i;
            }
        }
        return -1;
    }

    public final void refreshBottom() {
        MediaUploader uploader = MediaUploader.getInstance();
        int count = uploader.entities.size();
        // With two selected and uploadNum 9, the preview shows its count form and the commit
        // button its count-and-limit form. Both buttons are disabled at zero.
        binding.tvYulan.setText(count > 0 ? getString(R.string.photo_preview_count, count) : getString(R.string.photo_preview));
        binding.tvYulan.setEnabled(count > 0);
        binding.btnCommit.setText(count > 0 ? getString(R.string.photo_commit_count, count, uploader.uploadNum) : getString(R.string.photo_commit));
        binding.btnCommit.setEnabled(count > 0);
        binding.ivShowOrginal.setSelected(!uploader.original);
    }

    /**
     * 读 MediaStore：按类型读图片和（或）视频，新的在前；第一个文件夹是全部，其次是所有视频，再按所在文件夹分
     */
    public final void loadFolders() {
        MediaUploader uploader = MediaUploader.getInstance();
        List<Media> all = new ArrayList<>();
        if (!uploader.isVideoType()) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, all);
        }
        if (!uploader.isPhotoType()) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, all);
        }
        // Merges both query results by modification time, newest first, so every folder built
        // below inherits that order.
        Collections.sort(all, (a, b) -> Long.compare(b.date, a.date));
        // The all-files folder carries the video flag only in video-only mode, where it shows the
        // video mark in the popup.
        Folder whole = new Folder(uploader.isAllType() ? getString(R.string.photo_all_media)
                : uploader.isVideoType() ? getString(R.string.photo_all_video) : getString(R.string.photo_all), uploader.isVideoType());
        Folder videos = new Folder(getString(R.string.photo_all_video), true);
        // A LinkedHashMap keeps buckets in first-seen order. Since files arrive newest first, the
        // bucket with the most recent file is listed first.
        Map<String, Folder> buckets = new LinkedHashMap<>();
        for (Media media : all) {
            whole.files.add(media.file);
            // Type 2 is what query assigns to videos.
            if (media.file.getType() == 2) {
                videos.files.add(media.file);
            }
            Folder bucket = buckets.get(media.bucket);
            if (bucket == null) {
                bucket = new Folder(media.bucket, false);
                buckets.put(media.bucket, bucket);
            }
            bucket.files.add(media.file);
        }
        folders.clear();
        folders.add(whole);
        // The separate all-videos folder appears only in mixed mode and only when some video
        // exists. In video-only mode the first folder already holds them all.
        if (uploader.isAllType() && !videos.files.isEmpty()) {
            folders.add(videos);
        }
        folders.addAll(buckets.values());
    }

    public final void query(Uri uri, boolean video, List<Media> into) {
        // Sorted newest first by the store, though loadFolders re-sorts the merged list anyway.
        Cursor cursor = getContentResolver().query(uri, null, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int date = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
            int bucket = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            int size = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int duration = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
            // A missing path column yields index -1, and the loop then reads no rows at all. Other
            // missing columns only leave their fields unset or default.
            while (data >= 0 && cursor.moveToNext()) {
                String path = cursor.getString(data);
                if (path == null || path.isEmpty()) {
                    continue;
                }
                Media media = new Media();
                media.file = new FileEntity();
                media.file.setPath(path);
                // Images get type 0 and videos type 2. The grid and commit test these same values.
                media.file.setType(video ? 2 : 0);
                if (size >= 0) {
                    media.file.setSize(cursor.getLong(size));
                }
                if (video && duration >= 0) {
                    media.file.setDuration(cursor.getLong(duration));
                }
                // Without a date column every entry gets 0 and sorts last.
                media.date = date >= 0 ? cursor.getLong(date) : 0;
                media.bucket = bucket >= 0 && cursor.getString(bucket) != null ? cursor.getString(bucket) : "";
                into.add(media);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
    }

    /**
     * Builds a fresh popup each time it opens, listing every folder with its name, file count,
     * newest file as thumbnail and a video mark.
     */
    public final void showDirPopup() {
        PopwindowPhotoBinding popup = PopwindowPhotoBinding.inflate(getLayoutInflater());
        popup.listDir.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return folders.size();
            }

            @Override
            public Object getItem(int position) {
                return folders.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rebinds a recycled row instead of inflating a new one.
                PopwindowPhotoItemBinding item = convertView == null ? PopwindowPhotoItemBinding.inflate(getLayoutInflater(), parent, false)
                        : PopwindowPhotoItemBinding.bind(convertView);
                Folder f = folders.get(position);
                item.itemName.setText(f.name);
                item.itemCount.setText(String.valueOf(f.files.size()));
                item.imvVideo.setVisibility(f.video ? View.VISIBLE : View.GONE);
                if (!f.files.isEmpty()) {
                    loadThumb(item.dirItemImage, f.files.get(0));
                } else {
                    // Clears the image so a recycled row does not keep another folder's thumbnail.
                    item.dirItemImage.setImageDrawable(null);
                }
                return item.getRoot();
            }
        });
        popup.listDir.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                folder = folders.get(position);
                binding.idDirName.setText(folder.name);
                adapter.notifyDataSetChanged();
                // Jumps back to the top, since the old scroll position belongs to the previous
                // folder.
                binding.idGridView.setSelection(0);
                dirPopup.dismiss();
            }
        });
        // Height is 70 percent of the grid's height, so the grid must already be laid out. For
        // example, with a 1000 px grid the popup is 700 px tall.
        dirPopup = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (binding.idGridView.getHeight() * 0.7f), true);
        // A transparent background lets the outside-touch setting below dismiss the popup.
        dirPopup.setBackgroundDrawable(new ColorDrawable(0));
        dirPopup.setOutsideTouchable(true);
        // The y offset equals grid height minus popup height, 1000 − 700 = 300 in the example
        // above, placing the popup below the toolbar by that amount.
        dirPopup.showAsDropDown(binding.toolbar, 0, binding.idGridView.getHeight() - dirPopup.getHeight());
    }

    public final void loadThumb(android.widget.ImageView view, FileEntity file) {
        ImageLoader.INSTANCE.loadPath(view, file.getPath(), ImageOptions.Companion.placeholderResBuilder(R.mipmap.pictures_no)
                .errorRes(R.mipmap.pictures_no).override(200, 200).build());
    }

    /**
     * 网格：开了拍照时第一格是拍照，其余是当前文件夹的文件；点图片勾选，点视频去预览视频
     */
    public class PhotoGridAdapter extends BaseAdapter {

        public boolean hasCamera() {
            return MediaUploader.getInstance().showCamera;
        }

        @Override
        public int getCount() {
            // For example, 20 files with the camera on gives 21 cells.
            return folder.files.size() + (hasCamera() ? 1 : 0);
        }

        @Override
        public FileEntity getItem(int position) {
            // With the camera on, position 3 maps to files.get(2) and position 0 to null.
            return hasCamera() ? (position == 0 ? null : folder.files.get(position - 1)) : folder.files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemPhotoActivityBinding item = convertView == null ? ItemPhotoActivityBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemPhotoActivityBinding.bind(convertView);
            final FileEntity file = getItem(position);
            // The camera cell hides the tick, video mark and duration that a recycled cell may
            // still show.
            if (file == null) {
                item.itemImage.setImageDrawable(null);
                item.itemTakePhotoImage.setVisibility(View.VISIBLE);
                item.idItemSelect.setVisibility(View.GONE);
                item.imvVideoMark.setVisibility(View.GONE);
                item.tvVideoDuration.setVisibility(View.GONE);
                item.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MediaUploader.getInstance().openCamera(NewPhotoActivity.this);
                    }
                });
                return item.getRoot();
            }
            item.itemTakePhotoImage.setVisibility(View.GONE);
            loadThumb(item.itemImage, file);
            boolean video = file.getType() == 2;
            item.imvVideoMark.setVisibility(video ? View.VISIBLE : View.GONE);
            item.tvVideoDuration.setVisibility(video ? View.VISIBLE : View.GONE);
            item.tvVideoDuration.setText(formatDuration(file.getDuration()));
            // Videos have no tick box. Tapping them never changes the selection.
            item.idItemSelect.setVisibility(video ? View.GONE : View.VISIBLE);
            item.idItemSelect.setSelected(indexOf(MediaUploader.getInstance().entities, file) >= 0);
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (video) {
                        startActivity(new Intent(NewPhotoActivity.this, NewViewVideoActivity.class).putExtra("video", file));
                    } else if (toggle(NewPhotoActivity.this, file)) {
                        notifyDataSetChanged();
                        refreshBottom();
                    }
                }
            };
            // The tick box and the whole cell share one handler, so either tap does the same
            // thing.
            item.idItemSelect.setOnClickListener(click);
            item.getRoot().setOnClickListener(click);
            return item.getRoot();
        }
    }

    /**
     * 毫秒 → 分:秒，例如 75000 → 01:15
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
