/*
 * Request with no fields of its own; everything comes from SimpleRequest.
 */
package com.garrivex.study.model.api.req;

public class VersionUpdateRequest extends SimpleRequest {
}
