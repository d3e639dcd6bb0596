package listener;

/**
 * Told what the user did in a share sheet. The sheet's adapters post a code (and for some an
 * argument): 1 refresh, 4 post deleted, 7 collect state changed (1 collected, 0 not), 10 user put
 * on the blacklist, 11 taken off it, 12 "only the author" switched (1 on, 0 off), 13 sort order
 * switched (the old order: 1 descending), 14 jump to a page, 15 the page's poster, 16 save the
 * picture, 17 report, 18 close.
 * <p>
 * The two share dialogs forward a code through the dispatch methods (dispatchRefresh, ...); every
 * one of them lands in {@link #onAction(int, int)}, which calls the method a screen
 * overrides for that code. Screens override only what they need.
 */
public abstract class ShareListener {

    /** Calls the screen's method for the code. */
    public void onAction(int code, int arg) {
        switch (code) {
            case 1:
                onRefresh();
                break;
            case 4:
                onDelete();
                onDeleted();
                break;
            case 7:
                onCollect(arg);
                onCollectStateChanged(arg);
                onPageChanged(arg);
                onResult(arg);
                break;
            case 10:
                onAddBlacklist();
                break;
            case 11:
                onRemoveBlacklist();
                break;
            case 12:
                onViewMaster(arg);
                break;
            case 13:
                onSortChanged(arg);
                break;
            case 14:
                onJumpPage();
                break;
            case 15:
                onPostShare();
                break;
            case 16:
                onSaveImage();
                break;
            case 17:
                onReport();
                break;
            case 18:
                onClose();
                break;
            default:
                break;
        }
    }

    // ---- what screens override ----
    public void onRefresh() {
    }

    public void onDelete() {
    }

    public void onDeleted() {
    }

    public void onCollect(int state) {
    }

    public void onCollectStateChanged(int isCollect) {
    }

    public void onPageChanged(int index) {
    }

    public void onResult(int state) {
    }

    public void onAddBlacklist() {
    }

    public void onRemoveBlacklist() {
    }

    public void onViewMaster(int onlyAuthor) {
    }

    public void onSortChanged(int oldOrderDesc) {
    }

    public void onJumpPage() {
    }

    public void onPostShare() {
    }

    public void onSaveImage() {
    }

    /** The sheet's "生成海报" (make poster) item: the page's poster (15). */
    public void onMakePoster() {
        onPostShare();
    }

    public void onReport() {
    }

    public void onClose() {
    }

    // ---- what the share dialogs call ----
    public void dispatchRefresh() {
        onAction(1, 0);
    }

    public void dispatchDeleted() {
        onAction(4, 0);
    }

    public void dispatchCollectChanged(int arg) {
        onAction(7, arg);
    }

    public void dispatchAddBlacklist() {
        onAction(10, 0);
    }

    public void dispatchRemoveBlacklist() {
        onAction(11, 0);
    }

    public void dispatchViewMaster(int arg) {
        onAction(12, arg);
    }

    public void dispatchSortChanged(int arg) {
        onAction(13, arg);
    }

    public void dispatchJumpPage() {
        onAction(14, 0);
    }

    public void dispatchPoster() {
        onAction(15, 0);
    }

    public void dispatchSaveImage() {
        onAction(16, 0);
    }

    public void dispatchReport() {
        onAction(17, 0);
    }

    public void dispatchClose() {
        onAction(18, 0);
    }
}
