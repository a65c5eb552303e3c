/**
 * Walks a list of Child entries and gives each non-null one a vertical offset: height, or height
 * plus extra plus 4 if fixed. drawAll passes it to draw, drawAllOffset to render; reset clears
 * every entry and drops done ones.
 */
public class Layout
{
  public ItemList items = new ItemList();

  public final void drawAll(Renderer target, int colors, int height, int extra)
  {
    for(int i=0; i<items.size(); i++)
    {
      Child item = (Child)items.elementAt(i);
      if(null!=item)
      {
        int yoffset = height;
        // With height 10 and extra 6, a fixed entry gets 20 and any other gets 10.
        if(item.fixed)
          yoffset = height + extra + 4;
        item.draw(target, colors, yoffset);
      }
    }
  }
  
  public final void drawAllOffset(Renderer target, int colors, int height, int extra)
  {
    for(int i=0; i<items.size(); i++)
    {
      Child item = (Child)items.elementAt(i);
      if(null!=item)
      {
        int yoffset = height;
        if(item.fixed)
          yoffset = height + extra + 4;
        item.render(target, colors, yoffset);
      }
    }
  }
  
  public final void reset(byte b, int i)
  {
    for(int j=0; j<items.size(); j++)
    {
      Child item = (Child)items.elementAt(j);
      if(null!=item)
      {
        // The j-- after a removal makes the loop check the entry that shifts into slot j.
        item.clear();
        // finished items are dropped from the list
        if(item.done)
          items.removeElementAt(j--);
      }
    }
    // these two states empty the whole list
    if(b==0 && i==14)
      items.removeAllElements();
    if(b==1 && i==0)
      items.removeAllElements();
  }
}
