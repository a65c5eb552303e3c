/*
 * Cuts a vertically stacked image into equal-height frames and draws one frame by index through a
 * Renderer.
 */
import javax.microedition.lcdui.Image;

public final	class SpriteSheet {


	private int frameWidth, frameHeight;
	private int frameCount;
	private int[] offsets;
	private Image image;
	private int imageHeight;


	public SpriteSheet(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		imageHeight = image.getHeight();
		// A partial frame at the bottom is dropped: height 100 with frameHeight 32 gives 3 frames.
		frameCount = imageHeight / frameHeight;
		offsets = new int[frameCount];
		for (int i = 0; i < frameCount; i++) {
			offsets[i] = i * frameHeight;
		}
	}
	
	public final void drawFrame(int frameIndex,int x, int y, int transform, int anchor,Renderer g){
        // An out-of-range index draws nothing.
        if (frameIndex < 0 || frameIndex >= frameCount) {
            return;
        }
        // Source x is 0, so only the leftmost frameWidth columns are drawn.
        g.drawRegion(image,0,offsets[frameIndex], frameWidth, frameHeight, transform, x, y, anchor);
	}

}
