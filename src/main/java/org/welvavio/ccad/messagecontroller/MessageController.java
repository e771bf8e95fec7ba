package org.welvavio.ccad.messagecontroller;

import org.welvavio.ccad.baseinterface.AbstractMessage;
import org.welvavio.ccad.baseinterface.MessageListener;

/**
 * Die Klasse MessageController implementiert das Interface {@link MessageControllerComponent}.
 * Gleich nach der Initialisierung wird ein MessageForwarder-Objekt erstellt, welches die
 * eigentliche Weiterleitung von Nachrichten an die Listener übernimmt.
 */
public class MessageController implements MessageControllerComponent{
    /**
     * Diese Membervariable repräsentiert den MessageForwarder, welcher Nachrichten an die
     * Listener ihres Typs weiterleitet. Bei der Erstellung wird ihm die
     * {@link MessageListenerCollection} dieses Controllers übergeben, die als Pool für alle
     * Listener dient.
     */
    private MessageForwarder messageForwarder;
    private MessageListenerCollection messageListenerCollection = new MessageListenerCollection();

    public MessageController(){
        // The forwarder gets this controller's own collection, so registrations and removals made
        // here are visible to it at once.
        messageForwarder = new MessageForwarder(messageListenerCollection);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deactivate() {
        // Only the listener map is cleared; the controller stays usable and accepts new
        // registrations afterwards.
        messageListenerCollection.deactivate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void produceMessage(AbstractMessage message) {
        messageForwarder.forward(message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerListener(MessageListener listener) {
        // Registering the same listener twice stores it twice, and it is then notified twice per
        // message.
        messageListenerCollection.saveMessageListener(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeListener(MessageListener listener) {
        messageListenerCollection.removeListenerFromList(listener);
    }
}
