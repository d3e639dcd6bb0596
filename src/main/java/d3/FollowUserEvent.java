package d3;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page asked to follow (1) or unfollow the author.
 */
public class FollowUserEvent extends BaseJsEvent {
    private int isfollow;
    private String jsCallbackName;

    public FollowUserEvent(int isfollow, String jsCallbackName) {
        this.isfollow = isfollow;
        this.jsCallbackName = jsCallbackName;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

}
