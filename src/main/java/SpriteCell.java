/*
 * Draws a cached image at a grid cell whose pixel anchor is derived from its column and row.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteCell
{
    public        int index;
    
    private int x = 0;
    private int y = 0;
    
    public SpriteCell( final int column , final int row ) {
        // Cells are 24 pixels apart; column 1, row 2 gives x 36, y 75.
        this.x = 12 + column * 24;
        this.y = 27 + row * 24;
    }
    

    private Object findCached() {
        // The cache key is index as a decimal string.
        return ResourceCache.instance.get( String.valueOf(this.index) );
    }
        
    public final void draw( final Renderer g ) {
        if ( !RenderState.disabled && this.findCached() != null ) {
            // The image's bottom edge is centered on (x, y).
            g.drawImage( (Image)this.findCached(), this.x, this.y, Graphics.HCENTER | Graphics.BOTTOM );
        }
    }
}
