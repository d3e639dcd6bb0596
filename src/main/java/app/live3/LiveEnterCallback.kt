/*
 * Handles the reply to a request to enter a live broadcast. A status of 1 shows a one-button tip,
 * while 2 or 3 shows a two-button dialog that carries that status and the permission string. Any
 * other status, including a missing one, opens StartLiveActivity with the live data and
 * push-stream details. Other return codes and failures do nothing, and onAfter dismisses the
 * progress dialog.
 */
package app.live3

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import com.ixtavik.forum.activity.live.StartLiveActivity
import com.ixtavik.forum.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import http.HttpCallback
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

class LiveEnterCallback(val context: AtomicReference<Context?>, val progressDialog: AtomicReference<ProgressDialog?>) : HttpCallback<BaseEntity<LiveEntity>>() {
    override fun onSuc(response: BaseEntity<LiveEntity>?) {
        val status = response?.data?.status
        when (status) {
            1 -> {
                LiveHelper.instance.showTipDialog(context.get()!!, response?.data?.message ?: "")
            }

            2 -> {
                LiveHelper.instance.showTwoBtnDialog(context.get()!!, response?.data?.message ?: "", 2, response?.data?.permission ?: "")
            }

            3 -> {
                LiveHelper.instance.showTwoBtnDialog(context.get()!!, response?.data?.message ?: "", 3, response?.data?.permission ?: "")
            }

            else -> {
                // This is the nested live data's own status, separate from the outer response
                // status tested above.
                val status = response?.data?.live?.data?.status
                val intent = Intent(context.get(), StartLiveActivity::class.java)
                intent.putExtra("live", response?.data?.live)
                intent.putExtra("status", status)
                intent.putExtra("push_stream", response?.data?.push_stream)
                intent.putExtra("expireTime", response?.data?.push_stream_expire)
                // The context reference must still hold a value here, or the non-null assertion
                // throws.
                context.get()!!.startActivity(intent)
            }
        }
    }

    override fun onOtherRet(response: BaseEntity<LiveEntity>?, ret: Int) {

    }

    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, t: Throwable?, httpCode: Int) {

    }

    override fun onAfter() {
        // The progress dialog reference must be set when the callback runs, or this throws.
        progressDialog.get()!!.dismiss()
    }
}
