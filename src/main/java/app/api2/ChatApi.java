package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.CanAddGroupEntity;
import com.qianfanyun.base.entity.chat.ChatInitEntity;

import gm.c_2;
import gm.e_2;
import gm.f_2;
import gm.o_2;
import gm.t_2;

public interface ChatApi {
    /**
     * Fetches chat setup data for both sides of a conversation; all values are sent as query
     * parameters.
     */
    @f_2("message/chat-init")
    retrofit2.Call<BaseEntity<ChatInitEntity.DataEntity>> getChatInit(@t_2("uid") String userId, @t_2("hx_id") String huanXinId, @t_2("from_username") String fromUserName,
                                                                      @t_2("from_avatar") String fromAvatar, @t_2("to_username") String toUserName, @t_2("to_avatar") String toAvatar);

    /**
     * Checks whether the user may join the group before applying.
     */
    @o_2("chatgroup/can-add")
    @e_2
    retrofit2.Call<BaseEntity<CanAddGroupEntity.DataEntity>> canAddGroup(@c_2("gid") int groupId);

    /**
     * The group id and reason are sent as form fields.
     */
    @o_2("chatgroup/apply-add")
    @e_2
    retrofit2.Call<BaseEntity<Void>> applyAddGroup(@c_2("gid") int groupId, @c_2("reason") String reason);
}
