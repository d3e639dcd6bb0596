/*
 * Handles the greeting response: on success it may show an alert dialog, may send the returned
 * chat data as an IM message, and always shows a success toast; failures and other return codes
 * are silent.
 */
package com.ixtavik.forum.util

import android.app.Activity
import android.widget.Toast
import chatsend.ChatMessenger
import com.ixtavik.forum.R
import com.ixtavik.forum.wedgit.dialog.MakeFriendDialog
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.pai.PaiChatEntity
import com.wangjing.utilslibrary.StringUtils2
import http.HttpCallback
import retrofit2.Call
import app.setting.SettingManager

class SayHiCallback(private val activity: Activity) : HttpCallback<BaseEntity<PaiChatEntity.PaiChatData?>?>() {

    override fun onAfter() {
    }

    override fun onFail(call: Call<BaseEntity<PaiChatEntity.PaiChatData?>?>?, t: Throwable?, httpCode: Int) {
    }

    override fun onOtherRet(bd: BaseEntity<PaiChatEntity.PaiChatData?>?, ret: Int) {

    }

    override fun onSuc(bd: BaseEntity<PaiChatEntity.PaiChatData?>?) {

        val say_hi_alert: String = bd?.data?.say_hi_alert ?: ""
        // The alert dialog appears only for a non-empty say_hi_alert, and its action opens the
        // paid screen.
        if (!StringUtils2.isEmpty(say_hi_alert)) {
            val d = MakeFriendDialog(
                activity,
                3,
                say_hi_alert,
                SayHiAlertAction(activity)
            )
            d.show()
        }
        // The chat message is sent here only when the advanced setting is not 1 and data has a
        // non-empty message; send results are ignored.
        if (SettingManager.getInstance().openJiaoyouAdvanced != 1) {
            val data: PaiChatEntity.PaiChatData? = bd?.data
            val msg: String? = data?.message
            if (data != null && msg != null && msg.isNotEmpty()) {
                ChatMessenger.sendPaiChatMessage(data, ImSendCallback())
            }
        }

        Toast.makeText(activity, activity.getString(R.string.sayhi_success), Toast.LENGTH_SHORT).show()
    }
}
