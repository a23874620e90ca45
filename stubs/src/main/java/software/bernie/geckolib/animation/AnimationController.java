// GeckoLib stand-in.
package software.bernie.geckolib.animation;

public class AnimationController<T> extends java.util.HashMap<String, RawAnimation> {
    final String name;
    private RawAnimation triggered;
    /**
     * The transition ticks and the state handler are ignored here.
     */
    public AnimationController(T animatable, String name, int transitionTicks, java.util.function.Function<T, PlayState> stateHandler) {
        this.name = name;
    }
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        put(name, animation);
        return this;
    }
    public void tryTriggerAnimation(String animName) { triggered = getOrDefault(animName, triggered); }
    public RawAnimation getTriggeredAnimation() { return triggered; }
}
