package com.ixtavik.forum.entity

/**
 * Every field is nullable, so any value may be absent; amounts arrive as strings while conversion
 * settings are integers.
 */
data class MeetGiftEntity(
    var gold_convert: Int?,//兑换零钱的金币
    var cash_convert: Int?,//零钱的兑换金币比例
    var pay_enable: Int?,//支付开关
    var gifts_num: String?,//礼物收入
    var cash: String?,//零钱
    var gold: String?,//金币
    var log: MutableList<LogEntity>?,//零钱/金币记录
    var items: MutableList<GiftItemsEntity>?//礼物列表
)
