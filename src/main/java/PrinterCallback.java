/**
 * Receives a print outcome: the tray and price on success, and only the price on failure.
 */
public interface PrinterCallback {
    void printingSucceeded(int tray, float price);

    void printingFailed(float price);
}
