/*
 * Tests MessageController dispatch with RecordingListener instances that store each received
 * message and append their name to one shared log, so the log order shows the notification order
 * across listeners. JUnit creates a fresh test instance per method, so each test gets a new
 * controller and log. The cases cover exact-type matching, removal, a listener that changes
 * registrations during notification, deactivate, and calls made with no matching listener.
 */
package org.welvavio.ccad.messagecontroller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.welvavio.ccad.baseinterface.AbstractMessage;
import org.welvavio.ccad.baseinterface.MessageListener;

class MessageControllerTest {
    static class FirstMessage extends AbstractMessage {
    }

    static class SecondMessage extends AbstractMessage {
    }

    private final MessageController controller = new MessageController();
    private final List<String> log = new ArrayList<>();

    /**
     * Non-static so that every listener in a test writes to the same log.
     */
    private class RecordingListener implements MessageListener {
        private final String name;
        private final Class<? extends AbstractMessage> type;
        final List<AbstractMessage> received = new ArrayList<>();

        RecordingListener(String name, Class<? extends AbstractMessage> type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public Class<? extends AbstractMessage> getMessageType() {
            return type;
        }

        @Override
        public void notifyMessageListener(AbstractMessage message) {
            received.add(message);
            log.add(name);
        }
    }

    private RecordingListener register(String name, Class<? extends AbstractMessage> type) {
        RecordingListener listener = new RecordingListener(name, type);
        controller.registerListener(listener);
        return listener;
    }

    @Test
    void produceReachesListenersOfExactTypeInRegistrationOrder() {
        RecordingListener a = register("a", FirstMessage.class);
        RecordingListener b = register("b", FirstMessage.class);
        register("second", SecondMessage.class);
        // Registered for the superclass. The expected log shows that a FirstMessage does not reach
        // it, so matching is by exact class, not by subtype.
        register("super", AbstractMessage.class);
        FirstMessage message = new FirstMessage();

        controller.produceMessage(message);

        assertEquals(List.of("a", "b"), log);
        assertEquals(List.of(message), a.received);
        assertEquals(List.of(message), b.received);
    }

    @Test
    void removedListenerGetsNothingMore() {
        RecordingListener a = register("a", FirstMessage.class);
        register("b", FirstMessage.class);

        controller.removeListener(a);
        controller.produceMessage(new FirstMessage());

        assertEquals(List.of("b"), log);
    }

    @Test
    void listenerMayRemoveItselfWhileNotified() {
        controller.registerListener(new RecordingListener("self", FirstMessage.class) {
            @Override
            public void notifyMessageListener(AbstractMessage message) {
                super.notifyMessageListener(message);
                // Removes itself during notification. The expected log shows that b is still
                // notified in the same pass and that only b gets the second message.
                controller.removeListener(this);
            }
        });
        register("b", FirstMessage.class);

        controller.produceMessage(new FirstMessage());
        controller.produceMessage(new FirstMessage());

        assertEquals(List.of("self", "b", "b"), log);
    }

    @Test
    void listenerMayRegisterAnotherWhileNotified() {
        controller.registerListener(new RecordingListener("first", FirstMessage.class) {
            @Override
            public void notifyMessageListener(AbstractMessage message) {
                super.notifyMessageListener(message);
                // The expected log holds only first, so a listener registered during dispatch must
                // not receive the message being delivered.
                register("late", FirstMessage.class);
            }
        });

        controller.produceMessage(new FirstMessage());

        assertEquals(List.of("first"), log);
    }

    @Test
    void deactivateDropsListenersButAcceptsNewOnes() {
        register("a", FirstMessage.class);

        controller.deactivate();
        controller.produceMessage(new FirstMessage());
        // Registered after deactivate; receiving the second message shows that a deactivated
        // controller still accepts new listeners.
        register("b", FirstMessage.class);
        controller.produceMessage(new FirstMessage());

        assertEquals(List.of("b"), log);
    }

    @Test
    void produceWithoutListenersNotifiesNobody() {
        controller.produceMessage(new FirstMessage());
        // Removing a listener that was never registered must not throw.
        controller.removeListener(new RecordingListener("never", SecondMessage.class));
        controller.produceMessage(new SecondMessage());

        assertTrue(log.isEmpty());
    }
}
