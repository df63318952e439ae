/**
 * Runs the same tray logic as a Runnable that reports to a PrinterCallback instead of filling a
 * Result. run holds the PrintCenterB class lock while it reads and sets flags in the array that
 * PrintCenterB.getFulltrays returns, so tasks that take this lock check and claim a tray one at a
 * time. On success it calls printingSucceeded with the claimed tray and the cost. If no free tray
 * is found, or the requested tray is full, it calls printingFailed with the cost.
 */
final class PrintTask implements Runnable{
    private final int tray;
    private final String document;
    private final PrinterCallback callback;
    private final boolean color;
    PrintTask(int tray, String document, PrinterCallback callback, boolean color){
        this.tray=tray;
        this.document=document;
        this.callback=callback;
        this.color=color;
    }
    public void run(){
        synchronized (PrintCenterB.class) {
            // tray 0 means any free tray
            if(tray==PrintCenterB.ANYTRAY){
                for(int i=0;i<20;i++){
                    if(!PrintCenterB.getFulltrays()[i]){
                        if(PrintCenterB.succeded(document)){
                            PrintCenterB.getFulltrays()[i]=true;
                            callback.printingSucceeded(i,PrintCenterB.getCost(document, color));
                            return;
                        }else{
                            callback.printingFailed(PrintCenterB.getCost(document, color));
                        }
                    }
                }
            }else{
                if(PrintCenterB.succeded(document)&&!PrintCenterB.getFulltrays()[tray]){
                    PrintCenterB.getFulltrays()[tray]=true;
                    callback.printingSucceeded(tray, PrintCenterB.getCost(document, color));
                    return;
                }
            }
            callback.printingFailed(PrintCenterB.getCost(document, color));
        }
    }
}
