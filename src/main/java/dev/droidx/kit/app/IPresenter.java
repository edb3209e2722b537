/*
 * Declares an empty interface with no methods.
 */
package dev.droidx.kit.app;

public interface IPresenter {
}
