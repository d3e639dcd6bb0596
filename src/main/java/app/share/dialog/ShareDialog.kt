package app.share.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.setting.SettingManager
import com.qianfanyun.base.entity.CusShareEntity
import com.qianfanyun.base.entity.QfAdEntity
import com.qianfanyun.base.entity.webview.LocalShareEntity
import com.qianfanyun.base.entity.webview.ShareEntity
import com.qianfanyun.base.util.AdUtils
import com.qianfanyun.base.util.WindowUtils
import com.qianfanyun.base.wedgit.share.CusShareManagerAdapter
import com.qianfanyun.base.wedgit.share.ShareDialogAdapter
import com.wangjing.base.R
import com.wangjing.utilslibrary.DensityUtil
import webview.IWebView
import listener.ShareCallback
import listener.ShareListener
import java.util.Random

/**
 * Only Builder.build creates the dialog and passes itself in. The dialog keeps that builder, so
 * its later setters (setShareItems, setRemarkNameEnabled, setHideSharePlat) work on the builder's
 * flags and its shareItems list.
 */
class ShareDialog private constructor(private val builder: Builder) : Dialog(builder.mContext, R.style.DialogTheme) {

    private val shareRecycler: RecyclerView
    private val forumRecycler: RecyclerView
    private val cancelButton: Button
    private val adContainer: FrameLayout
    private val shareAdapter: ShareDialogAdapter
    private val forumAdapter: CusShareManagerAdapter

    private val context: Context

    /**
     * Both hide flags are read only when a show method binds the platform row. They must be set
     * before showWithShare, shareWithoutBitmap or shareWithLocal to have any effect.
     */
    private var hideSharePlat = false
    private var hideOpenInBrowser = false
    /**
     * callBack receives the item actions routed through handler. shareCallback hears only of a
     * finished platform share, which is message 999.
     */
    private var callBack: ShareListener? = null
    private var shareCallback: ShareCallback? = null

    /**
     * Picks which configured top ad each show call displays.
     */
    private val random = Random()

    /**
     * Both adapters are given this handler in init. Each message code below becomes a
     * ShareListener call, and msg.arg1 carries the extra value for codes 7, 12 and 13. Any other
     * code falls to else and only closes the sheet.
     */
    var handler = Handler { msg ->
        when (msg.what) {
            // With no listener set, a chosen action does nothing except close the sheet.
            1 -> if (callBack != null) {
                callBack?.dispatchRefresh()
            }
            4 -> if (callBack != null) {
                callBack?.dispatchDeleted()
            }
            7 -> if (callBack != null) {
                callBack?.dispatchCollectChanged(msg.arg1)
            }

            10 -> if (callBack != null) {
                callBack?.dispatchAddBlacklist()
            }

            11 -> if (callBack != null) {
                callBack?.dispatchRemoveBlacklist()
            }

            12 -> if (callBack != null) {
                callBack?.dispatchViewMaster(msg.arg1)
            }

            13 -> if (callBack != null) {
                callBack?.dispatchSortChanged(msg.arg1)
            }

            14 -> if (callBack != null) {
                callBack?.dispatchJumpPage()
            }

            15 -> if (callBack != null) {
                callBack?.dispatchPoster()
            }

            16 -> if (callBack != null) {
                callBack?.dispatchSaveImage()
            }

            17 -> if (callBack != null) {
                callBack?.dispatchReport()
            }

            18 -> if (callBack != null) {
                callBack?.dispatchClose()
            }
            // This branch has no outer null check; the safe call alone skips it when callBack is
            // null.
            19 -> callBack?.onMakePoster()

            999 -> {
                // The platform row sends 999 once it has handed the share to the chosen app.
                shareCallback?.onShareSuccess()
                dismiss()
            }
            else -> {
            }
        }
        // This runs after every branch, so any message, known or not, closes the sheet. For 999 it
        // follows the dismiss already made above.
        dismiss()
        // Returning false from the callback lets Handler.handleMessage run as well.
        false
    }

