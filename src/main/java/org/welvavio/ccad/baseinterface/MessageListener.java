package org.welvavio.ccad.baseinterface;

/**
 * Das Interface MessageListener wird von allen Komponenten implementiert, die Nachrichten
 * eines bestimmten Typs empfangen wollen.
 */
public interface MessageListener {
    /**
     * Diese Methode gibt den Nachrichtentyp zurück, für den sich der Listener interessiert.
     * @return : der genaue Typ der Nachrichten, die dieser Listener bekommen soll
     */
    Class<? extends AbstractMessage> getMessageType();

    /**
     * Diese Methode wird aufgerufen, wenn eine Nachricht des gewünschten Typs eintrifft.
     * @param message : eingehende Nachricht
     */
    void notifyMessageListener(AbstractMessage message);
}
