/*
 * Empty interface used as the view type bound for presenters and view models.
 */
package dev.droidx.kit.app;

public interface IView {
}
