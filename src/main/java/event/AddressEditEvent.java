/*
 * Carries one shipping-address record for a single add or edit; the sender sets address by field
 * or setter, and receivers read that same object back.
 */
package event;

import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;

/**
 * A shipping address was added or edited.
 */
public class AddressEditEvent {
    public MyShippingAddressEntity.MyShippingAddressData address;

    public AddressEditEvent() {
    }

    public MyShippingAddressEntity.MyShippingAddressData getAddress() {
        return address;
    }

    public void setAddress(MyShippingAddressEntity.MyShippingAddressData address) {
        this.address = address;
    }

}
