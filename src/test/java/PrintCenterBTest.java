/*
 * Repeats PrintCenterATest's tray sequence against the asynchronous PrintCenterB, turning each
 * callback-based print into a blocking call so the results can be asserted in order.
 */
import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class PrintCenterBTest {

    private static class Outcome implements PrinterCallback {
        /**
         * Counted down once by whichever callback runs; awaiting it also makes the fields written
         * on the task thread visible to the test thread.
         */
        final CountDownLatch done = new CountDownLatch(1);
        boolean succeeded;
        int tray;
        float price;

        public void printingSucceeded(int tray, float price) {
            succeeded = true;
            this.tray = tray;
            this.price = price;
            done.countDown();
        }

        public void printingFailed(float price) {
            this.price = price;
            done.countDown();
        }
    }

    private static Outcome print(String document, int tray) throws InterruptedException {
        Outcome outcome = new Outcome();
        PrintCenterB.print(document, true, tray, outcome);
        // Fails the test if no callback arrives within five seconds, instead of hanging. Each
        // request finishes before the next one starts, so the tray order stays deterministic.
        assertTrue(outcome.done.await(5, TimeUnit.SECONDS));
        return outcome;
    }

    // Trays are static and never emptied, so the whole sequence runs in one test.
    @Test
    public void printReportsClaimedTraysUntilAllAreFull() throws InterruptedException {
        Outcome first = print("Erstes Dokument", PrintCenterB.ANYTRAY);
        assertTrue(first.succeeded);
        assertEquals(PrintCenterB.getCost("Erstes Dokument", true), first.price, 1e-6f);
        Outcome second = print("Dokument", PrintCenterB.ANYTRAY);
        assertTrue(second.succeeded);
        assertTrue(second.tray > first.tray);
        Outcome explicit = print("Dokument", 19);
        assertTrue(explicit.succeeded);
        assertEquals(19, explicit.tray);
        assertFalse(print("Dokument", 19).succeeded);
        Outcome full = print("Dokument", second.tray);
        assertFalse(full.succeeded);
        // A refused request still reports the colour price of the document.
        assertEquals(PrintCenterB.getCost("Dokument", true), full.price, 1e-6f);
        // With the first, second and tray 19 requests already holding trays, 17 more requests fill
        // all 20, so the final request fails.
        for (int i = 3; i < 20; i++) {
            assertTrue(print("Dokument", PrintCenterB.ANYTRAY).succeeded);
        }
        assertFalse(print("Dokument", PrintCenterB.ANYTRAY).succeeded);
    }
}
