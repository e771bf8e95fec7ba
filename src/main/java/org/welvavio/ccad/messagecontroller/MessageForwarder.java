package org.welvavio.ccad.messagecontroller;

import java.util.List;

import org.welvavio.ccad.baseinterface.AbstractMessage;
import org.welvavio.ccad.baseinterface.MessageListener;

/**
 * Die Klasse MessageForwarder ist für das Weiterleiten von Nachrichten zuständig.
 */
public class MessageForwarder {
    /**
     * Diese Membervariable repräsentiert ein {@link MessageListenerCollection}-Objekt,
     * welches vom MessageController übergeben wurde.
     */
    private final MessageListenerCollection listenerCollection;

    /**
     * Im Konstruktor wird einen Parameter übergeben, das aber muss MessageListenerCollection-Objekt
     * desselben Botschaftencontrollers sein.
     * @param listenerCollection repräsentiert ein Objekt {@link MessageListenerCollection}
     */
    public MessageForwarder(MessageListenerCollection listenerCollection) {
        this.listenerCollection = listenerCollection;
    }

    /**
     * Diese Methode prüft, ob die eingehende Nachricht-Typ in der Liste von Listeners
     * vorliegt oder nicht. Jede Nachricht wird zu allen Listeners ihres Typen geschickt.
     * @param message eingehende Nachricht
     */
    public void forward(AbstractMessage message){
        /* Es wird geschaut, ob für den Typ der Nachricht bereits Listener angemeldet sind,
         * um eine NullPointerException zu vermeiden.*/
        if (listenerCollection.getListenerList(message.getClass())!= null) {
            // This is the collection's live list, not a copy, so listeners are called in
            // registration order.
            List<MessageListener> list = listenerCollection.getListenerList(message.getClass());
            // A listener that registers or removes a listener of the same message type during
            // notification changes this list while it is iterated, and the ArrayList iterator then
            // throws ConcurrentModificationException.
            for (MessageListener item : list) {
                // An exception from one listener ends the loop, and the listeners after it do not
                // get this message.
                item.notifyMessageListener(message);
            }
        }
        /*
        * Die Suche erfolgt nur nach dem exakten Nachrichtentyp; Vererbung wird dabei
        * nicht berücksichtigt.
        * */
    }
}
