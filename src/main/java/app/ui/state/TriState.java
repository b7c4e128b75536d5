/*
 * Three-valued state with no fields or behavior beyond its constants.
 */
package app.ui.state;

public enum TriState {
    On,
    Off,
    Indeterminate
}
