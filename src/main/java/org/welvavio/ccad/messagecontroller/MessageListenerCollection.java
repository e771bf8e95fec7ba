package org.welvavio.ccad.messagecontroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.welvavio.ccad.baseinterface.AbstractMessage;
import org.welvavio.ccad.baseinterface.MessageComponent;
import org.welvavio.ccad.baseinterface.MessageListener;

/**
 * Die Klasse MessageListenerCollection stellt zusammen alle aktuellen, angemeldeten
 * Listeners dar.
 * Nur diejenige Nachrichtenlistener, deren Interesse mit einem Typ einer eingehenden Nachricht
 * übereinstimmt, können diese Nachricht bekommen.
 */
public class MessageListenerCollection {
    /**
     * Diese Membervariable ist eine Hashtabelle, die alle am Controller angemeldeten Listener
     * nach ihrem Nachrichtentyp gruppiert speichert und sammelt.
     */
    private final Map<Class<? extends AbstractMessage>, List<MessageListener>> listenerCollection = new HashMap<>();

    /**
     * Diese Methode tritt in Kraft, wenn eine Komponente - Listener - sich an diesem
     * Controller registriert. Dabei wird eine zusätzliche Prüfung betätigt, ob sein eigenes
     * Interesse schon in der Liste gegeben ist oder vorher muss initialisiert werden, um es
     * hinzufügen zu können.
     * @param listener : aktuell an diesem Controller anmelden wollendes Listenerobjekt
     */
    public void saveMessageListener(MessageListener listener) {
        List<MessageListener> listeners;
        // The key is whatever getMessageType returns, and lookups match only that exact class.
        if (listenerCollection.containsKey(listener.getMessageType())) {
            listeners = listenerCollection.get(listener.getMessageType());
        } else {
            listeners = new ArrayList<>();
        }
        // There is no duplicate check, so the same listener can appear several times in one list.
        listeners.add(listener);
        // Needed only for a new list; an existing list is already in the map and was changed in
        // place.
        listenerCollection.put(listener.getMessageType(), listeners);
    }

    /**
     * Diese Methode ist gezielt aufgerufen, um einen Nachrichtenlistener aus der Liste zu entfernen,
     * wenn eine Komponente ihr Interesse einer Nachricht kündigt, beziehungsweise das Interesse
     * nicht mehr hat.
     * @param listener : zu entfernende Komponente aus Liste
     */
    public void removeListenerFromList(MessageListener listener) {
        List<MessageListener> listeners;
        if (listenerCollection.containsKey(listener.getMessageType())) {
            listeners = listenerCollection.get(listener.getMessageType());
        } else {
            // For a type never registered, an empty list is created and stored, so from then on
            // getListenerList returns an empty list instead of null.
            listeners = new ArrayList<>();
        }
        // Removes only the first entry equal to the listener, so a listener added twice must be
        // removed twice.
        listeners.remove(listener);
        listenerCollection.put(listener.getMessageType(), listeners);
    }

    /**
     * Diese Methode ermittelt anhand des Nachrichtentyps die infrage kommende Liste von
     * Listenerobjekten und gibt sie zurück, damit alle Listenerobjekte ihre Nachricht
     * empfangen können.
     * @param messageClass : Typ, nach dessen Listenern in der Listenerliste gesucht wird.
     * @return : die Liste der Listener dieses Typs, oder NULL, falls keine angemeldet sind
     */
    public List<MessageListener> getListenerList(Class<? extends MessageComponent> messageClass){
        return listenerCollection.get(messageClass);
    }

    /**
     * Diese Methode deaktiviert die Collection, indem sie alle gespeicherten Listener entfernt.
     */
    public void deactivate(){
        listenerCollection.clear();
    }
}
