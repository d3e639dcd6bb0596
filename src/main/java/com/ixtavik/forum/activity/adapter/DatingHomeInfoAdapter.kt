/*
 * Shows one dating profile's info card as a single-row module, since getItemCount always returns
 * 1. The constructor captures the header and ext entities, and the VIP flag and username are fixed
 * from the header at that point. onBindHolder sets what is visible from the unlock flags and from
 * whether the signed-in uid matches chat_info.user_id, fills the tag and info lists with new
 * adapters, and attaches click listeners that start activities or the report dialog. NormalHolder
 * looks up the views and sets the list layout managers once per created holder. The whole bind
 * runs inside one try block, so an exception stops the remaining steps and leaves those views
 * unchanged.
 */
package com.ixtavik.forum.activity.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.DatingGiftActivity
import com.ixtavik.forum.activity.DatingGiftPopularityActivity
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity
import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity
import com.ixtavik.forum.entity.home.ExtItemEntity
import com.ixtavik.forum.wedgit.AutoLineFeedLayoutManager
import com.ixtavik.forum.wedgit.dialog.ReportShieldDialog
import com.qianfanyun.base.module.base.QfModuleAdapter
import com.qianfanyun.qfui.rlayout.RLinearLayout
import com.wangjing.utilslibrary.ClickUtils
import com.wangjing.utilslibrary.StringUtils2

import session.UserManager

/**
 * 约会主页
 */
class DatingHomeInfoAdapter(mContext: Context, extEntity: ExtItemEntity, headEntity: DatingHomeHeaderEntity, pool: RecyclerView.RecycledViewPool) : QfModuleAdapter<ExtItemEntity, DatingHomeInfoAdapter.NormalHolder>() {
    /**
     * Public and reassignable, but username and isVip are read from the constructor's headEntity
     * only, so assigning a new header later does not update them.
     */
    var headerEntity: DatingHomeHeaderEntity = headEntity
    private var username: String = ""
    private val context: Context = mContext
    private var extEntity: ExtItemEntity = extEntity
    private var recycledViewPool: RecyclerView.RecycledViewPool = pool
    /**
     * Only is_vip == 1 counts as VIP; 0 or any other value shows the non-VIP crown and text.
     */
    private var isVip = headEntity.is_vip == 1

