/*
 * No fields of its own; the derived action is "rooms".
 */
package com.garrivex.study.model.api.req;

public class RoomsRequest extends SimpleRequest {
}
