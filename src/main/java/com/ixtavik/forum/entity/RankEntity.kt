/*
 * Holds one rank row linking a sender to a receiver, with rank, costs, hot and direct kept as
 * nullable strings.
 */
package com.ixtavik.forum.entity

data class RankEntity(
    var rank: String?,
    var sender_id: Int?,
    var is_vip: Int?,
    var sender_name: String?,
    var avatar: String?,
    var cash_cost: String?,
    var gold_cost: String?,
    var hot: String?,
    var direct: String?,
    var receiver_id: Int?,
    var receiver_name: String?
)
