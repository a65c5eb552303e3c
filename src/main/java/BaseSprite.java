/**
 * Abstract and empty, so subclasses get only the type from it.
 */
public abstract class BaseSprite {
}