    init {
        // The builder's context is kept for inflating, for sizing and for the ad views.
        context = builder.mContext
        // The view is inflated without a parent because setContentView places it in the dialog
        // window.
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_forum_share, null)
        setContentView(inflate)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setWindowAnimations(R.style.qf_anim_bottom)
            // The sheet sits at the bottom at full screen width, with its height sized to the
            // content.
            dialogWindow.setLayout(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
        // These non-null assertions throw during construction if dialog_forum_share lacks any of
        // the four ids.
        shareRecycler = inflate.findViewById<RecyclerView>(R.id.share_recyclerView)!!
        forumRecycler = inflate.findViewById<RecyclerView>(R.id.forum_recyclerView)!!
        cancelButton = inflate.findViewById<Button>(R.id.btn_cancel)!!
        adContainer = inflate.findViewById<FrameLayout>(R.id.fl_container)!!
        // The ad container starts hidden and is shown only when at least one share-layer top ad is
        // configured.
        adContainer.visibility = View.GONE
        shareAdapter = ShareDialogAdapter(context, handler)
        shareRecycler.adapter = shareAdapter
        shareRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        shareRecycler.itemAnimator = DefaultItemAnimator()
        // The forum row is bound to builder.shareItems, the same list that addDefaultItems and
        // addCopyRefreshItems clear and refill in place.
        forumAdapter = CusShareManagerAdapter(context, handler, builder.shareItems)
        forumRecycler.adapter = forumAdapter
        forumRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        forumRecycler.itemAnimator = DefaultItemAnimator()
        cancelButton.setOnClickListener { this@ShareDialog.dismiss() }
        // At construction the first configured ad is shown. Each later show call may replace it
        // with a randomly chosen one.
        if (SettingManager.getInstance().shareLayerTopAd != null && SettingManager.getInstance().shareLayerTopAd.size > 0) {
            adContainer.visibility = View.VISIBLE
            AdUtils.showAd(context,
                adContainer, "3", SettingManager.getInstance().shareLayerTopAd[0] as QfAdEntity, true, 9f)
        }
    }

    fun setShareItems(shareItems: MutableList<CusShareEntity>?) {
        builder.withShareItems(shareItems)
        // Hands the adapter whatever list the builder now holds, which is null when null was
        // passed in.
        forumAdapter.data = builder.shareItems
    }

    /**
     * Rebuilds the list with the default rules from the builder's current flags, so items from
     * buildFull or setShareItems are replaced. It does not notify the adapter itself;
     * shareWithoutBitmap and shareWithLocal do.
     */
    fun setRemarkNameEnabled(hasRemarkName: Boolean) {
        builder.remarkName = hasRemarkName
        builder.addDefaultItems()
    }

    fun setWebView(iWebView: IWebView?) {
        forumAdapter.setWebView(iWebView)
    }

    /**
     * The sheet is shown only when the context resolves to an Activity that is not finishing.
     * Otherwise the call is skipped silently, because adding a dialog window to a finishing
     * Activity can fail.
     */
    private fun showIfActive() {
        if (WindowUtils.getActivity(getContext()) != null && !WindowUtils.getActivity(getContext())!!.isFinishing) {
            show()
        }
    }

    /**
     * Copy is offered exactly when the platform row is shown, and the list is then cut down to
     * copy and refresh. For example, hideSharePlat true with refresh on leaves only the refresh
     * item, whatever the build had added.
     */
    fun setHideSharePlat(hideSharePlat: Boolean) {
        this.hideSharePlat = hideSharePlat
        if (hideSharePlat) {
            builder.copy = false
        } else {
            builder.copy = true
        }
        builder.addCopyRefreshItems()
    }

    fun setCallBack(callBack: ShareListener?) {
        this.callBack = callBack
    }

    fun setShareCallback(shareCallback: ShareCallback?) {
        this.shareCallback = shareCallback
    }

    /** Shows the sheet for the entity, with the local share entity (may be null) for the forum row. */
    fun showShare(shareEntity: ShareEntity?, localShareEntity: LocalShareEntity?) {
        // Same as shareWithLocal with no bitmap, so this also shows the sheet.
        shareWithLocal(shareEntity, localShareEntity, null)
    }

