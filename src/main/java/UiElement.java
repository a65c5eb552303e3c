/**
 * In DrawTest, an element of type 202 in state 8 makes BoundsChecker report false.
 */
public final class UiElement {
    public int type;
    public int state;
}
