/*
 * Shows a bottom-sheet menu of live-stream controls and passes each tap to one callback as the
 * tapped row's view id. Construction inflates the layout, makes the sheet container transparent,
 * keeps its behaviour and paints the filter row from the current StreamingFacade state. onStart
 * later applies the 210 dp peek height. On a click, the code reads StreamingFacade or the
 * liveCamera preference to either block the tap with a toast or restyle the row before the
 * callback runs. The public update methods let the owner restyle rows or relabel the screen row
 * after state changes elsewhere.
 */
package com.ixtavik.forum.wedgit.dialog.live

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import app.live3.StreamingFacade
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.DialogLiveBottomMenuBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wangjing.utilslibrary.DensityUtil
import prefs.PreferenceHelper

class BottomMenuDialog(context: Context) : BottomSheetDialog(context), View.OnClickListener {

    /**
     * Stays unset until setOnMenuClickListener runs; a tap that reaches the callback before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onMenuListener: (Int) -> Unit
    /**
     * Set from the sheet container in setupViews and read in onStart.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Lazy: the first access inflates the layout and calls setContentView, which in turn runs
     * onContentChanged.
     */
    private val binding by lazy { DialogLiveBottomMenuBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * The cast throws ClassCastException unless the dialog is built with an Activity. It is
     * declared before init because setupViews leads to onContentChanged, which reads it.
     */
    private val activity = context as Activity

    /**
     * 210 dp is converted to pixels once, at construction, and applied as the peek height on every
     * start.
     */
    private val peekHeight = DensityUtil.dp2px(context, 210F)

    init {
        setupViews()
    }

    private fun setupViews() {
        // This first binding access inflates the layout and sets the content, so it must stay
        // ahead of the design_bottom_sheet lookup below, which only finds the container once
        // content is set.
        binding.llSwitchCameraBottomMenu.setOnClickListener(this)

        (delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let { it ->
            it.setBackgroundColor(context.resources.getColor(R.color.transparent))
            // The behaviour is kept so that onStart can set the peek height on it.
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }

        setCanceledOnTouchOutside(true)

        binding.llScreenBottomMenu.setOnClickListener(this)
        binding.llSplashBottomMenu.setOnClickListener(this)
        binding.llFengmianBottomMenu.setOnClickListener(this)
        binding.llVoiceCameraBottomMenu.setOnClickListener(this)
        binding.llFilterCameraBottomMenu.setOnClickListener(this)
        binding.llMirrorLiveCameraBottomMenu.setOnClickListener(this)
        binding.llScreenLiveCameraBottomMenu.setOnClickListener(this)


        // Only the filter row is painted from live state here; the other rows keep their layout
        // styling until a click or an update method changes them.
        if (StreamingFacade.isFilterEnabled()) {
            binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
            binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_on)
        } else {
            binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
            binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_off)
        }
    }


