/*
 * Screen for editing one image, loaded from the "path" extra, with doodle, mosaic and clip modes.
 * One click handler sends each button id to canvas calls. Mode switches go through onModeClick,
 * which sets the canvas mode and then redraws the buttons and panels with updateModeButtons. The
 * canvas reports undo availability back through a MaskListener that swaps icons. On saving, the
 * edited bitmap is written to a JPEG and the saved path goes to
 * RouteHelper.EditPicHelper.callback. That callback must be set before the screen opens and is
 * cleared in onDestroy.
 */
package com.ixtavik.forum.activity.photo.editpic

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.photo.editpic.core.DoodleView
import com.ixtavik.forum.activity.photo.editpic.core.IMGMode
import com.ixtavik.forum.activity.photo.editpic.core.MskStyleMode
import com.ixtavik.forum.databinding.ActivityEditPicBinding
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.util.FileSaveHelper
import com.wangjing.utilslibrary.LogUtil
import app.settings.AppConfig
import app.image.BitmapUtils
import bitmap.BitmapUtil
import app.router.RouteHelper
import java.io.File

class EditPicActivity : BaseActivity(), View.OnClickListener {
    var originPath: String? = null

    companion object {
        /**
         * These are passed as the width and height bounds to BitmapUtil.loadBitmap when the source
         * image is read.
         */
        const val MAX_WIDTH = 1024
        const val MAX_HEIGHT = 1024
    }

    /**
     * The first access to binding inflates the layout, calls initExtraViews and only then
     * setContentView. It happens in init, so the content view is set there.
     */
    val binding by lazy { ActivityEditPicBinding.inflate(layoutInflater).also { initExtraViews(); setContentView(it.root) } }