    init {
        // A null username is stored as an empty string.
        username = headerEntity.username ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_datinghome_info, parent, false)
        return NormalHolder(v)
    }

    /**
     * A linear helper lays the module out as a plain vertical section, which holds just this one
     * row here.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Binding order matters: later steps can override earlier visibility, for example a missing
     * jiaoyou_info hides the info layout even after the unlock branch showed it.
     */
    override fun onBindHolder(holder: NormalHolder, position: Int, offsetTotal: Int) {
        try {
            var isSelf = false
            // Both ids are compared as strings. A missing chat_info or user_id turns into the text
            // "null", so isSelf stays false unless the uid also prints as "null".
            if (UserManager.getInstance().getUid().toString() == extEntity.chat_info?.user_id.toString()) {
                isSelf = true
            }

            //显示vip
            if (isVip) {
                holder.vipIcon.setImageResource(R.mipmap.ic_crown_yellow)
                // The speed value is turned into text before the suffix, so 20 gives "20" plus
                // vip_speed, and a missing achievement or vip_speed_up gives "null" plus
                // vip_speed.
                holder.vipText.text = extEntity.achievement?.vip_speed_up.toString() + context.getString(R.string.vip_speed)
            } else {
                holder.vipIcon.setImageResource(R.mipmap.ic_crown_grey)
                holder.vipText.text = context.getString(R.string.not_vip)
            }

            //判断是否显示信息
            if (extEntity.login_vip == 1 || extEntity.chat_unlock == 1) {

                //显示信息
                holder.datingInfoLayout.visibility = View.VISIBLE

                //标签
                if (!extEntity.tags.isNullOrEmpty()) {
                    // Each bind creates a fresh TagsAdapter and hands it a list copy of the tags.
                    val tagsAdapter = TagsAdapter(context)
                    holder.tagsRecycler.adapter = tagsAdapter
                    tagsAdapter.setData(extEntity.tags?.toList())
                    holder.tagsInfoLayout.visibility = View.VISIBLE
                } else {
                    holder.tagsInfoLayout.visibility = View.GONE
                }

                //根据vip_alert显示提示图标
                if (StringUtils2.isEmpty(extEntity.vip_alert)) {
                    // With an empty vip_alert the hint icon is hidden in the unlocked case;
                    // otherwise it shows ic_xu_novip.
                    holder.hintNoVipIcon.visibility = View.GONE
                } else {
                    holder.hintNoVipIcon.visibility = View.VISIBLE
                    holder.hintNoVipIcon.setImageResource(R.mipmap.ic_xu_novip)
                }
            } else {
                // Locked case, where login_vip and chat_unlock are both not 1. The profile owner
                // still sees their own info and tags, while other viewers get both layouts hidden.
                if (isSelf) {
                    holder.datingInfoLayout.visibility = View.VISIBLE
                    if (!extEntity.tags.isNullOrEmpty()) {
                        val tagsAdapter = TagsAdapter(context)
                        holder.tagsRecycler.adapter = tagsAdapter
                        tagsAdapter.setData(extEntity.tags?.toList())
                        holder.tagsInfoLayout.visibility = View.VISIBLE
                    } else {
                        holder.tagsInfoLayout.visibility = View.GONE
                    }
                } else {
                    //不显示信息
                    holder.datingInfoLayout.visibility = View.GONE
                    holder.tagsInfoLayout.visibility = View.GONE
                }
                // In the locked case the hint icon is always shown, with the ic_hint_novip image,
                // whoever is viewing.
                holder.hintNoVipIcon.visibility = View.VISIBLE
                holder.hintNoVipIcon.setImageResource(R.mipmap.ic_hint_novip)
            }

            /*交友信息*/if (extEntity.jiaoyou_info != null) {
                val jiaoyou_info = extEntity.jiaoyou_info
                // Base, assets and income each get their own DatingHomeBaseInfoAdapter, built from
                // the matching list, which may be null.
                val base_adapter = DatingHomeBaseInfoAdapter(context, jiaoyou_info?.base)
                holder.baseRecycler.adapter = base_adapter
                val assets_adapter = DatingHomeBaseInfoAdapter(context, jiaoyou_info?.assets)
                holder.assetsRecycler.adapter = assets_adapter
                val income_adapter = DatingHomeBaseInfoAdapter(context, jiaoyou_info?.income)
                holder.incomeRecycler.adapter = income_adapter

                //bak
                if (jiaoyou_info?.note != null) {
                    // Only the first note's text is shown. With an empty list, bakText keeps
                    // whatever it showed before.
                    if ((jiaoyou_info?.note?.size ?: 0) > 0) {
                        holder.bakText.text = jiaoyou_info?.note?.get(0)?.text
                    }
                }
            } else {
                holder.datingInfoLayout.visibility = View.GONE
            }

            //显示礼物
            if ((extEntity.achievement?.gift_num ?: 0) > 0) {
                // The gift page opens only when gift_num is above zero. Your own profile opens
                // DatingGiftActivity; another user's opens the popularity page with their uid.
                holder.giftIcon.setImageResource(R.mipmap.ic_gifts)
                holder.giftLayout.setOnClickListener(View.OnClickListener { v ->
                    if (ClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (isSelf) {
                        context.startActivity(Intent(context, DatingGiftActivity::class.java))
                    } else {
                        val intent = Intent(context, DatingGiftPopularityActivity::class.java)
                        intent.putExtra("uid", extEntity.chat_info?.user_id)
                        context.startActivity(intent)
                    }
                })
            } else {
                holder.giftIcon.setImageResource(R.mipmap.ic_no_gift)
            }
            // With gift_num 3 the text reads gift + "3" + individual. A missing achievement prints
            // "null" in place of the number.
            holder.giftNumText.text = context.getString(R.string.gift) + extEntity.achievement?.gift_num + context.getString(R.string.individual)

            //显示受欢迎榜单
            holder.rankLayout.setOnClickListener { v ->
                if (ClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                val intent = Intent(context, DatingGiftPopularityActivity::class.java)
                intent.putExtra("uid", extEntity.chat_info?.user_id)
                context.startActivity(intent)
            }

            //跳转vip
            holder.vipLayout.setOnClickListener(View.OnClickListener { v ->
                if (ClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                context.startActivity(Intent(context, PayMakeFriendsActivity::class.java))
            })

            holder.hintNoVipIcon.setOnClickListener(View.OnClickListener { v ->
                if (ClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                context.startActivity(Intent(context, PayMakeFriendsActivity::class.java))
            })

            //显示举报
            if (isSelf) {
                // The report entry is hidden on your own profile.
                holder.reportLayout.visibility = View.GONE
            } else {
                holder.reportLayout.visibility = View.VISIBLE
                holder.reportLayout.setOnClickListener {
                    // This runs at click time, after onBindHolder has returned, so the try/catch
                    // around the bind does not cover it.
                    if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
                    // A missing user_id falls back to "0" before the text is turned into an Int.
                    ReportShieldDialog(context, (extEntity.chat_info?.user_id ?: "0").toInt()).show()
                }
            }
        } catch (e: Exception) {
            // Any failure during the bind is only printed, and the rest of the steps are skipped.
            e.printStackTrace()
        }
    }


    /**
     * Declared as an inner class so the holder can reach the adapter's context for the horizontal
     * LinearLayoutManager.
     */
    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var datingInfoLayout: RLinearLayout

        var tagsInfoLayout: RLinearLayout

        var hintNoVipIcon: ImageView

        var rankLayout: LinearLayout

        var giftLayout: LinearLayout

        var vipLayout: LinearLayout

        var giftIcon: ImageView

        var giftNumText: TextView

        var vipIcon: ImageView

        var vipText: TextView

        var baseRecycler: RecyclerView

        var assetsRecycler: RecyclerView

        var incomeRecycler: RecyclerView
        var noteRecycler: RecyclerView
        var bakText: TextView

        var tagsRecycler: RecyclerView
        var reportLayout: LinearLayout

        var userIdText: TextView

        init {
            datingInfoLayout = itemView.findViewById(R.id.ll_dating_info)
            tagsInfoLayout = itemView.findViewById(R.id.ll_tags_info)
            hintNoVipIcon = itemView.findViewById(R.id.iv_hint_novip_info)
            rankLayout = itemView.findViewById(R.id.ll_rank_datinghome)
            giftLayout = itemView.findViewById(R.id.ll_gift_datinghome)
            vipLayout = itemView.findViewById(R.id.ll_vip_datinghome)
            giftIcon = itemView.findViewById(R.id.iv_gifts_datinghome)
            giftNumText = itemView.findViewById(R.id.tv_gift_num_datinghome)
            vipIcon = itemView.findViewById(R.id.iv_vip_datinghome)
            vipText = itemView.findViewById(R.id.tv_vip_datinghome)
            baseRecycler = itemView.findViewById(R.id.rv_base_dating_info)
            // Layout managers are set once per holder here, so each bind only swaps in new
            // adapters.
            baseRecycler.layoutManager = AutoLineFeedLayoutManager()
            assetsRecycler = itemView.findViewById(R.id.rv_assets_dating_info)
            assetsRecycler.layoutManager = AutoLineFeedLayoutManager()
            incomeRecycler = itemView.findViewById(R.id.rv_income_dating_info)
            incomeRecycler.layoutManager = AutoLineFeedLayoutManager()
            noteRecycler = itemView.findViewById(R.id.rv_note_dating_info)
            noteRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            bakText = itemView.findViewById(R.id.tv_bak_dating_info)
            tagsRecycler = itemView.findViewById(R.id.rv_tags_dating_info)
            tagsRecycler.layoutManager = AutoLineFeedLayoutManager()
            reportLayout = itemView.findViewById(R.id.ll_report_info)
            userIdText = itemView.findViewById(R.id.tv_userid_info)
        }
    }

    /**
     * Returns the ext entity given to the constructor; binding also reads this same instance.
     */
    override fun getItemData(): ExtItemEntity {
        return extEntity
    }

    override fun getItemCount(): Int {
        return 1
    }
}
