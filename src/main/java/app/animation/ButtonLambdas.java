/*
 * Wraps ButtonContents indices 0 and 1 in i0.f holders, each with its own fixed integer key and a
 * false flag, created once during static initialization.
 */
package app.animation;

public abstract class ButtonLambdas {
    public static final i0.f ResourceButtonLambda;
    public static final i0.f ResourceLabelLambda;

    static {
        ButtonContents resourceButton = ButtonContents.ResourceButton;
        ResourceButtonLambda = new i0.f(-1665496989, false, resourceButton);
        ButtonContents resourceLabel = ButtonContents.ResourceLabelButton;
        ResourceLabelLambda = new i0.f(2099854659, false, resourceLabel);
    }
}
