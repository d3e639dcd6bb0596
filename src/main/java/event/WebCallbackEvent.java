/*
 * Routes a result to one web page: tag picks the page, functionName names the function to call
 * there, and content is the payload passed to it.
 */
package event;

/**
 * A result for the web page with that tag to call back.
 */
public class WebCallbackEvent {
    public String tag;
    public String functionName;
    public String content;

    public WebCallbackEvent() {
    }

    /**
     * Unlike CaptureEvent, this class keeps no separate callbackName, so functionName is the only
     * name a receiver reads.
     */
    public WebCallbackEvent(String tag, String functionName, String content) {
        this.tag = tag;
        this.functionName = functionName;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
