package org.welvavio.ccad.messagecontroller;

/**
 * Die Klasse AbstractMessageList ist eine allgemeine, generische Basisklasse für Listen.
 * Zurzeit hat sie noch keinen besonderen Verwendungszweck.
 */
class AbstractMessageList<T> {
}
