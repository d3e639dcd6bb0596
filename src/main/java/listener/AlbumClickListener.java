package listener;

/**
 * Told which picture of an album strip was tapped.
 */
public interface AlbumClickListener {
    void onAlbumClick(int position);
}
