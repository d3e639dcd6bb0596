/*
 * Lets the user edit a dating nickname. The input is filled from the "name" extra and the
 * suggestion chips from the "list" extra. The length is checked on each edit, and the name is
 * submitted through the meet API. A validity flag, set by the text watcher and by the chip
 * callback, decides whether the commit button is enabled and whether leaving asks to save. On
 * success, updateName's callback posts the new nickname on the application bus and closes the
 * screen.
 */
package com.ixtavik.forum.activity.My

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import app.api.MeetApi
import app.event.AddressSelectEvent
import app.share.dialog.TwoButtonDialog
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.adapter.EditDatingNameAdapter
import com.ixtavik.forum.databinding.ActivityEditDatingnameBinding
import com.ixtavik.forum.entity.my.BasicInfoEntity
import com.ixtavik.forum.wedgit.AutoLineFeedLayoutManager
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ClickUtil
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class EditDatingNameActivity : BaseActivity() {
    /**
     * The first access inflates the layout, runs initExtraViews and sets the root as content view,
     * so these steps happen when init first touches binding.
     */
    private val binding by lazy {
        ActivityEditDatingnameBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }
    /**
     * True only while the current text is 2 to 12 characters long; the initial text from the
     * intent leaves it false because the watcher is attached after that setText.
     */
    var nameValid = false
    lateinit var mAdapter : EditDatingNameAdapter


    override fun init(savedInstanceState: Bundle?) {
        binding.input.setText(intent?.getStringExtra("name")?:"")
        binding.recyclerView.layoutManager=AutoLineFeedLayoutManager()
        // Choosing a suggestion sets the flag first, but setText then fires the watcher, which
        // recomputes it from the chosen text's length.
        mAdapter  = EditDatingNameAdapter(this) {
            nameValid =true
            binding.input.setText(it)
        }
        binding.recyclerView.adapter = mAdapter
        //监听编辑框 限制字数
        binding.input.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example: "a" has length 1, so it shows the low_limit toast and disables commit; a
            // 13-character name shows most_limit; anything from 2 to 12 characters enables it.
            // Empty text restores the hint instead of showing a toast.
            override fun afterTextChanged(s: Editable?) {
                if (s==null||s.isEmpty()){
                    nameValid =false
                    binding.input.hint = resources.getString(R.string.set_dating_nickname)
                    canEnabled(false)
                }else if (s.length<2){
                    nameValid =false
                    Toast.makeText(mContext,resources.getString(R.string.low_limit),Toast.LENGTH_SHORT).show()
                    canEnabled(false)
                }else if (s.length>12){
                    nameValid =false
                    Toast.makeText(mContext,resources.getString(R.string.most_limit),Toast.LENGTH_SHORT).show()
                    canEnabled(false)
                }else{
                    nameValid =true
                    canEnabled(true)
                }
            }

        })
        binding.finishLayout.setOnClickListener {
            onBackPressed()
        }
        binding.commitText.setOnClickListener {
            updateName()
        }
        binding.copyIcon.setOnClickListener {
            //获取系统剪贴板
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData = ClipData.newPlainText("username",binding.input.text.toString())

            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(mContext,resources.getString(R.string.dating_nickname_copy),Toast.LENGTH_SHORT).show()
        }
        // When no list extra was passed, getStringArrayListExtra yields null and the adapter gets
        // no items.
        intent?.run {
            val list = getStringArrayListExtra("list")
            list?.let {
                mAdapter.setItems(it)
            }
        }
    }

    fun canEnabled(canClick:Boolean) {
        if (canClick){
            binding.commitText.isEnabled = true
            binding.commitText.setTextColor(getColor(R.color.color_666666))
        }else{
            binding.commitText.isEnabled = false
            binding.commitText.setTextColor(getColor(R.color.color_50_666666))
        }
    }

    /**
     * With a valid name, back opens a save/cancel dialog instead of finishing. Save submits, and
     * the screen closes only if the request succeeds; cancel closes without saving.
     */
    override fun onBackPressed() {
        if (nameValid){
            val twoDialog = TwoButtonDialog(this)
            twoDialog.showTitleContentAndTwoButtons(resources.getString(R.string.dialog_nearby_hint_hint),resources.getString(R.string.dating_nickname_save),resources.getString(R.string.save),resources.getString(R.string.cancel))
            twoDialog.okButton.setOnClickListener {
                twoDialog.dismiss()
                updateName()
            }
            twoDialog.cancelButton.setOnClickListener {
                twoDialog.dismiss()
                finish()
            }
        }else{
            finish()
        }
    }

    /**
     * isFastClick drops repeated taps so one press sends one request; the text is read at tap time
     * and not re-validated here.
     */
    fun updateName() {
        if (ClickUtil.isFastClick()) {
            return
        }
        val name = binding.input.text.toString()
        ApiClient.getInstance().create(MeetApi::class.java).saveNickname(name)?.enqueue(NameUpdateCallback(name,this))
    }

    override fun setAppTheme() {
    }

    /**
     * 更改昵称请求回调
     */
    class NameUpdateCallback(val nickname:String, val  activity: EditDatingNameActivity) :
        HttpCallback<BaseEntity<Any>>() {

        /**
         * Builds a type 23 AddressSelectEvent and creates a BasicInfoEntity if the event has none,
         * so setNickname has an object to write to. It then posts the event and closes the
         * activity.
         */
        override fun onSuc(baseEntity: BaseEntity<Any>?) {
            val event =
                AddressSelectEvent().apply { setType(23) }
            event.getBasicInfo()?:run {
                event.setBasicInfo(BasicInfoEntity())
            }
            event.getBasicInfo().setNickname(nickname)
            MyApplication.getBus().post(event)
            activity.finish()
        }

        /**
         * Failures and other return codes do nothing here, so the screen stays open with the typed
         * name.
         */
        override fun onFail(
            call: Call<BaseEntity<Any>>?,
            t: Throwable?,
            httpCode: Int
        ) {
        }

        override fun onOtherRet(
            baseEntity: BaseEntity<Any>?,
            ret: Int
        ) {
        }

        /**
         * Hides the activity's loading view; besides onSuc, this is the only callback here that
         * touches the screen.
         */
        override fun onAfter() {
            activity.mLoadingView.dismissLoadingView()
        }
    }
}
