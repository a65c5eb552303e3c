/*
 * Reads single bytes from a wrapped stream and inverts each one.
 */
import java.io.InputStream;

public final class DecryptingInputStream extends InputStream {

	private final InputStream in;

	public DecryptingInputStream(InputStream in) {
		this.in = in;
	}

	public final int read() {
		int chr = 0;
		try {
			if ((chr = in.read()) == -1)
				return -1;
		} catch (Exception ex) {
			// Read failures look like end of stream to callers.
			return -1;
		}
		// stored bytes are bitwise inverted
		return ~chr & 0xFF;
	}

}
