package com.ixtavik.forum.activity.My

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.My.adapter.PrivilegesDetailAdapter
import com.ixtavik.forum.activity.My.wallet.PayActivity
import com.ixtavik.forum.activity.PrivilegeDescripActivity
import com.ixtavik.forum.databinding.ActivityPayDatingBinding
import com.ixtavik.forum.util.ActivityNavigator
import com.ixtavik.forum.util.AppLinkRouter
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.event.my.PayResultEvent
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent
import com.qianfanyun.base.entity.wallet.PrivilegesPayPriceEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.ClickUtils
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.StringUtils2
import com.wangjing.utilslibrary.ViewUtil
import http.HttpCallback
import image2.ImageLoader
import image2.ImageOptions
import net.ApiClient
import retrofit2.Call
import session.UserManager
import app.setting.SettingManager
import task.TimeUtil
import app.api2.UserApi
import app.api.WalletApi

/**
 * Purchase page with two tabs: a timed membership (vipType 0) and packs of unlock times (vipType
 * 1). Tab and plan choices are kept in the fields below and read by buyVip() when the user
 * confirms.
 */
class PayMakeFriendsActivity : BaseActivity() {

    @JvmField
    var vipType = 0 //会员类型

    @JvmField
    var yearPlan = 0  //会员方案
    @JvmField
    var meetTimes = 0 //约会解锁次数

    @JvmField
    var priceData: PrivilegesPayPriceEntity.PriceData? = null

    val binding: ActivityPayDatingBinding by lazy(PayMakeFriendsActivitySpecialInlinedBindingClosure(this))

