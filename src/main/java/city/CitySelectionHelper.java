package city;

/**
 * Whether the user picked another city since the screens last read it.
 */
public class CitySelectionHelper {
    private static final CitySelectionHelper INSTANCE = new CitySelectionHelper();

    public boolean cityChanged;

    public static CitySelectionHelper getInstance() {
        return INSTANCE;
    }
}
