/**
 * Declares a final sprite type that adds nothing to BaseSprite.
 */
final class AnimatedSprite extends BaseSprite{


}
