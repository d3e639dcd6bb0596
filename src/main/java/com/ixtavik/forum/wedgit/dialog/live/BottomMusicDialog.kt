/*
 * Shows a bottom sheet with two seek bars and reports each finished drag to one callback as the
 * bar's id, its progress and its max. Construction inflates the layout, wires both bars and keeps
 * the transparent sheet's behaviour. onStart sets the 210 dp peek height and expands the sheet.
 * The owner reads or sets the bars through the getters, setMusicProgress and resetProgress, and
 * none of these fire the callback.
 */
package com.ixtavik.forum.wedgit.dialog.live

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.DialogLiveBottomMusicBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wangjing.utilslibrary.DensityUtil

class BottomMusicDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Must be set with setOnProChangeListener before the user releases a bar, or the call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var proChange: (Int, Int, Int) -> Unit
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    private val binding by lazy { DialogLiveBottomMusicBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private val activity = context as Activity

    private val peekHeight = DensityUtil.dp2px(context, 210F)

    init {
        setupViews()
    }

    private fun setupViews() {

        // This first binding access inflates the layout and sets the content, so it must stay
        // ahead of the design_bottom_sheet lookup below.
        binding.seekBarM.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Reports only when the drag ends, so one drag gives one callback; progress changes
            // made in code reach only the empty onProgressChanged.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                proChange(R.id.seekBarM_dialog_live_bottom_music, seekBar.progress, seekBar.max)
            }
        })

        (delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let { it ->
            it.setBackgroundColor(context.resources.getColor(R.color.transparent))
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }

        setCanceledOnTouchOutside(true)

        binding.seekBarP.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The pitch bar reports the same way, with its own id so the callback can tell the
                // two bars apart.
                proChange(R.id.seekBarP_dialog_live_bottom_music, seekBar.progress, seekBar.max)
            }
        })
    }

    fun getMusicProgress(): Int {
        return binding.seekBarM.progress
    }

    fun getPitchProgress(): Int {
        return binding.seekBarP.progress
    }

    fun setOnProChangeListener(progressChange: (Int, Int, Int) -> Unit) {
        this.proChange = progressChange
    }

    fun setMusicProgress(pro: Int, max: Int) {
        // Max is set before progress so the value is not clamped to the old max: with max 100,
        // setting progress 150 first would store 100 before max became 200.
        binding.seekBarM.max = max
        binding.seekBarM.progress = pro
    }

    /**
     * Leaves the music bar's max unchanged and, being a change made in code, does not call
     * proChange.
     */
    fun resetProgress() {
        binding.seekBarM.progress = 0
        binding.seekBarP.progress = 50
    }

    override fun onContentChanged() {
        super.onContentChanged()
        val dm = activity.windowManager.defaultDisplay

        val dialogWindow = window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        if (lp != null) {
            lp.width = dm.width
        }
        dialogWindow?.attributes = lp
    }


    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.setPeekHeight(peekHeight)
        // Unlike the menu dialog, this sheet opens fully expanded; the peek height only matters
        // once it is collapsed.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
