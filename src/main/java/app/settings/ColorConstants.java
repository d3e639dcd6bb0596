package app.settings;

/**
 * The emoji keyboard's selected category: 0 and 1 are the paged default sets (with a delete key
 * on each page), higher indexes are sticker sets shown whole.
 */
public class ColorConstants {
    public static int selectedColorIndex = 0;
}
