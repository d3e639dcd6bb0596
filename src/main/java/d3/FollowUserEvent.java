package d3;

import event.FollowEvent;

/**
 * A thread page asked to follow (1) or unfollow the author: the thread screen's FollowEvent, with
 * the page's state (isfollow: 1 followed now) as its action and the page's function to answer.
 */
public class FollowUserEvent extends FollowEvent {

    public FollowUserEvent(int isfollow, String jsCallbackName) {
        setAction(isfollow);
        setCallbackName(jsCallbackName);
    }

    public int getIsfollow() {
        return getAction();
    }

    public void setIsfollow(int isfollow) {
        setAction(isfollow);
    }

    public String getJsCallbackName() {
        return getCallbackName();
    }

    public void setJsCallbackName(String jsCallbackName) {
        setCallbackName(jsCallbackName);
    }

}
