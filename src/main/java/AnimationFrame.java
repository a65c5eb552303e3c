/**
 * Holds one frame's kind, index, flags and whole-second duration, with kind taken from the shared
 * kinds table.
 */
public final class AnimationFrame {
	public FrameKind kind;
	
	public int index;
	
	
	public int seconds;
	

	public short flags;
	
	public static FrameKind[] kinds;
	public AnimationFrame(byte frameType, int frameIndex, int duration, short flags){
		// kinds must be assigned before construction, with frameType a valid index.
		kind = kinds[frameType];
		index = frameIndex;
		// Integer division truncates: 2500 gives 2.
		seconds = duration / 1000;
		this.flags = flags;
	}
}
