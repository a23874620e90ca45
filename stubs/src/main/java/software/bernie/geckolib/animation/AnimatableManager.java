// GeckoLib stand-in.
package software.bernie.geckolib.animation;

public class AnimatableManager extends java.util.HashMap<String, AnimationController<?>> {
    public AnimatableManager(software.bernie.geckolib.animatable.SingletonGeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(this));
    }

    public record ControllerRegistrar(AnimatableManager manager) {
        public void add(AnimationController<?> controller) { manager.put(controller.name, controller); }
    }
}
