package org.welvavio.ccad.baseinterface;

/**
 * Das Interface MessageComponent kennzeichnet alle Bestandteile des Nachrichtenaustauschs.
 * Jede Nachricht ist eine MessageComponent.
 */
public interface MessageComponent {
}
