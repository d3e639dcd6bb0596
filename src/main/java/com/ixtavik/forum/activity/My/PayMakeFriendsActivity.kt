/*
 * Shows a purchase page with two tabs: a time-based membership and packs of unlock uses. The page
 * fetches prices and the user's status once, and a buy button then places an order whose id is
 * passed on to the payment screen. Tab and card taps store the choice in vipType, yearPlan and
 * meetTimes, and buyVip reads those fields to build the order. The activity registers on the app
 * event bus in init and unregisters in onDestroy. While registered, it waits for a payment result
 * event so it can post a follow-up event and close itself.
 */
package com.ixtavik.forum.activity.My

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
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

class PayMakeFriendsActivity : BaseActivity() {

    /**
     * Selected tab: 0 is membership, 1 is unlock uses. It starts at 0, so the membership tab is
     * the initial state. buyVip reads it, and so does getData when it picks the panel background.
     */
    @JvmField
    var vipType = 0 //会员类型

    /**
     * Membership card choice: 1 month, 2 quarter, 3 year, or 0 while no card has been tapped.
     * buyVip sends it as the month argument and maps 0 to 3.
     */
    @JvmField
    var yearPlan = 0  //会员方案
    /**
     * Unlock pack size (1, 5 or 10), or 0 while no pack has been tapped. buyVip treats 0 as 10.
     */
    @JvmField
    var meetTimes = 0 //约会解锁次数

    /**
     * Null until getData succeeds. The buy button treats null the same as a user who has not
     * joined.
     */
    @JvmField
    var priceData: PrivilegesPayPriceEntity.PriceData? = null

    /**
     * Created on first access through Kotlin's lazy delegate. Every view reference in this class
     * goes through this property.
     */
    val binding: ActivityPayDatingBinding by lazy(PayMakeFriendsActivityBindingProvider(this))

