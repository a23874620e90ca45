// GeckoLib stand-in.
package software.bernie.geckolib.animation;

/**
 * Only STOP here; GeckoLib also has CONTINUE.
 */
public enum PlayState { STOP }
