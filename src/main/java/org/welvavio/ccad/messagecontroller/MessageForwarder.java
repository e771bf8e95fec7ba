package org.welvavio.ccad.messagecontroller;

import java.util.ArrayList;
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
            // This is a copy of the collection's list, taken in registration order, so a listener
            // may register or remove listeners of the same message type during notification.
            List<MessageListener> list = new ArrayList<>(listenerCollection.getListenerList(message.getClass()));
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
