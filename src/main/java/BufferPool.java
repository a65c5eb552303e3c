/**
 * Sizes the buffers array by depth: 0, 1, 2 and 3 give 8, 18, 10 and 2 elements, and any other
 * depth leaves it null.
 */
public final class BufferPool {
 
    public Buffer[] buffers;

    public BufferPool(int depth) {
		if (depth == 0)
            buffers = new Buffer[8];
        if (depth == 1)
            buffers = new Buffer[18];
        if (depth == 2)
            buffers = new Buffer[10];
        if (depth == 3)
	        buffers = new Buffer [2];
    }


}
