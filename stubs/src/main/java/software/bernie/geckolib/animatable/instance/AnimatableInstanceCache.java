// GeckoLib stand-in.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache extends java.util.HashMap<Long, AnimatableManager> {
    private final SingletonGeoAnimatable animatable;
    public AnimatableInstanceCache(SingletonGeoAnimatable animatable) { this.animatable = animatable; }
    public AnimatableManager getManagerForId(long id) { return computeIfAbsent(id, k -> new AnimatableManager(animatable)); }
}
