/*
 * Groups optional per-field entries for one list item: fourteen fields use the position entity,
 * while images, tags and custom fields use their own types.
 */
package app.classify

data class ClassifyVarInListEntity(
    var src: ClassifyPositionEntity?,
    var dest: ClassifyPositionEntity?,
    var start: ClassifyPositionEntity?,
    var remarks: ClassifyPositionEntity?,
    var images: ClassifyImagesEntity?,
    var title: ClassifyPositionEntity?,
    var price: ClassifyPositionEntity?,
    var position: ClassifyPositionEntity?,
    var payment: ClassifyPositionEntity?,
    var region: ClassifyPositionEntity?,
    var company: ClassifyPositionEntity?,
    var address: ClassifyPositionEntity?,
    var content: ClassifyPositionEntity?,
    var tags: ClassifyTagsEntity?,
    var link: ClassifyPositionEntity?,
    var mobile: ClassifyPositionEntity?,
    var custom_fields: Any?
)
