/*
 * Pages through the selected image paths from the IMAGE_URL extra in a ViewPager, starting at the
 * position extra, with a "current/total" counter. Delete removes the current path and sends a copy
 * of the rest to PhotoSelectHelper's callback, and the screen closes when none are left. Tapping
 * an image shows or hides the top bar. paths is shared by the adapter, the counter and the delete
 * button.
 */
package com.ixtavik.forum.activity.photo;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.activity.photo.adapter.SelectPhotoAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivitySelectphotoBinding;

import java.util.ArrayList;

import app.router.RouteHelper;
import callback3.DataCallback;

/**
 * 已选图片页面：左右翻看已选的图片（extra "IMAGE_URL"，从 "position" 那张开始），
 * 删除当前这张后把剩下的交给 PhotoSelectHelper 的回调，删完即关闭；点图片显示/隐藏顶栏。
 */
public class SeeSelectedPhotoActivity extends BaseActivity {

    private ActivitySelectphotoBinding binding;
    /**
     * Filled from the intent and shortened by delete; the adapter was built with this list.
     */
    private ArrayList<String> paths;
    private SelectPhotoAdapter adapter;

    @Override
    public void setAppTheme() {
        // Status bar icons are set to the light style for this screen.
        setStatusBarIconDark(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivitySelectphotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSlideBack();
        paths = getIntent().getStringArrayListExtra("IMAGE_URL");
        // A missing or empty list closes the screen before any view is set up.
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        adapter = new SelectPhotoAdapter(this, this, paths);
        adapter.setListener(new SelectPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each tap on an image flips the top bar between visible and gone.
                binding.rlTop.setVisibility(binding.rlTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // showIndex is also called directly, so the counter is set even if no page change is
        // reported for the start position.
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("position", 0));
        showIndex();
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the path at the current page. The callback gets a new list, so later
                // deletes here do not change what it already holds; for example, deleting page 2
                // of 3 hands it 2 paths.
                paths.remove(binding.viewpager.getCurrentItem());
                DataCallback<ArrayList<String>> callback = RouteHelper.PhotoSelectHelper.INSTANCE.getCallback();
                if (callback != null) {
                    callback.getData(new ArrayList<>(paths));
                }
                // When the last path is removed, the screen closes before the adapter is
                // refreshed.
                if (paths.isEmpty()) {
                    finish();
                    return;
                }
                adapter.notifyDataSetChanged();
                showIndex();
            }
        });
    }

    private void showIndex() {
        // The counter is one-based: page index 0 of 3 paths shows "1/3".
        binding.tvSelect.setText((binding.viewpager.getCurrentItem() + 1) + "/" + paths.size());
    }
}
