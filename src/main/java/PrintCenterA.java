/**
 * Runs each print job on a new thread and returns a Result at once; the thread later fills in
 * price, tray and status, and Result.getStatus blocks until the result is marked ready. Claimed
 * trays are tracked in a shared array of 20 flags, and each job checks and claims a tray while
 * holding the class lock. ANYTRAY asks for the lowest-numbered free tray, and any other value asks
 * for that exact tray. main starts eleven jobs, ten aimed at tray 5, and prints those that
 * succeeded.
 */
public class PrintCenterA {

    //Trays
    public static final int ANYTRAY=0;
    /**
     * True once a job has claimed the tray; nothing in the shown code resets a flag.
     */
    private static boolean[] fulltrays = new boolean[20];

    public static Result print(final String document, final boolean color,final int tray) {
        final Result r = new Result();
        new Thread(new Runnable() {
            public void run() {
                r.setPrice(getCost(document, color));
                synchronized (PrintCenterA.class) {
                    if (tray==ANYTRAY) {
                        for(int i=0;i<20;i++){
                            if(!fulltrays[i]){
			        if (succeded(document)) {
					//Print
                                        fulltrays[i]=true;
                                        r.setTray(i);
					r.setStatus(true);
                                        r.setReady();
                                        synchronized(r){r.notifyAll();}
                                        return;
				} else {
                                    r.setStatus(false);
                                    r.setReady();
                                    synchronized(r){r.notifyAll();}
                                }
                            }
                        }
                    } else {
                        // A fixed tray succeeds only if it is still free, so of main's ten jobs on
                        // tray 5 only the first to get the lock wins.
                        if (succeded(document)&&!fulltrays[tray]) {
                            fulltrays[tray]=true;
                            r.setTray(tray);
                            r.setStatus(true);
                            r.setReady();
                            synchronized(r){r.notifyAll();}
                            return;
                        }
                    }
                    r.setStatus(false);
                    r.setReady();
                    synchronized(r){r.notifyAll();}
                }
            }
        }).start();
        return r;
    }

    // +++ Diese Methode bitte nicht veraendern +++
    public static float getCost(String document, boolean color) {
        // Example: "Dokument0" in color costs 0.01 * 2 * 9 = 0.18.
        return 0.01f * (color ? 2 : 1) * document.length();
    }

    // +++ Diese Methode bitte nicht veraendern +++
    public static boolean succeded(String document) {
        return true;
    }

    // Testprogramm
    public static void main(String[] args) {
        Result r1 = PrintCenterA.print("Erstes Dokument", false,ANYTRAY);
        Result[] r = new Result[10];
        for (int i = 0; i < 10; i++) {
            r[i] = PrintCenterA.print("Dokument" + i, i % 2 == 0,5);
        }
        if (r1.getStatus()) {
            System.out.println("r1: price " + r1.getPrice()+" tray "+r1.getTray());
        }
        for (int i = 0; i < 10; i++) {
            if (r[i].getStatus()) {
                System.out.println("r[" + i + "]: price " + r[i].getPrice()
                        +" tray "+r[i].getTray());
            }
        }
    }

}
