/*
 * Carries a single nullable enable integer and no other fields.
 */
package com.ixtavik.forum.entity

data class MeetReminderEntity(
    var enable: Int?,
)
