/*
 * Wraps a nullable, mutable list of notice items.
 */
package app.classify

data class ClassifyInfoNoticeEntity(var item: MutableList<ClassifyNoticeItemEntity>?)
