/*
 * Carries a scan result keyed by the page tag, together with the name of the page function to
 * call; the three-argument constructor copies that name into both functionName and callbackName,
 * so readers using either getter see it.
 */
package event;

/**
 * The result of a QR scan started from a web page, for the page with that tag.
 */
public class CaptureEvent {
    private String tag;
    private String content;
    private String callbackName;
    private String functionName;

    public CaptureEvent() {
    }

    public CaptureEvent(String tag, String functionName, String content) {
        this.tag = tag;
        this.functionName = functionName;
        // callbackName starts equal to functionName, but the two setters change them independently
        // afterward, so setting one does not update the other.
        this.callbackName = functionName;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

}
