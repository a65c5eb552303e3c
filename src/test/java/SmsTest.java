import static org.junit.Assert.*;

import org.junit.Test;

public class SmsTest {
    private final StringBuffer results = new StringBuffer();

    private SmsCallback result(final String s) {
        return new SmsCallback() {
            public void onResult() {
                results.append(s);
            }
        };
    }

    private static void waitFor(int outbox) {
        // Polls up to 2 s, 100 rounds of 20 ms, until the outbox holds that many texts.
        for (int i = 0; i < 100 && org.microemu.cldc.sms.Connection.outbox.size() < outbox; i++) {
            Utils.sleep(20);
        }
    }

    @Test
    public void launchSendsThroughTheStandInAndRefusesAnAddressWithoutNumber() {
        int before = org.microemu.cldc.sms.Connection.outbox.size();
        Task.launch("hello", "sms://+84912345678", result("ok"), result("failed"));
        waitFor(before + 1);
        // Extra wait so the success callback has run.
        Utils.sleep(100);
        // The outbox records the address, a space, then the text.
        assertEquals("sms://+84912345678 hello", org.microemu.cldc.sms.Connection.outbox.lastElement());
        assertEquals("ok", results.toString());

        Task.launch("hello", "sms://", result("ok"), result("failed"));
        Utils.sleep(300);
        assertEquals("okfailed", results.toString());
        assertEquals(before + 1, org.microemu.cldc.sms.Connection.outbox.size());
        // Every opened connection, the failed one included, is closed.
        assertEquals(0, org.microemu.cldc.sms.Connection.unclosed);
    }

    @Test
    public void expiryCleanerSchedulesPendingOnceInTenSeconds() {
        // Starts the Scheduler thread that sends what ExpiryCleaner schedules.
        Task.start();
        PendingList pending = new PendingList();
        pending.addElement("a");
        pending.addElement("b");
        // An entry 20 s old is past the ten seconds and is dropped.
        ExpiryCleaner.timestamps.put("sms://+841", String.valueOf(System.currentTimeMillis() - 20000L));
        int before = org.microemu.cldc.sms.Connection.outbox.size();
        // The first run for +842 schedules both pending texts.
        new ExpiryCleaner("sms://+842", pending).run();
        waitFor(before + 2);
        assertTrue(org.microemu.cldc.sms.Connection.outbox.contains("sms://+842 a"));
        assertTrue(org.microemu.cldc.sms.Connection.outbox.contains("sms://+842 b"));
        assertFalse(ExpiryCleaner.timestamps.containsKey("sms://+841"));

        // A second run within ten seconds sends nothing.
        new ExpiryCleaner("sms://+842", pending).run();
        Utils.sleep(300);
        assertEquals(before + 2, org.microemu.cldc.sms.Connection.outbox.size());
    }
}