    override fun init(savedInstanceState: Bundle?) {
        // Without a login the page closes right after opening the login screen. This return comes
        // before the bus registration and before any request is made.
        if (!UserManager.getInstance().isLogin) {
            ActivityNavigator.openLogin(mContext)
            finish()
            return
        }
        // Registration is needed so onEvent() receives PayResultEvent. It is undone in
        // onDestroy().
        MyApplication.getBus().register(this)
        binding.rvPrivileges.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvPrivileges.setHasFixedSize(true)
        val adapter = PrivilegesDetailAdapter(this)
        binding.rvPrivileges.adapter = adapter
        binding.rvPrivileges.isNestedScrollingEnabled = false
        // The request is only started here. Every view it fills is written later, when the
        // callback arrives.
        getData()
        adapter.setListener {
            startActivity(Intent(mContext, PrivilegeDescripActivity::class.java))
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llVipTab.setOnClickListener {
            vipType = 0
            changeStyle(0)
        }
        binding.llChatTab.setOnClickListener {
            vipType = 1
            changeStyle(1)
        }
        binding.llMonth.setOnClickListener {
            // The plan number sent as month is 1, 2 or 3. The booleans passed to
            // changePriceStyle() are ordered year, quarter, month, so the month plan sets the last
            // one.
            yearPlan = 1
            changePriceStyle(0, false, false, true)
        }
        binding.llQuarter.setOnClickListener {
            yearPlan = 2
            changePriceStyle(0, false, true, false)
        }
        binding.llYear.setOnClickListener {
            yearPlan = 3
            changePriceStyle(0, true, false, false)
        }
        binding.llTenTimes.setOnClickListener {
            // For packs the booleans are ordered 10, 5, 1. So 10 times sets the first flag, even
            // though the code reuses the year slot.
            meetTimes = 10
            changePriceStyle(1, true, false, false)
        }
        binding.llFiveTimes.setOnClickListener {
            meetTimes = 5
            changePriceStyle(1, false, true, false)
        }
        binding.llOneTime.setOnClickListener {
            meetTimes = 1
            changePriceStyle(1, false, false, true)
        }
        binding.ivOpenVip.setOnClickListener {
            // Taps closer together than ClickUtils allows are dropped, so a double tap cannot
            // create two orders.
            if (!ClickUtils.isFastClick()) {
                // Buying is allowed only when the server reports join_status_me == 1. A missing or
                // failed load counts as not joined.
                if (priceData == null || priceData!!.join_status_me != 1) {
                    val dialog = Custom2btnDialog(mContext)
                    dialog.showInfo(
                        resources.getString(R.string.no_enter),
                        resources.getString(R.string.go_perfect),
                        resources.getString(R.string.cancel)
                    )
                    dialog.cancelButton.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.confirmButton.setOnClickListener {
                        dialog.dismiss()
                        // When isEnterprise is 1 the profile editor is never opened, and a message
                        // is shown instead.
                        if (SettingManager.getInstance().isEnterprise == 1) {
                            Toast.makeText(
                                mContext, mContext.resources.getString(R.string.is_enterprise_message),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            val intent = Intent(mContext, EditPersonInfoActivity::class.java)
                            mContext.startActivity(intent)
                        }
                    }
                } else {
                    buyVip()
                }
            }
        }
        binding.tvProtocol.setOnClickListener {
            // The protocol link opens only when the server sent a non-empty vip_protocol.
            if (!StringUtils2.isEmpty(priceData?.vip_protocol)) {
                AppLinkRouter.openUrl(mContext, priceData?.vip_protocol, false)
            }
        }
    }

    /**
     * 购买会员
     */
    fun buyVip() {
        // Maps the on-screen choice to the createVipOrder(month, times) arguments. Example: the
        // membership tab with no plan tapped sends (3, 1). The unlock tab with the 5-times pack
        // sends (4, 5).
        val month: Int
        var times = 1
        if (vipType == 1) {
            // month 4 is the value that marks an unlock-times order. The membership plans only use
            // 1 to 3.
            month = 4
            if (meetTimes == 0) times = 10 else times = meetTimes
        } else {
            // times keeps its default of 1 for membership orders.
            month = if (yearPlan == 0) 3 else yearPlan
        }
        ApiClient.getInstance().create(WalletApi::class.java).createVipOrder(month, times).enqueue(object :
            HttpCallback<BaseEntity<Int>>() {
            override fun onSuc(response: BaseEntity<Int>) {
                // The returned order id is handed to PayActivity as "pay_info". Payment results
                // come back through onEvent().
                val orderId = response.data
                val intent = Intent(mContext, PayActivity::class.java)
                intent.putExtra("pay_info", orderId)
                mContext.startActivity(intent)
            }

            // Other return codes and network failures are ignored here, so the tap simply has no
            // visible effect.
            override fun onOtherRet(response: BaseEntity<Int>, ret: Int) {}
            override fun onFail(call: Call<BaseEntity<Int>>, t: Throwable, httpCode: Int) {}
            override fun onAfter() {}
        })
    }

    /**
     * 选择会员的类型
     * @param index 0 会员，1 解锁次数
     */
    fun changeStyle(index: Int) {
        // Swaps tab highlight, price list, open-button image and description block. tvVipValidity
        // and tvCardResidue are toggled too, so only the line for the active tab is visible. Index
        // values other than 0 or 1 change nothing.
        when (index) {
            0 -> {
                binding.llVipPayDating.background = getDrawable(R.mipmap.bg_buyvip_meet1)
                binding.ivVipTab.setImageResource(R.mipmap.icon_vip_meet)
                binding.tvVipTab.setTextColor(Color.parseColor("#4A043E"))
                binding.tvVipTab.typeface = Typeface.DEFAULT_BOLD
                binding.ivChatTab.setImageResource(R.mipmap.icon_chat_meet_white)
                binding.tvChatTab.setTextColor(Color.WHITE)
                binding.tvChatTab.typeface = Typeface.DEFAULT
                binding.llVipPrices.visibility = View.VISIBLE
                binding.llCardPrices.visibility = View.GONE
                binding.ivOpenVip.setImageResource(R.mipmap.ic_open_yearvip)
                binding.llVipDesc.visibility = View.VISIBLE
                binding.llCardDesc.visibility = View.GONE
                binding.tvVipValidity.visibility = View.VISIBLE
                binding.tvCardResidue.visibility = View.GONE
            }

            1 -> {
                binding.llVipPayDating.background = getDrawable(R.mipmap.bg_buyvip_meet2)
                binding.ivVipTab.setImageResource(R.mipmap.icon_vip_meet_white)
                binding.tvVipTab.setTextColor(Color.WHITE)
                binding.tvVipTab.typeface = Typeface.DEFAULT
                binding.ivChatTab.setImageResource(R.mipmap.icon_chat_meet)
                binding.tvChatTab.setTextColor(Color.parseColor("#4A043E"))
                binding.tvChatTab.typeface = Typeface.DEFAULT_BOLD
                binding.llVipPrices.visibility = View.GONE
                binding.llCardPrices.visibility = View.VISIBLE
                binding.ivOpenVip.setImageResource(R.mipmap.ic_open_timevip)
                binding.llVipDesc.visibility = View.GONE
                binding.llCardDesc.visibility = View.VISIBLE
                binding.tvVipValidity.visibility = View.GONE
                binding.tvCardResidue.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 选择会员方案或解锁次数方案
     * @param type 0 会员方案，1 解锁次数
     * @param yearOrTime10Select 年卡方案选中，或解锁次数10次方案选中
     * @param quarterOrTime5Select 季卡方案选中，或解锁次数5次方案选中
     * @param monthOrTimeSelect 月卡方案选中，或解锁次数1次方案选中
     */
    fun changePriceStyle(
        type: Int,
        yearOrTime10Select: Boolean,
        quarterOrTime5Select: Boolean,
        monthOrTimeSelect: Boolean
    ) {
        // Exactly one of the three flags is expected to be true. The chosen card is widened to
        // 110dp with the checked background and white text, and the others shrink to 94.5dp with
        // dark text. type values other than 0 or 1 change nothing.
        when (type) {
            0 -> {
                if (yearOrTime10Select) {
                    binding.llYear.layoutParams.width = DensityUtil.dp2px(mContext, 110f)
                    binding.llYear.background = getDrawable(R.mipmap.bg_yearpay_check)
                    binding.tvYearAverage.background = getDrawable(R.drawable.bg_gradient_average)
                    binding.tvYearTitle.setTextColor(Color.WHITE)
                    binding.tvYearPrice.setTextColor(Color.WHITE)
                    binding.tvYearAverage.setTextColor(Color.parseColor("#6C4620"))
                } else {
                    binding.llYear.layoutParams.width = DensityUtil.dp2px(mContext, 94.5f)
                    binding.llYear.background = getDrawable(R.mipmap.bg_yearpay_uncheck)
                    binding.tvYearAverage.background = null
                    binding.tvYearTitle.setTextColor(Color.parseColor("#222222"))
                    binding.tvYearPrice.setTextColor(Color.parseColor("#222222"))
                    binding.tvYearAverage.setTextColor(Color.parseColor("#222222"))
                }
                if (quarterOrTime5Select) {
                    binding.llQuarter.layoutParams.width = DensityUtil.dp2px(mContext, 110f)
                    binding.llQuarter.background = getDrawable(R.mipmap.bg_yearpay_check)
                    binding.tvQuarterAverage.background = getDrawable(R.drawable.bg_gradient_average)
                    binding.tvQuarterTitle.setTextColor(Color.WHITE)
                    binding.tvQuarterPrice.setTextColor(Color.WHITE)
                    binding.tvQuarterAverage.setTextColor(Color.parseColor("#6C4620"))
                } else {
                    binding.llQuarter.layoutParams.width = DensityUtil.dp2px(mContext, 94.5f)
                    binding.llQuarter.background = getDrawable(R.mipmap.bg_yearpay_uncheck)
                    binding.tvQuarterAverage.background = null
                    binding.tvQuarterTitle.setTextColor(Color.parseColor("#222222"))
                    binding.tvQuarterPrice.setTextColor(Color.parseColor("#222222"))
                    binding.tvQuarterAverage.setTextColor(Color.parseColor("#222222"))
                }
                if (monthOrTimeSelect) {
                    binding.llMonth.layoutParams.width = DensityUtil.dp2px(mContext, 110f)
                    binding.llMonth.background = getDrawable(R.mipmap.bg_yearpay_check)
                    binding.tvMonthAverage.background = getDrawable(R.drawable.bg_gradient_average)
                    binding.tvMonthTitle.setTextColor(Color.WHITE)
                    binding.tvMonthPrice.setTextColor(Color.WHITE)
                    binding.tvMonthAverage.setTextColor(Color.parseColor("#6C4620"))
                } else {
                    binding.llMonth.layoutParams.width = DensityUtil.dp2px(mContext, 94.5f)
                    binding.llMonth.background = getDrawable(R.mipmap.bg_yearpay_uncheck)
                    binding.tvMonthAverage.background = null
                    binding.tvMonthTitle.setTextColor(Color.parseColor("#222222"))
                    binding.tvMonthPrice.setTextColor(Color.parseColor("#222222"))
                    binding.tvMonthAverage.setTextColor(Color.parseColor("#222222"))
                }
            }

            1 -> {
                // The pack cards use the timepay backgrounds. Otherwise the styling matches the
                // membership cards above.
                if (yearOrTime10Select) {
                    binding.llTenTimes.layoutParams.width = DensityUtil.dp2px(mContext, 110f)
                    binding.llTenTimes.background = getDrawable(R.mipmap.bg_timepay_check)
                    binding.tvTenTimesAverage.background = getDrawable(R.drawable.bg_gradient_average)
                    binding.tvTenTimesTitle.setTextColor(Color.WHITE)
                    binding.tvTenTimesPrice.setTextColor(Color.WHITE)
                    binding.tvTenTimesAverage.setTextColor(Color.parseColor("#6C4620"))
                } else {
                    binding.llTenTimes.layoutParams.width = DensityUtil.dp2px(mContext, 94.5f)
                    binding.llTenTimes.background = getDrawable(R.mipmap.bg_timepay_uncheck)
                    binding.tvTenTimesAverage.background = null
                    binding.tvTenTimesTitle.setTextColor(Color.parseColor("#222222"))
                    binding.tvTenTimesPrice.setTextColor(Color.parseColor("#222222"))
                    binding.tvTenTimesAverage.setTextColor(Color.parseColor("#222222"))
                }
                if (quarterOrTime5Select) {
                    binding.llFiveTimes.layoutParams.width = DensityUtil.dp2px(mContext, 110f)
                    binding.llFiveTimes.background = getDrawable(R.mipmap.bg_timepay_check)
                    binding.tvFiveTimesAverage.background = getDrawable(R.drawable.bg_gradient_average)
                    binding.tvFiveTimesTitle.setTextColor(Color.WHITE)
                    binding.tvFiveTimesPrice.setTextColor(Color.WHITE)
                    binding.tvFiveTimesAverage.setTextColor(Color.parseColor("#6C4620"))
                } else {
                    binding.llFiveTimes.layoutParams.width = DensityUtil.dp2px(mContext, 94.5f)
                    binding.llFiveTimes.background = getDrawable(R.mipmap.bg_timepay_uncheck)
                    binding.tvFiveTimesAverage.background = null
                    binding.tvFiveTimesTitle.setTextColor(Color.parseColor("#222222"))
                    binding.tvFiveTimesPrice.setTextColor(Color.parseColor("#222222"))
                    binding.tvFiveTimesAverage.setTextColor(Color.parseColor("#222222"))
                }
                if (monthOrTimeSelect) {
                    binding.llOneTime.layoutParams.width = DensityUtil.dp2px(mContext, 110f)
                    binding.llOneTime.background = getDrawable(R.mipmap.bg_timepay_check)
                    binding.tvOneTimeAverage.background = getDrawable(R.drawable.bg_gradient_average)
                    binding.tvOneTimeTitle.setTextColor(Color.WHITE)
                    binding.tvOneTimePrice.setTextColor(Color.WHITE)
                    binding.tvOneTimeAverage.setTextColor(Color.parseColor("#6C4620"))
                } else {
                    binding.llOneTime.layoutParams.width = DensityUtil.dp2px(mContext, 94.5f)
                    binding.llOneTime.background = getDrawable(R.mipmap.bg_timepay_uncheck)
                    binding.tvOneTimeAverage.background = null
                    binding.tvOneTimeTitle.setTextColor(Color.parseColor("#222222"))
                    binding.tvOneTimePrice.setTextColor(Color.parseColor("#222222"))
                    binding.tvOneTimeAverage.setTextColor(Color.parseColor("#222222"))
                }
            }
        }
    }

    fun getData() {
        // The call is checked for null before enqueueing, so a null call means no price data is
        // ever loaded.
        val call = ApiClient.getInstance().create(UserApi::class.java).vipShopView
        if (call != null) {
            call.enqueue(object : HttpCallback<BaseEntity<PrivilegesPayPriceEntity.PriceData>>() {
                override fun onSuc(response: BaseEntity<PrivilegesPayPriceEntity.PriceData>?) {
                    priceData = response?.data
                    // With openJiaoyouAdvanced == 1, the name and avatar shown come from the
                    // server response. Otherwise they come from the locally logged-in user, and
                    // the card gets a white 15dp rounded background.
                    if (SettingManager.getInstance().openJiaoyouAdvanced == 1) {
                        binding.llVipPayDating.background = getDrawable(R.mipmap.bg_buyvip_meet1)
                        binding.llAdvancedInfo.visibility = View.VISIBLE
                        binding.tvUserName.text = priceData?.username.toString()
                        // A null avatar is passed as an empty string, so the default avatar
                        // resource is shown.
                        ImageLoader.loadUrlWithOptions(
                            binding.ivAvatarPayDating,
                            priceData?.avatar ?: "",
                            ImageOptions.circleCropBuilder().placeholderRes(R.mipmap.icon_default_avatar)
                                .errorRes(R.mipmap.icon_default_avatar)
                                .build()
                        )
                    } else {
                        ViewUtil.setRoundBackground(binding.llVipPayDating, Color.WHITE, DensityUtil.dp2px(mContext, 15f))
                        binding.llAdvancedInfo.visibility = View.GONE
                        binding.tvUserName.text = UserManager.getInstance().userName
                        ImageLoader.loadUrlWithOptions(
                            binding.ivAvatarPayDating,
                            UserManager.getInstance().faceurl,
                            ImageOptions.circleCropBuilder().placeholderRes(R.mipmap.icon_default_avatar)
                                .errorRes(R.mipmap.icon_default_avatar)
                                .build()
                        )
                    }
                    // is_meet_vip == 0 means membership was never opened, so a fixed text is shown
                    // instead of an expiry date.
                    if (priceData != null && priceData!!.is_meet_vip == 0) { //未开启
                        binding.tvVipValidity.text = getText(R.string.vip_not_afford)
                    } else { //开启过
                        // vip_validity_time is in seconds and is multiplied by 1000 for
                        // milliseconds. For example, 1500000000 becomes 1500000000000 before
                        // formatting as yyyy-MM-dd.
                        binding.tvVipValidity.text =
                            resources.getString(R.string.current_validity) + TimeUtil.formatTime(
                                (priceData?.vip_validity_time ?: 0L) * 1000, "yyyy-MM-dd"
                            )
                    }
                    // Hidden on load because the membership tab is the default. changeStyle(1)
                    // shows it again.
                    binding.tvCardResidue.visibility = View.GONE
                    binding.tvCardResidue.text =
                        resources.getString(R.string.chat_card_residue) + (priceData?.unlock_card?.num ?: 0) + resources.getString(
                            R.string.ci
                        )
                    // If any label below throws, the remaining labels keep their layout text. The
                    // error is only printed.
                    try {
                        // The 12dp span is applied to index 0 to 1, which covers only the leading
                        // "￥". The currency sign is therefore drawn smaller than the amount.
                        val size = DensityUtil.dp2px(mContext, 12f)
                        val sizeSpan =
                            AbsoluteSizeSpan(size)
                        // A null field is concatenated as the text "null", because string
                        // templates and plus turn null into that word.
                        var year = SpannableString("￥" + priceData?.vip_year_price)
                        year.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvYearPrice.text = year
                        var quar = SpannableString("￥" + priceData?.vip_quarter_price)
                        quar.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvQuarterPrice.text = quar
                        var mon = SpannableString("￥" + priceData?.vip_month_price)
                        mon.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvMonthPrice.text = mon
                        binding.tvMonthAverage.text =
                            resources.getString(R.string.day_average) + priceData?.vip_month_day_price + resources.getString(
                                R.string.red_packet_yuan
                            )
                        binding.tvQuarterAverage.text =
                            resources.getString(R.string.day_average) + priceData?.vip_quarter_day_price + resources.getString(
                                R.string.red_packet_yuan
                            )
                        binding.tvYearAverage.text =
                            resources.getString(R.string.day_average) + priceData?.vip_year_day_price + resources.getString(
                                R.string.red_packet_yuan
                            )
                        var time10 =
                            SpannableString("￥" + priceData?.unlock_card?.ten_unlock_card)
                        time10.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvTenTimesPrice.text = time10
                        var time5 =
                            SpannableString("￥" + priceData?.unlock_card?.five_unlock_card)
                        time5.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvFiveTimesPrice.text = time5
                        var time1 =
                            SpannableString("￥" + priceData?.unlock_card?.one_unlock_card)
                        time1.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvOneTimePrice.text = time1
                        // The 1-time pack shows its full price as the per-use average, since one
                        // use costs the whole pack.
                        binding.tvOneTimeAverage.text =
                            resources.getString(R.string.day_average) + priceData?.unlock_card?.one_unlock_card + resources.getString(
                                R.string.red_packet_yuan
                            )
                        binding.tvFiveTimesAverage.text =
                            resources.getString(R.string.day_average) + priceData?.unlock_card?.five_one_price + resources.getString(
                                R.string.red_packet_yuan
                            )
                        binding.tvTenTimesAverage.text =
                            resources.getString(R.string.day_average) + priceData?.unlock_card?.ten_one_price + resources.getString(
                                R.string.red_packet_yuan
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onOtherRet(
                    response: BaseEntity<PrivilegesPayPriceEntity.PriceData>?,
                    ret: Int
                ) {
                }

                override fun onFail(
                    call: Call<BaseEntity<PrivilegesPayPriceEntity.PriceData>>?,
                    t: Throwable?, httpCode: Int
                ) {
                }

                override fun onAfter() {}
            })
        }
    }

    override fun setAppTheme() {}

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    /**
     * Only resultCode 9000 counts here. That code posts RewardSuccessEvent and closes the page,
     * and any other code leaves the page open.
     */
    fun onEvent(event: PayResultEvent) {
        if (event.resultCode == 9000) {
            MyApplication.getBus().post(RewardSuccessEvent())
            finish()
        }
    }
}