    fun setHideOpenInBrowser(hideOpenInBrowser: Boolean) {
        this.hideOpenInBrowser = hideOpenInBrowser
    }

    /**
     * Binds the platform row without a bitmap and turns the forum row's local-share mode off. It
     * then shows the sheet if its Activity is still active.
     */
    fun showWithShare(shareEntity: ShareEntity?) {
        if (SettingManager.getInstance().shareLayerTopAd != null && SettingManager.getInstance().shareLayerTopAd.size > 0) {
            // nextInt(size) returns an index from 0 up to size minus one. For three ads it picks
            // 0, 1 or 2.
            val nextInt = random.nextInt(SettingManager.getInstance().shareLayerTopAd.size)
            adContainer.visibility = View.VISIBLE
            AdUtils.showAd(context, adContainer, "3",
                SettingManager.getInstance().shareLayerTopAd[nextInt] as QfAdEntity, true, 9f)
        }
        shareAdapter.bindShare(shareEntity, null, hideOpenInBrowser, hideSharePlat, false)
        forumAdapter.setLocalShareMode(false)
        showIfActive()
    }

    /**
     * Builds the local entity from the share entity's webview URL and share word, then shows the
     * sheet through shareWithLocal.
     */
    fun shareWithBitmap(shareEntity: ShareEntity, bitmap: Bitmap?) {
        val entity = LocalShareEntity(shareEntity.webviewUrl, shareEntity.shareWord)
        shareWithLocal(shareEntity, entity, bitmap)
    }

