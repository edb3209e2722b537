/*
 * Declares an empty package-private class with no fields or methods.
 */
package dev.droidx.widget.filterparam;

class Holder {
}
