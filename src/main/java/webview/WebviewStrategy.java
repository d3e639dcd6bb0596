package webview;

/** Holds the web view a screen picked (system or X5) so that it is made once and reused. */
public class WebviewStrategy {

    private IWebView iWebView;

    public WebviewStrategy(IWebView iWebView) {
        this.iWebView = iWebView;
    }

    public IWebView getIWebView() {
        return iWebView;
    }

    public IWebView getWebview() {
        return iWebView;
    }

    public void setIWebView(IWebView iWebView) {
        this.iWebView = iWebView;
    }

    public boolean isX5() {
        return iWebView != null && iWebView.isX5();
    }

    /** Destroys the held web view and lets it go. */
    public void destroy() {
        if (iWebView != null) {
            iWebView.destroy();
            iWebView = null;
        }
    }
}
