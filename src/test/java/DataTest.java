import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;

import org.junit.Test;

public class DataTest {

    @Test
    public void typedTextBecomesWrappedChatLinesAndTheChatKeepsFifty() {
        // Starts the headless device before any lcdui call.
        org.microemu.app.Headless.main(new String[0]);
        Session.current = true;
        // With the chat view current, typed text goes into the chat and scrolls the view.
        new GameMidlet().handleInput("a long line of chat that is far wider than the screen of the phone");
        Node lines = Registry.get().chat().entries;
        assertTrue(lines.size() > 1);
        for (int i = 0; i < lines.size(); i++) {
            // Each wrapped line must fit in 160 pixels of the default font.
            assertTrue(Font.getDefaultFont().stringWidth((String) lines.elementAt(i)) <= 160);
        }
        // Input leaves the view at the last line.
        assertEquals(lines.size() - 1, Session.position);
        Object first = lines.elementAt(0);
        for (int i = 0; i < 60; i++) {
            Registry.get().chat().record("line " + i);
        }
        // Sixty more lines keep the chat at fifty.
        assertEquals(50, lines.size());
        // The oldest line stays at index 0 while the newest is last, so trimming spares the first
        // line.
        assertSame(first, lines.elementAt(0));
        assertEquals("line 59", lines.lastElement());
    }

    @Test
    public void tokensResolveAndClearTheirSlotsThroughRegistry() {
        Slot slot = new Slot(null, 4, "four");
        Registry.slots.put("4", slot);
        Token token = new Token(4, (byte) 3, "t", false);
        assertSame(slot, token.slot);
        assertEquals(0x283, token.code);
        // An id of -1 resolves to the shared sentinel slot, not to null.
        assertSame(Slot.sentinel(), new Token(-1, (byte) 0, "s", false).slot);

        Slot other = new Slot(null, 4, "again");
        Registry.slots.put("4", other);
        Registry.entries.addElement(token);
        // refreshAll looks up the slot of every listed token again, picking up the replaced slot.
        Token.refreshAll();
        assertSame(other, token.slot);
        // clearFor nulls the slot of the tokens with id 4.
        Token.clearFor(4);
        assertNull(token.slot);

        Packet packet = new Packet((byte) -27);
        Registry.putPacket(packet);
        // Packets are found by their code; an unregistered code gives null.
        assertSame(packet, Registry.getPacket((short) -27));
        assertNull(Registry.getPacket((short) 5));
    }

    @Test
    public void recordsGiveWhatTheirCodeSays() {
        DisplayKey key = new DisplayKey();
        key.clock = new Clock();
        key.clock.duration = 62;
        key.clock.clock = "# s, # left";
        key.duration = 1500;
        // 1500 shows as 1.5 in both places of the # pattern.
        assertEquals("1.5 s, 1.5 left", key.duration());
        key.clock.duration = 1;
        key.duration = 7;
        // The text stays as first computed even after both durations change.
        assertEquals("1.5 s, 1.5 left", key.duration());
        key = new DisplayKey();
        key.clock = new Clock();
        key.clock.clock = "#";
        key.duration = 1500;
        // With a fresh clock, the raw 1500 is shown.
        assertEquals("1500", key.duration());

        // 3725 s is 1 h 2 min 5 s and shows 1:2; 125 s shows 2:5; nothing is zero-padded.
        assertEquals("1:2", CountdownTimer.formatTime(3725));
        assertEquals("2:5", CountdownTimer.formatTime(125));
        assertEquals("9", CountdownTimer.formatTime(9));
        CountdownTimer countdown = new CountdownTimer((short) 0, (short) 0, 0, "x", (byte) 1);
        // With last argument 1 and time 0, the timer expires on the first check; with 0 it does
        // not.
        countdown.checkExpired();
        assertTrue(countdown.expired);
        CountdownTimer numeric = new CountdownTimer((short) 0, (short) 0, 0, "x", (byte) 0);
        numeric.checkExpired();
        assertFalse(numeric.expired);

        Descriptor d = new Descriptor((short) 1, (byte) 15, (byte) 0, "n", "l", (byte) 0, (short) 0, (short) 0, true);
        // Level 15 is low, 22 is neither and 25 is high.
        assertTrue(d.isLevelLow() && !d.isLevelHigh());
        d.level = 22;
        assertFalse(d.isLevelLow() || d.isLevelHigh());
        d.level = 25;
        assertTrue(d.isLevelHigh());
        // Byte 0x80 is -128, which does not count as low.
        d.level = (byte) 0x80;
        assertFalse(d.isLevelLow());

        Definition definition = new Definition();
        DefinitionStore.definitions.put("3", definition);
        OffsetTable table = new OffsetTable((short) 0, (short) 3, 10, 20);
        // The provider comes from DefinitionStore under key 3.
        assertSame(definition, table.provider);
        table.setOffsets(30, 15);
        // setOffsets(30, 15) yields limit 5, block size -2 and flag 2.
        assertEquals(5, table.limitValue);
        assertEquals(-2, table.blockSize);
        assertEquals(2, table.flagByte);

        Peer peer = new Peer();
        peer.count = 19;
        Codec codec = new Codec(1);
        // Codec 1 is complete from a count of 20, not 19.
        assertFalse(codec.isComplete(peer));
        peer.count = 20;
        assertTrue(codec.isComplete(peer));

        StateTable.first = new int[] { 0, 11 };
        StateTable.firstAlt = new int[] { 0, 12 };
        StateTable.count = new int[] { 5, 6 };
        State state = new State();
        state.key = 1;
        state.status = State.READY;
        Processor processor = new Processor(state);
        // Key 1 with READY reads first[1], firstAlt[1] and count[1].
        assertEquals(11, processor.mode);
        assertEquals(12, processor.index);
        assertEquals(6, processor.count);
        state.status = 0;
        processor = new Processor(state);
        // Any other status leaves mode 0 but still reads count.
        assertEquals(0, processor.mode);
        assertEquals(6, processor.count);

        Settings settings = new Settings((byte) 1, "name", "label", null, null, (short) 2);
        // A single name and label land at index 0.
        assertEquals("name", settings.names[0]);
        assertEquals("label", settings.labels[0]);
    }
}
