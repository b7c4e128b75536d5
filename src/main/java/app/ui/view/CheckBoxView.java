/*
 * Final subclass of D_2 that adds no members of its own.
 */
package app.ui.view;

import J1.D_2;

public final class CheckBoxView extends D_2 {
}
