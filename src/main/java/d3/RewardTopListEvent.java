package d3;

import jsevent.RewardListEvent;

/**
 * A thread page asked for its reward top list (打赏排行榜): the thread screen's RewardListEvent,
 * with the entry the page named.
 */
public class RewardTopListEvent extends RewardListEvent {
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
