/*
 * Steps a frame counter and draws the matching frame of a vertical sprite strip at a fixed
 * position, with phase choosing the strip, frame size, speed and placement. Each advance call may
 * raise counter, and each draw call reads counter to pick the source rectangle.
 */
import javax.microedition.lcdui.Graphics;

public final class PhaseMachine {

    private int x;
    private int y;
    /**
     * Frame index, multiplied by the frame height to get the source y, so counter 2 in phase 1
     * reads rows 40 to 59.
     */
    public int counter = 0;
    private int phase;
    /**
     * Counts calls in the half-speed phases, and counter rises only on even values, so four calls
     * give two frames.
     */
    private int step = 0;

    public PhaseMachine(int x,
                        int y, int phase) {
        this.x = x;
        this.y = y;
        this.phase = phase;
    }

    public final void advance() {
        // Phase 0 moves one frame per call; the other phases move one frame every second call
        if (phase == 1) {
            step++;
            if (step % 2 == 0) {
                counter++;
            }
        } else if (phase == 0) {
            counter++;
        } else if (phase == 2 || phase == 3 || phase == 4 || phase ==5) {
            step++;
            if (step % 2 == 0) {
                counter++;
            }
        }
    }

    public final void draw(Renderer target) {
        // Draws the current frame of the strip that belongs to this phase
        if (phase == 0) {
            target.drawRegion(Sprites.phase0Strip,
                    0,
                    counter * 3, 3, 3, 0,
                    x,
                    y,
                    0);
        } else if (phase == 1) {
            // Phase 1 anchors the bottom centre of the frame at x,y.
            target.drawRegion(Sprites.phase1Strip,
                    0,
                    counter * 20, 20, 20, 0,
                    x,
                    y,
                    Graphics.HCENTER | Graphics.BOTTOM);
        } else if (phase == 2) {
            // Phases 2 to 5 draw 20 right and 4 down from x,y, top-left anchored, and phase 2
            // frames are 14 wide and 15 tall.
            target.drawRegion(Sprites.phase2Strip,
                    0,
                    counter * 15, 14, 15, 0,
                    x + 20,
                    y + 4, Graphics.TOP | Graphics.LEFT);
        } else if (phase == 3) {
            // counter << 3 equals counter * 8, the height of one 8-pixel frame.
            target.drawRegion(Sprites.phase3Strip,
                    0,
                    counter << 3, 8, 8, 0,
                    x + 20,
                    y + 4, Graphics.TOP | Graphics.LEFT);
        } else if (phase == 4) {
            target.drawRegion(Sprites.phase4Strip,
                    0,
                    counter << 3, 8, 8, 0,
                    x + 20,
                    y + 4, Graphics.TOP | Graphics.LEFT);
        } else if(phase == 5){
            target.drawRegion(Sprites.phase5Strip,
                    0,
                    counter * 14, 14, 14, 0,
                    x + 20,
                    y + 4, Graphics.TOP | Graphics.LEFT);
        }
    }
}
