/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.garrivex.study.ui.jiguang;

class Holder{
}
