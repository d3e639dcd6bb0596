/*
 * Shows a full-screen pager of photo and video FileEntity items passed in the intent, with a
 * one-based "n/total" counter and a top bar that a tap on a page hides or shows. navToActivity
 * stores a static index callback and starts the activity; init binds views, enables swipe-back,
 * reads the extras, builds the adapter and pager, and only then wires listeners, because
 * initListeners calls adapter.setListener. Delete reports the shown index to the callback, then
 * removes that item from the list, finishing once none is left. Playback goes through
 * VideoPlayerManager.INSTANCE: released on page change and destroy, paused on stop, and the
 * current VideoPlayView replayed on resume and selection.
 */
package com.ixtavik.forum.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.audio.VideoPlayerManager;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.adapter.NewSelectPhotoAdapter;
import com.ixtavik.forum.activity.video.VideoPlayView;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import java.io.Serializable;
import java.util.List;

public class PhotoAndVideoPreviewActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.btn_del)
    Button btn_del;
    @BindView(R.id.viewpager)
    MultiTouchViewPager viewpager;
    /**
     * Index of the shown page: seeded from the intent extra, updated in onPageSelected, and used
     * by onResume to find the view to replay in adapter.views.
     */
    public int currentPosition = 0;
    public static final String IMAGE_URL = "IMAGE_URL";//文件集合
    public static final String SEE_SELECTED_IMAGE_POSITION = "position";//选择的位置
    /**
     * Static, so it outlives the activity that set it; onBackPressed clears it, and so does
     * finishing through the delete button.
     */
    public static callback3.DataCallback<Integer> selectListener;
    /**
     * Deserialized from the IMAGE_URL extra and handed to the adapter constructor; deletion
     * removes from this list and then calls notifyDataSetChanged.
     */
    public List<FileEntity> files;
    public NewSelectPhotoAdapter adapter;

    /**
     * The callback is stored before the activity starts; drr is cast to Serializable, so a list
     * class that does not implement it throws ClassCastException here.
     */
    public static void navToActivity(Context context, List<FileEntity> drr, int position, callback3.DataCallback<Integer> selectListener) {
        PhotoAndVideoPreviewActivity.selectListener = selectListener;
        Intent intent = new Intent(context, PhotoAndVideoPreviewActivity.class);
        intent.putExtra(IMAGE_URL, (Serializable) drr);
        intent.putExtra(SEE_SELECTED_IMAGE_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_selectphoto);
        ButterKnife.bind(this);
        setActivitySlidrCanBack();
        // Must run before initListeners: it creates the adapter that initListeners registers its
        // tap listener on.
        loadIntentData();
        initListeners();
    }

    public final void initListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read before removal, so the callback gets the position of the item
                // about to be deleted.
                if (selectListener != null) {
                    selectListener.getData(viewpager.getCurrentItem());
                }
                // With more than one item the screen stays open and the counter is recomputed from
                // the pager's current item and the shrunken size.
                if (getFiles(PhotoAndVideoPreviewActivity.this).size() > 1) {
                    getFiles(PhotoAndVideoPreviewActivity.this).remove(viewpager.getCurrentItem());
                    getAdapter(PhotoAndVideoPreviewActivity.this).notifyDataSetChanged();
                    tv_select.setText((viewpager.getCurrentItem() + 1) + "/" + getFiles(PhotoAndVideoPreviewActivity.this).size());
                    if (getAdapter(PhotoAndVideoPreviewActivity.this).views.get(getCurrentPosition(PhotoAndVideoPreviewActivity.this)) instanceof VideoPlayView) {
                        VideoPlayView videoPlayView = (VideoPlayView) getAdapter(PhotoAndVideoPreviewActivity.this).views.get(viewpager.getCurrentItem());
                        videoPlayView.play();
                    }
                } else {
                    // Removing the only item empties the list; the callback is cleared as in
                    // onBackPressed and the screen closes.
                    getFiles(PhotoAndVideoPreviewActivity.this).remove(viewpager.getCurrentItem());
                    getAdapter(PhotoAndVideoPreviewActivity.this).notifyDataSetChanged();
                    selectListener = null;
                    finish();
                }

            }
        });

        adapter.setListener(new NewSelectPhotoAdapter.PositionListener() {
            @Override
            public void onItemClick(int position) {
                // A negative translation means the bar was slid up by animateTopBarHide, so a tap
                // toggles between the two animations.
                if (rlTop.getTranslationY() < 0) {
                    showTopBar(PhotoAndVideoPreviewActivity.this);
                } else {
                    hideTopBar(PhotoAndVideoPreviewActivity.this);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Clears the static callback so it does not stay reachable after this screen closes.
        selectListener = null;
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.INSTANCE.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        //继续播放当前视频
        if (adapter.views.get(currentPosition) instanceof VideoPlayView) {
            VideoPlayView videoPlayView = (VideoPlayView) adapter.views.get(currentPosition);
            videoPlayView.play();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        VideoPlayerManager.INSTANCE.pause();
    }

    public final void animateTopBarHide() {
        // Deferred to the bar's message queue so getHeight is read later rather than during the
        // click.
        rlTop.post(new Runnable() {
            @Override
            public void run() {
                // Slides the bar up by its own height over 300 ms; a 120 px bar ends at
                // translationY -120, which the tap handler reads as hidden.
                rlTop.animate().translationY(-rlTop.getHeight()).setDuration(300).start();
            }
        });

    }

    /**
     * 获取数据
     */
    public final void loadIntentData() {
        // Falls back to page 0 when the extra is absent.
        currentPosition = getIntent().getIntExtra(SEE_SELECTED_IMAGE_POSITION, 0);
        files = (List<FileEntity>) getIntent().getSerializableExtra(IMAGE_URL);
        try {
            // One-based counter: start position 2 with 5 files reads "3/5".
            tv_select.setText((currentPosition+1)+"/"+files.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setViewPager();
    }

    //可实现滑动返回
    public void setActivitySlidrCanBack() {
        // Routes a swipe through onBackPressed so the callback is cleared the same way as the
        // finish button.
        setSlideBack(new SwipePanel.SlideBackListener() {
            @Override
            public void onSlideBack(SwipePanel panel, int direction) {
                panel.close(true);
                onBackPressed();
            }
        });
    }

    @Override
    public void setAppTheme() {
        // Light status bar icons over the dark preview.
        setStatusBarIconDark(false);
    }

    public final void setViewPager() {
        adapter = new NewSelectPhotoAdapter(this, this, files, currentPosition);
        // Keeps every page instantiated instead of the default single neighbour on each side.
        viewpager.setOffscreenPageLimit(files.size());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stops whatever video was playing before the newly selected page is checked for a
                // video to start.
                VideoPlayerManager.INSTANCE.release();
                setCurrentPosition(PhotoAndVideoPreviewActivity.this, position);
                if (getAdapter(PhotoAndVideoPreviewActivity.this).views.get(getCurrentPosition(PhotoAndVideoPreviewActivity.this)) instanceof VideoPlayView) {
                    VideoPlayView videoPlayView = (VideoPlayView) getAdapter(PhotoAndVideoPreviewActivity.this).views.get(position);
                    videoPlayView.play();
                }
                tv_select.setText((getCurrentPosition(PhotoAndVideoPreviewActivity.this) + 1) + "/" + getFiles(PhotoAndVideoPreviewActivity.this).size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached first, so jumping to a non-zero start page fires
        // onPageSelected, which updates the counter and starts that page's video if it has one.
        viewpager.setCurrentItem(currentPosition);//显示指定的条目，否则默认从0开始
    }

    public final void animateTopBarShow() {
        rlTop.post(new Runnable() {
            @Override
            public void run() {
                // Starts from the fully hidden offset so the bar always slides down the full
                // height, wherever it was.
                rlTop.setTranslationY(-rlTop.getHeight());
                rlTop.animate().translationY(0).setDuration(300).start();
            }
        });
    }

    /**
     * Static accessors that read and write this instance's fields, used from the anonymous
     * listeners above.
     */
    public static NewSelectPhotoAdapter getAdapter(PhotoAndVideoPreviewActivity activity) {
        return activity.adapter;
    }

    public static List getFiles(PhotoAndVideoPreviewActivity activity) {
        return activity.files;
    }

    public static int getCurrentPosition(PhotoAndVideoPreviewActivity activity) {
        return activity.currentPosition;
    }

    public static void setCurrentPosition(PhotoAndVideoPreviewActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
    }

    public static void hideTopBar(PhotoAndVideoPreviewActivity activity) {
        activity.animateTopBarHide();
    }

    public static void showTopBar(PhotoAndVideoPreviewActivity activity) {
        activity.animateTopBarShow();
    }

    /**
     * Returns the callback as a raw type, so callers lose the Integer type argument.
     */
    public static callback3.DataCallback getSelectListener() {
        return selectListener;
    }
}
