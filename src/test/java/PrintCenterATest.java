/*
 * Checks PrintCenterA's synchronous pricing and tray claiming: getCost is tested on its own, then
 * one test fills all 20 trays through print and inspects each returned Result.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PrintCenterATest {

    @Test
    public void getCostIsACentACharacterDoubledInColour() {
        // The 15-character string costs 0.15 in black and white and twice that, 0.30, in colour.
        assertEquals(0.15f, PrintCenterA.getCost("Erstes Dokument", false), 1e-5f);
        assertEquals(0.30f, PrintCenterA.getCost("Erstes Dokument", true), 1e-5f);
    }

    // Trays are static and never emptied, so the whole sequence runs in one test.
    @Test
    public void printClaimsTraysUntilAllAreFull() {
        Result first = PrintCenterA.print("Erstes Dokument", false, PrintCenterA.ANYTRAY);
        assertTrue(first.getStatus());
        assertEquals(PrintCenterA.getCost("Erstes Dokument", false), first.getPrice(), 1e-6f);
        Result second = PrintCenterA.print("Dokument", true, PrintCenterA.ANYTRAY);
        assertTrue(second.getStatus());
        assertTrue(second.getTray() > first.getTray());
        Result explicit = PrintCenterA.print("Dokument", false, 19);
        assertTrue(explicit.getStatus());
        assertEquals(19, explicit.getTray());
        // A tray already claimed is refused, whether it was claimed explicitly or through ANYTRAY.
        assertFalse(PrintCenterA.print("Dokument", false, 19).getStatus());
        assertFalse(PrintCenterA.print("Dokument", false, second.getTray()).getStatus());
        // The first, second and tray 19 requests took three trays, so 17 more ANYTRAY requests
        // fill all 20.
        for (int i = 3; i < 20; i++) {
            assertTrue(PrintCenterA.print("Dokument", false, PrintCenterA.ANYTRAY).getStatus());
        }
        assertFalse(PrintCenterA.print("Dokument", false, PrintCenterA.ANYTRAY).getStatus());
    }
}
