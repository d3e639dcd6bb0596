/*
 * Holds a tab's display type and ID, both defaulting to 0.
 */
package app.model

class ShowTabParams(
        var showType: Int = 0,
        var tabId: Int = 0
)
