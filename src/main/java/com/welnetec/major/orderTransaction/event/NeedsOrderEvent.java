/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.welnetec.major.orderTransaction.event;

public class NeedsOrderEvent {}
