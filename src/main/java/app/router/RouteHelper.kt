/*
 * Gives static entry points that open activities, either by resolving a QfRouterClass through
 * Router.getActivityClass or by turning a URL into an intent through the registered listener. Each
 * nested helper object stores the caller's DataCallback in its own shared field, so there is one
 * pending callback slot per helper and a later call replaces the earlier one. The class lookup
 * throws when no mapping is registered, which stops the launch.
 */
package app.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qianfanyun.base.entity.MapAddressResultData
import com.qianfanyun.base.entity.event.my.PayResultEvent
import com.qianfanyun.base.router.QfRouterClass
import com.wangjing.utilslibrary.StringUtils2
import callback3.DataCallback
import app.router.Router.getActivityClass
import app.router.Router.getIntentWithBundle
import java.util.ArrayList

/**
 * 路由辅助类
 * */
object RouteHelper {
    object MapChooserHelper {
        @JvmField
        var callback: DataCallback<MapAddressResultData>? = null

        @JvmStatic
        fun openMapChooser(context: Context, latitude: String?, lontitude: String?, address: String?, closeChooseDialog: Boolean, callBack: DataCallback<MapAddressResultData>) {
            val intent = Intent(context, getActivityClass(QfRouterClass.BaiduMapActivity))
            // A latitude that StringUtils2.isEmpty reports as empty is sent as 0. Any other text
            // is parsed with Double.valueOf, which throws NumberFormatException when the text is
            // not a number.
            if (StringUtils2.isEmpty(latitude)) {
                intent.putExtra("latitude", 0)
            } else {
                intent.putExtra("latitude", java.lang.Double.valueOf(latitude))
            }
            if (StringUtils2.isEmpty(lontitude)) {
                intent.putExtra("longitude", 0)
            } else {
                intent.putExtra("longitude", java.lang.Double.valueOf(lontitude))
            }
            intent.putExtra("address", address)
            intent.putExtra("close_choose_address", closeChooseDialog)
            // Stored in the shared field, so a second call before the chooser finishes overwrites
            // the first callback.
            callback = callBack
            context.startActivity(intent)
        }
    }

    /**
     * 跳转登录界面
     */
    @JvmStatic
    fun jumpToLogin(context: Context) {
        Router.newBuilder("login").navigate(context)
    }

    /**
     * 跳转到其他界面
     */
    @JvmStatic
    fun jumpToUrl(mContext: Context, url: String) {
        jumpToUrlWithBundle(mContext, url, null)
    }

    /**
     * 使用解析 url 的方式跳转
     */
    @JvmStatic
    fun jumpToUrlWithBundle(mContext: Context, url: String, bundle: Bundle?) {
        // Empty URLs are ignored, and so is one that no intent is built for (no registered
        // listener, or an unknown URL).
        if (StringUtils2.isEmpty(url)) return
        val intent = getIntentWithBundle(mContext, url, bundle)
        if (intent != null) {
            // Starting an activity from a context that is not an Activity requires a new task, so
            // this flag lets the start go through from any context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * Both expression helpers open ExpressionSortActivity. They differ only in sending a "url" or
     * a "category_id" extra and in which callback field they fill.
     */
    object ExpressionUrlHelper {
        @JvmStatic
        var callback: DataCallback<String>? = null

        @JvmStatic
        fun openExpressionUrl(context: Context, url: String, listener: DataCallback<String>) {
            val intent = Intent(context, getActivityClass(QfRouterClass.ExpressionSortActivity))
            intent.putExtra("url", url)
            callback = listener
            context.startActivity(intent)
        }
    }

    object ExpressionSortHelper {
        @JvmStatic
        var callback: DataCallback<String>? = null

        @JvmStatic
        fun openExpressionSort(context: Context, category_id: String, listener: DataCallback<String>) {
            val intent = Intent(context, getActivityClass(QfRouterClass.ExpressionSortActivity))
            intent.putExtra("category_id", category_id)
            callback = listener
            context.startActivity(intent)
        }
    }

    object PayResultHelper {
        @JvmStatic
        var callback: DataCallback<PayResultEvent>? = null

        @JvmStatic
        fun startPay(context: Context, order_id: Int, listener: DataCallback<PayResultEvent>) {
            val intent = Intent(context, getActivityClass(QfRouterClass.PayActivity))
            // The order id is sent as an Int extra under the key pay_info.
            intent.putExtra("pay_info", order_id)
            callback = listener
            context.startActivity(intent)
        }
    }

    object EditPicHelper {
        var callback: DataCallback<String>? = null
        @JvmStatic
        fun editPic(context: Context, originalPath: String?, listener: DataCallback<String>?) {
            // The callback is stored before the class lookup, so it stays set even when
            // getActivityClass throws; a null listener clears it.
            callback = listener
            val intent = Intent(context, getActivityClass(QfRouterClass.EditPicActivity))
            intent.putExtra("path", originalPath)
            context.startActivity(intent)
        }
    }

    object PhotoSelectHelper {
        var callback: DataCallback<ArrayList<String>>? = null

        fun showSelectedPhotos(context: Context, imageUrls: ArrayList<String>?, newPosition: Int, listener: DataCallback<ArrayList<String>>?) {
            callback = listener
            val intent = Intent(context, getActivityClass(QfRouterClass.SeeSelectedPhotoActivity))
            // A null list is passed through as is, and position is sent with no bounds check
            // against the list.
            intent.putStringArrayListExtra("IMAGE_URL", imageUrls)
            intent.putExtra("position", newPosition)
            context.startActivity(intent)
        }
    }
}
