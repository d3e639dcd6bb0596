package scroll;

/**
 * A tab page of a header-and-tabs screen that takes part in the shared scrolling.
 */
public interface ScrollTabHolder {
}
