/*
 * Runs a camera screen for taking photos and recording video in segments, and acts as the view
 * side of a presenter pair. init first checks the login state. It then copies capture flags from
 * the MediaUploader singleton, builds a RecordPresenterImpl with them and calls initCamera. The
 * CameraContract.CameraView overrides here build the filter list, focus view and gesture
 * detectors, update controls and show progress dialogs, and user input is forwarded back to
 * presenter. Record state set through setLayoutRecordState is kept in a field that
 * setAllLayoutVisible reads to decide which controls to restore. Several of these methods post
 * their work with runOnUiThread, so they can be called from threads other than the UI thread.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.publish.camera.adapter.SingleFilterDisplayAdapter;
import com.ixtavik.forum.wedgit.camera.RecordButton;
import com.ixtavik.forum.wedgit.camera.UnClickGLSurfaceView;
import com.ixtavik.forum.wedgit.camera.filter.ChooseFilterBottomSheetDialog;
import com.ixtavik.forum.wedgit.camera.filter.PagerLinearLayoutManager;
import com.ixtavik.forum.wedgit.camera.filter.SingleLoopWrapContentRecyclerView;
import com.ixtavik.forum.wedgit.camera.focus.FocusView;
import com.ixtavik.forum.wedgit.camera.progress.SectionProgressBar;
import com.ixtavik.forum.wedgit.camera.switchwheel.TextSwitchWheelView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.base.util.CameraModeChecker;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.WindowUtils;
import com.wangjing.utilslibrary.ResourceUtils;

import brightness.BrightnessGestureDetector;
import g2.RecordPresenterImpl;
import contract.CameraContract;
import gesture.FilterGestureDetector;
import app.setting.BaseSettingListener;
import app.model2.UploadProgressInfo;
import recording.RecordSettings;
import recordingimpl.DefaultRecordSettings;
import session.UserManager;
import app.setting.SettingManager;
import app.upload2.MediaUploader;
import gesture.ZoomGestureDetector;

/**
 * Implements the camera view contract and is also its own click listener, record button listener,
 * mode wheel listener and settings listener. Most user input therefore arrives through methods of
 * this class and is passed on to presenter, while presenter drives the layout through the view
 * overrides.
 */
