public final class ShortVector {
	
	public short x;
	public short y;
	public short z;
	
	public byte tagA;
	public byte tagB = 0;
	
	// Arguments arrive in (y, z, x) order.
	public ShortVector(int y, int z, int x) {
		// Casts keep only the low 16 bits, so 70000 is stored as 4464.
		this.x = (short)x;
		this.y = (short)y;
		this.z = (short)z;
	}
	
}