    fun setOnMenuClickListener(onMenuClickListener: (Int) -> Unit) {
        this.onMenuListener = onMenuClickListener
    }


    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through the when and does nothing.
        when (v?.id) {
            R.id.ll_switch_camera_bottom_menu -> {
                // Camera switching and orientation change are refused while a session is active;
                // the toast replaces the callback, so the owner never hears of the tap.
                if (StreamingFacade.isSessionActive()) {
                    Toast.makeText(activity, "屏幕直播中暂不支持切换", Toast.LENGTH_SHORT).show()
                } else {
                    onMenuListener.invoke(R.id.ll_switch_camera_bottom_menu)
                }
            }

            R.id.ll_screen_bottom_menu -> {
                if (StreamingFacade.isSessionActive()) {
                    Toast.makeText(activity, "屏幕直播中暂不支持切换", Toast.LENGTH_SHORT).show()
                } else onMenuListener.invoke(R.id.ll_screen_bottom_menu)
            }

            R.id.ll_splash_bottom_menu -> {
                // Styling comes from the paused state read before the callback: paused gives the
                // #222222 off look, not paused gives the #F93952 on look, so the row shows the
                // opposite of the state at tap time.
                if (StreamingFacade.isPaused()) {
                    binding.tvSplashBottomMenu.setTextColor(Color.parseColor("#222222"))
                    binding.ivSplashBottomMenu.setImageResource(R.mipmap.ic_splash_off)
                } else {
                    binding.tvSplashBottomMenu.setTextColor(Color.parseColor("#F93952"))
                    binding.ivSplashBottomMenu.setImageResource(R.mipmap.ic_splash_on)
                }
                onMenuListener.invoke(R.id.ll_splash_bottom_menu)
            }

            R.id.ll_fengmian_bottom_menu -> onMenuListener.invoke(R.id.ll_fengmian_bottom_menu)

            R.id.ll_voice_camera_bottom_menu -> {
                // Same inverse rule: audio that is on at tap time gives the neutral ic_no_speed
                // look.
                if (StreamingFacade.isAudioEnabled()) {
                    binding.tvVoiceCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
                    binding.ivVoiceCameraBottomMenu.setImageResource(R.mipmap.ic_no_speed)
                } else {
                    binding.tvVoiceCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
                    binding.ivVoiceCameraBottomMenu.setImageResource(R.mipmap.ic_has_speed)
                }
                onMenuListener.invoke(R.id.ll_voice_camera_bottom_menu)
            }

            R.id.ll_filter_camera_bottom_menu -> {
                // Inverse of the styling in setupViews: a filter that is on at tap time is painted
                // off.
                if (StreamingFacade.isFilterEnabled()) {
                    binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
                    binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_off)
                } else {
                    binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
                    binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_on)
                }
                onMenuListener.invoke(R.id.ll_filter_camera_bottom_menu)
            }

            R.id.ll_mirror_live_camera_bottom_menu -> {
                // Mirroring is only offered for the front camera
                if (PreferenceHelper.getInstance().getInt("liveCamera", 0) == 1) {
                    // Like the entries above, the styling is chosen from the mirror state before
                    // the listener toggles it. The listener is only called when liveCamera is 1.
                    updateMirrorState(StreamingFacade.isMirrorEnabled())
                    onMenuListener.invoke(R.id.ll_mirror_live_camera_bottom_menu)
                } else {
                    Toast.makeText(activity, "后置摄像头暂未开放镜像功能", Toast.LENGTH_SHORT).show()
                }
            }

            // Passed on with no guard or restyle; this row is only restyled through
            // updateScreenLiveState.
            R.id.ll_screen_live_camera_bottom_menu -> {
                onMenuListener.invoke(R.id.ll_screen_live_camera_bottom_menu)
            }
        }
    }


    /**
     * True maps to the neutral #222222 look with ic_screen_live, and false to the #F93952 look
     * with ic_screen_live_on. onClick passes the value from before the tap, so a mirror that is on
     * at tap time is shown off.
     */
    fun updateMirrorState(isMirror: Boolean) {
        if (isMirror) {
            binding.tvMirrorLiveCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
            binding.ivMirrorLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live)
        } else {
            binding.tvMirrorLiveCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
            binding.ivMirrorLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live_on)
        }
    }

    /**
     * Unlike the click handlers, this paints the row from the current state directly, with an
     * active session giving the #F93952 look, so call it after the session state has changed.
     */
    fun updateScreenLiveState() {
        if (StreamingFacade.isSessionActive()) {
            binding.tvScreenLiveCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
            binding.ivScreenLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live_on)
        } else {
            binding.tvScreenLiveCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
            binding.ivScreenLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live)
        }
    }

    /**
     * 1 sets the landscape label; any other value, including 0, sets the portrait label.
     */
    fun updateScreenText(screen: Int) {
        if (screen == 1) {
            binding.tvScreenBottomMenu.setText("横屏")
        } else {
            binding.tvScreenBottomMenu.setText("竖屏")
        }
    }


    override fun onContentChanged() {
        super.onContentChanged()
        // Runs each time content is set, the first time from the lazy binding during construction.
        val dm = activity.windowManager.defaultDisplay

        val dialogWindow = window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        if (lp != null) {
            // Stretches the dialog window to the full display width; when the window is null, the
            // safe call below skips the assignment.
            lp.width = dm.width
        }
        dialogWindow?.attributes = lp
    }


    override fun onStart() {
        super.onStart()
        // Reapplied on every start; this dialog opens at the peek height, not expanded.
        bottomSheetBehavior?.setPeekHeight(peekHeight)
    }
}
