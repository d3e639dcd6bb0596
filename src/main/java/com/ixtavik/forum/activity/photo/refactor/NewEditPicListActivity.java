/*
 * Shows the images held by the MediaUploader singleton in a swipeable editor and, on commit, saves
 * all edits before moving on. init wires the pager to an EditPicListViewPageAdapter over that
 * shared list. The commit button goes through saveAllEdits; on success it opens the crop screen
 * for a single image in crop mode and otherwise calls prepareEntities, and on failure it shows a
 * toast.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.NewCropImageActivity;
import com.ixtavik.forum.wedgit.EditPicViewPager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.photo.FileEntity;

import callback3.DataCallback;
import app.upload2.MediaUploader;

import java.util.List;

public class NewEditPicListActivity extends BaseActivity {
    public static Context getActivityContext(NewEditPicListActivity newEditPicListActivity) {
        return newEditPicListActivity.mContext;
    }

    /**
     * Passes no extras; the page reads its images from the MediaUploader singleton instead.
     */
    public static void naveToActivity(Context context){
        Intent intent=new Intent(context,NewEditPicListActivity.class);
        context.startActivity(intent);
    }

    public EditPicViewPager viewPager;
    public Button commitButton;
    public RelativeLayout finishLayout;
    public EditPicListViewPageAdapter adapter;

    /**
     * Left empty, so this activity applies no theme through this hook.
     */
    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_edit_pic_list);
        viewPager=findViewById(R.id.viewpager);
        commitButton=findViewById(R.id.btn_commit);
        finishLayout=findViewById(R.id.rl_finish);

        // The adapter keeps this same list object, so it works on the very entities MediaUploader
        // holds.
        List<FileEntity> fileEntities= MediaUploader.getInstance().entities;
        // With the limit equal to the page count, every page stays within range of the current
        // one. The pager therefore creates all pages, and the adapter caches a view for each
        // before any save.
        viewPager.setOffscreenPageLimit(fileEntities.size());
        adapter=new EditPicListViewPageAdapter(this,fileEntities,viewPager);
        viewPager.setAdapter(adapter);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.saveAllEdits(new DataCallback<Boolean>() {
                    @Override
                    public void getData(Boolean data) {
                        if(data){
                            // 裁剪模式下只有一张图片时进入裁剪页
                            if(MediaUploader.getInstance().cropMode
                                    && MediaUploader.getInstance().entities.size() == 1){
                                // getActivityContext returns the activity's mContext, which is
                                // used here as the context that starts the crop screen.
                                startActivity(new Intent(NewEditPicListActivity.getActivityContext(NewEditPicListActivity.this), NewCropImageActivity.class));
                            } else {
                                MediaUploader.getInstance().prepareEntities();
                            }
                        }else {
                            showToast("\u4fdd\u5b58\u7f16\u8f91\u56fe\u7247\u5931\u8d25");
                        }
                    }
                });
            }
        });
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this area acts the same as the system back action.
                onBackPressed();
            }
        });
    }
}
