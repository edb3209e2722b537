/*
 * Empty, package-private request class with no fields or methods.
 */
package com.garrivex.study.model.api.test;

class TestApiRequest {
}
