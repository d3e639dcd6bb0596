/*
 * Empty class with no fields or methods.
 */
package ui.imgtext;

public class ImgTextPlaceholder {
}
