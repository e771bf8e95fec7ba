/*
 * Demonstrates MessageController with three printing listeners, two for Greeting and one for
 * Farewell, then produces one Greeting and one Farewell in three phases: with all listeners
 * registered, after the first listener is removed, and after deactivate. The controller matches
 * each message to listeners through getMessageType, and each notification prints the listener's
 * name followed by the message's toString.
 */
import org.welvavio.ccad.baseinterface.AbstractMessage;
import org.welvavio.ccad.baseinterface.MessageListener;
import org.welvavio.ccad.messagecontroller.MessageController;

/**
 * Ein kleines Beispiel für den MessageController: zwei Nachrichtentypen und ein Listener,
 * der jede empfangene Nachricht ausgibt.
 */
public class MessageControllerExample {
    static class Greeting extends AbstractMessage {
        @Override
        public String toString() {
            return "Greeting";
        }
    }

    static class Farewell extends AbstractMessage {
        @Override
        public String toString() {
            return "Farewell";
        }
    }

    static class PrintingListener implements MessageListener {
        private final String name;
        /**
         * Message class reported to the controller; passing it in lets one listener class serve
         * both Greeting and Farewell.
         */
        private final Class<? extends AbstractMessage> messageType;

        PrintingListener(String name, Class<? extends AbstractMessage> messageType) {
            this.name = name;
            this.messageType = messageType;
        }

        @Override
        public Class<? extends AbstractMessage> getMessageType() {
            return messageType;
        }

        @Override
        public void notifyMessageListener(AbstractMessage message) {
            System.out.println(name + " empfängt " + message);
        }
    }

    public static void main(String[] args) {
        MessageController controller = new MessageController();
        // Held in a local because removeListener below needs this exact instance; the other two
        // are never referenced again.
        PrintingListener first = new PrintingListener("Listener 1", Greeting.class);
        controller.registerListener(first);
        controller.registerListener(new PrintingListener("Listener 2", Greeting.class));
        controller.registerListener(new PrintingListener("Listener 3", Farewell.class));

        System.out.println("-- drei Listener angemeldet");
        controller.produceMessage(new Greeting());
        controller.produceMessage(new Farewell());

        System.out.println("-- Listener 1 entfernt");
        controller.removeListener(first);
        controller.produceMessage(new Greeting());
        controller.produceMessage(new Farewell());

        // The tests expect deactivate to drop every registered listener, so the two messages
        // produced below reach none of them.
        System.out.println("-- deaktiviert");
        controller.deactivate();
        controller.produceMessage(new Greeting());
        controller.produceMessage(new Farewell());
    }
}
