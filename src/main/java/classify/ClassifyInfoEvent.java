/*
 * Plain holder for one request. tag, infoId and jsCallbackName are set through the three-argument
 * constructor or the setters, and read back through the getters or the public fields, with no
 * checks. The no-argument constructor leaves them null and 0.
 */
package classify;

/**
 * A web page asked for a classified post's details.
 */
public class ClassifyInfoEvent {
    public String tag;
    public int infoId;
    public String jsCallbackName;

    public ClassifyInfoEvent() {
    }

    public ClassifyInfoEvent(String tag, int infoId, String jsCallbackName) {
        this.tag = tag;
        this.infoId = infoId;
        this.jsCallbackName = jsCallbackName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

}