public class NewCameraActivity extends BaseActivity implements CameraContract.CameraView, View.OnClickListener, RecordButton.OnRecordStateChangedListener, TextSwitchWheelView.OnModeSelectedListener, BaseSettingListener {
    @BindView(R.id.glSurfaceView)
    UnClickGLSurfaceView glSurfaceView;
    public Custom2btnDialog confirmDialog;
    //底部参数布局
    @BindView(R.id.ll_camera_param)
    LinearLayout llCameraParam;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * These four flags start true and are overwritten in init from MediaUploader. initCaptureMode
     * and setAllLayoutVisible read them to decide whether the mode wheel, the progress bar and the
     * album entry appear.
     */
    public boolean wheelEnabled = true;
    /**
     * Besides gating the progress bar in setAllLayoutVisible, this flag is passed to
     * initCaptureMode as its photo-enabled argument. Clearing it therefore also hides the mode
     * wheel, because the wheel needs both flags.
     */
    public boolean sectionProgressEnabled = true;
    public boolean albumEnabled = true;
    public boolean startsInVideoMode = true;
    //是否允许导入相册
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    //相册封面
    @BindView(R.id.imv_album)
    ImageView imvAlbum;
    //延时显示 条
    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    //滤镜
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_beauty)
    LinearLayout llBeauty;
    @BindView(R.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;
    @BindView(R.id.btn_speed_very_slow)
    Button btnSpeedVerySlow;
    @BindView(R.id.btn_speed_slow)
    Button btnSpeedSlow;
    @BindView(R.id.btn_speed_standard)
    Button btnSpeedStandard;
    @BindView(R.id.btn_speed_fast)
    Button btnSpeedFast;
    @BindView(R.id.btn_speed_very_fast)
    Button btnSpeedVeryFast;
    //闪光灯按钮
    @BindView(R.id.imv_camera_flash)
    ImageView imvCameraFlash;
    //延时显示文字
    @BindView(R.id.tv_clock)
    TextView tvClock;
    //录制按钮
    @BindView(R.id.recordButton)
    RecordButton recordButton;
    //录制进度条
    @BindView(R.id.sectionProgressBar)
    SectionProgressBar sectionProgressBar;
    //拍摄提示文字
    @BindView(R.id.tv_record_hint)
    TextView tvRecordHint;
    //滤镜名称提示文字
    @BindView(R.id.tv_filter_desc)
    TextView tvFilterDesc;
    @BindView(R.id.recyclerView_filter)
    SingleLoopWrapContentRecyclerView recyclerViewFilter;
    @BindView(R.id.ll_switch_camera)
    LinearLayout llSwitchCamera;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_camera_beauty)
    TextView tvCameraBeauty;
    @BindView(R.id.imv_camera_beauty)
    ImageView imvCameraBeauty;

    /**
     * The gesture helpers stay null until the matching detect or create callback runs.
     * dispatchTouchEvent null-checks the zoom and brightness detectors but not focusView or
     * filterGestureDetector.
     */
    public ZoomGestureDetector zoomGestureDetector;
    public FocusView focusView;
    public BrightnessGestureDetector brightnessGestureDetector;
    public FilterGestureDetector filterGestureDetector;

    @BindView(R.id.wheel_indicator)
    View wheelIndicator;
    @BindView(R.id.switchWheelView)
    TextSwitchWheelView switchWheelView;

    /**
     * Assigned through setPresenter in init. It stays null when init returns early for a
     * logged-out user, which is why onDestroy and onResume test it before use.
     */
    public CameraContract.CameraPresenter presenter;
    public OrientationEventListener orientationListener;
    /**
     * Last raw angle reported by orientationListener, passed to capturePhoto. It keeps the int
     * default of 0 until the first sensor callback arrives, or for good if the sensor cannot
     * report orientation.
     */
    public int deviceOrientation;
    /**
     * Written by setLayoutRecordState and read by setAllLayoutVisible. The value picks between the
     * pre-recording controls (album, wheel) and the delete and next buttons. It starts as
     * STATE_BEFORE_RECORD.
     */
    public CameraConfig.RecordState recordState = CameraConfig.RecordState.STATE_BEFORE_RECORD;
    //滤镜选择BottomSheet
    public ChooseFilterBottomSheetDialog filterBottomSheet;
    //删除按钮
    @BindView(R.id.imv_delete_section)
    ImageView imvDeleteSection;
    //下一步按钮
    @BindView(R.id.imv_next_step)
    ImageView imvNextStep;
    //是否强制使用视频录制，拍照，相册或短视频中的一种
    public CameraConfig.CAMERA_USE_MODE cameraUseMode;
    /**
     * Holds the MediaUploader singleton. init reads its flags, entities, upload options and
     * channel, and the mode wheel listener writes photoOnly back into it. cancelCountdown reaches
     * the same singleton through getInstance.
     */
    public MediaUploader cameraSettings;
    public ProgressDialog progressDialog;
    //滤镜手势提示
    @BindView(R.id.viewStub_filter)
    ViewStub viewStubFilter;
    //亮度调节提示
    @BindView(R.id.viewStub_brightness)
    ViewStub viewStubBrightness;

    public void onEvent(UploadProgressInfo event) {
    }

    @Override
    public void checkPermission(boolean isGPUSupport) {

    }

    @Override
    public void createFilterView(final PLBuiltinFilter[] plBuiltinFilters, int currentFilterIndex) {
        // The adapter check makes the setup run once. Later calls leave the existing layout
        // manager, adapter, filter array and listeners in place and ignore their new arguments.
        if (recyclerViewFilter.getAdapter() == null) {
            //setup recyclerView for filter switcher
            PagerLinearLayoutManager pagerLinearLayoutManager = new PagerLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            pagerLinearLayoutManager.setScrollSpeedFactor(0.6f);
            recyclerViewFilter.setLayoutManager(pagerLinearLayoutManager);
            //设置适配器
            final SingleFilterDisplayAdapter singleFilterDisplayAdapter = new SingleFilterDisplayAdapter(this, plBuiltinFilters);
            recyclerViewFilter.setAdapter(singleFilterDisplayAdapter);

            // Starts the list on the filter index passed in by the caller, without scroll
            // animation.
            recyclerViewFilter.scrollToPosition(currentFilterIndex);
            //当前滑动到某个滤镜
            pagerLinearLayoutManager.setPageListener(new PagerLinearLayoutManager.PageListener() {
                @Override
                public void onPageDetached(int i) {

                }

                // The page index can exceed the filter count, so the modulo maps it back onto the
                // array. For example, with 10 filters, page 23 selects filter 3. The unreduced
                // index is then stored on the list as its current position.
                @Override
                public void onPageSelected(int currentFilterIndex, boolean b) {
                    //通知base设置滤镜
                    presenter.setFilterIndex(currentFilterIndex % plBuiltinFilters.length);
                    //改变目前的position数据
                    recyclerViewFilter.setCurrentPosition(currentFilterIndex);

                }

                @Override
                public void onFirstChildAttached() {
                }
            });

            // Tapping a filter tile calls presenter.onFilterClick, the same call the filter button
            // makes in onClick.
            singleFilterDisplayAdapter.setOnItemClickListener(new SingleFilterDisplayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    //通知Base切换滤镜
                    presenter.onFilterClick();
                }
            });
        }
    }

    /**
     * Creates the focus view in code and adds it to clRoot as the last child, so it draws above
     * the other children. Its listener reports the touch point together with the focus view's
     * width and height to presenter.focus.
     */
    @Override
    public void createFocusView() {
        //初始化FocusView
        focusView = new FocusView(this);
        //设置图片
        focusView.setImageResource(R.mipmap.icon_camera_focus);
        //添加到最顶层的布局
        clRoot.addView(focusView);
        //设置动画监听
        focusView.setOnFocusListener(new FocusView.OnFocusListener() {
            @Override
            public void onFocus(int focusViewWidth, int focusViewHeight, int touchX, int touchY) {
                //通知base中心点变化
                presenter.focus(touchX, touchY, focusViewWidth, focusViewHeight);
            }

        });
    }

    @Override
    public void deleteLastSection() {
        //删除进度条中的最后一条
        sectionProgressBar.removeLastSection();
    }

    /**
     * Each call replaces any previous detector with one built for the given width and height. The
     * vertical value it reports goes straight to presenter.changeBrightness.
     */
    @Override
    public void detectBrightnessGesture(int width, int height) {
        //检测画面亮度手势
        brightnessGestureDetector = new BrightnessGestureDetector(this, width, height);
        brightnessGestureDetector.setOnBrightnessChangeListener(new BrightnessGestureDetector.OnBrightnessChangeListener() {
            @Override
            public void onBrightnessChange(int y) {
                //设置亮度改变
                presenter.changeBrightness(y);
            }
        });
    }

    /**
     * Swipe direction values from the detector are forwarded unchanged to
     * presenter.switchFilterByGesture. Their meaning is decided by those two classes.
     */
    @Override
    public void detectFilterGesture() {
        //检测滤镜手势
        filterGestureDetector = new FilterGestureDetector(this);
        //设置新的手势操作
        filterGestureDetector.setOnFilterSwitchListener(new FilterGestureDetector.OnFilterSwitchListener() {
            @Override
            public void onFilterSwitch(int dir) {
                presenter.switchFilterByGesture(dir);
            }
        });
    }

    @Override
    public void detectZoom() {
        //变焦
        zoomGestureDetector = new ZoomGestureDetector(this);
        zoomGestureDetector.setOnZoomListener(new ZoomGestureDetector.OnZoomListener() {
            @Override
            public void onZoom(float scaleFactor) {
                presenter.handleZoomGesture(scaleFactor);
            }
        });
    }

    @Override
    public void dismissProgress() {
        // Posts to the UI thread so the method can be called from any thread. The null check
        // covers a dismiss before showProgress has ever created the dialog.
        NewCameraActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //取消等待框
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Installs one touch listener on the preview that sends each event to several detectors.
     * focusView and filterGestureDetector are used without a null check, so createFocusView and
     * detectFilterGesture must have run before the first touch arrives.
     */
    @Override
    public void dispatchTouchEvent() {
        //设置聚焦
        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The listener returns true and consumes every event. performClick is
                    // therefore called by hand on ACTION_UP so click and accessibility handling on
                    // the surface still happen.
                    glSurfaceView.performClick();
                }
                //设置聚焦
                focusView.handleTouchEvent(motionEvent);
                //设置滤镜
                filterGestureDetector.handleTouchEvent(motionEvent);
                //设置变焦和亮度调节二选一
                //如果是双指，处理变焦
                if (motionEvent.getPointerCount() > 1) {
                    // Events with two or more pointers go to zoom, and the else branch sends
                    // single-pointer events to brightness, so a pinch never changes brightness.
                    // The focus and filter detectors above receive both kinds of event.
                    if (zoomGestureDetector != null) {
                        //设置手势
                        zoomGestureDetector.handleTouchEvent(motionEvent);
                    }
                } else {
                    if (brightnessGestureDetector != null) { //设置亮度手势
                        brightnessGestureDetector.handleTouchEvent(motionEvent);
                    }
                }
                return true;
            }
        });


    }

    /**
     * 结束进度条的段落
     */
    @Override
    public void endSection() {
        // Closes the current segment on the progress bar from the UI thread. startSection opens a
        // segment with a duration.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //停止录像
                sectionProgressBar.stopSection();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out-top exit animation on each finish, including the early exit from
        // init for logged-out users.
        overridePendingTransition(R.anim.anim_empty, R.anim.slide_out_top);
    }

    @Override
    public float getProgress() {
        // confirmExit reads this same value. A value of 0 or less lets the screen close without
        // asking.
        return sectionProgressBar.getProgress();
    }

    @Override
    public GLSurfaceView getSurface() {
        return glSurfaceView;
    }

    /**
     * 隐藏 倒计时文字
     */
    @Override
    public void hideClockNum() {
        tvClock.setVisibility(View.GONE);
    }

    @Override
    public void hideRecordHint() {
        // Hides the hint three seconds after this call. Repeated calls queue separate delayed
        // hides on the same view.
        tvRecordHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvRecordHint.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle bundle) {
        // The layout must be set before ButterKnife.bind below, which fills the annotated fields
        // from the views in it.
        setContentView(R.layout.activity_camera);
        WindowUtils.setImmersive(NewCameraActivity.this);

        // A logged-out user is sent to the login screen, and this screen finishes before the bus,
        // view binding, presenter and orientation listener are set up. The lifecycle methods have
        // to cope with those fields being null.
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        MyApplication.getBus().register(this);
        ButterKnife.bind(this);

        cameraSettings = MediaUploader.getInstance();
        // Copies the flags from the singleton: allowVideo drives the wheel, needAudio the progress
        // bar and photo flag, and allowPhoto the album button. The inverse of photoOnly picks the
        // starting mode.
        wheelEnabled = cameraSettings.allowVideo;
        sectionProgressEnabled = cameraSettings.needAudio;
        albumEnabled = cameraSettings.allowPhoto;
        startsInVideoMode = !cameraSettings.photoOnly;

            /*
            相册打开视频检查开关
             */
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            //如果是相册打开，应根据模式需要显示视频模式
            sectionProgressEnabled = CameraModeChecker.isModeEnabled(CameraConfig.CAMERA_USE_MODE.PAI);
        }

        // The check runs only when MediaUploader already holds at least one entity, so get(0) is
        // not reached on an empty list. If the first entity has type 0, the progress bar flag is
        // cleared.
        if (!(cameraSettings.entities.size() <= 0)) {//说明打开的时候已经有了，那就只能是图片了
            if (cameraSettings.entities.get(0).getType() == 0) {
                sectionProgressEnabled = false;
            }
        }
        // The upload option value is multiplied by 1000 before it becomes the maximum duration, so
        // 15 gives 15000. The fallback passes channel through without scaling.
        RecordSettings recordSettings = new DefaultRecordSettings();

        //设置视频最大录制时长
        if (cameraSettings.uploadOptions != null) {
            recordSettings.setMaxDuration(cameraSettings.uploadOptions.getVideoMaxDuration() * 1000);
        } else {
            recordSettings.setMaxDuration(cameraSettings.channel);
        }

        // The presenter must exist before initCamera is called. It receives the flags as computed
        // above, so any change to how they are derived has to happen before this call.
        setPresenter(new RecordPresenterImpl(NewCameraActivity.this, this, recordSettings
                , wheelEnabled, sectionProgressEnabled, startsInVideoMode, albumEnabled));
        presenter.initCamera();

        //事件监听
        initListener();
        // Registers this activity as the settings listener. onBaseSettingReceived later builds the
        // mode wheel and closes the loading view, which is shown here only while the white domain
        // is not ready.
        SettingManager.getInstance().refresh(this);
        if (!SettingManager.getInstance().isWhiteDomainReady()) {
            mLoadingView.showLoading(false);
        }
        // With the pl_basic resource flag set, the speed row is hidden here. showCaptureMode and
        // setAllLayoutVisible check the same flag before showing it again.
        if (ResourceUtils.getBoolean(R.bool.pl_basic)) {
            llSpeed.setVisibility(View.GONE);
        }
        // Stores each reported angle, which is 0 to 359 degrees or ORIENTATION_UNKNOWN when the
        // device lies flat. Nothing is rotated here; the value is read when a photo is taken.
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                deviceOrientation = orientation;
            }
        };
        // The listener is enabled only if a sensor can report orientation. Otherwise
        // deviceOrientation stays at 0.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }


    }

    /**
     * Builds the mode wheel only when both video and photo are enabled, and otherwise hides the
     * wheel and its indicator. onBaseSettingReceived calls this with wheelEnabled,
     * sectionProgressEnabled, startsInVideoMode and albumEnabled in that order.
     */
    @Override
    public void initCaptureMode(boolean isVideoEnabled, boolean isPhotoEnabled, boolean isVideoMode, boolean isAlbumEnabled) {
        //如果photo和video模式都支持就直接切换模式
        if (isVideoEnabled && isPhotoEnabled) {
            //初始化滚轮界面
            switchWheelView.initModes(isVideoEnabled, isPhotoEnabled);
            // Page 0 is video and page 1 is photo, matching the listener below, so starting in
            // photo mode selects page 1.
            switchWheelView.getWheelViewPager().setCurrentItem(!isVideoMode ? 1 : 0);
            switchWheelView.getWheelViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Each page change writes photoOnly into the MediaUploader singleton. init
                    // reads it back as !photoOnly to choose the starting mode the next time this
                    // screen is created.
                    if (position == 0) {//video
                        cameraSettings.setPhotoOnly(false);
                    } else {
                        cameraSettings.setPhotoOnly(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } else {
            //只要其中一样为false，都不需要显示
            switchWheelView.setVisibility(View.GONE);
            wheelIndicator.setVisibility(View.GONE);
        }
        // The album entry is hidden here but not shown again by this method. setAllLayoutVisible
        // may show it later when albumEnabled is true.
        if (!isAlbumEnabled) {
            llAlbum.setVisibility(View.GONE);
        }
    }

    /**
     * Routes the control taps to onClick, record events to onRecordStart and onRecordStop, and
     * wheel selections to onCaptureModeSelected. It is called from init after ButterKnife has
     * bound the views.
     */
    public final void initListener() {
        rlBack.setOnClickListener(this);
        llSwitchCamera.setOnClickListener(this);
        //设置美颜
        llBeauty.setOnClickListener(this);
        //开启滤镜
        llFilter.setOnClickListener(this);
        llClock.setOnClickListener(this);
        llFlash.setOnClickListener(this);
        btnSpeedSlow.setOnClickListener(this);
        btnSpeedVerySlow.setOnClickListener(this);
        btnSpeedStandard.setOnClickListener(this);
        btnSpeedFast.setOnClickListener(this);
        btnSpeedVeryFast.setOnClickListener(this);
        recordButton.setOnRecordStateChangedListener(this);
        imvDeleteSection.setOnClickListener(this);
        switchWheelView.setModeSelectedListener(this);
        llAlbum.setOnClickListener(this);
    }


    @Override
    public void lockRecordButton(final boolean isRecording) {
        // Runs on the UI thread. The null check covers a call when the views were never bound, as
        // happens after init leaves early.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (recordButton != null) {
                    if (isRecording) {
                        recordButton.setEnabled(false);
                    } else {
                        recordButton.setEnabled(true);
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation as the back control in the layout.
        confirmExit();
    }

    @Override
    public void onBaseSettingReceived(boolean success) {
        //获取到云端的配置后调用
        presenter.refreshSetting();
        // Reapplies the album-launch rule before rebuilding the wheel, because initCaptureMode
        // reads sectionProgressEnabled as its photo flag.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            //如果是相册打开，应根据模式需要显示视频模式
            sectionProgressEnabled = CameraModeChecker.isModeEnabled(CameraConfig.CAMERA_USE_MODE.PAI);
        }
        initCaptureMode(wheelEnabled, sectionProgressEnabled, startsInVideoMode, albumEnabled);

        // Closes the loading view that init shows when the white domain was not ready.
        if (mLoadingView.isShowing()) {
            mLoadingView.dismissLoadingView();
        }
    }

    @Override
    public void onCaptureModeSelected(CameraConfig.CAPTURE_MODE captureMode) {
        presenter.setCaptureMode(captureMode);
    }

    /**
     * 点击按钮拍照
     */
    @Override
    public void onCapturePhoto() {
        //传入屏幕宽高-通知base拍照
        presenter.capturePhoto(DisplayUtils.getScreenWidth(mContext), DisplayUtils.getScreenHeight(getWindowManager()), deviceOrientation);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Most cases forward straight to a presenter action, while the
        // delete case opens a confirmation dialog and the album case starts another screen.
        switch (v.getId()) {
            case R.id.rl_back://退出
                confirmExit();
                break;
            case R.id.ll_switch_camera://转换镜头
                presenter.switchCamera();
                break;
            case R.id.ll_beauty://美颜开启关闭
                presenter.toggleBeauty();
                break;
            case R.id.ll_filter://滤镜
                presenter.onFilterClick();
                break;
            case R.id.ll_clock://延时拍摄
                presenter.toggleClock();
                break;
            case R.id.ll_flash://闪光灯
                presenter.toggleFlash();
                break;
            case R.id.btn_speed_very_slow://慢动作
                presenter.setSpeed(CameraConfig.SPEED.SPEED_VERY_SLOW);
                break;
            case R.id.btn_speed_slow://稍微慢点
                presenter.setSpeed(CameraConfig.SPEED.SPEED_SLOW);
                break;
            case R.id.btn_speed_standard://正常动作
                presenter.setSpeed(CameraConfig.SPEED.SPEED_STANDARD);
                break;
            case R.id.btn_speed_fast://稍微快点
                presenter.setSpeed(CameraConfig.SPEED.SPEED_FAST);
                break;
            case R.id.btn_speed_very_fast://快动作
                presenter.setSpeed(CameraConfig.SPEED.SPEED_VERY_FAST);
                break;
            case R.id.imv_delete_section://删除上一段
                // Deleting a segment needs confirmation. The positive button calls
                // presenter.deleteLastSection and closes the dialog; the negative button only
                // closes it.
                Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteLastSection();
                        dialog.dismiss();
                    }
                });
                dialog.showInfo("确定删除上一段视频？","确定","取消");
                WindowUtils.setDialogImmersive(dialog);
                break;
            case R.id.ll_album://选择相册/
                // Opens NewPhotoActivity without finishing this screen. cancelCountdown later
                // looks for that activity on the stack.
                Intent intent = new Intent(mContext, NewPhotoActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter and orientationListener are null-checked because init can return before
        // creating them.
        if (presenter != null) {
            presenter.onDestroy();
        }

        MyApplication.getBus().unregister(this);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        //当生命周期执行到当前方法，让base也开始生命周期
        presenter.onPause();
    }

    @Override
    public void onRecordStart() {
        //开始拍视频
        presenter.startRecord();
    }

    @Override
    public void onRecordStop() {
        presenter.stopRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies immersive mode each time the screen comes back to the foreground.
        WindowUtils.setImmersive(NewCameraActivity.this);
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive window flags whenever focus changes, for example after a dialog
        // closes.
        WindowUtils.setWindowImmersive(getWindow());
    }

    @Override
    public void onZoom(float scaleFactor) {
        presenter.setZoom(scaleFactor);
    }


    @Override
    public void resetRecordButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recordButton.reset();
            }
        });
    }

    @Override
    public void setAllLayoutVisible(boolean isVisible) {
        // The visible branch restores controls according to capture mode and recordState. The
        // hidden branch clears everything and is used while recording, during the countdown and
        // while the filter sheet is open.
        if (isVisible) {
            if (sectionProgressEnabled) {
                sectionProgressBar.setVisibility(View.VISIBLE);
            }
            recordButton.setVisibility(View.VISIBLE);
            // In this method the speed row comes back only in video mode and only when pl_basic is
            // false.
            if (presenter.getCaptureMode() == CameraConfig.CAPTURE_MODE.VIDEO && !ResourceUtils.getBoolean(R.bool.pl_basic)) {//支持变速拍摄的情况下显示变速控制按钮
                llSpeed.setVisibility(View.VISIBLE);
            }
            // The parameter row is faded out and disabled rather than removed, so it keeps its
            // layout space.
            llCameraParam.setAlpha(1f);
            llCameraParam.setEnabled(true);
            rlBack.setVisibility(View.VISIBLE);
            // The branch depends on the recordState field, so setLayoutRecordState has to store
            // the state before calling this method.
            if (recordState == CameraConfig.RecordState.STATE_BEFORE_RECORD) {//仅在未开始录制，隐藏了相册取消和下一步按钮
                imvDeleteSection.setVisibility(View.GONE);
                imvNextStep.setVisibility(View.GONE);
                // The album button needs both a use mode other than PHOTO and albumEnabled.
                if (cameraUseMode != CameraConfig.CAMERA_USE_MODE.PHOTO && albumEnabled){//未强制拍照模式且允许相册时，才显示相册按钮
                    llAlbum.setVisibility(View.VISIBLE);
                }
                // Both flags must be true, the same condition initCaptureMode uses to build the
                // wheel.
                if (wheelEnabled && sectionProgressEnabled) {//两种模式都可用时，才显示滑条
                    wheelIndicator.setVisibility(View.VISIBLE);
                    switchWheelView.setVisibility(View.VISIBLE);
                }
            } else {
                // Once recording has begun, delete and next appear and the album button is
                // removed.
                imvDeleteSection.setVisibility(View.VISIBLE);
                imvNextStep.setVisibility(View.VISIBLE);
                llAlbum.setVisibility(View.GONE);
            }
        } else {
            sectionProgressBar.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            llSpeed.setVisibility(View.GONE);
            llCameraParam.setAlpha(0f);
            llCameraParam.setEnabled(false);
            rlBack.setVisibility(View.GONE);
            imvDeleteSection.setVisibility(View.GONE);
            imvNextStep.setVisibility(View.GONE);
            tvRecordHint.setVisibility(View.GONE);
            switchWheelView.setVisibility(View.GONE);
            wheelIndicator.setVisibility(View.GONE);
            llAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutRecordState(CameraConfig.RecordState recordState) {
        // The field is stored before the runnable is posted, so setAllLayoutVisible inside the
        // runnable already sees the new state.
        this.recordState = recordState;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, STATE_RECORD_STOP runs setAllLayoutVisible(true). Because the state
                // is not BEFORE_RECORD, that shows delete and next and hides the album, and the
                // wheel is then hidden as well.
                switch (recordState) {
                    case STATE_BEFORE_RECORD:
                        recordButton.setEnabled(true);
                        setAllLayoutVisible(true);
                        imvDeleteSection.setVisibility(View.GONE);
                        imvNextStep.setVisibility(View.GONE);
                        break;
                    case STATE_CLOCK:
                        setAllLayoutVisible(false);
                        break;
                    // Recording clears the screen first, then brings back just the record button
                    // and the progress bar.
                    case STATE_RECORDING:
                        setAllLayoutVisible(false);
                        recordButton.setVisibility(View.VISIBLE);
                        sectionProgressBar.setVisibility(View.VISIBLE);
                        break;
                    case STATE_RECORD_STOP:
                        setAllLayoutVisible(true);
                        switchWheelView.setVisibility(View.GONE);
                        wheelIndicator.setVisibility(View.GONE);
                        llAlbum.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void setNextStepEnable(final boolean enable) {
        // Each call replaces the next button's click listener. When enabled, a tap runs
        // presenter.nextStep; when disabled, the button stays at half opacity and a tap shows a
        // too-short toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    imvNextStep.setAlpha(1f);
                    imvNextStep.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //下一步
                            presenter.nextStep();
                        }
                    });
                } else {
                    imvNextStep.setAlpha(0.5f);
                    imvNextStep.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mContext, "时间太短，再拍一会吧~", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showAlbumCover(Bitmap bitmap) {
        // A null bitmap shows the empty-album icon instead.
        if (bitmap == null) {
            imvAlbum.setImageResource(R.mipmap.icon_album_no_data);
        } else {
            imvAlbum.setImageBitmap(bitmap);
        }
    }

    @Override
    public void showCaptureMode(CameraConfig.CAPTURE_MODE captureMode) {
        recordButton.setCaptureMode(captureMode);
        // The record button is given the mode first. Photo mode then hides the timer, speed and
        // progress rows, while video mode shows them, with the speed row only when pl_basic is
        // false.
        switch (captureMode) {
            case PHOTO:
                llClock.setVisibility(View.GONE);
                llSpeed.setVisibility(View.GONE);
                sectionProgressBar.setVisibility(View.GONE);
                break;
            case VIDEO:
                llClock.setVisibility(View.VISIBLE);
                if (!ResourceUtils.getBoolean(R.bool.pl_basic)) {
                    llSpeed.setVisibility(View.VISIBLE);
                }
                sectionProgressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showClockNum(String time) {
        tvClock.setVisibility(View.VISIBLE);
        tvClock.setText(time);
        // Each call resets the scale to zero so the number grows back to full size over one
        // second.
        tvClock.setScaleX(0f);
        tvClock.setScaleY(0f);
        tvClock.animate().scaleX(1.0f).setDuration(1000).setInterpolator(new FastOutSlowInInterpolator()).start();
        tvClock.animate().scaleY(1.0f).setDuration(1000).setInterpolator(new FastOutSlowInInterpolator()).start();
    }

    @Override
    public void showFilterBottomSheet(PLBuiltinFilter[] plBuiltinFilters, String currentSelectedFilter) {

        // The sheet is built once and reused. Later calls only update the highlighted name and
        // keep the filter array from the first call.
        if (filterBottomSheet == null) {
            filterBottomSheet = new ChooseFilterBottomSheetDialog(mContext, plBuiltinFilters, currentSelectedFilter);
            //设置点击监听事件：监听索引和名字
            filterBottomSheet.setSelectListener(new ChooseFilterBottomSheetDialog.FilterSelectListener() {
                // A pick applies the filter by name, flashes its description and scrolls the swipe
                // list to the same index, so both pickers stay in step.
                @Override
                public void onFilterSelected(int position, String filterName) {
                    //通知base修改滤镜
                    presenter.setFilter(filterName);
                    //显示提示
                    showFilterDesc(filterName);
                    //滚动到对应滤镜
                    recyclerViewFilter.scrollToPosition(position);
                }
            });
            // Dismissing the sheet restores the controls that are hidden just before it is shown.
            filterBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setAllLayoutVisible(true);
                }
            });
        } else {
            filterBottomSheet.updateSelectedName(currentSelectedFilter);
        }
        setAllLayoutVisible(false);
        filterBottomSheet.show();
    }

    @Override
    public void showFilterDesc(String currentFilter) {
        tvFilterDesc.setText(CameraConfig.getFilterDesc(currentFilter));
        tvFilterDesc.setAlpha(1f);
        // The text appears at full opacity, waits 800 ms, then fades over 400 ms, so it is gone
        // about 1.2 s after each call.
        tvFilterDesc.animate().alpha(0f).setStartDelay(800).setDuration(400).start();
    }

    @Override
    public void showFlash(CameraConfig.FLASH_STATE flashState) {
        switch (flashState) {
            case ON:
                imvCameraFlash.setImageResource(R.mipmap.icon_camera_flash_on);
                break;
            case OFF:
                imvCameraFlash.setImageResource(R.mipmap.icon_camera_flash_off);
                break;
            case DISABLE:
                imvCameraFlash.setImageResource(R.mipmap.icon_camera_flash_disable);
                break;
        }
    }

    @Override
    public void showHintView() {
        // A ViewStub inflates on its first setVisibility(VISIBLE), so the inflate listener must be
        // set before that call. Tapping the filter hint hides it and inflates the brightness hint,
        // and tapping that hint hides it too.
        viewStubFilter.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                inflated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewStubBrightness.setOnInflateListener(new ViewStub.OnInflateListener() {
                            @Override
                            public void onInflate(ViewStub stub, View inflated) {
                                inflated.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        viewStubBrightness.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                        viewStubFilter.setVisibility(View.GONE);
                        viewStubBrightness.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        viewStubFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void showParamsLayout(boolean visible) {
        if (visible) {
            llCameraParam.setAlpha(1f);
            llCameraParam.setEnabled(true);
        } else {
            llCameraParam.setAlpha(0f);
            llCameraParam.setEnabled(false);
        }
    }

    @Override
    public void showProgress(final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is created once and reused. Each call only changes its message, shows
                // it and reapplies immersive mode.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(mContext);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                progressDialog.setMessage(title);
                progressDialog.show();
                WindowUtils.setDialogImmersive(progressDialog);
            }

        });
    }

    @Override
    public void startClockRecord() {
        recordButton.startRecord();
    }

    @Override
    public void startSection(final int duration) {

        // Opens a new progress segment with the given duration on the UI thread. endSection closes
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //开始录像
                sectionProgressBar.startSection(duration);
            }
        });
    }

    @Override
    public void switchCurrentFilter(int currentFilterIndex) {
        // Scrolls the swipe list without animation to the filter index it is given.
        recyclerViewFilter.scrollToPosition(currentFilterIndex);
    }

    /**
     * 变速拍摄
     *
     * @param speed
     */
    @Override
    public void switchSpeed(CameraConfig.SPEED speed) {
        // All five buttons are reset to a transparent background and white text. Then the chosen
        // speed gets the white background and grey text, so it is the only one highlighted.
        btnSpeedVerySlow.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedSlow.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedStandard.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedFast.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedVeryFast.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedVerySlow.setTextColor(Color.WHITE);
        btnSpeedSlow.setTextColor(Color.WHITE);
        btnSpeedStandard.setTextColor(Color.WHITE);
        btnSpeedFast.setTextColor(Color.WHITE);
        btnSpeedVeryFast.setTextColor(Color.WHITE);
        switch (speed) {
            case SPEED_VERY_SLOW:
                btnSpeedVerySlow.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedVerySlow.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_SLOW:
                btnSpeedSlow.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedSlow.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_STANDARD:
                btnSpeedStandard.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedStandard.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_FAST:
                btnSpeedFast.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedFast.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_VERY_FAST:
                btnSpeedVeryFast.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedVeryFast.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }

    @Override
    public void updateBeauty(boolean isBeautyEnabled) {
        if (isBeautyEnabled) {
            imvCameraBeauty.setImageResource(R.mipmap.icon_camera_beauty_on);
            tvCameraBeauty.setText(R.string.camera_beauty_on);
        } else {
            imvCameraBeauty.setImageResource(R.mipmap.icon_camera_beauty_off);
            tvCameraBeauty.setText(R.string.camera_beauty_off);
        }
    }


    public final void confirmExit() {
        // With no recorded progress the screen closes without asking. Otherwise a confirmation
        // dialog decides whether to leave.
        if (sectionProgressBar.getProgress() <= 0) {
            finish();
            cancelCountdown();
            return;
        }

        Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen finishes and cancelCountdown runs before the dialog is dismissed.
                finish();
                cancelCountdown();
                dialog.dismiss();
            }
        });
        dialog.showInfo("确定退出此次编辑？", "确定", "取消");
        WindowUtils.setDialogImmersive(dialog);
    }

    //栈中没有相册页时，调用cancelListener取消
    public final void cancelCountdown() {
        // The flag is set when any NewPhotoActivity is on ActivityStack. The loop keeps scanning
        // after a match, but the result is the same.
        boolean isRehabilitation = false;
        for (Activity activity : ActivityStack.getActivities()) {
            if (activity.getClass().equals(NewPhotoActivity.class)) {
                isRehabilitation = true;
            }
        }
        // MediaUploader's cancelListener is called only when no such activity was found and a
        // listener is registered.
        if (!isRehabilitation) {
            if (MediaUploader.getInstance().cancelListener != null) {
                MediaUploader.getInstance().cancelListener.cancel();
            }
        }
    }

    @Override
    public void setPresenter(CameraContract.CameraPresenter presenter) {
        this.presenter = presenter;
    }


}
