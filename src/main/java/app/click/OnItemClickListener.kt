/*
 * Item click callback with a nullable position that defaults to 0 and nullable data.
 */
package app.click

interface OnItemClickListener<bindingOf> {
    fun onClick(postion: Int? = 0, data: bindingOf?)
}
