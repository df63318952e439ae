/**
 * Runs PrintCenterA-style printing asynchronously: print starts each request as a PrintTask on its
 * own thread and returns at once, and the result arrives later through a PrinterCallback. main
 * sends one request to any tray and ten to tray 5, and a Report prints each outcome.
 */
public class PrintCenterB extends PrintCenterA {

    //Trays
    private static boolean[] fulltrays = new boolean[20];

    /**
     * Returns the live array, not a copy, so every caller shares one set of tray flags.
     */
    static boolean[] getFulltrays() {
        return fulltrays;
    }

    /**
     * Returns at once; the printing runs as a PrintTask on a new thread, which reports the outcome
     * to the callback.
     */
    public static void print(String document, boolean color, int tray, PrinterCallback callback) {
        new Thread(new PrintTask(tray, document, callback, color)).start();
    }

    // Testprogramm
    public static void main(String[] args) {
        PrintCenterB.print("Erstes Dokument", false, ANYTRAY, new Report("r1"));
        for (int i = 0; i < 10; i++) {
            // Even indexes print in colour, and thread scheduling decides the order of the report
            // lines.
            PrintCenterB.print("Dokument" + i, i % 2 == 0, 5, new Report("r[" + i + "]"));
        }
    }

    private static class Report implements PrinterCallback {
        private final String name;

        Report(String name) {
            this.name = name;
        }

        public void printingSucceeded(int tray, float price) {
            System.out.println(name + ": price " + price + " tray " + tray);
        }

        public void printingFailed(float price) {
            System.out.println(name + ": failed, price " + price);
        }
    }
}
