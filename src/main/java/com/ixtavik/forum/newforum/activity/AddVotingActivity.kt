/*
 * Screen for creating or editing a vote on a forum item, working directly on the ForumItemEntity
 * the caller passes in. navToActivity stores the entity, flags and callback in companion fields
 * before starting the activity, and init reads them, building the views first and then the
 * listeners. The option adapter, the time picker and the vote-type dialog all write into that same
 * entity object. The complete button validates it and returns it through the callback; the delete
 * button returns null instead.
 */
package com.ixtavik.forum.newforum.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import callback3.DataCallback
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityAddVotingBinding
import com.ixtavik.forum.newforum.adapter.VoteOptionAdapter
import com.ixtavik.forum.newforum.entity.ItemSelectEntity
import com.ixtavik.forum.newforum.widget.RewardDialog
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import com.wangjing.utilslibrary.StringUtils2
import keyboard.ResourceReleaser
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class AddVotingActivity() : BaseActivity(), View.OnClickListener {
    /**
     * Companion fields act as static state shared by every instance; they keep their values until
     * the next navToActivity call, so that call must come before the activity starts.
     */
    companion object Instance {
        private var isEdit = false
        private var isShowDelete = false

        private var forumItemEntity: ForumItemEntity = ForumItemEntity()

        private var callBack: DataCallback<ForumItemEntity>? = null

        @JvmStatic
        fun navToActivity(
            context: Context, isEdit: Boolean, isShowDelete: Boolean,
            forumItemEntity: ForumItemEntity, dataListener: DataCallback<ForumItemEntity>,
        ) {
            val intent = Intent(context, AddVotingActivity::class.java)
            this.callBack = dataListener
            // Only the reference is stored, so every edit made on this screen changes the caller's
            // own object.
            this.forumItemEntity = forumItemEntity
            this.isEdit = isEdit
            this.isShowDelete = isShowDelete
            context.startActivity(intent)
        }
    }

    private lateinit var pvTime: TimePickerView
    private lateinit var bottomdialog: RewardDialog
    private lateinit var voteOptionAdapter: VoteOptionAdapter
    private val viewBinding: ActivityAddVotingBinding by binding()

    /**
     * Builds one vote-type choice per option, with count as the allowed number of picks (0 =
     * unlimited). For four options this yields counts 1, 0, 2, 3; with no options the list is
     * empty. The entry whose count equals the entity's current max is pre-selected.
     */
    private fun getVoteTypes(forumItemEntity: ForumItemEntity): ArrayList<ItemSelectEntity> {
        val entities = ArrayList<ItemSelectEntity>()

        for (index in 1..forumItemEntity.options.size) {
            val entity = when (index) {
                1 -> {
                    ItemSelectEntity("单选", 1)
                }
                2 -> {
                    ItemSelectEntity("多选（无限制）", 0)
                }
                else -> {
                    ItemSelectEntity("多选（最多${index - 1}项）", index - 1)
                }
            }
            // When several options exist, at most one entry can match max, because each count
            // value occurs once.
            if (entity.count == forumItemEntity.max) {
                entity.isSelect = true
            }

            entities.add(entity)
        }

        return entities
    }

    /**
     * Same label mapping as getVoteTypes, driven by max alone; for example, max 3 gives the "at
     * most 3" label.
     */
    private fun getVoteType(forumItemEntity: ForumItemEntity): String {
        return when (forumItemEntity.max) {
            0 -> {
                "多选（无限制）"
            }
            1 -> {
                "单选"
            }
            else -> {
                "多选（最多${forumItemEntity.max}项）"
            }
        }
    }

    /**
     * Stops at the first blank option and shows its 1-based position, so only one message appears
     * even when several options are empty.
     */
    private fun hasEmptyOption(): Boolean {
        val size = forumItemEntity.options.size
        for (index in 0 until size) {
            if (StringUtils2.isEmpty(forumItemEntity.options[index].content)) {
                Toast.makeText(mContext, "选项${index + 1}内容为空，请完善", Toast.LENGTH_SHORT).show()
                return true
            }
        }
        return false
    }

    private fun initListeners() {
        viewBinding.tvFinish.setOnClickListener(this)
        viewBinding.tvComplete.setOnClickListener(this)
        viewBinding.llAddOption.setOnClickListener(this)
        viewBinding.llExpirationDate.setOnClickListener(this)
        viewBinding.llVoteType.setOnClickListener(this)
        viewBinding.deleteToupiao.setOnClickListener(this)
        bottomdialog.setListener(object : RewardDialog.DialogClickListener {
            override fun onItemClick(entity: ItemSelectEntity) {

            }

            // Only the first confirmed entry is used; an empty confirmation leaves max and the
            // label unchanged.
            override fun onConfirmClick(entities: MutableList<ItemSelectEntity>) {
                if (entities.size != 0) {
                    val itemSelectEntity = entities[0]
                    forumItemEntity.max = itemSelectEntity.count
                    viewBinding.tvMax.text = itemSelectEntity.content
                }
            }
        })
    }

    private fun initView() {
        // The delete button is shown only when editing an existing vote and the caller asked for
        // it.
        if (isShowDelete && isEdit) {
            viewBinding.deleteToupiao.visibility = View.VISIBLE
        } else {
            viewBinding.deleteToupiao.visibility = View.GONE
        }
        viewBinding.rlvVoting.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            mContext,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false
        )
        // The adapter receives the shared entity, so option edits land in forumItemEntity.options,
        // which the validation in onClick reads.
        voteOptionAdapter = VoteOptionAdapter(mContext, forumItemEntity)
        voteOptionAdapter.setOptionListener(object : VoteOptionAdapter.OptionListener {
            override fun syncVotion(voteEntity: ForumItemEntity) {
            }

        })
        viewBinding.rlvVoting.adapter = voteOptionAdapter
        // 时间选择器
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.set(2099, 1, 1)
        //时间选择器
        val listener: OnTimeSelectListener = object : OnTimeSelectListener {
            @SuppressLint("SimpleDateFormat")
            override fun onTimeSelect(date: Date?, v: View?) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                viewBinding.tvEndAt.text = sdf.format(date!!)
                // The picker returns milliseconds and end_at is stored in seconds; for example,
                // 90500 ms becomes 90, dropping the sub-second part.
                forumItemEntity.end_at = date.time / 1000
            }


        }
        // The range starts at the current time, and the type flags enable year through minute but
        // not seconds.
        val build = TimePickerBuilder(this, listener).setRangeDate(selectedDate, endDate).setEnabled(true)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setCenterLabel(false)
        // An end_at of 0 or less means no end time is set, so the label and the picker's starting
        // date are left alone.
        if (forumItemEntity.end_at > 0) {
            viewBinding.tvEndAt.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(forumItemEntity.end_at * 1000)
            val calendar = Calendar.getInstance()
            calendar.time = Date(forumItemEntity.end_at * 1000)
            build.setDate(calendar)
        }
        // pvTime and bottomdialog are lateinit and are assigned only here, so initView must run
        // before initListeners and onClick.
        pvTime = build.build()

        bottomdialog = RewardDialog(mContext)
        bottomdialog.setCenterTitle("请选择投票类型")
        if (isEdit) {
            voteOptionAdapter.setData(forumItemEntity)
            viewBinding.tvMax.text = getVoteType(forumItemEntity)
        } else {
            // A new vote starts with two options and max 1, which is the single-choice label.
            voteOptionAdapter.setOptionCount(2)
            forumItemEntity.max = 1
            viewBinding.tvMax.text = getVoteType(forumItemEntity)
        }
    }

    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    /**
     * Touch coordinates of the last down and up events, used to detect a vertical swipe.
     */
    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f

    //触摸焦点起始位置
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            x1 = ev.x
            y1 = ev.y
        }

        if (ev?.action == MotionEvent.ACTION_UP) {
            x2 = ev.x
            y2 = ev.y
            // A vertical move of more than 50 pixels in either direction calls
            // ResourceReleaser.release, if canRelease allows it; horizontal movement is ignored.
            if (y1 - y2 > 50) {
                if (ResourceReleaser.canRelease(this)) {
                    ResourceReleaser.release(this)
                }
            } else if (y2 - y1 > 50) {
                if (ResourceReleaser.canRelease(this)) {
                    ResourceReleaser.release(this)
                }
            }
        }
        // The event is always passed on, so the swipe check never blocks normal touch handling.
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_finish -> {
                finish()
            }
            R.id.tv_complete -> {
                // Checks run in order and stop at the first failure: at least two options, a
                // title, no blank option, then an end time that is not in the past.
                if (forumItemEntity.options.size < 2) {
                    Toast.makeText(mContext, "选项不得低于两个", Toast.LENGTH_SHORT).show()
                    return
                }
                if (forumItemEntity.title.isNullOrEmpty()) {
                    Toast.makeText(mContext, "请输入投票主题", Toast.LENGTH_SHORT).show()
                    return
                }
                if (hasEmptyOption()) {
                    return
                }
                // end_at is in seconds and Date().time in milliseconds, hence the multiplication;
                // an end_at of 0 skips this check.
                if (forumItemEntity.end_at > 0 && forumItemEntity.end_at * 1000 < Date().time) {
                    Toast.makeText(mContext, "请输入正确的时间", Toast.LENGTH_SHORT).show()
                    return
                }
                ResourceReleaser.release(this)
                // The callback gets the same object it supplied, now with the edits applied.
                callBack?.getData(forumItemEntity)
                finish()
            }
            R.id.ll_add_option -> {
                voteOptionAdapter.addVoteOption()
            }
            R.id.ll_expiration_date -> {
                ResourceReleaser.release(this)
                pvTime.show()
            }
            R.id.ll_vote_type -> {
                // The list is rebuilt on every open, so it follows the current option count and
                // max.
                bottomdialog.initData(getVoteTypes(forumItemEntity))
                if (!bottomdialog.isShowing) {
                    bottomdialog.show()
                }
            }
            R.id.delete_toupiao -> {
                ResourceReleaser.release(this)
                // Null is sent to the caller instead of an entity when the vote is deleted.
                callBack?.getData(null)
                finish()
            }
        }
    }

    override fun onDestroy() {
        if (pvTime.isShowing()) {
            pvTime.dismiss()
        }
        if (bottomdialog.isShowing) {
            bottomdialog.dismiss()
        }
        // callBack is cleared only when the activity is really finishing, so an instance that is
        // destroyed and recreated keeps delivering results to the caller.
        if (isFinishing) {
            callBack = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        MediaScannerConnection.scanFile(mContext, arrayOf(Environment.getExternalStorageDirectory().absolutePath), null, null)
        super.onResume()
    }
}
