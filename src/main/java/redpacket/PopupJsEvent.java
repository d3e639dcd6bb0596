/*
 * Declares an empty BaseJsEvent subclass that adds no members.
 */
package redpacket;

import com.qianfanyun.base.entity.event.BaseJsEvent;

public class PopupJsEvent extends BaseJsEvent {
}
