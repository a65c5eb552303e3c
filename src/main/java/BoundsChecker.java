/**
 * Checks a stored left/top position against the viewport rectangle, using the type-202 element
 * that the constructor stores in a static field shared by every instance.
 */
public final class BoundsChecker
{
    // True when this position lies inside the viewport area and the tracked element is not in state 8
    public final boolean isInBounds()
    {
        if (left < Viewport.x) return false;
        if (left > Viewport.x + Viewport.width) return false; 
        if (top < Viewport.y) return false;
        // The bottom edge allows 30 extra units, so top equal to y + height + 30 still passes.
        if (top > Viewport.y + Viewport.height + 30) return false;
        
        if(trackedElement != null && trackedElement.state == 8) return false;
        return true;
    }
    public int left, top, count = 0;
    public byte flags = 0;
    public int size;
    public static UiElement trackedElement;
    public BoundsChecker(int left, int top)
    {
        this.left = left;
        this.top = top;
        for (int i = 0; i < Viewport.elements.size(); i++)
        {
            UiElement element = (UiElement) Viewport.elements.elementAt(i);
            // The last match wins, and with no match the earlier value stays.
            if (element.type == 202) trackedElement = element;
        }
    }
}
