package location;

/**
 * Told the map centre each time a map movement ends.
 */
public interface MapStatusCallback {
    void getData(double latitude, double longitude);
}
