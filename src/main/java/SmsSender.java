/*
 * Sends one SMS through the Wireless Messaging API when run, reports the outcome through a success
 * or failure callback, and closes any opened connection afterwards.
 */
import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

final class SmsSender
        implements Runnable {
    private final String address;
    private final String payloadText;
    private final String recipient;
    private final SmsCallback successCallback;
    private final SmsCallback failureCallback;

    SmsSender(String address, String payloadText, String recipient, SmsCallback successCallback, SmsCallback failureCallback) {
        this.address = address;
        this.payloadText = payloadText;
        this.recipient = recipient;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    public final void run() {
        MessageConnection connection = null;
        try {
            // The same address string opens the connection and is then set as the message
            // destination; recipient appears only in the log line.
            connection = (MessageConnection) Connector.open(this.address);
            TextMessage message = (TextMessage) connection.newMessage("text");
            message.setAddress(this.address);


            message.setPayloadText(this.payloadText);
            connection.send(message);
            System.out.println(new StringBuffer().append("SMS data: ").append(this.payloadText)
                    .append(", to: ").append(this.recipient)
                    .toString());
            // Runs only after send returned; if this callback throws, the catch below also fires
            // the failure callback.
            this.successCallback.onResult();
        } catch (Exception e) {
            this.failureCallback.onResult();
        } finally {
            try {
                if (connection != null) {
                    // Close errors are swallowed, so cleanup never throws out of run.
                    connection.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
