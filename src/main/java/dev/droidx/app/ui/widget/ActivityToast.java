/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package dev.droidx.app.ui.widget;

public class ActivityToast {

}