    override fun init(savedInstanceState: Bundle?) {
        originPath = intent.getStringExtra("path")
        binding.tuyaButton.setOnClickListener(this@EditPicActivity)
        binding.clubText.setOnClickListener(this@EditPicActivity)
        binding.maskText.setOnClickListener(this@EditPicActivity)
        binding.undoButton.setOnClickListener(this@EditPicActivity)
        // Style one starts selected, but changeMosaicStyle is not called here.
        binding.maskStyleOne.isSelected = true
        // The canvas reports whether mosaic and general undo are possible. Each flag switches its
        // icon between the plain and the enabled drawable.
        binding.canvas.setDoodleMaskListener(object : DoodleView.MaskListener {
            override fun onMaskBackStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.maskBackIcon.setImageResource(R.mipmap.msk_back)
                } else {
                    binding.maskBackIcon.setImageResource(R.mipmap.msk_back_enable)
                }
            }

            override fun onUndoStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.undoButton.setImageResource(R.mipmap.edip_pic_cancel)
                } else {
                    binding.undoButton.setImageResource(R.mipmap.edip_pic_cancel_enable)
                }
            }
        })
        // originPath may be null if the intent has no "path" extra. It is passed on to loadBitmap
        // unchanged.
        val bitmap = BitmapUtil.loadBitmap(originPath, MAX_WIDTH, MAX_HEIGHT)
        // 初始化图片
        binding.canvas.setImageBitmap(bitmap)
        binding.canvas.setPenColor(Color.WHITE)
        // Both listener arguments are ignored. The colour is read back from colorGroup.checkColor
        // after each change.
        binding.colorGroup.setOnCheckedChangeListener { _, _ ->
            binding.canvas.setPenColor(binding.colorGroup.checkColor)
            LogUtil.d(binding.colorGroup.checkColor.toString() + "颜色")
        }
    }

    /**
     * Clears both mode buttons and hides both sub-panels first. Then it shows only the ones for
     * the current canvas mode. In CLIP or NONE mode everything stays hidden; the clip panel is
     * handled in onModeClick.
     */
    fun updateModeButtons() {
        binding.maskText.isSelected = false
        binding.tuyaButton.isSelected = false
        binding.bottomTuyaLayout.visibility = View.GONE
        binding.maskStyleLayout.visibility = View.GONE
        when (binding.canvas.mode) {
            IMGMode.DOODLE -> {
                // 涂鸦区域
                binding.tuyaButton.isSelected = true
                binding.bottomTuyaLayout.visibility = View.VISIBLE
            }
            IMGMode.MOSAIC -> {
                // 马赛克区域
                binding.maskText.isSelected = true
                binding.maskStyleLayout.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onClick(view: View) {
        // The id checks are separate ifs, not else-ifs. Since the ids differ, at most one branch
        // runs per click.
        val id = view.id
        if (id == R.id.tuya) {
            // 涂鸦
            onModeClick(IMGMode.DOODLE)
        }
        // onModeClick turns a mode off when it is clicked twice. Going through NONE first means
        // CLIP is always entered. For example, with mode CLIP, NONE is set first, then CLIP no
        // longer matches and is set again.
        if (id == R.id.tv_club) {
            // 裁剪
            onModeClick(IMGMode.NONE)
            onModeClick(IMGMode.CLIP)
        }
        if (id == R.id.tv_mask) {
            //马赛克
            onModeClick(IMGMode.MOSAIC)
        }
        // Undo applies only in DOODLE or MOSAIC mode; in any other mode the undo button does
        // nothing.
        if (id == R.id.btn_undo) {
            //撤销
            when (binding.canvas.mode) {
                IMGMode.DOODLE -> {
                    binding.canvas.undoDoodle()
                }
                IMGMode.MOSAIC -> {
                    //马赛克撤销
                    binding.canvas.undoMosaic()
                }
                else -> {}
            }
        }
        if (id == R.id.iv_club_cancel) {
            //重置裁剪
            binding.canvas.resetClip()
            binding.clubLayout.visibility = View.GONE
            binding.bottomNormalLayout.visibility = View.VISIBLE
            onModeClick(IMGMode.NONE)
        }
        if (id == R.id.iv_club_finish) {
            //完成裁剪
            binding.canvas.doClip()
            binding.clubLayout.visibility = View.GONE
            binding.bottomNormalLayout.visibility = View.VISIBLE
            onModeClick(IMGMode.NONE)
        }
        if (id == R.id.tv_original) {
            //原图对比
            binding.canvas.toggleOriginal()
        }
        if (id == R.id.iv_rotate) {
            //旋转
            binding.canvas.doRotate()
        }
        // Unlike the undo button, this calls undoMosaic whatever the current mode is.
        if (id == R.id.tv_msk_back) {
            //马赛克撤销
            binding.canvas.undoMosaic()
        }
        // The two style buttons are kept mutually exclusive, and the canvas style follows the one
        // selected.
        if (id == R.id.tv_msk_style_one) {
            //马赛克默认风格
            binding.maskStyleOne.isSelected = true
            binding.maskStyleTwo.isSelected = false
            binding.canvas.changeMosaicStyle(IMGMode.MOSAIC, MskStyleMode.COMMONMSK)
        }
        if (id == R.id.tv_msk_style_two) {
            //马赛克模糊风格
            binding.maskStyleOne.isSelected = false
            binding.maskStyleTwo.isSelected = true
            binding.canvas.changeMosaicStyle(IMGMode.MOSAIC, MskStyleMode.BLUR)
        }
        if (id == R.id.iv_finish_activty) {
            //回到起点
            onBackPressed()
        }
        // The file name is plain concatenation of imagesDir, the current time in milliseconds and
        // ".jpg". So imagesDir has to end with its own path separator.
        if (id == R.id.tv_last_finish) {
            //最终保存
            val saveBitmap = binding.canvas.createEditedBitmap()
            FileSaveHelper.save(
                BitmapUtils.saveBitmapToFile(
                    saveBitmap,
                    File(AppConfig.imagesDir + System.currentTimeMillis() + ".jpg"), 100, true
                ),
                object : FileSaveHelper.SaveCallback {
                    // callback is dereferenced with !!, so opening this screen without setting it
                    // makes a successful save throw. onDestroy clears it, so it has to be read
                    // while this activity is still alive.
                    override fun onSuccess(path: String) {
                        onBackPressed()
                        RouteHelper.EditPicHelper.callback!!.getData(path)
                    }

                    override fun onError(msg: String) {
                        Toast.makeText(mContext, "保存编辑图片失败", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Clearing the static callback on destroy means each opening of the editor needs its callback
     * set again.
     */
    public override fun onDestroy() {
        super.onDestroy()
        RouteHelper.EditPicHelper.callback = null
    }

    /**
     * Clicking the mode that is already active switches to NONE. For example, tapping doodle twice
     * leaves mode NONE with both sub-panels hidden.
     */
    fun onModeClick(clickMode: IMGMode) {
        var clickMode = clickMode
        if (binding.canvas.mode == clickMode) {
            // 二次点击
            clickMode = IMGMode.NONE
        }
        binding.canvas.mode = clickMode
        updateModeButtons()
        // Only CLIP swaps the bottom bar for the clip panel. The cancel and finish clip buttons
        // swap it back.
        if (clickMode == IMGMode.CLIP) {
            binding.clubLayout.visibility = View.VISIBLE
            binding.bottomNormalLayout.visibility = View.GONE
        }
    }

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }
}
