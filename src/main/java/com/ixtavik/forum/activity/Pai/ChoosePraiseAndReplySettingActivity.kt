/*
 * Edits two flags of a ChoosePraiseAndReplyEntity, allow_reply and allow_like, and hands the
 * edited entity back to the caller. Callers start it through naveToActivity, which stores the
 * result callback in the companion object and puts the entity in the intent under "data". Tapping
 * either row opens a BottomChooseSettingDialog seeded with the current flag; the choice writes 1
 * or 0 into the entity and refreshes both labels. The publish button leaves the screen and
 * delivers the entity to the callback, while the back button leaves without calling it.
 */
package com.ixtavik.forum.activity.Pai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import callback3.DataCallback
import clicks.NoDoubleClickListener
import com.ixtavik.forum.databinding.ActivityChoosePraiseAndReplySettingBinding
import com.ixtavik.forum.entity.ChoosePraiseAndReplyEntity
import com.ixtavik.forum.newforum.widget.BottomChooseSettingDialog
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding

import kotlin.jvm.JvmStatic

class ChoosePraiseAndReplySettingActivity : BaseActivity() {
    private val binding: ActivityChoosePraiseAndReplySettingBinding by binding()

    lateinit var choosePraiseAndReplyEntity: ChoosePraiseAndReplyEntity

    override fun init(savedInstanceState: Bundle?) {
        // The extra must be present and non-null: the non-null cast throws otherwise, so
        // naveToActivity must be given real data.
        choosePraiseAndReplyEntity = intent.getSerializableExtra("data") as ChoosePraiseAndReplyEntity
        updateSettingText()
        binding.publishButton.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The entity is still held in the field after onBackPressed, so the callback
                // receives the edited values.
                onBackPressed()
                callBack.getData(choosePraiseAndReplyEntity)
            }
        })
        binding.backButton.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onBackPressed()
            }
        })
        binding.commentLayout.setOnClickListener {
            //显示评论设置弹窗
            val bottomChooseSettingDialog = BottomChooseSettingDialog(mContext)
            // Only 1 counts as allowed; any other stored value is shown as disallowed and becomes
            // 0 once the dialog returns false.
            bottomChooseSettingDialog.setData(choosePraiseAndReplyEntity.allow_reply == 1) { allowReply: Boolean ->
                if (allowReply) {
                    choosePraiseAndReplyEntity.allow_reply = 1
                } else {
                    choosePraiseAndReplyEntity.allow_reply = 0
                }
                updateSettingText()
            }
            bottomChooseSettingDialog.show()
        }
        binding.praiseLayout.setOnClickListener {
            //显示点赞设置弹窗
            val bottomChooseSettingDialog = BottomChooseSettingDialog(mContext)
            bottomChooseSettingDialog.setData(choosePraiseAndReplyEntity.allow_like == 1) { allowLike: Boolean ->
                if (allowLike) {
                    choosePraiseAndReplyEntity.allow_like = 1
                } else {
                    choosePraiseAndReplyEntity.allow_like = 0
                }
                updateSettingText()
            }
            bottomChooseSettingDialog.show()
        }
    }

    override fun setAppTheme() {
    }

    /**
     * Both labels are derived only from the flags; this runs once at start and again after every
     * dialog choice.
     */
    fun updateSettingText() {
        if (choosePraiseAndReplyEntity.allow_reply == 1) {
            binding.commentText.text = "所有人"
        } else {
            binding.commentText.text = "禁止任何人"
        }
        if (choosePraiseAndReplyEntity.allow_like == 1) {
            binding.praiseText.text = "所有人"
        } else {
            binding.praiseText.text = "禁止任何人"
        }
    }

    companion object {
        /**
         * Shared across all instances and set only by naveToActivity; each launch overwrites it,
         * and reading it before any launch throws UninitializedPropertyAccessException.
         */
        lateinit var callBack: DataCallback<ChoosePraiseAndReplyEntity>

        @JvmStatic
        fun naveToActivity(context: Context, data: ChoosePraiseAndReplyEntity?, getDataListener: DataCallback<ChoosePraiseAndReplyEntity>) {
            val intent = Intent(context, ChoosePraiseAndReplySettingActivity::class.java)
            intent.putExtra("data", data)
            callBack = getDataListener
            context.startActivity(intent)
        }
    }
}
