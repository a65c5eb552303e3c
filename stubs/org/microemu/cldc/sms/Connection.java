/*
 * Stand-in for the phone's messaging: MicroEmulator's Connector opens this class for sms://
 * addresses. It sends nothing; each message goes to an outbox that a run can read, and is printed.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {
    // "address text" of each message sent, oldest first.
    public static final Vector outbox = new Vector();
    // Connections opened and not yet closed.
    public static int unclosed;

    public javax.microedition.io.Connection open(String name) {
        unclosed++;
        return this;
    }

    public Message newMessage(String type) {
        // Always a text message, whatever the type; WMA also makes binary ones.
        return new Text();
    }

    public Message newMessage(String type, String address) {
        Message message = newMessage(type);
        message.setAddress(address);
        return message;
    }

    // Refuses an address with no number after sms://.
    public void send(Message message) throws IOException {
        String address = message.getAddress();
        String number = address == null ? "" : address.substring(address.indexOf("//") + 2);
        if (number.length() == 0 || !Character.isDigit(number.charAt(number.length() - 1))) {
            throw new IOException("no number in " + address);
        }
        String line = address + " " + ((TextMessage) message).getPayloadText();
        outbox.addElement(line);
        System.out.println("stand-in SMS outbox: " + line);
    }

    public int numberOfSegments(Message message) {
        return 1;
    }

    public Message receive() throws IOException {
        // Throws at once; WMA blocks until a message arrives.
        throw new IOException("the stand-in receives no messages");
    }

    public void setMessageListener(MessageListener listener) {
    }

    public void close() {
        unclosed--;
    }

    private static final class Text implements TextMessage {
        private String address;
        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return null;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
