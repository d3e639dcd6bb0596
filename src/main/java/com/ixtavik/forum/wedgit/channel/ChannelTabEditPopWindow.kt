/*
 * A popup that lets the user edit the home tab columns in two four-column grids: the shown tabs,
 * which can be dragged, deleted or tapped to select, and the other columns, which are tapped to
 * add to the shown ones. showWithAnimation sets the height, builds the grids in initView, slides
 * the window in and then fills the lists in loadData, and it must run in that order. Each edit
 * updates the local lists and the entity's lists together, refreshes any bound pager and tab
 * strip, and starts a coroutine task that saves the change. getRealColumns rebuilds the column
 * groups and saves a new order only when it differs from the id snapshot taken at construction.
 */
package com.ixtavik.forum.wedgit.channel

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.PagerAdapter
import app.settings.AppConfig
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.databinding.LayoutChannelTabEditWindowBinding
import com.ixtavik.forum.fragment.adapter.HomePWMoreAdapter
import com.ixtavik.forum.fragment.adapter.HomePWRecommendAdapter
import com.ixtavik.forum.wedgit.MyGridLayoutManager
import com.qianfanyun.base.entity.home.HomeColumnsEntity
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout
import com.wangjing.dbhelper.model.ColumnEditEntity
import com.wangjing.utilslibrary.DensityUtil
import drag.CategoryInfo
import drag.GroupInfo
import drag.wapAppInterface
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * entity is optional; when it is null every list stays empty and loadData only notifies the
 * adapters.
 */
