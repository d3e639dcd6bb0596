/*
 * Preview screen over the pictures that were ticked when it opened. A pager shows them full size,
 * a horizontal thumbnail strip follows the pager, and the bottom bar ticks or unticks the current
 * page, switches original quality, opens editing or commits. The pages come from a copy of
 * MediaUploader's entities taken once in init, while ticking changes the shared list itself, so an
 * unticked picture stays as a page and can be ticked back. refresh redraws everything from the
 * shared list after each change.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.adapter.NewSelectPhotoAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityFilephotoseeselectedBinding;
import com.ixtavik.forum.databinding.FilephotoseeselectedRecyclerviewAdapterLayoutBinding;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.ArrayList;
import java.util.List;

import app.upload2.MediaUploader;
import image2.ImageLoader;
import image2.ImageOptions;

/**
 * 已选图片页面（选择图片页的“预览”）：翻看勾选的图片，可取消勾选（再勾回来）、选原图、去编辑，完成同选择图片页的完成。
 * 页面翻的是进来时勾选的那些，勾选本身在 MediaUploader.getInstance().entities 里。
 */
public class NewFilePhotoSeeSelectedActivity extends BaseActivity {

    public static final String TITLE = "已选图片";

    public ActivityFilephotoseeselectedBinding binding;
    /**
     * 进来时勾选的文件（取消勾选后仍留在这里，可再勾回来）
     */
    public List<FileEntity> files;
    public ThumbAdapter thumbAdapter;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityFilephotoseeselectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSlideBack();
        // A separate copy, so later removals from entities do not remove pages or shift pager
        // positions.
        files = new ArrayList<>(MediaUploader.getInstance().entities);
        binding.viewpager.setAdapter(new NewSelectPhotoAdapter(this, this, files, -1));
        // Each page change redraws the bar, so the checkbox shows the new page's state, and keeps
        // that page's thumbnail in view.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refresh();
                binding.recyclerView.scrollToPosition(position);
            }
        });
        thumbAdapter = new ThumbAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(thumbAdapter);
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.cbSeclect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the selection is already full, toggle only shows a toast. The refresh that
                // follows then puts the checkbox back to unchecked.
                NewPhotoActivity.toggle(NewFilePhotoSeeSelectedActivity.this, current());
                refresh();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reuses the checkbox's click handler, so both behave the same.
                binding.cbSeclect.performClick();
            }
        });
        binding.llOrginalPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MediaUploader.original 为 true 时压缩上传，选了原图就是 false
                MediaUploader.getInstance().setOriginal(!MediaUploader.getInstance().original);
                refresh();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing works on the shared selection, so with everything unticked the button
                // does nothing.
                if (!MediaUploader.getInstance().entities.isEmpty()) {
                    NewEditPicListActivity.naveToActivity(NewFilePhotoSeeSelectedActivity.this);
                }
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same completion path as the picker grid, including the crop shortcut for a
                // single picture.
                NewPhotoActivity.commit(NewFilePhotoSeeSelectedActivity.this);
            }
        });
        refresh();
    }

    /**
     * Maps the pager's page to the snapshot, not to the shared selection, whose indices differ
     * once something is unticked.
     */
    public FileEntity current() {
        return files.get(binding.viewpager.getCurrentItem());
    }

    public final void refresh() {
        // files never changes after init, so this only closes the screen when it was opened with
        // nothing selected.
        if (files.isEmpty()) {
            finish();
            return;
        }
        MediaUploader uploader = MediaUploader.getInstance();
        int count = uploader.entities.size();
        // Position is 1-based. For example, the third of five pages shows "3/5".
        binding.tvCurrentSelect.setText((binding.viewpager.getCurrentItem() + 1) + "/" + files.size());
        // Ticked state is matched by path through indexOf, not by object identity.
        binding.cbSeclect.setChecked(NewPhotoActivity.indexOf(uploader.entities, current()) >= 0);
        binding.btnCommit.setText(count > 0 ? getString(R.string.photo_commit_count, count, uploader.uploadNum) : getString(R.string.photo_commit));
        binding.btnCommit.setEnabled(count > 0);
        // The indicator is selected when original is false, i.e. when the original picture was
        // chosen.
        binding.ivShowOrginal.setSelected(!uploader.original);
        // Redraws every thumbnail so the border and dimming follow the new page and selection.
        thumbAdapter.notifyDataSetChanged();
    }

    /**
     * 底部缩略图：当前页加框，取消勾选的变暗，点一张翻到那一页
     */
    public class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.Holder> {

        public class Holder extends RecyclerView.ViewHolder {
            public FilephotoseeselectedRecyclerviewAdapterLayoutBinding item;

            public Holder(FilephotoseeselectedRecyclerviewAdapterLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(FilephotoseeselectedRecyclerviewAdapterLayoutBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Thumbnails index the same snapshot as the pager, so position n here is page n there.
            FileEntity file = files.get(position);
            ImageLoader.INSTANCE.loadPath(holder.item.simpleDraweeView, file.getPath(), ImageOptions.Companion
                    .placeholderResBuilder(R.mipmap.pictures_no).errorRes(R.mipmap.pictures_no).override(200, 200).build());
            // Only the thumbnail of the page currently shown gets the border.
            holder.item.viewBiankuang.setVisibility(position == binding.viewpager.getCurrentItem() ? View.VISIBLE : View.GONE);
            // Pictures no longer in the shared selection are drawn at 0.4 alpha; ticked ones at
            // full opacity.
            holder.item.simpleDraweeView.setAlpha(NewPhotoActivity.indexOf(MediaUploader.getInstance().entities, file) >= 0 ? 1f : 0.4f);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position instead of the bound one, because
                    // holders are reused. Jumping without animation still fires onPageSelected,
                    // which refreshes.
                    binding.viewpager.setCurrentItem(holder.getAdapterPosition(), false);
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
