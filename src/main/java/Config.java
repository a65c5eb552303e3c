/**
 * Plain mutable holder of public fields; both constructors set only width and height, leaving the
 * rest at defaults.
 */
public final class Config {
	
	public int width, height, depth;
	public int offset;
	
	public int count = 0, limit;
	public byte kind;
	public String title;
	public String[] names;
	public Option[] options;
	
	public Config() {
		this.width = 0;
		this.height = 0;
	}
	
	public Config(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
	
}
