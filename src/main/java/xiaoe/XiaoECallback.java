package xiaoe;

/** What a XiaoE (小鹅通) shop page asks of the app. Called on the main thread. */
public interface XiaoECallback {

    void onReceivedTitle(String title);

    /** The page moved to another address. */
    void onLinkChanged(String link);

    /** The page needs a logged-in user (the app logs in, then sets the token). */
    void onLogin();

    /** The page wants to be shared; a JSON object with share_title, share_image, share_content, share_link. */
    void onShare(String responseData);
}
