/*
 * Forwards location results to NewFriendMeetActivity.getGpsData as a longitude string, then a
 * latitude string, and passes two empty strings when locating fails.
 */
package com.ixtavik.forum.activity

import com.qianfanyun.base.entity.LocationResultEntity
import location.LocationCallback as ILocationCallback

class LocationCallback(private val activity: NewFriendMeetActivity) : ILocationCallback {
    override fun locationError(errorMessage: String?) {
        activity.getGpsData("", "")
    }

    override fun locationSuccess(resultEntity: LocationResultEntity?) {
        activity.getGpsData(resultEntity?.longitude.toString() + "", resultEntity?.latitude.toString() + "")
    }
}
