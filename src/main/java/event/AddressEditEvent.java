package event;

import com.qianfanyun.base.entity.wallet.MyShippingAddressEntity;

/**
 * A shipping address was added or edited.
 */
public class AddressEditEvent {
    public MyShippingAddressEntity address;

    public AddressEditEvent() {
    }

    public MyShippingAddressEntity getAddress() {
        return address;
    }

    public void setAddress(MyShippingAddressEntity address) {
        this.address = address;
    }

}
