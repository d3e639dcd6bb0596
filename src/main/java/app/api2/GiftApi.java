package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftDialogApiEntity;
import com.qianfanyun.base.entity.gift.GiftSendApiEntity;

import gm.c_2;
import gm.e_2;
import gm.f_2;
import gm.o_2;
import gm.t_2;
import retrofit2.Call;

/**
 * Gift dialog contents and sending gifts to a user or a target.
 */
public interface GiftApi {
    @f_2("gift/dialog")
    Call<BaseEntity<GiftDialogApiEntity>> getGiftDialog(@t_2("type") int type);

    /**
     * The fid field carries the dynamic tab id.
     */
    @e_2
    @o_2("gift/send")
    Call<BaseEntity<GiftSendApiEntity>> sendGift(@c_2("gid") int gId, @c_2("num") int nums, @c_2("type") int type,
                                                 @c_2("target_id") int targetId, @c_2("to_uid") int toUserId, @c_2("fid") int dynamicTabId);
}
