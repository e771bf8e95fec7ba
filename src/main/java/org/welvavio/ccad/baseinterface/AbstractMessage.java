package org.welvavio.ccad.baseinterface;

/**
 * Die Klasse AbstractMessage ist die Basisklasse aller Nachrichten. Jeder Nachrichtentyp
 * wird von ihr abgeleitet; der MessageController unterscheidet die Nachrichten nach ihrer Klasse.
 */
public abstract class AbstractMessage implements MessageComponent {
}