    override fun init(savedInstanceState: Bundle?) {
        // The login check comes before bus registration and view setup, so a guest is sent to
        // login and never gets a loaded page.
        if (!UserManager.getInstance().isLogin) {
            ActivityNavigator.openLogin(mContext)
            finish()
            return
        }
        MyApplication.getBus().register(this)
        // The privileges grid has four columns, and any tap on it opens the privilege description
        // screen.
        binding.rvYearvipDetail.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvYearvipDetail.setHasFixedSize(true)
        val adapter = PrivilegesDetailAdapter(this)
        binding.rvYearvipDetail.adapter = adapter
        binding.rvYearvipDetail.isNestedScrollingEnabled = false
        // The request is asynchronous, so the click listeners below are attached before any price
        // data arrives.
        getData()
        adapter.setListener {
            startActivity(Intent(mContext, PrivilegeDescripActivity::class.java))
        }
        binding.rlBackPayDating.setOnClickListener {
            finish()
        }
        // Switching tabs only changes vipType and the styling. yearPlan and meetTimes keep their
        // earlier values across switches.
        binding.llYearvipPayDating.setOnClickListener {
            vipType = 0
            changeStyle(0)
        }
        binding.llTimevipPayDating.setOnClickListener {
            vipType = 1
            changeStyle(1)
        }
        // The three flags of changePriceStyle are ordered year, quarter, month. The month card
        // therefore passes its true flag last.
        binding.rlMonthCard.setOnClickListener {
            yearPlan = 1
            changePriceStyle(0, false, false, true)
        }
        binding.rlQuarterCard.setOnClickListener {
            yearPlan = 2
            changePriceStyle(0, false, true, false)
        }
        binding.rlYearCard.setOnClickListener {
            yearPlan = 3
            changePriceStyle(0, true, false, false)
        }
        // For the unlock tab the same flag positions mean 10, 5 and 1 uses.
        binding.rlTime10Card.setOnClickListener {
            meetTimes = 10
            changePriceStyle(1, true, false, false)
        }
        binding.rlTime5Card.setOnClickListener {
            meetTimes = 5
            changePriceStyle(1, false, true, false)
        }
        binding.rlTimeCard.setOnClickListener {
            meetTimes = 1
            changePriceStyle(1, false, false, true)
        }
        binding.ivOpenpayDating.setOnClickListener {
            // The fast-click guard drops repeated taps, so one tap places at most one order.
            if (!ClickUtils.isFastClick()) {
                // Buying requires join_status_me to equal 1. Otherwise a dialog offers to send the
                // user to complete their profile.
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
                        // When the enterprise setting is 1, the user gets a long toast instead of
                        // the profile editor.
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
        // The agreement link opens only when vip_protocol is non-empty. A missing protocol makes
        // the tap do nothing.
        binding.tvAgreementVip.setOnClickListener {
            if (!StringUtils2.isEmpty(priceData?.vip_protocol)) {
                AppLinkRouter.openUrl(mContext, priceData?.vip_protocol, false)
            }
        }
    }

    /**
     * 购买会员
     */
    fun buyVip() {
        // Worked cases: unlock tab with no pack tapped gives month 4 and times 10. Membership tab
        // with no card tapped gives month 3 and times 1. The quarter card gives month 2 and times
        // 1. On the membership tab, times always stays 1.
        val month: Int
        var times = 1
        if (vipType == 1) {
            month = 4
            if (meetTimes == 0) times = 10 else times = meetTimes
        } else {
            month = if (yearPlan == 0) 3 else yearPlan
        }
        // The response data is taken as an order id and handed to PayActivity under the "pay_info"
        // extra.
        ApiClient.getInstance().create(WalletApi::class.java).buyVip(month, times).enqueue(object :
            HttpCallback<BaseEntity<Int>>() {
            override fun onSuc(response: BaseEntity<Int>) {
                val orderId = response.data
                val intent = Intent(mContext, PayActivity::class.java)
                intent.putExtra("pay_info", orderId)
                mContext.startActivity(intent)
            }

            // Failures and other return codes are ignored here, so the user stays on this page
            // with no message from this class.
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
        // Any index other than 0 or 1 returns before any view is touched.
        if (index != 0 && index != 1) return
        val vip = index == 0
        val vipShown = if (vip) View.VISIBLE else View.GONE
        val cardShown = if (vip) View.GONE else View.VISIBLE
        // getData repeats this same background choice, based on vipType, when it loads data in
        // advanced mode.
        binding.llVipPayDating.background = getDrawable(if (vip) R.mipmap.bg_buyvip_meet1 else R.mipmap.bg_buyvip_meet2)
        binding.ivYearvipPayDating.setImageResource(if (vip) R.mipmap.icon_vip_meet else R.mipmap.icon_vip_meet_white)
        styleTab(binding.tvYearvipPayDating, vip)
        binding.ivTimevipPayDating.setImageResource(if (vip) R.mipmap.icon_chat_meet_white else R.mipmap.icon_chat_meet)
        styleTab(binding.tvTimevipPayDating, !vip)
        binding.llYearvipPriceDating.visibility = vipShown
        binding.llTimevipPriceDating.visibility = cardShown
        binding.ivOpenpayDating.setImageResource(if (vip) R.mipmap.ic_open_yearvip else R.mipmap.ic_open_timevip)
        binding.llDesYearvip.visibility = vipShown
        binding.llDesTimevip.visibility = cardShown
        // The validity line belongs to the membership tab, and the remaining-uses line belongs to
        // the unlock tab.
        binding.currentValidityTimeText.visibility = vipShown
        binding.cardPrivilegesCountText.visibility = cardShown
    }

    /** The active tab's title is dark and bold, the other one white and plain. */
    private fun styleTab(title: TextView, active: Boolean) {
        // The active title uses a fixed dark hex color. The inactive one is white.
        title.setTextColor(if (active) Color.parseColor("#4A043E") else Color.WHITE)
        title.typeface = if (active) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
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
        // Exactly one of the three flags is expected to be true. type values other than 0 or 1
        // change nothing.
        when (type) {
            0 -> {
                // Each card receives its own name, price and average views, so only its matching
                // flag decides its look.
                styleCard(binding.rlYearCard, binding.tvYearCardName, binding.tvYearCardPrice, binding.tvYearMonthlyAveragePrice,
                    yearOrTime10Select, R.mipmap.bg_yearpay_check, R.mipmap.bg_yearpay_uncheck)
                styleCard(binding.rlQuarterCard, binding.tvQuarterCardName, binding.tvQuarterCardPrice, binding.tvQuarterMonthlyAveragePrice,
                    quarterOrTime5Select, R.mipmap.bg_yearpay_check, R.mipmap.bg_yearpay_uncheck)
                styleCard(binding.rlMonthCard, binding.tvMonthCardName, binding.tvMonthCardPrice, binding.monthCardAveragePriceText,
                    monthOrTimeSelect, R.mipmap.bg_yearpay_check, R.mipmap.bg_yearpay_uncheck)
            }

            1 -> {
                // Unlock packs use the timepay backgrounds instead of the yearpay ones, but the
                // styling logic is the same.
                styleCard(binding.rlTime10Card, binding.tvTime10CardName, binding.tvTime10Price, binding.tvTime10AveragePrice,
                    yearOrTime10Select, R.mipmap.bg_timepay_check, R.mipmap.bg_timepay_uncheck)
                styleCard(binding.rlTime5Card, binding.tvTime5CardName, binding.tvTime5Price, binding.tvTime5AveragePrice,
                    quarterOrTime5Select, R.mipmap.bg_timepay_check, R.mipmap.bg_timepay_uncheck)
                styleCard(binding.rlTimeCard, binding.tvTimeCardName, binding.tvTimePrice, binding.tvTimeAveragePrice,
                    monthOrTimeSelect, R.mipmap.bg_timepay_check, R.mipmap.bg_timepay_uncheck)
            }
        }
    }

    /**
     * The chosen card is widened to 110dp with the checked background and white text, and the
     * others shrink to 94.5dp with dark text.
     */
    private fun styleCard(card: View, name: TextView, price: TextView, average: TextView, selected: Boolean, checkedBg: Int, uncheckedBg: Int) {
        // dp2px turns the dp width into pixels for the current screen density before it is
        // assigned to the layout params.
        card.layoutParams.width = DensityUtil.dp2px(mContext, if (selected) 110f else 94.5f)
        card.background = getDrawable(if (selected) checkedBg else uncheckedBg)
        // Only the selected card's average line gets the gradient background. The others have
        // their background cleared to null.
        average.background = if (selected) getDrawable(R.drawable.bg_gradient_average) else null
        name.setTextColor(if (selected) Color.WHITE else Color.parseColor("#222222"))
        price.setTextColor(if (selected) Color.WHITE else Color.parseColor("#222222"))
        average.setTextColor(Color.parseColor(if (selected) "#6C4620" else "#222222"))
    }

    fun getData() {
        // The API may return a null call. In that case nothing is requested, and the page keeps
        // its layout defaults.
        val call = ApiClient.getInstance().create(UserApi::class.java).getVipShopView()
        if (call != null) {
            call.enqueue(object : HttpCallback<BaseEntity<PrivilegesPayPriceEntity.PriceData>>() {
                override fun onSuc(response: BaseEntity<PrivilegesPayPriceEntity.PriceData>?) {
                    // A response without data leaves priceData null. Everything below reads it
                    // through safe calls or null checks.
                    priceData = response?.data
                    // When the advanced setting is 1, the menu is shown and the name and avatar
                    // come from the server data. Otherwise the panel gets a white background with
                    // 15dp rounding, the menu is hidden, and the name and avatar come from the
                    // local session.
                    if (SettingManager.getInstance().openJiaoyouAdvanced == 1) {
                        binding.llVipPayDating.background = getDrawable(if (vipType == 0) R.mipmap.bg_buyvip_meet1 else R.mipmap.bg_buyvip_meet2)
                        binding.llMenuPayDating.visibility = View.VISIBLE
                        // If priceData or username is null, toString produces the literal text
                        // "null".
                        binding.nameText.text = priceData?.username.toString()
                        ImageLoader.loadUrlWithOptions(
                            binding.avatarImage,
                            priceData?.avatar ?: "",
                            ImageOptions.circleCropBuilder().placeholderResBuilder(R.mipmap.icon_default_avatar)
                                .errorResBuilder(R.mipmap.icon_default_avatar)
                                .createDefault()
                        )
                    } else {
                        ViewUtil.setRoundBackground(binding.llVipPayDating, getColor(R.color.white), DensityUtil.dp2px(mContext, 15f))
                        binding.llMenuPayDating.visibility = View.GONE
                        binding.nameText.text = UserManager.getInstance().userName
                        ImageLoader.loadUrlWithOptions(
                            binding.avatarImage,
                            UserManager.getInstance().faceurl,
                            ImageOptions.circleCropBuilder().placeholderResBuilder(R.mipmap.icon_default_avatar)
                                .errorResBuilder(R.mipmap.icon_default_avatar)
                                .createDefault()
                        )
                    }
                    // Only an explicit is_meet_vip of 0 shows the not-purchased text. A null
                    // priceData takes the validity branch with a time of 0.
                    if (priceData != null && priceData!!.is_meet_vip == 0) { //未开启
                        binding.currentValidityTimeText.text = getText(R.string.vip_not_afford)
                    } else { //开启过
                        // vip_validity_time is multiplied by 1000 to turn seconds into
                        // milliseconds. For example, 86400 becomes 86400000 before it is formatted
                        // as year-month-day.
                        binding.currentValidityTimeText.text =
                            resources.getString(R.string.current_validity) + TimeUtil.formatTime(
                                (priceData?.vip_validity_time ?: 0L) * 1000, "yyyy-MM-dd"
                            )
                    }
                    // Shown on load only when the unlock-times tab is active. changeStyle()
                    // toggles it afterwards.
                    binding.cardPrivilegesCountText.visibility = if (vipType == 1) View.VISIBLE else View.GONE
                    // The text is the remaining label, the count and the unit. A missing
                    // unlock_card gives a count of 0.
                    binding.cardPrivilegesCountText.text =
                        resources.getString(R.string.chat_card_residue) + (priceData?.unlock_card?.num ?: 0) + resources.getString(
                            R.string.ci
                        )
                    // Any exception while filling the labels is printed, and the labels not yet
                    // reached keep their previous text.
                    try {
                        // A single 12dp size span object is passed to all six price labels.
                        val size = DensityUtil.dp2px(mContext, 12f)
                        val sizeSpan =
                            AbsoluteSizeSpan(size)
                        binding.tvYearCardPrice.text = priceText(priceData?.vip_year_price, sizeSpan)
                        binding.tvQuarterCardPrice.text = priceText(priceData?.vip_quarter_price, sizeSpan)
                        binding.tvMonthCardPrice.text = priceText(priceData?.vip_month_price, sizeSpan)
                        binding.monthCardAveragePriceText.text = averageText(priceData?.vip_month_day_price)
                        binding.tvQuarterMonthlyAveragePrice.text = averageText(priceData?.vip_quarter_day_price)
                        binding.tvYearMonthlyAveragePrice.text = averageText(priceData?.vip_year_day_price)
                        binding.tvTime10Price.text = priceText(priceData?.unlock_card?.ten_unlock_card, sizeSpan)
                        binding.tvTime5Price.text = priceText(priceData?.unlock_card?.five_unlock_card, sizeSpan)
                        binding.tvTimePrice.text = priceText(priceData?.unlock_card?.one_unlock_card, sizeSpan)
                        // For the single-use pack the average is the pack price itself, because
                        // one use costs the whole price.
                        binding.tvTimeAveragePrice.text = averageText(priceData?.unlock_card?.one_unlock_card)
                        binding.tvTime5AveragePrice.text = averageText(priceData?.unlock_card?.five_one_price)
                        binding.tvTime10AveragePrice.text = averageText(priceData?.unlock_card?.ten_one_price)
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

    /** "￥" and the amount, the sign drawn with sizeSpan. */
    private fun priceText(amount: Any?, sizeSpan: AbsoluteSizeSpan): SpannableString {
        // String concatenation turns a null amount into "￥null". An amount of 30 gives "￥30", and
        // the span from index 0 to 1 covers only the currency sign.
        val text = SpannableString("￥" + amount)
        text.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return text
    }

    /** The per-day (per-use) average line under a card. */
    private fun averageText(amount: Any?): String =
        resources.getString(R.string.day_average) + amount + resources.getString(R.string.red_packet_yuan)

    /**
     * Overridden with an empty body, so this activity applies no theme of its own here.
     */
    override fun setAppTheme() {}

    override fun onDestroy() {
        super.onDestroy()
        // The unregister call pairs with the registration in init.
        MyApplication.getBus().unregister(this)
    }

    fun onEvent(event: PayResultEvent) {
        // Only result code 9000 acts. It posts RewardSuccessEvent on the same bus and closes the
        // page, and every other code is ignored.
        if (event.resultCode == 9000) {
            MyApplication.getBus().post(RewardSuccessEvent())
            finish()
        }
    }
}
