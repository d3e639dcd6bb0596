package event;

/**
 * A login asked for by a web page finished; the page with that tag calls back.
 */
public class WebviewLoginEvent {
    private String tag;
    private String callbackName;
    private String functionName;

    public WebviewLoginEvent() {
    }

    public WebviewLoginEvent(String tag, String functionName) {
        this.tag = tag;
        this.functionName = functionName;
        // the pages read the page's function under either name
        this.callbackName = functionName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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
