/*
 * Entry points for dating greetings: loading greeting texts, prompting a nickname change, and
 * sending a greeting, each as an async request whose result goes to a callback class.
 */
package com.ixtavik.forum.util

import app.api.MeetApi
import app.api.MeetApi2
import com.ixtavik.forum.entity.pai.PaiHiEntity
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ActivityStack
import net.ApiClient
import prefs.PreferenceHelper
import app.setting.SettingManager

object DatingHiUtil {
    fun loadHiList(mUid: Int, successResult: (bd: BaseEntity<List<PaiHiEntity.PaiHiData?>?>?, resultCode: Int) -> Unit) {
        ApiClient.getInstance().create(MeetApi2::class.java)
            .getHiList(mUid)
            .enqueue(HiListCallback(successResult))
    }


    fun checkChangeMeetName() {
        // The check runs only when the advanced setting equals 1 and the needChangeMeetName flag,
        // true by default, has not been cleared by NameCheckCallback.
        if (SettingManager.getInstance().openJiaoyouAdvanced != 1) {
            return
        }
        val needChangeMeetName = PreferenceHelper.getInstance().getBoolean("needChangeMeetName", true)
        if (!needChangeMeetName) {
            return
        }
        // The activity on top at call time is the one later used to show the dialog.
        val currentActivity = ActivityStack.getTopActivity()
        ApiClient.getInstance().create(MeetApi::class.java).getNicknameInfo()?.enqueue(NameCheckCallback(currentActivity))
    }

    fun sayHi(uid: Int, notifytext_id: Int) {
        val currentActivity = ActivityStack.getTopActivity()
        ApiClient.getInstance().create(MeetApi2::class.java).sayHi(uid, notifytext_id, 1).enqueue(SayHiCallback(currentActivity))
    }

}
