package d3;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page opened a user from its reward list.
 */
public class RewardTopListEvent extends BaseJsEvent {
    private int id;
    private String name;
    private String avatar;

    public RewardTopListEvent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
