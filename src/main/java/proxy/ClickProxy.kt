package proxy

import com.ixtavik.forum.activity.XiaoETongActivity

/** The XiaoE page's toolbar buttons, bound from its layout: back, close and share. */
class ClickProxy(private val activity: XiaoETongActivity) {

    fun back() = activity.clickBack()

    fun close() = activity.clickClose()

    fun share() = activity.clickShare()
}
