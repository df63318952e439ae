/**
 * Holds one job's outcome, written by a worker thread and read by the caller. getStatus waits on
 * this object's monitor until ready is true and turns an interrupt into a RuntimeException.
 * setReady does not notify, so the writer must call notifyAll itself.
 */
public class Result {
    private boolean status;

    private float price;

    private int tray;

    private volatile boolean ready=false;


    public Result() {
    }

    public void setReady(){
        ready=true;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTray(int tray){
        this.tray=tray;
    }


    public synchronized boolean getStatus() {
        try {
            while(!ready){
                this.wait();
            }
        } catch (InterruptedException ex) {
            throw new RuntimeException("Interrupted");
        }
        return status;
    }

    public float getPrice() {
        return price;
    }

    public int getTray(){
        return tray;
    }
}
