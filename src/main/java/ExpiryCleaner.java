import java.util.Enumeration;
import java.util.Hashtable;

// Drops timestamps older than ten seconds and, when the key has no fresh timestamp, schedules the pending entries for it again.
final class ExpiryCleaner
        implements Runnable {
    
    private final String key;
    
    private final PendingList pending;
    
    /**
     * Shared by every instance; maps each key to its last send time as a decimal millisecond
     * string, and all access here holds its monitor.
     */
    public static final Hashtable timestamps = new Hashtable();
    
    public ExpiryCleaner(String key, PendingList pending) {
        this.key = key;
        this.pending = pending;
    }
    
    /**
     * Runs the check on a new thread, so the caller is not blocked through the pauses between
     * schedules.
     */
    public final void start() {
        new Thread(this).start();
    }
    
    public final void run() {
        synchronized(timestamps) {
            // Becomes true when the table is empty, lacks this key, or holds a stale timestamp for
            // this key.
            boolean needsResend = false;
            if (!timestamps.isEmpty()) {
                if (!timestamps.containsKey(key)) {
                    needsResend = true;
                }
                Enumeration enumeration = timestamps.keys();
                while (enumeration.hasMoreElements()) {
                    String entry = (String) enumeration.nextElement();
                    long time = 0;
                    try {
                        // A value that does not parse is left in the table, since the exception is
                        // caught before the removal.
                        time = Long.parseLong((String) timestamps.get(entry));

                        // A timestamp written 10001 ms ago is dropped, while one written exactly
                        // 10000 ms ago stays.
                        if (System.currentTimeMillis() - time > 10000L) {
                            if (!needsResend && entry.equals(key)) {
                                needsResend = true;
                            }
                            timestamps.remove(entry);
                        }
                    } catch (NumberFormatException _ex) {}
                }
            } else {
                needsResend = true;
            }
            // With a null or empty pending list nothing is scheduled and no new timestamp is
            // written for the key.
            if (needsResend && pending != null && !pending.isEmpty()){
                for (int i = 0; i < pending.size(); i++) {
                    String entry = (String) pending.elementAt(i);
                    Scheduler.schedule(key,entry);
                    try{
                        // Waiting on the table releases its monitor for up to 100 ms, so other
                        // threads can use it between schedules.
                        timestamps.wait(100L);
                    } catch(InterruptedException ex){
                        // no action necessary
                    }
                }
                // Later runs within ten seconds then find a fresh timestamp and skip resending for
                // this key.
                timestamps.put(key,String.valueOf(System.currentTimeMillis()));
            }
        }
    }
}
