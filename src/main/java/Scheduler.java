import java.util.Vector;

/**
 * Queue of texts to send: its thread, started by Task.start, sends each with Task.launch.
 */
public final class Scheduler implements Runnable {
    public static final Scheduler instance = new Scheduler();
    /**
     * Not started here; Task.start starts it.
     */
    public final Thread thread = new Thread(this);
    // Pairs of address and text, in order.
    private final Vector queue = new Vector();

    public static void schedule(String address, String text) {
        synchronized (instance.queue) {
            instance.queue.addElement(new String[] { address, text });
            // Wakes the sending thread if it is waiting on an empty queue.
            instance.queue.notify();
        }
    }

    public final void run() {
        while (true) {
            String[] message;
            synchronized (queue) {
                // A loop, not an if, because wait can return with the queue still empty; an
                // interrupt only waits again.
                while (queue.isEmpty()) {
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                    }
                }
                message = (String[]) queue.elementAt(0);
                queue.removeElementAt(0);
            }
            // Final so the anonymous callbacks can capture it.
            final String address = message[0];
            // Sent outside the lock, so schedule never blocks behind a send in progress.
            Task.launch(message[1], address, new SmsCallback() {
                public void onResult() {
                    System.out.println("SMS sent to " + address);
                }
            }, new SmsCallback() {
                public void onResult() {
                    System.out.println("SMS to " + address + " failed");
                }
            });
        }
    }
}
