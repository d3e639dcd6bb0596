/*
 * Shows a video edit screen: a GL surface previews the video, and buttons open a filter picker and
 * a cover picker or move on to the next step. init binds the views, builds a VideoEditPresenter
 * from the "video_origin_path" extra and sizes the surface to fill the screen. After that, clicks,
 * gestures on the surface and picker choices are passed to the presenter. The overridden view
 * methods show the pickers, the filter description and a progress dialog when they are called.
 * Each picker is created on first use and then reused, and the on-screen controls stay hidden
 * while a picker is open and come back when it is dismissed.
 */
package com.ixtavik.forum.activity.publish.edit.video;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.camera.UnClickGLSurfaceView;
import com.ixtavik.forum.wedgit.camera.cover.SelectCoverBottomSheetDialog;
import com.ixtavik.forum.wedgit.camera.filter.ChooseFilterBottomSheetDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.WindowUtils;

import contract.CategoryInfo;
import gesture.FilterGestureDetector;
import presenters.VideoEditPresenter;

public class NewPublishEditVideoActivity extends BaseActivity implements CategoryInfo.GroupInfo, View.OnClickListener {
    @BindView(R.id.glSurfaceView)
    UnClickGLSurfaceView glSurfaceView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_cover)
    LinearLayout llCover;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_filter_desc)
    TextView tvFilterDesc;

    /**
     * The filter and cover pickers are built on first request and kept for the life of the screen,
     * so their listeners are attached only once.
     */
    public ChooseFilterBottomSheetDialog filterDialog;
    public SelectCoverBottomSheetDialog coverDialog;
    /**
     * Assigned in init. Every click, gesture and picker callback goes through it, so none of them
     * may run before init.
     */
    public CategoryInfo.Presenter presenter;
    /**
     * Created lazily by showProgress and reused afterwards; stays null if progress is never shown.
     */
    public ProgressDialog progressDialog;

    /**
     * Must be assigned by detectFilterGesture before the surface touch listener from
     * dispatchTouchEvent gets an event, because that listener calls it with no null check.
     */
    public FilterGestureDetector gestureDetector;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void detectFilterGesture() {
        // Gestures the detector recognises arrive as an integer offset, which is passed unchanged
        // to presenter.switchFilter.
        gestureDetector = new FilterGestureDetector(this);
        gestureDetector.setListener(new FilterGestureDetector.Listener() {
            @Override
            public void onFilterGesture(int directionOffset) {
                presenter.switchFilter(directionOffset);
            }
        });
    }

    @Override
    public void dismissProgress() {
        // Posted to the UI thread so it can be called from any thread. The null check covers a
        // dismiss that comes before any showProgress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void dispatchTouchEvent() {
        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_UP triggers performClick so the surface still reports clicks for
                // accessibility, which is why the lint warning is suppressed.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        glSurfaceView.performClick();
                        break;
                    default:
                        break;
                }
                // Every event, including the UP, is also fed to the filter gesture detector.
                // Returning true keeps the rest of the gesture coming to this listener.
                gestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });
    }

    @Override
    public GLSurfaceView getSurface() {
        return glSurfaceView;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before
        // adjustSurfaceSize and initListener, which read the bound views.
        setContentView(R.layout.activity_publish_edit_video);
        WindowUtils.setupActivity(NewPublishEditVideoActivity.this);
        ButterKnife.bind(this);
        // The path is null if the extra is missing; it is handed to the presenter as is.
        String videoPath = getIntent().getStringExtra("video_origin_path");
        presenter = new VideoEditPresenter(this, this, videoPath);
        presenter.initialize();
        adjustSurfaceSize(glSurfaceView);
        initListener();
        // When the pl_basic flag is true the filter entry is hidden here, and setAllLayoutVisible
        // keeps it hidden afterwards.
        if(ResourceUtils.getBoolean(R.bool.pl_basic)){
            llFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void showCoverBottomSheet(String coverPath, long durationMs, long videoFrameCount) {
        // The dialog and its listeners are built only once. setVideo runs only on that first
        // build, so coverPath, durationMs and videoFrameCount from later calls are not applied.
        if (coverDialog == null) {
            coverDialog = new SelectCoverBottomSheetDialog(mContext);
            coverDialog.setCoverListener(new SelectCoverBottomSheetDialog.CoverListener() {
                @Override
                public void onCoverPreview(int position) {
                    presenter.previewCover(position);
                }

                @Override
                public void onCoverSelected(int position) {
                    presenter.setCover(position);
                }
            });
            // Dismissing the dialog brings back the controls hidden below and tells the presenter
            // that the selector closed.
            coverDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    setAllLayoutVisible(true);
                    presenter.onCoverSelectorDismissed();
                }
            });
            coverDialog.setVideo(coverPath, durationMs, videoFrameCount);
        }
        // The controls are hidden on every show, not just the first, because each dismiss makes
        // them visible again.
        setAllLayoutVisible(false);
        coverDialog.show();
    }

    @Override
    public void showFilterBottomSheet(PLBuiltinFilter[] filters, String activeFilter) {
        // On the first build the active filter is passed through the constructor. Later calls sync
        // the highlight through updateSelectedName instead.
        if (filterDialog == null) {
            filterDialog = new ChooseFilterBottomSheetDialog(mContext, filters, activeFilter);
            filterDialog.setSelectListener(new ChooseFilterBottomSheetDialog.FilterSelectListener() {
                @Override
                public void onFilterSelected(int position, String filterName) {
                    // The description overlay is shown before the presenter applies the filter.
                    showFilterDesc(filterName);
                    presenter.applyFilter(filterName);
                }
            });
            filterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    setAllLayoutVisible(true);
                }
            });
        } else {
            filterDialog.updateSelectedName(activeFilter);
        }
        setAllLayoutVisible(false);
        filterDialog.show();
    }

    @Override
    public void showFilterDesc(String filterName) {
        tvFilterDesc.setText(CameraConfig.getFilterDescription(filterName));
        // Alpha is reset to fully opaque first, so each call restarts the fade. The text stays for
        // 800 ms and then fades out over 400 ms, 1.2 s in all.
        tvFilterDesc.setAlpha(1F);
        tvFilterDesc.animate().alpha(0F).setStartDelay(800).setDuration(400).start();
    }

    @Override
    public void showProgress(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A single dialog is reused and only its message changes. setupDialog runs after
                // show, so the window settings apply to the dialog that is showing.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(mContext);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                progressDialog.setMessage(msg);
                progressDialog.show();
                WindowUtils.setupDialog(progressDialog);
            }
        });
    }

    /**
     * All four controls share this activity as their listener, so onClick tells them apart by view
     * id.
     */
    public final void initListener(){
        rlBack.setOnClickListener(NewPublishEditVideoActivity.this);
        llFilter.setOnClickListener(NewPublishEditVideoActivity.this);
        llCover.setOnClickListener(NewPublishEditVideoActivity.this);
        btnNextStep.setOnClickListener(NewPublishEditVideoActivity.this);
    }

    @Override
    public void onBackPressed() {
        // The presenter is released before finish. The back button in onClick follows the same
        // order.
        presenter.release();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                presenter.release();
                finish();
                break;
            case R.id.ll_filter:
                presenter.showFilterSelector();
                break;
            case R.id.ll_cover:
                presenter.showCoverSelector();
                break;
            case R.id.btn_next_step:
                presenter.nextStep(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // The presenter pauses before the activity's own onPause and resumes before
        // super.onResume. The window setup is applied again on every resume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        WindowUtils.setupActivity(NewPublishEditVideoActivity.this);
        presenter.onResume();
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is applied again on every focus change, whether focus was gained or lost.
        WindowUtils.setWindowImmersive(getWindow());
    }

    /**
     * 根据合适的宽高比调整 SurfaceView 的宽、高
     *
     * @param glSurfaceView 要调整的 SurfaceView
     */
    public final void adjustSurfaceSize(GLSurfaceView glSurfaceView) {
        int mDisplayWidth;
        int mDisplayHeight;
        Pair<Integer, Integer> screenSize = DensityUtil.getScreenSize(NewPublishEditVideoActivity.this);
        mDisplayWidth = screenSize.first;
        mDisplayHeight = screenSize.second;

        // The target is a height-to-width ratio of 1024 / 576 ≈ 1.778, which is compared with the
        // screen's height over width.
        float videoRatio = 1024F / 576F;
        float screenRatio = (float) mDisplayHeight / (float) mDisplayWidth;

        // The cast requires the surface's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) glSurfaceView.getLayoutParams();

        // On a taller screen the height fills and the width overflows: 1080x2340 gives 2.167 ≥
        // 1.778, so width = 2340 / 1.778 ≈ 1316 and height = 2340. On a wider screen the width
        // fills: 1200x1920 gives 1.6, so height = 1200 × 1.778 ≈ 2133. Either way the surface
        // covers the screen and overflows on one side.
        if (screenRatio >= videoRatio) {
            layoutParams.width = (int) ((float) mDisplayHeight / videoRatio);
            layoutParams.height = mDisplayHeight;
        } else {
            layoutParams.width = mDisplayWidth;
            layoutParams.height = (int) ((float) mDisplayWidth * videoRatio);
        }
        glSurfaceView.setLayoutParams(layoutParams);
    }

    /**
     * 设置所有按钮的显示或是隐藏
     *
     * @param visible 是否显示
     */
    public final void setAllLayoutVisible(boolean visible){
        // Hiding covers all four controls. Showing skips the filter entry when pl_basic is true,
        // so it never comes back in basic mode.
        if(visible){
            rlBack.setVisibility(View.VISIBLE);
            llCover.setVisibility(View.VISIBLE);
            if(!ResourceUtils.getBoolean(R.bool.pl_basic)){
                llFilter.setVisibility(View.VISIBLE);
            }
            btnNextStep.setVisibility(View.VISIBLE);
        }else {
            rlBack.setVisibility(View.GONE);
            llCover.setVisibility(View.GONE);
            llFilter.setVisibility(View.GONE);
            btnNextStep.setVisibility(View.GONE);
        }
    }
}
