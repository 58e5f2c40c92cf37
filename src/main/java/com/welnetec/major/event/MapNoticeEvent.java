/*
 * Has no fields or methods; only its type distinguishes its instances.
 */
package com.welnetec.major.event;

public class MapNoticeEvent {
}
