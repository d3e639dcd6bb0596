/*
 * Builds a bottom-anchored filter dialog with base and VIP option groups, each shown in a
 * RecyclerView backed by a MeetFilterAdapter whose callbacks feed the dialog's selection state.
 * Construction parses the initSelected JSON into selectedMap, then applyAll sets the enable flags
 * and records matching base options through putSelectedOptions. Only after that does initView
 * build the views and bind data, which also starts a location permission check. Location results
 * fill the province and city fields, and the completion button passes the chosen entities and
 * their JSON to resultListeners, or an empty string after a reset.
 */
package com.ixtavik.forum.wedgit.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity
import com.ixtavik.forum.util.PermissionUtil
import com.ixtavik.forum.wedgit.adapter.MeetFilterAdapter
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.StringUtils2
import location.LocationCallback
import location.LocationHelper2

/**
 * 交友筛选dialog
 */
class FilterDialog(
    context: Context,
    loginvip: Int,
    base_options: List<MakeFriendsData.ListOptionsEntity>?,
    vip_options: List<MakeFriendsData.ListOptionsEntity>?,
    initSelected: String?,
    private val resultListeners: (List<MakeFriendsData.OptionsEntity>, String) -> Unit
) :
    Dialog(context, R.style.MeetFilterDialogTheme), View.OnClickListener {
    private val mContext: Context = context
    private var loginVip: Int = loginvip
    private var baseOptions: List<MakeFriendsData.ListOptionsEntity>? = base_options
    private var vipOptions: List<MakeFriendsData.ListOptionsEntity>? = vip_options

    /**
     * Starts as the no-limit text and is replaced by the located province; both adapters receive
     * whatever value it holds when they are constructed.
     */
    private var selectedOptions =
        mContext.getString(R.string.nolimit)                     //定位省份
    private var area =
        mContext.getString(R.string.nolimit)                     //定位地区
    /**
     * Stays null until an adapter reports a location click, so the location request started by
     * bindAdapterData updates only the fields, not this view.
     */
    private var rlAddr: TextView? = null
    private lateinit var rootView: View

    private lateinit var rvBase: RecyclerView//基础筛选rv
    private lateinit var rvVip: RecyclerView//vip筛选rv
    private lateinit var rlOpenvip: LinearLayout//开通会员入口
    private lateinit var tvReset: TextView//重置
    private lateinit var tvComplete: TextView//完成
    private lateinit var baseAdapter: MeetFilterAdapter//基础筛选adapter
    private lateinit var vipAdapter: MeetFilterAdapter//vip筛选adapter
    /**
     * Built in bindAdapterData with the name habitation, this same instance is added to the
     * submitted list on completion.
     */
    private var addrEntiry= MakeFriendsData.OptionsEntity()//地域实体
    private val selectedOptionEntitys: MutableList<MakeFriendsData.OptionsEntity> =
        mutableListOf()//需要提交的的选项拼接集合，会发生变化
    /**
     * Holds positions in selectedOptionEntitys whose entry text is the no-limit string; on
     * completion those entries get their desc prefixed.
     */
    private var selectedIndexes: MutableList<Int> = mutableListOf()//选定的筛选项指针，提交后可以清空
    private val selectedMap: MutableMap<String, String> =
        mutableMapOf()//初始选中的选项,按name存val
    private var reset = false//是否点击重置

    init {
        //初始化选择项
        initSelected?.let {
            // Each element is re-parsed into an OptionsEntity; a later element with the same name
            // overwrites an earlier value in selectedMap.
            val jsonArray = JSON.parseArray(it)
            for (i in 0 until jsonArray.size) {
                val optionsEntity = JSON.parseObject(
                    jsonArray.getJSONObject(i).toJSONString(),
                    MakeFriendsData.OptionsEntity::class.java
                )
                selectedMap.put(optionsEntity.name, optionsEntity.`val`)
            }
        }
        // applyAll must run before initView so the enable flags and pre-selected entries are set
        // before bindAdapterData hands the option lists to the adapters.
        applyAll()
        initView()
    }






    private fun fetchLocation() {
        // A failed location shows the settings dialog, while a null success result changes
        // nothing.
        LocationHelper2.getInstance().startLocation(mContext, object : LocationCallback {
            override fun locationError(message: String?) {
                showGpsDialog()
            }

            override fun locationSuccess(result: LocationResultEntity?) {
                result?.let {
                    selectedOptions = it.province
                    area = it.city
                    rlAddr?.let {
                        it.text = this@FilterDialog.selectedOptions + this@FilterDialog.area
                    }
                }

            }

        })
    }

    /**
     * Keeps one entry per name: an entity whose name already exists replaces it in place,
     * otherwise it is appended. For example, with [age, height], a new height entity is removed
     * and re-added at position 1.
     */
    fun putSelectedOptions(entity: MakeFriendsData.OptionsEntity?) {
        entity?.let {
            reset = false
            var index = selectedOptionEntitys.size
            for (i in 0 until selectedOptionEntitys.size) {
                if (selectedOptionEntitys[i].name.equals(it.name)) {
                    selectedOptionEntitys.removeAt(i)
                    index = i
                    break
                }
            }
            selectedOptionEntitys.add(index, it)
            // With a MutableList<Int>, this removes the value index, not the element at that
            // position, so the position is dropped and then re-added only if the new text is
            // no-limit.
            selectedIndexes.remove(index)
            if(mContext.getString(R.string.nolimit)==it.text){
                selectedIndexes.add(index)
            }
        }
    }

    private fun initView() {
        val inflater = LayoutInflater.from(mContext)
        rootView = inflater.inflate(R.layout.dialog_meet_filter, null)
        setContentView(rootView)
        //调整dialog背景大小
        val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
        // Stretches the content to the full screen width; together with bottom gravity this makes
        // the dialog a bottom sheet.
        params.width = mContext.resources.displayMetrics.widthPixels
        rootView.layoutParams = params
        window?.apply {
            setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(false)
        rvBase = rootView.findViewById(R.id.rv_base_meet_filter)
        rvVip = rootView.findViewById(R.id.rv_vip_meet_filter)
        rlOpenvip = rootView.findViewById(R.id.rll_openvip_meet_filter)
        tvReset = rootView.findViewById(R.id.tv_reset_meet_filter)
        tvComplete = rootView.findViewById(R.id.tv_complete_meet_filter)
        // Must follow the findViewById calls above, because setLoginVip touches the lateinit
        // rlOpenvip and rvVip.
        setLoginVip(loginVip)
        //初始化基础筛选
        rvBase.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        baseAdapter = MeetFilterAdapter(mContext, selectedOptions, area, object : MeetFilterAdapter.FilterListener {
            override fun onLocationClick(addr: TextView) {
                rlAddr = addr
                requestLocationPermission()
            }

            override fun onOptionSelected(option: MakeFriendsData.OptionsEntity?) {
                putSelectedOptions(option)
            }

            override fun onAddressSelected(address: String) {
                // Unlike the VIP listener, an address pick from the base list also clears the
                // reset flag.
                reset = false
                addrEntiry.text = address
                addrEntiry.`val` = address
            }

        })
        rvBase.adapter = baseAdapter
        //初始化vip筛选
        rvVip.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        vipAdapter = MeetFilterAdapter(mContext, selectedOptions, area, object : MeetFilterAdapter.FilterListener {
            override fun onLocationClick(addr: TextView) {
                rlAddr = addr
                requestLocationPermission()
            }

            override fun onOptionSelected(option: MakeFriendsData.OptionsEntity?) {
                putSelectedOptions(option)
            }

            override fun onAddressSelected(address: String) {
                addrEntiry.text = address
                addrEntiry.`val` = address
            }

        })
        rvVip.adapter = vipAdapter

        rlOpenvip.setOnClickListener(this)
        tvReset.setOnClickListener(this)
        tvComplete.setOnClickListener(this)

        bindAdapterData()
    }

    private fun bindAdapterData() {
        // Each adapter gets its own list copy, but the option entities inside are shared with
        // baseOptions and vipOptions.
        baseAdapter.setData(baseOptions?.toMutableList())
        vipAdapter.setData(vipOptions?.toMutableList())
        addrEntiry.text=selectedOptions
        addrEntiry.`val` = selectedOptions
        addrEntiry.name = "habitation"
        addrEntiry.desc=mContext.getString(R.string.habbit)
        addrEntiry.enable=1
        //初始化定位地区
        requestLocationPermission()
    }



    private fun requestLocationPermission() {
        // The permission check runs against the activity on top of ActivityStack, not mContext; a
        // denial shows the settings dialog.
        PermissionUtil.checkLocationPermission(ActivityStack.getCurrentActivity(),
            object : PermissionUtil.PermissionCallback {
                override fun hasPermission() {
                    fetchLocation()
                }

                override fun noPermission() {
                    showGpsDialog()
                }

            })
    }

    /**
     * A value of 1 shows the VIP list and hides the upgrade entry; any other value does the
     * reverse. It can also be called after construction.
     */
    fun setLoginVip(loginvip: Int) {
        this.loginVip = loginvip
        if (loginVip == 1) {
            rlOpenvip.visibility = View.GONE
            rvVip.visibility = View.VISIBLE
        } else {
            rlOpenvip.visibility = View.VISIBLE
            rvVip.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rll_openvip_meet_filter -> {
                // The dialog closes after launching the payment screen, so any unsubmitted choices
                // are dropped.
                mContext.startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
                dismiss()
            }
            R.id.tv_reset_meet_filter -> {
                // The flag makes the next complete send an empty string. The initial selectedMap
                // values are dropped, so applyAll sets every group back to no-limit.
                reset = true
                selectedIndexes.clear()
                selectedOptionEntitys.clear()
                selectedMap.clear()
                applyAll()
                baseAdapter.notifyDataSetChanged()
                vipAdapter.notifyDataSetChanged()
                //地域默认不限
                rlAddr?.text = mContext.getString(R.string.nolimit)
            }
            R.id.tv_complete_meet_filter -> {
                dismiss()
                //提交数据
                if (!reset) {
                    // Example: with entries [gender "no-limit", age "20-30"] and selectedIndexes
                    // [0], gender's text becomes its desc followed by the no-limit text.
                    for (i in 0 until selectedIndexes.size) {
                        selectedOptionEntitys[selectedIndexes[i]]
                            .text = selectedOptionEntitys[selectedIndexes[i]].desc + selectedOptionEntitys[selectedIndexes[i]].text
                    }
                    // The address entry is inserted only once, and only when its text does not
                    // begin with the no-limit string. It goes second, after the first chosen
                    // option, or first when no option is chosen.
                    if(!selectedOptionEntitys.contains(addrEntiry)&&!addrEntiry.text.startsWith(mContext.getString(R.string.nolimit))){
                        selectedOptionEntitys.add(minOf(1, selectedOptionEntitys.size),addrEntiry)
                    }
                    // Clearing here stops a later completion from prefixing desc a second time.
                    selectedIndexes.clear()
                    // The listener gets the live list together with a JSON array string made from
                    // it.
                    resultListeners.invoke(selectedOptionEntitys,JSON.parseArray(JSON.toJSONString(selectedOptionEntitys)).toJSONString())
                }else{
                    // After a reset the list is empty, because applyAll with an empty selectedMap
                    // never calls putSelectedOptions.
                    resultListeners.invoke(selectedOptionEntitys,"")
                }
                reset = false
            }
        }
    }

    private fun showGpsDialog() {
        val gps2btnDialog = Custom2btnDialog(mContext, R.style.DialogTheme)
        gps2btnDialog.showInfo(
            mContext.getString(R.string.check_gps),
            mContext.getString(R.string.go_set),
            mContext.getString(R.string.cancel)
        )
        // The OK button opens the system settings screen without dismissing this dialog.
        gps2btnDialog.getOkButton().setOnClickListener {
            val intent = Intent(Settings.ACTION_SETTINGS)
            mContext.startActivity(intent)
        }
        gps2btnDialog.getCancelButton().setOnClickListener {
            gps2btnDialog.dismiss()
        }
    }



    /**
     * Returns the live list, so changes made by a caller affect the next completion.
     */
    fun getSelectedIndexes(): MutableList<Int> {
        return selectedIndexes
    }

    /**
     * Replaces the list reference outright; any list given here must hold valid positions in
     * selectedOptionEntitys.
     */
    fun setSelectedIndexes(selectedIndexes: MutableList<Int>) {
        this.selectedIndexes = selectedIndexes
    }

    /**
     * The map is returned live, typed as read-only; a reset clears it.
     */
    fun getSelectedMap(): Map<String, String> {
        return selectedMap
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Caps the height at 70% of the screen height. For example, on a 2000 px screen a 1600
            // px window is cut to 1400, while a shorter window is left as it is.
            val maxHeight =
                (DensityUtil.getScreenHeight(ActivityStack.getCurrentActivity()) * 0.7).toInt()
            val curHeight = window?.decorView?.height ?: 0
            if (curHeight > maxHeight) {
                val attributes = window?.attributes
                attributes?.height = maxHeight
                window?.attributes = attributes
            }
        }
    }

    /**
     * 应用选中的筛选选项
     */
    private fun applyAll() {
        // For each base group with no stored value, only the no-limit option is enabled. Otherwise
        // only the option whose val matches is enabled, given the group name and recorded. For
        // example, a stored age "2" enables just the option with val "2".
        baseOptions?.let {
            for (i in 0 until it.size) {
                val options=it[i]?.options
                val key=it[i]?.name
                val `val`= if (key in selectedMap.keys){
                    selectedMap[key] }
                else{ null}
                for(j in 0 until (options?.size?:0)){
                    val bean=options?.get(j)
                    // A key missing from selectedMap yields null here, which is handled the same
                    // as an empty stored value.
                    if(StringUtils2.isEmpty(`val`)){
                       if(!bean?.text.equals(mContext.getString(R.string.nolimit))){
                           bean?.enable=0
                       }else{
                           bean?.enable=1
                       }
                    }else{
                        if(`val`.equals(bean?.`val`)){
                            bean?.enable=1
                            bean?.name=key
                            putSelectedOptions(bean)
                        }else{
                            bean?.enable=0
                        }
                    }

                }
            }
        }
        // VIP groups only get enable flags set; none of their options are passed to
        // putSelectedOptions.
        vipOptions?.let {
            for (i in 0 until it.size) {
                val options=it[i]?.options
                val key=it[i]?.name
                val `val`= if (key in selectedMap.keys){
                    selectedMap[key] }
                else{ null}
                // The loop starts at 1, so the first option in each VIP group keeps whatever
                // enable value it already had.
                for(j in 1 until (options?.size?:0)){
                    val bean=options?.get(j)
                    if(StringUtils2.isEmpty(`val`)){
                        if(!bean?.text.equals(mContext.getString(R.string.nolimit))){
                            bean?.enable=0
                        }else{
                            bean?.enable=1
                        }
                    }else{
                        if(`val`.equals(bean?.`val`)){
                            bean?.enable=1
                        }else{
                            bean?.enable=0
                        }
                    }

                }
            }
        }
    }

}
