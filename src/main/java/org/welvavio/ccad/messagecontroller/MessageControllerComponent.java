package org.welvavio.ccad.messagecontroller;

import org.welvavio.ccad.baseinterface.AbstractMessage;
import org.welvavio.ccad.baseinterface.MessageListener;

/**
 * Das Interface MessageControllerComponent enthält alle
 * Komponenten für {@link MessageController}
 */
public interface MessageControllerComponent {
    /**
     * Diese Methode deaktiviert den MessageController und leert die Sammlung
     * der angemeldeten Listener.
     */
    void deactivate();

    /**
     * Diese Methode empfängt eingehende Nachrichten und reicht sie an
     * {@link MessageForwarder} weiter.
     * @param message ist die übergebene Nachricht.
     */
    void produceMessage(AbstractMessage message);

    /**
     * Diese Methode speichert neu registrierte Listeners in die entsprechende
     * Liste.
     * @param listener ist Eintreffende, neu registrierte Listener.
     */
    void registerListener(MessageListener listener);

    /**
     * Diese Methode entfernt einen bestimmten Listener aus der Liste.
     * @param listener ist Listener, der entfernt werden soll.
     */
    void removeListener(MessageListener listener);
}
