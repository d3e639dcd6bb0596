package crypto;

/**
 * An encryption job finished.
 */
public class CryptoResultEvent {
    public CryptoResultEvent() {
    }
}