    /**
     * Binds both rows in local-share mode but never calls show, so the caller must display the
     * dialog afterwards.
     */
    fun shareWithoutBitmap(shareEntity: ShareEntity?, localShareEntity: LocalShareEntity?) {
        if (SettingManager.getInstance().shareLayerTopAd != null && SettingManager.getInstance().shareLayerTopAd.size > 0) {
            val nextInt = random.nextInt(SettingManager.getInstance().shareLayerTopAd.size)
            adContainer.visibility = View.VISIBLE
            AdUtils.showAd(context, adContainer, "3",
                SettingManager.getInstance().shareLayerTopAd[nextInt] as QfAdEntity, true, 9f)
        }
        shareAdapter.bindShare(shareEntity, null, hideOpenInBrowser, hideSharePlat, true)
        forumAdapter.setLocalShareEntity(localShareEntity)
        forumAdapter.setLocalShareMode(true)
        // Redraws the forum row after its local entity and mode change.
        forumAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike shareWithoutBitmap, this leaves the forum adapter's local-share mode as the last call
     * set it, and it shows the sheet at the end.
     */
    fun shareWithLocal(shareEntity: ShareEntity?, localShareEntity: LocalShareEntity?, bitmap: Bitmap?) {
        if (SettingManager.getInstance().shareLayerTopAd != null && SettingManager.getInstance().shareLayerTopAd.size > 0) {
            val nextInt = random.nextInt(SettingManager.getInstance().shareLayerTopAd.size)
            adContainer.visibility = View.VISIBLE
            AdUtils.showAd(context, adContainer, "3",
                SettingManager.getInstance().shareLayerTopAd[nextInt] as QfAdEntity, true, 9f)
        }
        // bitmap may be null; showShare passes null.
        shareAdapter.bindShareWithBitmap(shareEntity, bitmap, hideOpenInBrowser, hideSharePlat)
        forumAdapter.setLocalShareEntity(localShareEntity)
        forumAdapter.notifyDataSetChanged()
        showIfActive()
    }

    /**
     * 用于ShareDialog Builder 相关属性状态
     */
    class Builder(mContext: Context, from: Int) {
        /**
         * The list is nullable. After withShareItems(null), every safe-call clear and add is
         * skipped and the list stays null.
         */
        var shareItems: MutableList<CusShareEntity>? = ArrayList()
        private var edit = false
        /**
         * copy and remarkName are public so the dialog can change them after build.
         */
        var copy = false
        private var refresh = false
        private var collect = false
        private var blackList = false

        // 管理操作
        private var manage = false

        // 删除
        private var delete = false

        // 举报
        private var report = false

        // 保存相册
        private var savePhoto = false

        // 红包记录
        private var packetRecord = false

        // 加分享红包
        private var addSharePacket = false

        // 生成海报
        private var makePoster = false

        // 只看楼主
        private var viewMaster = false

        // 排序
        private var order = false

        // 跳页
        private var jumpPage = false

        // 设置备注名字
        var remarkName = false

        // from 参数
        private val from: Int

        /**
         * This context also becomes the Dialog's context through the superclass constructor.
         */
        val mContext: Context

        init {
            this.mContext = mContext
            this.from = from
        }

        fun withShareItems(cusShareItems: MutableList<CusShareEntity>?): Builder {
            shareItems = cusShareItems
            return this
        }

        fun withEdit(hasEdit: Boolean): Builder {
            edit = hasEdit
            return this
        }

        fun withCopy(hasCopy: Boolean): Builder {
            copy = hasCopy
            return this
        }

        fun withRefresh(hasRefresh: Boolean): Builder {
            refresh = hasRefresh
            return this
        }

        fun withCollect(hasCollect: Boolean): Builder {
            collect = hasCollect
            return this
        }

        fun withBlackList(hasBlackList: Boolean): Builder {
            blackList = hasBlackList
            return this
        }

        fun withManage(manager: Boolean): Builder {
            manage = manager
            return this
        }

        fun withDelete(hasDelete: Boolean): Builder {
            delete = hasDelete
            return this
        }

        fun withReport(hasReport: Boolean): Builder {
            report = hasReport
            return this
        }

        fun withSavePhoto(hasSavePhoto: Boolean): Builder {
            savePhoto = hasSavePhoto
            return this
        }

        fun withPacketRecord(hasPacketRecord: Boolean): Builder {
            packetRecord = hasPacketRecord
            return this
        }

        fun withAddSharePacket(hasAddSharePacket: Boolean): Builder {
            addSharePacket = hasAddSharePacket
            return this
        }

        fun withMakePoster(hasMakePoster: Boolean): Builder {
            makePoster = hasMakePoster
            return this
        }

        fun withViewMaster(hasViewMaster: Boolean): Builder {
            viewMaster = hasViewMaster
            return this
        }

        fun withOrder(hasOrder: Boolean): Builder {
            order = hasOrder
            return this
        }

        fun withJumpPage(hasJumpPage: Boolean): Builder {
            jumpPage = hasJumpPage
            return this
        }

        fun withRemarkName(hasRemarkName: Boolean): Builder {
            remarkName = hasRemarkName
            return this
        }

        /**
         * Example: from 3 keeps only copy and refresh per their flags, and from 0 uses buildFull.
         * From 8 keeps shareItems exactly as given, and any other value, such as 1, uses
         * addDefaultItems.
         */
        fun build(): ShareDialog {
            return if (from == 3) {
                buildMinimal()
            } else if (from == 0) {
                buildFull()
            } else if (from == 8) {
                ShareDialog(this)
            } else {
                buildDefault()
            }
        }

        /**
         * 组装 shareItems
         * 添加按顺序叠加
         * 管理操作 ==>生成海报==>删除==>加分享红包==>红包记录==>收藏==>保存相册==>设置备注名字==>举报==>复制==>刷新==>黑名单
         */
        private fun buildDefault(): ShareDialog {
            addDefaultItems()
            return ShareDialog(this)
        }

        private fun buildFull(): ShareDialog {
            // Clearing first means a second build rebuilds the list instead of appending to it.
            shareItems?.clear()
            if (manage) {
                shareItems?.add(createShareEntity("manage"))
            }

            if (makePoster) {
                shareItems?.add(createShareEntity("make_poster"))
            }

            if (delete) {
                shareItems?.add(createShareEntity("delete"))
            }
            if (edit) {
                shareItems?.add(createShareEntity("edit"))
            }

            if (addSharePacket) {
                shareItems?.add(createShareEntity("add_share_packet"))
            }


            if (packetRecord) {
                shareItems?.add(createShareEntity("packet_record"))
            }


            // The items from here on are added regardless of their flags. In buildFull,
            // save_photo, remark_name and blacklist are never added. For example, with only manage
            // set the list holds eight items, manage first and refresh last.
            shareItems?.add(createShareEntity("collect"))

            shareItems?.add(createShareEntity("view_master"))


            shareItems?.add(createShareEntity("jump_page"))

            shareItems?.add(createShareEntity("report"))

            shareItems?.add(createShareEntity("order"))

            shareItems?.add(createShareEntity("copy"))
            shareItems?.add(createShareEntity("refresh"))
            return ShareDialog(this)
        }

        private fun buildMinimal(): ShareDialog {
            addCopyRefreshItems()
            return ShareDialog(this)
        }

        /**
         * Copy is always added, and the other items follow their flags. Edit, view_master, order
         * and jump_page are never added here. For example, with collect and refresh set the list
         * is collect, copy, refresh.
         */
        fun addDefaultItems() {
            shareItems?.clear()

            if (manage) {
                shareItems?.add(createShareEntity("manage"))
            }

            if (makePoster) {
                shareItems?.add(createShareEntity("make_poster"))
            }

            if (delete) {
                shareItems?.add(createShareEntity("delete"))
            }
            if (addSharePacket) {
                shareItems?.add(createShareEntity("add_share_packet"))
            }

            if (packetRecord) {
                shareItems?.add(createShareEntity("packet_record"))
            }

            if (collect) {
                shareItems?.add(createShareEntity("collect"))
            }

            if (savePhoto) {
                shareItems?.add(createShareEntity("save_photo"))
            }

            if (remarkName) {
                shareItems?.add(createShareEntity("remark_name"))
            }

            if (report) {
                shareItems?.add(createShareEntity("report"))
            }
            shareItems?.add(createShareEntity("copy"))


            if (refresh) {
                shareItems?.add(createShareEntity("refresh"))
            }
            if (blackList) {
                shareItems?.add(createShareEntity("blacklist"))
            }
        }

        /**
         * This clears first, so calling it after a full or default build leaves at most two items,
         * depending on the copy and refresh flags.
         */
        fun addCopyRefreshItems() {
            shareItems?.clear()
            if (copy) {
                val shareEntity = CusShareEntity("copy", "复制", null, null)
                shareItems?.add(shareEntity)
            }
            if (refresh) {
                val shareEntity = CusShareEntity("refresh", "刷新", null, null)
                shareItems?.add(shareEntity)
            }
        }

        /**
         * Maps a type key to an entity that carries that key and its display label. Every key used
         * by the build methods has a branch here.
         */
        private fun createShareEntity(type: String): CusShareEntity {
            // an unknown type leaves the entity unset and fails on return
            lateinit var shareEntity: CusShareEntity
            when (type) {
                "delete" -> shareEntity = CusShareEntity("delete", "删除", null, null)
                "manage" -> shareEntity = CusShareEntity("manage", "管理操作", null, null)
                "report" -> shareEntity = CusShareEntity("report", "举报", null, null)
                "packet_record" -> shareEntity = CusShareEntity("packet_record", "红包记录", null, null)
                "view_master" -> shareEntity = CusShareEntity("view_master", "只看楼主", null, null)
                "copy" -> shareEntity = CusShareEntity("copy", "复制", null, null)
                "edit" -> shareEntity = CusShareEntity("edit", "编辑", null, null)
                "order" -> shareEntity = CusShareEntity("order", "", null, null)
                "jump_page" -> shareEntity = CusShareEntity("jump_page", "跳页", null, null)
                "collect" -> shareEntity = CusShareEntity("collect", "收藏", null, null)
                "add_share_packet" -> shareEntity = CusShareEntity("add_share_packet", "加分享红包", null, null)
                "refresh" -> shareEntity = CusShareEntity("refresh", "刷新", null, null)
                "blacklist" -> shareEntity = CusShareEntity("blacklist", "", null, null)
                "make_poster" -> shareEntity = CusShareEntity("make_poster", "生成海报", null, null)
                "save_photo" -> shareEntity = CusShareEntity("save_photo", "保存至相册", null, null)
                "remark_name" -> shareEntity = CusShareEntity("remark_name", "设置备注名", null, null)
            }
            return shareEntity
        }
    }
}
