/*
 * Pairs a name with a nullable list of attachment entities.
 */
package app.classify

import com.qianfanyun.base.entity.AttachesEntity

data class ClassifyImagesEntity(
    var name: String?,
    var vals: List<AttachesEntity>?
)