class ChannelTabEditPopWindow(
    val context: Context, val entity: HomeColumnsEntity?,
    val belongId: String,
    val isCid: Boolean
) : PopupWindow(context) {

    /**
     * The binding is created lazily on first access, from a provider given the context and this
     * window.
     */
    private val binding: LayoutChannelTabEditWindowBinding by lazy(
        ChannelTabEditPopWindowBindingProvider(context, this)
    )
    /**
     * Index into displayList of the selected tab; it is reset to 0 when that tab is deleted.
     */
    private var selectedPosition = 0
    /**
     * Column id of the selected tab, used by updateSelection to find the tab again after items
     * have moved.
     */
    private var selectedColId = 0
    private lateinit var recommendAdapter: HomePWRecommendAdapter
    private lateinit var moreAdapter: HomePWMoreAdapter
    private var columnsEntity: HomeColumnsEntity? = null
    private var moreList = ArrayList<ColumnEditEntity>() //全部栏目
    private val toppedList = ArrayList<ColumnEditEntity>() //置顶栏目
    private var displayList = ArrayList<ColumnEditEntity>() //推荐栏目
    private var pagerAdapter: PagerAdapter? = null
    private var tabLayout: QFSlidingTabLayout? = null
    /**
     * recIdList, moreIdList and toppedIdList are col_id snapshots filled only in init, and
     * hasOrderChanged compares against them.
     */
    private val recIdList = ArrayList<Int>()
    private val moreIdList = ArrayList<Int>()
    private val toppedIdList = ArrayList<Int>()
    private var editMode = false
    /**
     * Set to minus the window height in showWindow and reused for the slide-out, so both
     * animations travel the same distance.
     */
    private var slideOffset = 0
    private var rootHeight = 0

    /**
     * Drag callbacks for the shown-tabs grid, which keep displayList and the entity's recommend
     * list in the same order.
     */
    private val moveListener: CategoryInfo = object : CategoryInfo {
        override fun onItemDismiss(position: Int) {
            recommendAdapter.notifyItemRemoved(position)
        }

        // displayList holds the topped columns followed by the recommended ones, so recommend
        // indexes are offset by toppedList.size. For example, with 2 topped columns, moving from 3
        // to 5 swaps displayList pairs (3,4) and (4,5) and recommend pairs (1,2) and (2,3).
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            try {
                MyApplication.setHasColumnEdit(true)
                // Returning false refuses a drop onto a topped column, so topped columns keep the
                // leading slots.
                if (displayList[toPosition].is_top == 1) {
                    return false
                }
                // 更新数据
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(displayList, i, i + 1)
                        if (toppedList.isNotEmpty()) {
                            Collections.swap(
                                columnsEntity?.recommend,
                                i - toppedList.size,
                                i + 1 - toppedList.size
                            )
                        } else {
                            Collections.swap(
                                columnsEntity?.recommend,
                                i,
                                i + 1
                            )
                        }
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(displayList, i, i - 1)
                        if (toppedList.isNotEmpty()) {
                            Collections.swap(
                                columnsEntity?.recommend,
                                i - toppedList.size,
                                i - 1 - toppedList.size
                            )
                        } else {
                            Collections.swap(
                                columnsEntity?.recommend,
                                i,
                                i - 1
                            )
                        }
                    }
                }
                // After the move, the pager and tab strip are refreshed and getRealColumns saves
                // the new order if it changed.
                recommendAdapter.notifyItemMoved(fromPosition, toPosition)
                refreshAdapters()
                getRealColumns()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returns true even when the try block threw.
            return true
        }
    }

    /**
     * Without this call pagerAdapter and tabLayout stay null, and refreshAdapters and the tab
     * selection on click do nothing.
     */
    fun bindTabLayout(pagerAdapter: PagerAdapter?, tabLayout: QFSlidingTabLayout) {
        this.pagerAdapter = pagerAdapter
        this.tabLayout = tabLayout
    }

    /**
     * Returns true at the first difference in size or col_id order between a group and its
     * snapshot, checking topped, then recommended, then more. Any exception gives false, so
     * nothing is saved.
     */
    fun hasOrderChanged(recList: List<ColumnEditEntity>): Boolean {
        try {
            if (toppedIdList.size != toppedList.size) {
                return true
            }
            for (i in toppedList.indices) {
                if (toppedIdList[i] != toppedList[i].col_id) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            if (recIdList.size != recList.size) {
                return true
            }
            for (i in recList.indices) {
                if (recIdList[i] != recList[i].col_id) {
                    return true
                }
            }
            if (moreIdList.size != moreList.size) {
                return true
            }
            for (i in moreList.indices) {
                if (moreIdList[i] != moreList[i].col_id) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * When a drag starts, long-press drag is switched on again on the grid.
     */
    private fun onItemStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            binding.rvContent.setLongPressDragEnabled(true)
        }
    }

    /**
     * Passes the grid's item state changes on to onItemStateChanged.
     */
    private val stateListener: wapAppInterface = wapAppInterface { holder, state ->
        onItemStateChanged(
            holder,
            state
        )
    }

    private val movementListener: GroupInfo = object : GroupInfo {
        override fun onSwipeFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            //推荐栏目不支持侧滑
            return 0
        }

        // Asking for drag flags also puts the popup into edit mode and changes the button label.
        // Positions of topped columns are gathered as strings and compared with the holder's
        // position as a string. Those get 0 (no drag), grid items get all four directions, other
        // layouts get 0, and an exception gives -1.
        override fun onDragFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            try {
                editMode = true
                binding.btnEdit.text = "完成"
                val list = ArrayList<String>()
                for (i in displayList.indices) {
                    if (displayList[i].is_top == 1) {
                        list.add("$i")
                    }
                }
                return if (list.contains("" + viewHolder.adapterPosition)) {
                    0
                } else if (recyclerView.layoutManager is GridLayoutManager) {
                    //返回指定为前后上下四个方向可以拖拽
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }
    }

    /**
     * Must run before loadData, because loadData fills the moreList instance that is created here
     * and handed to moreAdapter.
     */
    private fun initView(currentPosi: Int) {
        //推荐栏目adapter
        recommendAdapter = HomePWRecommendAdapter(context, displayList, binding.rvContent)
        val gridLayoutManager = GridLayoutManager(context, 4)
        // chatTypeFlag picks which of the three close icons is visible: 3 and 2 each show their
        // own, any other value shows ivDismiss.
        if (AppConfig.chatTypeFlag == 3) {
            binding.ivDismiss.visibility = View.GONE
            binding.ivFreshDismiss.visibility = View.GONE
            binding.ivFashionDismiss.visibility = View.VISIBLE
        } else if (AppConfig.chatTypeFlag == 2) {
            binding.ivDismiss.visibility = View.GONE
            binding.ivFreshDismiss.visibility = View.VISIBLE
            binding.ivFashionDismiss.visibility = View.GONE
        } else {
            binding.ivDismiss.visibility = View.VISIBLE
            binding.ivFreshDismiss.visibility = View.GONE
            binding.ivFashionDismiss.visibility = View.GONE
        }
        binding.rvContent.setLayoutManager(gridLayoutManager)
        binding.rvContent.setAdapter(recommendAdapter)
        binding.rvContent.setLongPressDragEnabled(true)
        binding.rvContent.setNestedScrollingEnabled(false)
        binding.rvContent.setOnItemMoveListener(moveListener)
        binding.rvContent.setOnItemStateChangedListener(stateListener)
        binding.rvContent.setOnItemMovementListener(movementListener)
        (binding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //更多栏目adapter
        moreList = ArrayList()
        moreAdapter = HomePWMoreAdapter(context, moreList)

        val myGridLayoutManager = MyGridLayoutManager(context, 4)
        binding.rvAllCol.layoutManager = myGridLayoutManager
        binding.rvAllCol.setHasFixedSize(true)
        binding.rvAllCol.setNestedScrollingEnabled(false)
        binding.rvAllCol.adapter = moreAdapter
        selectedPosition = currentPosi

        // Toggles edit mode; updateSelection then turns dragging on or off and restores the
        // selection by column id.
        binding.btnEdit.setOnClickListener { v: View ->
            editMode = !editMode
            binding.btnEdit.text = if (editMode) "完成" else "编辑"
            updateSelection()
        }
        //关闭按钮设置点击
        binding.rlCrossButton.setOnClickListener { v: View ->
            MyApplication.setHasColumnEdit(true)
            editMode = false
            binding.btnEdit.text = "编辑"
            closeWithAnimation()
        }
        recommendAdapter.selectedPosition = selectedPosition
        // Moves a tapped column from the more list to the shown tabs. Removing the same index from
        // others relies on moreList and others holding the same items in the same order, which
        // loadData and the delete listener keep.
        moreAdapter.setListener { position: Int ->
            try {
                val newChannelEntity = moreList[position]
                newChannelEntity.is_recommend = 1
                recommendAdapter.addColumn(newChannelEntity)
                refreshAdapters()
                moreList.removeAt(position)
                columnsEntity?.others?.removeAt(position)
                moreAdapter.notifyDataSetChanged()
                GlobalScope.launch(
                    block = AddedColumnSaveTask(
                        newChannelEntity,
                        this@ChannelTabEditPopWindow
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Deleting the selected tab moves the selection to position 0. The removed column is
        // marked not recommended and deleted, then put first in both moreList and others before
        // being removed from the shown grid.
        recommendAdapter.setDeleteListener { position: Int ->
            try {
                if (selectedPosition == position) {
                    selectedPosition = 0
                    recommendAdapter.selectedPosition = selectedPosition
                }
                val channelEntity = displayList[position]
                channelEntity.is_recommend = 0
                channelEntity.is_delete = true
                moreList.add(0, channelEntity)
                columnsEntity?.others?.add(0, channelEntity)
                moreAdapter.notifyDataSetChanged()
                recommendAdapter.removeItem(position)
                GlobalScope.launch(
                    block = DeletedColumnSaveTask(
                        channelEntity,
                        this@ChannelTabEditPopWindow
                    )
                )
                refreshAdapters()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Tapping a tab selects it, records its col_id, syncs the order, switches the tab strip to
        // the same index and closes the popup.
        recommendAdapter.setItemClickListener { position: Int ->
            try {
                selectedPosition = position
                selectedColId = displayList[selectedPosition].col_id
                recommendAdapter.dragEnabled = false
                recommendAdapter.selectedPosition = selectedPosition
                updateSelection()
                getRealColumns() //同步position
                tabLayout?.currentTab = selectedPosition
                refreshAdapters()
                closeWithAnimation()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Both pager and tab strip are notified, so tab titles and pages follow the edited lists.
     */
    private fun refreshAdapters() {
        pagerAdapter?.notifyDataSetChanged()
        tabLayout?.notifyDataSetChanged()
    }

    /**
     * Both branches set the height to rootHeight plus 50 dp. Below Android N the window drops down
     * under parent; from N on it is placed at the bottom-start of parent's window, and the
     * location read into the array is not used.
     */
    fun showWindow(parent: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            height = rootHeight + DensityUtil.dp2px(context, 50f)
            showAsDropDown(parent)
        } else {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                height = rootHeight + DensityUtil.dp2px(context, 50f)
            }
            showAtLocation(parent, Gravity.BOTTOM or Gravity.START, 0, 0)
        }
        //显示动画
        slideOffset = -height
        contentView.clearAnimation()
        contentView.startAnimation(SlideAnimations.createSlideIn(this.context, slideOffset))
    }

    /**
     * Does nothing if already showing, so initView's listeners and lists are not set up twice.
     * rootHeight is stored first because showWindow uses it for the height.
     */
    fun showWithAnimation(parentView: View, currentPosi: Int, rootHeight: Int) {
        try {
            if (!isShowing) {
                this.rootHeight = rootHeight
                initView(currentPosi)
                showWindow(parentView)
                loadData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dismiss is delayed 350 ms so the slide-out can play before the window goes away; drag is
     * turned off in both branches.
     */
    fun closeWithAnimation() {
        if (isShowing) {
            contentView.startAnimation(SlideAnimations.createSlideOut(context, slideOffset))
            contentView.postDelayed({ dismiss() }, 350)
        } else {
            dismiss()
        }
        recommendAdapter.dragEnabled = false
    }

    /**
     * Outside edit mode drag is turned off and the selection is found again by col_id. If no shown
     * tab has that id, the previous index is kept.
     */
    fun updateSelection() {
        if (!editMode) {
            recommendAdapter.dragEnabled = false
            for (i in displayList.indices) {
                //按栏目id找回选中的位置
                if (displayList[i].col_id == selectedColId) {
                    recommendAdapter.selectedPosition = i
                    selectedPosition = i
                    break
                }
            }
        } else {
            recommendAdapter.dragEnabled = true
        }
        recommendAdapter.notifyDataSetChanged()
    }

    /**
     * Copies others into the adapter's moreList and reloads toppedList from the entity. Reading
     * displayList[selectedPosition] throws if the index is out of range; showWithAnimation catches
     * that.
     */
    private fun loadData() { //更多
        if (columnsEntity != null) {
            moreList.addAll(columnsEntity!!.others)
            toppedList.clear()
            toppedList.addAll(columnsEntity!!.topped)
            selectedColId = displayList[selectedPosition].col_id //更新colid
        }
        recommendAdapter.notifyDataSetChanged()
        moreAdapter.notifyDataSetChanged()
    }

    /**
     * The window spans the screen width and is not focusable. The drawable background is set here.
     */
    init {
        width = DensityUtil.getScreenWidth(context)
        //设置弹出窗体的背景
        setBackgroundDrawable(ColorDrawable())
        isFocusable = false
        isTouchable = true
        isOutsideTouchable = false
        this.columnsEntity = entity
        toppedIdList.clear()
        moreIdList.clear()
        recIdList.clear()
        if (columnsEntity != null) {
            //推荐栏目
            displayList = columnsEntity!!.showTabs as ArrayList<ColumnEditEntity>
            val recommendList = columnsEntity!!.recommend
            for (i in recommendList.indices) {
                recIdList.add(recommendList[i].col_id)
            }
            val moreList = columnsEntity!!.others
            for (i in moreList.indices) {
                moreIdList.add(moreList[i].col_id)
            }
            val toppedList = columnsEntity!!.topped
            for (i in toppedList.indices) {
                toppedIdList.add(toppedList[i].col_id)
            }
        }
    }

    /**
     * Builds a new entity from the current lists: others is moreList itself, recommend holds the
     * displayList items whose is_top is 0, and topped is toppedList.
     */
    fun getRealColumns(): HomeColumnsEntity {
        val colEntity = HomeColumnsEntity()
        colEntity.others = moreList
        val recList = java.util.ArrayList<ColumnEditEntity>()
        for (entity in displayList) {
            if (entity.is_top == 0) {
                recList.add(entity)
            }
        }
        colEntity.recommend = recList
        colEntity.topped = toppedList
        // Only when the order differs from the snapshots is each group renumbered from 0 and saved
        // on the IO dispatcher; for example, a recommend order of A, B, C gets col_sort 0, 1, 2.
        if (hasOrderChanged(recList)) {
            for (i in toppedList.indices) {
                toppedList[i].col_sort = i
            }
            for (i in recList.indices) {
                recList[i].col_sort = i
            }
            for (i in moreList.indices) {
                moreList[i].col_sort = i
            }
            GlobalScope.launch {
                withContext(
                    Dispatchers.IO,
                    ReorderedColumnsSaveTask(this@ChannelTabEditPopWindow, colEntity)
                )
            }
        }
        // The entity is returned whether or not a save was started.
        return colEntity
    }
}
